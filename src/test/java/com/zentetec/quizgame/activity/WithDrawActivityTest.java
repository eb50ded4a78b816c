/*
 * Exercises WithDrawActivity against the local QuizServer, with a player whose account holds $4.5.
 * openWithPin and openWithPayout set the server account and the session's check-pin flag before
 * building the screen, so it asks for an existing PIN. pinDialog tells the new-PIN dialog from the
 * check dialog by whether the confirm row is visible, and enterPin types a PIN and waits for the
 * dialog to close. dialogWith searches the shown dialogs newest first, so each helper finds the
 * dialog showing at that moment.
 */
package com.zentetec.quizgame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.TestSupport;

import app.api.SessionPrefs;
import app.quiz.ui.WithDrawFlagListener;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;
import rx.Observable;

/** The withdraw screen: maintenance notice, withdrawal PIN, payout profile, withdrawals and their history. */
@RunWith(RobolectricTestRunner.class)
public class WithDrawActivityTest {
    private QuizServer.Account account;

    @Before
    public void signIn() {
        TestSupport.startServer();
        account = TestSupport.signIn(RuntimeEnvironment.getApplication(), "Dana", "dana@quiz.example", "USA");
        // 4.5 is the balance the tests read as "$ 4.5", draw 2 from to leave 2.5, and refuse 5
        // against.
        account.money = new BigDecimal("4.5");
    }

    @Test
    public void firstVisitSetsThePinAndALaterVisitChecksIt() {
        Robolectric.buildActivity(WithDrawActivity.class).setup();
        // A first visit with no PIN set shows the confirm row, so the dialog asks for a new PIN.
        Dialog setPin = pinDialog(true);
        ((EditText) setPin.findViewById(R.id.etPin)).setText("2468");
        ((EditText) setPin.findViewById(R.id.etConfirmPin)).setText("2468");
        setPin.findViewById(R.id.tvSubmit).performClick();
        TestSupport.waitFor(() -> account.pin.equals("2468"));
        // Once the PIN is set the screen asks for it again, and entering it sets the session's
        // check-pin flag to "1".
        enterPin("2468");
        assertEquals("1", SessionPrefs.getCheckPin(RuntimeEnvironment.getApplication()));

        WithDrawActivity later = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        Dialog checkPin = pinDialog(false);
        ((EditText) checkPin.findViewById(R.id.etPin)).setText("1357");
        // Typing alone triggers the check with no submit click; a wrong PIN gives a toast and
        // leaves the dialog open.
        TestSupport.waitFor(() -> "Wrong PIN".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(checkPin.isShowing());
        ((EditText) checkPin.findViewById(R.id.etPin)).setText("2468");
        // The right PIN closes the dialog, and the balance loaded from the server is shown as "$
        // 4.5".
        TestSupport.waitFor(() -> later.currentBalance.getText().toString().equals("$ 4.5"));
        assertFalse(checkPin.isShowing());
    }

    @Test
    public void savingAPaypalIdStoresItAndShowsIt() {
        WithDrawActivity activity = openWithPin();
        assertEquals(View.VISIBLE, activity.paypalLayout.getVisibility());
        activity.paypalIdInput.setText("not a paypal id");
        activity.submitPaypalButton.performClick();
        // An id that is not an email is refused on the device with an immediate toast, so no wait
        // is needed.
        assertEquals("Please enter valid Paypal ID", ShadowToast.getTextOfLatestToast());

        activity.paypalIdInput.setText("dana@pay.example");
        activity.submitPaypalButton.performClick();
        TestSupport.waitFor(() -> account.paypalId.equals("dana@pay.example"));
        // The field is cleared and the PIN entered again; the id coming back from the server shows
        // that it was stored.
        activity.paypalIdInput.setText("");
        enterPin("2468");
        TestSupport.waitFor(() -> activity.paypalIdInput.getText().toString().equals("dana@pay.example"));
        // A PayPal payout hides the bank card form.
        assertEquals(View.GONE, activity.bankCardLayout.getVisibility());
    }

    @Test
    public void aWithdrawalWithinTheBalanceIsRecordedWithItsServiceCharge() throws Exception {
        WithDrawActivity activity = openWithPayout();
        activity.withdrawInput.setText("2");
        activity.withDrawButton.performClick();
        TestSupport.waitFor(() -> account.withdrawals.size() == 1);
        JSONObject withdrawal = account.withdrawals.get(0);
        // Withdrawing 2 charges 10%: 0.2 as service charge and 1.8 paid out.
        assertEquals("1.8", withdrawal.getString("paid_amount"));
        assertEquals("0.2", withdrawal.getString("admin_charge"));
        // The new balance is 4.5 - 2 = 2.5, shown here without the "$ " prefix. It is also stored
        // in the session prefs and on the server.
        TestSupport.waitFor(() -> activity.currentBalance.getText().toString().equals("2.5"));
        assertEquals("2.5", SessionPrefs.getRupee(activity));
        // compareTo ignores BigDecimal scale, so 2.5 and 2.50 count as equal.
        assertEquals(0, new BigDecimal("2.5").compareTo(account.money));
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefusedAndAnEmptyOrUnreadableAmountAsked() {
        WithDrawActivity activity = openWithPayout();
        activity.withDrawButton.performClick();
        // Both an empty field and a lone "." are refused on the device, and the button stays
        // enabled for another try.
        assertEquals("Please Enter Amount", ShadowToast.getTextOfLatestToast());
        activity.withdrawInput.setText(".");
        activity.withDrawButton.performClick();
        assertEquals("Please Enter Amount", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.withDrawButton.isEnabled());

        activity.withdrawInput.setText("5");
        activity.withDrawButton.performClick();
        // 5 is above the balance of 4.5; the server refuses it, nothing is recorded and the button
        // is enabled again.
        TestSupport.waitFor(() -> "Your balance is only $ 4.5".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(account.withdrawals.isEmpty());
        assertTrue(activity.withDrawButton.isEnabled());
    }

    @Test
    public void theHistoryListsTheWithdrawalsMade() throws Exception {
        // Two withdrawals are seeded before the screen opens so its history has something to list.
        account.withdrawals.add(new JSONObject().put("withdraw_id", "W1").put("paid_amount", "0.9").put("admin_charge", "0.1")
                .put("rs_type", "dollar").put("status", "Paid").put("type", "PayPal").put("currentdate", "2026-03-01 10:00:00")
                .put("daysmessage", ""));
        account.withdrawals.add(new JSONObject().put("withdraw_id", "W2").put("paid_amount", "1.8").put("admin_charge", "0.2")
                .put("rs_type", "dollar").put("status", "Pending").put("type", "PayPal").put("currentdate", "2026-03-02 10:00:00")
                .put("daysmessage", "Paid within 7 working days"));
        WithDrawActivity activity = openWithPayout();
        ListView list = activity.withDrawDetailList;
        TestSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        // W2 was added last yet is shown first, so the list puts the newest withdrawal on top.
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("W2", ((TextView) newest.findViewById(R.id.tvId)).getText().toString());
        assertEquals("SERVICE CHARGE: $ 0.2", ((TextView) newest.findViewById(R.id.tvAdmin)).getText().toString());
    }

    @Test
    public void theMaintenanceAnswerShowsTheNotice() {
        // The server is made to answer its maintenance call for withdrawals with a notice text,
        // which the screen shows in an OK dialog.
        QuizServer.setMaintenance("maintenance_api.php", "withdraw", "60000", "Withdrawals are back at noon");
        Robolectric.buildActivity(WithDrawActivity.class).setup();
        TestSupport.waitFor(() -> dialogWith(R.id.tvOk) != null);
        assertEquals("Withdrawals are back at noon", ((TextView) dialogWith(R.id.tvOk).findViewById(R.id.tvTitle)).getText().toString());
        // The panel from the app's assets, not the layout's own background.
        assertTrue(dialogWith(R.id.tvOk).findViewById(R.id.llBackDialog).getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void anEmptyMaintenanceAnswerGoesOnToThePinCheck() {
        // A PIN is already set, so the screen opens with the check dialog, which is dismissed
        // here.
        account.pin = "2468";
        SessionPrefs.setCheckPin(RuntimeEnvironment.getApplication(), "1");
        WithDrawActivity activity = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        pinDialog(false).dismiss();
        activity.showProgress();
        // An empty maintenance answer is fed straight to the listener. It must hide the progress
        // dialog and show a new PIN check, which pinDialog can only find because the first was
        // dismissed.
        Observable.just(new JSONArray()).subscribe(new WithDrawFlagListener(activity));
        assertFalse(activity.progressDialog.isShowing());
        pinDialog(false);
    }

    /** A player whose PIN is 2468 opens the screen and enters it. */
    private WithDrawActivity openWithPin() {
        account.pin = "2468";
        SessionPrefs.setCheckPin(RuntimeEnvironment.getApplication(), "1");
        WithDrawActivity activity = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        enterPin("2468");
        TestSupport.waitFor(() -> activity.currentBalance.getText().toString().equals("$ 4.5"));
        return activity;
    }

    /** The same, with a PayPal id saved; the screen has its payout profile loaded. */
    private WithDrawActivity openWithPayout() {
        account.payoutFlag = "paypal";
        account.paypalId = "dana@pay.example";
        account.bankId = "7";
        WithDrawActivity activity = openWithPin();
        // The screen's lastPin taking the account's bankId "7" is taken as the sign that the
        // payout profile has loaded.
        TestSupport.waitFor(() -> activity.lastPin.equals("7"));
        return activity;
    }

    private void enterPin(String pin) {
        Dialog dialog = pinDialog(false);
        ((EditText) dialog.findViewById(R.id.etPin)).setText(pin);
        // The dialog closing is the sign that the PIN was accepted.
        TestSupport.waitFor(() -> !dialog.isShowing());
    }

    /** The PIN dialog showing, asking for a new PIN or for the one set. */
    private static Dialog pinDialog(boolean newPin) {
        TestSupport.waitFor(() -> dialogWith(R.id.etPin) != null
                && (dialogWith(R.id.etPin).findViewById(R.id.llConfirmPin).getVisibility() == View.VISIBLE) == newPin);
        Dialog dialog = dialogWith(R.id.etPin);
        assertNotNull(dialog);
        return dialog;
    }

    private static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Going from the end finds the most recently shown dialog that is still showing and holds
        // the view.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }
}
