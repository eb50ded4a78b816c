package quizserver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Volley under Robolectric reaches the stand-in game server by its host name over HTTPS. */
@RunWith(RobolectricTestRunner.class)
public class QuizServerTest {
    @Before
    public void startServer() {
        QuizServer.reset();
        QuizServer.start();
    }

    @After
    public void stopServer() {
        QuizServer.stop();
    }

    @Test
    public void volleyPostGetsTheSeededAccountsCoins() throws Exception {
        QuizServer.Account account = QuizServer.addAccount("Tess", "tess@quiz.example", "India");
        account.coins = 1234;
        String[] answer = new String[1];
        RequestQueue queue = Volley.newRequestQueue(RuntimeEnvironment.getApplication());
        queue.add(new StringRequest(Request.Method.POST, "https://quiz-backend.example/API_MONEY_QUIZ/usertotalcoin.php",
                response -> answer[0] = response, error -> answer[0] = "[{\"totalcoin\":\"" + error + "\"}]") {
            @Override
            protected Map<String, String> getParams() {
                return Map.of("username", account.id, "txtemail", account.email);
            }
        });
        for (int i = 0; i < 400 && answer[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals("1234", new JSONArray(answer[0]).getJSONObject(0).getString("totalcoin"));
    }
}
