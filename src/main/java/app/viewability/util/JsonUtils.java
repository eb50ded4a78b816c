package app.viewability.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * A new object holding the state and the duration; the state object itself is not changed.
     */
    public static JSONObject build(JSONObject jSONObject, double d) {
        JSONObject result = new JSONObject();
        try {
            result.put("state", jSONObject);
            result.put("duration", d);
        } catch (JSONException e) {
        }
        return result;
    }

    /**
     * Two nulls are equal; otherwise both must be set and print the same.
     */
    public static boolean isEqual(JSONObject jSONObject, JSONObject jSONObject2) {
        if (jSONObject == null || jSONObject2 == null) {
            return jSONObject == jSONObject2;
        }
        return jSONObject.toString().equals(jSONObject2.toString());
    }
}
