// Stand-in for androidx.room's SharedSQLiteStatement: one compiled statement reused while free,
// a fresh one while it is in use.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {
    private final LocalDatabase database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private BoundStatement statement;

    public SharedStatement(LocalDatabase database) {
        this.database = database;
    }

    /** The SQL of the statement. */
    public abstract String createQuery();

    public BoundStatement acquire() {
        if (!lock.compareAndSet(false, true)) {
            return new BoundStatement(database.compileStatement(createQuery()));
        }
        if (statement == null) {
            statement = new BoundStatement(database.compileStatement(createQuery()));
        }
        return statement;
    }

    public void release(BoundStatement st) {
        if (st == statement) {
            lock.set(false);
        }
    }
}
