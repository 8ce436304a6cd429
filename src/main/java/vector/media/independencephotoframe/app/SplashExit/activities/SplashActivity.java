/*
 * Loads an interstitial through AdHelper and publishes it in AppUtils.interstitialAd, then loads a
 * native ad whose listener gets the container. Start either shows the loaded interstitial, leaving
 * the next step to SplashInterstitialAdListener, or calls continueAfterAd at once, which opens
 * MyCreationActivity. Back replaces this screen with the exit screen.
 */
package vector.media.independencephotoframe.app.SplashExit.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import ads.AdHelper;
import app.ui.callbacks.SplashInterstitialAdListener;
import app.ui.callbacks.SplashNativeAdListener;
import app.ui.callbacks.SplashWebClickListener;
import utils.AppUtils;
import vector.media.independencephotoframe.app.R;

/**
 * The home: start (behind an interstitial when one is loaded), the web page, and a native ad box.
 * Back opens the exit screen.
 */
public class SplashActivity extends Activity implements View.OnClickListener {
    public AdHelper interstitialAd;
    public NativeAd nativeAd;
    public NativeAdLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);

        interstitialAd = new AdHelper(this, getString(R.string.home_interstitial_id));
        interstitialAd.setAdListener(new SplashInterstitialAdListener(this));
        interstitialAd.loadAd();
        // Stored statically, so the same helper can be reached outside this activity once its load
        // has started.
        AppUtils.interstitialAd = interstitialAd;

        findViewById(R.id.home_start).setOnClickListener(this);
        findViewById(R.id.home_web).setOnClickListener(new SplashWebClickListener(this));

        adContainer = findViewById(R.id.home_native_ad_container);
        nativeAd = new NativeAd(this, getString(R.string.home_native_ad_id));
        nativeAd.setAdListener(new SplashNativeAdListener(this, nativeAd, this, adContainer));
        nativeAd.loadAd();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_start:
                // With an ad loaded, the flow goes on when it closes (SplashInterstitialAdListener).
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    // Without a loaded ad, start goes straight on, so a slow or failed load never
                    // blocks it.
                    continueAfterAd(this);
                }
                break;
        }
    }

    /**
     * Static and taking the activity, so the ad listener can continue the flow. The home is not
     * finished, so it stays under the creations screen.
     */
    public static void continueAfterAd(SplashActivity activity) {
        activity.startActivity(new Intent(activity, MyCreationActivity.class));
    }

    // The home closes behind the exit screen, so back there leaves the app.
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ExitActivity.class));
        finish();
    }
}
