// Stand-in for androidx.sqlite's SupportSQLiteStatement over a framework statement.
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class BoundStatement {
    public final SQLiteStatement delegate;

    public BoundStatement(SQLiteStatement delegate) {
        this.delegate = delegate;
    }
}
