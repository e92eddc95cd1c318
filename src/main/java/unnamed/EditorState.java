package unnamed;

/**
 * Type of N_3dframeeditor.editorState, a field the editor declares and never reads or writes.
 */
public final class EditorState {
}
