/*
 * Validates the country dialog on submit. Empty text gets one toast and text not chosen from the
 * suggestions gets another. A picked country is saved to session prefs, then the dialog closes and
 * the refer dialog opens with the stored user id and email.
 */
package app.api;

import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;

public class CountrySubmitListener implements View.OnClickListener {
    public final CountryListResponseListener parent;
    public final AutoCompleteTextView countryInput;
    public final int[] selected;
    public final Dialog dialog;

    public CountrySubmitListener(CountryListResponseListener parent, AutoCompleteTextView countryInput,
            int[] selected, Dialog dialog) {
        this.parent = parent;
        this.countryInput = countryInput;
        this.selected = selected;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String countryShare = countryInput.getText().toString().trim();
        if (countryShare.length() > 0) {
            // The flag is 1 only if the text has not changed since the last suggestion tap, so
            // typed text that matches a name still fails.
            if (selected[0] == 1) {
                dialog.dismiss();
                SessionPrefs.setCountry(parent.parent.context,
                        countryInput.getText().toString().trim());
                QuizHelper.openReferDialog(parent.parent.context,
                        SessionPrefs.getUserName(parent.parent.context),
                        SessionPrefs.getEmail(parent.parent.context));
            } else {
                QuizHelper.showToastBriefly(parent.parent.context, "Please Select Correct Country");
            }
        } else {
            QuizHelper.showToastBriefly(parent.parent.context, "Please Enter your Country");
        }
    }
}
