/*
 * Ties an interstitial's load outcome to MainActivity's loading dialog. On error the dialog
 * closes, and on load it closes just before the ad shows. The other callbacks exist for the
 * interface and do nothing.
 */
package editor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import vector.media.independencephotoframe.app.AppCont.Activity.MainActivity;

/**
 * Interstitial listener for the filter screen; only load and error events do anything.
 */
public class AdLoadListener implements InterstitialAdListener {
   public final MainActivity activity;

   public AdLoadListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onInterstitialDisplayed(Ad ad) {
   }

   @Override
   public void onInterstitialDismissed(Ad ad) {
   }

   @Override
   public void onError(Ad ad, AdError adError) {
      // No ad to wait for: the loading dialog closes at once.
      activity.pDialog.dismiss();
   }

   @Override
   public void onAdLoaded(Ad ad) {
      // The dialog closes right before the ad shows.
      if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
         // Reached only when the activity's own interstitialAd field, not the callback's ad
         // argument, is set and loaded; otherwise this callback does nothing.
         activity.pDialog.dismiss();
         activity.interstitialAd.show();
      }
   }

   @Override
   public void onAdClicked(Ad ad) {
   }

   @Override
   public void onLoggingImpression(Ad ad) {
   }
}
