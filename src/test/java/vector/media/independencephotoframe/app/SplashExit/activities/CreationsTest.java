/*
 * Tests the saved-pictures screen. It lists PNGs from the PhotoFrame folder on external storage in
 * a grid, deletes them after a confirmation dialog, opens the share screen on a tapped picture,
 * and starts a gallery pick that resets editor state and leads into the filter screen. It also
 * fills a native ad box. Pictures are real 6x4 PNGs written with ImageIO before the activity
 * opens, and open idles the looper for 100 ms so the listing and the grid are complete before the
 * asserts. imagePaths is static and is read directly.
 */
package vector.media.independencephotoframe.app.SplashExit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import editor.EditorState;
import vector.media.independencephotoframe.app.AppCont.Activity.FrameEditor;
import vector.media.independencephotoframe.app.AppCont.Activity.MainActivity;
import vector.media.independencephotoframe.app.R;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A 6x4 PNG in the app folder (where the frame editor saves). */
    static File savePicture(String name) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "PhotoFrame");
        // mkdirs creates the folder if it is missing, so the first write can succeed.
        dir.mkdirs();
        File f = new File(dir, name);
        // A blank image is enough; only its size is checked later, after decoding.
        ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    static MyCreationActivity open() {
        MyCreationActivity a = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        idle(100);
        return a;
    }

    @Test
    public void listsSavedPicturesNewestNameFirstAndGoesBack() throws Exception {
        File first = savePicture("a.png");
        File second = savePicture("b.png");
        // A subdirectory in the folder must not be listed: two entries are expected, not three.
        new File(first.getParentFile(), "temp").mkdirs();
        MyCreationActivity a = open();
        assertEquals(2, MyCreationActivity.imagePaths.size());
        // b.png, the later name, comes first.
        assertEquals(second.getAbsolutePath(), MyCreationActivity.imagePaths.get(0));
        GridView grid = a.findViewById(R.id.creations_grid);
        assertEquals(2, grid.getChildCount());
        assertEquals(View.GONE, a.emptyView.getVisibility());

        a.findViewById(R.id.creations_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void deleteAsksFirstThenRemovesFileAndShowsEmptyView() throws Exception {
        File f = savePicture("a.png");
        MyCreationActivity a = open();
        // The same cell is used for both delete attempts; it is the only picture.
        View cell = ((GridView) a.findViewById(R.id.creations_grid)).getChildAt(0);

        cell.findViewById(R.id.creations_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Negative only closes the dialog; the file stays on disk.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(10);
        assertFalse(dialog.isShowing());
        assertTrue(f.exists());

        cell.findViewById(R.id.creations_delete).performClick();
        // Positive deletes the file, empties the static list and the grid, and shows the empty
        // view.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        assertFalse(f.exists());
        assertEquals(0, MyCreationActivity.imagePaths.size());
        assertEquals(0, ((GridView) a.findViewById(R.id.creations_grid)).getChildCount());
        assertEquals(View.VISIBLE, a.emptyView.getVisibility());
    }

    @Test
    public void tapOnPictureOpensShareOnIt() throws Exception {
        File f = savePicture("a.png");
        MyCreationActivity a = open();
        ((GridView) a.findViewById(R.id.creations_grid)).getChildAt(0).findViewById(R.id.creations_thumb).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), i.getComponent().getClassName());
        // The share screen receives the picture's absolute path in the "path" extra.
        assertEquals(f.getAbsolutePath(), i.getStringExtra("path"));
    }

    @Test
    public void noPicturesShowsEmptyView() {
        MyCreationActivity a = open();
        assertEquals(0, MyCreationActivity.imagePaths.size());
        assertEquals(View.VISIBLE, a.emptyView.getVisibility());
    }

    @Test
    public void pickedPictureBecomesFirstBitmapAndOpensFilters() throws Exception {
        File f = savePicture("picked.png");
        // Non-default editor state is set up here so that the pick button's reset can be seen.
        FrameEditor.currentRotation = 90;
        MainActivity.filterIndex = 3;
        MainActivity.leakIndex = 2;
        MyCreationActivity a = open();
        a.findViewById(R.id.creations_pick).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // 111 is the request code MainActivity also handles in onActivityResult.
        assertEquals(111, pick.requestCode);
        assertEquals(0, FrameEditor.currentRotation);
        assertEquals(-1, MainActivity.filterIndex);
        assertEquals(-1, MainActivity.leakIndex);
        // Cleared so that the null check below sees only activities started after this point.
        shadowOf(a).clearNextStartedActivities();

        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // A cancelled pick starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());

        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The shadow content resolver serves the PNG stream for this made-up media uri.
        shadowOf(a.getContentResolver()).registerInputStream(uri, new FileInputStream(f));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The decoded 6x4 picture becomes firstBitmap and MainActivity is started.
        assertEquals(6, EditorState.firstBitmap.getWidth());
        assertEquals(4, EditorState.firstBitmap.getHeight());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nativeAdBoxStaysEmptyOnNoFillAndShowsALoadedAd() {
        MyCreationActivity a = open();
        LinearLayout box = a.findViewById(R.id.creations_ad_container);
        // No ad loads in the test environment, so the box stays empty.
        assertEquals(0, box.getChildCount());

        a.nativeAdHolder.headline = "Headline";
        // The holder is filled in and its own load callback is called, as if an ad had arrived.
        a.nativeAdHolder.loadCallback.onNativeAdLoaded(a.nativeAdHolder);
        UnifiedNativeAdView ad = (UnifiedNativeAdView) box.getChildAt(0);
        assertEquals("Headline", ((TextView) ad.headlineView).getText().toString());
        // The ad view shown in the box is bound to that same holder object.
        assertSame(a.nativeAdHolder, ad.nativeAd);
    }
}
