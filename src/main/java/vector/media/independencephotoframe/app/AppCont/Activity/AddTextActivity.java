/*
 * Builds the text-styling screen in a single onCreate. It binds the views, fills the font, colour,
 * background and texture grids from resource arrays, and attaches a listener object to every tab,
 * button, grid and bar. Each listener is given this activity and reaches its public fields, so
 * those fields are the state they all share. hideKeyboard, createTextBitmap and hidePanels are
 * public helpers that nothing in this class calls itself.
 */
package vector.media.independencephotoframe.app.AppCont.Activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import adapter.BackgroundColorAdapter;
import adapter.FontAdapter;
import adapter.TextColorAdapter;
import adapter.TextureAdapter;
import editor.ApplyTextClickListener;
import editor.BackgroundColorItemClickListener;
import editor.ClearTextClickListener;
import editor.ColorPanelClickListener;
import editor.FontItemClickListener;
import editor.FramePanelClickListener;
import editor.RotatePanelClickListener;
import editor.SaveTextClickListener;
import editor.ShadowToggleClickListener;
import editor.ShowInputClickListener;
import editor.SizePanelClickListener;
import editor.TextAlphaSeekListener;
import editor.TextColorItemClickListener;
import editor.TextPanelClickListener;
import editor.TextSizeSeekListener;
import editor.TextureItemClickListener;
import editor.ToggleKeyboardClickListener;
import editor.WidthPanelClickListener;
import vector.media.independencephotoframe.app.R;

/**
 * Plain text layer for the frame editor. The text (textView) is typed in place or through the
 * input panel, and styled from six tabs: font (textPanel), text colour (colorPanel), texture
 * (framePanel, frameList), size (sizePanel), opacity (widthPanel) and background colour
 * (rotatePanel), plus the shadow toggle. Save hands the drawn text to EditorState.
 */
public class AddTextActivity extends Activity {
   /**
    * Static, so the array read in onCreate stays reachable after the screen closes and is replaced
    * whenever a new screen is created.
    */
   public static String[] fontPaths;
   /**
    * hideKeyboard uses this view's window token, so the keyboard closes for the whole window.
    */
   public EditText textView;
   public EditText inputEdit;
   public View inputPanel;
   /**
    * Filled from a resource int array in onCreate. The same array backs both the text colour grid
    * and the background colour grid.
    */
   public int[] colors;
   /**
    * Six drawables in texture-grid order; the texture adapter and its click listener both receive
    * this same array.
    */
   public int[] textureIds = {R.drawable.frame_texture_1, R.drawable.frame_texture_2, R.drawable.frame_texture_3,
         R.drawable.frame_texture_4, R.drawable.frame_texture_5, R.drawable.frame_texture_6};
   /**
    * Both bars are null until onCreate binds them and attaches TextAlphaSeekListener and
    * TextSizeSeekListener.
    */
   public SeekBar opacitySeekBar;
   public SeekBar sizeSeekBar;
   /**
    * All six panels are closed together by hidePanels, and each is null until onCreate binds it.
    */
   public View textPanel;
   public View colorPanel;
   public View framePanel;
   public View sizePanel;
   public View widthPanel;
   public View rotatePanel;
   /**
    * Each tab button is wired in onCreate to the listener for its own panel.
    */
   public View textTabButton;
   public View colorTabButton;
   public View frameTabButton;
   public View sizeTabButton;
   public View widthTabButton;
   public View rotateTabButton;
   /**
    * Kept as a field, unlike the other three grids, which stay local to onCreate.
    */
   public GridView frameList;
   public ImageButton shadowButton;
   // The next tap on shadowButton adds a shadow while this is true.
   public boolean noShadow = true;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // setContentView must come first, because every findViewById below returns null until a
      // layout is set.
      super.onCreate(savedInstanceState);
      setContentView(R.layout.add_text_frame);
      textView = (EditText) findViewById(R.id.frame_text_view);
      inputEdit = (EditText) findViewById(R.id.frame_input_edit);
      inputPanel = findViewById(R.id.frame_input_panel);
      // colors must be read here, before the colour adapters below are built from it.
      colors = getResources().getIntArray(2130903041);
      // fontPaths is assigned before the font adapter is made from it, so font positions match
      // this array.
      fontPaths = getResources().getStringArray(2130903040);
      textPanel = findViewById(R.id.frame_text_panel);
      colorPanel = findViewById(R.id.frame_color_panel);
      framePanel = findViewById(R.id.frame_texture_panel);
      sizePanel = findViewById(R.id.frame_size_panel);
      widthPanel = findViewById(R.id.frame_opacity_panel);
      rotatePanel = findViewById(R.id.frame_background_panel);
      textTabButton = findViewById(R.id.frame_tab_font);
      colorTabButton = findViewById(R.id.frame_tab_color);
      frameTabButton = findViewById(R.id.frame_tab_texture);
      sizeTabButton = findViewById(R.id.frame_tab_size);
      widthTabButton = findViewById(R.id.frame_tab_opacity);
      rotateTabButton = findViewById(R.id.frame_tab_background);
      shadowButton = (ImageButton) findViewById(R.id.frame_shadow_button);
      // Each tab listener is given the activity so it can reach the panels through these fields.
      textTabButton.setOnClickListener(new TextPanelClickListener(this));
      colorTabButton.setOnClickListener(new ColorPanelClickListener(this));
      frameTabButton.setOnClickListener(new FramePanelClickListener(this));
      sizeTabButton.setOnClickListener(new SizePanelClickListener(this));
      widthTabButton.setOnClickListener(new WidthPanelClickListener(this));
      rotateTabButton.setOnClickListener(new RotatePanelClickListener(this));
      shadowButton.setOnClickListener(new ShadowToggleClickListener(this));
      findViewById(R.id.frame_input_button).setOnClickListener(new ShowInputClickListener(this));
      findViewById(R.id.frame_apply_button).setOnClickListener(new ApplyTextClickListener(this));
      findViewById(R.id.frame_keyboard_button).setOnClickListener(new ToggleKeyboardClickListener(this));
      findViewById(R.id.frame_save_button).setOnClickListener(new SaveTextClickListener(this));
      findViewById(R.id.frame_clear_button).setOnClickListener(new ClearTextClickListener(this));

      // The marks are static: a new screen starts with none, as its text starts unstyled.
      FontAdapter.selectedPosition = -1;
      TextColorAdapter.selectedPosition = -1;
      BackgroundColorAdapter.selectedPosition = -1;
      TextureAdapter.selectedPosition = -1;
      // Each grid gets its adapter first, then a click listener built with that same adapter
      // instance.
      GridView fontList = (GridView) findViewById(R.id.frame_font_list);
      FontAdapter fontAdapter = new FontAdapter(this, fontPaths);
      fontList.setAdapter(fontAdapter);
      fontList.setOnItemClickListener(new FontItemClickListener(this, fontAdapter));
      GridView colorList = (GridView) findViewById(R.id.frame_color_list);
      TextColorAdapter colorAdapter = new TextColorAdapter(this, colors);
      colorList.setAdapter(colorAdapter);
      colorList.setOnItemClickListener(new TextColorItemClickListener(this, colorAdapter));
      GridView backgroundList = (GridView) findViewById(R.id.frame_background_list);
      // The background grid reuses colors, so a given position means the same colour in both
      // colour grids.
      BackgroundColorAdapter backgroundAdapter = new BackgroundColorAdapter(this, colors);
      backgroundList.setAdapter(backgroundAdapter);
      backgroundList.setOnItemClickListener(new BackgroundColorItemClickListener(this, backgroundAdapter));
      frameList = (GridView) findViewById(R.id.frame_texture_list);
      TextureAdapter textureAdapter = new TextureAdapter(this, textureIds);
      frameList.setAdapter(textureAdapter);
      // The texture listener also receives textureIds, the same array the adapter shows.
      frameList.setOnItemClickListener(new TextureItemClickListener(this, textureIds, textureAdapter));

      sizeSeekBar = (SeekBar) findViewById(R.id.frame_size_seek);
      sizeSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
      opacitySeekBar = (SeekBar) findViewById(R.id.frame_opacity_seek);
      opacitySeekBar.setOnSeekBarChangeListener(new TextAlphaSeekListener(this));
   }

   /**
    * Static and given the activity, so any holder of the activity can call it; flags 0 adds no
    * extra conditions to hiding.
    */
   public static void hideKeyboard(AddTextActivity activity) {
      ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.textView.getWindowToken(), 0);
   }

   /** The view as it is drawn, at its own size (its alpha is left to EditorState.opacity). */
   public static Bitmap createTextBitmap(TextView view) {
      // A width or height of 0, as before the first layout pass, makes createBitmap throw
      // IllegalArgumentException. ARGB_8888 keeps the area around the text transparent.
      Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
      // draw paints the view in its current state into the bitmap, wherever it sits on screen.
      view.draw(new Canvas(bitmap));
      return bitmap;
   }

   /** Closes every tab's panel; the tapped tab's listener then opens its own. */
   public void hidePanels() {
      textPanel.setVisibility(View.GONE);
      colorPanel.setVisibility(View.GONE);
      framePanel.setVisibility(View.GONE);
      sizePanel.setVisibility(View.GONE);
      widthPanel.setVisibility(View.GONE);
      rotatePanel.setVisibility(View.GONE);
   }
}
