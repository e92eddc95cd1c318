package unnamed;

/**
 * Receives TemplateTopBar's buttons (see TopBarClickListener): 1 back, 4 save, 5 the bar's third
 * action.
 */
public interface TopBarListener {
    void onAction(int action);
}
