/*
 * Holds the picker's observable UI state and reacts when it changes. Setting tabSelection
 * recomputes visibility, button backgrounds and text colours for the current mode, and empties the
 * adapter. It then loads the tab's data: device contacts after a READ_CONTACTS check for CONTACT,
 * otherwise the cached or server phone list. A change to contactChecked refreshes the contact and
 * permission-hint visibility. A change to the search text reapplies the dialog's filter. Each
 * callback casts dialogHost to ContactDialogHost to reach the dialog and the activity.
 */
package app.contact.picker;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.karumi.dexter.Dexter;

import java.util.ArrayList;
import java.util.Objects;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.App;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class ContactPickerState {

    /**
     * CONTACT and MY_NUMBER are selectable tabs. CONTACT_MY_NUMBER is a mode that shows both; the
     * dialog maps it to MY_NUMBER before selecting a tab.
     */
    public enum ContactTab {
        CONTACT,
        MY_NUMBER,
        CONTACT_MY_NUMBER
    }

    public interface ContactDialogCallback {

    }

    public ContactDialogCallback dialogHost;

    public ObservableField<Drawable> rightButtonBackground = new ObservableField<>(Utility.instance.getDrawable(R.drawable.xml_btn_choice_blue_r));
    public ObservableField<Drawable> leftButtonBackground = new ObservableField<>(Utility.instance.getDrawable(R.drawable.xml_btn_unchoice_blue_l));

    // Text Colors
    public ObservableField<Integer> rightTextColor = new ObservableField<>(Utility.instance.getColor(R.color.md_white_1000));
    public ObservableField<Integer> leftTextColor = new ObservableField<>(Utility.instance.getColor(R.color.md_blue_800));

    public ObservableField<String> emptyMessage = new ObservableField<>(Utility.instance.getString(R.string.no_data_contact));
    public ObservableField<String> searchQuery = new ObservableField<>("");

    public ObservableBoolean contactChecked = new ObservableBoolean(false);
    public ObservableBoolean contactVisible = new ObservableBoolean(false);
    public ObservableBoolean contactListVisible = new ObservableBoolean(false);
    public ObservableBoolean permissionHintVisible = new ObservableBoolean(false);
    public ObservableBoolean myNumberVisible = new ObservableBoolean(false);

    /**
     * Starts true. The adapter later sets it from whether the list it was given is empty.
     */
    public ObservableBoolean loadingVisible = new ObservableBoolean(true);

    public ContactPickerState(ContactTab mode, ContactDialogCallback dialogHost) {
        this.dialogHost = dialogHost;
        // These fields are declared further down but assigned here, before the callback that reads
        // them is registered.
        this.tabMode = new ObservableField<>();
        this.tabSelection = new ObservableField<>();
        this.tabMode.set(mode);

        tabSelection.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // In CONTACT_MY_NUMBER mode both the list and the my-number section show, and the
                // segmented buttons mark the selected tab. For example, selecting CONTACT gives
                // the left button the chosen background and white text, and gives the right button
                // the unchosen background and blue text.
                if (tabMode.get().equals(ContactTab.CONTACT_MY_NUMBER)) {
                    contactVisible.set(contactChecked.get() && getTabSelection().equals(ContactTab.CONTACT));
                    contactListVisible.set(true);
                    myNumberVisible.set(true);

                    // Both branches pick the same string, so the empty message does not depend on
                    // the tab.
                    emptyMessage.set(Utility.instance.getString(getTabSelection().equals(ContactTab.MY_NUMBER) ? R.string.no_data_contact : R.string.no_data_contact));

                    rightButtonBackground.set(Utility.instance.getDrawable(getTabSelection().equals(ContactTab.MY_NUMBER) ? R.drawable.xml_btn_choice_blue_r : R.drawable.xml_btn_unchoice_blue_r));
                    leftButtonBackground.set(Utility.instance.getDrawable(getTabSelection().equals(ContactTab.CONTACT) ? R.drawable.xml_btn_choice_blue_l : R.drawable.xml_btn_unchoice_blue_l));

                    rightTextColor.set(Utility.instance.getColor(getTabSelection().equals(ContactTab.MY_NUMBER) ? R.color.md_white_1000 : R.color.md_blue_800));
                    leftTextColor.set(Utility.instance.getColor(getTabSelection().equals(ContactTab.CONTACT) ? R.color.md_white_1000 : R.color.md_blue_800));
                } else {
                    // In a single-tab mode only that mode's section shows, and both buttons get
                    // the same underline background and grey text.
                    contactListVisible.set(Objects.equals(tabMode.get(), ContactTab.CONTACT));
                    myNumberVisible.set(Objects.equals(tabMode.get(), ContactTab.MY_NUMBER));
                    contactVisible.set(contactChecked.get() && getTabSelection().equals(ContactTab.CONTACT));

                    emptyMessage.set(Utility.instance.getString(getTabSelection().equals(ContactTab.MY_NUMBER) ? R.string.no_data_contact : R.string.no_data_contact));

                    rightButtonBackground.set(Utility.instance.getDrawable(R.drawable.xml_under_line));
                    leftButtonBackground.set(Utility.instance.getDrawable(R.drawable.xml_under_line));

                    rightTextColor.set(Utility.instance.getColor(R.color.md_grey_800));
                    leftTextColor.set(Utility.instance.getColor(R.color.md_grey_800));
                }

                ContactDialogHost host = (ContactDialogHost) ContactPickerState.this.dialogHost;
                ContactTab tab = ContactPickerState.this.getTabSelection();

                // Clearing first keeps the previous tab's rows from showing while the new data
                // loads. The null check covers a callback that runs before the dialog has created
                // its adapter.
                if (host.pickerDialog.contactAdapter != null) {
                    if (host.pickerDialog.contactAdapter.contacts == null)
                        host.pickerDialog.contactAdapter.contacts = new ArrayList<>();
                    else
                        host.pickerDialog.contactAdapter.contacts.clear();
                    host.pickerDialog.contactAdapter.notifyDataSetChanged();
                }
                if (tab.equals(ContactTab.CONTACT)) {
                    Utility.instance.hideKeyboard(host.activity);

                    // Loads contacts from the device, asking for the permission first if needed.
                    ContactCache cache = ContactCache.getInstance();

                    // The cache keeps the activity and a new permission callback. That callback
                    // updates contactChecked and reapplies the filter once the permission result
                    // is known.
                    cache.activity = host.activity;
                    cache.permissionCallback = new ContactPermissionCallback(host);
                    cache.permissionRequested = false;
                    // 0 is the value of PackageManager.PERMISSION_GRANTED. If the permission is
                    // granted, contacts load at once; otherwise Dexter asks for it and
                    // ContactPermissionListener receives the answer.
                    if (ContextCompat.checkSelfPermission(App.getContext(), "android.permission.READ_CONTACTS") == 0)
                        cache.loadContacts();
                    else
                        Dexter.withActivity(cache.activity).withPermissions("android.permission.READ_CONTACTS")
                                .withListener(new ContactPermissionListener(cache)).check();
                } else {
                    // The server list is fetched once per dialog: the dialog resets loaded, and
                    // ContactListCallback sets it on success.
                    if (ContactCache.getInstance().loaded)
                        host.pickerDialog.contactAdapter.setContacts(ContactCache.getInstance().getContactList());
                    else
                        WebApiHandler.instance.getPhoneList(new ContactListCallback(host));
                }

                // The permission hint shows only on the CONTACT tab while contactChecked is false.
                permissionHintVisible.set(!contactChecked.get() && getTabSelection().equals(ContactTab.CONTACT));
            }
        });

        contactChecked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                contactVisible.set(contactChecked.get() && getTabSelection().equals(ContactTab.CONTACT));
                permissionHintVisible.set(!contactChecked.get() && getTabSelection().equals(ContactTab.CONTACT));
            }
        });

        // Every change to the search text reruns applyFilter, which reads the query from this
        // field.
        searchQuery.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                ContactDialogHost host = (ContactDialogHost) ContactPickerState.this.dialogHost;
                ContactPickerDialog.applyFilter(host.pickerDialog);
            }
        });
    }

    public ObservableField<ContactTab> tabMode;

    public ObservableField<ContactTab> tabSelection;

    /**
     * Returns null until setTabSelection is first called.
     */
    public ContactTab getTabSelection() {
        return tabSelection.get();
    }

    public void setTabSelection(ContactTab tabSelection) {
        this.tabSelection.set(tabSelection);
    }
}
