/*
 * Supplies Gallery cells for a fixed table of drawable ids, one cell per entry, each a new
 * ImageView. Both the count and the views read resourceIds, so that table alone decides what the
 * gallery shows. Several BaseAdapter methods are overridden with fixed answers, so the adapter
 * reports a constant, non-empty data set with unstable ids.
 */
package app.text.listeners;

import android.content.Context;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Gallery adapter over the colour swatches in resourceIds; getItem and getItemId hand back the
 * position, not the resource id.
 */
public class ColorSwatchAdapter extends BaseAdapter {

    public Context context;
   

   	/**
   	 * Registration keeps nothing, so notifyDataSetChanged reaches no observer. This class never
   	 * changes the table after construction.
   	 */
   	public void registerDataSetObserver(DataSetObserver observer) {

   	}

   	public void unregisterDataSetObserver(DataSetObserver observer) {

   	}

   	

   	public View getDropDownView(int position, View convertView,
   			ViewGroup parent) {
   		return null;
   	}

   	public boolean hasStableIds() {
   		return false;
   	}

   	/**
   	 * Always false, which agrees with the 64 ids that resourceIds holds.
   	 */
   	public boolean isEmpty() {
   		return false;
   	}

    public ColorSwatchAdapter(Context context){
        this.context=context;
        Resources resources = context.getResources();
        resources.getIntArray(2130903041);
        
    }
    public int getCount() {
        // The count comes only from resourceIds, so adding a thumbnail needs just one more id
        // there.
        return resourceIds.length;
    }

    /**
     * A caller that needs the drawable must index resourceIds with this value itself.
     */
    public Object getItem(int position) {
        return position;
    }

    /**
     * The id is the position itself, so ids move if entries are reordered; hasStableIds returns
     * false to match.
     */
    public long getItemId(int position) {
        int s =(int)position;
        return s;
    }

    /**
     * Builds a new ImageView on each call: a 100 by 100 px cell with 2 px padding, leaving 96 by
     * 96 for the image, which FIT_XY stretches without keeping its aspect ratio.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(context);
        // A position outside 0 to 63 throws ArrayIndexOutOfBoundsException here.
        imageView.setImageResource(resourceIds[position]);
        imageView.setLayoutParams(new Gallery.LayoutParams(100, 100));
        imageView.setBackgroundColor(Color.WHITE);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setPadding(2, 2, 2, 2);
        imageView.setBackgroundColor(Color.WHITE);

        return imageView;
    }

    // drawable resource ids of the colour swatches
    public Integer[] resourceIds ={
    		2131230882, 2131230893, 2131230904, 2131230915, 2131230926, 2131230937, 2131230943,
    		2131230944, 2131230945, 2131230883, 2131230884, 2131230885, 2131230886, 2131230887, 2131230888, 2131230889,
    		2131230890, 2131230891, 2131230892, 2131230894, 2131230895, 2131230896, 2131230897, 2131230898, 2131230899,
    		2131230900, 2131230901, 2131230902, 2131230903, 2131230905, 2131230906, 2131230907, 2131230908, 2131230909,
    		2131230910, 2131230911, 2131230912, 2131230913, 2131230914, 2131230916, 2131230917, 2131230918, 2131230919,
    		2131230920, 2131230921, 2131230922, 2131230923, 2131230924, 2131230925, 2131230927, 2131230928, 2131230929,
    		2131230930, 2131230931, 2131230932, 2131230933, 2131230934, 2131230935, 2131230936, 2131230938, 2131230939,
    		2131230940, 2131230941, 2131230942
    };

   
	public int getViewTypeCount() {
		return 0;
	}

	public int getItemViewType(int position) {
		return 0;
	}

    
}
