/*
 * Routes a StatusResult according to caseSelector. Selector 0 fills the SettableResult held in
 * target. Any other value uses target as a key into the shared PendingCallbacks map and passes the
 * result to every listener stored under that key.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultCallback implements ResultListener {
    public final int caseSelector;
    public final Object target;

    public ResultCallback(int caseSelector, Object target) {
        this.caseSelector = caseSelector;
        this.target = target;
    }

    @Override // unnamed.ResultListener
    public final void onResult(Object result) {
        // Both branches cast the result and pass it to dispatchResult, where the actual split
        // happens.
        switch (this.caseSelector) {
            case 0:
                dispatchResult((StatusResult) result);
                return;
            default:
                dispatchResult((StatusResult) result);
                return;
        }
    }

    public final void dispatchResult(StatusResult statusResult) {
        switch (this.caseSelector) {
            case 0:
                // A null result is replaced by a StatusResult with code -3, so the SettableResult
                // always receives a value.
                if (statusResult == null) {
                    statusResult = new StatusResult(-3);
                }
                ((SettableResult) this.target).set(statusResult);
                return;
            default:
                ArrayList arrayList;
                synchronized (PendingCallbacks.LOCK) {
                    SimpleMap callbacks = PendingCallbacks.CALLBACKS;
                    // The lookup and the removal happen under one lock, so two callbacks for the
                    // same key can't both take its list. If the key is missing, the method returns
                    // without notifying anyone.
                    arrayList = (ArrayList) callbacks.getOrDefault((String) this.target, null);
                    if (arrayList == null) {
                        return;
                    }
                    callbacks.remove((String) this.target);
                }
                // Listeners are notified outside the lock.
                for (int i = 0; i < arrayList.size(); i++) {
                    ((ResultListener) arrayList.get(i)).onResult(statusResult);
                }
                return;
        }
    }
}
