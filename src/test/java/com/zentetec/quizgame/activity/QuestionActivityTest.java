/*
 * Drives QuestionActivity against the local QuizServer, checking coins, lives, timer, dialogs,
 * break, quitting and server sync. setUp must start the server before signing in, then seeds eight
 * saved questions for that account and sets 500 coins and a stored lifeline of 0. Each test opens
 * the quiz with the extras from intent(), clicks options found by their text prefix and advances
 * the main looper with run(). It then reads dialogs, option backgrounds, question_offnet rows and
 * the server account. tearDown stops the server so no test sees another's accounts.
 */
package com.zentetec.quizgame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import app.api.SessionPrefs;
import app.database.QuestionDatabase;
import app.databinding.QuizBodyBaseBinding;
import app.model.OffnetQuestion;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.TestSupport;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import quizserver.QuizServer;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {
    private Context context;
    private QuizServer.Account account;
    /**
     * Kept so row() can read the answered questions back for the signed-in account.
     */
    private QuestionDatabase db;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        TestSupport.startServer();
        account = TestSupport.signIn(context, "Asha", "asha@example.com", "India");
        // What the level download leaves: questions of category 1 in language 1.
        db = new QuestionDatabase(context);
        // Every right option's text starts with "Right" and every wrong one's with "Wrong", so
        // option() finds them whatever order the screen shows them in.
        for (int i = 1; i <= 8; i++) {
            db.insertSavedQuestion("q" + i, "q" + i, "Question " + i, "Right " + i, "Wrong " + i + "b", "Wrong " + i + "c", "Wrong " + i + "d", "Right " + i, "Because " + i, "1", account.id, "1");
        }
        // 500 coins is the base the right-answer test adds the Money extra of 10 to, giving 510.
        SessionPrefs.setCoin(context, "500");
        SessionPrefs.setQueLifeLine(context, "0");
    }

    @After
    public void tearDown() {
        QuizServer.stop();
    }

    /** Opens the quiz with the extras LevelActivity gives it, and waits until the first question can be answered. */
    private QuestionActivity open(String lifeLine, String breakStatus) {
        return start(lifeLine, breakStatus).get();
    }

    private ActivityController<QuestionActivity> start(String lifeLine, String breakStatus) {
        ActivityController<QuestionActivity> controller = Robolectric.buildActivity(QuestionActivity.class, intent(lifeLine, breakStatus)).setup();
        // setup() returns before the first question is ready; a non-null questionTimer is taken as
        // the sign that an option can be clicked.
        TestSupport.waitFor(() -> controller.get().questionTimer != null);
        return controller;
    }

    private Intent intent(String lifeLine, String breakStatus) {
        return new Intent(context, QuestionActivity.class)
                .putExtra("Id", "1").putExtra("level_name", "LEVEL 1").putExtra("Nextbtn", "1").putExtra("lifeLine", lifeLine)
                .putExtra("Money", "10").putExtra("size", "5").putExtra("ads_count", "0").putExtra("que_count", "5")
                .putExtra("break_count", "1").putExtra("break_status", breakStatus).putExtra("category_id", "1").putExtra("seconds", "15")
                .putExtra("participateCoin", "50").putExtra("question_name", "Q1").putExtra("total_coin", "500").putExtra("win_coin", "10");
    }

    /** Runs the screen's own delays (no server answer awaited). */
    private static void run(long millis) {
        // Advances the main looper's clock, firing delayed work posted up to that point; work on
        // other threads is not waited for, so server effects are polled with TestSupport.waitFor
        // instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String current(QuestionActivity activity) {
        return activity.questionList.get(activity.questionIndex).getQuestionId();
    }

    private static TextView option(QuestionActivity activity, String prefix) {
        QuizBodyBaseBinding body = activity.binding.questionLayout;
        for (TextView view : new TextView[]{body.tvOptionA, body.tvOptionB, body.tvOptionC, body.tvOptionD}) {
            // Matching on a prefix ignores the exact option text, for example "Wrong 1b" is found
            // with "Wrong".
            if (view.getText().toString().startsWith(prefix)) {
                return view;
            }
        }
        throw new AssertionError("no option " + prefix);
    }

    private static TextView inLatestDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Yields null when no dialog has been shown or the latest one was dismissed, so a caller
        // can assert that a dialog is absent.
        return dialog == null || !dialog.isShowing() ? null : (TextView) dialog.findViewById(id);
    }

    private static int background(TextView view) {
        // Compares the drawable resource id the background was created from, because the drawable
        // object itself cannot be compared with R.drawable values.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private OffnetQuestion row(String questionId) {
        for (OffnetQuestion row : db.getOffnetQuestions(account.id)) {
            if (row.getQuestionId().equals(questionId)) {
                return row;
            }
        }
        throw new AssertionError("no question_offnet row for " + questionId);
    }

    @Test
    public void rightAnswerAddsTheLevelsCoinsAndShowsTheRightAnswerDialog() {
        QuestionActivity activity = open("1", "0");
        option(activity, "Right").performClick();
        // 3500 ms lets the screen's delayed steps after a click run through to the result dialog.
        run(3500);
        assertEquals("10", inLatestDialog(R.id.tvCoinWin).getText().toString());
        // The coin total is kept in both the session prefs and the header: 500 + 10 = 510.
        assertEquals("510", SessionPrefs.getCoin(context));
        assertEquals("510", activity.binding.tvCoin.getText().toString());
    }

    @Test
    public void answeredQuestionReachesTheServerAndIsMarkedSent() {
        QuestionActivity activity = open("1", "0");
        String question = current(activity);
        option(activity, "Right").performClick();
        run(3500);
        // A sync status of "1" marks the row as sent; it is polled because the upload is not
        // driven by run().
        TestSupport.waitFor(() -> "1".equals(row(question).getSyncStatus()));
        assertEquals("1", account.answers.get(question));
        // The server credits the same 10 coins on top of its starting balance.
        assertEquals(QuizServer.START_COINS + 10, account.coins);
        assertEquals("1", row(question).getAnswerStatus());
    }

    @Test
    public void wrongAnswerTakesALifeMarksTheCorrectOptionAndShowsTheExplanation() {
        // lifeLine "2" leaves a life after one wrong answer, so the header reads 1 once the
        // explanation is closed.
        QuestionActivity activity = open("2", "0");
        String answer = activity.questionList.get(activity.questionIndex).getAnswer();
        String explanation = activity.questionList.get(activity.questionIndex).getExplanation();
        TextView wrong = option(activity, "Wrong");
        wrong.performClick();
        // 4100 ms is enough for both the clicked and the correct option to be recoloured; the next
        // 3500 ms bring up the explanation.
        run(4100);
        assertEquals(R.drawable.wrong_que_option_back_new, background(wrong));
        assertEquals(R.drawable.correct_que_option_back_new, background(option(activity, answer)));
        run(3500);
        assertEquals(explanation, inLatestDialog(R.id.tvExp).getText().toString());

        inLatestDialog(R.id.tvOk).performClick();
        run(100);
        assertEquals("1", activity.binding.tvLifeline.getText().toString());
    }

    @Test
    public void questionNotAnsweredInTimeCountsAsMissed() {
        QuestionActivity activity = open("2", "0");
        String question = current(activity);
        String answer = activity.questionList.get(activity.questionIndex).getAnswer();
        // The seconds extra is 15: after 5 s the timer reads 10, and after 16 s in all it reads 0.
        run(5000);
        assertEquals("10", activity.binding.tvTimer.getText().toString());
        run(11000);
        assertEquals("0", activity.binding.tvTimer.getText().toString());
        // On time-out the right option is marked as after a wrong answer, and the explanation
        // follows.
        assertEquals(R.drawable.correct_que_option_back_new, background(option(activity, answer)));
        run(3500);
        assertTrue(inLatestDialog(R.id.tvExp).isShown());
        TestSupport.waitFor(() -> "1".equals(row(question).getSyncStatus()));
        // An unanswered question reaches the server as answer "0".
        assertEquals("0", account.answers.get(question));
    }

    @Test
    public void backOnTheExplanationAsksOnceWhetherToQuit() {
        QuestionActivity activity = open("2", "0");
        option(activity, "Wrong").performClick();
        // 7600 ms is the 4100 ms to the marked options plus the 3500 ms to the explanation dialog.
        run(7600);
        Dialog explanation = ShadowDialog.getLatestDialog();
        int shown = ShadowDialog.getShownDialogs().size();
        explanation.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        explanation.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The down and up events make one back press, and it must add exactly one dialog, the quit
        // question.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void quittingBeforeAnyRightAnswerStopsTheClock() {
        QuestionActivity activity = open("1", "0");
        activity.binding.ivBack.performClick();
        inLatestDialog(R.id.tvYes).performClick();
        run(300);
        assertEquals(YouLoseScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        String left = activity.binding.tvTimer.getText().toString();
        run(3000);
        // The timer text must not change while the clock runs on, which shows the countdown
        // stopped on quitting.
        assertEquals(left, activity.binding.tvTimer.getText().toString());
    }

    @Test
    public void offlineTheQuizAsksForTheInternetAndClosesCleanly() {
        // With the network off, the screen shows only the internet dialog; pausing, stopping and
        // destroying must then finish without an exception.
        TestSupport.online(context, false);
        ActivityController<QuestionActivity> controller = Robolectric.buildActivity(QuestionActivity.class, intent("1", "0")).setup();
        assertEquals(context.getString(R.string.internet), inLatestDialog(R.id.tvTitle).getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void breakComesAtTheFifthQuestionWhenTheLevelAsksForIt() {
        // break_status "1" with break_count "1" asks for a break. After each right answer the
        // continue button moves on, and no break dialog may show before the fifth answer.
        QuestionActivity activity = open("1", "1");
        for (int i = 0; i < 5; i++) {
            assertEquals(null, inLatestDialog(R.id.tvBackin));
            // The next question's options stay disabled for a while after continue, so the test
            // polls before clicking.
            TestSupport.waitFor(() -> activity.binding.questionLayout.tvOptionA.isEnabled());
            option(activity, "Right").performClick();
            run(3500);
            inLatestDialog(R.id.ivContinue).performClick();
            run(2200);
        }
        assertTrue(inLatestDialog(R.id.tvBackin).isShown());
        // After five answers the index has moved on to the sixth question, index 5, and the break
        // dialog is showing.
        assertEquals(5, activity.questionIndex);
    }

    @Test
    public void gameEndsOnTheLoseScreenWhenTheLivesRunOut() {
        // With lifeLine "0" a single wrong answer leaves no life, so OK on the explanation ends
        // the game.
        QuestionActivity activity = open("0", "0");
        option(activity, "Wrong").performClick();
        run(7600);
        inLatestDialog(R.id.tvOk).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(YouLoseScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playerIsLiveInTheQuizWhileTheScreenIsShown() {
        ActivityController<QuestionActivity> controller = start("1", "0");
        // The server counts the player as in the quiz while the screen is resumed and drops them
        // once it is paused and stopped.
        TestSupport.waitFor(() -> QuizServer.inQuiz(account.id));
        controller.pause().stop();
        TestSupport.waitFor(() -> !QuizServer.inQuiz(account.id));
    }
}
