/*
 * Relays a tap on the style preset list to applyStyle, and keeps no state apart from the activity
 * it was built with.
 */
package app.text.listeners;

import android.view.View;
import android.widget.AdapterView;

import vector.media.independencephotoframe.app.text.LL_Add_TextActivity;

public class StylePresetClickListener implements AdapterView.OnItemClickListener{

    public final LL_Add_TextActivity activity;

    public StylePresetClickListener(LL_Add_TextActivity activity) {
        this.activity = activity;
    }

    /**
     * id is not used; only the position is forwarded.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// Passes the tapped index to the activity unchanged; no bounds check is made here.
		activity.applyStyle(position);
		
	}
	
    
}
