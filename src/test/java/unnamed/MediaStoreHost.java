/*
 * A content provider for tests that lets code save an image through media URIs and read it back.
 * insert stores the row and stamps date_added, openFile maps each row id to a file in the cache,
 * and query and getType read the same in-memory table. onCreate must run before any other method,
 * because they all use db.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The device's media provider (authority "media"), which Robolectric lacks: inserted rows go into
 * an in-memory table with the time they were added, their bytes into files under the cache, so a
 * saved image can be listed and read back. Register: Robolectric.setupContentProvider(MediaStoreHost.class, "media").
 */
public class MediaStoreHost extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null path makes an in-memory database, which is lost along with the provider.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE media (_id INTEGER PRIMARY KEY, _display_name TEXT, mime_type TEXT, relative_path TEXT, date_added INTEGER)");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The caller's values are copied, so adding the timestamp leaves their object unchanged.
        ContentValues row = new ContentValues(values);
        // Seconds since the epoch, the unit of the MediaStore date_added column.
        row.put("date_added", System.currentTimeMillis() / 1000);
        // The new row id becomes the last path segment, which file() and getType look up.
        return ContentUris.withAppendedId(uri, db.insert("media", null, row));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The Uri is not used: every query reads the one table, filtered only by selection.
        return db.query("media", projection, selection, selectionArgs, null, null, sortOrder);
    }

    /** The stored bytes of one row: cache/media/ID. */
    public File file(Uri uri) {
        // Creates cache/media on demand and names the file by the Uri's last segment, the row id.
        File dir = new File(getContext().getCacheDir(), "media");
        dir.mkdirs();
        return new File(dir, uri.getLastPathSegment());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode string is parsed by the platform; the w modes include create, so a first write
        // makes the file.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        // If no row has that id, stringForQuery throws.
        return DatabaseUtils.stringForQuery(db, "SELECT mime_type FROM media WHERE _id = ?", new String[] {uri.getLastPathSegment()});
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
