/*
 * Runnable that, when run, advances the captured splash screen through SplashScreen's static
 * proceed method.
 */
package app.ui.callbacks;

import vector.media.independencephotoframe.app.SplashExit.activities.SplashScreen;

public class SplashScreenRunnable implements Runnable {
    public final SplashScreen screen;

    public SplashScreenRunnable(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override
    public void run() {
        SplashScreen.proceed(screen);
    }
}
