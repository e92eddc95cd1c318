// Stand-in for androidx.sqlite's wrapper of an open framework database (internal there).
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;

public final class DbRef {
    public final SQLiteDatabase database;

    public DbRef(SQLiteDatabase database) {
        this.database = database;
    }

    public void close() throws IOException {
        database.close();
    }
}
