package unnamed;

/**
 * Type of N_uniqframeeditor's editorOptions field, which the editor declares and never reads or
 * writes, so the type has no members.
 */
public final class EditorOptions {
}
