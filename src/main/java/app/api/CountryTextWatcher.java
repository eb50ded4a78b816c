/*
 * Clears the shared selection flag before every text change, so the flag stays 1 only while the
 * text is unchanged since the last suggestion tap.
 */
package app.api;

import android.text.Editable;
import android.text.TextWatcher;

public class CountryTextWatcher implements TextWatcher {
    public final CountryListResponseListener parent;
    public final int[] selected;

    public CountryTextWatcher(CountryListResponseListener parent, int[] selected) {
        this.parent = parent;
        this.selected = selected;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        selected[0] = 0;
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable sequence) {
    }

}
