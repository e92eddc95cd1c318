// Stand-in for androidx.room's RoomDatabase (room is not on the build path): an open database
// that compiles statements.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class LocalDatabase {
    public final SQLiteDatabase database;

    public LocalDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteStatement compileStatement(String sql) {
        return database.compileStatement(sql);
    }
}
