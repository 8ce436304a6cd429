package editor;

import vector.media.independencephotoframe.app.AppCont.Activity.MainActivity;

/**
 * Posted when the filter screen opens: closes its "Loading Ads.." dialog once the wait is over.
 */
public class SplashTimeoutRunnable implements Runnable {
   public final MainActivity activity;

   public SplashTimeoutRunnable(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      MainActivity.getProgressDialog(activity).dismiss();
   }
}
