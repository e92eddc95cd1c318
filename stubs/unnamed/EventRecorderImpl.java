// Stand-in for the mobile-ads SDK's event recorder (not rebuilt here): keeps the events in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EventRecorderImpl implements EventRecorder {
    public final List<Object> events = new ArrayList<>();

    @Override
    public synchronized void record(Object event) {
        events.add(event);
    }
}
