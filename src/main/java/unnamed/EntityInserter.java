/*
 * Inserts one entity by borrowing a shared statement, letting the subclass bind its values and
 * executing the insert; the statement is released even when binding or the insert throws.
 */
package unnamed;

public abstract class EntityInserter extends SharedStatement {
    public abstract void bind(BoundStatement st, Object entity);

    public final void insert(Object obj) {
        BoundStatement st = acquire();
        try {
            bind(st, obj);
            st.delegate.executeInsert();
        } finally {
            release(st);
        }
    }

    public EntityInserter(LocalDatabase database) {
        super(database);
    }
}
