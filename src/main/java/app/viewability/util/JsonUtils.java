/*
 * Static helpers that wrap a state JSON with its duration, and compare two JSON objects by their
 * printed text.
 */
package app.viewability.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * A new object holding the state and the duration; the state object itself is not changed.
     */
    public static JSONObject build(JSONObject state, double duration) {
        JSONObject result = new JSONObject();
        // put throws JSONException for a non-finite duration such as NaN. The exception is
        // ignored, and the object is returned without that key.
        try {
            result.put("state", state);
            result.put("duration", duration);
        } catch (JSONException e) {
        }
        return result;
    }

    /**
     * Two nulls are equal; otherwise both must be set and print the same.
     */
    public static boolean isEqual(JSONObject json, JSONObject other) {
        if (json == null || other == null) {
            return json == other;
        }
        // Comparison is by text, so equal content printed with keys in another order counts as
        // different.
        return json.toString().equals(other.toString());
    }
}
