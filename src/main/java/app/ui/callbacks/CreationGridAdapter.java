/*
 * Shows the pictures listed in the static MyCreationActivity.imagePaths as a grid. Each cell is a
 * thumbnail decoded at reduced size from its file. One CreationItemClickListener bound to the
 * cell's position serves both the thumbnail and the delete button and passes taps back to the
 * activity. The count is read live from the list, so the activity must refresh the adapter after
 * changing it.
 */
package app.ui.callbacks;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import vector.media.independencephotoframe.app.R;
import vector.media.independencephotoframe.app.SplashExit.activities.MyCreationActivity;

/**
 * Grid adapter over MyCreationActivity.imagePaths: a thumbnail (a tap shares the picture) and a
 * delete button per cell.
 */
public class CreationGridAdapter extends BaseAdapter {
    public final MyCreationActivity activity;

    public CreationGridAdapter(MyCreationActivity myCreationActivity) {
        this.activity = myCreationActivity;
    }

    public int getCount() {
        return MyCreationActivity.imagePaths.size();
    }

    public Object getItem(int position) {
        return MyCreationActivity.imagePaths.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // The grid may hand back an old cell, and only a missing one is inflated. Every call
        // rebinds the image and listeners, because a reused cell still carries the previous
        // position's.
        View cell = convertView;
        if (cell == null) {
            cell = activity.getLayoutInflater().inflate(R.layout.creations_item, parent, false);
        }
        // a quarter of each side is enough for a thumbnail
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        ImageView thumb = cell.findViewById(R.id.creations_thumb);
        // decodeFile returns null for a file it can't decode, which leaves this thumbnail blank.
        thumb.setImageBitmap(BitmapFactory.decodeFile(MyCreationActivity.imagePaths.get(position), options));
        // A new listener is made each call, so a recycled cell never keeps a stale position.
        CreationItemClickListener listener = new CreationItemClickListener(activity, position);
        thumb.setOnClickListener(listener);
        cell.findViewById(R.id.creations_delete).setOnClickListener(listener);
        return cell;
    }
}
