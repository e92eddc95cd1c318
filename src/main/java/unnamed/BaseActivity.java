package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the older picker and collage screens, which build their views in their own onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
