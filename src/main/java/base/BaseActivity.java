package base;

import android.app.Activity;

/**
 * Base of the styled-text screen: a plain Activity.
 */
public class BaseActivity extends Activity {
}
