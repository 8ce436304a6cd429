/*
 * Drives the home, web page and exit screens under Robolectric, clicking their views and checking
 * what each one starts, toasts or logs. The ad stubs post a no-fill callback on the main looper,
 * so tests idle the looper before checking logs. To play an ad closing or loading, the tests call
 * the ad listeners directly. next pops one started intent per call, so the order of clicks and
 * checks matters.
 */
package vector.media.independencephotoframe.app.SplashExit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.ui.callbacks.SplashInterstitialAdListener;
import app.ui.callbacks.SplashNativeAdListener;
import utils.AppUtils;
import vector.media.independencephotoframe.app.R;
import widgets.ItemList;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /**
     * Moves the paused main looper's clock forward by ms and runs every task due by then, which is
     * how the ad stubs' posted no-fill callbacks get delivered.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Takes the next started intent off the activity's queue, so each call consumes one; null
     * means nothing was started since the last call.
     */
    private static Class<?> next(android.app.Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : classOf(i);
    }

    /**
     * Turns the intent's component name into a class for comparison; a name that does not load
     * fails the test through AssertionError instead of a checked exception.
     */
    private static Class<?> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void startGoesOnAtOnceWithoutAdAndAfterAClosedAd() {
        SplashActivity home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The activity and AppUtils must hold the same interstitial object, not two separate ads.
        assertSame(home.interstitialAd, AppUtils.interstitialAd);
        idle(100); // the interstitial reports no fill: only logged, nothing opens
        assertEquals(1, ShadowLog.getLogsForTag("dsityadmobintr").size());
        assertNull(next(home));

        // With no ad loaded, start goes straight to MyCreationActivity.
        home.findViewById(R.id.home_start).performClick();
        assertEquals(MyCreationActivity.class, next(home));

        // The stub never shows an ad, so a closing ad is played by calling the listener by hand;
        // it must lead to the same screen.
        new SplashInterstitialAdListener(home).onAdClosed();
        assertEquals(MyCreationActivity.class, next(home));
    }

    @Test
    public void webButtonOpensWebPageOnlyWhenOnline() {
        SplashActivity home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View web = home.findViewById(R.id.home_web);
        web.performClick();
        assertEquals(WebActivity.class, next(home));

        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see itself offline, so the second click starts
        // nothing and only shows a toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        web.performClick();
        assertNull(next(home));
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPageLoadsItsAddressWithDialogAndKeepsOnlyWebLinks() {
        WebActivity page = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertSame(page.progressDialog, ShadowDialog.getLatestDialog());
        assertTrue(page.progressDialog.isShowing());
        assertEquals(page.getString(R.string.home_web_url), shadowOf(page.webView).getLastLoadedUrl());

        // Web links return false, so the web view loads them itself and nothing is started; other
        // schemes return true and go out as an ACTION_VIEW intent.
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "https://www.example.com/a"));
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "http://www.example.com/b"));
        assertNull(next(page));
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "mailto:someone@example.com"));
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("mailto:someone@example.com"), view.getData());
        // With activity checking on, the mailto intent cannot resolve; the client must still
        // return true and start nothing, without the failed start escaping.
        shadowOf(page.getApplication()).checkActivities(true); // no app takes the link
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "mailto:someone@example.com"));
        assertNull(next(page));

        // A finished page hides the progress dialog, and a load error is shown as a toast of its
        // description.
        client.onPageFinished(page.webView, page.getString(R.string.home_web_url));
        assertFalse(page.progressDialog.isShowing());
        client.onReceivedError(page.webView, -2, "net::ERR_NAME_NOT_RESOLVED", "https://www.example.com/");
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeAdBoxStaysEmptyOnErrorAndBindsALoadedAd() {
        SplashActivity home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(100); // no fill: only logged
        assertEquals(1, ShadowLog.getLogsForTag("hik's").size());
        assertEquals(0, home.adContainer.getChildCount());

        // The native stub never fills, so a loaded ad is played by calling the listener with the
        // activity's own ad. One inflated view must land in the container, with one ad-choices
        // child and an invisible call-to-action button.
        new SplashNativeAdListener(home, home.nativeAd, home, home.adContainer).onAdLoaded(home.nativeAd);
        assertEquals(1, home.adContainer.getChildCount());
        View ad = home.adContainer.getChildAt(0);
        assertEquals(1, ((ViewGroup) ad.findViewById(R.id.ad_choices_container)).getChildCount());
        assertTrue(ad.findViewById(R.id.native_ad_title) instanceof TextView);
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void backOpensExitWhoseListOpensStoreLinksAndBackLeaves() {
        SplashActivity home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Back does not leave at once: it starts ExitActivity and finishes home.
        home.onBackPressed();
        assertEquals(ExitActivity.class, next(home));
        assertTrue(home.isFinishing());

        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        ItemList<?> list = exit.findViewById(R.id.home_app_list);
        String[] links = exit.getResources().getStringArray(R.array.home_app_links);
        // The list has one row per store link, and each row's text comes from the names array at
        // the same index.
        assertEquals(links.length, list.getCount());
        assertEquals(exit.getResources().getStringArray(R.array.home_app_names)[1],
                ((TextView) list.getChildAt(1)).getText().toString());

        // Row 1 opens its own link with ACTION_VIEW.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(links[1]), store.getData());

        // no app takes the link: startActivity throws ActivityNotFoundException
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());

        // Back on the exit screen finishes it.
        exit.onBackPressed();
        assertTrue(exit.isFinishing());
    }
}
