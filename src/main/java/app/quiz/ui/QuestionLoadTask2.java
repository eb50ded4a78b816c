/*
 * Runs once the question pool for a bet level is loaded, first closing the loading view. It then
 * branches on whether the pool has questions and whether questionIndex is at the last question.
 * The last question posts the level-complete result and opens the win screen. A non-empty pool
 * otherwise is shuffled, stored in the database and shown with a timer. An empty pool blanks the
 * answer area and returns to level select. Each delayed step is posted to a Handler on this
 * thread's looper.
 */
package app.quiz.ui;

import android.os.Handler;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.BetQuestionActivity;

import app.api.QuizHelper;

import java.util.Collections;

// Delayed task: shuffle questions, bind to UI, navigate to level screen on completion
public class QuestionLoadTask2 implements Runnable {

    // BetQuestionActivity origin
    public final BetQuestionActivity activity;

    public QuestionLoadTask2(BetQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        try {
            // An IllegalArgumentException from closing the loading view is printed and ignored, so
            // the load continues.
            BetQuestionActivity.dismissLoading(activity);
        } catch (IllegalArgumentException e) {

            e.printStackTrace();
        }

        if (activity.questionPool.size() > 0) {
            Collections.shuffle(activity.questionPool);

            // StartCountdownTask is posted for 1200 ms in both branches below, the win case
            // included.
            new Handler().postDelayed(new StartCountdownTask(this), 1200);

            // The last question answered (questionIndex at totalQuestions - 1, the index loadQuestion
            // ends the level at) means the level is won: completion is posted, then the win
            // screen opens after 1500 ms.
            if (activity.questionIndex == activity.totalQuestions - 1) {

                // All four values are read from the extras that started this activity; with
                // totalQuestions 10, this runs when questionIndex is 9.
                QuizHelper.postBetLevelComplete(activity, activity.getIntent().getExtras().getString("level_name"), activity.getIntent().getExtras().getString("que_name"), activity.getIntent().getExtras().getString("win_Money"), activity.getIntent().getExtras().getString("participate_coin"));

                new Handler().postDelayed(new WinScreenTask(this), 1500);

            } else {

                // TimerStarterTask starts the secondary timer at the same 1200 ms mark as
                // StartCountdownTask.
                new Handler().postDelayed(new TimerStarterTask(this), 1200);

                // unusedCounter starts at the pool size, for example 12 for twelve questions.
                activity.unusedCounter = activity.questionPool.size();
                // Every pooled question is inserted in shuffled order before questionList is read
                // back from the database below.
                for (int i = 0; i < activity.questionPool.size(); i++) {
                    activity.dbHelper.insertQuestion(activity.questionPool.get(i).getId(), activity.questionPool.get(i).getQuestion(), activity.questionPool.get(i).getOptionA(), activity.questionPool.get(i).getOptionB(), activity.questionPool.get(i).getOptionC(), activity.questionPool.get(i).getOptionD(), activity.questionPool.get(i).getAnswer(), activity.questionPool.get(i).getExplanation(), activity.questionPool.get(i).getQueName());

                }

                // currentIndex resets to 0 so AnswerCheckTask4 grades against the first entry of
                // the list read on the next line.
                activity.currentIndex = 0;

                activity.questionList = activity.dbHelper.getQuestions();

                if (activity.questionPool.size() > 0) {
                    // timer_sec arrives as a string extra; "30" becomes 30, and a non-numeric
                    // value throws NumberFormatException.
                    BetQuestionActivity.loadQuestion(activity, Integer.parseInt(activity.getIntent().getExtras().getString("timer_sec")));
                } else {
                    BetQuestionActivity.loadQuestions(activity);
                }
            }
        } else {

            // With an empty pool, the four options return to the default background with no text,
            // and the question area shows the please-wait message.
            BetQuestionActivity.getBinding(activity).answerLayout.optionB.setBackground(activity.getResources().getDrawable(R.drawable.que_option_back));
            BetQuestionActivity.getBinding(activity).answerLayout.optionD.setBackground(activity.getResources().getDrawable(R.drawable.que_option_back));
            BetQuestionActivity.getBinding(activity).answerLayout.optionC.setBackground(activity.getResources().getDrawable(R.drawable.que_option_back));
            BetQuestionActivity.getBinding(activity).answerLayout.optionA.setBackground(activity.getResources().getDrawable(R.drawable.que_option_back));
            BetQuestionActivity.getBinding(activity).answerLayout.questionText.setText(activity.getResources().getString(R.string.please_wait_new_que));
            BetQuestionActivity.getBinding(activity).answerLayout.optionB.setText("");
            BetQuestionActivity.getBinding(activity).answerLayout.optionD.setText("");
            BetQuestionActivity.getBinding(activity).answerLayout.optionC.setText("");
            BetQuestionActivity.getBinding(activity).answerLayout.optionA.setText("");
            // An empty pool after the last question still counts as a win; otherwise level select
            // opens after 2000 ms.
            if (activity.questionIndex == activity.totalQuestions - 1) {

                QuizHelper.postBetLevelComplete(activity, activity.getIntent().getExtras().getString("level_name"), activity.getIntent().getExtras().getString("que_name"), activity.getIntent().getExtras().getString("win_Money"), activity.getIntent().getExtras().getString("participate_coin"));

                new Handler().postDelayed(new OpenWinScreenTask(this), 1500);

            } else {

                // Level select opens after 2000 ms, so the please-wait message stays on screen
                // until then.
                new Handler().postDelayed(new OpenLevelSelectTask(this), 2000);
            }
        }
    }
}
