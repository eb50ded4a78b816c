/*
 * Runnable that, when run, shows the UnityAds placement "video" over the bet question activity.
 */
package app.quiz.ui;

import com.unity3d.ads.UnityAds;
import com.zentetec.quizgame.activity.BetQuestionActivity;

/**
 * Shows the Unity video that follows a closed AppLovin ad.
 */
public class ShowUnityAdRunnable implements Runnable {
    public final BetQuestionActivity activity;

    public ShowUnityAdRunnable(BetQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The activity is passed as the host that the video opens from.
        UnityAds.show(activity, "video");
    }
}
