package unnamed;

/** The picked-photo strip tells its bar that a chip was removed. */
public interface PhotoBarListener {
    void onItemDeleted();
}
