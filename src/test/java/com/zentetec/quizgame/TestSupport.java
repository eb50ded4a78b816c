/*
 * Static helpers that screen tests call in order: startServer first, then signIn or install, then
 * the screen, then waitFor or idle so the main looper and background work catch up. The QuizServer
 * state and SessionPrefs they write are shared across tests. inTheAfternoon and afternoon work as
 * a pair: the first shifts the default zone, the second reads the hour back from what the app
 * sent.
 */
package com.zentetec.quizgame;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;

import app.api.SessionPrefs;

import com.squareup.picasso.PicassoProvider;

import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import quizserver.QuizServer;

/**
 * What the screen tests share: the stand-in game server with a fresh state, a signed-in player, and the
 * main looper run until the server's answer has been shown.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Starts the stand-in game server with a fresh state, and creates the manifest's PicassoProvider
     * as the host does at start-up (Robolectric creates no manifest provider): Picasso.get() takes
     * its context from it.
     */
    public static void startServer() {
        QuizServer.start();
        // Resetting after start gives each test an empty server, even when an earlier test left
        // accounts or settings behind.
        QuizServer.reset();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Adds the player to the stand-in server and stores them in SessionPrefs as sign-in does. */
    public static QuizServer.Account signIn(Context context, String name, String email, String country) {
        QuizServer.Account account = QuizServer.addAccount(name, email, country);
        // The server's generated id is stored as the user name, so requests built from
        // SessionPrefs name this account.
        SessionPrefs.setUserName(context, account.id);
        SessionPrefs.setEmail(context, account.email);
        SessionPrefs.setName(context, account.name);
        SessionPrefs.setCountry(context, account.country);
        SessionPrefs.setLanguage(context, "1");
        SessionPrefs.setTerm(context, "1");
        return account;
    }

    /**
     * Gives the app what an install on a device has and Robolectric leaves out: a signing certificate
     * (the sign-in screen logs its hash) and the device's ANDROID_ID (sign-up sends it).
     */
    public static void install(Context context) {
        // Writes straight into the package info Robolectric keeps, so later package-info lookups
        // return this signature.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{new Signature("0123456789abcdef")};
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "4f1c2a9e7b3d5a60");
    }

    /** Connects or disconnects the device's mobile and Wi-Fi networks. */
    public static void online(Context context, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState detail = connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        // Both network types are set alike, so code that checks either one sees the same state.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(detail, ConnectivityManager.TYPE_MOBILE, 0, connected, state));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(detail, ConnectivityManager.TYPE_WIFI, 0, connected, state));
    }

    /** Runs the steps with the time zone moved so that it is mid-afternoon now, then puts the zone back. */
    public static void inTheAfternoon(Runnable steps) {
        TimeZone zone = TimeZone.getDefault();
        // The offset is 15 minus the current UTC hour: at 09:xx UTC it is +06:00, which makes
        // local time 15:xx. The value stays between -8 and +15, inside ZoneOffset's range.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(15 - LocalTime.now(ZoneOffset.UTC).getHour())));
        try {
            steps.run();
        } finally {
            // finally restores the zone even when a step fails, so later tests see the real one.
            TimeZone.setDefault(zone);
        }
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time the app sent says afternoon (hour 12 or later). */
    public static boolean afternoon(String time) {
        // Characters 11 and 12 of that format are the hour: a time ending 10:00:00 gives 10 and
        // false, and one ending 15:04:05 gives 15 and true.
        return Integer.parseInt(time.substring(11, 13)) >= 12;
    }

    /** Runs the main looper until the condition holds (at most ten seconds), and fails if it never does. */
    public static void waitFor(BooleanSupplier condition) {
        // 400 rounds of 25 ms make the ten seconds. The condition is tested before each round, so
        // one that already holds costs nothing.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            idle(25);
        }
        // The check after the loop still counts a condition that came true in the last round.
        assertTrue("the condition did not come about in time", condition.getAsBoolean());
    }

    /** Runs the main looper, with the clock moved on by the given milliseconds. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        try {
            // Sleeping the same span in real time lets work on other threads, such as server
            // calls, finish and post back. An interrupt is flagged again rather than lost.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
