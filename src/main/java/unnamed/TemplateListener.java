package unnamed;

/**
 * A collage editor that can switch its template: PositionClickListener (code 18, the template
 * strip) calls this with the tapped position.
 */
public interface TemplateListener {
    void showLayoutVariant(int layoutIndex);
}
