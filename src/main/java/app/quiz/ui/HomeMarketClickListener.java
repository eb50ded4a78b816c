/*
 * Start-button tap: it disables the button, plays the bubble animation and opens the store link in
 * whatever app handles ACTION_VIEW, with a toast if none can.
 */
package app.quiz.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.HomeActivity;

public class HomeMarketClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public HomeMarketClickListener(HomeActivity activity) {

        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        activity.binding.ivStart.setEnabled(false);
        Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bubble_effect);
        activity.binding.ivStart.startAnimation(animation);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            // The link lookups sit inside the try. A failure there, or from startActivity such as
            // no app handling the URI, ends in the toast.
            intent.setData(Uri.parse(HomeActivity.getMarketLink(activity)));
            // This second setData replaces the first, so only the URI from getStoreLink is opened.
            intent.setData(Uri.parse(HomeActivity.getStoreLink(activity)));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
        }
    }
}
