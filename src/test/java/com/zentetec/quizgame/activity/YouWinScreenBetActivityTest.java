/*
 * Robolectric test of the bet win screen: it stores 650 coins in SessionPrefs, opens the screen
 * with a win_Money of 250 and checks both texts. It then clicks convert, withdraw and the bubble
 * view in turn and reads the screen each click starts.
 */
package com.zentetec.quizgame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.zentetec.quizgame.TestSupport;

import app.api.SessionPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bet win screen shows the money won with the player's coins, and its buttons go to convert,
 * withdraw (after the interstitial) and back to the bet levels.
 */
@RunWith(RobolectricTestRunner.class)
public class YouWinScreenBetActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private String waitForNextScreen(YouWinScreenBetActivity activity) {
        // peek while polling, then get, which removes the intent, so the next click's wait sees
        // only the screen that click starts.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheWinAndItsButtonsLeadOn() {
        // Stored before the screen is built, so the screen finds 650 when it is created.
        SessionPrefs.setCoin(context, "650");
        Intent intent = new Intent(context, YouWinScreenBetActivity.class).putExtra("win_Money", "250");
        YouWinScreenBetActivity activity = Robolectric.buildActivity(YouWinScreenBetActivity.class, intent).setup().get();
        assertEquals("250", activity.binding.subtitleText.getText().toString());
        assertEquals("650", activity.binding.titleText.getText().toString());

        activity.binding.convertButton.performClick();
        assertEquals("com.zentetec.quizgame.activity.ConvertActivity", waitForNextScreen(activity));
        activity.binding.withdrawButton.performClick();
        assertEquals("com.zentetec.quizgame.activity.WithDrawActivity", waitForNextScreen(activity));
        activity.binding.bubbleView.performClick();
        assertEquals(QuizBetLevelActivity.class.getName(), waitForNextScreen(activity));
        // The bubble view finishes the bet win screen as it goes back to the levels.
        assertTrue(activity.isFinishing());
    }
}
