/*
 * Static helpers that turn text into Base64 and into a self-contained HTML data URL.
 */
package app.viewability.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class StringUtils {
    /**
     * Base64 of the UTF-8 bytes, on one line, so the text can sit in a URL or a script string.
     */
    public static String encode(String str) {
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * A data URL that shows the given HTML when loaded.
     */
    public static String toUrl(String str) {
        // For the text hi, the result is data:text/html;charset=utf-8;base64,aGk=.
        return "data:text/html;charset=utf-8;base64," + encode(str);
    }
}
