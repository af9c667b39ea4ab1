/*
 * Defines the fixed set of home-screen menu entries, each pairing a numeric id, a server key
 * string, a title string resource, an icon resource, the activity to open and an enabled flag.
 * Four constructor overloads build the constants and fill any missing part with an empty key, no
 * activity and an enabled status. getEnumAll and getDashBoard return fresh lists in two different
 * orders, and getMenu maps a server key back to an entry by searching getEnumAll, falling back to
 * NOTHING.
 */
package app.messages;

import android.graphics.drawable.Drawable;

import net.ixrevex.nili.hamta.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.activation.ActivationActivity;
import net.ixrevex.nili.hamta.add_device.AddDeviceActivity;
import net.ixrevex.nili.hamta.help_incident.HelpIncidentActivity;
import net.ixrevex.nili.hamta.imei_status.ImeiStatusActivity;
import net.ixrevex.nili.hamta.inquiry_authenticity.InquiryAuthenticityActivity;
import net.ixrevex.nili.hamta.my_device.MyDeviceActivity;
import net.ixrevex.nili.hamta.passenger_phone_information.PassengerPhoneInformationActivity;
import net.ixrevex.nili.hamta.possession_transition.PossessionTransitionActivity;
import net.ixrevex.nili.hamta.possession_transition_records.PossessionTransitionRecordsActivity;
import net.ixrevex.nili.hamta.repair_phone.NorleNixActivity;
import net.ixrevex.nili.hamta.sim_carts_management.SelsaLiaManagementActivity;
import net.ixrevex.nili.hamta.ticketing.main.TicketingActivity;
import net.ixrevex.nili.hamta.updating_page.UpdatingActivity;

public enum HomeMenuItem {
    /**
     * NOTHING is the fallback returned by getMenu and is left out of both lists below.
     */
    NOTHING(0, R.string.nim_space, R.drawable.xml_transparent),
    MESSAGES(1, R.string.message, R.drawable.ic_notifications),
    /**
     * Entries built with the six-argument constructor carry the server key that getMenu matches
     * against; the shorter constructors leave the key empty.
     */
    INQUIRY_AUTHENTICITY(2, "Authenticityinquiry", R.string.title_inquiry_authenticity, R.drawable.ic_2, InquiryAuthenticityActivity.class, true),
    ACTIVATION(3, "MobileActivation", R.string.activation, R.drawable.ic_3, ActivationActivity.class, true),
    POSSESSION_TRANSITION(4, "OwnershipTransfer", R.string.possession_transaction, R.drawable.ic_4, PossessionTransitionActivity.class, true),
    ADD_DEVICE(5, "AddDeviceToStuck", R.string.add_divaice, R.drawable.ic_5, AddDeviceActivity.class, true),
    MY_DEVICES(6, "Devices", R.string.my_devices, R.drawable.ic_6, MyDeviceActivity.class, true),
    SIM_CARTS_MANAGEMENT(7, "PhoneNumbers", R.string.selsalia_maneg, R.drawable.ic_7, SelsaLiaManagementActivity.class, true),
    PASSENGER_PHONE_INFORMATION(8, "Tourists", R.string.passenger_phone_info, R.drawable.ic_8, PassengerPhoneInformationActivity.class, true),
    /**
     * REPAIR_PHONE is the only constant built with status false; every other entry reports true
     * from isStatus.
     */
    REPAIR_PHONE(9, "RepairedDevices", R.string.repair_phone, R.drawable.ic_9, NorleNixActivity.class, false),
    IMEI_STATUS(10, "ImeiStatus", R.string.imei_status, R.drawable.group_14, ImeiStatusActivity.class, true),
    POSSESSION_TRANSITION_RECORDS(11, "OwnershipTransferHistory", R.string.possession_transaction_record, R.drawable.ic_11, PossessionTransitionRecordsActivity.class, true),
    /**
     * TUTORIALS and NEWS both open UpdatingActivity.
     */
    TUTORIALS(12, R.string.learn, R.drawable.ic_learn, UpdatingActivity.class, true),
    NEWS(13, R.string.announcements, R.drawable.ic_news, UpdatingActivity.class, true),
    /**
     * MORE has no activity, so getActivity returns null for it, as it does for NOTHING and
     * MESSAGES.
     */
    MORE(14, R.string.more, R.drawable.ic_menu),
    TICKETING(15, "Tickets", R.string.ticketing, R.drawable.ic_tag, TicketingActivity.class, true),
    HELP_INCIDENT(16, "HelpIncident", R.string.help_incident, R.drawable.ic_help_incident, HelpIncidentActivity.class, true);

    private int id;
    private String key;
    private int icon;
    /**
     * title and icon hold resource ids from R, and the getters resolve them only when called.
     */
    private int title;
    private Class activity;
    private boolean status;

    HomeMenuItem(int id, int title, int icon) {
        this.id = id;
        this.key = "";
        this.title = title;
        this.icon = icon;
        this.activity = null;
        this.status = true;
    }

    HomeMenuItem(int id, int title, int icon, Class activity) {
        this.id = id;
        this.key = "";
        this.title = title;
        this.icon = icon;
        this.activity = activity;
        this.status = true;
    }

    HomeMenuItem(int id, int title, int icon, Class activity, boolean status) {
        this.id = id;
        this.key = "";
        this.title = title;
        this.icon = icon;
        this.activity = activity;
        this.status = status;
    }

    HomeMenuItem(int id, String key, int title, int icon, Class activity, boolean status) {
        this.id = id;
        this.key = key;
        this.title = title;
        this.icon = icon;
        this.activity = activity;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    /**
     * Resolves the stored resource id through Utility.instance on each call rather than caching
     * the text.
     */
    public String getTitle() {
        return Utility.instance.getString(title);
    }

    public Drawable getIcon() {
        return Utility.instance.getDrawable(icon);
    }

    public Class getActivity() {
        return activity;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * Builds a new list on each call holding every constant except NOTHING, in ascending id order
     * from 1 to 16, so callers may change the returned list without affecting other callers.
     */
    public static List<HomeMenuItem> getEnumAll() {
        List<HomeMenuItem> lst = new ArrayList<>();
        lst.add(MESSAGES);
        lst.add(INQUIRY_AUTHENTICITY);
        lst.add(ACTIVATION);
        lst.add(POSSESSION_TRANSITION);
        lst.add(ADD_DEVICE);
        lst.add(MY_DEVICES);
        lst.add(SIM_CARTS_MANAGEMENT);
        lst.add(PASSENGER_PHONE_INFORMATION);
        lst.add(REPAIR_PHONE);
        lst.add(IMEI_STATUS);
        lst.add(POSSESSION_TRANSITION_RECORDS);
        lst.add(TUTORIALS);
        lst.add(NEWS);
        lst.add(MORE);
        lst.add(TICKETING);
        lst.add(HELP_INCIDENT);
        return lst;
    }

    /**
     * Returns the first entry in getEnumAll order whose key, used as a regular expression, matches
     * the whole given string. For example, "Devices" gives MY_DEVICES, while "MyDevices" gives
     * NOTHING because String.matches needs a full match. A null key throws NullPointerException.
     */
    public static HomeMenuItem getMenu(String key) {
        for (HomeMenuItem home : HomeMenuItem.getEnumAll()) {
            if (key.matches(home.getKey()))
                return home;
        }
        return NOTHING;
    }

    /**
     * Returns a new list of the twelve entries shown on the dashboard, in a display order that
     * differs from id order; MESSAGES, TUTORIALS, NEWS, MORE and NOTHING are left out.
     */
    public static List<HomeMenuItem> getDashBoard() {

        List<HomeMenuItem> lst = new ArrayList<>();

        lst.add(POSSESSION_TRANSITION);
        lst.add(ACTIVATION);
        lst.add(INQUIRY_AUTHENTICITY);
        lst.add(TICKETING);
        lst.add(HELP_INCIDENT);
        lst.add(SIM_CARTS_MANAGEMENT);
        lst.add(MY_DEVICES);
        lst.add(ADD_DEVICE);
        lst.add(IMEI_STATUS);
        lst.add(REPAIR_PHONE);
        lst.add(PASSENGER_PHONE_INFORMATION);
        lst.add(POSSESSION_TRANSITION_RECORDS);
        return lst;
    }

}
