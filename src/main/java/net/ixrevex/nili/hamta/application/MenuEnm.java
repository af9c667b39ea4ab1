/*
 * Lists the app's menu entries; each constant carries a numeric id, a string key, title and icon
 * resource ids, the Activity class to open and an enabled flag. getDashBoard and getEnumAll each
 * build a new list of constants in a fixed display order. getMenu maps a key string back to a
 * constant by walking getEnumAll and falls back to NOTHING. Titles and icons stay as resource ids
 * and are turned into text and drawables through Utilitys only when read.
 */
package net.ixrevex.nili.hamta.application;

import android.graphics.drawable.Drawable;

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
import net.ixrevex.nili.hamta.utility.Utilitys;

public enum MenuEnm {

    NOTHING(0, R.string.nim_space, R.drawable.xml_transparent),
    MESSAGES(1, R.string.message, R.drawable.ic_notifications),
    INQUIRY_AUTHENTICITY(2,"Authenticityinquiry", R.string.title_inquiry_authenticity, R.drawable.ic_2, InquiryAuthenticityActivity.class,true),
    ACTIVATION(3,"MobileActivation", R.string.activation, R.drawable.ic_3, ActivationActivity.class,true),
    POSSESSION_TRANSITION(4,"OwnershipTransfer", R.string.possession_transaction, R.drawable.ic_4, PossessionTransitionActivity.class,true),
    ADD_DEVICE(5,"AddDeviceToStuck", R.string.add_divaice, R.drawable.ic_5, AddDeviceActivity.class,true),
    MY_DEVICES(6,"Devices", R.string.my_devices, R.drawable.ic_6, MyDeviceActivity.class,true),
    SIM_CARTS_MANAGEMENT(7,"PhoneNumbers", R.string.selsalia_maneg, R.drawable.ic_7, SelsaLiaManagementActivity.class,true),
    PASSENGER_PHONE_INFORMATION(8,"Tourists", R.string.passenger_phone_info, R.drawable.ic_8, PassengerPhoneInformationActivity.class,true),
    REPAIR_PHONE(9,"RepairedDevices", R.string.repair_phone, R.drawable.ic_9, NorleNixActivity.class,false),
    IMEI_STATUS(10,"ImeiStatus", R.string.imei_status, R.drawable.group_14, ImeiStatusActivity.class,true),
    POSSESSION_TRANSITION_RECORDS(11,"OwnershipTransferHistory", R.string.possession_transaction_record, R.drawable.ic_11, PossessionTransitionRecordsActivity.class,true),
    TUTORIALS(12, R.string.learn, R.drawable.ic_learn,UpdatingActivity.class,true),
    NEWS(13, R.string.announcements, R.drawable.ic_news,UpdatingActivity.class,true),
    MORE(14, R.string.more, R.drawable.ic_menu),
    TICKETING(15,"Tickets", R.string.ticketing, R.drawable.ic_tag, TicketingActivity.class,true),
    HELP_INCIDENT(16,"HelpIncident", R.string.help_incident, R.drawable.ic_help_incident, HelpIncidentActivity.class,true);



    /**
     * Set to null by the three-argument constructor, used by NOTHING, MESSAGES and MORE, so
     * getActivity returns null for those three.
     */
    private Class activity;
    private int id;
    private int icon;
    private int title;
    /**
     * Constants built by constructors that take no key keep this initial value.
     */
    private String key = "";
    /**
     * Only REPAIR_PHONE passes false; the constructors without a status parameter set it to true.
     */
    private boolean status;


    MenuEnm(int id,String key,int title, int icon, Class activity, boolean status){
        this.id = id;
        this.key = key;
        this.title = title;
        this.icon = icon;
        this.activity = activity;
        this.status = status;
    }

    /**
     * Used by TUTORIALS and NEWS, which both open UpdatingActivity and carry no key of their own.
     */
    MenuEnm(int id, int title, int icon, Class activity, boolean status){
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.activity = activity;
        this.status = status;
    }
    MenuEnm(int id, int title, int icon, Class activity){
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.activity = activity;
        this.status = true;
    }
    /**
     * For entries that open no screen: activity is null and status is true.
     */
    MenuEnm(int id, int title, int icon){
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.activity = null;
        this.status = true;
    }

    public int getId() {
        return id;
    }

    /**
     * Resolves the stored resource id through Utilitys on every call instead of keeping the text.
     */
    public String getTitle() {
        return Utilitys.getString(title);
    }

    public Drawable getIcon() {
        return Utilitys.getDrawable(icon);
    }

    public Class getActivity() {
        return activity;
    }

    public String getKey() {
        return key;
    }

    /**
     * Builds a new list of twelve entries in dashboard order, each with its own key; REPAIR_PHONE
     * is included although its status is false, so filtering by isStatus is left to the caller.
     */
    public static List<MenuEnm> getDashBoard(){
        List<MenuEnm> list = new ArrayList<>();
        list.add(POSSESSION_TRANSITION);
        list.add(ACTIVATION);
        list.add(INQUIRY_AUTHENTICITY);
        list.add(TICKETING);
        list.add(HELP_INCIDENT);
        list.add(SIM_CARTS_MANAGEMENT);
        list.add(MY_DEVICES);
        list.add(ADD_DEVICE);
        list.add(IMEI_STATUS);
        list.add(REPAIR_PHONE);
        list.add(PASSENGER_PHONE_INFORMATION);
        list.add(POSSESSION_TRANSITION_RECORDS);
        return list;
    }

    /**
     * Holds sixteen entries, every constant except NOTHING, in ascending id order from 1 to 16;
     * getMenu depends on this order, because the first match wins.
     */
    public static List<MenuEnm> getEnumAll() {
        List<MenuEnm> list = new ArrayList<>();
        list.add(MESSAGES);
        list.add(INQUIRY_AUTHENTICITY);
        list.add(ACTIVATION);
        list.add(POSSESSION_TRANSITION);
        list.add(ADD_DEVICE);
        list.add(MY_DEVICES);
        list.add(SIM_CARTS_MANAGEMENT);
        list.add(PASSENGER_PHONE_INFORMATION);
        list.add(REPAIR_PHONE);
        list.add(IMEI_STATUS);
        list.add(POSSESSION_TRANSITION_RECORDS);
        list.add(TUTORIALS);
        list.add(NEWS);
        list.add(MORE);
        list.add(TICKETING);
        list.add(HELP_INCIDENT);
        return list;
    }

    /**
     * Returns the first constant from getEnumAll whose key, used as a regular expression, matches
     * the whole input; an input matching no key yields NOTHING, which is not in that list and so
     * is never returned as a match. A null key throws NullPointerException at key.matches.
     */
    public static MenuEnm getMenu(String key) {
        for (MenuEnm menuEnm :getEnumAll()) {
            if (key.matches(menuEnm.getKey())) {
                return menuEnm;
            }
        }
        return NOTHING;
    }

    public boolean isStatus() {
        return status;
    }
}
