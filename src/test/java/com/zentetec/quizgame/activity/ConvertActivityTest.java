/*
 * Each test starts from setUp's fresh server and a player with 5000 coins, both on the server and
 * in SessionPrefs. It opens the screen through open(), which waits for the live rate and the
 * history area, then types and sends through convert(). The rate lives in QuizServer's static
 * rateCoins and rateMoney, so tearDown puts back 1000 coins to 1 money after every test.
 */
package com.zentetec.quizgame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.TestSupport;

import app.api.SessionPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import quizserver.QuizServer;

/** The convert screen: live rate and preview, the checks before sending, a conversion, the history, maintenance. */
@RunWith(RobolectricTestRunner.class)
public class ConvertActivityTest {
    private Context context;
    private QuizServer.Account account;

    @Before
    public void setUp() {
        TestSupport.startServer();
        context = RuntimeEnvironment.getApplication();
        account = TestSupport.signIn(context, "Mira", "mira@quiz.example", "India");
        account.coins = 5000;
        // SessionPrefs holds the count the screen checks against, and a test below lowers it
        // without touching the server.
        SessionPrefs.setCoin(context, "5000");
    }

    @After
    public void tearDown() {
        // The static rate fields outlive the test, so they are reset every time.
        QuizServer.rateCoins = 1000;
        QuizServer.rateMoney = BigDecimal.ONE;
    }

    private ConvertActivity open() {
        ConvertActivity activity = Robolectric.buildActivity(ConvertActivity.class).setup().get();
        // Ready means the live rate has text and the history shows either the empty notice or the
        // list.
        TestSupport.waitFor(() -> activity.tvLiveCoin.getText().length() > 0
                && (activity.tvNoHistory.getVisibility() == View.VISIBLE || activity.lvHistory.getVisibility() == View.VISIBLE));
        return activity;
    }

    private void convert(ConvertActivity activity, String coins) {
        ((EditText) activity.findViewById(R.id.etCoin)).setText(coins);
        activity.findViewById(R.id.ivConvert).performClick();
        // 400 ms lets the click's work and any server call move on before the test looks.
        TestSupport.idle(400);
    }

    @Test
    public void typingCoinsPreviewsTheMoneyAtTheServersRate() {
        QuizServer.rateCoins = 500;
        QuizServer.rateMoney = new BigDecimal("2.5");
        ConvertActivity activity = open();
        ((EditText) activity.findViewById(R.id.etCoin)).setText("3000");
        // At 500 coins to 2.5, 3000 coins preview as 3000 / 500 × 2.5 = 15.
        assertEquals("15", ((TextView) activity.findViewById(R.id.etEarning)).getText().toString());
    }

    @Test
    public void moreCoinsThanHeldIsRefusedAndNothingIsSent() {
        // Only SessionPrefs says 1500 while the server still holds 5000, so the refusal must come
        // from the screen's own check.
        SessionPrefs.setCoin(context, "1500");
        ConvertActivity activity = open();
        convert(activity, "2000");
        TestSupport.idle(500);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You Have Not enough Coin in to Money Convert"));
        // No conversion reached the server, and its coins are untouched.
        assertEquals(0, account.conversions.size());
        assertEquals(5000, account.coins);
    }

    @Test
    public void anEmptyFieldAsksForCoins() {
        ConvertActivity activity = open();
        convert(activity, "");
        assertEquals("Please Enter Coin", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aConversionMovesCoinsToMoneyAndAddsAHistoryRow() {
        ConvertActivity activity = open();
        assertEquals(context.getString(R.string.no_history_found), activity.tvNoHistory.getText().toString());
        // The send runs in the afternoon zone so the time the app sends can be checked below.
        TestSupport.inTheAfternoon(() -> convert(activity, "2000"));
        TestSupport.waitFor(() -> activity.lvHistory.getAdapter() != null && activity.lvHistory.getAdapter().getCount() == 1);
        // claim_rule carries the send time, whose hour must be 12 or later.
        assertTrue(TestSupport.afternoon(account.conversions.get(0).optString("claim_rule")));
        // At the default 1000 coins to 1, 2000 coins become 2 money and 5000 - 2000 = 3000 coins
        // remain.
        assertEquals(3000, account.coins);
        // compareTo ignores scale, so 2 and 2.00 both pass.
        assertEquals(0, new BigDecimal("2").compareTo(account.money));
        assertEquals("3000", SessionPrefs.getCoin(context));
        assertEquals("2", SessionPrefs.getRupee(context));
        View row = activity.lvHistory.getAdapter().getView(0, null, activity.lvHistory);
        assertEquals("2000", ((TextView) row.findViewById(R.id.tvTotal)).getText().toString());
        // The money cell holds the rupee sign, the amount and three trailing spaces.
        assertEquals("\u20B9 2   ", ((TextView) row.findViewById(R.id.tvTotalRupee)).getText().toString());
        // Only the date's length of ten characters is checked, since its value depends on the day.
        assertEquals(10, ((TextView) row.findViewById(R.id.tvDate)).getText().length());
    }

    @Test
    public void aConversionTheServerRefusesShowsItsMessage() {
        ConvertActivity activity = open();
        // 500 passes the screen's own checks but is below the server's minimum, so the server's
        // message shows and both coin counts stay at 5000.
        convert(activity, "500");
        TestSupport.waitFor(() -> "Convert at least 1000 coins".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5000, account.coins);
        assertEquals("5000", SessionPrefs.getCoin(context));
    }

    @Test
    public void pausedConversionShowsTheMaintenanceNotice() {
        // Maintenance for conversion is switched on before the screen opens.
        QuizServer.setMaintenance("maintenance_api.php", "convert", "60000", "Conversion is paused for an update");
        open();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.cv_countdownViewTest21) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Conversion is paused for an update", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        // The panel from the app's assets, not the layout's own background.
        assertTrue(dialog.findViewById(R.id.llBackDialog).getBackground() instanceof BitmapDrawable);
    }
}
