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
		// In option 3 this list acts as a shadow color picker, so position must fit both colors
		// and shadowColors.
		if(activity.selectedOption==3){
			activity.selectedShadowColor = activity.colors[position];
			// Removes any mask filter from the text paint before the new shadow is set.
			LL_Add_TextActivity.mainTextView.getPaint().setMaskFilter(null);
			LL_Add_TextActivity.mainTextView.destroyDrawingCache();
			
			LL_Add_TextActivity.mainTextView.setShadowLayer(activity.shadowRadius, activity.shadowOffset, activity.shadowOffset, LL_Add_TextActivity.shadowColors[position]);
			LL_Add_TextActivity.mainTextView.invalidate();
		}
		else if(position>=70){
			activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), activity.backgroundIds[position]);
			BitmapDrawable bg = new BitmapDrawable(activity.backgroundBitmap);
			bg.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			activity.backgroundLayout.setBackgroundDrawable(bg);
		}
		else
			activity.backgroundLayout.setBackgroundResource(activity.backgroundIds[position]);
		
	}

}
