package net.ixrevex.nili.hamta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import net.ixrevex.nili.hamta.activation.ActivationActivity;
import net.ixrevex.nili.hamta.add_device.AddDeviceActivity;
import net.ixrevex.nili.hamta.barcode_reader.ContinuousCaptureActivity;
import net.ixrevex.nili.hamta.imei_status.ImeiStatusActivity;
import net.ixrevex.nili.hamta.inquiry_authenticity.InquiryAuthenticityActivity;
import net.ixrevex.nili.hamta.my_device.MyDeviceActivity;
import net.ixrevex.nili.hamta.possession_transition.PossessionTransitionActivity;
import net.ixrevex.nili.hamta.utility_view.CustomRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The device jobs: my devices, adding a device, activation, IMEI status and authenticity, scanning. */
public class DevicesTest extends HostTest {

    /** Two pages of devices; the ⋮ menu defines a SIM number from the user's numbers, makes an activation code, opens the transfer. */
    @Test
    public void myDevicesPageAndMenu() {
        loggedIn("0012345679");
        host.launch(open(MyDeviceActivity.class));
        waitForText("350000030000001");
        RecyclerView list = ((CustomRecyclerView) host.find("customRecyclerView")).binding.recyclerView;
        // The page size is 10; scrolling to the end brings the remaining 2.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        host.waitUntil(() -> list.getAdapter().getItemCount() == 12, 10);
        assertEquals(12, list.getAdapter().getItemCount());
        // Back at the top, so position 1 has a laid-out holder; findViewHolderForAdapterPosition
        // returns null otherwise.
        list.scrollToPosition(0);
        host.settle();

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivMenu).performClick();
        host.click("llSimCard");
        host.click("ivItem");
        waitForText("09350000001");
        host.click("09350000001");
        host.click("btnSend");
        waitForText("شماره 09350000001 برای دستگاه ثبت شد.");
        host.back();
        host.back();

        host.click("ivMenu");
        host.click("tvGenerateActivationCode");
        waitForText("کد فعال سازی ساخته شد.");
        // Activation codes are six digits.
        assertTrue(server.lastCode("350000030000001").matches("[0-9]{6}"));
        // the list is loaded again from its first page
        host.waitUntil(() -> list.getAdapter().getItemCount() == 10, 10);
        assertEquals(10, list.getAdapter().getItemCount());
        host.back();
        host.click("ivMenu");
        host.click("tvPossessionTransition");
        assertEquals(PossessionTransitionActivity.class, host.current().getClass());
        assertEquals("350000030000001", host.current().getIntent().getStringExtra("IMEI"));
    }

    /** A twin device: mismatched numbers are refused, 427 asks for the other IMEI (again after a wrong one), 441 for a confirmation. */
    @Test
    public void activation() {
        loggedIn("0012345679");
        host.launch(open(MyDeviceActivity.class));
        waitForText("350000020000016");
        RecyclerView list = ((CustomRecyclerView) host.find("customRecyclerView")).binding.recyclerView;
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivMenu).performClick();
        host.click("tvGenerateActivationCode");
        waitForText("کد فعال سازی ساخته شد.");
        host.back();
        host.click("ivAdd");
        host.click("tvActivation");
        assertEquals(ActivationActivity.class, host.current().getClass());

        String code = server.lastCode("350000020000016");
        // The repeated number differs from the number in its last digit, so the mismatch check
        // fires before any request.
        fill("09121234568", code);
        host.click("btnSend");
        waitForText("تکرار شماره یکسان نیست");
        host.type("cvEtPhoneNumberRep", "09121234567");
        host.click("btnSend");
        waitForText("#btnMyImeiD");
        // This IMEI is not the twin of 350000020000016, so the server refuses it and the other
        // IMEI is asked again.
        host.type("cvEtImeiD", "350000020000015");
        host.click("btnSend");
        waitForText("شناسه دیگر با این دستگاه یکی نیست.");
        host.back();
        // the wrong answer is not sent again with the next try: the other IMEI is asked again
        host.click("btnSend");
        waitForText("#btnMyImeiD");
        host.type("cvEtImeiD", "350000020000017");
        host.click("btnSend");
        waitForText("این دستگاه دوقلو است");
        host.click("tvOk");
        waitForText("دستگاه برای 09121234567 فعال شد.");
    }

    /**
     * Fills the activation form for 09121234567 and 350000020000016. Only the repeated number and
     * the code vary.
     */
    void fill(String repeat, String code) {
        host.type("cvEtPhoneNumber", "09121234567");
        host.type("cvEtPhoneNumberRep", repeat);
        host.type("cvEtImei", "350000020000016");
        host.type("cvEtActivationCode", code);
    }

    /** A twin device seen on the network: the slot count asks for its second IMEI, then 460/465 for its SIM number. */
    @Test
    public void addDevice() {
        loggedIn("0012345679");
        host.launch(open(AddDeviceActivity.class));
        host.type("tete", "350000020000900");
        host.click("btnSend");
        waitForText("#tvImei \"350000020000900\"");
        // The same IMEI a second time is refused as a duplicate.
        host.type("tete", "350000020000900");
        host.click("btnSend");
        waitForText("این شناسه تکراری است");
        // Fourteen digits: the field takes exactly fifteen.
        host.type("tete", "35000002000091");
        host.click("btnSend");
        waitForText("شماره IMEI باید ۱۵ رقم باشد");
        // The twin's second IMEI leads to the prompt for the SIM number it was used with.
        host.type("tete", "350000020000901");
        host.click("btnSend");
        waitForText("شماره سیم کارتی را که در آن بوده وارد کنید");
        host.type("cvEtPhoneNumber", "09121110002");
        host.click("btnSend");
        waitForText("شماره وارد شده با شماره ثبت شده در شبکه یکی نیست");
        // 09121110002 does not match the number on record, and 09121110001 does.
        host.type("cvEtPhoneNumber", "09121110001");
        host.click("btnSend");
        waitForText("دستگاه به انبار شما اضافه شد.");
        // The two IMEIs of a twin show joined by " - ".
        assertTrue(host.screen().contains("350000020000900 - 350000020000901"));
    }

    /** A typed IMEI of the wrong length is refused on the field; the right one gets its status, then its authenticity. */
    @Test
    public void imeiStatusAndAuthenticity() {
        loggedIn("0012345679");
        host.launch(open(ImeiStatusActivity.class));
        // Fourteen digits, refused on the field before the valid IMEI is typed.
        host.type("cvEtImei", "35000001000000");
        host.click("btnSend");
        waitForText("شماره IMEI باید ۱۵ رقم باشد");
        host.type("cvEtImei", "350000010000001");
        host.click("btnSend");
        waitForText("این شناسه در سامانه ثبت شده است.");
        assertTrue(host.screen().contains("Phone A1"));
        host.back();

        host.launch(open(InquiryAuthenticityActivity.class));
        host.type("cvEtImei", "350000090000001");
        host.click("btnSend");
        waitForText("این شناسه در فهرست دستگاه های اصل نیست.");
    }

    /** The camera's scan comes back as the capture screen's result; the phone's own IMEI opens the dialer. */
    @Test
    public void scanAndOwnImei() {
        loggedIn("0012345679");
        // CAMERA is granted first, so the barcode button goes straight to the capture screen
        // asserted next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        host.launch(open(InquiryAuthenticityActivity.class));
        host.click("btnBarcode");
        assertEquals(ContinuousCaptureActivity.class, host.current().getClass());
        host.scan("350000020000010");
        host.click("btnPause");
        // Once the scan is paused, the scanned IMEI shows in brackets.
        assertTrue(host.screen().contains("[350000020000010]"));
        host.click("btnSend");
        waitForText("Phone B2 Dual");

        host.back();
        host.click("btnMyImei");
        host.click("tvImeI2");
        // *#06# is the dialer code that shows the IMEI; in the tel URI, # is percent-encoded as
        // %23.
        assertEquals("tel:*%2306%23", host.lastExternal.getData().toString());
    }
}
