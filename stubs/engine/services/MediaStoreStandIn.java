package services;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

/**
 * Stand-in for Android's media store provider (authority media), which the Robolectric host
 * lacks: the images table of each storage volume (content://media/VOLUME/images/media) with the
 * columns NativeApp.getImageList reads (_data, mime_type, latitude), in an in-memory SQLite table.
 * A test puts images in with ContentResolver.insert on MediaStore.Images.Media.getContentUri(volume).
 */
public class MediaStoreStandIn extends ContentProvider {
    private SQLiteDatabase db;

    public static void install() {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, volume TEXT, _data TEXT, mime_type TEXT,"
                + " latitude REAL, longitude REAL)");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put("volume", uri.getPathSegments().get(0));
        return ContentUris.withAppendedId(uri, db.insert("images", null, row));
    }

    /** The rows of the uri's volume that meet the selection. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] args = new String[selectionArgs == null ? 1 : selectionArgs.length + 1];
        // Only the volume segment is read, so a uri naming one image by id still gives every row
        // of its volume, where Android gives that one row.
        args[0] = uri.getPathSegments().get(0);
        if (selectionArgs != null)
            System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        return db.query("images", projection, "volume=?" + (selection == null ? "" : " AND (" + selection + ")"), args,
                null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update " + uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("delete " + uri);
    }
}
