/*
 * Holds the activity and, when run, plays the "video" placement through UnityAds unless the
 * activity is finishing.
 */
package app.quiz.game.ui;

import com.unity3d.ads.UnityAds;
import com.zentetec.quizgame.activity.QuestionActivity;

/** Posted 300 ms after an AppLovin ad closed while a Unity video is ready: shows that video. */
public class UnityAdHiddenTask implements Runnable {
    public final QuestionActivity activity;

    public UnityAdHiddenTask(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Skipped once the activity is finishing, so no video starts over a screen that is
        // closing.
        if (!activity.isFinishing()) {
            UnityAds.show(activity, "video");
        }
    }
}
