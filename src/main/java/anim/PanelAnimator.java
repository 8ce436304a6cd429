/*
 * Highlights one tab in its bar by clearing every sibling's background and then colouring the tab.
 * The tab's parent must be a ViewGroup, or the cast throws.
 */
package anim;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Marks the tapped tab: every view in the tab's bar loses its mark, then the tab takes the
 * colour colourRes as its background.
 */
public class PanelAnimator {
   public static void animate(Activity activity, int colourRes, View tab) {
      ViewGroup bar = (ViewGroup)tab.getParent();
      for (int i = 0; i < bar.getChildCount(); i++) {
         bar.getChildAt(i).setBackgroundColor(0);
      }
      tab.setBackgroundColor(activity.getResources().getColor(colourRes));
   }
}
