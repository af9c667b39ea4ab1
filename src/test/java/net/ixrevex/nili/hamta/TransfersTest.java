package net.ixrevex.nili.hamta;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import host.PhoneContacts;

import net.ixrevex.nili.hamta.passenger_phone_information.PassengerPhoneInformationActivity;
import net.ixrevex.nili.hamta.possession_transition.PossessionTransitionActivity;
import net.ixrevex.nili.hamta.possession_transition_records.PossessionTransitionRecordsActivity;
import net.ixrevex.nili.hamta.repair_phone.NorleNixActivity;
import net.ixrevex.nili.hamta.sim_carts_management.SelsaLiaManagementActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The transfer jobs: ownership transfer and its records, SIM numbers, passenger phones, repaired devices. */
public class TransfersTest extends HostTest {

    /** Sends the form and confirms the sheet; the answer's rows show in a dialog. */
    void sendTransfer() {
        // The first click sends the form; tvOk confirms the sheet.
        host.click("btnSend");
        host.click("tvOk");
    }

    /** An empty IMEI and a wrong number are refused on the form; the scanned IMEI goes to the buyer's number. */
    @Test
    public void transferByMobile() {
        loggedIn("0012345679");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        host.launch(open(PossessionTransitionActivity.class));
        // Ten digits are refused, and the empty IMEI is refused on the same send.
        host.type("cvEtBuyer", "0912000000");
        host.click("btnSend");
        waitForText("شماره تلفن همراه صحیح نمی‌باشد");
        assertTrue(host.screen().contains("شماره IMEI باید ۱۵ رقم باشد"));
        host.click("btnBarcode");
        host.scan("350000010000001");
        // Pause closes the scanner with the scanned IMEI kept.
        host.click("btnPause");
        assertTrue(host.screen().contains("[350000010000001]"));
        host.type("cvEtBuyer", "09120000002");
        sendTransfer();
        waitForText("مالکیت دستگاه منتقل شد.");
        assertTrue(host.screen().contains("\"09120000002\""));
    }

    /** The IMEIs of a twin device handed in by My devices, to a registered national code. */
    @Test
    public void transferByNationalCode() {
        loggedIn("0012345679");
        // Two IMEIs come joined by "-" and show joined by " - ".
        host.launch(open(PossessionTransitionActivity.class).putExtra("IMEI", "350000020000010-350000020000011"));
        host.click("tvNationalCode");
        // This code is refused; 0023456787, which differs only in the last digit, is accepted.
        host.type("cvEtBuyer", "0023456788");
        host.click("btnSend");
        waitForText("لطفا کدملی را صحیح وارد کنید!");
        host.type("cvEtBuyer", "0023456787");
        sendTransfer();
        waitForText("مالکیت دستگاه منتقل شد.");
        assertTrue(host.screen().contains("350000020000010 - 350000020000011"));
    }

    /** A transfer shows in the seller's sent records and in the buyer's received ones. */
    @Test
    public void recordsSentAndReceived() {
        loggedIn("0012345679");
        host.launch(open(PossessionTransitionRecordsActivity.class));
        waitForText("ارسال انتقال مالکیت برای شما ثبت نشده است.");
        host.launch(open(PossessionTransitionActivity.class).putExtra("IMEI", "350000010000005"));
        host.type("cvEtBuyer", "09120000002");
        sendTransfer();
        waitForText("مالکیت دستگاه منتقل شد.");
        // Two backs close the result and the form, back to the records, which are reloaded by the
        // pull.
        host.back();
        host.back();
        host.pull("customRecyclerView");
        waitForText("350000010000005");

        // Logging in as the buyer shows the same transfer among received ones.
        loggedIn("0023456787");
        host.launch(open(PossessionTransitionRecordsActivity.class));
        host.click("دریافتی");
        waitForText("350000010000005");
    }

    /** The list (a tap makes a number the default), a typed number (a wrong one first), a default one picked from the phone's
     * contacts; a phone-number login may not add one. */
    @Test
    public void simNumbers() {
        // The contact's number has spaces, but it comes back as 09351234567.
        PhoneContacts.install("Sara Karimi", "0935 123 4567");
        loggedIn("0012345679");
        host.launch(open(SelsaLiaManagementActivity.class));
        waitForText("09350000001");
        host.click("09350000001");
        // After the tap, 09350000001 is marked as the main number.
        waitForText("#tvPhone \"09350000001\"\n  MaterialTextView #tvDes \"شماره اصلی\"");
        host.click("ivAdd");
        host.type("cvEtPhoneNumber", "0912");
        host.click("btnSend");
        waitForText("شماره تلفن همراه صحیح نمی‌باشد");
        host.type("cvEtPhoneNumber", "09121112222");
        host.click("btnSend");
        waitForText("شماره 09121112222 اضافه شد.");
        host.click("ibClose");
        waitForText("09121112222");

        host.click("ivAdd");
        host.click("ivItem");
        waitForText("#tvMail \"09121112222\"");
        host.click("tvContact");
        host.click("Sara Karimi");
        host.click("checkBoxItem");
        host.click("btnSend");
        waitForText("شماره 09351234567 پیش فرض شد.");
        host.click("ibClose");
        waitForText("09351234567");
        assertTrue(host.screen().contains("#tvPhone \"09351234567\"\n  MaterialTextView #tvDes \"شماره اصلی\""));

        // a phone-number login is sent to register instead of adding
        loggedInByPhone("09120000001");
        host.launch(open(SelsaLiaManagementActivity.class));
        host.click("ivAdd");
        assertTrue(host.screen().contains("#btnRegister"));
    }

    /** Ten requests a page: the next page comes on scrolling to the end, a pull starts again from the first. */
    @Test
    public void passengerPhones() {
        loggedIn("0012345679");
        host.launch(open(PassengerPhoneInformationActivity.class));
        // The closing quote keeps "1" from matching rows 10 to 12.
        waitForText("مسافر 1\"");
        host.scroll("customRecyclerView");
        // The first scroll asks for the next page; the second, after the wait, shows row 12.
        host.waitFor(1);
        host.scroll("customRecyclerView");
        waitForText("مسافر 12");
        host.pull("customRecyclerView");
        waitForText("مسافر 1\"");
        // The pull starts again from page one, so row 12 is gone.
        assertFalse(host.screen().contains("مسافر 12"));
    }

    /** The list, a repair with its new IMEI (a short one and a taken one first), and cancelling it. */
    @Test
    public void repairs() {
        loggedIn("0012345679");
        host.launch(open(NorleNixActivity.class));
        waitForText("350000010000904");
        host.click("ivAdd");
        host.click("cvEtChoiceDevice");
        waitForText("350000030000001");
        host.click("viewOnClick");
        // Eight digits are refused, then an IMEI already on record, before a new one is accepted.
        host.type("cvEtImeiNew", "35000001");
        host.click("btnSend");
        waitForText("شناسه جدید باید ۱۵ رقم باشد");
        host.type("cvEtImeiNew", "350000010000001");
        host.click("btnSend");
        waitForText("شناسه 350000010000001 قبلا ثبت شده است.");
        host.type("cvEtImeiNew", "350000030000906");
        host.click("btnSend");
        waitForText("ثبت شد");
        // Two backs close the result and the form; the pull reloads the list with the new repair.
        host.back();
        host.back();
        host.pull("customRecyclerView");
        waitForText("350000030000906");
        host.click("btnCancelRequest");
        host.waitUntil(() -> !host.screen().contains("350000030000906"), 10);
        assertFalse(host.screen().contains("350000030000906"));
    }
}
