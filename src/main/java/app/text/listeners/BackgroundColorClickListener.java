/*
 * Turns a list tap into a background colour on the activity's backgroundLayout, and keeps no state
 * of its own.
 */
package app.text.listeners;

import android.view.View;
import android.widget.AdapterView;

import vector.media.independencephotoframe.app.text.LL_Add_TextActivity;

/**
 * Item tap handler that sets the background layout's color from the activity's colorArray table.
 */
public class BackgroundColorClickListener implements AdapterView.OnItemClickListener{
	/**
	 * The activity whose colorArray and backgroundLayout every tap reads and writes.
	 */
	public final LL_Add_TextActivity  activity;

    public BackgroundColorClickListener(LL_Add_TextActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// position indexes activity.colorArray directly, so the list must show no more items than
		// colorArray holds.
		activity.backgroundLayout.setBackgroundColor(activity.colorArray[position]);
	}
	
	

}
