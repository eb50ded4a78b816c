/*
 * A Volley string request for a lifeline purchase that carries the adapter, for its context, and
 * the lifeline item id.
 */
package app.adapters;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.api.SessionPrefs;

import java.util.HashMap;
import java.util.Map;

public class PurchaseRequest extends StringRequest {
    public final LifeLineStoreAdapter owner;
    public final int storeId;

    public PurchaseRequest(LifeLineStoreAdapter lifeLineStoreAdapter, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int i) {
        super(method, url, listener, errorListener);
        this.owner = lifeLineStoreAdapter;
        this.storeId = i;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("username", SessionPrefs.getUserName(LifeLineStoreAdapter.getContext(this.owner)));
        map.put("txtemail", SessionPrefs.getEmail(LifeLineStoreAdapter.getContext(this.owner)));
        map.put("storeflag", "true");
        map.put("storeid", String.valueOf(this.storeId));
        return map;
    }
}
