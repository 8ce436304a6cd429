/*
 * Builds one square swatch per colour int, each a new ImageView filled with a ColorDrawable. The
 * marked cell is found through markedPosition(), which a subclass overrides to point at its own
 * static index; with the default of -1 no cell is marked.
 */
package adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Text colour swatches of the add-text screen, one per colour. The cell at the static
 * selectedPosition (set by TextColorItemClickListener) is framed with the selected-tab colour.
 */
public class TextColorAdapter extends BaseAdapter {
   public static int selectedPosition = -1;
   public Context context;
   public int[] colors;

   public TextColorAdapter(Context context, int[] colors) {
      this.context = context;
      this.colors = colors;
   }

   public int getCount() {
      return this.colors.length;
   }

   public Object getItem(int position) {
      return this.colors[position];
   }

   public long getItemId(int position) {
      return position;
   }

   /** The cell to mark; BackgroundColorAdapter marks its own selection. */
   public int markedPosition() {
      return selectedPosition;
   }

   public View getView(int position, View convertView, ViewGroup parent) {
      ImageView colorView = new ImageView(this.context);
      // An 80 px cell with 8 px padding leaves a 64 by 64 swatch, so the marked background shows
      // only as an 8 px frame. The value 0 is fully transparent, so unmarked cells have no frame.
      colorView.setLayoutParams(new AbsListView.LayoutParams(80, 80));
      colorView.setPadding(8, 8, 8, 8);
      colorView.setImageDrawable(new ColorDrawable(this.colors[position]));
      colorView.setBackgroundColor(position == this.markedPosition() ? this.context.getResources().getColor(2131099747) : 0);
      return colorView;
   }
}
