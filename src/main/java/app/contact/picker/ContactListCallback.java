/*
 * Handles the server's phone-list reply for the number tab. On success it rebuilds the shared
 * ContactCache list with one entry per returned key, each with an empty name, and marks the cache
 * loaded so later tab switches reuse it. It then shows that list. On failure it only empties the
 * adapter. Both paths clear the session token's loaded flag.
 */
package app.contact.picker;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

import app.session.SessionHolder;

public class ContactListCallback implements WebApiHandler.GetPhoneListCallback {

    public final ContactDialogHost host;

    public ContactListCallback(ContactDialogHost host) {
        this.host = host;
    }

    @Override
    public void onSuccess(ResponseGeneric<List<KeyValue>> response) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        ContactCache.getInstance().getContactList().clear();
        // Each key becomes the entry's number; the values are not used.
        for (KeyValue item : response.getData()) {
            ContactCache.getInstance().getContactList().add(new ContactItem("", item.getKey()));
        }
        ContactCache.getInstance().loaded = true;
        host.pickerDialog.contactAdapter.setContacts(ContactCache.getInstance().getContactList());
    }

    @Override
    public void onFailure(String message) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        ContactAdapter contactAdapter = host.pickerDialog.contactAdapter;
        if (contactAdapter.contacts == null)
            contactAdapter.contacts = new ArrayList<>();
        else
            contactAdapter.contacts.clear();
        // Unlike setContacts, this path leaves loadingVisible unchanged.
        contactAdapter.notifyDataSetChanged();
    }
}
