/*
 * Builds a styled text image that the user composes on screen and hands back to the editor. The
 * user types text in a full-screen dialog and then changes its font, weight and decoration,
 * colour, gradient, texture, emboss or shadow, background, alpha and size. Every change is applied
 * straight to the static textView, and textPreview mirrors the plain text and size. Shared fields
 * such as textSize, shadowOffset, shadowRadius, shadowColor and embossed are written by onClick,
 * onProgressChanged and applyStyle, and read back by those same methods. The constructor must run
 * before onCreate, because it fills the id tables and creates the gallery listeners that onCreate
 * attaches. The done button renders textLayout to tempFile and decodes that file into
 * EditorState.textBitmap before finishing with RESULT_OK, and onDestroy deletes the file.
 */
package vector.media.independencephotoframe.app.text;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import editor.EditorState;

import base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import app.text.listeners.StylePresetClickListener;
import app.text.listeners.ApplyTextClickListener;
import app.text.listeners.DismissClickListener;
import app.text.listeners.ColorSwatchAdapter;
import app.text.listeners.GradientGalleryAdapter;
import app.text.listeners.FontPreviewAdapter;
import app.text.listeners.BackgroundImageAdapter;
import app.text.listeners.ThumbnailAdapter;
import app.text.listeners.EffectGalleryAdapter;
import app.text.listeners.TextureImageAdapter;
import app.text.listeners.FontOrColorClickListener;
import app.text.listeners.BackgroundPatternClickListener;
import app.text.listeners.GradientClickListener;
import app.text.listeners.PaletteClickListener;
import app.text.listeners.ShaderClickListener;
import app.text.listeners.LogClickListener;
import app.text.listeners.BackgroundColorClickListener;
import app.text.listeners.ShadowColorClickListener;

/**
 * The activity is its own click and seek bar listener, so each toolbar button and all six seek
 * bars registered in onCreate arrive here and are told apart by view id.
 */
public class LL_Add_TextActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Static, so it holds the view of whichever instance of this screen last ran onCreate, until
     * that instance is destroyed.
     */
    public static TextView textView;
    /**
     * Set by applyPalette to one of the four-entry palette arrays. It is static, so it is shared
     * across instances and outlives any one of them, like textView.
     */
    public static int[] currentPalette;
    /**
     * Snapshot of the displayed characters, taken by each span-recolouring method before it
     * rebuilds the text with new colour spans.
     */
    public static String currentText;
    public static int[] colorResIds = {2131099648, 2131099725, 2131099725, 2131099771, 2131099789, 2131099792, 2131099796,
            2131099802, 2131099805, 2131099806, 2131099807, 2131099808, 2131099810, 2131099849, 2131099853, 2131099854,
            2131099994, 2131099995, 2131099998, 2131100010, 2131100014, 2131100015, 2131100016, 2131100019, 2131100020,
            2131100037, 2131100031, 2131100042, 2131100052, 2131100053, 2131100054, 2131100055, 2131100056, 2131100057,
            2131100058, 2131100021, 2131100022, 2131100023, 2131100024, 2131100025, 2131100026, 2131100027, 2131100028,
            2131100029, 2131100030, 2131100032, 2131100033, 2131100034, 2131100035, 2131100036, 2131100037, 2131100038,
            2131100039, 2131100040, 2131100041, 2131100043, 2131100044, 2131100045, 2131100046, 2131100047, 2131100048,
            2131100049, 2131100050, 2131100051};
    /**
     * Integer array resource loaded in onCreate. Indexes 0, 1, 2, 11, 12, 15, 16 and 60 are read,
     * so the resource needs at least 61 entries or onCreate or preset 11 throws.
     */
    public int[] colorArray;
    /**
     * Bitmap and tiling shader from the last textured preset (3, 13 or 14), kept so the shader
     * stays on the paint after applyStyle returns.
     */
    public Bitmap textureBitmap;
    public BitmapShader textureShader;
    public Typeface typeface;
    /**
     * Cached Build.VERSION.SDK_INT. Below 26 the emboss mask filter is applied; at 26 and above
     * the presets take a plain shadow instead.
     */
    public int sdkVersion;
    public LL_Add_TextActivity activity;
    public EditText editText;
    /**
     * Holds the text-entry dialog opened from onClick; editText below is read from the same
     * dialog.
     */
    public Dialog dialog;
    /**
     * Second TextView that receives the same text and size as textView. The done button checks its
     * text, not textView's, for emptiness.
     */
    public TextView textPreview;
    /**
     * Font asset paths read from a string array resource. Presets index up to 27, so the array
     * needs at least 28 entries.
     */
    public String[] fontPaths;
    /**
     * Colour value set by the presets. Presets 8, 9, 12 and 13 also pass it as the shadow colour
     * on API 26 and above.
     */
    public int currentColor;
    /**
     * backgroundLayout receives the background colour, image and gradient, and the alpha and
     * padding seek bars act on it. textLayout is the view rendered to the saved bitmap.
     */
    public RelativeLayout backgroundLayout;
    public RelativeLayout textLayout;
    /**
     * Start and end colours for text and background gradients, seeded in onCreate from colorArray
     * entries 11, 12, 15 and 16.
     */
    public int textStartColor;
    public int textEndColor;
    public int backgroundStartColor;
    public int backgroundEndColor;
    public ColorSwatchAdapter swatchAdapter;
    /**
     * Shadow colour for the shadow seek bars. It starts at 0, which as a colour value is fully
     * transparent, so those bars draw no visible shadow until this is set.
     */
    public int shadowColor;
    public TextView titleView;
    public ImageButton doneButton;
    public Integer firstExtraTexture;
    public Integer secondExtraTexture;
    public Integer thirdExtraTexture;
    public Integer fourthExtraTexture;
    public Integer fifthExtraTexture;
    public Integer sixthExtraTexture;
    /**
     * Records which tool panel is open: 1, 2, 3 or 4, set by the panel buttons in onClick.
     */
    public int panelMode = 1;
    /**
     * Shadow offset used for both x and y. The offset seek bar maps its progress into this field,
     * and onClick reads it for its shadow buttons.
     */
    public int shadowOffset = 2;
    /**
     * Text size in sp, and also the base of every gradient height: a text gradient spans textSize
     * * 4 pixels and a background gradient textSize * 3. With the default 30, that is 120 and 90.
     */
    public int textSize = 30;
    /**
     * Null until onCreate picks a location. captureTextLayer and onDestroy both use it.
     */
    public File tempFile = null;
    public boolean editingStartColor = true;
    public boolean solidTextColor = true;
    public boolean solidBackground = true;
    /**
     * Shadow blur radius, set only by its seek bar as progress / 5.
     */
    public int shadowRadius = 2;
    /**
     * Each span array holds the same colour id four times, so the random index chosen per
     * character always yields one colour.
     */
    public int[] spanColorsDefault = {2131100017, 2131100017, 2131100017, 2131100017};
    public int[] spanColorsPlain = {2131099982, 2131099982, 2131099982, 2131099982};
    public int[] spanColorsNine = {2131099983, 2131099983, 2131099983, 2131099983};
    public int[] spanColorsTen = {2131099981, 2131099981, 2131099981, 2131099981};
    public int[] spanColorsEleven = {2131099984, 2131099984, 2131099984, 2131099984};
    /**
     * Palettes of four colour ids each. applyPalette picks one array and colours every character
     * with a random entry among indexes 0 to 3.
     */
    public int[] palette1 = {2131099857, 2131099887, 2131099919, 2131099949};
    public int[] palette2 = {2131099868, 2131099898, 2131099930, 2131099960};
    public int[] palette3 = {2131099879, 2131099909, 2131099941, 2131099971};
    public int[] palette4 = {2131099881, 2131099911, 2131099943, 2131099973};
    public int[] palette5 = {2131099882, 2131099912, 2131099944, 2131099974};
    public int[] palette6 = {2131099883, 2131099913, 2131099945, 2131099975};
    public int[] palette7 = {2131099884, 2131099914, 2131099946, 2131099976};
    public int[] palette8 = {2131099885, 2131099915, 2131099947, 2131099977};
    public int[] palette9 = {2131099886, 2131099916, 2131099948, 2131099978};
    public int[] palette10 = {2131099858, 2131099888, 2131099920, 2131099950};
    public int[] palette11 = {2131099859, 2131099889, 2131099921, 2131099951};
    public int[] palette12 = {2131099860, 2131099890, 2131099922, 2131099952};
    public int[] palette13 = {2131099861, 2131099891, 2131099923, 2131099953};
    public int[] palette14 = {2131099862, 2131099892, 2131099924, 2131099954};
    public int[] palette15 = {2131099863, 2131099893, 2131099925, 2131099955};
    public int[] palette16 = {2131099864, 2131099894, 2131099926, 2131099956};
    public int[] palette17 = {2131099865, 2131099895, 2131099927, 2131099957};
    public int[] palette18 = {2131099866, 2131099896, 2131099928, 2131099958};
    public int[] palette19 = {2131099867, 2131099897, 2131099929, 2131099959};
    public int[] palette20 = {2131099869, 2131099899, 2131099931, 2131099961};
    public int[] palette21 = {2131099870, 2131099900, 2131099932, 2131099962};
    public int[] palette22 = {2131099871, 2131099901, 2131099933, 2131099963};
    public int[] palette23 = {2131099872, 2131099902, 2131099934, 2131099964};
    public int[] palette24 = {2131099873, 2131099903, 2131099935, 2131099965};
    public int[] palette25 = {2131099874, 2131099904, 2131099936, 2131099966};
    public int[] palette26 = {2131099875, 2131099905, 2131099937, 2131099967};
    public int[] palette27 = {2131099876, 2131099906, 2131099938, 2131099968};
    public int[] palette28 = {2131099877, 2131099907, 2131099939, 2131099969};
    public int[] palette29 = {2131099878, 2131099908, 2131099940, 2131099970};
    public int[] palette30 = {2131099880, 2131099910, 2131099942, 2131099972};
    /**
     * Slots 0..171 are filled in the constructor.
     */
    public final Integer[] styleIds = new Integer[172];
    /**
     * Drawable ids for textures, 171 entries in all. Indexes 0 to 100 repeat styleIds[71] to
     * styleIds[171] in order. From 101 on they follow styleIds[1] onward, except that index 102
     * holds the id also found at styleIds[72].
     */
    public final Integer[] textureIds;
    /**
     * While true, the shadow seek bars and the shadow panel button leave the text shadow alone.
     */
    public boolean embossed;
    /**
     * Listener objects created in the constructor and attached to galleries in onCreate. fontClick
     * serves both the font gallery and the text colour gallery.
     */
    public AdapterView.OnItemClickListener fontClick;
    public AdapterView.OnItemClickListener templateClick;
    public AdapterView.OnItemClickListener gradientClick;
    public AdapterView.OnItemClickListener paletteClick;
    public AdapterView.OnItemClickListener textureClick;

    /**
     * Dispatches on view id. The three effect buttons highlight themselves and set emboss, shadow
     * or no effect. The style buttons set bold, italic, normal, underline or strike-through. The
     * panel buttons show one tool panel. Other ids open the text dialog, switch tabs, close the
     * screen or save the result.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        int id = view.getId();
        // Shadow button: it gets the second background colour, the other two effect buttons get
        // the first, and any emboss is dropped in favour of a radius-3 shadow.
        if (id == 2131361895) {
            findViewById(2131361888).setBackgroundColor(Color.parseColor("#363e48"));
            findViewById(2131361891).setBackgroundColor(Color.parseColor("#363e48"));
            findViewById(2131361895).setBackgroundColor(Color.parseColor("#2d343c"));
            embossed = false;
            // Removes the emboss mask so only the shadow layer is drawn.
            textView.getPaint().setMaskFilter(null);
            if (!embossed) {
                float offset = shadowOffset;
                textView.setShadowLayer(3.0F, offset, offset, getResources().getColor(2131099730));
            }
            return;
        }
        // Opens the text-entry dialog and hides the title.
        if (id == 2131362049) {
            titleView.setVisibility(View.GONE);
            dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(2131558472);
            // The dialog's two buttons carry ids that this method also handles, under the
            // apply-text case and the dismiss case.
            dialog.findViewById(2131361887).setOnClickListener(new ApplyTextClickListener(this));
            dialog.findViewById(2131361886).setOnClickListener(new DismissClickListener(this));
            // The apply-text case reads this field, so that case depends on the dialog having been
            // opened at least once; otherwise editText is still null.
            editText = (EditText) dialog.findViewById(2131361975);
            dialog.show();
            // Mode 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard opens with the dialog.
            dialog.getWindow().setSoftInputMode(5);
            return;
        }
        switch (id) {
            // Bold (style 1). setPaintFlags(0) clears every paint flag, including underline and
            // strike-through, so the style buttons never combine a decoration with a weight.
            case 2131361880:
                textView.setPaintFlags(0);
                textView.setTypeface(textView.getTypeface(), 1);
                textView.invalidate();
                resetToolbarIcons();
                break;
            case 2131361881:
                textView.setPaintFlags(0);
                // Style 3 is Typeface.BOLD_ITALIC.
                textView.setTypeface(textView.getTypeface(), 3);
                textView.invalidate();
                resetToolbarIcons();
                break;
            case 2131361882:
                // Leaves without setting a result; onDestroy still removes tempFile.
                finish();
                return;
            // Two tab buttons: each takes the second background colour, gives the other the first,
            // and shows one of two containers while hiding the other.
            case 2131361883:
                findViewById(2131361884).setBackgroundColor(Color.parseColor("#363e48"));
                findViewById(2131361883).setBackgroundColor(Color.parseColor("#2d343c"));
                findViewById(2131362064).setVisibility(View.VISIBLE);
                findViewById(2131362065).setVisibility(View.GONE);
                return;
            case 2131361884:
                findViewById(2131361883).setBackgroundColor(Color.parseColor("#363e48"));
                findViewById(2131361884).setBackgroundColor(Color.parseColor("#2d343c"));
                findViewById(2131362064).setVisibility(View.GONE);
                findViewById(2131362065).setVisibility(View.VISIBLE);
                return;
            case 2131361885:
                // The layer is rendered to tempFile before the empty check, so the file is
                // rewritten even when the toast is shown and the screen stays open. It gives null
                // when the file could not be written.
                Bitmap layer = captureTextLayer();
                if (textPreview.getText().toString().length() == 0) {
                    Toast.makeText(activity, "Please Enter Text", Toast.LENGTH_SHORT).show();
                } else if (layer == null) {
                    Toast.makeText(activity, "Could not save the text", Toast.LENGTH_SHORT).show();
                } else {
                    // The image handed to the editor is decoded again from the file just written.
                    // It travels back through the static EditorState.textBitmap, not through an
                    // Intent.
                    EditorState.textBitmap = BitmapFactory.decodeFile(tempFile.getAbsolutePath());
                    Log.e("aaa", "onClick: " + EditorState.textBitmap);
                    // RESULT_OK is set only on this path. An empty text or a failed write keeps
                    // the screen open with a toast.
                    setResult(RESULT_OK);
                    finish();
                }
                dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.dismiss();
                return;
            case 2131361886:
                dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.dismiss();
                return;
            case 2131361887:
                dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.dismiss();
                textView.setText(editText.getText().toString());
                textPreview.setText(editText.getText().toString());
                return;
            case 2131361888:
                findViewById(2131361895).setBackgroundColor(Color.parseColor("#363e48"));
                findViewById(2131361891).setBackgroundColor(Color.parseColor("#363e48"));
                findViewById(2131361888).setBackgroundColor(Color.parseColor("#2d343c"));
                // Emboss button. It highlights itself and marks the text as embossed, which also
                // blocks the shadow seek bars.
                embossed = true;
                // Below API 26 the shadow is cleared and the mask filter is set on a software
                // layer (type 1), which the mask filter needs to be drawn. At 26 and above only
                // the flag and the highlight change. Any exception is swallowed and the current
                // look stays.
                if (sdkVersion < 26) {
                    try {
                        textView.getPaint().clearShadowLayer();
                        EmbossMaskFilter embossMaskFilter = new EmbossMaskFilter(new float[]{1.0F, 5.0F, 1.0F}, 0.5F,
                                10.0F, 7.5F);
                        textView.setLayerType(1, null);
                        textView.getPaint().setMaskFilter(embossMaskFilter);
                    } catch (Exception ignored) {
                    }
                }
                return;
            case 2131361889:
                // Panel buttons first hide every panel and restore every panel icon through
                // hideAllPanels, then show their own panel and record its mode.
                titleView.setVisibility(View.GONE);
                panelMode = 1;
                hideAllPanels();
                findViewById(2131362001).setVisibility(View.VISIBLE);
                break;
            case 2131361890:
                textView.setPaintFlags(0);
                // Style 2 is Typeface.ITALIC.
                textView.setTypeface(textView.getTypeface(), 2);
                textView.invalidate();
                resetToolbarIcons();
                break;
            case 2131361891:
                findViewById(2131361888).setBackgroundColor(Color.parseColor("#363e48"));
                findViewById(2131361895).setBackgroundColor(Color.parseColor("#363e48"));
                findViewById(2131361891).setBackgroundColor(Color.parseColor("#2d343c"));
                embossed = false;
                textView.getPaint().setMaskFilter(null);
                // No-effect button: it clears the emboss mask and sets a zero-radius transparent
                // shadow, which removes the shadow as well.
                textView.setShadowLayer(0.0F, 0.0F, 0.0F, Color.TRANSPARENT);
                return;
            case 2131361892:
                textView.setPaintFlags(0);
                textView.invalidate();
                // Typeface.create with NORMAL derives the plain weight of the current family, so
                // the chosen font stays while bold and italic are dropped.
                textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL));
                textView.invalidate();
                resetToolbarIcons();
                break;
            case 2131361893:
                titleView.setVisibility(View.GONE);
                hideAllPanels();
                findViewById(2131362012).setVisibility(View.VISIBLE);
                break;
            case 2131361897:
                textView.setPaintFlags(0);
                // Flag 0x10 is Paint.STRIKE_THRU_TEXT_FLAG. Flags are cleared first, so
                // strike-through replaces any underline.
                textView.setPaintFlags(textView.getPaintFlags() | 0x10);
                textView.invalidate();
                resetToolbarIcons();
                break;
            case 2131361898:
                titleView.setVisibility(View.GONE);
                panelMode = 4;
                hideAllPanels();
                findViewById(2131361801).setVisibility(View.VISIBLE);
                break;
            case 2131361899:
                titleView.setVisibility(View.GONE);
                panelMode = 2;
                hideAllPanels();
                findViewById(2131361930).setVisibility(View.VISIBLE);
                break;
            case 2131361900:
                titleView.setVisibility(View.GONE);
                panelMode = 3;
                // Opening the shadow panel gives the text a default radius-2 shadow at the current
                // offset, unless it is embossed.
                if (!embossed) {
                    float offset = shadowOffset;
                    textView.setShadowLayer(2.0F, offset, offset, getResources().getColor(2131099675));
                }
                hideAllPanels();
                findViewById(2131362252).setVisibility(View.VISIBLE);
                break;
            case 2131361901:
                textView.setPaintFlags(0);
                // Flag 8 is Paint.UNDERLINE_TEXT_FLAG. It replaces any strike-through because the
                // flags were cleared just before.
                textView.setPaintFlags(textView.getPaintFlags() | 8);
                textView.invalidate();
                resetToolbarIcons();
                break;
            // Ids not listed here are ignored.
            default:
                return;
        }
        findViewById(id);
    }

    /**
     * Sets the layout, registers this activity on the toolbar buttons and the six seek bars,
     * attaches adapters and the constructor's listeners to the galleries, chooses tempFile and
     * applies preset 6. The preset comes last because it needs textView, colorArray and fontPaths
     * to be loaded.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558471);
        titleView = (TextView) findViewById(2131362254);
        textPreview = (TextView) findViewById(2131362255);
        titleView.setVisibility(View.VISIBLE);
        // The extra is read but its value is not kept; a missing extra gives 1.
        getIntent().getIntExtra("activityCode", 1);
        backgroundLayout = (RelativeLayout) findViewById(2131362276);
        textLayout = (RelativeLayout) findViewById(2131362248);
        sdkVersion = Build.VERSION.SDK_INT;
        // Only the ids registered here reach onClick from these views. A new toolbar button needs
        // a line here as well as a case there.
        findViewById(2131362049).setOnClickListener(this);
        findViewById(2131361889).setOnClickListener(this);
        findViewById(2131361892).setOnClickListener(this);
        findViewById(2131361880).setOnClickListener(this);
        findViewById(2131361890).setOnClickListener(this);
        findViewById(2131361881).setOnClickListener(this);
        findViewById(2131361901).setOnClickListener(this);
        findViewById(2131361897).setOnClickListener(this);
        findViewById(2131361888).setOnClickListener(this);
        findViewById(2131361895).setOnClickListener(this);
        findViewById(2131361891).setOnClickListener(this);
        findViewById(2131361883).setOnClickListener(this);
        findViewById(2131361884).setOnClickListener(this);
        findViewById(2131361893).setOnClickListener(this);
        findViewById(2131361899).setOnClickListener(this);
        findViewById(2131361900).setOnClickListener(this);
        findViewById(2131361898).setOnClickListener(this);
        doneButton = (ImageButton) findViewById(2131361885);
        doneButton.setOnClickListener(this);
        findViewById(2131361882).setOnClickListener(this);
        getIntent().getIntExtra("activityCode", 1);
        backgroundLayout = (RelativeLayout) findViewById(2131362276);
        textLayout = (RelativeLayout) findViewById(2131362248);
        textView = (TextView) findViewById(2131362253);
        textPreview = (TextView) findViewById(2131362255);
        swatchAdapter = new ColorSwatchAdapter(this);
        // Seeds the default gradient endpoints and currentColor. The array must be loaded before
        // applyStyle runs at the end of this method.
        colorArray = getResources().getIntArray(2130903041);
        textStartColor = colorArray[11];
        textEndColor = colorArray[12];
        backgroundStartColor = colorArray[15];
        backgroundEndColor = colorArray[16];
        currentColor = colorArray[0];
        Gallery fontGallery = (Gallery) findViewById(2131361999);
        fontGallery.setAdapter(new FontPreviewAdapter(this));
        // fontClick and the other listener fields were created in the constructor, so they are
        // non-null when attached here.
        fontGallery.setOnItemClickListener(fontClick);
        Gallery textureGallery = (Gallery) findViewById(2131362197);
        textureGallery.setAdapter(new TextureImageAdapter(this));
        textureGallery.setOnItemClickListener(textureClick);
        Gallery effectGallery = (Gallery) findViewById(2131362002);
        effectGallery.setAdapter(new EffectGalleryAdapter(this));
        effectGallery.setOnItemClickListener(paletteClick);
        Gallery gradientGallery = (Gallery) findViewById(2131362000);
        gradientGallery.setAdapter(new GradientGalleryAdapter(this));
        gradientGallery.setOnItemClickListener(gradientClick);
        Gallery textColorGallery = (Gallery) findViewById(2131361928);
        // One ColorSwatchAdapter instance backs the text, background and shadow colour galleries;
        // each gallery has its own click listener.
        textColorGallery.setAdapter(swatchAdapter);
        textColorGallery.setOnItemClickListener(fontClick);
        Gallery backgroundColorGallery = (Gallery) findViewById(2131361929);
        backgroundColorGallery.setAdapter(swatchAdapter);
        backgroundColorGallery.setOnItemClickListener(new BackgroundColorClickListener(this));
        Gallery shadowColorGallery = (Gallery) findViewById(2131362200);
        shadowColorGallery.setAdapter(swatchAdapter);
        shadowColorGallery.setOnItemClickListener(new ShadowColorClickListener(this));
        Gallery templateGallery = (Gallery) findViewById(2131362141);
        templateGallery.setAdapter(new BackgroundImageAdapter(this));
        templateGallery.setOnItemClickListener(templateClick);
        ((SeekBar) findViewById(2131362185)).setOnSeekBarChangeListener(this);
        ((SeekBar) findViewById(2131362247)).setOnSeekBarChangeListener(this);
        ((SeekBar) findViewById(2131362134)).setOnSeekBarChangeListener(this);
        ((SeekBar) findViewById(2131361860)).setOnSeekBarChangeListener(this);
        ((SeekBar) findViewById(2131362203)).setOnSeekBarChangeListener(this);
        ((SeekBar) findViewById(2131362199)).setOnSeekBarChangeListener(this);
        // The temp directory sits under external storage in a folder named by a string resource.
        // mkdirs runs before the mount check, and its result is ignored.
        String storagePath = Environment.getExternalStorageDirectory().toString();
        new File(storagePath + "/" + getString(2131689513) + "/temp").mkdirs();
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Opening and closing a stream creates the file or truncates it to zero bytes, so no
            // image from an earlier session is left in it. An IOException is only printed.
            tempFile = new File(storagePath + "/" + getString(2131689513) + "/temp/", "text_1.jpg");
            try {
                new FileOutputStream(tempFile).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Without mounted external storage, the file goes in the app's internal files
            // directory, where no stream is opened until the first save.
            tempFile = new File(getFilesDir(), "text_1.jpg");
        }
        fontPaths = getResources().getStringArray(2130903040);
        // Self-reference used as the Toast context in onClick.
        activity = this;
        GridView templateGrid = (GridView) findViewById(2131362012);
        // Grid of style thumbnails. Its click listener receives this activity and can apply
        // presets through applyStyle.
        templateGrid.setAdapter(new ThumbnailAdapter(this));
        templateGrid.setOnItemClickListener(new StylePresetClickListener(this));
        // Preset 6 is the starting look. If it throws, for example from a missing font asset, the
        // failure is logged and the layout's own styling stays.
        try {
            applyStyle(6);
        } catch (Exception e) {
            Log.i("Hello", "hello");
        }
    }

    /**
     * Runs before onCreate: it fills the id tables and creates the listener objects, passing this
     * activity. No view exists yet, so these listeners can only be attached later.
     */
    public LL_Add_TextActivity() {
        styleIds[0] = 2131230877;
        styleIds[1] = 2131230824;
        styleIds[2] = 2131230835;
        styleIds[3] = 2131230846;
        styleIds[4] = 2131230855;
        styleIds[5] = 2131230856;
        styleIds[6] = 2131230857;
        styleIds[7] = 2131230858;
        styleIds[8] = 2131230859;
        styleIds[9] = 2131230860;
        styleIds[10] = 2131230825;
        styleIds[11] = 2131230826;
        styleIds[12] = 2131230827;
        styleIds[13] = 2131230828;
        styleIds[14] = 2131230829;
        styleIds[15] = 2131230830;
        styleIds[16] = 2131230831;
        styleIds[17] = 2131230832;
        styleIds[18] = 2131230833;
        styleIds[19] = 2131230834;
        styleIds[20] = 2131230836;
        styleIds[21] = 2131230837;
        styleIds[22] = 2131230838;
        styleIds[23] = 2131230839;
        styleIds[24] = 2131230840;
        styleIds[25] = 2131230841;
        styleIds[26] = 2131230842;
        styleIds[27] = 2131230843;
        styleIds[28] = 2131230844;
        styleIds[29] = 2131230845;
        styleIds[30] = 2131230847;
        styleIds[31] = 2131230848;
        styleIds[32] = 2131230849;
        styleIds[33] = 2131230850;
        styleIds[34] = 2131230851;
        styleIds[35] = 2131230852;
        styleIds[36] = 2131230853;
        styleIds[37] = 2131230854;
        styleIds[38] = 2131231018;
        styleIds[39] = 2131231029;
        styleIds[40] = 2131231040;
        styleIds[41] = 2131231045;
        styleIds[42] = 2131231046;
        styleIds[43] = 2131231047;
        styleIds[44] = 2131231048;
        styleIds[45] = 2131231049;
        styleIds[46] = 2131231050;
        styleIds[47] = 2131231019;
        styleIds[48] = 2131231020;
        styleIds[49] = 2131231021;
        styleIds[50] = 2131231022;
        styleIds[51] = 2131231023;
        styleIds[52] = 2131231024;
        styleIds[53] = 2131231025;
        styleIds[54] = 2131231026;
        styleIds[55] = 2131231027;
        styleIds[56] = 2131231028;
        styleIds[57] = 2131231030;
        styleIds[58] = 2131231031;
        styleIds[59] = 2131231032;
        styleIds[60] = 2131231033;
        styleIds[61] = 2131231034;
        styleIds[62] = 2131231035;
        styleIds[63] = 2131231036;
        styleIds[64] = 2131231037;
        styleIds[65] = 2131231038;
        styleIds[66] = 2131231039;
        styleIds[67] = 2131231041;
        styleIds[68] = 2131231042;
        styleIds[69] = 2131231043;
        styleIds[70] = 2131231044;
        styleIds[71] = 2131230861;
        styleIds[72] = 2131230869;
        styleIds[73] = 2131230870;
        styleIds[74] = 2131230871;
        styleIds[75] = 2131230872;
        styleIds[76] = 2131230873;
        styleIds[77] = 2131230874;
        styleIds[78] = 2131230875;
        styleIds[79] = 2131230876;
        styleIds[80] = 2131230862;
        styleIds[81] = 2131230863;
        styleIds[82] = 2131230864;
        styleIds[83] = 2131230865;
        styleIds[84] = 2131230866;
        styleIds[85] = 2131230867;
        styleIds[86] = 2131230868;
        styleIds[87] = 2131231164;
        styleIds[88] = 2131231175;
        styleIds[89] = 2131231186;
        styleIds[90] = 2131231197;
        styleIds[91] = 2131231208;
        styleIds[92] = 2131231219;
        styleIds[93] = 2131231230;
        styleIds[94] = 2131231241;
        styleIds[95] = 2131231248;
        styleIds[96] = 2131231165;
        styleIds[97] = 2131231166;
        styleIds[98] = 2131231167;
        styleIds[99] = 2131231168;
        styleIds[100] = 2131231169;
        styleIds[101] = 2131231170;
        styleIds[102] = 2131231171;
        styleIds[103] = 2131231172;
        styleIds[104] = 2131231173;
        styleIds[105] = 2131231174;
        styleIds[106] = 2131231176;
        styleIds[107] = 2131231177;
        styleIds[108] = 2131231178;
        styleIds[109] = 2131231179;
        styleIds[110] = 2131231180;
        styleIds[111] = 2131231181;
        styleIds[112] = 2131231182;
        styleIds[113] = 2131231183;
        styleIds[114] = 2131231184;
        styleIds[115] = 2131231185;
        styleIds[116] = 2131231187;
        styleIds[117] = 2131231188;
        styleIds[118] = 2131231189;
        styleIds[119] = 2131231190;
        styleIds[120] = 2131231191;
        styleIds[121] = 2131231192;
        styleIds[122] = 2131231193;
        styleIds[123] = 2131231194;
        styleIds[124] = 2131231195;
        styleIds[125] = 2131231196;
        styleIds[126] = 2131231198;
        styleIds[127] = 2131231199;
        styleIds[128] = 2131231200;
        styleIds[129] = 2131231201;
        styleIds[130] = 2131231202;
        styleIds[131] = 2131231203;
        styleIds[132] = 2131231204;
        styleIds[133] = 2131231205;
        styleIds[134] = 2131231206;
        styleIds[135] = 2131231207;
        styleIds[136] = 2131231209;
        styleIds[137] = 2131231210;
        styleIds[138] = 2131231211;
        styleIds[139] = 2131231212;
        styleIds[140] = 2131231213;
        styleIds[141] = 2131231214;
        styleIds[142] = 2131231215;
        styleIds[143] = 2131231216;
        styleIds[144] = 2131231217;
        styleIds[145] = 2131231218;
        styleIds[146] = 2131231220;
        styleIds[147] = 2131231221;
        styleIds[148] = 2131231222;
        styleIds[149] = 2131231223;
        styleIds[150] = 2131231224;
        styleIds[151] = 2131231225;
        styleIds[152] = 2131231226;
        styleIds[153] = 2131231227;
        styleIds[154] = 2131231228;
        styleIds[155] = 2131231229;
        styleIds[156] = 2131231231;
        styleIds[157] = 2131231232;
        styleIds[158] = 2131231233;
        styleIds[159] = 2131231234;
        styleIds[160] = 2131231235;
        styleIds[161] = 2131231236;
        styleIds[162] = 2131231237;
        styleIds[163] = 2131231238;
        styleIds[164] = 2131231239;
        styleIds[165] = 2131231240;
        styleIds[166] = 2131231242;
        styleIds[167] = 2131231243;
        styleIds[168] = 2131231244;
        styleIds[169] = 2131231245;
        styleIds[170] = 2131231246;
        styleIds[171] = 2131231247;
        // Positions 101 to 106 hold the ids the texture gallery shows in its cells 101 to 106.
        textureIds = new Integer[]{2131230861, 2131230869, 2131230870, 2131230871, 2131230872, 2131230873, 2131230874,
                2131230875, 2131230876, 2131230862, 2131230863, 2131230864, 2131230865, 2131230866, 2131230867,
                2131230868, 2131231164, 2131231175, 2131231186, 2131231197, 2131231208, 2131231219, 2131231230,
                2131231241, 2131231248, 2131231165, 2131231166, 2131231167, 2131231168, 2131231169, 2131231170,
                2131231171, 2131231172, 2131231173, 2131231174, 2131231176, 2131231177, 2131231178, 2131231179,
                2131231180, 2131231181, 2131231182, 2131231183, 2131231184, 2131231185, 2131231187, 2131231188,
                2131231189, 2131231190, 2131231191, 2131231192, 2131231193, 2131231194, 2131231195, 2131231196,
                2131231198, 2131231199, 2131231200, 2131231201, 2131231202, 2131231203, 2131231204, 2131231205,
                2131231206, 2131231207, 2131231209, 2131231210, 2131231211, 2131231212, 2131231213, 2131231214,
                2131231215, 2131231216, 2131231217, 2131231218, 2131231220, 2131231221, 2131231222, 2131231223,
                2131231224, 2131231225, 2131231226, 2131231227, 2131231228, 2131231229, 2131231231, 2131231232,
                2131231233, 2131231234, 2131231235, 2131231236, 2131231237, 2131231238, 2131231239, 2131231240,
                2131231242, 2131231243, 2131231244, 2131231245, 2131231246, 2131231247, 2131230824,
                2131230869, 2131230846, 2131230855, 2131230856, 2131230857,
                2131230858, 2131230859, 2131230860, 2131230825, 2131230826, 2131230827, 2131230828, 2131230829,
                2131230830, 2131230831, 2131230832, 2131230833, 2131230834, 2131230836, 2131230837, 2131230838,
                2131230839, 2131230840, 2131230841, 2131230842, 2131230843, 2131230844, 2131230845, 2131230847,
                2131230848, 2131230849, 2131230850, 2131230851, 2131230852, 2131230853, 2131230854, 2131231018,
                2131231029, 2131231040, 2131231045, 2131231046, 2131231047, 2131231048, 2131231049, 2131231050,
                2131231019, 2131231020, 2131231021, 2131231022, 2131231023, 2131231024, 2131231025, 2131231026,
                2131231027, 2131231028, 2131231030, 2131231031, 2131231032, 2131231033, 2131231034, 2131231035,
                2131231036, 2131231037, 2131231038, 2131231039, 2131231041, 2131231042, 2131231043, 2131231044};
        // Starts without emboss, so the shadow seek bars work until a preset or the emboss button
        // sets the flag.
        embossed = false;
        fontClick = new FontOrColorClickListener(this);
        templateClick = new BackgroundPatternClickListener(this);
        gradientClick = new GradientClickListener(this);
        paletteClick = new PaletteClickListener(this);
        textureClick = new ShaderClickListener(this);
        new LogClickListener(this);
    }

    /**
     * Fills backgroundLayout's view with a vertical gradient between two colour values. Any
     * failure is swallowed and the previous background stays.
     */
    public void applyBackgroundGradient(int startColor, int endColor) {
        try {
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
            // The gradient runs vertically from y = 0 to textSize * 3 and repeats. With textSize
            // 30, the colour bands restart every 90 pixels down the background.
            shapeDrawable.getPaint()
                    .setShader(new LinearGradient(0.0F, 0.0F, 0.0F, textSize * 3, startColor,
                            endColor, Shader.TileMode.REPEAT));
            // This id is the one onCreate bound to backgroundLayout, so this is the same view,
            // looked up again.
            findViewById(2131362276).setBackgroundDrawable(shapeDrawable);
            findViewById(2131362276).invalidate();
        } catch (Exception ignored) {
        }
    }

    /**
     * Resolves two colour resource ids and shades the text with a vertical gradient over textSize
     * * 4 pixels. CLAMP keeps the end colour past that height: with textSize 30, lines below y =
     * 120 are solid end colour.
     */
    public void applyTextGradientRes(int startColorRes, int endColorRes) {
        textView.getPaint()
                .setShader(new LinearGradient(0.0F, 0.0F, 0.0F, textSize * 4,
                        new int[]{getResources().getColor(startColorRes), getResources().getColor(endColorRes)},
                        new float[]{0.0F, 1.0F}, Shader.TileMode.CLAMP));
        // Changing the paint's shader does not trigger a redraw by itself, hence the explicit
        // invalidate.
        textView.invalidate();
    }

    /**
     * Colours the text with one colour value: the shader and the per-character spans, which would
     * hide it, are removed first.
     */
    public void applyTextColor(int color) {
        textView.getPaint().setShader(null);
        textView.setText(String.valueOf(textView.getText()));
        textView.setTextColor(color);
    }

    /**
     * Like applyTextGradientRes, but takes two colour values.
     */
    public void applyTextGradient(int startColor, int endColor) {
        textView.getPaint().setShader(new LinearGradient(0.0F, 0.0F, 0.0F, textSize * 4, new int[]{startColor, endColor},
                new float[]{0.0F, 1.0F}, Shader.TileMode.CLAMP));
        textView.invalidate();
    }

    /**
     * Recolours each character with its own ForegroundColorSpan. Styles 9, 10 and 11 pick their
     * own array; 4 and every other value use spanColorsDefault. The shader is cleared first,
     * because a shader on the paint would cover the span colours.
     */
    public void applySpanColors(int style) {
        textView.getPaint().setShader(null);
        currentText = String.valueOf(textView.getText());
        int length = currentText.length();
        SpannableString spannableString = new SpannableString(currentText);
        for (int index = 0; index < length; index++) {
            // A new random index is drawn per character. Each span array repeats one id, so the
            // whole text ends up in a single colour.
            ForegroundColorSpan span = style == 4 ? new ForegroundColorSpan(getResources().getColor(spanColorsDefault[randomColorIndex()]))
                    : style == 9 ? new ForegroundColorSpan(getResources().getColor(spanColorsNine[randomColorIndex()]))
                    : style == 10 ? new ForegroundColorSpan(getResources().getColor(spanColorsTen[randomColorIndex()]))
                    : style == 11 ? new ForegroundColorSpan(getResources().getColor(spanColorsEleven[randomColorIndex()]))
                    : new ForegroundColorSpan(getResources().getColor(spanColorsDefault[randomColorIndex()]));
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so each span covers exactly one
            // character and does not grow when text is inserted at its edges.
            spannableString.setSpan(span, index, index + 1, 33);
        }
        // The spans live only in this copy of the text. New text set from the dialog is plain, so
        // colours must be applied again.
        textView.setText(spannableString);
    }

    /**
     * Applies one of the presets 0 to 14; any other value does nothing. Each preset loads a font
     * from fontPaths, clears or sets the background, colours the text by palette, gradient, spans
     * or texture, and then sets emboss or shadow. createFromAsset throws on a bad path, and only
     * the call in onCreate catches it.
     */
    @SuppressLint("NewApi")
    public void applyStyle(int style) {
        switch (style) {
            case 0:
                typeface = Typeface.createFromAsset(getAssets(), fontPaths[13]);
                textView.setTypeface(typeface);
                applyPalette(1);
                embossed = true;
                textView.getPaint().clearShadowLayer();
                // Emboss presets return right after applyEmboss below API 26. At 26 and above they
                // fall through to a plain shadow while embossed stays true, so the shadow seek
                // bars remain inert.
                if (sdkVersion < 26) {
                    applyEmboss();
                    return;
                }
                currentColor = colorArray[1];
                textView.getPaint().setMaskFilter(null);
                textView.setShadowLayer(2.0F, 2.0F, 2.0F, getResources().getColor(2131099730));
                textView.invalidate();
                return;
            case 1:
                typeface = Typeface.createFromAsset(getAssets(), fontPaths[0]);
                textView.setTypeface(typeface);
                // Removes any background image left by an earlier preset. applyPalette clears it
                // as well.
                backgroundLayout.setBackgroundResource(0);
                applyPalette(21);
                embossed = false;
                currentColor = colorArray[2];
                textView.getPaint().setMaskFilter(null);
                textView.setShadowLayer(2.0F, 2.0F, 2.0F, getResources().getColor(2131099730));
                textView.invalidate();
                return;
            case 2:
                typeface = Typeface.createFromAsset(getAssets(), fontPaths[2]);
                textView.setTypeface(typeface);
                backgroundLayout.setBackgroundResource(0);
                applyTextGradientRes(2131099917, 2131099918);
                embossed = true;
                textView.getPaint().clearShadowLayer();
                if (sdkVersion < 26) {
                    applyEmboss();
                    return;
                }
                currentColor = colorArray[0];
                textView.getPaint().setMaskFilter(null);
                textView.setShadowLayer(0.0F, 0.0F, 0.0F, getResources().getColor(2131099730));
                textView.invalidate();
                return;
            case 3:
                typeface = Typeface.createFromAsset(getAssets(), fontPaths[19]);
                textView.setTypeface(typeface);
                backgroundLayout.setBackgroundResource(0);
                embossed = false;
                // Tiles textureIds[59] across the glyphs in both directions. The software layer
                // (type 1) makes the text draw through the CPU paint path with this shader.
                textureBitmap = BitmapFactory.decodeResource(getResources(), textureIds[59].intValue());
                textureShader = new BitmapShader(textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                textView.setLayerType(1, null);
                textView.getPaint().setShader(textureShader);
                textView.invalidate();
                return;
            case 4:
                typeface = Typeface.createFromAsset(getAssets(), fontPaths[0]);
                textView.setTypeface(typeface);
                backgroundLayout.setBackgroundResource(0);
                // Preset 4 leaves embossed unchanged, so the flag set by an earlier preset or
                // button carries over.
                applySpanColors(4);
                textView.getPaint().setMaskFilter(null);
                textView.setShadowLayer(2.0F, 2.0F, 2.0F, getResources().getColor(2131099730));
                // The background is cleared and then set to the styleIds[45] image, so this preset
                // always ends with that image.
                backgroundLayout.setBackgroundResource(styleIds[45]);
                return;
            case 5:
                typeface = Typeface.createFromAsset(getAssets(), fontPaths[20]);
                textView.setTypeface(typeface);
                applyPalette(7);
                embossed = true;
                textView.getPaint().clearShadowLayer();
                backgroundLayout.setBackgroundResource(0);
                backgroundLayout.setBackgroundColor(getResources().getColor(2131099793));
                if (sdkVersion < 26) {
                    applyEmboss();
                    return;
                }
                currentColor = colorArray[0];
                textView.getPaint().setMaskFilter(null);
                textView.setShadowLayer(2.0F, 2.0F, 2.0F, getResources().getColor(2131099730));
                textView.invalidate();
                return;
            case 6:
                typeface = Typeface.createFromAsset(getAssets(), fontPaths[14]);
                textView.setTypeface(typeface);
                backgroundLayout.setBackgroundResource(0);
                applyPlainSpans();
                embossed = true;
                textView.getPaint().clearShadowLayer();
                if (sdkVersion < 26) {
                    applyEmboss();
                    return;
                }
                currentColor = colorArray[0];
                textView.getPaint().setMaskFilter(null);
                textView.setShadowLayer(0.0F, 0.0F, 0.0F, getResources().getColor(2131099730));
                textView.invalidate();
                return;
            case 7:
                typeface = Typeface.createFromAsset(getAssets(), fontPaths[25]);
                textView.setTypeface(typeface);
                backgroundLayout.setBackgroundResource(0);
                applyPalette(8);
                embossed = true;
                textView.getPaint().clearShadowLayer();
                if (sdkVersion < 26) {
                    applyEmboss();
                    return;
                }
                currentColor = colorArray[0];
                textView.getPaint().setMaskFilter(null);
                textView.setShadowLayer(2.0F, 2.0F, 2.0F, getResources().getColor(2131099730));
                textView.invalidate();
                return;
            case 8:
                typeface = Typeface.createFromAsset(getAssets(), fontPaths[1]);
                textView.setTypeface(typeface);
                backgroundLayout.setBackgroundResource(0);
                applyTextGradientRes(2131099979, 2131099980);
                embossed = true;
                textView.getPaint().clearShadowLayer();
                if (sdkVersion < 26) {
                    applyEmboss();
                    return;
                }
                currentColor = colorArray[0];
                textView.getPaint().setMaskFilter(null);
                // A zero-radius shadow in currentColor, which draws no visible blur.
                textView.setShadowLayer(0.0F, 0.0F, 0.0F, currentColor);
                textView.invalidate();
                return;
            case 9:
                typeface = Typeface.createFromAsset(getAssets(), fontPaths[21]);
                textView.setTypeface(typeface);
                backgroundLayout.setBackgroundResource(0);
                applySpanColors(9);
                embossed = true;
                textView.getPaint().clearShadowLayer();
                if (sdkVersion < 26) {
                    applyEmboss();
                    return;
                }
                currentColor = colorArray[0];
                textView.getPaint().setMaskFilter(null);
                textView.setShadowLayer(0.0F, 0.0F, 0.0F, currentColor);
                textView.invalidate();
                return;
            case 10:
                typeface = Typeface.createFromAsset(getAssets(), fontPaths[23]);
                textView.setTypeface(typeface);
                backgroundLayout.setBackgroundResource(0);
                applySpanColors(10);
                currentColor = colorArray[0];
                textView.getPaint().setMaskFilter(null);
                textView.setShadowLayer(2.0F, 2.0F, 2.0F, getResources().getColor(2131099730));
                embossed = false;
                textView.invalidate();
                return;
            case 11:
                typeface = Typeface.createFromAsset(getAssets(), fontPaths[27]);
                textView.setTypeface(typeface);
                backgroundLayout.setBackgroundResource(0);
                // The solid colour set here is replaced at once: applyBackgroundGradient with the
                // same colour at both ends installs a uniform fill of colorArray[60] as the
                // background drawable.
                backgroundLayout.setBackgroundColor(getResources().getColor(2131099985));
                applySpanColors(11);
                currentColor = colorArray[0];
                textView.getPaint().setMaskFilter(null);
                textView.setShadowLayer(2.0F, 2.0F, 2.0F, getResources().getColor(2131099730));
                backgroundStartColor = colorArray[60];
                applyBackgroundGradient(backgroundStartColor, backgroundStartColor);
                return;
            case 12:
                typeface = Typeface.createFromAsset(getAssets(), fontPaths[17]);
                textView.setTypeface(typeface);
                backgroundLayout.setBackgroundResource(0);
                applyTextGradientRes(2131099855, 2131099856);
                embossed = true;
                textView.getPaint().clearShadowLayer();
                if (sdkVersion < 26) {
                    applyEmboss();
                    return;
                }
                currentColor = colorArray[0];
                textView.getPaint().setMaskFilter(null);
                textView.setShadowLayer(0.0F, 0.0F, 0.0F, currentColor);
                textView.invalidate();
                return;
            case 13:
                typeface = Typeface.createFromAsset(getAssets(), fontPaths[6]);
                textView.setTypeface(typeface);
                embossed = true;
                backgroundLayout.setBackgroundResource(0);
                // styleIds[160] is assigned in the constructor, so the decode gets a real id.
                textureBitmap = BitmapFactory.decodeResource(getResources(), styleIds[160].intValue());
                textureShader = new BitmapShader(textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                textView.setLayerType(1, null);
                textView.getPaint().setShader(textureShader);
                textView.invalidate();
                embossed = true;
                textView.getPaint().clearShadowLayer();
                if (sdkVersion < 26) {
                    applyEmboss();
                    return;
                }
                currentColor = colorArray[0];
                textView.getPaint().setMaskFilter(null);
                textView.setShadowLayer(0.0F, 0.0F, 0.0F, currentColor);
                textView.invalidate();
                return;
            case 14:
                typeface = Typeface.createFromAsset(getAssets(), fontPaths[22]);
                textView.setTypeface(typeface);
                embossed = true;
                backgroundLayout.setBackgroundResource(0);
                // textureIds has 171 entries, so index 107 is in range; by the layout of that
                // table it holds the same id as styleIds[7].
                textureBitmap = BitmapFactory.decodeResource(getResources(), textureIds[107].intValue());
                textureShader = new BitmapShader(textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                textView.setLayerType(1, null);
                textView.getPaint().setShader(textureShader);
                textView.invalidate();
                embossed = true;
                textView.getPaint().clearShadowLayer();
                if (sdkVersion < 26) {
                    applyEmboss();
                    return;
                }
                currentColor = colorArray[0];
                textView.getPaint().setMaskFilter(null);
                textView.setShadowLayer(0.0F, 0.0F, 0.0F, getResources().getColor(2131099730));
                textView.invalidate();
                return;
            // Unknown preset numbers change nothing.
            default:
                return;
        }
    }

    /**
     * Light direction {1, 5, 1}, ambient 0.5, specular 10 and blur radius 7.5. It replaces any
     * earlier mask filter, and the software layer lets the filter be drawn.
     */
    private void applyEmboss() {
        EmbossMaskFilter embossMaskFilter = new EmbossMaskFilter(new float[]{1.0F, 5.0F, 1.0F}, 0.5F, 10.0F, 7.5F);
        textView.setLayerType(1, null);
        textView.getPaint().setMaskFilter(embossMaskFilter);
    }

    /**
     * Maps 1 to 30 to the palette arrays, clears the background image and text shader, and then
     * gives each character a random colour from the chosen four. Any exception is swallowed,
     * leaving whatever part has already been applied.
     */
    public void applyPalette(int paletteNumber) {
        // For numbers outside 1 to 30 this zero-filled array stays. With non-empty text, the
        // colour lookup for id 0 throws inside the try, so the spans are left unchanged. With
        // empty text the loop never runs.
        currentPalette = new int[31];
        if (paletteNumber == 1) {
            currentPalette = palette1;
        } else if (paletteNumber == 2) {
            currentPalette = palette2;
        } else if (paletteNumber == 3) {
            currentPalette = palette3;
        } else if (paletteNumber == 4) {
            currentPalette = palette4;
        } else if (paletteNumber == 5) {
            currentPalette = palette5;
        } else if (paletteNumber == 6) {
            currentPalette = palette6;
        } else if (paletteNumber == 7) {
            currentPalette = palette7;
        } else if (paletteNumber == 8) {
            currentPalette = palette8;
        } else if (paletteNumber == 9) {
            currentPalette = palette9;
        } else if (paletteNumber == 10) {
            currentPalette = palette10;
        } else if (paletteNumber == 11) {
            currentPalette = palette11;
        } else if (paletteNumber == 12) {
            currentPalette = palette12;
        } else if (paletteNumber == 13) {
            currentPalette = palette13;
        } else if (paletteNumber == 14) {
            currentPalette = palette14;
        } else if (paletteNumber == 15) {
            currentPalette = palette15;
        } else if (paletteNumber == 16) {
            currentPalette = palette16;
        } else if (paletteNumber == 17) {
            currentPalette = palette17;
        } else if (paletteNumber == 18) {
            currentPalette = palette18;
        } else if (paletteNumber == 19) {
            currentPalette = palette19;
        } else if (paletteNumber == 20) {
            currentPalette = palette20;
        } else if (paletteNumber == 21) {
            currentPalette = palette21;
        } else if (paletteNumber == 22) {
            currentPalette = palette22;
        } else if (paletteNumber == 23) {
            currentPalette = palette23;
        } else if (paletteNumber == 24) {
            currentPalette = palette24;
        } else if (paletteNumber == 25) {
            currentPalette = palette25;
        } else if (paletteNumber == 26) {
            currentPalette = palette26;
        } else if (paletteNumber == 27) {
            currentPalette = palette27;
        } else if (paletteNumber == 28) {
            currentPalette = palette28;
        } else if (paletteNumber == 29) {
            currentPalette = palette29;
        } else if (paletteNumber == 30) {
            currentPalette = palette30;
        }
        try {
            backgroundLayout.setBackgroundResource(0);
            textView.getPaint().setShader(null);
            currentText = String.valueOf(textView.getText());
            int length = currentText.length();
            SpannableString spannableString = new SpannableString(currentText);
            for (int index = 0; index < length; index++) {
                // Each character draws its own index from 0 to 3, so repeated calls give a
                // different mix each time.
                ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(currentPalette[randomColorIndex()]));
                spannableString.setSpan(span, index, index + 1, 33);
            }
            textView.setText(spannableString);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Deletes the temp image before teardown. Any exception, including a null tempFile, is
     * swallowed so super.onDestroy always runs.
     */
    @Override
    public void onDestroy() {
        try {
            if (tempFile.exists()) {
                tempFile.delete();
            }
        } catch (Exception ignored) {
        }
        // The static view is cleared only if it belongs to this instance, so a newer instance that
        // already ran onCreate keeps its reference.
        if (textView != null && textView.getContext() == this) {
            textView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Routes each seek bar by id. Only the radius and offset bars fall out of the switch to the
     * shared shadow update at the end; the others return straight away.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case 2131361860:
                // Progress 50 gives alpha 0.5.
                backgroundLayout.setAlpha(progress / 100.0F);
                return;
            case 2131362134:
                // The same progress is used as padding in pixels on all four sides.
                backgroundLayout.setPadding(progress, progress, progress, progress);
                return;
            case 2131362185:
                // Applied in sp to both views. Gradients already on the paint keep the height from
                // when they were made; the new size only affects gradients built later.
                textSize = progress;
                textView.setTextSize(textSize);
                textPreview.setTextSize(textSize);
                return;
            case 2131362199:
                if (!embossed) {
                    // Integer division: progress 37 gives radius 7, and anything below 5 gives 0.
                    // While embossed, the bar is ignored and the shadow stays.
                    shadowRadius = progress / 5;
                    break;
                }
                return;
            case 2131362203:
                if (!embossed) {
                    // Progress 0 gives -10, 50 gives 0 and 75 gives 5, so the shadow can fall
                    // up-left or down-right.
                    shadowOffset = progress / 5 - 10;
                    break;
                }
                return;
            case 2131362247:
                try {
                    // Fades only the text view, not the background layout; any exception is
                    // swallowed.
                    textView.setAlpha(progress / 100.0F);
                } catch (Exception ignored) {
                }
                return;
            default:
                return;
        }
        // The radius and offset fields are reapplied together with shadowColor, so changing one
        // bar keeps the other's last value.
        float offset = shadowOffset;
        textView.setShadowLayer(shadowRadius, offset, offset, shadowColor);
        textView.invalidate();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Renders textLayout into its drawing cache, writes that bitmap to tempFile as PNG and returns
     * it, or null when tempFile cannot be written.
     */
    public Bitmap captureTextLayer() {
        textLayout.setDrawingCacheEnabled(true);
        // Lays the layout out at the origin with its measured size, so the cached bitmap covers
        // the whole layer.
        textLayout.layout(0, 0, textLayout.getMeasuredWidth(), textLayout.getMeasuredHeight());
        Bitmap drawingCache = textLayout.getDrawingCache(true);
        try (FileOutputStream out = new FileOutputStream(tempFile)) {
            // PNG is lossless, so the quality argument of 90 has no effect.
            drawingCache.compress(Bitmap.CompressFormat.PNG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The returned bitmap belongs to textLayout's drawing cache, not to a separate copy made
        // here.
        return drawingCache;
    }

    /**
     * Same per-character rebuild as applySpanColors, using spanColorsPlain. That array repeats one
     * id, so every character gets the same colour.
     */
    public void applyPlainSpans() {
        textView.getPaint().setShader(null);
        currentText = String.valueOf(textView.getText());
        int length = currentText.length();
        SpannableString spannableString = new SpannableString(currentText);
        for (int index = 0; index < length; index++) {
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(spanColorsPlain[randomColorIndex()]));
            spannableString.setSpan(span, index, index + 1, 33);
        }
        textView.setText(spannableString);
    }

    /**
     * Restores the default backgrounds of the six style buttons. Each style case in onClick calls
     * it after changing the text.
     */
    public final void resetToolbarIcons() {
        findViewById(2131361892).setBackgroundResource(2131231122);
        findViewById(2131361880).setBackgroundResource(2131231116);
        findViewById(2131361890).setBackgroundResource(2131231116);
        findViewById(2131361881).setBackgroundResource(2131231118);
        findViewById(2131361901).setBackgroundResource(2131231126);
        findViewById(2131361897).setBackgroundResource(2131231124);
    }

    /**
     * Hides the four tool panels and the style grid, and resets the five panel buttons to their
     * default icons. The caller then shows its own panel.
     */
    @SuppressLint("WrongConstant")
    public void hideAllPanels() {
        findViewById(2131361930).setVisibility(View.GONE);
        findViewById(2131362001).setVisibility(View.GONE);
        findViewById(2131361801).setVisibility(View.GONE);
        findViewById(2131362252).setVisibility(View.GONE);
        findViewById(2131361889).setBackgroundResource(2131231097);
        findViewById(2131361893).setBackgroundResource(2131231102);
        findViewById(2131361899).setBackgroundResource(2131231112);
        findViewById(2131361900).setBackgroundResource(2131231114);
        findViewById(2131361898).setBackgroundResource(2131231107);
        findViewById(2131362012).setVisibility(View.GONE);
    }

    /**
     * A new Random on each call. The bound of 4 matches the length of every palette and span
     * array, so the result, 0 to 3, is always a valid index.
     */
    public final int randomColorIndex() {
        return new Random().nextInt(4);
    }
}
