/*
 * Robolectric tests for LoginActivity, each starting a QuizServer, calling TestSupport.install and
 * building the sign-in screen. A provider sign-in is simulated by answering the activity's
 * startActivityForResult request with the extras it reads: google-prefixed values for Google, or a
 * facebookProfile JSON string for Facebook. Players the server already holds go straight to Home.
 * A new player first passes a country dialog and then a refer-code dialog, and
 * QuizHelper.openReferDialog can open that refer-code dialog directly. waitForHome is the shared
 * end point, checking that HomeActivity is the next screen started.
 */
package com.zentetec.quizgame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.TestSupport;

import app.api.QuizHelper;
import app.api.SessionPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** Sign-in with Google and Facebook, the first-login country and refer code, and a returning player. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * This is rebuilt before every test by openSignIn.
     */
    private LoginActivity activity;

    @Before
    public void openSignIn() {
        TestSupport.startServer();
        TestSupport.install(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Taps Google's Sign-In button and answers the sign-in screen with this account. */
    private void signInWithGoogle(String id, String name, String email) {
        activity.findViewById(R.id.btnG).performClick();
        // The request code has to match signInRequestCode, because the activity handles the result
        // under that code.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(activity.signInRequestCode, request.requestCode);
        // The same launch is also queued as a plain started activity. Popping it here makes sure
        // waitForHome later sees the Home intent rather than the sign-in launch.
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("googleId", id).putExtra("googleDisplayName", name).putExtra("googleEmail", email)
                .putExtra("googlePhotoUrl", "https://photos.example/" + id + ".png"));
    }

    private Intent waitForHome() {
        // peekNextStartedActivity waits without consuming the intent, so the following get still
        // returns it.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void googleSignInStoresTheAccountAndOpensHome() {
        // Registering the account first makes this a returning player, so no country or refer
        // dialog appears.
        QuizServer.Account account = QuizServer.addAccount("Gita", "gita@quiz.example", "India");

        // The result is delivered inside inTheAfternoon so the server's loginTime can be checked
        // with afternoon().
        TestSupport.inTheAfternoon(() -> signInWithGoogle("g-1", "Gita", "gita@quiz.example"));
        assertEquals("Gita", SessionPrefs.getName(activity));

        waitForHome();
        assertTrue(TestSupport.afternoon(account.loginTime));
        assertTrue(activity.isFinishing());
        // The user name pref holds the server's account id, not the display name. loginCount must
        // be exactly 1.
        assertEquals(account.id, SessionPrefs.getUserName(activity));
        assertEquals("gita@quiz.example", SessionPrefs.getEmail(activity));
        assertEquals("Gita", SessionPrefs.getName(activity));
        assertEquals(1, account.loginCount);
    }

    @Test
    public void facebookSignInOpensHome() {
        QuizServer.Account account = QuizServer.addAccount("Femi", "femi@quiz.example", "USA");

        activity.findViewById(R.id.btnFacebook).performClick();
        // The Facebook click is given 300 of idle before its request is read.
        TestSupport.idle(300);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("facebookProfile",
                "{\"id\":\"fb-7\",\"first_name\":\"Femi\",\"last_name\":\"Ade\",\"email\":\"femi@quiz.example\","
                        + "\"picture\":{\"data\":{\"url\":\"https://photos.example/fb-7.png\"}}}"));

        waitForHome();
        assertEquals(account.id, SessionPrefs.getUserName(activity));
        assertEquals("femi@quiz.example", SessionPrefs.getEmail(activity));
        // The profile pref takes the picture URL nested under picture.data.url.
        assertEquals("https://photos.example/fb-7.png", SessionPrefs.getProfile(activity));
    }

    @Test
    public void firstLoginChoosesCountryAndReferCodeThenOpensHome() {
        // Asha is an account the server already holds, and her refer code is entered below.
        QuizServer.Account referrer = QuizServer.account("asha@quiz.example");

        // Nia has no account on the server, so her sign-in takes the first-login path.
        signInWithGoogle("g-2", "Nia", "nia@quiz.example");

        // The condition requires tvNo, so an earlier dialog without it does not satisfy the wait.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvNo) != null);
        Dialog countryDialog = ShadowDialog.getLatestDialog();
        AutoCompleteTextView country = countryDialog.findViewById(R.id.etCountry);
        country.setText("Ind");
        // Typing "Ind" must filter the suggestions down to exactly one before it is selected.
        TestSupport.waitFor(() -> country.getAdapter().getCount() == 1);
        country.showDropDown();
        TestSupport.idle(50);
        country.setListSelection(0);
        country.performCompletion();
        // tvNo confirms the country, which is stored as "India" before the refer dialog opens.
        countryDialog.findViewById(R.id.tvNo).performClick();

        assertEquals("India", SessionPrefs.getCountry(activity));
        Dialog referDialog = ShadowDialog.getLatestDialog();
        ((EditText) referDialog.findViewById(R.id.etCountry)).setText(referrer.referCode);
        referDialog.findViewById(R.id.tvSubmit).performClick();

        // Home receives first "countryIn" and country "India". The server links Nia to Asha and
        // sets term "1".
        Intent home = waitForHome();
        assertEquals("countryIn", home.getStringExtra("first"));
        assertEquals("India", home.getStringExtra("country"));
        QuizServer.Account player = QuizServer.account("nia@quiz.example");
        assertEquals(referrer.id, player.referredBy);
        assertEquals("1", player.term);
    }

    @Test
    public void emptyReferCodeIsRefused() {
        QuizServer.Account player = QuizServer.addAccount("Omar", "omar@quiz.example", "India");
        // The refer dialog is opened directly for an already registered player.
        QuizHelper.openReferDialog(activity, player.id, player.email);

        // Submitting with no code must show a toast, keep the dialog open and start nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSubmit).performClick();

        assertEquals("please enter refer code", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void skippingTheReferCodeOpensHome() {
        QuizServer.Account player = QuizServer.addAccount("Omar", "omar@quiz.example", "India");
        QuizHelper.openReferDialog(activity, player.id, player.email);

        // tvSkip goes to Home without a code and finishes the sign-in screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSkip).performClick();

        assertEquals("countryIn", waitForHome().getStringExtra("first"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void returningPlayerGoesStraightToHome() {
        // Signing in through the activity stores the session, so a freshly built LoginActivity
        // finds it on start.
        TestSupport.signIn(activity, "Asha", "asha@quiz.example", "India");

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // The Home intent is already queued after setup, so no wait is needed.
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
