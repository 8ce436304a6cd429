// Stand-in for the support library's base activity that MainActivity extends. MainActivity
// calls nothing beyond android.app.Activity, so this is a plain Activity.
package e;

import android.app.Activity;

public class m_2 extends Activity {
}
