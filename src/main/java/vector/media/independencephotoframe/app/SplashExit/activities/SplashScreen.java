/*
 * Shows the splash layout and posts SplashScreenRunnable after SPLASH_DELAY; proceed opens the
 * home and ends the splash.
 */
package vector.media.independencephotoframe.app.SplashExit.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.ui.callbacks.SplashScreenRunnable;
import vector.media.independencephotoframe.app.R;

/**
 * The launcher: shows the app's name for a moment, then opens the home screen.
 */
public class SplashScreen extends Activity {
    /**
     * Milliseconds, as postDelayed takes them: 3000 is three seconds.
     */
    public static final int SPLASH_DELAY = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_splash);
        // The Handler uses the looper of the thread running onCreate, so the runnable runs on the
        // UI thread.
        new Handler().postDelayed(new SplashScreenRunnable(this), SPLASH_DELAY);
    }

    // Opens the home and closes the splash, so back from the home does not return here.
    public static void proceed(SplashScreen screen) {
        screen.startActivity(new Intent(screen, SplashActivity.class));
        screen.finish();
    }
}
