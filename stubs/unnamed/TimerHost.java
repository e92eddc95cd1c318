// Stand-in for WorkManager's WorkTimer (internal there), the owner of a timer thread factory.
package unnamed;

public class TimerHost {
}
