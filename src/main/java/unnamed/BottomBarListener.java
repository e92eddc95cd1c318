package unnamed;

/**
 * Told which tab of the template bottom bar was tapped.
 */
public interface BottomBarListener {
    void onTabClicked(BottomBarTab tab);
}
