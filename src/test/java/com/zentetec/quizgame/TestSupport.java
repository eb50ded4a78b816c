package com.zentetec.quizgame;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.Settings;

import app.api.SessionPrefs;

import java.util.function.BooleanSupplier;

import quizserver.QuizServer;

/**
 * What the screen tests share: the stand-in game server with a fresh state, a signed-in player, and the
 * main looper run until the server's answer has been shown.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static void startServer() {
        QuizServer.start();
        QuizServer.reset();
    }

    /** Adds the player to the stand-in server and stores them in SessionPrefs as sign-in does. */
    public static QuizServer.Account signIn(Context context, String name, String email, String country) {
        QuizServer.Account account = QuizServer.addAccount(name, email, country);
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
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{new Signature("0123456789abcdef")};
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "4f1c2a9e7b3d5a60");
    }

    /** Runs the main looper until the condition holds (at most ten seconds), and fails if it never does. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            idle(25);
        }
        assertTrue("the condition did not come about in time", condition.getAsBoolean());
    }

    /** Runs the main looper, with the clock moved on by the given milliseconds. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
