/*
 * Robolectric tests that drive HomeActivity against an in-process QuizServer, which is started and
 * given a signed-in account with known coins and money before each test and stopped after it. Each
 * test builds the screen through home(), clicks views reached through its binding, and then reads
 * the intents, dialogs and toasts it produced through Robolectric shadows. Server replies arrive
 * asynchronously, so checks on them wait through TestSupport.waitFor or idle.
 * QuizServer.latestVersion, the session prefs and the network state are shared state, so a test
 * sets them before it builds the activity.
 */
package com.zentetec.quizgame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

import java.math.BigDecimal;

import app.api.QuizHelper;
import app.api.SessionPrefs;
import app.databinding.HomeBinding;
import quizserver.QuizServer;

/** Home: the totals, the version check, its links and buttons, logout and the offline retry. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The application context is shared with SessionPrefs and the sign-in, so the activity reads
     * the same prefs that the tests write and check.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the server-side record of the player. Tests change its fields directly and later
     * read back fields such as logoutTime.
     */
    private QuizServer.Account account;

    /**
     * The server has to be running before signIn registers the player. The totals are set
     * afterwards, and coins 1234 and money 5.5 are the exact values the tests expect on screen and
     * in prefs.
     */
    @Before
    public void signIn() {
        TestSupport.startServer();
        account = TestSupport.signIn(context, "Tess", "tess@quiz.example", "India");
        account.coins = 1234;
        account.money = new BigDecimal("5.5");
    }

    /**
     * This pairs with startServer in signIn, so every test starts and stops its own server.
     */
    @After
    public void stopServer() {
        QuizServer.stop();
    }

    /**
     * setup() takes the activity through create, start and resume, so whatever it does on start is
     * already under way when the test gets it.
     */
    private HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static TextView text(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void showsTheNameAndTheTotalsTheServerHolds() {
        // Only the coin text, tvStart, is awaited. The money in logoText and the name in tvCount
        // are then read once, so they must already be in place by the time the coins show.
        HomeActivity home = home();
        TestSupport.waitFor(() -> "1234".equals(home.binding.tvStart.getText().toString()));
        assertEquals("5.5", home.binding.logoText.getText().toString());
        assertEquals("Tess", ((HomeBinding) home.binding).tvCount.getText().toString());
    }

    @Test
    public void aPlayerTheServerHoldsNothingForKeepsTheStoredTotals() {
        // The prefs point at a player the server does not know and hold a stored coin value of 77.
        SessionPrefs.setUserName(context, "no-such-player");
        SessionPrefs.setEmail(context, "nobody@quiz.example");
        SessionPrefs.setCoin(context, "77");
        HomeActivity home = home();
        // Forty rounds of idle(25) give any lookup time to finish. Afterwards there must be no
        // dialog and the stored 77 must still be shown, so a failed lookup neither alerts the
        // player nor overwrites the stored total.
        for (int i = 0; i < 40; i++) {
            TestSupport.idle(25);
        }
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals("77", home.binding.tvStart.getText().toString());
    }

    @Test
    public void fetchUserTotalCoinStoresTheAccountsTotals() {
        // The helper is called without any activity. The totals it fetches land in prefs as coin
        // "1234" and rupee "5.5".
        QuizHelper.fetchUserTotalCoin(context, account.id, account.email);
        TestSupport.waitFor(() -> "1234".equals(SessionPrefs.getCoin(context)));
        assertEquals("5.5", SessionPrefs.getRupee(context));
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogWhoseOkOpensTheStore() {
        // The version has to be set before home() so the check made on start already sees "99".
        // Tapping tvYes must then open the store page for this package.
        QuizServer.latestVersion = "99";
        HomeActivity home = home();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Version 99 is out, please update", text(dialog, R.id.tvTitle).getText().toString());
        text(dialog, R.id.tvYes).performClick();
        TestSupport.idle(150);
        assertEquals("https://store.example/apps/com.zentetec.quizgame", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void theHelpAndStoreButtonsOpenTheMailAndTheStoreLink() {
        HomeActivity home = home();
        // The store button uses storeLink, so the test waits for it to be loaded before clicking
        // anything.
        TestSupport.waitFor(() -> home.storeLink != null);
        home.binding.ivHelp.performClick();
        // The help click is given 350 of idle before its mail intent is read. The store click's
        // intent is read straight away.
        TestSupport.idle(350);
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals("mailto:help@mail.example", mail.getDataString());
        assertEquals("Help", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        home.binding.ivStart.performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/apps/com.zentetec.quizgame", store.getDataString());
    }

    @Test
    public void theButtonsOpenTheirScreensThroughTheInterstitial() {
        HomeActivity home = home();
        HomeBinding binding = (HomeBinding) home.binding;
        // buttons, screens and enter are parallel arrays. For example, btnLogout must open
        // LeaderBoardActivity with enter 1 and btnSound must open it with enter 0. Since -1 is
        // also the default of getIntExtra, an expected -1 accepts either a missing extra or an
        // extra of -1.
        View[] buttons = {binding.ivBack, binding.btnStart, binding.btnLogout, binding.btnSound, binding.btnOptions, binding.btnHelp};
        Class<?>[] screens = {InviteActivity.class, LanguageActivity.class, LeaderBoardActivity.class, LeaderBoardActivity.class,
                OptionActivity.class, LifeLineStoreActivity.class};
        int[] enter = {-1, -1, 1, 0, -1, -1};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            TestSupport.idle(50);
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(enter[i], started.getIntExtra("enter", -1));
        }
        // These two taps start their screens directly, so the intent is read without any idle.
        home.binding.tvStart.performClick();
        assertEquals(ConvertActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.binding.logoText.performClick();
        assertEquals(WithDrawActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutConfirmsTellsTheServerClearsTheAccountAndOpensSignIn() {
        HomeActivity home = home();
        // ivLogout opens the confirmation dialog, and tvLogOut confirms it.
        home.binding.ivLogout.performClick();
        TestSupport.idle(350);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.are_you_sure_logout), text(dialog, R.id.tvTitle).getText().toString());
        // The click runs inside inTheAfternoon so that the logoutTime the server records can be
        // checked with afternoon().
        TestSupport.inTheAfternoon(() -> text(dialog, R.id.tvLogOut).performClick());
        // The test waits until LoginActivity is started. After that, the toast, the empty email
        // and user name prefs, and the finishing activity must all be in place.
        TestSupport.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Logged out Tess", ShadowToast.getTextOfLatestToast());
        assertTrue(TestSupport.afternoon(account.logoutTime));
        assertEquals("", SessionPrefs.getEmail(context));
        assertEquals("", SessionPrefs.getUserName(context));
        assertTrue(home.isFinishing());
    }

    @Test
    public void offlineShowsTheDialogWhoseRetryLoadsTheTotalsOnceOnline() {
        // The network is switched off before home(), so the internet dialog is already showing
        // when setup returns and no wait is needed.
        TestSupport.online(context, false);
        HomeActivity home = home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.internet), text(dialog, R.id.tvTitle).getText().toString());
        TestSupport.online(context, true);
        // Once the network is back, tvYes must load the totals (coins 1234) and dismiss the
        // dialog.
        text(dialog, R.id.tvYes).performClick();
        TestSupport.waitFor(() -> "1234".equals(home.binding.tvStart.getText().toString()));
        assertTrue(!dialog.isShowing());
    }
}
