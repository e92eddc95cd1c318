// Stand-in for androidx.sqlite's open-helper callback (internal there): deletes a database file
// and its journal files, except an in-memory database.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class OpenHelperCallback {

    public static void deleteFile(String path) {
        if (path == null || path.isEmpty() || path.equalsIgnoreCase(":memory:")) {
            return;
        }
        SQLiteDatabase.deleteDatabase(new File(path));
    }
}
