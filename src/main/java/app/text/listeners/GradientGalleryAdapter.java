/*
 * Draws one gradient swatch per pair of colour resource ids in pairIds, using a new ImageView on
 * each call. getCount halves the array length, so 66 entries give 33 cells. Cell N reads entries
 * 2N and 2N+1, the same pair that GradientClickListener applies for position N.
 */
package app.text.listeners;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Gallery adapter over the 33 colour pairs that GradientClickListener applies as text
 * gradients: cell N shows pair N, top colour first.
 */
public class GradientGalleryAdapter extends BaseAdapter {

    public Context context;

    // colour resource ids, two per cell, in GradientClickListener's order
    public int[] pairIds = {2131099917, 2131099918, 2131099904, 2131099874, 2131099966, 2131099936, 2131099905,
            2131099875, 2131099967, 2131099675, 2131099906, 2131099876, 2131099938, 2131099968, 2131099686, 2131099877,
            2131099969, 2131099939, 2131099697, 2131099702, 2131099719, 2131099721, 2131099722, 2131099723, 2131099724,
            2131099676, 2131099677, 2131099678, 2131099679, 2131099680, 2131099681, 2131099682, 2131099683, 2131099684,
            2131099685, 2131099687, 2131099688, 2131099689, 2131099690, 2131099691, 2131099692, 2131099693, 2131099694,
            2131099695, 2131099696, 2131099698, 2131099699, 2131099700, 2131099701, 2131099703, 2131099704, 2131099705,
            2131099706, 2131099707, 2131099708, 2131099709, 2131099710, 2131099711, 2131099712, 2131099713, 2131099714,
            2131099715, 2131099716, 2131099717, 2131099718, 2131099720};

    public GradientGalleryAdapter(Context context) {
        this.context = context;
    }

    public int getCount() {
        // Integer division drops a trailing odd entry, so an unpaired id would never be shown.
        return pairIds.length / 2;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * A 100 by 100 px cell filled with the pair's top-to-bottom gradient.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(context);
        // The colours are resolved from resources on every call; for cell 2 they are pairIds[4] at
        // the top and pairIds[5] at the bottom.
        imageView.setImageDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                context.getResources().getColor(pairIds[position * 2]),
                context.getResources().getColor(pairIds[position * 2 + 1])}));
        imageView.setLayoutParams(new Gallery.LayoutParams(100, 100));
        // Leaves a 2 px margin around the gradient on every side.
        imageView.setPadding(2, 2, 2, 2);
        return imageView;
    }
}
