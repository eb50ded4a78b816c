/*
 * Exercises QuizBetLevelActivity against the local QuizServer. openBetLevels starts the server,
 * signs a player in with the same coin count on the server account and in the session prefs, then
 * opens the screen and waits for its two level rows. tapLevel clicks a row and waits for the
 * dialog it opens; the tests then accept it and check the coins taken, the stored bet questions
 * and the BetQuestionActivity intent. With too few coins they check the single button back to the
 * menu.
 */
package com.zentetec.quizgame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.TestSupport;

import app.api.SessionPrefs;
import app.database.QuestionDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import quizserver.QuizServer;

/**
 * The bet levels: the server's list, taking part with enough coins (the server takes them and sends
 * the questions, the bet quiz opens) and the way back to the menu with too few.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizBetLevelActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private QuizBetLevelActivity openBetLevels(int coins) {
        TestSupport.startServer();
        QuizServer.Account player = TestSupport.signIn(context, "Gia", "gia@quiz.example", "India");
        // Coins are set in both places so the screen's header and the server's check start from
        // the same number.
        player.coins = coins;
        SessionPrefs.setCoin(context, "" + coins);
        QuizBetLevelActivity activity = Robolectric.buildActivity(QuizBetLevelActivity.class).setup().get();
        // The levels come from the server after setup, so the test waits until both rows are
        // bound.
        TestSupport.waitFor(() -> activity.binding.recyclerView.getChildCount() == 2);
        return activity;
    }

    /** The non-empty texts a row shows, in layout order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Walks depth-first in child order, so the list follows layout order; the instanceof test
        // skips views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Taps a level row and waits for the dialog it opens. */
    private Dialog tapLevel(QuizBetLevelActivity activity, int row) {
        activity.binding.recyclerView.getChildAt(row).performClick();
        // The dialog appears only after the click has been handled, so the test polls until one is
        // showing.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTheServersBetLevels() {
        QuizBetLevelActivity activity = openBetLevels(500);

        assertEquals(View.VISIBLE, activity.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.binding.messageText.getVisibility());
        assertEquals("500", activity.binding.tvCoin.getText().toString());
        // Each row's non-empty texts in layout order: name, short code, button label and a
        // trailing number.
        assertEquals("[BET 1, B1, Participate, 0]", texts(activity.binding.recyclerView.getChildAt(0)).toString());
        assertEquals("[BET 2, B2, Participate, 1]", texts(activity.binding.recyclerView.getChildAt(1)).toString());
    }

    @Test
    public void takingPartSpendsTheCoinsStoresTheQuestionsAndOpensTheBetQuiz() {
        QuizBetLevelActivity activity = openBetLevels(500);
        Dialog dialog = tapLevel(activity, 0);
        // The double space comes from the screen's own text and must stay for this comparison to
        // pass.
        assertEquals("Do you want to participate by spending  100 Coins ?",
                ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());

        dialog.findViewById(R.id.tvYes).performClick();
        // Taking part goes through the server before the bet quiz is started, so the launch is
        // polled for.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        String player = SessionPrefs.getUserName(context);
        // 500 coins less the 100 asked in the dialog leaves 400 on the server and in the prefs
        // alike.
        assertEquals(400, QuizServer.account(player).coins);
        assertEquals("400", SessionPrefs.getCoin(context));
        // The five questions sent by the server are stored under the keys "10" and "1".
        assertEquals(5, new QuestionDatabase(context).getBetQuestions("10", "1").size());
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(BetQuestionActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("BET 1", quiz.getStringExtra("level_name"));
        assertEquals("5", quiz.getStringExtra("total_que"));
        assertEquals("250", quiz.getStringExtra("win_Money"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tooFewCoinsOffersTheWayBackToTheMenu() {
        QuizBetLevelActivity activity = openBetLevels(60);
        Dialog dialog = tapLevel(activity, 0);
        assertEquals(context.getString(R.string.you_dont_have_coin),
                ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        // The no button is hidden, so the only choice left is the way back to the menu.
        assertEquals(View.GONE, dialog.findViewById(R.id.tvNo).getVisibility());

        dialog.findViewById(R.id.tvYes).performClick();

        assertEquals("com.zentetec.quizgame.activity.OptionActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Refusing takes no coins: the server account still holds 60.
        assertEquals(60, QuizServer.account(SessionPrefs.getUserName(context)).coins);
        assertTrue(activity.isFinishing());
    }
}
