/*
 * Parses the country-list reply and, when it succeeds with at least one name, shows a modal dialog
 * where the user must pick a country from autocomplete suggestions. A one-element int array is
 * shared by the item-click listener, the text watcher and the submit listener. A tap sets it to 1,
 * any edit resets it to 0, and submit accepts only when it is 1. Names are appended to the list
 * passed in, and the same list backs the adapter.
 */
package app.api;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.zentetec.quizgame.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class CountryListResponseListener implements Response.Listener<String> {
    public final LoginResponseListener parent;
    public final ArrayList countries;

    public CountryListResponseListener(LoginResponseListener parent, ArrayList countries) {
        this.parent = parent;
        this.countries = countries;
    }

    @Override
    public void onResponse(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // Only a Success value of exactly 1 continues. A missing key reads as 0, so nothing is
            // shown.
            if (jsonObject.optInt("Success") == 1) {
                // The country field is read as a string and parsed again, so a missing key gives
                // an empty string and a JSONException, and the dialog is skipped.
                JSONArray responseData = new JSONArray(jsonObject.optString("country"));
                for (int i = 0; i < responseData.length(); i++) {
                    countries.add(responseData.optJSONObject(i).optString("name"));
                }


                if (countries.size() > 0) {
                    // becomes 1 when a suggestion is picked, back to 0 when the text is edited
                    int[] selected = {0};
                    final Dialog dialog = new Dialog(parent.context, R.style.PauseDialog);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.country_dialog);
                    dialog.getWindow()
                            .setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

                    dialog.getWindow()
                            .setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                    final AutoCompleteTextView countryInput = dialog.findViewById(R.id.etCountry);
                    @SuppressWarnings("unchecked")
                    ArrayAdapter adapter = new ArrayAdapter<>(parent.context,
                            R.layout.select_country, countries);
                    // A threshold of 1 offers suggestions after the first typed character.
                    countryInput.setThreshold(1);
                    countryInput.setAdapter(adapter);

                    TextView submit = dialog.findViewById(R.id.tvNo);
                    TextView title = dialog.findViewById(R.id.tvTitle);
                    title.setText("Enter Your Country");


                    countryInput.setOnItemClickListener(new CountryItemClickListener(this, selected));
                    countryInput.addTextChangedListener(new CountryTextWatcher(this, selected));

                    submit.setOnClickListener(new CountrySubmitListener(this, countryInput, selected, dialog
                    ));

                    // Back presses and outside taps cannot close the dialog. Only the submit
                    // listener dismisses it, after a valid pick.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

}
