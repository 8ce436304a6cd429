/*
 * Sets the text's shadow to the tapped colour. The colour resource id is resolved to a colour
 * value and stored in shadowColor, then applied through setShadowLayer.
 */
package app.text.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import vector.media.independencephotoframe.app.text.LL_Add_TextActivity;

public class ShadowColorClickListener implements AdapterView.OnItemClickListener{

    public final LL_Add_TextActivity activity;

    public ShadowColorClickListener(LL_Add_TextActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
				
		// position must be a valid index into the static colorResIds array.
		activity.shadowColor = activity.getResources().getColor(LL_Add_TextActivity.colorResIds[position]);
		// A TextView keeps only the latest shadow layer, so after these three calls radius 5, x
		// offset 1.5 and y offset shadowOffset remain.
		LL_Add_TextActivity.textView.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
		LL_Add_TextActivity.textView.setShadowLayer(2.5f, 5.0f, 5.0f, activity.shadowColor);
		LL_Add_TextActivity.textView.setShadowLayer(5f, 1.5f, activity.shadowOffset, activity.shadowColor);
		

	}

}
