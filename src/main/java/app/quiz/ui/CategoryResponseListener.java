/*
 * Parses the category reply, adds each category row to the activity's category list, and attaches
 * a CategoryAdapter over that list to the recycler view when the list is not empty. A reply whose
 * Success field is not 1 puts its message in the subtitle and also shows it as a toast. Malformed
 * JSON only prints a stack trace.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.CategoryActivity;

import app.adapters.CategoryAdapter;
import app.api.QuizHelper;
import app.model.CategoryItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * Stores fetched categories into the activity state.
 */
public class CategoryResponseListener implements Response.Listener<String> {
    public final CategoryActivity activity;

    /**
     * Creates a listener bound to a category activity.
     *
     * @param activity owning screen
     */
    public CategoryResponseListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // optInt gives 0 when Success is missing or not numeric, so such replies take the
            // message branch.
            if (json.optInt("Success") == 1) {
                // The categories field is read as a string and parsed again; if it is absent,
                // optString gives an empty string, the JSONArray constructor throws, and the catch
                // below ends the handler.
                JSONArray list = new JSONArray(json.optString("categories"));
                for (int index = 0; index < list.length(); index++) {
                    JSONObject current = list.optJSONObject(index);
                    CategoryActivity.getCategories(activity).add(new CategoryItem(current.optString("category_name"), current.optString("category_id"), current.optString("category_image")));
                }

                if (CategoryActivity.getCategories(activity).size() != 0) {
                    activity.binding.setLoading(true);
                    CategoryAdapter adapter = new CategoryAdapter(activity, CategoryActivity.getCategories(activity));
                    activity.binding.recyclerView.setAdapter(adapter);
                    activity.binding.recyclerView.setNestedScrollingEnabled(false);
                }
            } else {
                activity.binding.tvSubtitle.setText(json.optString("message"));
                QuizHelper.showToastBriefly(activity.getApplicationContext(), json.optString("message"));
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }
}
