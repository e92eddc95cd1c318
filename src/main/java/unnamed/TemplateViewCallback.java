package unnamed;

/**
 * Told when a layout is picked in the template panel.
 */
public interface TemplateViewCallback {
    void onTemplateSelected(TemplateResource template);
}
