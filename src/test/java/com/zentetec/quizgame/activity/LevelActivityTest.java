/*
 * Robolectric tests for LevelActivity. Each test starts a QuizServer, signs a player in, and opens
 * the levels of category "1", which the server answers with two rows. openLevels sets the player's
 * server coins before building, so the entry fee is charged against a known balance. Each path
 * ends on a different check: the quiz intent and its extras, a toast with no navigation, or the
 * offline dialog's retry loading the list.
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
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/**
 * A sub-level tap: questions are saved when too few are held, the server takes the fee and the quiz opens;
 * a refusal only shows its message; offline, the dialog's check button loads the list once the network is back.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {
    /**
     * The application context is shared with SessionPrefs, QuestionDatabase and the sign-in.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The coins are set before the activity is built, so the fee check sees them. The method
     * returns only after both level rows are present.
     */
    private LevelActivity openLevels(QuizServer.Account player, int coins) {
        player.coins = coins;
        Intent intent = new Intent(context, LevelActivity.class).putExtra("category_id", "1");
        LevelActivity activity = Robolectric.buildActivity(LevelActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> activity.binding.recyclerView.getChildCount() == 2);
        return activity;
    }

    @Test
    public void tapDownloadsQuestionsTakesTheFeeAndOpensTheQuiz() {
        TestSupport.startServer();
        QuizServer.Account player = TestSupport.signIn(context, "Dev", "dev@quiz.example", "India");
        // The player starts with 300 coins against a 50-coin fee.
        LevelActivity activity = openLevels(player, 300);
        RecyclerView list = activity.binding.recyclerView;
        // The row shows the level's reward in rupees (earn_rs), not its entry fee of 50 coins.
        LevelActivity.LevelAdapter.LevelViewHolder row = (LevelActivity.LevelAdapter.LevelViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("0.05", row.binding.textView1.getText().toString());
        assertEquals(View.GONE, activity.binding.tvDetail.getVisibility());
        // Tapping the first level saves its questions, charges 50 coins and opens the quiz. The
        // test waits on peekNextStartedActivity so the intent stays queued for the checks below.
        list.getChildAt(0).performClick();
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // Five questions are now saved under the keys "1" and "1".
        assertEquals(5, new QuestionDatabase(context).getSavedQuestions("1", "1").size());
        // The balance is 300 − 50 = 250, both on the server and in prefs.
        assertEquals(250, QuizServer.account(player.id).coins);
        assertEquals("250", SessionPrefs.getCoin(context));
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), quiz.getComponent().getClassName());
        // The extras carry the level id "11", its reward "0.05", the fee "50" both as
        // participateCoin and as total_coin, five questions, and category "1".
        assertEquals("11", quiz.getStringExtra("Id"));
        assertEquals("LEVEL 1", quiz.getStringExtra("level_name"));
        assertEquals("0.05", quiz.getStringExtra("Money"));
        assertEquals("50", quiz.getStringExtra("participateCoin"));
        assertEquals("50", quiz.getStringExtra("total_coin"));
        assertEquals("5", quiz.getStringExtra("que_count"));
        assertEquals("1", quiz.getStringExtra("category_id"));
        // After opening the quiz, LevelActivity finishes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusalShowsTheServersMessageAndStays() {
        TestSupport.startServer();
        QuizServer.Account player = TestSupport.signIn(context, "Eli", "eli@quiz.example", "USA");
        // Five questions are saved for this player first, so the tap goes on to the server's fee
        // check.
        QuestionDatabase database = new QuestionDatabase(context);
        for (int i = 1; i <= 5; i++) {
            database.insertSavedQuestion("q" + i, "q" + i, "Question " + i, "a", "b", "c", "d", "a", "", "1", player.id, "1");
        }
        // The player has only 20 coins against the 50-coin fee.
        LevelActivity activity = openLevels(player, 20);

        activity.binding.recyclerView.getChildAt(0).performClick();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("You need 50 coins to play this level", ShadowToast.getTextOfLatestToast());
        // A refusal only shows the toast: nothing is started, the screen stays open, and the
        // server still holds 20 coins.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals(20, QuizServer.account(player.id).coins);
    }

    @Test
    public void offlineCheckButtonLoadsTheLevelsOnceTheNetworkIsBack() {
        TestSupport.startServer();
        TestSupport.signIn(context, "Fay", "fay@quiz.example", "India");
        // Going offline is simulated by clearing the mobile and wifi entries in the shadow
        // ConnectivityManager. The mobile entry is saved first so it can be restored.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        Intent intent = new Intent(context, LevelActivity.class).putExtra("category_id", "1");
        LevelActivity activity = Robolectric.buildActivity(LevelActivity.class, intent).setup().get();
        // Since the network is down during setup, the dialog is already showing when setup
        // returns.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Restoring only the mobile entry is enough for the check button to load both levels and
        // dismiss the dialog.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        dialog.findViewById(R.id.tvYes).performClick();
        TestSupport.waitFor(() -> activity.binding.recyclerView.getChildCount() == 2);
        assertFalse(dialog.isShowing());
    }
}
