// Stand-in for androidx.sqlite's lookup of the wrapper of a framework database (internal there):
// the wrapper kept in refs[0] is reused while it wraps that database, otherwise a new one is kept.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DbUtils {

    public static DbRef findReference(DbRef[] refs, SQLiteDatabase database) {
        DbRef ref = refs[0];
        if (ref == null || ref.database != database) {
            ref = new DbRef(database);
            refs[0] = ref;
        }
        return ref;
    }
}
