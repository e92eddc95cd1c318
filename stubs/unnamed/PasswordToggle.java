// Stand-in for the internal state of a show/hide-password text field (decompiled library code that
// unnamed/AlphaAnimatorListener animates): the two toggle icons and the view they are drawn in.
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public class PasswordToggle {
    /** Icon shown while the password is hidden. */
    public Drawable firstIcon;
    /** Icon shown while the password is visible. */
    public Drawable secondIcon;
    /** The field the icons are drawn in; redrawn as they fade. */
    public View hostView;
}
