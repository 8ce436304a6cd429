/*
 * Runs the photo editing screen. It takes the bitmap left in EditorState.firstBitmap, lets the
 * user pick a filter texture and a light-leak texture from asset folders, and renders them through
 * GPUImage into previewImage. The listeners created in onCreate are given this activity.
 * applyEffects reads the current choice from the static filterIndex and leakIndex and rebuilds the
 * whole filter group on each call. The intensity slider value is held in pendingIntensity by
 * onFrameSelected and moved into filterIntensity when back is pressed with the adjust panel open.
 * Pressing done snapshots the preview into EditorState.firstBitmap and opens FrameEditor.
 */
package vector.media.independencephotoframe.app.AppCont.Activity;

import gpuimage.GPUImage;
import gpuimage.GPUImageRenderer;

import gpuimage.filter.GPUImageFilter;
import gpuimage.filter.GPUImageFilterGroup;
import gpuimage.filter.GPUImageIntensityBlendFilter;
import gpuimage.filter.GPUImageLeakBlendFilter;
import gpuimage.filter.GPUImagePhotoBlendFilter;
import gpuimage.filter.GPUImageTwoInputFilter;
import gpuimage.filter.SetFloatTask;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import adapter.FilterThumbAdapter;
import adapter.LeakThumbAdapter;

import editor.CancelIntensityClickListener;
import editor.ApplyIntensityClickListener;
import editor.FilterItemClickListener;
import editor.LeakItemClickListener;
import editor.BrightnessSeekListener;
import editor.SaturationSeekListener;
import editor.ContrastSeekListener;
import editor.TemperatureSeekListener;
import editor.EditorState;
import editor.DismissLoadingDialogRunnable;
import editor.AdLoadListener;
import editor.IntensitySeekListener;

import filters.PassThroughFilter;

import com.facebook.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listener.OnFrameSelectedListener;

import vector.media.independencephotoframe.app.HorizontalListView;
import vector.media.independencephotoframe.app.R;

public class MainActivity extends Activity implements OnFrameSelectedListener {

    /**
     * Static, so the choice is shared by every instance and survives the activity being recreated.
     * -1 means nothing chosen, 0 adds a pass-through stage, and 1 or more is an index into
     * filterNames, the listing of the "filters" asset folder.
     */
    public static int filterIndex = -1;
    /**
     * Uses the same encoding as filterIndex, but indexes leakNames from the "leaks" asset folder.
     */
    public static int leakIndex = -1;
    public ImageView closeIntensityButton, applyIntensityButton;
    public SeekBar seek_brightness, seek_saturation, seek_contrast, seek_temperature;
    public ProgressDialog pDialog;
    public InterstitialAd interstitialAd;
    public TextView titleText;
    public HorizontalListView filterList, leakList;
    public GPUImage gpuImage;
    public Animation slideInAnimation;
    public ArrayList<String> filterNames;
    public ArrayList<String> thumbNames;
    public ArrayList<String> leakNames;
    public LinearLayout filterOptionsPanel;
    public LinearLayout contrastPanel;
    public LinearLayout adjustPanel;
    public ImageView previewImage;
    public LinearLayout brightnessPanel;
    public LinearLayout saturationPanel;
    public LinearLayout temperaturePanel;
    public SeekBar intensitySeekBar;
    public LinearLayout leakPanel;

    /**
     * Builds the group with the filter stage first and the leak stage second, then renders the
     * source photo through it into previewImage. Example: filterIndex 2 and leakIndex -1 give a
     * one-member group that blends the third "filters" asset at filterIntensity. With both indexes
     * at -1 nothing is rendered and the preview keeps its current image.
     */
    public void applyEffects(Context context) {
        // Create a new group to hold effects
        List<GPUImageFilter> filters = new ArrayList<>();

        // Stays false unless some stage was added, so an empty group is never installed.
        boolean applied = false;
        if (filterIndex >= 1) {
            // Blend the chosen filter texture at the current intensity
            GPUImageIntensityBlendFilter blendFilter = new GPUImageIntensityBlendFilter();
            // Set before the task below is built, because the task captures this value for the
            // filter's next draw.
            blendFilter.intensity = this.filterIntensity;
            // Update the filter with the chosen intensity
            blendFilter.runOnDraw(new SetFloatTask(blendFilter, blendFilter.intensityLocation, blendFilter.intensity));
            Bitmap filterBitmap = this.loadBitmapFromAssets("filters/" + this.filterNames.get(filterIndex));
            blendFilter.setBitmap(filterBitmap);
            filters.add(blendFilter);
            applied = true;
        } else if (filterIndex == 0) {
            // Index 0 still adds a stage, so choosing "none" counts as applied and re-renders the
            // plain photo.
            PassThroughFilter noFilter = new PassThroughFilter();
            filters.add(noFilter);
            applied = true;
        }

        if (leakIndex >= 1) {
            GPUImageLeakBlendFilter leakFilter = new GPUImageLeakBlendFilter();
            Bitmap leakBitmap = this.loadBitmapFromAssets("leaks/" + this.leakNames.get(leakIndex));
            leakFilter.setBitmap(leakBitmap);
            filters.add(leakFilter);
            applied = true;
        } else if (leakIndex == 0) {
            PassThroughFilter noLeak = new PassThroughFilter();
            filters.add(noLeak);
            applied = true;
        }

        if (applied) {
            // The renderer gets the same group that getBitmapWithFilterApplied renders below.
            this.gpuImage.filter = new GPUImageFilterGroup(filters);
            this.gpuImage.renderer.setFilter(this.gpuImage.filter);
            this.gpuImage.requestRender();
            try {
                // Renders from gpuImage.currentBitmap, the source photo set in onCreate, so every
                // call starts from the unedited image.
                Bitmap forBitmap = this.gpuImage.getBitmapWithFilterApplied(gpuImage.currentBitmap, false);
                this.previewImage.setImageBitmap(forBitmap);
            } catch (OutOfMemoryError oome) {
                // On running out of memory the error is only logged, and the preview keeps its
                // previous image.
                Log.e("mjmjmj", "cresh--- ---");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the request code this result is matched against.
        if (requestCode == 111 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri imageUri = data.getData();

            try {
                Bitmap secondPhoto = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
                Bitmap leak = BitmapFactory.decodeResource(this.getResources(), 2131231138);
                GPUImage.ScaleType scaleType = GPUImage.ScaleType.CENTER_CROP;
                int glSupported = 0;
                // Compares the device's required GL ES version with the threshold. Below it, the
                // IllegalStateException on the next step leaves this method, because only
                // IOException is caught.
                if (((ActivityManager) this.getSystemService(ACTIVITY_SERVICE)).getDeviceConfigurationInfo().reqGlEsVersion >= 131072) {
                    glSupported = 1;
                }

                if (glSupported == 0) {
                    throw new IllegalStateException("OpenGL ES 2.0 is not supported on this phone.");
                } else {
                    GPUImageFilter baseFilter = new GPUImageFilter();

                    GPUImageRenderer renderer = new GPUImageRenderer(baseFilter);
                    GPUImageTwoInputFilter photoBlendFilter = new GPUImagePhotoBlendFilter();
                    // centerCrop takes height before width, so the drawable comes out with exactly
                    // the photo's dimensions.
                    photoBlendFilter.setBitmap(this.centerCrop(leak, secondPhoto.getHeight(), secondPhoto.getWidth()));
                    renderer.setImageBitmap(secondPhoto, false);
                    renderer.setFilter(photoBlendFilter);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The intensity applyEffects uses. In this class only onBackPressed copies pendingIntensity
     * into it.
     */
    public float filterIntensity = 1.0F;
    /**
     * The slider value held until it is applied: the slider's progress divided by 100.
     */
    public float pendingIntensity = 1.0F;

    /**
     * Each tab case tints its own button and then shows exactly one option panel. Which panel a
     * tab shows depends on the assignments in onCreate, not on the names of the view ids.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.done:
                // Snapshot the preview and pass it on to the frame editor
                Bitmap snapshot = Bitmap.createBitmap(previewImage.getWidth(), previewImage.getHeight(), Bitmap.Config.ARGB_8888);
                previewImage.draw(new Canvas(snapshot));
                // onCreate reads this same static field as its source photo, so the field carries
                // the image from one editor screen to the next.
                EditorState.firstBitmap = snapshot;
                startActivity(new Intent(this, FrameEditor.class));
                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.btnTabResize:
                selectTab(this.saturationTabButton);
                hideOptionPanels(this.saturationPanel);
                break;
            case R.id.btnTabColor:
                selectTab(this.brightnessTabButton);
                hideOptionPanels(this.brightnessPanel);
                break;
            case R.id.btnTabTexture:
                selectTab(this.contrastTabButton);
                hideOptionPanels(this.contrastPanel);
                break;
            case R.id.btnTabBackground:
                selectTab(this.leakTabButton);
                hideOptionPanels(this.leakPanel);
                break;
            case R.id.btn_temperature:
                selectTab(this.temperatureTabButton);
                hideOptionPanels(this.temperaturePanel);
                break;
            case R.id.btnTabFilter:
                selectTab(this.filterTabButton);
                hideOptionPanels(this.filterOptionsPanel);
                // Only the filter tab shows the filter list again and hides the adjust panel,
                // undoing what onFrameSelected did.
                this.filterList.setVisibility(View.VISIBLE);
                this.adjustPanel.setVisibility(View.GONE);
                break;
        }
    }

    public ImageView leakTabButton;
    public ImageView saturationTabButton;
    public ImageView filterTabButton;
    public ImageView contrastTabButton;
    public ImageView brightnessTabButton;
    public ImageView temperatureTabButton;

    /**
     * Hides all six option panels and then shows the given one. The show comes last so that a
     * panel from the six stays visible; adjustPanel and the lists are left alone.
     */
    public final void hideOptionPanels(View showThisPanel) {
        this.filterOptionsPanel.setVisibility(View.GONE);
        this.brightnessPanel.setVisibility(View.GONE);
        this.contrastPanel.setVisibility(View.GONE);
        this.saturationPanel.setVisibility(View.GONE);
        this.temperaturePanel.setVisibility(View.GONE);
        this.leakPanel.setVisibility(View.GONE);
        showThisPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Gives all six tab buttons the same tint, then tints the chosen one. The order matters: the
     * chosen button is one of the six, so tinting it first would be overwritten.
     */
    public void selectTab(ImageView tab) {
        this.filterTabButton.setColorFilter(this.getResources().getColor(2131100017));
        this.brightnessTabButton.setColorFilter(this.getResources().getColor(2131100017));
        this.contrastTabButton.setColorFilter(this.getResources().getColor(2131100017));
        this.saturationTabButton.setColorFilter(this.getResources().getColor(2131100017));
        this.temperatureTabButton.setColorFilter(this.getResources().getColor(2131100017));
        this.leakTabButton.setColorFilter(this.getResources().getColor(2131100017));
        tab.setColorFilter(this.getResources().getColor(2131099747));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        pDialog = new ProgressDialog(MainActivity.this, R.style.AppTheme_Dark_Dialog);
        pDialog.setMessage("Loading Ads..");

        pDialog.show();

        // DismissLoadingDialogRunnable runs after 5000 ms whether or not the ad has loaded.
        new Handler().postDelayed(new DismissLoadingDialogRunnable(this), 5000);

        interstitialAd = new InterstitialAd(MainActivity.this, getString(R.string.fb_fullscreen_id));
        interstitialAd.setAdListener(new AdLoadListener(this));
        interstitialAd.loadAd();

        this.filterTabButton = (ImageView) this.findViewById(R.id.btnTabFilter);
        this.brightnessTabButton = (ImageView) this.findViewById(R.id.btnTabColor);
        this.contrastTabButton = (ImageView) this.findViewById(R.id.btnTabTexture);
        this.saturationTabButton = (ImageView) this.findViewById(R.id.btnTabResize);
        this.temperatureTabButton = (ImageView) this.findViewById(R.id.btn_temperature);
        this.leakTabButton = (ImageView) this.findViewById(R.id.btnTabBackground);
        this.titleText = (TextView) this.findViewById(R.id.tv_filter);
        this.intensitySeekBar = (SeekBar) this.findViewById(R.id.pro_filter);
        this.intensitySeekBar.setOnSeekBarChangeListener(new IntensitySeekListener(this));
        // Needs all six tab buttons assigned above, because selectTab tints each one.
        this.selectTab(this.filterTabButton);
        this.slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down_info);
        AnimationUtils.loadAnimation(this, R.anim.slide_up_info);
        this.previewImage = (ImageView) this.findViewById(R.id.previewImage);
        this.gpuImage = new GPUImage(this);

        // applyEffects renders from currentBitmap, so setting it here fixes the unedited starting
        // point for every later render.
        this.gpuImage.currentBitmap = EditorState.firstBitmap;
        this.gpuImage.renderer.setImageBitmap(EditorState.firstBitmap, false);
        this.gpuImage.requestRender();

        // Shows the photo unfiltered until a first choice triggers applyEffects.
        this.previewImage.setImageBitmap(EditorState.firstBitmap);

        // View Filter Item
        this.adjustPanel = (LinearLayout) this.findViewById(R.id.adjustPanel);
        this.contrastPanel = (LinearLayout) this.findViewById(R.id.filterPanel);
        this.saturationPanel = (LinearLayout) this.findViewById(R.id.brightnessPanel);
        this.temperaturePanel = (LinearLayout) this.findViewById(R.id.resizePanel);
        this.leakPanel = (LinearLayout) this.findViewById(R.id.textureOptionsPanel);
        this.filterOptionsPanel = (LinearLayout) this.findViewById(R.id.effectsOptionsPanel);
        this.filterList = (HorizontalListView) this.findViewById(R.id.effectList);
        this.leakList = (HorizontalListView) this.findViewById(R.id.leakList);
        this.brightnessPanel = (LinearLayout) this.findViewById(R.id.brightnessOptionsPanel);
        // The positions in these listings give filterIndex its meaning. A folder that can't be
        // listed yields an empty list.
        this.filterNames = this.listAssets("filters");
        this.thumbNames = this.listAssets("thumbs");
        Log.e("mjmjmj", "filter array size== " + this.filterNames);
        Log.e("mjmjmj", "filter array size== " + this.thumbNames);
        Bitmap currentBitmap = EditorState.firstBitmap;

        this.closeIntensityButton = (ImageView) this.findViewById(R.id.btnZoomOut);
        this.applyIntensityButton = (ImageView) this.findViewById(R.id.btnApply);
        this.closeIntensityButton.setOnClickListener(new CancelIntensityClickListener(this));
        this.applyIntensityButton.setOnClickListener(new ApplyIntensityClickListener(this));
        // The filter adapter gets the "thumbs" listing, while applyEffects looks filterIndex up in
        // the "filters" listing.
        FilterThumbAdapter filterAdapter = new FilterThumbAdapter(this, this.thumbNames);
        this.filterList.setAdapter(filterAdapter);
        this.filterList.setOnItemClickListener(new FilterItemClickListener(this, filterAdapter));
        this.leakNames = this.listAssets("leaks");
        Log.e("mjmjmj", "leakarray array size== " + this.leakNames);
        LeakThumbAdapter leakAdapter = new LeakThumbAdapter(this, this.leakNames);
        this.leakList.setAdapter(leakAdapter);
        this.leakList.setOnItemClickListener(new LeakItemClickListener(this, leakAdapter));
        this.seek_brightness = (SeekBar) this.findViewById(R.id.seek_brightness);
        // Each adjustment bar starts at 0 of a 100 maximum.
        this.seek_brightness.setProgress(0);
        this.seek_brightness.setMax(100);
        this.seek_brightness.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        this.seek_saturation = (SeekBar) this.findViewById(R.id.seek_saturation);
        this.seek_saturation.setProgress(0);
        this.seek_saturation.setMax(100);
        this.seek_saturation.setOnSeekBarChangeListener(new SaturationSeekListener(this));
        this.seek_contrast = (SeekBar) this.findViewById(R.id.seek_contrast);
        this.seek_contrast.setProgress(0);
        this.seek_contrast.setMax(100);
        this.seek_contrast.setOnSeekBarChangeListener(new ContrastSeekListener(this));
        this.seek_temperature = (SeekBar) this.findViewById(R.id.seek_temperature);
        this.seek_temperature.setProgress(0);
        this.seek_temperature.setMax(100);
        this.seek_temperature.setOnSeekBarChangeListener(new TemperatureSeekListener(this));
        // Called last because it touches all six option panels, and brightnessPanel is assigned
        // only a few lines above.
        this.hideOptionPanels(this.filterOptionsPanel);
    }

    /**
     * Scales the source evenly by the larger of the two ratios so that it covers the target, then
     * centers it, cutting off whatever falls outside. Example: a 200x100 source into newWidth 100,
     * newHeight 100 gives scaleX 0.5, scaleY 1 and scale 1, so left is -50, top is 0, and the
     * middle 100 columns remain.
     */
    public Bitmap centerCrop(Bitmap bitmap, int newHeight, int newWidth) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleX = (float) newWidth / width;
        float scaleY = (float) newHeight / height;
        float scale = Math.max(scaleX, scaleY);

        float scaledWidth = scale * width;
        float scaledHeight = scale * height;
        float left = (newWidth - scaledWidth) / 2;
        float top = (newHeight - scaledHeight) / 2;

        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);
        // The new bitmap uses the source's config, and the null source rect draws the whole source
        // into targetRect.
        Bitmap dest = Bitmap.createBitmap(newWidth, newHeight, bitmap.getConfig());
        Canvas canvas = new Canvas(dest);
        // transforms image so it fits
        // inside the rect
        // centers cropped image
        // Resulting Bitmap fits exactly newWidth and newHeight,
        // without distortions/strectching and keeping image ratio
        // And, the cropped image is centered inside result
        canvas.drawBitmap(bitmap, null, targetRect, null);
        return dest;
    }

    // Loads a bitmap from the app's assets
    public Bitmap loadBitmapFromAssets(String filePath) {
        Bitmap bitmap = null;

        AssetManager assetManager = getAssets();
        InputStream istr = null;
        try {
            istr = assetManager.open(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            bitmap = BitmapFactory.decodeStream(istr);
        } catch (OutOfMemoryError e) {
            // retry once after running out of memory, on a new stream: the first one is read
            try {
                istr.close();
                istr = assetManager.open(filePath);
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            bitmap = BitmapFactory.decodeStream(istr);

        }
        // Closes whichever stream is current, which is the second one if the retry ran.
        if (istr != null) {
            try {
                istr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Returns the names directly inside assetDir, or an empty list if listing throws. The result
     * is a new ArrayList, so callers can change it.
     */
    public final ArrayList<String> listAssets(String assetDir) {
        AssetManager assetManager = getAssets();
        String[] files = new String[0];
        try {
            files = assetManager.list(assetDir);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return new ArrayList<>(Arrays.asList(files));
    }

    @Override
    public void onFrameSelected(int position) {
        this.filterList.setVisibility(View.GONE);
        this.pendingIntensity = (float) this.intensitySeekBar.getProgress() / 100.0F;
        this.adjustPanel.startAnimation(this.slideInAnimation);
        this.adjustPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        if (this.adjustPanel.getVisibility() == View.VISIBLE) {
            this.filterIntensity = this.pendingIntensity;
            this.applyEffects(this);
            this.filterList.startAnimation(this.slideInAnimation);
            this.filterList.setVisibility(View.VISIBLE);
            this.adjustPanel.setVisibility(View.GONE);
        } else {
            finish();
        }
    }
}
