/*
 * Long-click listener that starts a drag of the pressed view with a plain-text clip whose label
 * and text are both the app's version name, read through the editor object held in arg.
 * onLongClick branches on index, but cases 0 and 1 and default all run the same body, so every
 * index behaves the same. The view is both the shadow source and the local state.
 */
package unnamed;

import android.content.ClipData;
import android.content.pm.PackageManager;
import android.view.View;

import com.frame.photo.flower.collage.N_3dframeeditor;

public final class VersionDragStarterAlt implements View.OnLongClickListener {
    /**
     * Branch selector; 2 and above, or any negative value, go to default, which gives the same
     * result.
     */
    public final int index;
    /**
     * Only its getPackageManager and getPackageName are used, so the lookup targets that object's
     * own package.
     */
    public final N_3dframeeditor arg;

    public VersionDragStarterAlt(N_3dframeeditor context, int i) {
        this.index = i;
        this.arg = context;
    }

    // Every case starts a drag of the view, carrying the app's version name as clip data.
    @Override
    public final boolean onLongClick(View view) {
        N_3dframeeditor context;
        switch (this.index) {
            case 0:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    // A lookup failure becomes an unchecked exception thrown out of onLongClick,
                    // so a click never returns false.
                    throw new RuntimeException(e);
                }
            case 1:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            default:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
        }
    }
}
