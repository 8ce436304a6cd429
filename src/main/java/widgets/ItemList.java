/*
 * Shows items through an ArrayAdapter on the platform one-line row, where each row shows the
 * item's toString. The list's own click interface is bridged through ClickRelay onto ListView's
 * listener, so callers receive the ItemList itself instead of a generic AdapterView.
 */
package widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * A list of items shown by their text; a tap is reported with this list, the row, its position
 * and id.
 */
public class ItemList<T> extends ListView {

    public interface OnItemClickListener {
        void onItemClick(ItemList<?> parent, View view, int position, long id);
    }

    public ItemList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<T> items) {
        // Each call replaces the whole adapter.
        setAdapter(new ArrayAdapter<T>(getContext(), android.R.layout.simple_list_item_1, items));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Overload resolution picks the inherited AdapterView.OnItemClickListener version, because
        // ClickRelay implements that interface, so this does not call itself.
        setOnItemClickListener(new ClickRelay(this, listener));
    }

    public static class ClickRelay implements AdapterView.OnItemClickListener {
        public final ItemList<?> list;
        public final OnItemClickListener listener;

        public ClickRelay(ItemList<?> list, OnItemClickListener listener) {
            this.list = list;
            this.listener = listener;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The list kept at construction is passed on, giving the listener the ItemList type.
            listener.onItemClick(list, view, position, id);
        }
    }
}
