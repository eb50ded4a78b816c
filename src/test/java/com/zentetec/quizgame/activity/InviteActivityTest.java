/*
 * Robolectric tests for InviteActivity, each against its own QuizServer. The tests seed referral
 * records as JSON objects on server accounts, open the screen, and read its RecyclerView rows
 * through the data-binding object each row view carries as its tag. The wait condition covers both
 * the list and the rules text, because they arrive separately from the server.
 */
package com.zentetec.quizgame.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zentetec.quizgame.TestSupport;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.api.SessionPrefs;
import app.databinding.CreditStatusBinding;
import app.databinding.OptionsBaseBinding;
import quizserver.QuizServer;

/** Invite shows the player's refer code, the players they referred (or that there are none) and the server's rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // room for both referral rows below the code and the buttons
public class InviteActivityTest {
    /**
     * The context is assigned in setUp rather than at declaration.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        QuizServer.stop();
    }

    @Test
    public void showsReferCodeReferredPlayersAndRules() throws Exception {
        // The player's own refer code is copied into prefs, and tvReferCode is expected to show
        // it.
        QuizServer.Account player = TestSupport.signIn(context, "Zara", "zara@quiz.example", "India");
        SessionPrefs.setReferCode(context, player.referCode);
        // Kofi's coin is "50" and Lena's is "0". The test expects these rows to show as CREDITED
        // and PENDING respectively.
        player.referrals.add(new JSONObject().put("id", "201").put("name", "Kofi").put("status", "Joined").put("imageurl", "").put("coin", "50"));
        player.referrals.add(new JSONObject().put("id", "202").put("name", "Lena").put("status", "Joined").put("imageurl", "").put("coin", "0"));
        // Omar belongs to Ben's account, not to Zara's. Waiting for exactly two rows shows that
        // only the signed-in player's referrals are listed.
        QuizServer.account("ben@quiz.example").referrals.add(new JSONObject().put("id", "203").put("name", "Omar").put("status", "Joined").put("imageurl", "").put("coin", "50"));

        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        OptionsBaseBinding binding = activity.binding;
        RecyclerView list = binding.rvHistory;
        // The title starts with "please wait" until the rules load, so the wait needs both the two
        // rows and the loaded rules.
        TestSupport.waitFor(() -> list.getChildCount() == 2 && !binding.tvTitle.getText().toString().startsWith("please wait"));

        assertEquals(player.referCode, binding.tvReferCode.getText().toString());
        // When rows exist, the empty-history text is hidden.
        assertEquals(View.GONE, binding.tvStatus.getVisibility());
        // The server lists the newest referral first.
        assertEquals("Lena PENDING", row(list, 0));
        assertEquals("Kofi CREDITED", row(list, 1));
        assertEquals("Share your refer code. When a friend enters it after joining, you earn 50 coins.", binding.tvTitle.getText().toString());
    }

    @Test
    public void aPlayerWithNoReferralsSeesNoHistory() {
        // This player has no referrals, so tvStatus must read "No history found" and the list must
        // stay empty.
        TestSupport.signIn(context, "Yuki", "yuki@quiz.example", "India");
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        TestSupport.waitFor(() -> activity.binding.tvStatus.getText().toString().equals("No history found"));
        assertEquals(0, activity.binding.rvHistory.getChildCount());
    }

    private static String row(RecyclerView list, int position) {
        // Each row view's tag holds its CreditStatusBinding.
        CreditStatusBinding row = (CreditStatusBinding) list.getChildAt(position).getTag();
        // executePendingBindings pushes the bound values into the views before they are read, so
        // the text is current. For example, the result is "Kofi CREDITED" from nameText and
        // countryText.
        row.executePendingBindings();
        return row.nameText.getText() + " " + row.countryText.getText();
    }
}
