/*
 * Builds one thumbnail per drawable id, each a new ImageView with the image stretched to fill it.
 * The marked cell is the static selectedPosition, which every instance shares; its starting value
 * of -1 marks none.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Texture thumbnails of the add-text screen, one per drawable id. The cell at the static
 * selectedPosition (set by TextureItemClickListener) is framed with the selected-tab colour.
 */
public class TextureAdapter extends BaseAdapter {
   public static int selectedPosition = -1;
   public Context context;
   public int[] textureIds;

   public TextureAdapter(Context context, int[] textureIds) {
      this.context = context;
      this.textureIds = textureIds;
   }

   public int getCount() {
      return this.textureIds.length;
   }

   public Object getItem(int position) {
      return this.textureIds[position];
   }

   public long getItemId(int position) {
      return position;
   }

   public View getView(int position, View convertView, ViewGroup parent) {
      ImageView textureView = new ImageView(this.context);
      // 100 px minus 8 px of padding on each side leaves 84 by 84 for the image, which FIT_XY
      // stretches whatever its aspect ratio. The 8 px border shows the mark colour, or nothing
      // when the value is 0.
      textureView.setLayoutParams(new AbsListView.LayoutParams(100, 100));
      textureView.setPadding(8, 8, 8, 8);
      textureView.setScaleType(ImageView.ScaleType.FIT_XY);
      textureView.setImageResource(this.textureIds[position]);
      textureView.setBackgroundColor(position == selectedPosition ? this.context.getResources().getColor(2131099747) : 0);
      return textureView;
   }
}
