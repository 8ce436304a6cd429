/*
 * Static holders for the editor's shared bitmaps and the saved text opacity.
 */
package editor;

import android.graphics.Bitmap;

public class EditorState {
   public static Bitmap firstBitmap;
   public static int opacity = 255;
   public static Bitmap textBitmap;
}
