/*
 * Answers media queries from the static rows list, using the fixed column order in COLUMNS, and
 * records each delete URI in deleted while reporting one row removed. Tests fill rows before the
 * code under test queries it and clear it themselves, since both lists are static.
 */
package com.frame.photo.flower.collage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * MediaStore stand-in for the tests (register it under "media"): rows {_data, _id,
 * bucket_display_name, bucket_id}; a selection ending in "column = ?" keeps the rows whose column
 * equals the last argument; deletes are recorded.
 */
public class FakeMediaStore extends ContentProvider {
    static final List<String> COLUMNS = Arrays.asList("_data", "_id", "bucket_display_name", "bucket_id");
    static final List<String[]> rows = new ArrayList<>();
    static final List<Uri> deleted = new ArrayList<>();

    @Override public boolean onCreate() { return true; }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Only a trailing "name = ?" is read: "_id = ?" with args {"7"} keeps the rows whose _id
        // is "7". Any other selection, or a name not in COLUMNS, keeps every row.
        Matcher where = Pattern.compile("(\\w+) ?= ?\\?$").matcher(selection == null ? "" : selection);
        int column = where.find() ? COLUMNS.indexOf(where.group(1)) : -1;
        MatrixCursor cursor = new MatrixCursor(projection);
        for (String[] row : rows) {
            if (column >= 0 && !args[args.length - 1].equals(row[column])) continue;
            Object[] values = new Object[projection.length];
            for (int k = 0; k < projection.length; k++) {
                // Each projected column is copied from the row at its position in COLUMNS.
                values[k] = row[COLUMNS.indexOf(projection[k])];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override public int delete(Uri uri, String selection, String[] args) { deleted.add(uri); return 1; }
    @Override public String getType(Uri uri) { return "image/png"; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
}
