/*
 * Closes MainActivity's pDialog when run. The delay is chosen by whoever posts it.
 */
package editor;

import vector.media.independencephotoframe.app.AppCont.Activity.MainActivity;

/**
 * Posted when the filter screen opens: closes its "Loading Ads.." dialog once the wait is over.
 */
public class DismissLoadingDialogRunnable implements Runnable {
   public final MainActivity activity;

   public DismissLoadingDialogRunnable(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      // AdLoadListener also dismisses this dialog, so it may already be closed when this runs.
      activity.pDialog.dismiss();
   }
}
