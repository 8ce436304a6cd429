/*
 * Reacts to a tap in a picker list by choosing from the activity's panelMode. In mode 3 it sets
 * the text's shadow colour; otherwise it changes the background of backgroundLayout. Positions 70
 * and above are decoded to a bitmap and tiled. Lower positions are set as a plain resource
 * background, for example position 12 uses styleIds[12].
 */
package app.text.listeners;

import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import vector.media.independencephotoframe.app.text.LL_Add_TextActivity;

public class BackgroundPatternClickListener implements AdapterView.OnItemClickListener{

    public LL_Add_TextActivity activity;

    public BackgroundPatternClickListener(LL_Add_TextActivity activity){
        this.activity = activity;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// In option 3 this list acts as a shadow color picker, so position must fit both colorArray
		// and colorResIds.
		if(activity.panelMode==3){
			activity.shadowColor = activity.colorArray[position];
			// Removes any mask filter on the text paint and drops the cached drawing, so the new
			// shadow is not drawn over an earlier filtered image.
			LL_Add_TextActivity.textView.getPaint().setMaskFilter(null);
			LL_Add_TextActivity.textView.destroyDrawingCache();
			
			LL_Add_TextActivity.textView.setShadowLayer(activity.shadowRadius, activity.shadowOffset, activity.shadowOffset, LL_Add_TextActivity.colorResIds[position]);
			LL_Add_TextActivity.textView.invalidate();
		}
		else if(position>=70){
			// The decoded bitmap is kept on the activity in textureBitmap.
			activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), activity.styleIds[position]);
			BitmapDrawable bg = new BitmapDrawable(activity.textureBitmap);
			// REPEAT on both axes tiles the texture across the layout instead of stretching it.
			bg.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			activity.backgroundLayout.setBackgroundDrawable(bg);
		}
		else
			activity.backgroundLayout.setBackgroundResource(activity.styleIds[position]);
		
	}

}
