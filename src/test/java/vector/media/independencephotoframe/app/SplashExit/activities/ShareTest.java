/*
 * Checks the share screen, opened on a picture file passed as the path extra. It shows the
 * picture, sends it through a chooser, and times its progress and rate dialogs against the main
 * looper clock, which idle from CreationsTest moves forward.
 */
package vector.media.independencephotoframe.app.SplashExit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vector.media.independencephotoframe.app.SplashExit.activities.CreationsTest.idle;
import static vector.media.independencephotoframe.app.SplashExit.activities.CreationsTest.savePicture;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vector.media.independencephotoframe.app.R;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Builds the launch intent with the file's absolute path under the extra path, then runs the
     * activity through setup.
     */
    static ShareActivity open(File f) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("path", f.getAbsolutePath());
        return Robolectric.buildActivity(ShareActivity.class, i).setup().get();
    }

    @Test
    public void showsThePictureAndSharesIt() throws Exception {
        File f = savePicture("saved.png");
        ShareActivity a = open(f);
        ImageView image = a.findViewById(R.id.share_image);
        assertEquals(6, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        a.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT, which carries a file URI of the
        // same picture.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.fromFile(f), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void progressDialogClosesTwoSecondsAfterTheAdFails() throws Exception {
        ShareActivity a = open(savePicture("saved.png"));
        assertTrue(a.progressDialog.isShowing());
        // At 1900 ms after opening the dialog still shows, and by 2100 ms it is gone, so it closes
        // at about two seconds.
        idle(1900);
        assertTrue(a.progressDialog.isShowing());
        idle(200);
        assertFalse(a.progressDialog.isShowing());
    }

    @Test
    public void rateDialogComesUpAndRateOpensTheStore() throws Exception {
        ShareActivity a = open(savePicture("saved.png"));
        Dialog rate = a.rateDialog;
        // The rate dialog is built at once but shown only between 2900 and 3100 ms.
        idle(2900);
        assertFalse(rate.isShowing());
        idle(200);
        assertTrue(rate.isShowing());

        rate.findViewById(R.id.share_rate).performClick();
        assertTrue(a.sharedPrefs.getBoolean("isRated", false));
        assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
        assertFalse(rate.isShowing());

        // Shared preferences persist for the rest of the test, so once isRated is stored, a new
        // share screen does not show the dialog even after 3100 ms.
        ShareActivity again = open(savePicture("saved.png"));
        idle(3100);
        assertFalse(again.rateDialog.isShowing());
    }

    @Test
    public void nativeAdBoxShowsALoadedAd() throws Exception {
        ShareActivity a = open(savePicture("saved.png"));
        idle(100);
        LinearLayout box = a.findViewById(R.id.share_ad_container);
        assertEquals(0, box.getChildCount());
        // The ad never fills in tests, so the load callback is called by hand with the holder
        // itself.
        a.nativeAdHolder.loadCallback.onNativeAdLoaded(a.nativeAdHolder);
        assertTrue(box.getChildAt(0) instanceof com.google.android.gms.ads.formats.UnifiedNativeAdView);
    }
}
