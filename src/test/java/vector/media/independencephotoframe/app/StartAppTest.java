/*
 * Launches the app from the manifest's launcher intent, waits out the splash delay on the main
 * looper, and checks that the home screen follows. start turns any intent into a set-up activity,
 * and shoot renders that activity's decor view to a file.
 */
package vector.media.independencephotoframe.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import vector.media.independencephotoframe.app.SplashExit.activities.SplashScreen;

/**
 * Starts the app the way its launcher does: the manifest's launcher activity, then the screen it
 * goes on to. Each window is saved as a PNG under target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherOpensTheHomeScreen() throws Exception {
        // The launch intent comes from the package manager, so it follows whichever activity the
        // manifest marks as launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launch);
        Activity splash = start(launch);
        shoot(splash, "1-launcher");

        // the splash goes on by itself after its delay, not before (shoot has idled 100 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.SPLASH_DELAY - 200));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Clock so far: 100 ms from shoot plus SPLASH_DELAY - 200 is 100 ms short of the delay;
        // 200 more puts it 100 ms past.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(splash.isFinishing());
        Activity home = start(next);
        assertEquals("SplashActivity", home.getClass().getSimpleName());
        shoot(home, "2-home");
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws Exception {
        // Loads the class named in the intent's component and builds it with that intent, so its
        // extras reach getIntent; setup runs the activity from create through resume.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void shoot(Activity a, String name) throws Exception {
        // Idling first lets posted work and layout finish before the decor is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View decor = a.getWindow().getDecorView();
        // The decor size comes from the window laid out in setup; a zero width or height would
        // make createBitmap throw.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        // The output root is the app.outDir system property, falling back to target.
        File f = new File(System.getProperty("app.outDir", "target"), "screenshots/" + name + ".png");
        f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
