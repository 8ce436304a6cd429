/*
 * Feeds a fixed list of drawable thumbnails into a grid-like view, one 150 by 150 pixel
 * center-cropped image per entry of thumbIds. getCount reports the array length, and getView sets
 * the image for each position.
 */
package app.text.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ThumbnailAdapter extends BaseAdapter {

    public Context context;

    public ThumbnailAdapter(Context context){
        this.context=context;
    }
    public int getCount() {
        return thumbIds.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // Size and scale type are set only when a new view is created; a recycled view keeps them
        // from its first setup.
        if (convertView == null) {
        imageView = new ImageView(context);
        imageView.setLayoutParams(new AbsListView.LayoutParams(150, 150));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        else {
        imageView = (ImageView) convertView;
        }

        // The image is set on every call, so a reused view shows its new position.
        imageView.setImageResource(thumbIds[position]);
        return imageView;
    }

    // drawable resource ids of the thumbnails
    public Integer[] thumbIds = {
            2131231249, 2131231256, 2131231257, 2131231258, 2131231259, 2131231260, 2131231261,
            2131231262, 2131231263, 2131231250, 2131231251, 2131231252, 2131231253, 2131231254, 2131231255};
}
