// Stand-in for the head unit's disc media provider (authority "Disc"), which lives in the head
// unit's system image and lists the files of the loaded disc. One SQLite table per list it serves
// (content://Disc/audio, video, photo, media) with the columns _id, parentid, isfile, filename;
// the rows are those a run inserts. Registered under Robolectric with
// Robolectric.setupContentProvider(DiscMediaProvider.class, DiscMediaProvider.AUTHORITY).
package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class DiscMediaProvider extends ContentProvider {
    public static final String AUTHORITY = "Disc";
    private static final String[] LISTS = {"audio", "video", "photo", "media"};

    private SQLiteDatabase mDb;

    @Override
    public boolean onCreate() {
        mDb = SQLiteDatabase.create(null);
        for (String list : LISTS) {
            mDb.execSQL("CREATE TABLE " + list + " (_id INTEGER PRIMARY KEY, parentid INTEGER,"
                    + " isfile INTEGER, filename TEXT)");
        }
        return true;
    }

    private static String table(Uri uri) {
        String list = uri.getLastPathSegment();
        for (String known : LISTS) {
            if (known.equals(list)) {
                return known;
            }
        }
        throw new IllegalArgumentException("unknown list " + uri);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return mDb.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = mDb.insertOrThrow(table(uri), null, values);
        return Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return mDb.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return mDb.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
