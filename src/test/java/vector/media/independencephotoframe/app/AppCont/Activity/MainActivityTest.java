/*
 * Tests the filter screen: the preview of EditorState.firstBitmap, tab icons tinted with colour
 * filters, filter and light-leak lists that build a GPUImage filter group, the intensity panel,
 * four colour bars merged into one ColorMatrix filter, the done and back buttons, and a loading
 * dialog tied to ad loading. filterIndex and leakIndex are static, so open resets them to -1. tap
 * sends real down/up touches to the HorizontalListView and idles the main looper before and after,
 * so that layout and any posted click handling have run.
 */
package vector.media.independencephotoframe.app.AppCont.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import gpuimage.filter.GPUImageFilter;
import gpuimage.filter.GPUImageFilterGroup;
import gpuimage.filter.GPUImageIntensityBlendFilter;
import gpuimage.filter.GPUImageLeakBlendFilter;
import editor.EditorState;
import filter.ColorFilterUtil;
import filters.PassThroughFilter;
import vector.media.independencephotoframe.app.HorizontalListView;
import vector.media.independencephotoframe.app.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Tab icons are tinted with SRC_ATOP in one of these colours; list cells use SELECTED as their
     * background.
     */
    static final int SELECTED = 0xFFE91E63, UNSELECTED = 0xFF9E9E9E;
    Bitmap photo;
    MainActivity a;

    @Before
    public void open() {
        MainActivity.filterIndex = -1;
        MainActivity.leakIndex = -1;
        photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF336699);
        EditorState.firstBitmap = photo;
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A finger tap on the list cell of that position. */
    static void tap(HorizontalListView list, int position) {
        idle(500);
        // Children are counted from the first visible position, so that position is subtracted to
        // find the cell.
        View cell = list.getChildAt(position - list.getFirstVisiblePosition());
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same point, 40 ms apart, count as a tap and not as a scroll.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
        idle(500);
    }

    List<GPUImageFilter> chain() {
        // Slot 0 of the group holds the photo filter and slot 1 the leak filter, once a leak has
        // been chosen.
        return ((GPUImageFilterGroup) a.gpuImage.filter).filters;
    }

    static int colour(View v) {
        return ((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor();
    }

    @Test
    public void opensWithPhotoFilterTabAndLoadingDialog() {
        assertSame(photo, ((BitmapDrawable) a.previewImage.getDrawable()).getBitmap());
        // On opening, the filter tab is tinted SELECTED, its panel is shown and the leak panel is
        // hidden.
        assertEquals(new PorterDuffColorFilter(SELECTED, PorterDuff.Mode.SRC_ATOP), a.filterTabButton.getColorFilter());
        assertEquals(View.VISIBLE, a.filterOptionsPanel.getVisibility());
        assertEquals(View.GONE, a.leakPanel.getVisibility());
        // shown, then closed by the no-fill ad error
        assertSame(a.pDialog, ShadowDialog.getLatestDialog());
        assertFalse(a.pDialog.isShowing());
        // while an ad is still loading, the dialog closes 5 s after opening
        a.pDialog.show();
        idle(4900);
        // At 4900 ms the dialog is still showing; the next 100 ms reach 5 s and it closes.
        assertTrue(a.pDialog.isShowing());
        idle(100);
        assertFalse(a.pDialog.isShowing());
    }

    @Test
    public void filterAndLeakTapsBuildTheChain() {
        tap(a.filterList, 2);
        assertEquals(2, MainActivity.filterIndex);
        // Choosing a filter resets intensity to full: progress 100 corresponds to intensity 1.0.
        assertEquals(100, a.intensitySeekBar.getProgress());
        GPUImageIntensityBlendFilter blend = (GPUImageIntensityBlendFilter) chain().get(0);
        assertEquals(0xFF4FC3F7, blend.bitmap.getPixel(0, 0)); // filters/02_cool.png
        assertEquals(1.0F, blend.intensity, 0);
        // Before any leak is chosen, the chain holds only the filter slot.
        assertEquals(1, chain().size());
        idle(500);
        for (int i = 0; i < a.filterList.getChildCount(); i++) {
            View cell = a.filterList.getChildAt(i);
            int position = a.filterList.getFirstVisiblePosition() + i;
            // Every cell has a ColorDrawable background: the chosen cell has SELECTED and all the
            // others have 0.
            assertEquals(position == 2 ? SELECTED : 0, colour(cell));
        }

        tap(a.filterList, 0);
        // Position 0 puts a PassThroughFilter into slot 0.
        assertTrue(chain().get(0) instanceof PassThroughFilter);

        a.findViewById(R.id.btnTabBackground).performClick();
        tap(a.leakList, 1);
        assertEquals(1, MainActivity.leakIndex);
        // Choosing a leak keeps slot 0 and adds the leak blend filter at slot 1, while the preview
        // drawable stays the original photo.
        assertTrue(chain().get(0) instanceof PassThroughFilter);
        assertEquals(0xFFFFB300, ((GPUImageLeakBlendFilter) chain().get(1)).bitmap.getPixel(0, 0)); // leaks/01_amber.png
        assertSame(photo, ((BitmapDrawable) a.previewImage.getDrawable()).getBitmap());
    }

    @Test
    public void intensityPanelClosesAppliesAndCommitsOnBack() {
        tap(a.filterList, 1);
        // A second tap on the already chosen cell swaps the list for the adjust panel.
        tap(a.filterList, 1);
        assertEquals(View.VISIBLE, a.adjustPanel.getVisibility());
        assertEquals(View.GONE, a.filterList.getVisibility());
        a.intensitySeekBar.setProgress(40);
        // Progress 40 gives a pending intensity of 0.4; nothing is applied yet.
        assertEquals(0.4F, a.pendingIntensity, 1e-6);

        a.closeIntensityButton.performClick();
        assertEquals(View.VISIBLE, a.filterList.getVisibility());
        assertEquals(View.GONE, a.adjustPanel.getVisibility());
        // Closing discards the pending value, so the applied intensity stays 1.0.
        assertEquals(1.0F, a.filterIntensity, 0);

        tap(a.filterList, 1);
        a.applyIntensityButton.performClick();
        // Reopening keeps the pending 0.4 from before, and apply writes it into the blend filter
        // in slot 0.
        assertEquals(0.4F, ((GPUImageIntensityBlendFilter) chain().get(0)).intensity, 1e-6);
        assertEquals(View.GONE, a.adjustPanel.getVisibility());

        tap(a.filterList, 1);
        a.intensitySeekBar.setProgress(70);
        // Back while the panel is open commits the pending value like apply and returns to the
        // list instead of finishing; a second back finishes.
        a.onBackPressed();
        assertEquals(0.7F, ((GPUImageIntensityBlendFilter) chain().get(0)).intensity, 1e-6);
        assertEquals(View.VISIBLE, a.filterList.getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    static float[] matrix(Object filter) {
        ColorMatrix m = new ColorMatrix();
        ((ColorMatrixColorFilter) filter).getColorMatrix(m);
        return m.getArray();
    }

    @Test
    public void colourBarsMakeOneFilterFromAllFour() {
        a.seek_brightness.setProgress(50);
        a.seek_contrast.setProgress(30);
        float[] m = matrix(a.previewImage.getColorFilter());
        // contrast 30 scales each channel by 1.3 about middle grey, brightness 50 adds 50
        assertEquals(1.3f, m[0], 1e-4f);
        // m[4] is the red offset: 127.5 × (1 − 1.3) + 50 = −38.25 + 50 = 11.75.
        assertEquals(127.5f * (1 - 1.3f) + 50, m[4], 1e-3f);
        // The preview's matrix matches what ColorFilterUtil builds from the same four bar values.
        assertArrayEquals(matrix(ColorFilterUtil.createColorFilter(50, 30, 0, 0)), m, 1e-4f);
        a.seek_temperature.setProgress(10);
        a.seek_saturation.setProgress(20);
        assertArrayEquals(matrix(ColorFilterUtil.createColorFilter(50, 30, 10, 20)), matrix(a.previewImage.getColorFilter()), 1e-4f);
        for (SeekBar bar : new SeekBar[] {a.seek_brightness, a.seek_contrast, a.seek_temperature, a.seek_saturation}) {
            bar.setProgress(0);
        }
        // All four bars at 0 give the identity matrix.
        assertArrayEquals(new ColorMatrix().getArray(), matrix(a.previewImage.getColorFilter()), 1e-6f);
    }

    @Test
    public void eachTabTintsItselfAndShowsOnlyItsPanel() {
        // Each tab id is paired with the panel at the same index of panels.
        int[] tabs = {R.id.btnTabColor, R.id.btnTabTexture, R.id.btnTabBackground, R.id.btn_temperature, R.id.btnTabResize, R.id.btnTabFilter};
        View[] panels = {a.brightnessPanel, a.contrastPanel, a.leakPanel, a.temperaturePanel, a.saturationPanel, a.filterOptionsPanel};
        for (int i = 0; i < tabs.length; i++) {
            a.findViewById(tabs[i]).performClick();
            for (int j = 0; j < tabs.length; j++) {
                assertEquals(new PorterDuffColorFilter(i == j ? SELECTED : UNSELECTED, PorterDuff.Mode.SRC_ATOP),
                        ((ImageView) a.findViewById(tabs[j])).getColorFilter());
                assertEquals(i == j ? View.VISIBLE : View.GONE, panels[j].getVisibility());
            }
        }
        // The last tab clicked is the filter tab, so its list is visible again.
        assertEquals(View.VISIBLE, a.filterList.getVisibility());
    }

    @Test
    public void doneHandsThePreviewToFrameEditorAndBackCloses() {
        // Lets the preview lay out, so it has a size that done can capture.
        idle(100);
        a.findViewById(R.id.done).performClick();
        // Done replaces firstBitmap with a new bitmap the size of the preview view, then starts
        // FrameEditor.
        assertNotSame(photo, EditorState.firstBitmap);
        assertEquals(a.previewImage.getWidth(), EditorState.firstBitmap.getWidth());
        assertEquals(a.previewImage.getHeight(), EditorState.firstBitmap.getHeight());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FrameEditor.class.getName(), next.getComponent().getClassName());
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void pickedPhotoResultRunsTheRenderer() {
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) a.getSystemService(Activity.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        // Request code 111 is the one the creations screen uses for its picker; the test has no
        // asserts and passes when handling the result with this GL configuration throws nothing.
        a.onActivityResult(111, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
    }
}
