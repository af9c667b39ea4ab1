package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.Status;
import app.dialog.StatusDialog;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiBaseTest {

    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            setContentView(new FrameLayout(this));
        }
    }

    /** The status popup takes its look from the Status and loads its animation from the assets. */
    @Test
    public void statusDialogShowsTheStatus() throws Exception {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        StatusDialog dialog = new StatusDialog(activity);
        dialog.setStatus(Status.ERROR).setDescription("x");
        assertTrue(dialog.dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.descriptionView.getVisibility());
        for (int i = 0; i < 50 && dialog.animationView.getComposition() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(dialog.animationView.getComposition());
        dialog.setStatus(Status.LOADING);
        assertEquals(View.GONE, dialog.closeButton.getVisibility());
    }

    /** The field reads its app: attributes (literal attr ids kept by public.xml) and binds its text. */
    @Test
    public void inputFieldReadsAttributesAndText() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        activity.setContentView(R.layout.retrieve_msisdn_dialog);
        CustomViewEditText field = activity.findViewById(R.id.cvEtPhoneNumber);
        assertEquals(activity.getString(R.string.phone_number_uibase), field.titleLayout.getHint().toString());
        assertEquals(3, field.getInputType());
        field.setInputText("0912");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0912", field.getEditText().getText().toString());
        field.setError("bad");
        assertEquals(View.VISIBLE, field.errorText.getVisibility());
        field.getEditText().setText("09121");
        assertEquals("09121", field.getInputText());
        assertEquals(View.GONE, field.errorText.getVisibility());
    }
}
