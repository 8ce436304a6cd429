// Stand-in for com.facebook.ads.MediaView (Facebook Audience Network SDK): where a native ad's
// picture or video goes.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
