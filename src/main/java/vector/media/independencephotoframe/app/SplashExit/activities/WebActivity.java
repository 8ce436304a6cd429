/*
 * Opens a WebView on the home_web_url string, with page events routed to a WebPageClient built
 * around this activity.
 */
package vector.media.independencephotoframe.app.SplashExit.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;

import app.ui.callbacks.WebPageClient;
import vector.media.independencephotoframe.app.R;

/**
 * Shows the web page (string home_web_url) with a progress dialog until it has loaded.
 */
public class WebActivity extends Activity {
    public ProgressDialog progressDialog;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_web);
        // The dialog is up before loading starts, as WebPageClient closes it when the page finishes.
        progressDialog = ProgressDialog.show(this, null, "Loading...", true);
        webView = findViewById(R.id.home_web_view);
        webView.setWebViewClient(new WebPageClient(this));
        // The load starts after the client is set, so every page event, including the finish,
        // reaches it.
        webView.loadUrl(getString(R.string.home_web_url));
    }
}
