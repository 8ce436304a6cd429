/*
 * Closes the activity's dialog, then copies the dialog's edited text into the activity's static
 * text view and into its preview.
 */
package app.text.listeners;

import android.view.View;

import vector.media.independencephotoframe.app.text.LL_Add_TextActivity;

public class ApplyTextClickListener implements View.OnClickListener{

    public final LL_Add_TextActivity activity;
    
    public ApplyTextClickListener(LL_Add_TextActivity activity){
        this.activity=activity;
    }

	public void onClick(View v) {
		activity.dialog.dismiss();			
		// The edit text is read separately for each target, so both views get the same string.
		LL_Add_TextActivity.textView.setText(activity.editText.getText().toString());
		activity.textPreview.setText(activity.editText.getText().toString());
		
	}

}
