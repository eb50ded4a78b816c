/*
 * Robolectric tests of the level win screen against the test QuizServer, which each test starts
 * and tearDown stops. The first test plays category 1's first sub-level by tapping each question's
 * right option while running the quiz's delays. It checks that the last answer starts
 * YouWinScreenActivity, then builds that screen from that intent and checks its texts against the
 * server. The second test builds the screen from hand-made extras and checks that its primary
 * button opens ConvertActivity.
 */
package com.zentetec.quizgame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.TestSupport;

import app.databinding.QuizBodyBaseBinding;

import java.math.BigDecimal;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import quizserver.QuizServer;

/** The win screen: reached by answering the level's last question, it credits the win and leads to Convert. */
@RunWith(RobolectricTestRunner.class)
public class YouWinScreenActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        QuizServer.stop();
    }

    /** Taps category 1's first sub-level (id 11, five questions, 10 coins each) and gives back the quiz it opens. */
    private QuestionActivity playLevelOne() {
        Intent intent = new Intent(context, LevelActivity.class).putExtra("category_id", "1");
        LevelActivity levels = Robolectric.buildActivity(LevelActivity.class, intent).setup().get();
        // Two rows means the level list has loaded; clicking earlier would find no child at index
        // 0.
        TestSupport.waitFor(() -> levels.binding.recyclerView.getChildCount() == 2);
        levels.binding.recyclerView.getChildAt(0).performClick();
        // peek leaves the intent in place while polling; the next line takes it with
        // getNextStartedActivity and hands it to the quiz, extras and all.
        TestSupport.waitFor(() -> shadowOf(levels).peekNextStartedActivity() != null);
        QuestionActivity quiz = Robolectric.buildActivity(QuestionActivity.class, shadowOf(levels).getNextStartedActivity()).setup().get();
        TestSupport.waitFor(() -> quiz.questionTimer != null);
        return quiz;
    }

    /** Runs the quiz's own delays (no server answer awaited). */
    private static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static TextView rightOption(QuestionActivity quiz) {
        // The right option is the one whose shown text equals the current question's answer; with
        // equal texts the first of A to D wins.
        String answer = quiz.questionList.get(quiz.questionIndex).getAnswer();
        QuizBodyBaseBinding body = quiz.binding.questionLayout;
        for (TextView view : new TextView[]{body.tvOptionA, body.tvOptionB, body.tvOptionC, body.tvOptionD}) {
            if (view.getText().toString().equals(answer)) {
                return view;
            }
        }
        throw new AssertionError("no option " + answer);
    }

    @Test
    public void lastAnswerOpensTheWinScreenWhichCreditsTheLevelAndShowsTheServersTotals() {
        TestSupport.startServer();
        QuizServer.Account player = TestSupport.signIn(context, "Ira", "ira@quiz.example", "India");
        // This is set only on the server's account, so the 1.25 the screen shows below can come
        // only from the server.
        player.money = new BigDecimal("1.25");
        QuestionActivity quiz = playLevelOne();
        // Each round waits until the options take taps, answers right, runs 3.5 s, closes a result
        // dialog if one is up, then runs 2.2 s more; the loop ends when the quiz starts another
        // screen.
        while (shadowOf(quiz).peekNextStartedActivity() == null) {
            TestSupport.waitFor(() -> quiz.binding.questionLayout.tvOptionA.isEnabled());
            rightOption(quiz).performClick();
            run(3500);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog may return a dialog that is already closed, so it is clicked only
            // while it is showing.
            if (dialog != null && dialog.isShowing()) {
                dialog.findViewById(R.id.ivContinue).performClick();
            }
            run(2200);
        }
        Intent win = shadowOf(quiz).getNextStartedActivity();
        assertEquals(YouWinScreenActivity.class.getName(), win.getComponent().getClassName());

        YouWinScreenActivity screen = Robolectric.buildActivity(YouWinScreenActivity.class, win).setup().get();
        // Polls until the server lists level 11 as won and the title shows the coins of the
        // account that signIn returned.
        TestSupport.waitFor(() -> QuizServer.account(player.id).levelsWon.contains("11")
                && ("" + player.coins).equals(screen.binding.titleText.getText().toString()));
        assertEquals("1.25", screen.binding.actionText.getText().toString());
        // Five questions at 10 coins each: 5 × 10 = 50.
        assertEquals("50", screen.binding.subtitleText.getText().toString());
        assertEquals("0.05", screen.binding.valueText.getText().toString());
    }

    @Test
    public void convertButtonOpensConvert() {
        TestSupport.startServer();
        TestSupport.signIn(context, "Jon", "jon@quiz.example", "USA");
        // All extras are strings; they let the screen open without playing a level.
        Intent intent = new Intent(context, YouWinScreenActivity.class).putExtra("Id", "11").putExtra("category_id", "1")
                .putExtra("Money", "0.05").putExtra("que_count", "5").putExtra("lifeLine", "1");
        YouWinScreenActivity screen = Robolectric.buildActivity(YouWinScreenActivity.class, intent).setup().get();
        screen.binding.primaryButton.performClick();
        TestSupport.idle(130);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConvertActivity.class.getName(), next.getComponent().getClassName());
        // Convert opens on top of the win screen, which stays open.
        assertFalse(screen.isFinishing());
    }
}
