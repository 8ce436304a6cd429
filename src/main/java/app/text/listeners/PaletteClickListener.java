/*
 * Relays a palette-gallery tap to applyPalette, using the tapped position as the palette number.
 */
package app.text.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import vector.media.independencephotoframe.app.text.LL_Add_TextActivity;

/**
 * Forwards the tapped position to the activity unchanged.
 */
public class PaletteClickListener implements AdapterView.OnItemClickListener {
    public LL_Add_TextActivity activity;

    public PaletteClickListener(LL_Add_TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Logs at error level on every tap.
        Log.e("color click--", "onItemClick: " + position);
        // No bounds check is made here. Position 0 reaches applyPalette too, as the plain-text
        // cell of EffectGalleryAdapter.
        activity.applyPalette(position);
    }
}
