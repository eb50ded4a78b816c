/*
 * Runs on a Looper thread once loading finishes and picks the round's next state from two counts
 * compared with questionCount: the items in the answer list and the questions already answered.
 * With enough items it posts a timer start, then either the win step or the setup that copies
 * every item into the repository and shows the first question read back from it. With too few, it
 * blanks the option views and posts the win or lose navigation.
 */
package app.quiz.game.ui;

import android.os.Handler;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuestionActivity;

import java.util.Collections;

import app.quiz.ui.LoseNavigationTask;
import app.quiz.ui.QuestionTimerStarter;
import app.quiz.ui.StartTimerRunnable;
import app.quiz.ui.WinNavigationTask;
import app.quiz.ui.WinRunnable;

/**
 * Runs after loading. It ends the round, starts a new one, or shows the no-new-question state.
 */
public class LoadQuestionsTask implements Runnable {
    /**
     * Set once in the constructor; run reaches every piece of state through it.
     */
    public final QuestionActivity activity;

    public LoadQuestionsTask(QuestionActivity questionActivity) {
        this.activity = questionActivity;
    }

    @Override
    public void run() {
        // Only IllegalArgumentException is caught; any other exception from dismissLoading escapes
        // run.
        try {
            // A failure to dismiss the loader is only logged, so setup continues.
            QuestionActivity.dismissLoading(this.activity);
        } catch (IllegalArgumentException illegalArgumentException) {
            illegalArgumentException.printStackTrace();
        }
        // A round starts only when at least questionCount items were loaded.
        if (QuestionActivity.getAnswerList(this.activity).size() >= this.activity.questionCount) {
            // Shuffled before the items are inserted into the repository.
            Collections.shuffle(QuestionActivity.getAnswerList(this.activity));
            // Posted whenever the size check passes, the win case included; new Handler() binds to
            // this thread's Looper, so the thread that runs this task must have one.
            new Handler().postDelayed(new StartTimerRunnable(this), 1200);
            // When the answered count equals questionCount, the win screen follows after 1.5 s and
            // nothing is inserted.
            if (QuestionActivity.getAnsweredCount(this.activity) == this.activity.questionCount) {
                // Example: with questionCount 10, 12 items loaded and 10 answered, WinRunnable is
                // posted; with 9 answered the else branch runs.
                new Handler().postDelayed(new WinRunnable(this), 1500);
            } else {
                // Shares the 1.2 s delay with StartTimerRunnable; both run only after this method
                // returns, so after the insert loop below.
                new Handler().postDelayed(new QuestionTimerStarter(this), 1200);
                // Every loaded item is inserted, not just questionCount of them.
                for (int i2 = 0; i2 < QuestionActivity.getAnswerList(this.activity).size(); i2++) {
                    // The first argument is the item's getId, which becomes the id the repository
                    // stores for the row.
                    QuestionActivity.getRepository(this.activity).insertQuestion(QuestionActivity.getAnswerList(this.activity).get(i2).getId(), QuestionActivity.getAnswerList(this.activity).get(i2).getQuestion(), QuestionActivity.getAnswerList(this.activity).get(i2).getOptionA(), QuestionActivity.getAnswerList(this.activity).get(i2).getOptionB(), QuestionActivity.getAnswerList(this.activity).get(i2).getOptionC(), QuestionActivity.getAnswerList(this.activity).get(i2).getOptionD(), QuestionActivity.getAnswerList(this.activity).get(i2).getAnswer(), QuestionActivity.getAnswerList(this.activity).get(i2).getExplanation(), QuestionActivity.getAnswerList(this.activity).get(i2).getQueName());
                }
                // The index resets to 0 and play uses the list read back from the repository.
                QuestionActivity.setQuestionIndex(this.activity, 0);
                QuestionActivity activity2 = this.activity;
                QuestionActivity.setQuestionList(activity2, QuestionActivity.getRepository(activity2).getQuestions());
                // The "seconds" extra must be an integer string, or parseInt throws.
                if (QuestionActivity.getAnswerList(this.activity).size() > 0) {
                    QuestionActivity activity3 = this.activity;
                    // The "seconds" extra reaches showQuestion as an int, so "30" becomes 30;
                    // getExtras() must be non-null. The return keeps loadQuestions below from
                    // running too.
                    QuestionActivity.showQuestion(activity3, Integer.parseInt(activity3.getIntent().getExtras().getString("seconds")));
                    return;
                }
                // Reached only with an empty list, which the size check allows only when
                // questionCount is 0 or less.
                QuestionActivity.loadQuestions(this.activity);
            }
        } else {
            // Too few questions: backgrounds reset, option texts cleared and the no-new-question
            // message shown.
            QuestionActivity.getBinding(this.activity).optionsLayout.optionB.setBackground(this.activity.getResources().getDrawable(R.drawable.que_option_back));
            QuestionActivity.getBinding(this.activity).optionsLayout.optionD.setBackground(this.activity.getResources().getDrawable(R.drawable.que_option_back));
            QuestionActivity.getBinding(this.activity).optionsLayout.optionC.setBackground(this.activity.getResources().getDrawable(R.drawable.que_option_back));
            QuestionActivity.getBinding(this.activity).optionsLayout.optionA.setBackground(this.activity.getResources().getDrawable(R.drawable.que_option_back));
            QuestionActivity.getBinding(this.activity).optionsLayout.questionText.setText(this.activity.getString(R.string.no_new_question));
            QuestionActivity.getBinding(this.activity).optionsLayout.optionB.setText("");
            QuestionActivity.getBinding(this.activity).optionsLayout.optionD.setText("");
            QuestionActivity.getBinding(this.activity).optionsLayout.optionC.setText("");
            QuestionActivity.getBinding(this.activity).optionsLayout.optionA.setText("");
            // All questions answered goes to the win screen after 1.5 s. Otherwise the lose screen
            // follows after 2 s.
            if (QuestionActivity.getAnsweredCount(this.activity) == this.activity.questionCount) {
                // Example: questionCount 10 with only 3 items loaded but 10 already answered still
                // counts as a win, while 9 answered leads to the lose screen.
                new Handler().postDelayed(new WinNavigationTask(this), 1500);
            } else {
                new Handler().postDelayed(new LoseNavigationTask(this), 2000);
            }
        }
    }
}
