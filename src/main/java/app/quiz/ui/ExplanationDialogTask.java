/*
 * Builds and shows the answer-explanation dialog for the current question, storing it in the
 * activity's timeout-dialog slot so other code reaches it through the accessor. All work is
 * skipped once the activity is finishing, so no window is attached to an activity that is going
 * away. The dialog fills the screen over a transparent background and cannot be cancelled or
 * dismissed by an outside touch. Key events go to ExitKeyListener and the OK tap goes to
 * AnswerOptionClickListener.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuestionActivity;

import app.model.QuizQuestion;

public class ExplanationDialogTask implements Runnable{

    public final QuestionActivity activity;

    public ExplanationDialogTask(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()){
            // Each run puts a new dialog in the activity's slot in place of any earlier one.
            QuestionActivity.setTimeoutDialog(activity,new Dialog(activity, R.style.PauseDialog));
            QuestionActivity.getTimeoutDialog(activity).requestWindowFeature(Window.FEATURE_NO_TITLE);
            QuestionActivity.getTimeoutDialog(activity).setContentView(R.layout.ans_explanation_dialog);
            QuestionActivity.getTimeoutDialog(activity).setCancelable(false);
            QuestionActivity.getTimeoutDialog(activity).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            QuestionActivity.getTimeoutDialog(activity).getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            TextView txtExplanation = (TextView) QuestionActivity.getTimeoutDialog(activity).findViewById(R.id.tvExp);
            TextView textOpps = (TextView) QuestionActivity.getTimeoutDialog(activity).findViewById(R.id.tvOpps);
            TextView btnOk = (TextView) QuestionActivity.getTimeoutDialog(activity).findViewById(R.id.tvOk);
            if (QuestionActivity.getAdCounter(activity)==activity.adLimit && activity.adLimit!=0) {
                btnOk.setEnabled(true);

            } else {
                btnOk.setEnabled(true);
            }

            // The current question is picked from the activity's list by its question index. With
            // an empty explanation the tvOpps view is shown and the explanation view hidden;
            // otherwise it is the reverse, with the explanation text filled in.
            if (((QuizQuestion) (QuestionActivity.getQuestionList(activity)).get(QuestionActivity.getQuestionIndex(activity))).getExplanation().length()==0){
                txtExplanation.setText(activity.getResources().getString(R.string.explaination_not_available));
                textOpps.setVisibility(View.VISIBLE);
                txtExplanation.setVisibility(View.GONE);
            }else{
                textOpps.setVisibility(View.GONE);
                txtExplanation.setVisibility(View.VISIBLE);
                txtExplanation.setText(((QuizQuestion) (QuestionActivity.getQuestionList(activity)).get(QuestionActivity.getQuestionIndex(activity))).getExplanation());
            }
            // Both handlers are given this task, so they reach the activity and its dialog through
            // it.
            QuestionActivity.getTimeoutDialog(activity).setOnKeyListener(new ExitKeyListener(this));
            btnOk.setOnClickListener(new AnswerOptionClickListener(this,btnOk));
            QuestionActivity.getTimeoutDialog(activity).setCanceledOnTouchOutside(false);
            QuestionActivity.getTimeoutDialog(activity).show();
        }
    }
}
