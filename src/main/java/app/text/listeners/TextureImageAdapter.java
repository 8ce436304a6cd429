/*
 * Supplies Gallery cells for a fixed table of 171 drawable ids, one cell per slot. An instance
 * initializer builds the table each time an adapter is created, so every instance holds its own
 * array. getView reads the slot at the given position and wraps it in a new ImageView. The
 * observer and view-type methods are overridden with fixed answers in place of BaseAdapter's
 * behaviour.
 */
package app.text.listeners;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Gallery adapter over the texture ids. This table is its own array, separate from
 * BackgroundImageAdapter's, so editing one list leaves the other unchanged.
 */
public class TextureImageAdapter extends BaseAdapter {

	public Context context;
	
	// drawable resource ids
	public final Integer[] imageIds  = new Integer[171];{
		// This instance initializer runs on each construction, before the constructor body. It
		// fills slots 0 to 170 of the 171-slot array.
		imageIds[0] = 2131230861;
		// Slots 0 to 15 hold each id from 2131230861 to 2131230876 once: 861 first, then 869 to
		// 876, then 862 to 868. Gallery order is therefore not id order.
		imageIds[1] = 2131230869;
	    
	    imageIds[2] = 2131230870;
	    imageIds[3] = 2131230871;
	    imageIds[4] = 2131230872;
	    
	    imageIds[5] = 2131230873;
	    imageIds[6] = 2131230874;
	    imageIds[7] = 2131230875;
	    imageIds[8] = 2131230876;
	    imageIds[9] = 2131230862;
	    imageIds[10] = 2131230863;
	    imageIds[11] = 2131230864;
	    imageIds[12] = 2131230865;
	    imageIds[13] = 2131230866;
	    imageIds[14] = 2131230867;
	    imageIds[15] = 2131230868;
		
	    // Slots 1 to 100 repeat BackgroundImageAdapter's ids from its position 72 to its last
	    // position, 171, in the same order. For example, slot 1 matches position 72 and slot 16
	    // matches position 87.
	    imageIds[16] = 2131231164;
	    // Together with slot 16, slots 17 to 24 step through 2131231164 to 2131231241 by 11, and
	    // slot 24 then takes 2131231248.
	    imageIds[17] = 2131231175;
	    imageIds[18] = 2131231186;
	    imageIds[19] = 2131231197;
	    imageIds[20] = 2131231208;
	    imageIds[21] = 2131231219;
	    imageIds[22] = 2131231230;
	    imageIds[23] = 2131231241;
	    imageIds[24] = 2131231248;
	    
	    // From here to slot 100 the ids rise by one from 2131231165, skipping those already placed
	    // in slots 16 to 24. For example, slot 35 jumps to 2131231176 because 2131231175 sits in
	    // slot 17.
	    imageIds[25] = 2131231165;
	    imageIds[26] = 2131231166;
	    imageIds[27] = 2131231167;
	    imageIds[28] = 2131231168;
	    imageIds[29] = 2131231169;
	    imageIds[30] = 2131231170;
	    imageIds[31] = 2131231171;
	    imageIds[32] = 2131231172;
	    imageIds[33] = 2131231173;
	    imageIds[34] = 2131231174;
	    imageIds[35] = 2131231176;
		
	    imageIds[36] = 2131231177;
	    imageIds[37] = 2131231178;
	    imageIds[38] = 2131231179;
	    imageIds[39] = 2131231180;
	    imageIds[40] = 2131231181;
	    imageIds[41] = 2131231182;
	    imageIds[42] = 2131231183;
	    imageIds[43] = 2131231184;
	    imageIds[44] = 2131231185;
	    imageIds[45] = 2131231187;
	    imageIds[46] = 2131231188;
		
	    imageIds[47] = 2131231189;
	    imageIds[48] = 2131231190;
	    imageIds[49] = 2131231191;
	    imageIds[50] = 2131231192;
	    imageIds[51] = 2131231193;
	    imageIds[52] = 2131231194;
	    imageIds[53] = 2131231195;
	    imageIds[54] = 2131231196;
	    imageIds[55] = 2131231198;
	    imageIds[56] = 2131231199;
	    imageIds[57] = 2131231200;
		
	    imageIds[58] = 2131231201;
	    imageIds[59] = 2131231202;
	    imageIds[60] = 2131231203;
	    imageIds[61] = 2131231204;
	    imageIds[62] = 2131231205;
	    imageIds[63] = 2131231206;
	    imageIds[64] = 2131231207;
	    imageIds[65] = 2131231209;
	    imageIds[66] = 2131231210;
	    imageIds[67] = 2131231211;
	    imageIds[68] = 2131231212;
		
	    imageIds[69] = 2131231213;
	    imageIds[70] = 2131231214;
	    imageIds[71] = 2131231215;
	    imageIds[72] = 2131231216;
	    imageIds[73] = 2131231217;
	    imageIds[74] = 2131231218;
	    imageIds[75] = 2131231220;
	    imageIds[76] = 2131231221;
	    imageIds[77] = 2131231222;
	    imageIds[78] = 2131231223;
	    imageIds[79] = 2131231224;
		
	    imageIds[80] = 2131231225;
	    imageIds[81] = 2131231226;
	    imageIds[82] = 2131231227;
	    imageIds[83] = 2131231228;
	    imageIds[84] = 2131231229;
	    imageIds[85] = 2131231231;
	    imageIds[86] = 2131231232;
	    imageIds[87] = 2131231233;
	    imageIds[88] = 2131231234;
	    imageIds[89] = 2131231235;
	    imageIds[90] = 2131231236;
		
	    imageIds[91] = 2131231237;
	    imageIds[92] = 2131231238;
	    imageIds[93] = 2131231239;
	    imageIds[94] = 2131231240;
	    imageIds[95] = 2131231242;
	    imageIds[96] = 2131231243;
	    imageIds[97] = 2131231244;
	    imageIds[98] = 2131231245;
	    imageIds[99] = 2131231246;
	    imageIds[100] = 2131231247;
	    // Slot 101 matches template position 1. Slots 103 to 170 match template positions 3 to 70,
	    // so slot 170 holds the id at template position 70.
	    imageIds[101] = 2131230824;
		
	    imageIds[102] = 2131230869;
	    // Slots 103 to 109 start this run with 2131230846 and then 2131230855 to 2131230860. Slot
	    // 110 goes back to 2131230825, and counting resumes from there.
	    imageIds[103] = 2131230846;
	    imageIds[104] = 2131230855;
	    imageIds[105] = 2131230856;
	    imageIds[106] = 2131230857;
	    imageIds[107] = 2131230858;
	    imageIds[108] = 2131230859;
	    imageIds[109] = 2131230860;
	    imageIds[110] = 2131230825;
	    imageIds[111] = 2131230826;
	    imageIds[112] = 2131230827;
		
	    imageIds[113] = 2131230828;
	    imageIds[114] = 2131230829;
	    imageIds[115] = 2131230830;
	    imageIds[116] = 2131230831;
	    imageIds[117] = 2131230832;
	    imageIds[118] = 2131230833;
	    imageIds[119] = 2131230834;
	    imageIds[120] = 2131230836;
	    imageIds[121] = 2131230837;
	    imageIds[122] = 2131230838;
	    imageIds[123] = 2131230839;
		
	    imageIds[124] = 2131230840;
	    imageIds[125] = 2131230841;
	    imageIds[126] = 2131230842;
	    imageIds[127] = 2131230843;
	    imageIds[128] = 2131230844;
	    imageIds[129] = 2131230845;
	    // Slot 130 skips 2131230846, which is already placed in slot 103.
	    imageIds[130] = 2131230847;
	    imageIds[131] = 2131230848;
	    imageIds[132] = 2131230849;
	    imageIds[133] = 2131230850;
	    imageIds[134] = 2131230851;
		
	    imageIds[135] = 2131230852;
	    imageIds[136] = 2131230853;
	    imageIds[137] = 2131230854;
	    // Slots 138 to 170 hold the ids 2131231018 to 2131231050 once each: 1018, 1029 and 1040
	    // first, then 1045 to 1050, then the rest in rising order.
	    imageIds[138] = 2131231018;
	    imageIds[139] = 2131231029;
	    imageIds[140] = 2131231040;
	    imageIds[141] = 2131231045;
	    imageIds[142] = 2131231046;
	    imageIds[143] = 2131231047;
	    imageIds[144] = 2131231048;
	    imageIds[145] = 2131231049;
		
	    imageIds[146] = 2131231050;
	    imageIds[147] = 2131231019;
	    imageIds[148] = 2131231020;
	    imageIds[149] = 2131231021;
	    imageIds[150] = 2131231022;
	    imageIds[151] = 2131231023;
	    imageIds[152] = 2131231024;
	    imageIds[153] = 2131231025;
	    imageIds[154] = 2131231026;
	    imageIds[155] = 2131231027;
	    imageIds[156] = 2131231028;
		
	    // Slot 157 skips 2131231029 and slot 167 skips 2131231040, since those ids are already in
	    // slots 139 and 140.
	    imageIds[157] = 2131231030;
	    imageIds[158] = 2131231031;
	    imageIds[159] = 2131231032;
	    imageIds[160] = 2131231033;
	    imageIds[161] = 2131231034;
	    imageIds[162] = 2131231035;
	    imageIds[163] = 2131231036;
	    imageIds[164] = 2131231037;
	    
	    imageIds[165] = 2131231038;    
	    imageIds[166] = 2131231039;
	    imageIds[167] = 2131231041;
	    imageIds[168] = 2131231042;
	    imageIds[169] = 2131231043;
	    imageIds[170] = 2131231044;
	} 
	
	/**
	 * Keeps the context for building views; no other state is set here.
	 */
	public TextureImageAdapter(Context context){
        this.context=context;
    }
    /**
     * Returns the full array length, 171, and that count includes slot 0.
     */
    public int getCount() {
        return imageIds.length;
    }

    public Object getItem(int position) {
        // Gives the boxed position, so a caller reads imageIds itself to get the drawable id.
        return position;
    }

    /**
     * The id equals the position, so hasStableIds returns false to match.
     */
    public long getItemId(int position) {
    	int a = (int)position;
        return a;
    }

    /**
     * Builds a new ImageView on each call, reading from imageIds: a 100 by 100 px cell with 2 px
     * padding, so FIT_XY stretches the image into 96 by 96 over a light grey background.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(context);
        // A position outside 0 to 170 throws ArrayIndexOutOfBoundsException.
        imageView.setImageResource(imageIds[position]);
        imageView.setLayoutParams(new Gallery.LayoutParams(100, 100));
        // The colour string is parsed again on every call.
        imageView.setBackgroundColor(Color.parseColor("#f1f1f1"));  
        imageView.setPadding(2, 2, 2, 2);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

	/**
	 * Registration keeps nothing, so notifyDataSetChanged reaches no observer. The initializer
	 * sets the table once per instance, and this class never changes it.
	 */
	public void registerDataSetObserver(DataSetObserver observer) {
	}

	public void unregisterDataSetObserver(DataSetObserver observer) {
	}

	
	public View getDropDownView(int position, View convertView,
			ViewGroup parent) {
		return null;
	}

	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Always false, which agrees with the 171 filled slots.
	 */
	public boolean isEmpty() {
		return false;
	}

	public int getViewTypeCount() {
		return 0;
	}

	public int getItemViewType(int position) {
		return 0;
	}
}
