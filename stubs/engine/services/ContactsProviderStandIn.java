package services;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.List;

import org.robolectric.Robolectric;

/**
 * Stand-in for Android's contacts provider (authority com.android.contacts), which the Robolectric
 * host lacks. It keeps ContactsContract.Data rows with the columns contacts.ContactsAccessor
 * queries (_id, contact_id, lookup, display_name, mimetype, data1..data10) in an in-memory SQLite
 * table, answers Data queries and the Contacts filter query from them, and takes the contacts a
 * test puts in with ContentResolver.insert on Data.CONTENT_URI.
 */
public class ContactsProviderStandIn extends ContentProvider {
    private SQLiteDatabase db;

    public static void install() {
        Robolectric.setupContentProvider(ContactsProviderStandIn.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, lookup TEXT,"
                + " display_name TEXT, mimetype TEXT, data1, data2, data3, data4, data5, data6, data7, data8, data9, data10)");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Unlike Android's provider, which takes a raw_contact_id and works out contact_id, lookup
        // and display_name itself, this stores the given columns as they are, so a test must set
        // them.
        return ContentUris.withAppendedId(uri, db.insert("data", null, values));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        if (path.size() == 3 && path.get(0).equals("contacts") && path.get(1).equals("filter")) {
            // one row per contact whose name has a word starting with the filter text
            String contacts = "(SELECT contact_id AS _id, lookup, display_name FROM data GROUP BY contact_id)";
            return db.query(contacts, projection, "(' ' || display_name) LIKE ?", new String[] {"% " + path.get(2) + "%"},
                    null, null, sortOrder);
        }
        // Every other uri is read from the data table, Contacts.CONTENT_URI included, where
        // Android answers each table with its own rows.
        return db.query("data", projection, selection, selectionArgs, null, null, sortOrder);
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
