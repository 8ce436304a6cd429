/*
 * Reuses FilterThumbAdapter's cells with a different asset folder and marked index, and no cell
 * takes taps itself.
 */
package adapter;

import android.content.Context;

import java.util.ArrayList;

import vector.media.independencephotoframe.app.AppCont.Activity.MainActivity;

/**
 * The leak list: one thumbnail per picture of the leaks/ assets, the chosen leak
 * (MainActivity.leakIndex) marked. Every tap reaches the list's item listener.
 */
public class LeakThumbAdapter extends FilterThumbAdapter {

    public LeakThumbAdapter(Context context, ArrayList<String> names) {
        super(context, names);
        this.folder = "leaks/";
        // With opensPanel false, no cell ever receives the click listener, so onClick is never
        // reached from this list.
        this.opensPanel = false;
    }

    @Override
    public int getMarkedPosition() {
        return MainActivity.leakIndex;
    }
}
