// Stand-in of a device part (Robolectric has none): the phone's contacts provider.
package host;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's contacts, as the host's device has them: a contacts provider (Robolectric has none)
 * answering phone-number queries from the names and numbers given, with READ_CONTACTS allowed.
 */
public class PhoneContacts extends ContentProvider {

    static final List<String[]> CONTACTS = new ArrayList<>();

    /** Puts the contacts (name, number, name, number ...) on the device. */
    public static void install(String... namesAndNumbers) {
        CONTACTS.clear();
        for (int i = 0; i + 1 < namesAndNumbers.length; i += 2) {
            CONTACTS.add(new String[]{namesAndNumbers[i], namesAndNumbers[i + 1]});
        }
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Each contact's display name and number, in the columns asked for. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // Every contact is returned for any URI, selection and sort order, unlike Android's
        // contacts provider, which filters and sorts by them.
        for (String[] contact : CONTACTS) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = ContactsContract.CommonDataKinds.Phone.NUMBER.equals(projection[i]) ? contact[1] : contact[0];
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
