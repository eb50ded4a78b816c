/*
 * Loads content into the WebView held by WebViewBase, and does nothing when get() returns null.
 */
package app.viewability.webview;

import android.webkit.WebView;

import app.viewability.util.StringUtils;

public class WebViewLoader extends WebViewBase<WebView> {
    public WebViewLoader(WebView webView) {
        super(webView);
    }

    public void loadPage(String str) {
        WebView webView = get();
        if (webView != null) {
            webView.loadUrl(str);
        }
    }

    public void loadHtml(String str) {
        // The HTML string is first turned into a URL by StringUtils.toUrl and then loaded like any
        // other page.
        loadPage(StringUtils.toUrl(str));
    }
}
