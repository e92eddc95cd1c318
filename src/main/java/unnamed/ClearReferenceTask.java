/*
 * Background task that drops the render step config's instance reference and yields null.
 */
package unnamed;

public final class ClearReferenceTask
extends AsyncResultTask {
    @Override
    public final Object doInBackground(Object[] objectArray) {
        this.config.instance = null;
        return null;
    }

    public ClearReferenceTask(RenderStep renderStep) {
        super(renderStep);
    }
}
