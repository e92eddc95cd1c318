/*
 * Creates threads in one of two modes. Mode 0 wraps each runnable in a PriorityThread with the
 * stored name and a nextId of 10. Mode 1 takes threads from the default factory and names each one
 * with a counter that rises by one per thread.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final Object name;
    public final int mode;
    /**
     * In mode 0 it stays 10; in mode 1 it starts at 0, so threads are named
     * WorkManager-WorkTimer-thread-0, then -1, and so on.
     */
    public int nextId;

    public NamedThreadFactory() {
        this.mode = 0;
        this.name = "fonts-androidx";
        this.nextId = 10;
    }

    public NamedThreadFactory(String name) {
        this.mode = 0;
        this.name = name;
        this.nextId = 10;
    }

    public NamedThreadFactory(TimerHost host) {
        this.mode = 1;
        this.name = host;
        this.nextId = 0;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                return new PriorityThread(runnable, (String) this.name, this.nextId);
            default:
                Thread newThread = Executors.defaultThreadFactory().newThread(runnable);
                newThread.setName("WorkManager-WorkTimer-thread-" + this.nextId);
                this.nextId++;
                return newThread;
        }
    }
}
