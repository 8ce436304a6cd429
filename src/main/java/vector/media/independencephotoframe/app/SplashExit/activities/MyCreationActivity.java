/*
 * Fills the static imagePaths from the files in the app folder on external storage on every
 * resume, then tells the grid adapter and toggles the empty text. openShare and confirmDelete take
 * grid positions as indexes into imagePaths, so the list order is the order shown. A result with
 * request code 111 has its picked image decoded into EditorState.firstBitmap before MainActivity
 * starts. The native ad is loaded once per creation, through callbacks that also get the ad
 * container.
 */
package vector.media.independencephotoframe.app.SplashExit.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import app.ui.callbacks.CancelDialogListener;
import app.ui.callbacks.CreationGridAdapter;
import app.ui.callbacks.DeleteImageDialogListener;
import app.ui.callbacks.FinishOnClickListener;
import app.ui.callbacks.MyCreationAdCallback;
import app.ui.callbacks.MyCreationAdLoadListener;
import app.ui.callbacks.MyCreationNativeAdCallback;
import app.ui.callbacks.PickImageClickListener;
import editor.EditorState;
import nativeads.NativeAdHolder;
import vector.media.independencephotoframe.app.AppCont.Activity.MainActivity;
import vector.media.independencephotoframe.app.R;

/**
 * The saved pictures (the app folder under external storage) in a grid: a tap shares one, its
 * delete button asks first. The pick button starts a new picture from the gallery.
 */
public class MyCreationActivity extends Activity {
    /**
     * Static, so one list is shared by every instance and outlives the activity. onResume clears
     * and refills it.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public CreationGridAdapter adapter;
    public GridView grid;
    public TextView emptyView;
    public NativeAdHolder nativeAdHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creations_activity);

        findViewById(R.id.creations_back).setOnClickListener(new FinishOnClickListener(this));
        findViewById(R.id.creations_pick).setOnClickListener(new PickImageClickListener(this));
        emptyView = findViewById(R.id.creations_empty);
        grid = findViewById(R.id.creations_grid);
        adapter = new CreationGridAdapter(this);
        grid.setAdapter(adapter);

        LinearLayout adContainer = findViewById(R.id.creations_ad_container);
        // The holder gets three callbacks built around this activity; the native one also gets the
        // container the ad view goes into.
        nativeAdHolder = new NativeAdHolder(getString(R.string.creations_native_ad_id), new MyCreationNativeAdCallback(this, adContainer),
                new MyCreationAdLoadListener(this), new MyCreationAdCallback(this));
        nativeAdHolder.loadAd();
    }

    // Listed again on each return, so a picture saved meanwhile shows up.
    @Override
    protected void onResume() {
        super.onResume();
        // Cleared first, so a refill never duplicates entries.
        imagePaths.clear();
        File[] files = new File(Environment.getExternalStorageDirectory() + "/" + getString(2131689513) + "/").listFiles();
        // listFiles returns null when the folder does not exist or cannot be read. The list then
        // stays empty and the empty text shows.
        if (files != null) {
            // by name, last first; the temp/ folder of the text screen is left out
            Arrays.sort(files);
            // Walking backwards over the ascending sort gives descending names: a.jpg, b.jpg and
            // c.jpg are listed c, b, a.
            for (int i = files.length - 1; i >= 0; i--) {
                if (files[i].isFile()) {
                    imagePaths.add(files[i].getAbsolutePath());
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The empty text shows only when no file was found.
        emptyView.setVisibility(imagePaths.size() == 0 ? View.VISIBLE : View.GONE);
    }

    public void openShare(int position) {
        // position indexes imagePaths, so it must come from the grid as it was last refilled.
        startActivity(new Intent(this, ShareActivity.class).putExtra("path", imagePaths.get(position)));
    }

    public void confirmDelete(int position) {
        // The delete listener receives the position to remove; the dialog asks first, and Cancel
        // goes to CancelDialogListener.
        new AlertDialog.Builder(this)
                .setMessage(R.string.creations_delete_title)
                .setPositiveButton(R.string.creations_delete, new DeleteImageDialogListener(this, position))
                .setNegativeButton(R.string.creations_cancel, new CancelDialogListener(this))
                .show();
    }

    // The picked picture's own bytes become the photo MainActivity edits.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled pick are ignored.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            try {
                InputStream in = getContentResolver().openInputStream(data.getData());
                // The bitmap travels to MainActivity through the static EditorState.firstBitmap,
                // not through an intent extra.
                EditorState.firstBitmap = BitmapFactory.decodeStream(in);
                in.close();
                startActivity(new Intent(this, MainActivity.class));
            } catch (IOException e) {
                // When reading fails, MainActivity is not started.
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds the ad's texts into the views of the ad layout (both screens' ad layouts use these
     * view ids) and hands the ad to the view.
     */
    public static void populateNativeAdView(Activity activity, NativeAdHolder nativeAdHolder, UnifiedNativeAdView adView) {
        TextView headline = adView.findViewById(R.id.unified_ad_headline);
        TextView body = adView.findViewById(R.id.unified_ad_body);
        TextView callToAction = adView.findViewById(R.id.unified_ad_call_to_action);
        headline.setText(nativeAdHolder.getHeadline());
        body.setText(nativeAdHolder.getBody());
        callToAction.setText(nativeAdHolder.getCallToAction());
        // Each text view is registered for its asset before setNativeAd hands the ad to the view.
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(nativeAdHolder);
    }
}
