/*
 * Turns a tap on the gradient gallery into a pair of colour resource ids and passes them to
 * applyTextGradientRes. The pairs are written out as an if-else chain over positions 0 to 32. Each
 * pair equals the two entries that GradientGalleryAdapter.pairIds holds for the same cell, at
 * indexes 2N and 2N+1. The two tables are kept separately, so changing a cell's colours means
 * editing both, or the gallery will show one gradient and apply another.
 */
package app.text.listeners;

import android.view.View;
import android.widget.AdapterView;

import vector.media.independencephotoframe.app.text.LL_Add_TextActivity;

/**
 * Maps a list position to a fixed pair of ints and hands the pair to the activity. Positions 0 to
 * 32 have entries; any other position is ignored.
 */
public class GradientClickListener implements AdapterView.OnItemClickListener {
    /**
     * The activity that every matched tap calls into.
     */
    public LL_Add_TextActivity activity;

    public GradientClickListener(LL_Add_TextActivity activity) {
        this.activity = activity;
    }

    /**
     * id is ignored; only position chooses the pair.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both values start at 0, but a 0 never reaches the activity: every position without an
        // entry returns early.
        int fontResourcer = 0, text_shadowresourece = 0;

        // Each branch sets both values, so the pair for a position always changes together. To add
        // an entry, add a new position branch before the final else.
        if (position == 0) {

            // Position 0 matches pairIds[0] and pairIds[1] in GradientGalleryAdapter.
            fontResourcer = 2131099917;
            text_shadowresourece = 2131099918;

        } else if (position == 1) {

            // Position 1 matches pairIds[2] and pairIds[3], which are 2131099904 and 2131099874.
            fontResourcer = 2131099904;
            text_shadowresourece = 2131099874;
        } else if (position == 2) {

            fontResourcer = 2131099966;
            text_shadowresourece = 2131099936;
        } else if (position == 3) {

            fontResourcer = 2131099905;
            text_shadowresourece = 2131099875;

        } else if (position == 4) {

            // For position N the pair is pairIds[2N] and pairIds[2N+1]; here N is 4, so the
            // indexes are 8 and 9.
            fontResourcer = 2131099967;
            text_shadowresourece = 2131099675;
        } else if (position == 5) {

            fontResourcer = 2131099906;
            text_shadowresourece = 2131099876;
        } else if (position == 6) {

            fontResourcer = 2131099938;
            text_shadowresourece = 2131099968;
        } else if (position == 7) {

            fontResourcer = 2131099686;
            text_shadowresourece = 2131099877;
        } else if (position == 8) {

            fontResourcer = 2131099969;
            text_shadowresourece = 2131099939;
        } else if (position == 9) {

            fontResourcer = 2131099697;
            text_shadowresourece = 2131099702;
        } else if (position == 10) {

            // The ids cannot be produced by counting up. For example, 2131099721 goes to this
            // position while 2131099720 goes to position 32, and 2131099697 sits at position 9
            // between the pairs of positions 22 and 24. Copy each pair from pairIds.
            fontResourcer = 2131099719;
            text_shadowresourece = 2131099721;
        } else if (position == 11) {

            fontResourcer = 2131099722;
            text_shadowresourece = 2131099723;
        } else if (position == 12) {

            fontResourcer = 2131099724;
            text_shadowresourece = 2131099676;
        } else if (position == 13) {

            fontResourcer = 2131099677;
            text_shadowresourece = 2131099678;
        } else if (position == 14) {

            fontResourcer = 2131099679;
            text_shadowresourece = 2131099680;
        } else if (position == 15) {

            fontResourcer = 2131099681;
            text_shadowresourece = 2131099682;
        } else if (position == 16) {

            fontResourcer = 2131099683;
            text_shadowresourece = 2131099684;
        } else if (position == 17) {

            fontResourcer = 2131099685;
            text_shadowresourece = 2131099687;
        } else if (position == 18) {

            fontResourcer = 2131099688;
            text_shadowresourece = 2131099689;
        } else if (position == 19) {

            fontResourcer = 2131099690;
            text_shadowresourece = 2131099691;
        } else if (position == 20) {

            fontResourcer = 2131099692;
            text_shadowresourece = 2131099693;
        } else if (position == 21) {

            fontResourcer = 2131099694;
            text_shadowresourece = 2131099695;
        } else if (position == 22) {

            fontResourcer = 2131099696;
            text_shadowresourece = 2131099698;
        } else if (position == 23) {

            fontResourcer = 2131099699;
            text_shadowresourece = 2131099700;
        } else if (position == 24) {

            fontResourcer = 2131099701;
            text_shadowresourece = 2131099703;
        } else if (position == 25) {

            fontResourcer = 2131099704;
            text_shadowresourece = 2131099705;
        } else if (position == 26) {

            fontResourcer = 2131099706;
            text_shadowresourece = 2131099707;
        } else if (position == 27) {

            fontResourcer = 2131099708;
            text_shadowresourece = 2131099709;
        } else if (position == 28) {

            fontResourcer = 2131099710;
            text_shadowresourece = 2131099711;
        } else if (position == 29) {

            fontResourcer = 2131099712;
            text_shadowresourece = 2131099713;
        } else if (position == 30) {

            fontResourcer = 2131099714;
            text_shadowresourece = 2131099715;
        } else if (position == 31) {

            fontResourcer = 2131099716;
            text_shadowresourece = 2131099717;
        } else if (position == 32) {

            fontResourcer = 2131099718;
            // Position 32 is the last entry and matches pairIds[64] and pairIds[65], the final two
            // of its 66 values. A 34th gallery cell would need a new branch here.
            text_shadowresourece = 2131099720;
        } else {
            // A position past 32, or a negative one, leaves the activity untouched instead of
            // applying the 0 defaults.
            return;
        }
        // The first value of the pair is always passed first and the second value second.
        activity.applyTextGradientRes(fontResourcer, text_shadowresourece);


    }
}
