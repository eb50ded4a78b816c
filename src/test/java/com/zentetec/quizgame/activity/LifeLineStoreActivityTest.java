/*
 * Robolectric tests for LifeLineStoreActivity against their own QuizServer, with Zara signed in.
 * buy(position) opens the store, waits for its three packs, taps the pack's textOne and confirms
 * with the dialog's tvYes. Each test sets coins both on the server account and in prefs, because
 * the server does the charging and the prefs hold the total the app keeps. After a buy, the tests
 * compare the server account with what the app stored.
 */
package com.zentetec.quizgame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.SessionPrefs;
import app.databinding.OptionBaseBinding;
import quizserver.QuizServer;

/** The store lists the server's lifeline packs and buys one for coins after a confirmation. */
@RunWith(RobolectricTestRunner.class)
public class LifeLineStoreActivityTest {
    /**
     * The context is assigned in setUp once the server is running.
     */
    private Context context;
    private QuizServer.Account player;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        TestSupport.startServer();
        player = TestSupport.signIn(context, "Zara", "zara@quiz.example", "India");
    }

    @After
    public void tearDown() {
        QuizServer.stop();
    }

    @Test
    public void buyingAPackTradesCoinsForLifelinesAndReopensTheStore() {
        // The player has 300 coins, and pack 1 costs 250.
        player.coins = 300;
        SessionPrefs.setCoin(context, "300");
        LifeLineStoreActivity activity = buy(1);

        // Lifelines go from 1 to 4 and coins from 300 − 250 = 50. The prefs are then updated to
        // "4" and "50".
        TestSupport.waitFor(() -> player.lifelines == 4);
        assertEquals(50, player.coins);
        TestSupport.waitFor(() -> "4".equals(SessionPrefs.getQueLifeLine(context)));
        assertEquals("50", SessionPrefs.getCoin(context));
        assertEquals("3 lifelines bought for 250 coins", ShadowToast.getTextOfLatestToast());
        // After a purchase the store starts itself again and finishes. The idle(1000) gives that
        // step time to happen.
        TestSupport.idle(1000);
        Intent reopened = shadowOf(activity).getNextStartedActivity();
        assertEquals(LifeLineStoreActivity.class.getName(), reopened.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buyingWithoutEnoughCoinsShowsTheServersRefusal() {
        // The player has 100 coins, and pack 2 needs 400.
        player.coins = 100;
        SessionPrefs.setCoin(context, "100");
        buy(2);

        TestSupport.waitFor(() -> "You need 400 coins".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal toast, coins stay at 100 on the server and in prefs, and lifelines
        // stay at 1.
        assertEquals(100, player.coins);
        assertEquals(1, player.lifelines);
        assertEquals("100", SessionPrefs.getCoin(context));
    }

    /** Opens the store, taps Buy on the pack at this position and confirms with Yes. */
    private LifeLineStoreActivity buy(int position) {
        LifeLineStoreActivity activity = Robolectric.buildActivity(LifeLineStoreActivity.class).setup().get();
        RecyclerView list = activity.binding.itemList;
        // The screen is tapped only once all three packs are listed.
        TestSupport.waitFor(() -> list.getChildCount() == 3);
        ((OptionBaseBinding) list.getChildAt(position).getTag()).textOne.performClick();
        // The latest dialog is the confirmation that the tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvYes).performClick();
        return activity;
    }
}
