/*
 * Handles SQLite corruption reports by finding the reference for the reported database, logging
 * its path and deleting its files. When the database is still open, the attached database list is
 * read before closing it, and the file of each attached entry is deleted. Otherwise, or when that
 * list cannot be read, only the main database path is deleted.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final OpenHelperCallback callback;
    public final DbRef[] dbRefs;

    public CorruptionHandler(OpenHelperCallback imageLoader, DbRef[] dbRefArr) {
        this.callback = imageLoader;
        this.dbRefs = dbRefArr;
    }

    @Override
    public final void onCorruption(SQLiteDatabase database) {
        DbRef findReference = DbUtils.findReference(this.dbRefs, database);
        // Throws NullPointerException if no callback was supplied.
        this.callback.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + findReference.database.getPath());

        SQLiteDatabase supportDatabase = findReference.database;
        // A closed database cannot list its attachments, so only its own path is deleted.
        if (!supportDatabase.isOpen()) {
            OpenHelperCallback.deleteFile(supportDatabase.getPath());
            return;
        }

        List<Pair<String, String>> list = null;

        try {
            try {
                // A failure here leaves list null, which falls back to deleting the main path.
                list = supportDatabase.getAttachedDbs();
            } catch (SQLiteException e) {
            }

            try {
                findReference.close();
            } catch (IOException e2) {
            }

        } finally {
            // Runs even if an unchecked exception escapes, because only SQLiteException and
            // IOException are caught, so deletion is still attempted.
            if (list != null) {
                for (Pair pair : list) {
                    OpenHelperCallback.deleteFile((String) pair.second);
                }
            } else {
                OpenHelperCallback.deleteFile(supportDatabase.getPath());
            }
        }
    }
}
