/*
 * Builds one font preview cell per asset path, each a new TextView with a typeface loaded from
 * that path. The marked cell is chosen by a static index that every instance shares and that code
 * outside this adapter writes; the starting value of -1 marks no cell.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Font cells of the add-text screen: "Aa" in the font at each asset path. The cell at the static
 * selectedPosition (set by FontItemClickListener) is marked with the selected-tab colour.
 */
public class FontAdapter extends BaseAdapter {
   public static int selectedPosition = -1;
   public Context context;
   public String[] fontPaths;

   public FontAdapter(Context context, String[] fontPaths) {
      this.context = context;
      this.fontPaths = fontPaths;
   }

   public int getCount() {
      return this.fontPaths.length;
   }

   public Object getItem(int position) {
      return this.fontPaths[position];
   }

   public long getItemId(int position) {
      return position;
   }

   /**
    * convertView is ignored, so each call creates a new view and reads the typeface from the
    * assets again.
    */
   public View getView(int position, View convertView, ViewGroup parent) {
      TextView fontView = new TextView(this.context);
      // Cells are 100 by 100 in raw pixels, not density-independent units.
      fontView.setLayoutParams(new AbsListView.LayoutParams(100, 100));
      fontView.setGravity(Gravity.CENTER);
      fontView.setText("Aa");
      fontView.setTextColor(Color.BLACK);
      fontView.setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.fontPaths[position]));
      fontView.setBackgroundColor(position == selectedPosition ? this.context.getResources().getColor(2131099747) : Color.WHITE);
      return fontView;
   }
}
