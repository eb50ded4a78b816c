/*
 * Click handlers that guard against repeated taps and move the user to other screens. Each handler
 * disables the tapped view and posts an Enable runnable to turn it back on later. It then either
 * starts an activity directly or calls QuizHelper.showLoadingAndAd, which shows a loading dialog
 * and an interstitial ad first. The handlers build a Handler on the calling thread, so they must
 * run on a looper thread such as the UI thread.
 */
package app.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.CategoryActivity;
import com.zentetec.quizgame.activity.ConvertActivity;
import com.zentetec.quizgame.activity.HomeActivity;
import com.zentetec.quizgame.activity.OptionActivity;
import com.zentetec.quizgame.activity.WithDrawActivity;

public class ActivityNavigator {

    /**
     * Loads path through the shared Picasso instance. When Picasso rejects the path with
     * IllegalArgumentException, as it does for an empty string, the placeholder drawable is loaded
     * instead.
     */
    public static void loadImage(ImageView userImage, String path, Picasso imageLoader) {
        try {
            Picasso.get().load(path).into(userImage);
        } catch (IllegalArgumentException e) {
            Picasso.get().load(R.drawable.placeholder).into(userImage);
        }
    }

    /**
     * The view stays disabled for one second so a double tap cannot start two loading flows.
     * destination becomes the reason, and the category is 0.
     */
    public void handleHomeClick(ImageView view, int destination, HomeActivity activity) {
        view.setEnabled(false);
        new Handler().postDelayed(new EnableImageRunnable(this, view), 1000L);
        QuizHelper.showLoadingAndAd(view.getContext(), destination, activity, 0);
    }

    public void showNoInternetDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("No Internet");
        builder.setMessage("Something went wrong with your Internet");
        builder.setIcon(R.drawable.no_internet);
        builder.setPositiveButton("OK", new CancelOnClickListener(this));
        builder.show();
    }

    /**
     * type 1 opens WithDrawActivity and any other value opens ConvertActivity, so 0 and 2 both
     * convert. EnableAndDismissRunnable releases the text view and the non-cancellable dialog 400
     * ms later.
     */
    public void openConvertOrWithdraw(TextView textView, int type) {
        ProgressDialog progressDialog = new ProgressDialog(textView.getContext());
        progressDialog.setMessage(textView.getContext().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        textView.setEnabled(false);
        new Handler().postDelayed(new EnableAndDismissRunnable(this, textView, progressDialog), 400L);

        if (type != 1) {
            textView.getContext().startActivity(new Intent(textView.getContext(), ConvertActivity.class));
        } else {
            textView.getContext().startActivity(new Intent(textView.getContext(), WithDrawActivity.class));
        }
    }

    /**
     * Only mobile and Wi-Fi count: the result is true when either network exists and is CONNECTED,
     * so other transports report false.
     */
    public boolean isNetworkConnected(View view) {
        ConnectivityManager cm = (ConnectivityManager) view.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return (cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) || (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED);
    }

    public void handleOptionClick(ImageView view, int side, OptionActivity activity) {
        view.setEnabled(false);
        new Handler().postDelayed(new EnableImageDelayRunnable(this, view), 1000L);
        // Side 0 opens the category list and side 1 runs the loading-and-ad flow with reason 11.
        // Any other value only disables the view for a second.
        switch (side) {
            case 0:
                view.getContext().startActivity(new Intent(view.getContext(), CategoryActivity.class));
                return;
            case 1:
                QuizHelper.showLoadingAndAd(view.getContext(), 11, activity, 0);
                return;
        }
    }

    public void handleCategoryClick(View view, String integer, Activity activity) {
        // integer must be a decimal number or parseInt throws NumberFormatException. It is sent as
        // the category id with reason 10.
        QuizHelper.showLoadingAndAd(view.getContext(), 10, activity, Integer.parseInt(integer));
    }
}
