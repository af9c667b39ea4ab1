package net.ixrevex.nili.hamta;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import net.ixrevex.nili.hamta.application.App;
import net.ixrevex.nili.hamta.help_incident.HelpIncidentActivity;
import net.ixrevex.nili.hamta.ticketing.create.main.AddTicketActivity;
import net.ixrevex.nili.hamta.ticketing.detail.TicketDetailActivity;
import net.ixrevex.nili.hamta.ticketing.main.TicketingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ticket jobs: support tickets and incident help, from their screens to the stand-in server and back. */
public class TicketsTest extends HostTest {

    @Before
    public void login() {
        loggedIn("0012345679");
        // Camera and storage are granted up front, so the camera and gallery flows run without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** A picture file, as the camera or the gallery would give it. */
    String pictureFile() throws IOException {
        // The same file name is reused, so each call overwrites it. It holds a 300 x 200 PNG.
        File file = new File(App.context.getCacheDir(), "picture.png");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The list asks page 0, then the next page on scrolling to the end; a row opens its detail. */
    @Test
    public void listPagesAndOpensDetail() {
        // With two rows a page, the first page holds 1003 and 1002 only, and 1001 arrives with the
        // next page.
        server.pageSize = 2;
        host.launch(new Intent(App.context, TicketingActivity.class));
        waitForText("1002");
        assertFalse(host.screen().contains("1001"));
        // The first scroll reaches the end and asks for the next page; after the wait, the second
        // brings the new row into view.
        host.scroll("customRecyclerView");
        host.waitFor(1);
        host.scroll("customRecyclerView");
        waitForText("1001");
        View row = host.find("1001");
        // The match is the text inside the row; the click is handled by its ancestor with id
        // llMore.
        while (row.getId() != R.id.llMore) {
            row = (View) row.getParent();
        }
        row.performClick();
        host.settle();
        assertEquals(TicketDetailActivity.class, host.current().getClass());
        waitForText("شماره سریال روی جعبه را بفرستید.");
        assertTrue(host.screen().contains("#btnReply"));
    }

    /** Reply: the description is required, a gallery picture is cropped and uploaded (the user stays logged in), then
     * the answer is sent; close: a rating of 3 or less needs a description. */
    @Test
    public void replyWithPictureThenClose() throws IOException {
        host.launch(new Intent(App.context, TicketDetailActivity.class).putExtra("TICKET_ID", 1003));
        waitForText("لطفا تصویر جعبه گوشی را بفرستید.");
        host.click("btnReply");
        // OK without a description is refused.
        host.click("btnOk");
        waitForText("جواب کارشناس بدهید!");
        host.click("llItemA");
        host.click("llGallery");
        host.picture(pictureFile());
        // Gives the crop and the upload time to finish before the text is typed.
        host.waitFor(3);
        host.type("cvEtDes", "تصویر جعبه فرستاده شد.");
        host.click("btnOk");
        host.waitUntil(() -> host.current() instanceof TicketDetailActivity, 10);
        // The reply shows with its picture count, and the reply button is gone afterwards.
        waitForText("تصویر جعبه فرستاده شد. (1 تصویر)");
        assertFalse(host.screen().contains("#btnReply"));

        host.click("btnCloseTicket");
        // A rating of 2 is 3 or less, so a description is required.
        host.type("ratingBar", "2");
        host.click("btnOk");
        waitForText("توضیحات اجباری است.");
        host.type("etDescription", "پاسخ دیر رسید.");
        host.click("btnOk");
        waitForText("بسته شده");
        assertFalse(host.screen().contains("#btnCloseTicket"));
        assertEquals(TicketDetailActivity.class, host.current().getClass());
    }

    /** Step one picks a subject; step two flags empty items, shows code 960 for an IMEI of no known model, then sends. */
    @Test
    public void newTicketInTwoSteps() {
        host.launch(new Intent(App.context, TicketingActivity.class));
        waitForText("1003");
        host.click("btnAdd");
        waitForText("انتخاب موضوع");
        host.click("cvEtChoiceSubject");
        host.click("گوشی ثبت نمی شود");
        host.click("llAcceptCheck");
        host.click("btnOk");
        waitForText("شماره همراه");
        host.click("btnOk");
        waitForText("الزامی می باشد.");
        host.type("cvEt", "09120000001");
        // This IMEI matches no known model and should be refused; 350000010000005 is then
        // accepted.
        host.type("cvEtImei", "359999990000001");
        host.type("cvEtDes", "گوشی ثبت نمی شود.");
        host.click("btnOk");
        waitForText("لطفا ورودی ها را بررسی کنید!");
        host.click("ibClose");
        host.type("cvEtImei", "350000010000005");
        host.click("btnOk");
        waitForText("درخواست شما با شماره 1004 ثبت شد.");
        host.click("ibClose");
        assertEquals(TicketingActivity.class, host.current().getClass());
        waitForText("1004");
    }

    /** A form picture taken by the camera is cropped, uploaded and sent with the new ticket. */
    @Test
    public void pictureByCameraForNewTicket() throws IOException {
        host.launch(new Intent(App.context, TicketingActivity.class));
        waitForText("1003");
        host.click("btnAdd");
        waitForText("انتخاب موضوع");
        host.click("cvEtChoiceSubject");
        host.click("گوشی تقلبی");
        host.click("llAcceptCheck");
        host.click("btnOk");
        waitForText("تصویر جعبه");
        host.type("cvEtImei", "350000010000005");
        host.click("llItem");
        host.click("llTakePhoto");
        // Taking a photo hands off to the camera intent; the picture is then supplied as its
        // result.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, host.lastExternal.getAction());
        host.picture(pictureFile());
        host.waitFor(3);
        host.scroll("recycler");
        host.type("cvEtDes", "جعبه با برچسب دیگری آمده است.");
        host.click("btnOk");
        waitForText("درخواست شما با شماره 1004 ثبت شد.");
        host.click("ibClose");
        waitForText("1004");
        assertEquals(TicketingActivity.class, host.current().getClass());
    }

    /** Incident help for an unregistered IMEI: its ticket-subject button opens a new ticket with that subject. */
    @Test
    public void helpIncidentOpensTicketSubject() {
        host.launch(new Intent(App.context, HelpIncidentActivity.class));
        host.type("cvEtPhoneNumber", "09120000001");
        // The IMEI field, under its id as it stands.
        host.type("tete", "350000010000099");
        host.click("btnSend");
        waitForText("ثبت درخواست");
        host.click("ثبت درخواست");
        assertEquals(AddTicketActivity.class, host.current().getClass());
        waitForText("[گوشی ثبت نمی شود]");
    }
}
