package app.text.listeners;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import vector.media.independencephotoframe.app.text.LL_Add_TextActivity;

public class TextStyleClickListener implements AdapterView.OnItemClickListener{

    public final LL_Add_TextActivity activity;

    public TextStyleClickListener(LL_Add_TextActivity activity){
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// selectedOption picks the tool: 1 sets the font, 2 the primary colors, 4 the secondary
		// colors. Taps under any other value change nothing.
		if(activity.selectedOption==1)
		{
			activity.typeface = Typeface.createFromAsset(activity.getAssets(), activity.fontPaths[position]);
			LL_Add_TextActivity.mainTextView.setTypeface(activity.typeface);
			activity.previewTextView.setTypeface(activity.typeface);
		}
		else if(activity.selectedOption==2)
		{
			// pickingStartColor picks which color the tap replaces. In solid mode only the start
			// color is applied, and the end color is kept for later.
			if(activity.pickingStartColor)
				activity.primaryStartColor = activity.colors[position];
			else
				activity.primaryEndColor = activity.colors[position];
			
			if(activity.primarySolidColor)
				activity.applyPrimaryColor(activity.primaryStartColor);
			else
				activity.applyPrimaryGradient(activity.primaryStartColor, activity.primaryEndColor);
			
		}
		else if(activity.selectedOption==4)
		{
			if(activity.pickingStartColor)
				activity.secondaryStartColor = activity.colors[position];
			else
				activity.secondaryEndColor = activity.colors[position];
			
			// Passing the start color twice gives one flat color while secondaryEndColor stays
			// stored.
			if(activity.secondarySolidColor){
				activity.applySecondaryColors(activity.secondaryStartColor, activity.secondaryStartColor);
			}
			else{
				activity.applySecondaryColors(activity.secondaryStartColor, activity.secondaryEndColor);
			}
				
		}
	}

	
}
