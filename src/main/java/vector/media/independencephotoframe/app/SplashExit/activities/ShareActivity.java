/*
 * Decodes the file named by the path extra into the image view, and lets this activity handle the
 * share button. Creation starts several independent things: a progress dialog capped at 5 s by
 * ShareDismissRunnable, an interstitial load reported to ShareInterstitialAdListener, a native ad
 * load, and RateDialogRunnable after 3 s. The isRated flag, in preferences named after the
 * package, decides whether showRateDialogUnlessRated shows the dialog. openUrl opens a link in
 * whatever app handles it and shows a toast when none does.
 */
package vector.media.independencephotoframe.app.SplashExit.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;

import app.ui.callbacks.RateAppClickListener;
import app.ui.callbacks.RateDialogRunnable;
import app.ui.callbacks.ShareAdCallback;
import app.ui.callbacks.ShareAdLoadListener;
import app.ui.callbacks.ShareDismissRunnable;
import app.ui.callbacks.ShareInterstitialAdListener;
import app.ui.callbacks.ShareNativeAdCallback;
import nativeads.NativeAdHolder;
import vector.media.independencephotoframe.app.R;

/**
 * Shows a saved picture (extra "path") and shares it. An interstitial is tried behind a progress
 * dialog, and a little later the rate dialog comes up until the user has rated the app.
 */
public class ShareActivity extends Activity implements View.OnClickListener {
    public String path;
    public ImageView imageView;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    public SharedPreferences sharedPrefs;
    public Dialog rateDialog;
    public NativeAdHolder nativeAdHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_activity);

        // path is kept for the share intent. decodeFile returns null for a file it cannot read,
        // which leaves the image empty.
        path = getIntent().getStringExtra("path");
        imageView = findViewById(R.id.share_image);
        imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        findViewById(R.id.share_button).setOnClickListener(this);

        // The same preferences file is read for isRated in showRateDialogUnlessRated.
        sharedPrefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        rateDialog = new Dialog(this);
        // Built once here and only shown later, so the rate button's listener is set once.
        rateDialog.setContentView(R.layout.share_rate_dialog);
        rateDialog.findViewById(R.id.share_rate).setOnClickListener(new RateAppClickListener(this));

        progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setMessage(getString(R.string.share_loading_ads));
        progressDialog.show();
        // closes the dialog at the latest after 5 s, whatever the ad does
        new Handler().postDelayed(new ShareDismissRunnable(this), 5000);
        interstitialAd = new InterstitialAd(this, getString(R.string.share_interstitial_id));
        interstitialAd.setAdListener(new ShareInterstitialAdListener(this));
        interstitialAd.loadAd();

        LinearLayout adContainer = findViewById(R.id.share_ad_container);
        nativeAdHolder = new NativeAdHolder(getString(R.string.creations_native_ad_id), new ShareNativeAdCallback(this, adContainer),
                new ShareAdLoadListener(this), new ShareAdCallback(this));
        nativeAdHolder.loadAd();

        // At 3 s this fires before the 5 s cap on the progress dialog.
        new Handler().postDelayed(new RateDialogRunnable(this), 3000);
    }

    @Override
    public void onClick(View v) {
        // Only the share button is registered with this listener.
        switch (v.getId()) {
            case R.id.share_button:
                // A file:// uri may leave the app only when the VM policy does not forbid it.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
                startActivity(Intent.createChooser(share, getString(R.string.share_share)));
                break;
        }
    }

    public void openUrl(String url) {
        try {
            // The url is used as given. When no app can open it, ActivityNotFoundException leads
            // to the toast.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /** Shows the rate dialog unless the app has been rated (RateAppClickListener). */
    public static void showRateDialogUnlessRated(ShareActivity activity) {
        // The default is false, so until true is stored under isRated the dialog shows on every
        // call.
        if (!activity.sharedPrefs.getBoolean("isRated", false)) {
            activity.rateDialog.show();
        }
    }

    // The share ad layout uses the same view ids as the my creations one.
    public static void populateNativeAdView(ShareActivity activity, NativeAdHolder nativeAdHolder, UnifiedNativeAdView adView) {
        // Delegates because both ad layouts share the view ids.
        MyCreationActivity.populateNativeAdView(activity, nativeAdHolder, adView);
    }
}
