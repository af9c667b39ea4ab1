package app.contact.picker;

import android.app.Activity;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide cache of the picker's two lists: the numbers from the server and the phone's
 * contacts.
 */
public class ContactCache {

    public interface PermissionCallback {
        void onPermissionChanged(boolean permission);
    }

    /**
     * Created on the first getInstance() and then kept for the life of the process.
     */
    public static ContactCache instance;

    /**
     * True once the server's number list is in contactList; the picker resets it on each open.
     */
    public boolean loaded = false;
    /**
     * Must be set before loadContacts(), because loadContacts() queries this activity's content
     * resolver.
     */
    public Activity activity;
    public PermissionCallback permissionCallback;
    /**
     * Set by ContactPermissionListener once the permission dialog has been answered, whether
     * granted or refused.
     */
    public boolean permissionRequested = false;

    public List<ContactItem> contactList = new ArrayList<>();
    public List<ContactItem> allContacts = new ArrayList<>();

    public static ContactCache getInstance() {
        if (instance == null) {
            instance = new ContactCache();
        }
        return instance;
    }

    public List<ContactItem> getContactList() {
        return contactList;
    }

    public List<ContactItem> getAllContacts() {
        return allContacts;
    }

    /**
     * Reads every phone number of the contacts provider, the number going in the item's email
     * field, then reports the permission as granted. Needs READ_CONTACTS.
     */
    public void loadContacts() {
        // Cleared first, so a second load replaces the list instead of adding duplicate entries.
        allContacts.clear();
        Cursor cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        // A null cursor leaves allContacts empty, but the permission is still reported as granted
        // below.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                // Rows without a number are skipped, and a missing name becomes an empty string.
                if (number != null) {
                    // Spaces are removed from the number: "0912 345 6789" becomes "09123456789".
                    allContacts.add(new ContactItem(name == null ? "" : name, number.replace(" ", "")));
                }
            }
            cursor.close();
        }
        // The callback is optional; with none set, the load finishes silently.
        if (permissionCallback != null) {
            permissionCallback.onPermissionChanged(true);
        }
    }
}
