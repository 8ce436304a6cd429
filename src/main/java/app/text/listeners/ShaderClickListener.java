package app.text.listeners;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.AdapterView;

import vector.media.independencephotoframe.app.text.LL_Add_TextActivity;

/**
 * Fills the text with a repeating bitmap chosen by list position.
 */
public class ShaderClickListener implements AdapterView.OnItemClickListener {
    public LL_Add_TextActivity activity;

    public ShaderClickListener(LL_Add_TextActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The position indexes textureIds directly, so a position outside that array throws.
        // Each tap decodes a new bitmap and replaces the previous one.
        activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), activity.textureIds[position]);
            /*
             * A shader that draw a bitmap and defines tiling modes. The bitmap can be
             * tiled horizontally and vertically.
             */

        activity.textureShader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

            /*
             * This method set the shader and relevant tiling invalidates this object so
             * that its state will be up-to-date when drawn.
             */
        LL_Add_TextActivity.textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The shader goes on the text view's own paint, so it applies to all of that view's text.
        LL_Add_TextActivity.textView.getPaint().setShader(activity.textureShader);
        // The paint change alone does not redraw the view, so the view is invalidated here.
        LL_Add_TextActivity.textView.invalidate();

    }
}
