/*
 * Supplies font preview cells for a picker, each showing "Aa" in one typeface loaded from the
 * app's assets. The constructor reads the asset paths from a string-array resource, and getView
 * turns each position into a styled TextView.
 */
package app.text.listeners;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class FontPreviewAdapter extends BaseAdapter{
	/**
	 * Static, so every adapter instance shares it, and each construction replaces it with the
	 * array freshly read from resources.
	 */
	public static String [] fontPaths;
	/**
	 * Holds only the view most recently produced by getView.
	 */
	public TextView fontView;
	public Typeface typeface;
	public Context context;

	public FontPreviewAdapter (Context context)
	{
		this.context= context;
		Resources r = context.getResources();
		
		 // Each entry is used as a path under the app assets when building a typeface.
		 fontPaths = r.getStringArray(2130903040);
		 
	}
	
	public int getCount() {
		return fontPaths.length;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Both branches apply the same styling, so a recycled view is fully reset to its new
		// position's typeface.
		if (convertView == null) {
			fontView = new TextView(context);
			// A typeface is created from the asset on every call and is not cached between
			// positions.
			typeface = Typeface.createFromAsset(context.getAssets(),
					fontPaths[position]);
			fontView.setTypeface(typeface);
			
			fontView.setText("Aa");	
			fontView.setPadding(6, 6, 6, 6);
			fontView.setTextColor(Color.BLACK);	
			fontView.setBackgroundColor(Color.WHITE);
			fontView.setGravity(Gravity.CENTER);
			fontView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			// Width and height are set in pixels to give a 100 by 100 cell.
			fontView.setWidth(100);
			fontView.setHeight(100);
			
		} else {
			fontView = (TextView) convertView;
			typeface = Typeface.createFromAsset(context.getAssets(),
					fontPaths[position]);
			fontView.setTypeface(typeface);
			fontView.setText("Aa");	
			
			fontView.setPadding(6, 6, 6, 6);
			fontView.setTextColor(Color.BLACK);	
			
			fontView.setBackgroundColor(Color.WHITE);
			fontView.setGravity(Gravity.CENTER);
			fontView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			fontView.setWidth(100);
			fontView.setHeight(100);
			
			
		}
		return fontView;
	}

}
