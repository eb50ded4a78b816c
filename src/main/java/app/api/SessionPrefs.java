package app.api;

import android.content.Context;
import android.databinding.BaseObservable;
import android.view.View;

/**
 * The player's state: one String per key in the app's SharedPreferences. Getters give "" for a
 * key never set, and setters store null as "". An instance is the model the layouts bind to; it
 * reads the same keys through the bound view's context.
 */
public class SessionPrefs extends BaseObservable {

    private static String get(Context context, String key) {
        return context.getSharedPreferences("SessionPrefs", Context.MODE_PRIVATE).getString(key, "");
    }

    private static void set(Context context, String key, String value) {
        context.getSharedPreferences("SessionPrefs", Context.MODE_PRIVATE).edit().putString(key, value == null ? "" : value).apply();
    }

    public static String getUserName(Context context) { return get(context, "UserName"); }
    public static void setUserName(Context context, String value) { set(context, "UserName", value); }
    public static String getEmail(Context context) { return get(context, "Email"); }
    public static void setEmail(Context context, String value) { set(context, "Email", value); }
    public static String getName(Context context) { return get(context, "Name"); }
    public static void setName(Context context, String value) { set(context, "Name", value); }
    public static String getProfile(Context context) { return get(context, "Profile"); }
    public static void setProfile(Context context, String value) { set(context, "Profile", value); }
    public static String getCountry(Context context) { return get(context, "Country"); }
    public static void setCountry(Context context, String value) { set(context, "Country", value); }
    public static String getLanguage(Context context) { return get(context, "Language"); }
    public static void setLanguage(Context context, String value) { set(context, "Language", value); }
    public static String getTerm(Context context) { return get(context, "Term"); }
    public static void setTerm(Context context, String value) { set(context, "Term", value); }
    public static String getCoin(Context context) { return get(context, "Coin"); }
    public static void setCoin(Context context, String value) { set(context, "Coin", value); }
    public static String getRupee(Context context) { return get(context, "Rupee"); }
    public static void setRupee(Context context, String value) { set(context, "Rupee", value); }
    public static String getPurchaseLifeline(Context context) { return get(context, "PurchaseLifeline"); }
    public static void setPurchaseLifeline(Context context, String value) { set(context, "PurchaseLifeline", value); }
    public static String getQueLifeLine(Context context) { return get(context, "QueLifeLine"); }
    public static void setQueLifeLine(Context context, String value) { set(context, "QueLifeLine", value); }
    public static String getVersion(Context context) { return get(context, "Version"); }
    public static void setVersion(Context context, String value) { set(context, "Version", value); }
    public static String getCheckPin(Context context) { return get(context, "CheckPin"); }
    public static void setCheckPin(Context context, String value) { set(context, "CheckPin", value); }
    public static String getFcmToken(Context context) { return get(context, "FcmToken"); }
    public static String getKeyToken(Context context) { return get(context, "KeyToken"); }
    public static String getParentId(Context context) { return get(context, "ParentId"); }
    public static String getLongitude(Context context) { return get(context, "Longitude"); }
    public static String getLatitude(Context context) { return get(context, "Latitude"); }
    public static String getCoinTemp(Context context) { return get(context, "CoinTemp"); }
    public static void setCoinTemp(Context context, String value) { set(context, "CoinTemp", value); }
    public static void setSpin(Context context, String value) { set(context, "Spin", value); }
    public static void setEmieDup(Context context, String value) { set(context, "EmieDup", value); }
    public static void setGender(Context context, String value) { set(context, "Gender", value); }
    public static void setDob(Context context, String value) { set(context, "Dob", value); }
    public static void setReferCode(Context context, String value) { set(context, "ReferCode", value); }
    public static void setToken(Context context, String value) { set(context, "Token", value); }
    public static void setEmailStatus(Context context, String value) { set(context, "EmailStatus", value); }
    public static void setRecordId(Context context, String value) { set(context, "RecordId", value); }
    public static void setFlipCart(Context context, String value) { set(context, "FlipCart", value); }
    public static void setKeyMarket(Context context, String value) { set(context, "KeyMarket", value); }
    public static void setKeyLink(Context context, String value) { set(context, "KeyLink", value); }
    /** Forgets every key: logout leaves no account behind. */
    public static void clear(Context context) { context.getSharedPreferences("SessionPrefs", Context.MODE_PRIVATE).edit().clear().apply(); }

    public String getCoinFromView(View view) { return get(view.getContext(), "Coin"); }
    public String getCoinTempFromView(View view) { return get(view.getContext(), "CoinTemp"); }
    public String getCountryFromView(View view) { return get(view.getContext(), "Country"); }
    public String getQueLifeLineFromView(View view) { return get(view.getContext(), "QueLifeLine"); }
    public String getReferCodeFromView(View view) { return get(view.getContext(), "ReferCode"); }
    public String getRupeeFromView(View view) { return get(view.getContext(), "Rupee"); }
}
