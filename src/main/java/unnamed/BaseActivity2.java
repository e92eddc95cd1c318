package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the home, splash, settings, share and editor screens: an AppCompat activity.
 */
public abstract class BaseActivity2 extends AppCompatActivity {
}
