/*
 * Plays a quit from the quiz through to the lose screen and back to the categories. It starts the
 * server, signs in a player, stores five saved questions and opens QuestionActivity with level
 * extras. It then taps the back arrow and yes and checks the lose-screen intent and that the saved
 * questions were cleared. It next builds YouLoseScreenActivity from that same intent and checks
 * that its button opens CategoryActivity. tearDown stops the server so later tests start from a
 * fresh one.
 */
package com.zentetec.quizgame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.TestSupport;

import app.api.SessionPrefs;
import app.database.QuestionDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import quizserver.QuizServer;

/** Quitting a quiz (back arrow, yes) opens the lose screen, whose button returns to the categories. */
@RunWith(RobolectricTestRunner.class)
public class YouLoseScreenActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        QuizServer.stop();
    }

    @Test
    public void quittingOpensTheLoseScreenAndItsButtonOpensTheCategories() {
        TestSupport.startServer();
        QuizServer.Account player = TestSupport.signIn(context, "Kim", "kim@quiz.example", "India");
        QuestionDatabase db = new QuestionDatabase(context);
        // Five questions match the size and que_count extras below.
        for (int i = 1; i <= 5; i++) {
            db.insertSavedQuestion("q" + i, "q" + i, "Question " + i, "a", "b", "c", "d", "a", "", "1", player.id, "1");
        }
        SessionPrefs.setCoin(context, "500");
        SessionPrefs.setQueLifeLine(context, "0");
        Intent intent = new Intent(context, QuestionActivity.class)
                .putExtra("Id", "11").putExtra("level_name", "LEVEL 1").putExtra("Nextbtn", "1").putExtra("lifeLine", "1")
                .putExtra("Money", "0.05").putExtra("size", "5").putExtra("ads_count", "0").putExtra("que_count", "5")
                .putExtra("break_count", "0").putExtra("break_status", "0").putExtra("category_id", "1").putExtra("seconds", "15")
                .putExtra("participateCoin", "50").putExtra("question_name", "Q1").putExtra("total_coin", "500").putExtra("win_coin", "10");
        QuestionActivity quiz = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        // setup() returns before the first question is ready; a non-null questionTimer marks it as
        // playable.
        TestSupport.waitFor(() -> quiz.questionTimer != null);

        quiz.binding.ivBack.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        // The lose screen is started after a short delay, so 260 ms of clock is run before reading
        // the next intent.
        TestSupport.idle(260);
        Intent lose = shadowOf(quiz).getNextStartedActivity();
        assertEquals(YouLoseScreenActivity.class.getName(), lose.getComponent().getClassName());
        // The category id from the quiz's extras is passed on to the lose screen.
        assertEquals("1", lose.getStringExtra("category_id"));
        assertTrue(quiz.isFinishing());
        // Quitting empties the saved questions table.
        assertEquals(0, db.getQuestions().size());

        // Building the lose screen from the recorded intent gives it exactly the extras the quiz
        // sent.
        YouLoseScreenActivity screen = Robolectric.buildActivity(YouLoseScreenActivity.class, lose).setup().get();
        screen.binding.actionButton.performClick();
        // The category launch follows after a delay, so 50 ms of clock is run first.
        TestSupport.idle(50);
        assertEquals(CategoryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
