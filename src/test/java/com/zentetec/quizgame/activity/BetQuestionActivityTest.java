/*
 * Each test except the maintenance one starts with openBetQuiz. It resets QuizServer, signs a
 * player in, stores five bet questions whose right option reads "Right n", and opens
 * BetQuestionActivity at question 1 of 5. The helpers then read the screen: option() finds a
 * button by its text, question() reads the shown question's number, background() names a view's
 * drawable, and waitForDialog() waits for a showing dialog that holds a given view.
 */
package com.zentetec.quizgame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.TestSupport;

import app.api.SessionPrefs;
import app.database.QuestionDatabase;
import app.model.OffnetQuestion;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import quizserver.QuizServer;

/**
 * The bet quiz on the server's first bet level (five questions, 15 s each): a right answer and a
 * wrong one, the timeout, the maintenance check, quitting with the presence, and finishing the level.
 */
@RunWith(RobolectricTestRunner.class)
public class BetQuestionActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by openBetQuiz. Tests read and change the server's account through it, such as
     * betAnswers, coins and betLevel.
     */
    private QuizServer.Account player;
    /**
     * Kept so tests can move the screen through pause, stop and destroy after setup.
     */
    private ActivityController<BetQuestionActivity> controller;

    /** Signs in, stores the level's five questions as taking part does, and opens the quiz on the first. */
    private BetQuestionActivity openBetQuiz() {
        TestSupport.startServer();
        player = TestSupport.signIn(context, "Hal", "hal@quiz.example", "India");
        QuestionDatabase database = new QuestionDatabase(context);
        for (int i = 1; i <= 5; i++) {
            // Option three and the answer both read "Right n", and the other options are wrong.
            // Question 1 has an empty explanation, so tests can check how the dialogs show a
            // missing one.
            database.insertBetQuestion("b" + i, "b" + i, "Question " + i, "Wrong " + i, "Also wrong " + i, "Right " + i,
                    "Not it " + i, "Right " + i, i == 1 ? "" : "Because " + i, "1", player.id);
        }
        // All extras are strings: five questions at 15 seconds each, a win of 250, and an ad_count
        // and break_time of 0.
        Intent intent = new Intent(context, BetQuestionActivity.class).putExtra("level_name", "BET 1")
                .putExtra("que_name", "B1").putExtra("ad_count", "0").putExtra("break_time", "0")
                .putExtra("total_que", "5").putExtra("timer_sec", "15").putExtra("win_Money", "250")
                .putExtra("participate_coin", "100").putExtra("type", "rs");
        controller = Robolectric.buildActivity(BetQuestionActivity.class, intent).setup();
        BetQuestionActivity activity = controller.get();
        // Returns only once question 1 of 5 is shown and its options take taps.
        waitForQuestion(activity, 1);
        return activity;
    }

    private static void waitForQuestion(BetQuestionActivity activity, int number) {
        // The "n / 5" score confirms which question is up, and an enabled first option shows the
        // options are no longer locked from the last answer.
        TestSupport.waitFor(() -> activity.binding_.tvScore.getText().toString().equals(number + " / 5")
                && activity.binding_.timer.optionOne.isEnabled());
    }

    /** The option button that shows the given text. */
    private static TextView option(BetQuestionActivity activity, String text) {
        for (TextView option : new TextView[]{activity.binding_.timer.optionOne, activity.binding_.timer.optionTwo,
                activity.binding_.timer.optionThree, activity.binding_.timer.optionFour}) {
            if (option.getText().toString().equals(text)) {
                return option;
            }
        }
        throw new AssertionError("no option shows " + text);
    }

    private static String question(BetQuestionActivity activity) {
        // The shown question need not be question 1, so tests read its number from the text after
        // "Question " rather than assume it.
        return activity.questionList.get(activity.currentIndex).getQuestion().substring("Question ".length());
    }

    private static int background(TextView view) {
        // getCreatedFromResId gives the drawable resource the background was inflated from, which
        // tests compare with R.drawable ids.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static Dialog waitForDialog(int viewId) {
        // The view id tells the dialogs apart: ivContinue for a right answer, tvOpps for a wrong
        // one or a timeout, tvTImer for the break, tvYes for quitting, and cv_countdownViewTest21
        // for maintenance.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Answers the current question right and continues from the right-answer dialog. */
    private static void answerRight(BetQuestionActivity activity) {
        option(activity, "Right " + question(activity)).performClick();
        waitForDialog(R.id.ivContinue).findViewById(R.id.ivContinue).performClick();
    }

    private static void idle(long seconds) {
        // Moves only the main looper's clock, by whole seconds and without a real-time sleep,
        // which is enough to drive the counter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void rightAnswerIsMarkedExplainedAndTheNextQuestionFollows() {
        BetQuestionActivity activity = openBetQuiz();
        String number = question(activity);
        TextView right = option(activity, "Right " + number);

        right.performClick();
        // Straight after the tap, before any dialog, the options are disabled and the chosen one
        // shows the lock background.
        assertFalse(activity.binding_.timer.optionOne.isEnabled());
        assertEquals(R.drawable.lock_answer_btn_new, background(right));
        Dialog dialog = waitForDialog(R.id.ivContinue);

        // Once the dialog is up, the locked option has turned to the correct background.
        assertEquals(R.drawable.correct_que_option_back_new, background(right));
        // Question 1 has an empty explanation, so the right-answer dialog shows the not-available
        // string instead.
        assertEquals(number.equals("1") ? context.getString(R.string.explaination_not_available) : "Because " + number,
                ((TextView) dialog.findViewById(R.id.tvExp)).getText().toString());
        dialog.findViewById(R.id.ivContinue).performClick();
        waitForQuestion(activity, 2);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void answeredQuestionReachesTheServerAndIsMarkedSent() {
        BetQuestionActivity activity = openBetQuiz();
        String questionId = activity.questionList.get(activity.currentIndex).getId();
        option(activity, "Right " + question(activity)).performClick();

        // The server's record for this question id must become "1".
        TestSupport.waitFor(() -> "1".equals(player.betAnswers.get(questionId)));
        // The local answer row for the question must carry sync status "1" once the send has gone
        // through.
        OffnetQuestion row = new QuestionDatabase(context).getOffnetQuestions(player.id).get(0);
        assertEquals(questionId, row.getQuestionId());
        assertEquals("1", row.getSyncStatus());
    }

    @Test
    public void wrongAnswerShowsTheRightOneAndTheExplanationThenLosesTheBet() {
        BetQuestionActivity activity = openBetQuiz();
        String number = question(activity);
        TextView wrong = option(activity, "Wrong " + number);

        wrong.performClick();
        Dialog dialog = waitForDialog(R.id.tvOpps);

        // The tapped option gets the wrong background and the right option is revealed with the
        // correct one.
        assertEquals(R.drawable.wrong_que_option_back_new, background(wrong));
        assertEquals(R.drawable.correct_que_option_back_new, background(option(activity, "Right " + number)));
        // Unlike the right-answer dialog, this one shows an empty explanation as empty text.
        assertEquals(number.equals("1") ? "" : "Because " + number,
                ((TextView) dialog.findViewById(R.id.tvExp)).getText().toString());
        // OK on this dialog ends the quiz: the bet levels open and this screen finishes.
        dialog.findViewById(R.id.tvOk).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizBetLevelActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOptionTappedWhenTheCounterShowsZeroIsNotLocked() {
        BetQuestionActivity activity = openBetQuiz();
        // The counter is set to "0" by hand, so the tap lands as if time had just run out.
        activity.binding_.tvCounter.setText("0");
        activity.binding_.timer.optionThree.performClick();
        // The tapped option has no animation, which shows it was not locked.
        assertNull(activity.binding_.timer.optionThree.getAnimation());
    }

    @Test
    public void timeRunningOutCountsAsAWrongAnswer() {
        BetQuestionActivity activity = openBetQuiz();
        String number = question(activity);
        // Five seconds of looper time take the 15-second counter down to 10.
        idle(5);
        assertEquals("10", activity.binding_.tvCounter.getText().toString());
        // Ten more seconds bring it to 0, which must act like a wrong answer.
        idle(10);

        Dialog dialog = waitForDialog(R.id.tvOpps);

        assertEquals("0", activity.binding_.tvCounter.getText().toString());
        // The options are disabled and the right answer is revealed, as after a wrong tap.
        assertFalse(activity.binding_.timer.optionOne.isEnabled());
        assertEquals(R.drawable.correct_que_option_back_new, background(option(activity, "Right " + number)));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void maintenanceShowsItsMessageAndLeadsBackToTheBetLevels() {
        TestSupport.startServer();
        // Maintenance is switched on before the screen opens and no questions are stored, so the
        // intent carries only total_que and ad_count.
        QuizServer.setMaintenance("maintenance_api_bet.php", "bet", "60000", "The bet quiz is being updated");
        TestSupport.signIn(context, "Ida", "ida@quiz.example", "India");
        Intent intent = new Intent(context, BetQuestionActivity.class).putExtra("total_que", "5").putExtra("ad_count", "0");
        BetQuestionActivity activity = Robolectric.buildActivity(BetQuestionActivity.class, intent).setup().get();

        Dialog dialog = waitForDialog(R.id.cv_countdownViewTest21);
        assertEquals("The bet quiz is being updated", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        // Under maintenance the options stay disabled behind the dialog.
        assertFalse(activity.binding_.timer.optionOne.isEnabled());
        dialog.findViewById(R.id.tvOk).performClick();

        // OK on the notice opens the bet levels and closes the quiz.
        assertEquals(QuizBetLevelActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quittingReturnsToTheBetLevelsAndEndsThePresence() {
        BetQuestionActivity activity = openBetQuiz();
        // Before quitting is tested, the server must already see the player inside the bet quiz.
        TestSupport.waitFor(() -> QuizServer.inBetQuiz(player.id));
        // An answer of the normal quiz still waits to be synced when the bet quiz is left.
        new QuestionDatabase(context).insertOffnetQuestion("101", "Question", "a", "b", "c", "d", "a", "", "0", player.id,
                "1", "10", "11", "2026-01-01 10:00:00", "0", "Q1");

        activity.onBackPressed();
        waitForDialog(R.id.tvYes).findViewById(R.id.tvYes).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(QuizBetLevelActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Pausing and stopping the finished screen must lead the server to report the player as
        // out of the bet quiz.
        controller.pause().stop();
        TestSupport.waitFor(() -> !QuizServer.inBetQuiz(player.id));
    }

    @Test
    public void quittingFromTheTopBackStopsTheClock() {
        BetQuestionActivity activity = openBetQuiz();
        // The top back button also asks for confirmation, but confirming leads to OptionActivity
        // rather than the bet levels.
        activity.binding_.ivBack.performClick();
        waitForDialog(R.id.tvYes).findViewById(R.id.tvYes).performClick();
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(OptionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        String left = activity.binding_.tvCounter.getText().toString();
        idle(3);
        // The counter reads the same three seconds later, so the countdown stopped when the player
        // left.
        assertEquals(left, activity.binding_.tvCounter.getText().toString());
    }

    @Test
    public void leavingTheScreenReleasesItsSounds() {
        // Any sound the screen opens plays as a silent clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        BetQuestionActivity activity = openBetQuiz();
        // The players are taken before destroy, so their shadows can be checked afterwards.
        MediaPlayer[] sounds = {activity.correctSound, activity.wrongSound, activity.countdownSound};
        controller.pause().stop().destroy();
        for (MediaPlayer sound : sounds) {
            // END is the state a MediaPlayer reaches after release().
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
        }
    }

    @Test
    public void finishingTheLevelPostsItAndOpensTheWinScreen() {
        BetQuestionActivity activity = openBetQuiz();
        // Coins and betLevel are set on the server's account, so the checks at the end can show
        // the win left the coins alone and cleared the level.
        player.coins = 400;
        player.betLevel = "BET 1";
        for (int i = 1; i <= 4; i++) {
            // Each right answer waits for the next question number, so the answers never overlap.
            answerRight(activity);
            waitForQuestion(activity, i + 1);
        }
        answerRight(activity);
        // The fifth answer reaches the break; its Continue shows when the 50 s are over.
        Dialog pause = waitForDialog(R.id.tvTImer);
        // Fifty seconds of looper time end the break, after which Continue is enabled.
        idle(50);
        TestSupport.waitFor(() -> pause.findViewById(R.id.ivContinue).isEnabled());
        pause.findViewById(R.id.ivContinue).performClick();
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent win = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.zentetec.quizgame.activity.YouWinScreenBetActivity", win.getComponent().getClassName());
        // The money won travels as the string "250", the same as the win_Money extra the quiz
        // opened with.
        assertEquals("250", win.getStringExtra("win_Money"));
        // The reward is money: the server credits it and the win screen's header shows the new total.
        TestSupport.waitFor(() -> SessionPrefs.getRupee(context).equals("250"));
        // The server adds 250 to money, leaves the 400 coins untouched, and clears betLevel to
        // empty.
        assertEquals(250, QuizServer.account(player.id).money.intValueExact());
        assertEquals(400, QuizServer.account(player.id).coins);
        assertEquals("", QuizServer.account(player.id).betLevel);
        // The win screen is built from the same intent to check that its header reads the new
        // total.
        YouWinScreenBetActivity screen = Robolectric.buildActivity(YouWinScreenBetActivity.class, win).setup().get();
        assertEquals("250", screen.binding.actionText.getText().toString());
        assertTrue(activity.isFinishing());
    }
}
