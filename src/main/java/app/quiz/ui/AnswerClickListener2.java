package app.quiz.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuestionActivity;

import app.api.QuizHelper;

public class AnswerClickListener2 implements View.OnClickListener {
    public final QuestionActivity questionActivity;

    public AnswerClickListener2(QuestionActivity questionActivity2) {
        this.questionActivity = questionActivity2;
    }

    @Override
    public void onClick(View view) {
        try {
            String trim = QuestionActivity.getBinding(this.questionActivity).optionsLayout.optionD.getText().toString().trim();
            QuestionActivity.getBinding(this.questionActivity).optionsLayout.optionB.setEnabled(false);
            QuestionActivity.getBinding(this.questionActivity).optionsLayout.optionD.setEnabled(false);
            QuestionActivity.getBinding(this.questionActivity).optionsLayout.optionC.setEnabled(false);
            QuestionActivity.getBinding(this.questionActivity).optionsLayout.optionA.setEnabled(false);
            if (QuizHelper.isNetworkConnected(this.questionActivity.getApplicationContext())) {
                QuestionActivity.getRepository(this.questionActivity).markAttempted(QuestionActivity.getQuestionList(this.questionActivity).get(QuestionActivity.getQuestionIndex(this.questionActivity)).getQuestionId());
                if (!QuestionActivity.getBinding(this.questionActivity).timerText.getText().toString().trim().equals("0")) {
                    QuestionActivity.getQuestionTimer(this.questionActivity).cancel();
                    QuestionActivity.getAnswerTimer(this.questionActivity).cancel();
                    Animation alphaAnimation = new AlphaAnimation(1.0F, 0.7f);
                    alphaAnimation.setDuration(700);
                    alphaAnimation.setInterpolator(new LinearInterpolator());
                    alphaAnimation.setRepeatCount(Animation.INFINITE);
                    alphaAnimation.setRepeatMode(Animation.REVERSE);
                    QuestionActivity.getBinding(this.questionActivity).optionsLayout.optionD.startAnimation(alphaAnimation);
                    QuestionActivity.getBinding(this.questionActivity).optionsLayout.optionD.setBackground(this.questionActivity.getResources().getDrawable(
                        R.drawable.lock_answer_btn_new));
                    new Handler().postDelayed(new AnswerCheckTask(this, trim, alphaAnimation), 2500);
                }
            } else {
                QuestionActivity.showNoInternet(this.questionActivity, "que");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
