/*
 * launch() builds one screen and lets its delayed work run, the loop chains screens through their
 * hand-offs, and print() walks the final view tree depth-first.
 */
package com.zentetec.quizgame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (not a test: its name does not end in Test). Starts the stand-in game
 * server, launches the manifest's launcher activity the way the host does, runs the main looper,
 * follows the screens it hands on to, and prints the screen it ends on: the activity's class and
 * the text of each visible view.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSupport.startServer();
        // The certificate and ANDROID_ID are installed before any screen starts, because the first
        // screens may read them.
        TestSupport.install(context);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = launch(intent);
        // A screen that is finishing and has started another is replaced by that one. The loop
        // stops at the first screen that stays open or starts nothing. Each getNextStartedActivity
        // call consumes the intent it returns.
        while (activity.isFinishing() && (intent = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = launch(intent);
        }
        System.out.println("Screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    private static Activity launch(Intent intent) throws Exception {
        // The intent's component names the activity class; asSubclass throws if that class is not
        // an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // One second of looper and real time lets delayed hand-offs and server replies land before
        // the finishing check.
        TestSupport.idle(1000);
        return activity;
    }

    private static void print(View view) {
        // isShown is false when the view or any of its ancestors is hidden, so a hidden group's
        // whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
