/*
 * Fills the text's glyphs with a texture. It decodes the drawable at the tapped position, wraps it
 * in a shader that repeats in both directions and sets that shader on the text view's paint. It
 * then marks the position as selected.
 */
package editor;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.AdapterView;

import adapter.TextureAdapter;
import vector.media.independencephotoframe.app.AppCont.Activity.AddTextActivity;

public class TextureItemClickListener implements AdapterView.OnItemClickListener {
   public final AddTextActivity activity;
   public final TextureAdapter adapter;
   /**
    * Drawable resource ids indexed by grid position; this array must have at least as many entries
    * as the grid has items.
    */
   public final int[] textureIds;

   public TextureItemClickListener(AddTextActivity activity, int[] textureIds, TextureAdapter adapter) {
      this.activity = activity;
      this.textureIds = textureIds;
      this.adapter = adapter;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // A new bitmap is decoded on every tap. REPEAT tiles it, so a texture smaller than the text
      // is drawn several times across and down.
      BitmapShader shader = new BitmapShader(BitmapFactory.decodeResource(this.activity.getResources(), this.textureIds[position]), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
      // The text view is drawn in software with the shader.
      this.activity.textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      this.activity.textView.getPaint().setShader(shader);
      // The static selection lets the adapter highlight the chosen texture when the grid redraws.
      TextureAdapter.selectedPosition = position;
      this.adapter.notifyDataSetChanged();
   }
}
