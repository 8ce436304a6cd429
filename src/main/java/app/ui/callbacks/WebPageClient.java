/*
 * WebView client for the web screen: it keeps http and https links inside the view, hands other
 * schemes to an external app, dismisses the progress dialog when a page finishes and shows load
 * errors as toasts.
 */
package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import vector.media.independencephotoframe.app.SplashExit.activities.WebActivity;

public class WebPageClient extends WebViewClient {
    public final WebActivity activity;

    public WebPageClient(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning false lets the WebView load the page itself; returning true below tells it the
        // URL was handled elsewhere. startsWith is case-sensitive, so a scheme written as HTTPS:
        // in capitals takes the external-intent path.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }
        // hand non-web links to an external app; when no app takes the link, the page stays
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        activity.progressDialog.dismiss();
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // Shows the error description as a short toast.
        Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
    }
}
