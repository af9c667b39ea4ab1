package net.ixrevex.nili.hamta;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import net.ixrevex.nili.hamta.application.App;
import net.ixrevex.nili.hamta.help_incident.HelpIncidentActivity;
import net.ixrevex.nili.hamta.login.LoginActivity;
import net.ixrevex.nili.hamta.navigation_control.NavigationControlActivity;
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

/** Issue 11: support tickets and incident help, from their screens to the stand-in server and back. */
public class TicketsTest extends HostTest {

    @Before
    public void login() {
        loggedIn("0012345679");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** A picture file, as the camera or the gallery would give it. */
    String pictureFile() throws IOException {
        File file = new File(App.context.getCacheDir(), "picture.png");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Types as a keyboard does, a key at a time. */
    void keys(String id, String text) {
        android.widget.EditText field = (android.widget.EditText) ((ViewGroup) host.find(id)).findViewById(R.id.editText);
        field.requestFocus();
        field.setText("");
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
        }
        host.settle();
    }

    void dump() {
        for (net.ixrevex.nili.hamta.web_service_model.TicketSubjectItemData d : ((net.ixrevex.nili.hamta.ticketing.create.step_two.AddTicketStepTwoFrg) ((NavigationControlActivity) host.current()).getSupportFragmentManager().getFragments().get(0)).ticketAdapter.items) {
            System.out.println("ITEM " + d.getKey() + "=" + d.getValue() + " run=" + d.isRun() + " valid=" + d.isValidation() + " err=" + d.getError());
        }
    }

    @Test
    public void debugProvider() throws Exception {
        System.out.println("EXT " + android.os.Environment.getExternalStorageDirectory() + " PUB " + android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES));
        android.content.pm.ProviderInfo info = App.context.getPackageManager().resolveContentProvider("net.ixrevex.nili.hamta.provider", android.content.pm.PackageManager.GET_META_DATA);
        System.out.println("INFO " + info + " META " + (info == null ? null : info.metaData));
        android.content.res.XmlResourceParser p = info.loadXmlMetaData(App.context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
        System.out.println("XML " + p);
        int t;
        while (p != null && (t = p.next()) != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
            if (t == org.xmlpull.v1.XmlPullParser.START_TAG) System.out.println("TAG " + p.getName() + " " + p.getAttributeValue(null, "name") + " " + p.getAttributeValue(null, "path"));
        }
    }

    @Test
    public void listPagesAndOpensDetail() {
        server.pageSize = 2;
        host.launch(new Intent(App.context, TicketingActivity.class));
        waitForText("1002");
        assertFalse(host.screen().contains("1001"));
        host.scroll("customRecyclerView");
        host.waitFor(1);
        host.scroll("customRecyclerView");
        waitForText("1001");
        host.click("1001");
        assertEquals(TicketDetailActivity.class, host.current().getClass());
        waitForText("شماره سریال روی جعبه را بفرستید.");
        System.out.println(host.screen());
    }

    @Test
    public void replyWithPictureThenClose() throws IOException {
        host.launch(new Intent(App.context, TicketDetailActivity.class).putExtra("TICKET_ID", 1003));
        waitForText("لطفا تصویر جعبه گوشی را بفرستید.");
        host.click("btnReply");
        host.click("btnOk");
        waitForText("جواب کارشناس بدهید!");
        host.click("llItemA");
        host.click("llGallery");
        host.picture(pictureFile());
        host.waitFor(2);
        System.out.println(host.screen());
        host.type("cvEtDes", "تصویر جعبه فرستاده شد.");
        host.click("btnOk");
        host.waitUntil(() -> host.current() instanceof TicketDetailActivity, 10);
        waitForText("در حال بررسی");
        System.out.println(host.screen());
        host.click("btnCloseTicket");
        host.type("ratingBar", "2");
        host.click("btnOk");
        System.out.println(host.screen());
        host.type("etDescription", "پاسخ دیر رسید.");
        host.click("btnOk");
        host.waitFor(2);
        System.out.println(host.screen());
    }

    @Test
    public void newTicketInTwoSteps() {
        host.launch(new Intent(App.context, TicketingActivity.class));
        waitForText("1003");
        host.click("btnAdd");
        waitForText("گوشی ثبت نمی شود".substring(0, 0) + "انتخاب موضوع");
        host.click("cvEtChoiceSubject");
        host.click("گوشی ثبت نمی شود");
        System.out.println(host.screen());
        host.click("llAcceptCheck");
        host.click("btnOk");
        waitForText("شماره همراه");
        host.click("btnOk");
        System.out.println(host.screen());
        dump();
        keys("cvEt", "09120000001");
        dump();
        keys("cvEtImei", "359999990000001");
        dump();
        keys("cvEtDes", "گوشی ثبت نمی شود.");
        dump();
        host.click("btnOk");
        host.waitFor(2);
        dump();
        System.out.println(host.screen());
        keys("cvEtImei", "350000010000005");
        dump();
        host.click("btnOk");
        host.waitFor(2);
        System.out.println(host.screen());
        host.click("ibClose");
        host.waitFor(2);
        System.out.println(host.screen());
    }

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
        System.out.println(host.screen());
        host.click("llItem");
        host.click("llTakePhoto");
        System.out.println("asked: " + host.lastExternal);
        host.picture(pictureFile());
        host.waitFor(2);
        System.out.println(host.screen());
    }

    @Test
    public void helpIncidentOpensTicketSubject() {
        host.launch(new Intent(App.context, HelpIncidentActivity.class));
        host.type("cvEtPhoneNumber", "09120000001");
        host.type("tete", "359999990000001");
        host.click("btnSend");
        System.out.println(host.screen());
        host.click("btnSend");
        host.waitFor(2);
        System.out.println(host.screen());
        host.click("ثبت درخواست");
        host.waitFor(2);
        System.out.println(host.screen());
    }
}
