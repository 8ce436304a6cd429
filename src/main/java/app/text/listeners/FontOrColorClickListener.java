/*
 * Applies a tapped list item to the text tool that the activity's panelMode selects, reading the
 * font path or colour at the same position. It changes the activity's fields directly and then
 * calls the activity to redraw. The activity's current mode and flags therefore decide what each
 * tap does.
 */
package app.text.listeners;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import vector.media.independencephotoframe.app.text.LL_Add_TextActivity;

public class FontOrColorClickListener implements AdapterView.OnItemClickListener{

    public final LL_Add_TextActivity activity;

    public FontOrColorClickListener(LL_Add_TextActivity activity){
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// panelMode picks the tool: 1 sets the font, 2 the primary colors, 4 the secondary
		// colors. Taps under any other value change nothing.
		if(activity.panelMode==1)
		{
			// The typeface is stored on the activity as well as applied to both views, so after
			// the tap the stored value and the two views agree.
			activity.typeface = Typeface.createFromAsset(activity.getAssets(), activity.fontPaths[position]);
			LL_Add_TextActivity.textView.setTypeface(activity.typeface);
			activity.textPreview.setTypeface(activity.typeface);
		}
		else if(activity.panelMode==2)
		{
			// editingStartColor picks which color the tap replaces. In solid mode only the start
			// color is applied, and the end color is kept for later.
			if(activity.editingStartColor)
				activity.textStartColor = activity.colorArray[position];
			else
				activity.textEndColor = activity.colorArray[position];
			
			if(activity.solidTextColor)
				activity.applyTextColor(activity.textStartColor);
			else
				activity.applyTextGradient(activity.textStartColor, activity.textEndColor);
			
		}
		else if(activity.panelMode==4)
		{
			// For example, with editingStartColor false and solidBackground true, a tap changes
			// only backgroundEndColor, and the drawn background stays the same.
			if(activity.editingStartColor)
				activity.backgroundStartColor = activity.colorArray[position];
			else
				activity.backgroundEndColor = activity.colorArray[position];
			
			// Passing the start color twice gives one flat color while backgroundEndColor stays
			// stored.
			if(activity.solidBackground){
				activity.applyBackgroundGradient(activity.backgroundStartColor, activity.backgroundStartColor);
			}
			else{
				activity.applyBackgroundGradient(activity.backgroundStartColor, activity.backgroundEndColor);
			}
				
		}
	}

	
}
