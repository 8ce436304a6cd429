/*
 * Closes the activity's dialog on click without touching the text or preview views.
 */
package app.text.listeners;

import android.view.View;

import vector.media.independencephotoframe.app.text.LL_Add_TextActivity;

public class DismissClickListener implements View.OnClickListener{
    public final LL_Add_TextActivity activity;
    
    public DismissClickListener(LL_Add_TextActivity activity){
        this.activity = activity;
    }
	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
	}
	
	

}
