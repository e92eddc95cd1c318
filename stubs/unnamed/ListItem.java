// Stand-in for androidx.recyclerview's GapWorker prefetch task (package-private there).
package unnamed;

public class ListItem {
    public Object view;
    public boolean sticky;
    public int priority;
    public int position;
}
