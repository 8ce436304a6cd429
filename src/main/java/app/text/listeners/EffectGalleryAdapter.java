/*
 * Draws a preview cell for each effect palette: a new TextView whose four letters take their
 * colours from one palette. The constructor gathers the palette arrays once into palettes, so
 * getCount is 31 and the cell order fixes the number a tap reports. Only the array references are
 * kept. Changes to an array's contents show on the next getView, but reassigning an activity field
 * afterwards does not.
 */
package app.text.listeners;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.TextView;

import vector.media.independencephotoframe.app.text.LL_Add_TextActivity;

/**
 * Gallery adapter over the effect palettes. The position is the palette number that
 * PaletteClickListener hands to applyPalette: cell 0 is plain text (no palette), cells 1 to 30 show
 * the four colours of palettes 1 to 30, one per letter.
 */
public class EffectGalleryAdapter extends BaseAdapter {

    public LL_Add_TextActivity activity;
    public int[][] palettes;

    public EffectGalleryAdapter(LL_Add_TextActivity activity) {
        this.activity = activity;
        palettes = new int[][]{null, activity.palette1, activity.palette2, activity.palette3, activity.palette4,
                activity.palette5, activity.palette6, activity.palette7, activity.palette8, activity.palette9,
                activity.palette10, activity.palette11, activity.palette12, activity.palette13, activity.palette14,
                activity.palette15, activity.palette16, activity.palette17, activity.palette18, activity.palette19,
                activity.palette20, activity.palette21, activity.palette22, activity.palette23, activity.palette24,
                activity.palette25, activity.palette26, activity.palette27, activity.palette28, activity.palette29,
                activity.palette30};
    }

    public int getCount() {
        return palettes.length;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * "Abcd" on white in a 100 by 100 px cell, each letter in the next colour of the palette.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = new TextView(activity);
        SpannableString text = new SpannableString("Abcd");
        // Palette entries are colour resource ids, resolved through getColor. Each palette must
        // hold at least four entries, since indexes 0 to 3 are read.
        if (palettes[position] != null) {
            for (int index = 0; index < 4; index++) {
                // Each span covers one character. With a palette {a, b, c, d}, "A" takes colour a
                // and "d" takes colour d; any colour past the fourth is never used.
                text.setSpan(new ForegroundColorSpan(activity.getResources().getColor(palettes[position][index])),
                        index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        cell.setText(text);
        // The black text colour shows only where no span applies, which means all of cell 0.
        cell.setTextColor(Color.BLACK);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        cell.setGravity(Gravity.CENTER);
        cell.setBackgroundColor(Color.WHITE);
        cell.setLayoutParams(new Gallery.LayoutParams(100, 100));
        return cell;
    }
}
