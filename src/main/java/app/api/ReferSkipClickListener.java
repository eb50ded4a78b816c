package app.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zentetec.quizgame.activity.HomeActivity;

/**
 * Skip handler of the refer dialog: closes it without a refer code and opens home the way a saved
 * code does, with the stored country and first="countryIn".
 */
public class ReferSkipClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Context context;

    public ReferSkipClickListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        context.startActivity(new Intent(context, HomeActivity.class)
                .putExtra("country", SessionPrefs.getCountry(context))
                .putExtra("first", "countryIn"));
        ((Activity) context).finish();
    }
}
