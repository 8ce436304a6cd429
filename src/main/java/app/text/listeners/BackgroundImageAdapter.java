/*
 * Supplies square white-framed thumbnails, one for each drawable id in resourceIds, to a
 * Gallery-style list. The adapter view asks getCount for the size and calls getView for each
 * visible position. getView builds a fresh ImageView from the context for each position. Item and
 * id are both the position itself, so callers map a selection back to resourceIds by index.
 */
package app.text.listeners;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class BackgroundImageAdapter extends BaseAdapter {

    /**
     * Context used only to create each ImageView in getView.
     */
    public Context context;

    // drawable resource ids of the template thumbnails
    public Integer[] resourceIds = {
    		2131230877, 2131230824, 2131230835, 2131230846, 2131230855, 2131230856, 2131230857,
    		2131230858, 2131230859, 2131230860, 2131230825, 2131230826, 2131230827, 2131230828, 2131230829, 2131230830,
    		2131230831, 2131230832, 2131230833, 2131230834, 2131230836, 2131230837, 2131230838, 2131230839, 2131230840,
    		2131230841, 2131230842, 2131230843, 2131230844, 2131230845, 2131230847, 2131230848, 2131230849, 2131230850,
    		2131230851, 2131230852, 2131230853, 2131230854, 2131231018, 2131231029, 2131231040, 2131231045, 2131231046,
    		2131231047, 2131231048, 2131231049, 2131231050, 2131231019, 2131231020, 2131231021, 2131231022, 2131231023,
    		2131231024, 2131231025, 2131231026, 2131231027, 2131231028, 2131231030, 2131231031, 2131231032, 2131231033,
    		2131231034, 2131231035, 2131231036, 2131231037, 2131231038, 2131231039, 2131231041, 2131231042, 2131231043,
    		2131231044, 2131230861, 2131230869, 2131230870, 2131230871, 2131230872, 2131230873, 2131230874, 2131230875,
    		2131230876, 2131230862, 2131230863, 2131230864, 2131230865, 2131230866, 2131230867, 2131230868, 2131231164,
    		2131231175, 2131231186, 2131231197, 2131231208, 2131231219, 2131231230, 2131231241, 2131231248, 2131231165,
    		2131231166, 2131231167, 2131231168, 2131231169, 2131231170, 2131231171, 2131231172, 2131231173, 2131231174,
    		2131231176, 2131231177, 2131231178, 2131231179, 2131231180, 2131231181, 2131231182, 2131231183, 2131231184,
    		2131231185, 2131231187, 2131231188, 2131231189, 2131231190, 2131231191, 2131231192, 2131231193, 2131231194,
    		2131231195, 2131231196, 2131231198, 2131231199, 2131231200, 2131231201, 2131231202, 2131231203, 2131231204,
    		2131231205, 2131231206, 2131231207, 2131231209, 2131231210, 2131231211, 2131231212, 2131231213, 2131231214,
    		2131231215, 2131231216, 2131231217, 2131231218, 2131231220, 2131231221, 2131231222, 2131231223, 2131231224,
    		2131231225, 2131231226, 2131231227, 2131231228, 2131231229, 2131231231, 2131231232, 2131231233, 2131231234,
    		2131231235, 2131231236, 2131231237, 2131231238, 2131231239, 2131231240, 2131231242, 2131231243, 2131231244,
    		2131231245, 2131231246, 2131231247
    };
    
    public BackgroundImageAdapter(Context context){
        this.context=context;
        
    }
    /**
     * The array length is fixed at construction, so the count never changes.
     */
    public int getCount() {
        return resourceIds.length;
    }

    /**
     * Returns the position boxed as an Integer rather than the drawable id, so a caller must index
     * resourceIds itself.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
    	// The int parameter is widened back to long, so the id equals the position, for example 5
    	// for the sixth thumbnail.
    	int a=(int)position;
        return a;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is built on every call and convertView is ignored, so recycled views are
        // never reused here.
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(resourceIds[position]);
        // Gallery.LayoutParams fixes each cell at 100 by 100 pixels.
        imageView.setLayoutParams(new Gallery.LayoutParams(100, 100));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setBackgroundColor(Color.WHITE);
        // The 2-pixel padding exposes the white background as a thin frame around the FIT_XY
        // image.
        imageView.setPadding(2, 2, 2, 2);
        return imageView;
    }

	/**
	 * Observers are not stored, so this adapter keeps no record of attached views.
	 */
	public void registerDataSetObserver(DataSetObserver observer) {
		
	}

	public void unregisterDataSetObserver(DataSetObserver observer) {
		
	}

	

	public View getDropDownView(int position, View convertView,
			ViewGroup parent) {
		return null;
	}

	/**
	 * Ids are positions, not values tied to an item, so they are reported as unstable.
	 */
	public boolean hasStableIds() {
		return false;
	}

	public boolean isEmpty() {
		return false;
	}

	public int getViewTypeCount() {
		return 0;
	}

	public int getItemViewType(int position) {
		return 0;
	}

}
