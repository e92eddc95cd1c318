/*
 * Long-click listener that starts a drag-and-drop of the pressed view, using the app's own version
 * name as both the label and the text of a plain-text clip. The constructor stores a context and
 * an index. onLongClick branches on the index, but all branches, including default, run the same
 * body, so every index value behaves the same. The pressed view is both its own drag shadow and
 * the local state handed to drag listeners. A failed package lookup ends in an unchecked
 * exception.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

public final class VersionDragStarter implements View.OnLongClickListener {
    /**
     * Selects a branch in onLongClick. Values 0 through 28 have their own case, and any other int,
     * negatives included, falls to default with the same result.
     */
    public final int index;
    /**
     * Supplies the package manager and package name, and is read again in each branch when the
     * click happens.
     */
    public final Context arg;

    public VersionDragStarter(Context context, int i) {
        this.index = i;
        this.arg = context;
    }

    // Every case starts a drag of the view, carrying the app's version name as clip data.
    @Override
    public final boolean onLongClick(View view) {
        // Holds this.arg for whichever branch runs; since arg is final, every branch sees the same
        // context.
        Context context;
        // Example: index 7 enters case 7 and index 40 enters default; both start the same drag and
        // return true.
        switch (this.index) {
            // Case 0: the label and the text given to newPlainText both come from getPackageInfo
            // on the app's own package name with flags 0, which asks for no extra package details.
            case 0:
                context = this.arg;
                try {
                    // startDrag receives the clip, a shadow drawn from the view itself, the view
                    // as local state that drop targets read via getLocalState, and flags 0, so no
                    // drag flags are set.
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    // getPackageInfo declares the checked NameNotFoundException; wrapping it keeps
                    // onLongClick's signature and sends the failure up through click dispatch
                    // instead of returning false.
                    throw new RuntimeException(e);
                }
            // Case 1 matches case 0: the package lookup runs twice per click, once for the clip
            // label and once for its text, and both give the same string.
            case 1:
                context = this.arg;
                try {
                    // Returning true tells the framework the long click was consumed, so no
                    // further long-click handling, such as a context menu, follows.
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            // Case 2: versionName is whatever the manifest sets for the installed package, so the
            // label a drop target sees equals the text it receives.
            case 2:
                context = this.arg;
                try {
                    // The shadow builder draws the view passed to onLongClick, so the drag image
                    // matches that view's current look.
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            // Case 3: a click changes no state in this object, so repeated long clicks each start
            // a fresh drag with the same data.
            case 3:
                context = this.arg;
                try {
                    // The view is handed over as local state, which only listeners in the same
                    // activity can read back from the drag event.
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            // Case 4: the branch either returns true after starting the drag or throws; no path
            // returns false.
            case 4:
                context = this.arg;
                try {
                    // newPlainText builds a single-item clip with MIME type text/plain, so targets
                    // that accept plain text can take the version name.
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            // Case 5: the catch covers only the lookups and the startDrag call inside the try; the
            // context assignment sits outside it.
            case 5:
                context = this.arg;
                try {
                    // Flags 0 leaves out the global-drag flag, so the drag is offered only to
                    // views in this app's window.
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            // Case 6: true is returned whatever startDrag reports, since its boolean result is not
            // read.
            case 6:
                context = this.arg;
                try {
                    // Example: with a manifest versionName of 2.1, the clip label and the text of
                    // its single item are both 2.1.
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            // Case 7 takes the same path as the default branch, so index 7 would behave the same
            // without this case.
            case 7:
                context = this.arg;
                try {
                    // getPackageName returns this context's own package, so the lookup always
                    // targets the installed app itself.
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            // Case 8: the clip carries only the version name; the index is never put into the drag
            // data.
            case 8:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            // Case 9: the view is the only input from the framework, and it serves as drag source,
            // shadow source and local state.
            case 9:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            // Case 10: the shadow's touch point comes from DragShadowBuilder's default, which
            // places it at the centre of the shadow.
            case 10:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            // Case 11: on failure, the RuntimeException keeps the NameNotFoundException as its
            // cause, so the stack trace shows the original lookup error.
            case 11:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            // Case 12: for any index, the drop target receives a DragEvent whose clip description
            // carries the version name as its label.
            case 12:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            // Case 13: the branches share no code, so a change to the drag data must be made in
            // every case and in default to keep them consistent.
            case 13:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            // Case 14, traced: arg supplies the package, the version name fills the clip, the view
            // drags itself as shadow and local state, and true is returned.
            case 14:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            case 15:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            // Case 16: nothing here depends on the view's class, so any View subclass wired to
            // this listener can be dragged.
            case 16:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            case 17:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            // Case 18: the catch handles only NameNotFoundException; other runtime errors from
            // startDrag pass through unchanged.
            case 18:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            case 19:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            // Case 20: the listener is not tied to one view; one instance can serve several views,
            // each dragging itself.
            case 20:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            case 21:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            // Case 22: this listener does no drop handling; whatever reads the clip must be
            // registered as a drag listener on the target view.
            case 22:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            case 23:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            // Case 24: return true is reached only after startDrag returns, so the drag has been
            // requested before the click is reported as handled.
            case 24:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            case 25:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            // Case 26: the two arguments are equal strings, so a target can read the version from
            // either the description's label or the text of item 0.
            case 26:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            case 27:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            // Case 28 is the last numbered case; index 29 and above, like negative values, go to
            // default.
            case 28:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            // Default catches every index without its own case and ends in the same drag, so no
            // index is left unhandled.
            default:
                context = this.arg;
                try {
                    view.startDrag(ClipData.newPlainText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName), new View.DragShadowBuilder(view), view, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    // A failed package lookup here ends the click with an unchecked exception, as
                    // in every numbered case.
                    throw new RuntimeException(e);
                }
        }
    }
}
