package unnamed;

/**
 * The text editor panel slot of the collage screens; the screens only ever clear it.
 */
public interface TextEditor {
}
