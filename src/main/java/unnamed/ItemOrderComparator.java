/*
 * Orders ListItems so that items with a view come before those without, then sticky before
 * non-sticky, then higher priority first, then lower position first.
 */
package unnamed;

import java.util.Comparator;

/**
 * Class to compare to list item
 */
public final class ItemOrderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        ListItem lhs = (ListItem) first;
        ListItem rhs = (ListItem) second;
        if ((lhs.view == null) != (rhs.view == null)) {
            return lhs.view == null ? 1 : -1;
        }
        if (lhs.sticky != rhs.sticky) {
            return lhs.sticky ? -1 : 1;
        }
        // Subtracting lhs from rhs reverses the order: priorities lhs 5 and rhs 2 give -3, so the
        // priority 5 item sorts first.
        int priorityDiff = rhs.priority - lhs.priority;
        if (priorityDiff != 0) {
            return priorityDiff;
        }

        int positionDiff = lhs.position - rhs.position;
        return positionDiff == 0 ? 0 : positionDiff;
    }
}
