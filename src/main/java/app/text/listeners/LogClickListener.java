/*
 * Handles list item taps only by writing the tapped position to the Android error log under a
 * fixed tag, changing nothing else.
 */
package app.text.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import vector.media.independencephotoframe.app.text.LL_Add_TextActivity;

public class LogClickListener implements AdapterView.OnItemClickListener {

    public LogClickListener(LL_Add_TextActivity activity) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.e("aaa", "onItemClick: " +position);
    }
}
