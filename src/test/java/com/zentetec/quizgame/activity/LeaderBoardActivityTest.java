/*
 * Robolectric tests for LeaderBoardActivity against their own QuizServer, with Zara signed in
 * alongside the server's existing players Asha and Ben. open(enter) passes the "enter" extra that
 * picks the board: 1 for coins and 0 for money paid out, the same values HomeTest expects from its
 * buttons. rows() turns each row into "rank name amount" so the whole ranking can be compared in
 * one assertion.
 */
package com.zentetec.quizgame.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zentetec.quizgame.TestSupport;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ProfileBinding;
import quizserver.QuizServer;

/** Both leaderboards list the server's ranking, row by row, in rank order, with each player's money. */
@RunWith(RobolectricTestRunner.class)
public class LeaderBoardActivityTest {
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
    public void coinsBoardRanksPlayersByCoins() {
        // Even though Zara is given 2000 coins, she must rank second. The third column shows
        // money, not coins, so Ben's row reads 4.5.
        player.coins = 2000;
        LeaderBoardActivity activity = open(1);
        assertEquals("Current Coins & Money", activity.binding.tvSubtitle.getText().toString());
        assertEquals(List.of("1 Asha 0", "2 Zara 0", "3 Ben 4.5"), rows(activity));
    }

    @Test
    public void paidBoardRanksPlayersByMoneyPaidOut() throws Exception {
        // Zara has been paid 50 and Ben 30. Asha has no withdrawals, so she comes third with 0.
        player.withdrawals.add(new JSONObject().put("paid_amount", "50"));
        QuizServer.account("ben@quiz.example").withdrawals.add(new JSONObject().put("paid_amount", "30"));
        LeaderBoardActivity activity = open(0);
        assertEquals("Top Paid Member", activity.binding.tvSubtitle.getText().toString());
        assertEquals(List.of("1 Zara 50", "2 Ben 30", "3 Asha 0"), rows(activity));
    }

    private LeaderBoardActivity open(int enter) {
        Intent intent = new Intent(context, LeaderBoardActivity.class).putExtra("enter", enter);
        LeaderBoardActivity activity = Robolectric.buildActivity(LeaderBoardActivity.class, intent).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        // Three rows, one for each of Zara, Ben and Asha, mean the ranking has fully loaded.
        TestSupport.waitFor(() -> list.getChildCount() == 3);
        return activity;
    }

    /** Each row as shown: its rank, the player's name, then the amount beside the currency icon. */
    private static List<String> rows(LeaderBoardActivity activity) {
        RecyclerView list = activity.binding.recyclerView;
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The tag holds the row's ProfileBinding. textView2 is the rank, textView1 the name
            // and textView3 the amount.
            ProfileBinding row = (ProfileBinding) list.getChildAt(i).getTag();
            // executePendingBindings makes sure the views show the bound values before they are
            // read.
            row.executePendingBindings();
            rows.add(row.textView2.getText() + " " + row.textView1.getText() + " " + row.textView3.getText());
        }
        return rows;
    }
}
