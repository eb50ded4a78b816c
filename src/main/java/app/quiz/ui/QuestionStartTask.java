/*
 * Runs when the next question is due. At the break point it may refill the local question store,
 * closes the database, shows a full-screen pause dialog with a 50 s countdown and a disabled
 * continue button, and posts the break ad task. Otherwise it shows the next question and, one
 * second later, starts the 15 s answer timer through StartTimerTask. The timers, tasks and
 * listeners built here get this task rather than the activity, and they reach the activity through
 * its public field.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuestionActivity;

import app.api.QuizHelper;
import app.api.SessionPrefs;

public class QuestionStartTask implements Runnable {

    public final QuestionActivity activity;

    public QuestionStartTask(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // At the break point show the pause dialog, otherwise start the next question's timer
        if (QuestionActivity.getQuestionIndex(activity) == activity.adInterval
                && activity.getIntent().getExtras().getString("break_status").equals("1")) {
            // break_status is only read when the index equals adInterval, because && stops early.
            // In that case the extras must hold it, or equals() throws a NullPointerException.
            activity.skipAd = false;
            // An empty saved language makes the lookup use "1" as the language key; otherwise the
            // saved language is used. When the category has fewer stored questions than
            // questionCount, QuizHelper.displayQuestions is called with the que_count extra.
            if (SessionPrefs.getLanguage(activity.getApplicationContext()).length() == 0) {
                int initialCount = QuestionActivity.getRepository(activity).getQuestions("1",
                        activity.getIntent().getExtras().getString("category_id")).size();
                if (initialCount < activity.questionCount) {
                    QuizHelper.displayQuestions(activity,
                            QuestionActivity.getRepository(activity),
                            activity.getIntent().getExtras().getString("que_count"),
                            activity.getIntent().getExtras().getString("category_id"));
                }
            } else {
                int initialCount = QuestionActivity.getRepository(activity)
                        .getQuestions(SessionPrefs.getLanguage(activity.getApplicationContext()),
                                activity.getIntent().getExtras().getString("category_id")).size();
                if (initialCount < activity.questionCount) {
                    QuizHelper.displayQuestions(activity,
                            QuestionActivity.getRepository(activity),
                            activity.getIntent().getExtras().getString("que_count"),
                            activity.getIntent().getExtras().getString("category_id"));
                }
            }
            // paused is set before the dialog is built and shown.
            activity.paused = true;
            QuestionActivity.getRepository(activity).closeDatabase();
            // The dialog is stored on the activity so later code can reach it. The transparent
            // background and MATCH_PARENT layout make it cover the whole screen.
            QuestionActivity.setAnswerDialog(activity, new Dialog(activity, R.style.PauseDialog));
            QuestionActivity.getAnswerDialog(activity).requestWindowFeature(Window.FEATURE_NO_TITLE);
            QuestionActivity.getAnswerDialog(activity).setContentView(R.layout.brack_dialog);
            QuestionActivity.getAnswerDialog(activity).getWindow()
                    .setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            QuestionActivity.getAnswerDialog(activity).getWindow()
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            QuestionActivity.setContinueButton(activity, (TextView) QuestionActivity.getAnswerDialog(activity).findViewById(R.id.ivContinue));
            // The continue button starts disabled and nothing in this method enables it.
            QuestionActivity.getContinueButton(activity).setEnabled(false);
            if (SessionPrefs.getLanguage(activity.getApplicationContext()).length() == 0) {
                int initialCount = QuestionActivity.getRepository(activity).getQuestions("1",
                        activity.getIntent().getExtras().getString("category_id")).size();
                if (initialCount < activity.questionCount) {
                    QuizHelper.displayQuestions(activity,
                            QuestionActivity.getRepository(activity),
                            activity.getIntent().getExtras().getString("que_count"),
                            activity.getIntent().getExtras().getString("category_id"));
                }
            } else {
                int initialCount = QuestionActivity.getRepository(activity)
                        .getQuestions(SessionPrefs.getLanguage(activity.getApplicationContext()),
                                activity.getIntent().getExtras().getString("category_id")).size();
                if (initialCount < activity.questionCount) {
                    QuizHelper.displayQuestions(activity,
                            QuestionActivity.getRepository(activity),
                            activity.getIntent().getExtras().getString("que_count"),
                            activity.getIntent().getExtras().getString("category_id"));
                }
            }
            TextView timeText = (TextView) QuestionActivity.getAnswerDialog(activity).findViewById(R.id.tvTImer);
            TextView backText = (TextView) QuestionActivity.getAnswerDialog(activity).findViewById(R.id.tvBackin);
            // The break countdown runs 50,000 ms with a 500 ms tick and writes into the dialog's
            // timer and back-in text views.
            new BreakCountdownTimer(this, 50000, 500, timeText, backText).start();
            // The continue listener gets this task, so it reaches the activity and its dialog
            // through the shared field.
            QuestionActivity.getContinueButton(activity).setOnClickListener(new QuestionDialogOkClickListener(this));
            QuestionActivity.getRepository(activity).closeDatabase();
            QuestionActivity.getAnswerDialog(activity).setCanceledOnTouchOutside(false);
            // Neither back nor an outside tap closes the dialog, so it has to be closed in code.
            QuestionActivity.getAnswerDialog(activity).setCancelable(false);
            QuestionActivity.getAnswerDialog(activity).show();
            // ShowBreakAdTask runs one second after the dialog shows.
            new Handler().postDelayed(new ShowBreakAdTask(this), 1000);
        } else {
            // The seconds extra is parsed as the question's time, so it must be a decimal integer
            // string or parseInt throws a NumberFormatException.
            QuestionActivity.showQuestion(activity, Integer.parseInt(activity.getIntent().getExtras().getString("seconds")));
            new Handler().postDelayed(new StartTimerTask(this), 1000);
        }
    }
}
