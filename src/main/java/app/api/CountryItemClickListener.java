/*
 * Marks the country field as holding a picked suggestion by setting the shared flag to 1 whenever
 * a dropdown item is tapped.
 */
package app.api;

import android.view.View;
import android.widget.AdapterView;

public class CountryItemClickListener implements AdapterView.OnItemClickListener {
    public final CountryListResponseListener parent;
    public final int[] selected;

    public CountryItemClickListener(CountryListResponseListener parent, int[] selected) {
        this.parent = parent;
        this.selected = selected;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selected[0] = 1;
    }

}
