/*
 * Supplies thumbnail cells for a list whose entries are asset file names, and loads each picture
 * from folder plus name on every getView. The marked cell comes from a static index held
 * elsewhere, read through getMarkedPosition so that a subclass can point at a different index.
 * When opensPanel is true, only the marked cell gets this adapter as its click listener, and
 * onClick reports the marked position to the hosting context.
 */
package adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import listener.OnFrameSelectedListener;
import vector.media.independencephotoframe.app.AppCont.Activity.MainActivity;
import vector.media.independencephotoframe.app.R;

/**
 * The filter list: one thumbnail per name from the thumbs/ assets. The chosen filter
 * (MainActivity.filterIndex) is marked; a tap on it opens the screen's intensity panel, while a
 * tap on any other cell reaches the list's item listener.
 */
public class FilterThumbAdapter extends BaseAdapter implements View.OnClickListener {
    public final Context context;
    public final ArrayList<String> names;
    /**
     * Prefix joined to each name to form the asset path; for example "thumbs/" and a name "a.jpg"
     * open "thumbs/a.jpg".
     */
    public String folder = "thumbs/";
    public boolean opensPanel = true;

    public FilterThumbAdapter(Context context, ArrayList<String> names) {
        this.context = context;
        this.names = names;
    }

    public int getMarkedPosition() {
        return MainActivity.filterIndex;
    }

    @Override
    public int getCount() {
        return this.names.size();
    }

    @Override
    public Object getItem(int position) {
        return this.names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = (ImageView) convertView;
        if (view == null) {
            view = (ImageView) LayoutInflater.from(this.context).inflate(R.layout.filter_thumb_item, parent, false);
        }
        // The stream is closed when the block ends. A missing or unreadable asset leaves the cell
        // with no image and does not fail the whole list.
        try (InputStream in = this.context.getAssets().open(this.folder + this.names.get(position))) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            view.setImageDrawable(null);
        }
        boolean marked = position == this.getMarkedPosition();
        // The background here and the click listener below are both set on every bind, marked or
        // not, because a recycled convertView may still carry the state of a cell that was marked
        // before.
        view.setBackgroundColor(marked ? this.context.getResources().getColor(2131099747) : Color.TRANSPARENT);
        // A cell with a click listener takes the tap itself; the others leave it to the list.
        view.setOnClickListener(marked && this.opensPanel ? this : null);
        return view;
    }

    /**
     * The context must implement OnFrameSelectedListener, or the cast throws. The position sent is
     * the marked index read at tap time, not the cell's own position; the two agree because only
     * the marked cell carries this listener.
     */
    @Override
    public void onClick(View view) {
        ((OnFrameSelectedListener) this.context).onFrameSelected(this.getMarkedPosition());
    }
}
