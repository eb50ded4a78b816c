/*
 * Turns a drawn question into a live one: it records the question, unlocks the answers and starts
 * the per-question timer. It reads the list and index through QuestionActivity's static getters,
 * so the index must already point at the drawn question when the task runs.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

import app.api.SessionPrefs;
import app.databinding.ItemDetailBaseBinding;
import app.model.QuizQuestion;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Runs 1.2 s after a question is drawn. The question goes into question_offnet as the player's
 * pending answer (flag "0", not yet synced; a right answer rewrites it), the four options open,
 * and the question's countdown of delay seconds starts.
 */
public class SubmitAnswerRunnable implements Runnable {
    public final QuestionActivity activity;
    public final int delay;

    public SubmitAnswerRunnable(QuestionActivity activity, int delay) {
        this.activity = activity;
        this.delay = delay;
    }

    @Override
    public void run() {
        // A finishing activity gets no database row, no enabled options and no timer.
        if (activity.isFinishing()) {
            return;
        }
        // The row also carries the current time, formatted as yyyy-MM-dd HH:mm:ss in the device's
        // default time zone. Extras must hold Id, since getExtras is read without a null check.
        QuizQuestion question = QuestionActivity.getQuestionList(activity).get(QuestionActivity.getQuestionIndex(activity));
        // The level's sub-level id ("Id") and the time shown go with the answer to the server.
        QuestionActivity.getRepository(activity).insertOffnetQuestion(question.getQuestionId(), question.getQuestion(), question.getOptionA(), question.getOptionB(), question.getOptionC(), question.getOptionD(), question.getAnswer(), question.getExplanation(),
                "0", SessionPrefs.getUserName(activity), "0", "0", activity.getIntent().getExtras().getString("Id"), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "0", question.getQueName());
        ItemDetailBaseBinding binding = QuestionActivity.getBinding(activity);
        // All four options are enabled in one step, just before the timer starts, so answering and
        // timing begin together.
        binding.optionsLayout.optionA.setEnabled(true);
        binding.optionsLayout.optionB.setEnabled(true);
        binding.optionsLayout.optionC.setEnabled(true);
        binding.optionsLayout.optionD.setEnabled(true);
        // delay is in seconds and the timer takes milliseconds. A delay of 20 gives 20000 ms with
        // one tick per second. The 1000L literal does the multiplication in long.
        QuestionActivity.setQuestionTimer(activity, new QuestionCountdownTimer(this, delay * 1000L, 1000).start());
    }
}
