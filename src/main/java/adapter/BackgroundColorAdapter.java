/*
 * Reuses TextColorAdapter's cells but marks the position held in its own static field, so the text
 * and background colour selections are tracked apart.
 */
package adapter;

import android.content.Context;

/**
 * Background colour swatches of the add-text screen: the text colour cells, with their own
 * static selectedPosition (set by BackgroundColorItemClickListener) marked.
 */
public class BackgroundColorAdapter extends TextColorAdapter {
   public static int selectedPosition = -1;

   public BackgroundColorAdapter(Context context, int[] colors) {
      super(context, colors);
   }

   /**
    * This override is needed because the superclass getView reads markedPosition(); a static field
    * of the same name only hides the parent's field and is never seen by inherited code.
    */
   @Override
   public int markedPosition() {
      return selectedPosition;
   }
}
