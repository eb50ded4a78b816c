// Stand-in for the game's server: an HTTPS server on 127.0.0.1:443 that answers the app's /API_MONEY_QUIZ/ URLs from in-memory state.
package quizserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the quiz game's server. The app's six host names reach it through the hosts file
 * (stubs/hosts) and its certificate through the trust store (target/server.jks). Every answer is
 * worked out from the request and the accounts, levels and questions held here; an account is
 * keyed by the user id it gets at sign-up (sent back as user_id/username) and also found by the
 * e-mail it signed up with.
 */
public final class QuizServer {
    public static final int START_COINS = 500, START_LIFELINES = 1, REFER_BONUS = 50;
    /** The rate: rateCoins coins convert to rateMoney. */
    public static int rateCoins = 1000;
    public static BigDecimal rateMoney = BigDecimal.ONE;
    /** Commission taken from a withdrawal, in percent. */
    public static int adminPercent = 10;
    /** The newest app version; "no" means no update prompt. */
    public static String latestVersion = "no";

    static final String[][] CATEGORIES = {{"1", "General Knowledge"}, {"2", "Science"}, {"3", "Maths"}};
    // level, lifeline, question_coin, seconds, break_status, participate_coin, question_count, ads_count
    static final int[][] SUBLEVELS = {{1, 1, 10, 15, 0, 50, 5, 0}, {2, 2, 20, 12, 1, 100, 10, 3}};
    // level, question_count, participate_coin, reward_coin (money won), seconds, ads_count, break_time
    static final int[][] BET_LEVELS = {{1, 5, 100, 250, 15, 0, 0}, {2, 10, 200, 500, 12, 3, 1}};
    // id, lifelines, price in coins
    static final int[][] LIFELINE_PACKS = {{1, 1, 100}, {2, 3, 250}, {3, 5, 400}};
    static final String[][] LANGUAGES = {{"1", "English"}, {"2", "Hindi"}};
    static final String[] COUNTRIES = {"India", "USA", "United Kingdom", "Canada", "Australia", "Nepal"};
    // category, question, correct answer, three wrong answers, explanation
    static final String[][] QUESTION_ROWS = {
            {"1", "Which is the largest ocean on Earth?", "Pacific", "Atlantic", "Indian", "Arctic", "The Pacific covers about a third of the Earth."},
            {"1", "How many continents are there?", "7", "5", "6", "8", ""},
            {"1", "What is the capital of Japan?", "Tokyo", "Kyoto", "Osaka", "Seoul", ""},
            {"1", "How many days are there in a leap year?", "366", "365", "364", "360", "February gets a 29th day."},
            {"1", "What is the capital of Australia?", "Canberra", "Sydney", "Melbourne", "Perth", ""},
            {"1", "How many players does a football team have on the field?", "11", "9", "10", "12", ""},
            {"1", "Which is the smallest continent?", "Australia", "Europe", "Antarctica", "South America", ""},
            {"1", "In which country are the pyramids of Giza?", "Egypt", "Mexico", "Peru", "Sudan", ""},
            {"1", "How many colours are there in a rainbow?", "7", "5", "6", "8", ""},
            {"1", "What is the capital of Canada?", "Ottawa", "Toronto", "Vancouver", "Montreal", ""},
            {"2", "Which planet is known as the Red Planet?", "Mars", "Venus", "Jupiter", "Mercury", "Iron oxide makes its surface red."},
            {"2", "What is the chemical formula of water?", "H2O", "CO2", "O2", "NaCl", ""},
            {"2", "Which gas do plants take in for photosynthesis?", "Carbon dioxide", "Oxygen", "Nitrogen", "Hydrogen", ""},
            {"2", "How many bones are in the adult human body?", "206", "201", "212", "196", ""},
            {"2", "At what temperature in Celsius does water boil at sea level?", "100", "90", "110", "120", ""},
            {"2", "Which organ pumps blood through the body?", "Heart", "Lungs", "Liver", "Kidney", ""},
            {"2", "What is the closest star to Earth?", "The Sun", "Sirius", "Polaris", "Vega", ""},
            {"2", "What is the hardest natural substance?", "Diamond", "Gold", "Iron", "Quartz", ""},
            {"2", "Which is the largest planet in the Solar System?", "Jupiter", "Saturn", "Neptune", "Earth", ""},
            {"2", "What is the chemical symbol for gold?", "Au", "Ag", "Gd", "Go", ""}};
    static final List<Question> QUESTIONS = new ArrayList<>();

    static {
        for (String[] row : QUESTION_ROWS) {
            addQuestion(row[0], row[1], row[2], row[3], row[4], row[5], row[6]);
        }
        for (int i = 1; i <= 20; i++) {
            int a = 3 + i * 7 % 40, b = 2 + i * 5 % 15;
            boolean plus = i % 2 == 1;
            int c = plus ? a + b : a * b;
            String sum = a + (plus ? " + " : " x ") + b;
            addQuestion("3", "What is " + sum + "?", "" + c, "" + (c + 1), "" + (c - 1), "" + (c + 10), sum + " = " + c);
        }
    }

    static final Map<String, Account> accounts = new LinkedHashMap<>();
    static final Map<String, String[]> maintenance = new HashMap<>();
    static final Set<String> liveQuiz = new HashSet<>(), liveBet = new HashSet<>();
    // Ids are never given twice in a run, so a request still on its way from an earlier test finds no account.
    static int nextId = 100, nextRecord;
    static HttpsServer server;
    /** The placeholder pictures of the categories and languages (category_ID.png, language_ID.png). */
    static final File IMAGES = new File("stubs/java/quizserver/images");

    static {
        reset();
    }

    /** A player account and everything the server keeps for it. */
    public static final class Account {
        public String id, name, email, social = "", photo = "", country = "", language = "1", term = "0";
        public String referCode, referredBy = "", token = "", pin = "";
        /** Payout details: flag is "paytm", "paypal", "bank" or "" (none saved). */
        public String payoutFlag = "", paytmNo = "null", paypalId = "null", accountNo = "null", bankId = "";
        public int coins = START_COINS, lifelines = START_LIFELINES, spin, loginCount;
        public BigDecimal money = BigDecimal.ZERO;
        public String betLevel = "";
        /** The times the app sent with its last sign-up and its last logout. */
        public String loginTime = "", logoutTime = "";
        public final List<JSONObject> conversions = new ArrayList<>(), withdrawals = new ArrayList<>(), referrals = new ArrayList<>();
        public final Set<String> served = new HashSet<>(), betServed = new HashSet<>(), levelsWon = new HashSet<>();
        public final Map<String, String> answers = new HashMap<>(), betAnswers = new HashMap<>();
    }

    static final class Question {
        String id, category, language = "1", text, correct, explanation;
        final List<String> options = new ArrayList<>();
    }

    static void addQuestion(String category, String text, String correct, String wrong1, String wrong2, String wrong3, String explanation) {
        Question q = new Question();
        int n = 0;
        for (Question x : QUESTIONS) {
            if (x.category.equals(category)) {
                n++;
            }
        }
        q.id = category + String.format("%02d", n + 1);
        q.category = category;
        q.text = text;
        q.correct = correct;
        q.explanation = explanation;
        Collections.addAll(q.options, wrong1, wrong2, wrong3);
        q.options.add(n % 4, correct);
        QUESTIONS.add(q);
    }

    /** Starts the server on 127.0.0.1:443; does nothing when it already runs. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            char[] password = "changeit".toCharArray();
            KeyStore keyStore = KeyStore.getInstance(new File(System.getProperty("javax.net.ssl.trustStore", "target/server.jks")), password);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(keys.getKeyManagers(), null, null);
            HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            s.createContext("/", QuizServer::handle);
            s.start();
            server = s;
        } catch (Exception e) {
            throw new IllegalStateException("The stand-in game server did not start", e);
        }
    }

    /** Stops the server. It waits for the request in hand outside the lock, which that request may need. */
    public static void stop() {
        HttpsServer running;
        synchronized (QuizServer.class) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /** Forgets every account, maintenance flag and live user, and adds the two sample players. */
    public static synchronized void reset() {
        accounts.clear();
        maintenance.clear();
        liveQuiz.clear();
        liveBet.clear();
        nextRecord = 0;
        latestVersion = "no";
        addAccount("Asha", "asha@quiz.example", "India").coins = 2400;
        Account ben = addAccount("Ben", "ben@quiz.example", "USA");
        ben.coins = 1800;
        ben.money = new BigDecimal("4.5");
    }

    /** Adds an account as sign-up does (term "1": onboarding done) and returns it for seeding. */
    public static synchronized Account addAccount(String name, String email, String country) {
        Account a = new Account();
        a.id = String.valueOf(++nextId);
        a.name = name;
        a.email = email;
        a.country = country;
        a.term = "1";
        a.referCode = name.replaceAll("[^A-Za-z]", "").toUpperCase() + a.id;
        accounts.put(a.id, a);
        return a;
    }

    /** Whether the player is in a normal quiz now (live_user_quiz.php status "1", not yet "0"). */
    public static synchronized boolean inQuiz(String id) {
        return liveQuiz.contains(id);
    }

    /** The account with this user id or e-mail, or null. */
    public static synchronized Account account(String idOrEmail) {
        return find(Map.of("user_id", idOrEmail, "txtemail", idOrEmail));
    }

    /**
     * Sets the answer of a maintenance check: script is "maintenance_api.php" (flag "convert",
     * "withdraw", "both" or "ok"), "maintenance_api_que.php" or "maintenance_api_bet.php";
     * time is the wait in milliseconds.
     */
    public static synchronized void setMaintenance(String script, String flag, String time, String message) {
        maintenance.put(script, new String[]{flag, time, message});
    }

    /** Whether the player is in a bet quiz now (live_user_bet.php status "1", not yet "0"). */
    public static synchronized boolean inBetQuiz(String id) {
        return liveBet.contains(id);
    }

    static void handle(HttpExchange exchange) {
        try (exchange) {
            Map<String, String> q = new HashMap<>();
            form(exchange.getRequestURI().getRawQuery(), q);
            form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), q);
            String path = exchange.getRequestURI().getPath();
            Object answer;
            int status = 200;
            try {
                answer = path.startsWith("/API_MONEY_QUIZ/") ? answer(path.substring(16), q) : null;
                if (answer == null) {
                    status = 404;
                    answer = o("error", true, "message", "No such page: " + path);
                }
            } catch (Exception e) {
                status = 500;
                answer = "{\"error\":true,\"message\":\"" + e.getClass().getSimpleName() + "\"}";
            }
            byte[] body = answer instanceof byte[] ? (byte[]) answer : answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void form(String text, Map<String, String> q) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            q.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static synchronized Object answer(String script, Map<String, String> q) throws JSONException, IOException {
        if (script.startsWith("images/")) {
            File image = new File(IMAGES, script.substring(7));
            return image.isFile() ? Files.readAllBytes(image.toPath()) : null;
        }
        Account a = find(q);
        String lang = q(q, "language_id").isEmpty() ? "1" : q(q, "language_id");
        switch (script) {
            case "signup_social.php":
                return signup(q);
            case "get_country.php": {
                JSONArray list = new JSONArray();
                for (String c : COUNTRIES) {
                    list.put(o("name", c));
                }
                return o("Success", 1, "country", list);
            }
            case "editprofile.php":
                return editProfile(a, q);
            case "usertotalcoin.php":
                return a == null ? new JSONArray() : new JSONArray().put(o("totallifeline", "" + a.lifelines,
                        "totalcoin", "" + a.coins, "totalearn", money(a.money), "spin", "" + a.spin));
            case "appversion.php":
                return a == null ? new JSONArray() : new JSONArray().put(totals(a, o("user_rs", money(a.money),
                        "is_button", "0", "market", "market://details?id=com.zentetec.quizgame", "playstore_link", "https://store.example/apps/com.zentetec.quizgame", "appversion", latestVersion,
                        "message", latestVersion.equals("no") ? "" : "Version " + latestVersion + " is out, please update")));
            case "logout.php":
                if (a == null) {
                    return fail("Unknown user");
                }
                liveQuiz.remove(a.id);
                liveBet.remove(a.id);
                a.logoutTime = q(q, "logout_date");
                return ok("Logged out " + a.name);
            case "display_category.php": {
                JSONArray list = new JSONArray();
                for (String[] c : CATEGORIES) {
                    if (!pool(c[0], lang).isEmpty()) {
                        list.put(o("category_name", c[1], "category_id", c[0], "category_image", image("category_" + c[0])));
                    }
                }
                return list.length() == 0 ? o("Success", 0, "message", "No categories in this language")
                        : o("Success", 1, "categories", list);
            }
            case "display_sublevel_new.php": {
                JSONArray list = new JSONArray();
                String[] c = category(q(q, "category_id"));
                for (int[] l : SUBLEVELS) {
                    if (c != null) {
                        list.put(sublevel(c, l));
                    }
                }
                return list;
            }
            case "display_questions.php": {
                String[] c = category(q(q, "category_id"));
                Integer count = number(q(q, "question_count"));
                if (a == null || c == null || count == null || count < 1) {
                    return fail(a == null ? "Unknown user" : c == null ? "Unknown category" : "Wrong question count");
                }
                JSONArray list = pick(pool(c[0], lang), count, a.served, "option_");
                return list == null ? fail("Not enough questions") : o("error", false, "message", "", "questions", list);
            }
            case "display_sublevel_select_new.php": {
                int[] l = findSublevel(q(q, "sublevel_id"));
                if (a == null || l == null || a.coins < l[5]) {
                    return o("Success", 0, "message", a == null ? "Unknown user" : l == null ? "Unknown level"
                            : "You need " + l[5] + " coins to play this level");
                }
                a.coins -= l[5];
                return totals(a, o("Success", 1, "message", "Joined LEVEL " + l[0] + " for " + l[5] + " coins"));
            }
            case "maintenance_api.php":
            case "maintenance_api_que.php":
                return new JSONArray().put(maintenanceFlag(script));
            case "maintenance_api_bet.php":
                return new JSONArray().put(maintenanceFlag(script).put("live_user", "" + liveBet.size()));
            case "sync_questions_new.php":
            case "bet_question_sync.php":
                return sync(a, q, script.startsWith("bet"));
            case "display_sublevel_win.php": {
                int[] l = findSublevel(q(q, "sublevel_id"));
                if (a == null || l == null) {
                    return fail(a == null ? "Unknown user" : "Unknown level");
                }
                a.levelsWon.add(q(q, "sublevel_id"));
                return totals(a, ok("LEVEL " + l[0] + " complete"));
            }
            case "live_user_quiz.php":
            case "live_user_bet.php": {
                Set<String> live = script.contains("bet") ? liveBet : liveQuiz;
                if (a == null) {
                    return fail("Unknown user");
                }
                if (q(q, "status").equals("1")) {
                    live.add(a.id);
                } else {
                    live.remove(a.id);
                }
                return ok("").put("live_user", "" + live.size());
            }
            case "bet_level_display.php": {
                JSONArray list = new JSONArray();
                for (int[] l : BET_LEVELS) {
                    list.put(o("level_name", "BET " + l[0], "question_name", "B" + l[0], "participate_coin", "" + l[2],
                            "reward_coin", "" + l[3], "seconds", "" + l[4], "ads_count", "" + l[5],
                            "break_time", "" + l[6], "question_count", "" + l[1]));
                }
                return o("Success", 1, "bet_level", list);
            }
            case "bet_question_display.php": {
                int[] l = findBetLevel(q(q, "level_name"));
                if (a == null || l == null || a.coins < l[2]) {
                    return o("Success", 0, "message", a == null ? "Unknown user" : l == null ? "Unknown bet level"
                            : "You need " + l[2] + " coins to bet on this level");
                }
                JSONArray list = pick(pool(null, lang), l[1], a.betServed, "option_answer");
                if (list == null) {
                    return o("Success", 0, "message", "Not enough questions");
                }
                a.coins -= l[2];
                a.betLevel = "BET " + l[0];
                return totals(a, o("Success", 1, "message", "Bet placed: " + l[2] + " coins", "questions", list));
            }
            case "bet_level_complete.php": {
                int[] l = findBetLevel(q(q, "level_name"));
                if (a == null || l == null || !a.betLevel.equals("BET " + l[0])) {
                    return fail(a == null ? "Unknown user" : l == null ? "Unknown bet level" : "No bet placed on this level");
                }
                a.betLevel = "";
                a.money = a.money.add(BigDecimal.valueOf(l[3]));
                return totals(a, ok("You won " + currency(a) + l[3]));
            }
            case "convert_coin_rate.php":
                return new JSONArray().put(o("claim_total_coin", "" + rateCoins, "perrupess", money(rateMoney),
                        "claim_rule", "Minimum " + rateCoins + " coins. " + rateCoins + " coins give " + money(rateMoney) + "."));
            case "convert_coin_history.php":
                return newestFirst(a == null ? null : a.conversions);
            case "coin_convert.php":
                return convert(a, q);
            case "bank_profile_view.php":
                return bankProfile(a);
            case "bank_profile.php":
                return saveBankProfile(a, q);
            case "profile_password_get.php":
            case "profile_password_check.php":
                return password(a, q, script.endsWith("get.php"));
            case "withdraw_request.php":
                return withdraw(a, q);
            case "withdraw_history.php":
                return newestFirst(a == null ? null : a.withdrawals);
            case "displayleaderboard.php":
            case "display_paid_leaderboard.php":
                return leaderBoard(script.contains("paid"));
            case "refer_history.php":
                return a == null || a.referrals.isEmpty() ? fail("No history found") : newestFirst(a.referrals);
            case "refer_rules.php":
                return new JSONArray().put(o("name", "Share your refer code. When a friend enters it after joining, you earn "
                        + REFER_BONUS + " coins."));
            case "displaylanguage.php": {
                JSONArray list = new JSONArray();
                for (String[] l : LANGUAGES) {
                    list.put(o("id", l[0], "country_flag", image("language_" + l[0]), "name", l[1]));
                }
                return list;
            }
            case "displaylifeline.php": {
                JSONArray list = new JSONArray();
                for (int[] p : LIFELINE_PACKS) {
                    list.put(o("id", p[0], "totalheart", "" + p[1], "totalcoin", "" + p[2]));
                }
                return list;
            }
            case "lifeline_purchase.php":
                return buyLifelines(a, q);
            default:
                return null;
        }
    }

    static JSONObject signup(Map<String, String> q) throws JSONException {
        String name = q(q, "txtname"), email = q(q, "txtemail");
        if (name.isEmpty() || email.isEmpty()) {
            return fail("Name and e-mail are required");
        }
        Account a = find(Map.of("txtemail", email));
        if (a == null) {
            a = addAccount(name, email, q(q, "txtcountry"));
            a.term = "0";
            a.social = q(q, "txtsocial");
            a.photo = q(q, "txtfile").equals("null") ? "" : q(q, "txtfile");
        }
        a.loginCount++;
        a.loginTime = q(q, "logintime");
        a.token = q(q, "txttoken");
        return o("error", false, "message", (a.loginCount == 1 ? "Welcome " : "Welcome back ") + a.name,
                "user", o("userid", a.id, "emailid", a.email, "username", a.name, "logincount", "" + a.loginCount,
                        "termconditioncheck", a.term, "country", a.country, "language_id", a.language, "gender", "",
                        "dob", "", "refercode", a.referCode, "token", a.token, "emailstatus", "1"));
    }

    static JSONObject editProfile(Account a, Map<String, String> q) throws JSONException {
        if (a == null) {
            return fail("Unknown user");
        }
        String code = q(q, "referCode");
        if (!code.isEmpty()) {
            Account referrer = null;
            for (Account x : accounts.values()) {
                if (x.referCode.equalsIgnoreCase(code)) {
                    referrer = x;
                }
            }
            if (referrer == null || referrer == a || !a.referredBy.isEmpty()) {
                return fail(referrer == null ? "Invalid refer code" : referrer == a ? "This is your own refer code"
                        : "A refer code is already applied");
            }
            a.referredBy = referrer.id;
            referrer.coins += REFER_BONUS;
            referrer.referrals.add(o("id", a.id, "name", a.name, "status", "Joined", "imageurl", a.photo, "coin", "" + REFER_BONUS));
        }
        if (!q(q, "user_name").isEmpty()) {
            a.name = q(q, "user_name");
        }
        a.term = "1";
        return ok("Profile saved");
    }

    static JSONObject sync(Account a, Map<String, String> q, boolean bet) throws JSONException {
        String id = q(q, "question_id"), flag = q(q, "question_flag");
        Integer win = number(q(q, "win_coin"));
        if (a == null || id.isEmpty()) {
            return fail(a == null ? "Unknown user" : "question_id is required");
        }
        Map<String, String> answers = bet ? a.betAnswers : a.answers;
        // A correct normal-quiz answer earns its win_coin once; bet rewards come with bet_level_complete.
        if (!bet && flag.equals("1") && !"1".equals(answers.get(id))) {
            if (win == null) {
                return fail("win_coin must be a number");
            }
            a.coins += win;
        }
        answers.put(id, flag);
        return totals(a, ok("Synced").put("question_id", id));
    }

    static JSONObject convert(Account a, Map<String, String> q) throws JSONException {
        Integer coins = number(q(q, "convertcoin"));
        if (a == null || coins == null || coins < rateCoins || coins > a.coins) {
            return fail(a == null ? "Unknown user" : coins == null ? "Enter the coins to convert"
                    : coins < rateCoins ? "Convert at least " + rateCoins + " coins" : "You have only " + a.coins + " coins");
        }
        BigDecimal earned = toMoney(coins);
        a.coins -= coins;
        a.money = a.money.add(earned);
        a.conversions.add(o("id", "" + ++nextRecord, "claim_total_coin", "" + coins, "perrupess", money(earned), "claim_rule", q(q, "datetime")));
        return totals(a, ok(coins + " coins converted to " + currency(a) + money(earned)));
    }

    static Object bankProfile(Account a) throws JSONException {
        JSONObject balance = o("text", a == null ? "" : currency(a) + money(a.money), "admin_charge", "" + adminPercent);
        if (a == null || a.payoutFlag.isEmpty()) {
            return balance;
        }
        return new JSONArray().put(o("status", "1", "paytmno", a.paytmNo, "paypal_id", a.paypalId, "bankdetails_id", a.bankId,
                "flag", a.payoutFlag, "accountno", a.accountNo)).put(balance);
    }

    static JSONObject saveBankProfile(Account a, Map<String, String> q) throws JSONException {
        String flag = q.containsKey("userpaytm") ? "paytm" : q.containsKey("userpaypalid") ? "paypal"
                : q.containsKey("user_accountno") ? "bank" : "";
        String detail = q(q, flag.equals("paytm") ? "userpaytm" : flag.equals("paypal") ? "userpaypalid" : "user_accountno");
        if (a == null || detail.isEmpty()) {
            return fail(a == null ? "Unknown user" : "Enter your payout details");
        }
        a.payoutFlag = flag;
        a.paytmNo = flag.equals("paytm") ? detail : "null";
        a.paypalId = flag.equals("paypal") ? detail : "null";
        a.accountNo = flag.equals("bank") ? detail : "null";
        if (a.bankId.isEmpty()) {
            a.bankId = "" + ++nextRecord;
        }
        return ok("Payout details saved");
    }

    /** get verifies the PIN; check reports whether one is set. Either sets the PIN given when none is. */
    static JSONObject password(Account a, Map<String, String> q, boolean verify) throws JSONException {
        String pin = q(q, "user_password");
        boolean given = pin.matches("\\d{4}");
        if (a == null || verify && !given) {
            return o("Success", 0, "message", a == null ? "Unknown user" : "Enter your 4 digit PIN");
        }
        if (a.pin.isEmpty() && given) {
            a.pin = pin;
            return o("Success", 1, "psw_status", "1", "message", "PIN set");
        }
        if (verify && !a.pin.equals(pin)) {
            return o("Success", 0, "message", "Wrong PIN");
        }
        return o("Success", 1, "psw_status", a.pin.isEmpty() ? "0" : "1", "message", verify ? "PIN verified" : "");
    }

    static JSONObject withdraw(Account a, Map<String, String> q) throws JSONException {
        BigDecimal amount;
        try {
            amount = new BigDecimal(q(q, "withdraw_amount"));
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (a == null || amount.signum() <= 0 || a.payoutFlag.isEmpty() || !q(q, "bank_id").equals(a.bankId)
                || amount.compareTo(a.money) > 0) {
            return fail(a == null ? "Unknown user" : amount.signum() <= 0 ? "Enter the amount to withdraw"
                    : a.payoutFlag.isEmpty() ? "Save your payout details first" : !q(q, "bank_id").equals(a.bankId) ? "Unknown payout details"
                    : "Your balance is only " + currency(a) + money(a.money));
        }
        BigDecimal paid = amount.multiply(BigDecimal.valueOf(100 - adminPercent)).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN);
        a.money = a.money.subtract(amount);
        a.withdrawals.add(o("withdraw_id", "W" + ++nextRecord, "paid_amount", money(paid), "admin_charge", money(amount.subtract(paid)),
                "rs_type", isIndia(a) ? "rs" : "dollar", "status", "Pending",
                "type", a.payoutFlag.equals("paytm") ? "Paytm" : a.payoutFlag.equals("paypal") ? "PayPal" : "Bank",
                "currentdate", now(), "daysmessage", "Paid within 7 working days"));
        return totals(a, ok("Withdraw request of " + currency(a) + money(amount) + " placed"));
    }

    static JSONArray leaderBoard(boolean paid) throws JSONException {
        List<Account> list = new ArrayList<>(accounts.values());
        Map<Account, BigDecimal> paidOut = new HashMap<>();
        for (Account a : list) {
            BigDecimal sum = BigDecimal.ZERO;
            for (JSONObject w : a.withdrawals) {
                sum = sum.add(new BigDecimal(w.optString("paid_amount")));
            }
            paidOut.put(a, sum);
        }
        list.sort((x, y) -> paid ? paidOut.get(y).compareTo(paidOut.get(x)) : y.coins - x.coins);
        JSONArray rows = new JSONArray();
        for (Account a : list) {
            rows.put(o("rank", "" + (rows.length() + 1), "name", a.name, "photo", a.photo, "country", a.country,
                    "coins", "" + a.coins, "amount", money(paid ? paidOut.get(a) : a.money)));
        }
        return rows;
    }

    static JSONObject buyLifelines(Account a, Map<String, String> q) throws JSONException {
        int[] pack = null;
        for (int[] p : LIFELINE_PACKS) {
            if (q(q, "storeid").equals("" + p[0])) {
                pack = p;
            }
        }
        if (a == null || pack == null || a.coins < pack[2]) {
            return fail(a == null ? "Unknown user" : pack == null ? "Unknown lifeline pack" : "You need " + pack[2] + " coins");
        }
        a.coins -= pack[2];
        a.lifelines += pack[1];
        return totals(a, ok(pack[1] + " lifelines bought for " + pack[2] + " coins"));
    }

    static Account find(Map<String, String> q) {
        for (String key : new String[]{"txtemail", "user_email", "email_id"}) {
            for (Account a : accounts.values()) {
                if (!q(q, key).isEmpty() && a.email.equalsIgnoreCase(q(q, key))) {
                    return a;
                }
            }
        }
        Account a = accounts.get(q(q, "user_id"));
        return a != null ? a : accounts.get(q(q, "username"));
    }

    static String[] category(String id) {
        for (String[] c : CATEGORIES) {
            if (c[0].equals(id)) {
                return c;
            }
        }
        return null;
    }

    static JSONObject sublevel(String[] c, int[] l) throws JSONException {
        return o("sublevel_id", c[0] + l[0], "level_name", "LEVEL " + l[0], "lifeline", "" + l[1],
                "question_name", c[1] + " " + l[0], "question_coin", "" + l[2], "earn_rs", money(toMoney(l[2] * l[6])),
                "earn_dollar", money(toMoney(l[2] * l[6])), "break_count", l[4] == 1 ? "5" : "0", "ads_count", "" + l[7],
                "seconds", "" + l[3], "break_status", "" + l[4], "participate_coin", "" + l[5], "question_count", "" + l[6]);
    }

    static int[] findSublevel(String id) {
        for (int[] l : SUBLEVELS) {
            if (id.length() > 1 && category(id.substring(0, id.length() - 1)) != null && id.endsWith("" + l[0])) {
                return l;
            }
        }
        return null;
    }

    static int[] findBetLevel(String name) {
        for (int[] l : BET_LEVELS) {
            if (name.equals("BET " + l[0])) {
                return l;
            }
        }
        return null;
    }

    static List<Question> pool(String category, String language) {
        List<Question> list = new ArrayList<>();
        for (Question x : QUESTIONS) {
            if ((category == null || x.category.equals(category)) && x.language.equals(language)) {
                list.add(x);
            }
        }
        return list;
    }

    /** count questions, those this account was not yet given first; null if the pool is too small. */
    static JSONArray pick(List<Question> pool, int count, Set<String> served, String optionKey) throws JSONException {
        if (pool.size() < count) {
            return null;
        }
        List<Question> order = new ArrayList<>();
        for (Question x : pool) {
            if (!served.contains(x.id)) {
                order.add(x);
            }
        }
        for (Question x : pool) {
            if (served.contains(x.id)) {
                order.add(x);
            }
        }
        JSONArray list = new JSONArray();
        for (Question x : order.subList(0, count)) {
            served.add(x.id);
            JSONObject row = o("question_id", x.id, "brief_question", x.text, "correct_answer", x.correct, "explanation", x.explanation);
            for (int i = 0; i < 4; i++) {
                row.put(optionKey + (i + 1), x.options.get(i));
            }
            list.put(row);
        }
        return list;
    }

    static JSONObject maintenanceFlag(String script) throws JSONException {
        String[] m = maintenance.getOrDefault(script, new String[]{"ok", "0", ""});
        return o("flag_text", m[0], "time", m[1], "message", m[2]);
    }

    static JSONArray newestFirst(List<JSONObject> rows) {
        JSONArray list = new JSONArray();
        for (int i = rows == null ? -1 : rows.size() - 1; i >= 0; i--) {
            list.put(rows.get(i));
        }
        return list;
    }

    static JSONObject totals(Account a, JSONObject o) throws JSONException {
        return o.put("user_coin", "" + a.coins).put("user_rs", money(a.money)).put("user_life_line", "" + a.lifelines)
                .put("user_storelifeline", "" + a.lifelines).put("spin", "" + a.spin).put("user_spin", "" + a.spin);
    }

    static JSONObject o(Object... keysAndValues) throws JSONException {
        JSONObject o = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    static JSONObject ok(String message) throws JSONException {
        return o("error", false, "message", message);
    }

    static JSONObject fail(String message) throws JSONException {
        return o("error", true, "message", message);
    }

    static String q(Map<String, String> q, String key) {
        String value = q.get(key);
        return value == null ? "" : value.trim();
    }

    static Integer number(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static BigDecimal toMoney(int coins) {
        return rateMoney.multiply(BigDecimal.valueOf(coins)).divide(BigDecimal.valueOf(rateCoins), 4, RoundingMode.DOWN);
    }

    static String money(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    static boolean isIndia(Account a) {
        return a.country.equalsIgnoreCase("india");
    }

    static String currency(Account a) {
        return isIndia(a) ? "\u20B9 " : "$ ";
    }

    /** The URL of a placeholder picture in stubs/java/quizserver/images, served here. */
    static String image(String name) {
        return "https://quiz-api.example/API_MONEY_QUIZ/images/" + name + ".png";
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
