/*
 * Ad listener that shows an interstitial while a progress dialog waits, then opens the screen
 * picked by an integer destination code. When the ad loads, it is shown and the dialog is
 * dismissed, and the screen opens only after the ad is closed. When loading fails, the dialog is
 * dismissed, an AppLovin interstitial is shown instead and the screen opens at once. The two
 * switches map codes the same way and must be kept in step.
 */
package app.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.zentetec.quizgame.activity.ConvertActivity;
import com.zentetec.quizgame.activity.InviteActivity;
import com.zentetec.quizgame.activity.LanguageActivity;
import com.zentetec.quizgame.activity.LeaderBoardActivity;
import com.zentetec.quizgame.activity.LevelActivity;
import com.zentetec.quizgame.activity.LifeLineStoreActivity;
import com.zentetec.quizgame.activity.OptionActivity;
import com.zentetec.quizgame.activity.QuizBetLevelActivity;
import com.zentetec.quizgame.activity.WithDrawActivity;

public final class ActivityLaunchAdListener extends AdListener {
    public final InterstitialAd adController;
    public final ProgressDialog progressDialog;
    public final Context context;
    /**
     * Destination code chosen by the caller: 1 to 8, 10 and 11 each open one activity, and 9 or
     * any other value opens nothing.
     */
    public final int destination;
    /**
     * Read only for destination 10, where it becomes the category_id extra as a decimal string.
     */
    public final int levelId;

    public ActivityLaunchAdListener(InterstitialAd adController, ProgressDialog progressDialog, Context context,
                                    int destination, int levelId) {
        this.adController = adController;
        this.progressDialog = progressDialog;
        this.context = context;
        this.destination = destination;
        this.levelId = levelId;
    }

    @Override
    public void onAdFailedToLoad(int error) {
        // The dialog is cancelled first so it does not stay over the fallback ad or the next
        // screen.
        progressDialog.cancel();
        // The fallback ad is shown with the given context, and the target activity is started
        // straight after, without waiting for that ad to close.
        AppLovinInterstitialAd.create(AppLovinSdk.getInstance(context), context).show();

        switch (destination) {
            case 1:
                context.startActivity(new Intent(context, InviteActivity.class));
                return;
            case 2:
                context.startActivity(new Intent(context, ConvertActivity.class));
                return;
            case 3:
                context.startActivity(new Intent(context, LanguageActivity.class));
                return;
            case 4:
                // Codes 4 and 5 open the same leaderboard activity and differ only in the enter
                // extra, 1 versus 0.
                context.startActivity(new Intent(context, LeaderBoardActivity.class).putExtra("enter", 1));
                return;
            case 5:
                context.startActivity(new Intent(context, LeaderBoardActivity.class).putExtra("enter", 0));
                return;
            case 6:
                context.startActivity(new Intent(context, WithDrawActivity.class).putExtra("enter", 0));
                return;
            case 7:
                context.startActivity(new Intent(context, OptionActivity.class));
                return;
            case 8:
                context.startActivity(new Intent(context, LifeLineStoreActivity.class));
                return;
            case 10:
                // For example, levelId 42 gives the extra category_id "42".
                context.startActivity(new Intent(context, LevelActivity.class).putExtra("category_id", String.valueOf(levelId)));
                return;
            case 11:
                context.startActivity(new Intent(context, QuizBetLevelActivity.class));
                return;
            // Unknown codes, including 9, start no activity.
            default:
                return;
        }
    }

    @Override
    public void onAdLoaded() {
        // The ad is handed to QuizHelper.showInterstitial, and the destination opens later from
        // onAdClosed.
        QuizHelper.showInterstitial(adController);
        progressDialog.cancel();
    }

    @Override
    public void onAdClosed() {
        // Runs after the loaded ad is dismissed and uses the same code-to-activity mapping as
        // onAdFailedToLoad, but without the fallback ad.
        switch (destination) {
            case 1:
                context.startActivity(new Intent(context, InviteActivity.class));
                return;
            case 2:
                context.startActivity(new Intent(context, ConvertActivity.class));
                return;
            case 3:
                context.startActivity(new Intent(context, LanguageActivity.class));
                return;
            case 4:
                context.startActivity(new Intent(context, LeaderBoardActivity.class).putExtra("enter", 1));
                return;
            case 5:
                context.startActivity(new Intent(context, LeaderBoardActivity.class).putExtra("enter", 0));
                return;
            case 6:
                context.startActivity(new Intent(context, WithDrawActivity.class).putExtra("enter", 0));
                return;
            case 7:
                context.startActivity(new Intent(context, OptionActivity.class));
                return;
            case 8:
                context.startActivity(new Intent(context, LifeLineStoreActivity.class));
                return;
            case 10:
                context.startActivity(new Intent(context, LevelActivity.class).putExtra("category_id", String.valueOf(levelId)));
                return;
            case 11:
                context.startActivity(new Intent(context, QuizBetLevelActivity.class));
                return;
            default:
                return;
        }
    }
}
