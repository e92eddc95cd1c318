package unnamed;

/**
 * Type of N_LenceEditor's editorHelper field. The editor never reads or writes that field, so
 * the type has no members.
 */
public final class EditorHelper {
}
