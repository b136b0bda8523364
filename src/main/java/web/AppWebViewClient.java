/*
 * Keeps navigation inside the WebView: returning false from shouldOverrideUrlLoading lets the
 * WebView load every requested URL itself.
 */
package web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's web view client: the school's pages and the links on them open inside the web view
 * itself rather than in another app.
 */
public class AppWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, android.webkit.WebResourceRequest request) {
        return false;
    }
}
