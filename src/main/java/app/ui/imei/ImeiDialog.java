/*
 * Builds and shows a bottom sheet for choosing a device IMEI. The sheet starts with a title and
 * the second row showing an error text and a dial-code handler. Below API 29 it asks for
 * READ_PHONE_STATE through Dexter, and ImeiPermissionListener then fills or replaces both rows.
 * From API 29 it shows a no-access message instead. The public fields are shared with the click
 * and permission listeners, which read and rewrite them.
 */
package app.ui.imei;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;

public class ImeiDialog {
    public TextView imei1View;
    public TextView imei2View;
    public Activity activity;
    public ImeiSelectListener listener;
    public BottomSheetDialog dialog;
    public TextView titleView;

    public interface ImeiSelectListener {
        void onImeiSelected(String imei);
    }

    public ImeiDialog(Activity activity, ImeiSelectListener listener) {
        this.listener = listener;
        this.activity = activity;
        final View bsView = activity.getLayoutInflater().inflate(R.layout.dialog_bs_select_imei, null);
        dialog = new BottomSheetDialog(this.activity);
        dialog.setContentView(bsView);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(512);

        titleView = bsView.findViewById(R.id.tvTitle);
        imei1View = bsView.findViewById(R.id.tvImeI1);
        imei2View = bsView.findViewById(R.id.tvImeI2);

        imei1View.setVisibility(View.VISIBLE);
        imei2View.setVisibility(View.VISIBLE);

        // The first row stays hidden until the permission listener makes it visible after a grant.
        imei1View.setVisibility(View.GONE);

        titleView.setText(Utility.instance.getString(R.string.select_imei));
        imei2View.setText(Utility.instance.getString(R.string.err_imei));

        // This is only the default handler. ImeiPermissionListener replaces it once the permission
        // result arrives.
        imei2View.setOnClickListener(new DialCodeImei2Listener(this));

        if (PhoneHelper.INSTANCE.legacyApi) {
            Dexter.withContext(this.activity)
                    .withPermissions(Manifest.permission.READ_PHONE_STATE)
                    .withListener(new ImeiPermissionListener(this)).check();
        } else {
            imei1View.setVisibility(View.GONE);
            // The release string is formatted into the title, so on Android 10 the format receives
            // "10".
            titleView.setText(String.format(Utility.instance.getString(R.string.err_imei_noAccess_10), Build.VERSION.RELEASE));
            imei2View.setText(Utility.instance.getString(R.string.err_imei_noAccess));
            imei2View.setOnClickListener(new DialCodeTenNoAccessListener(this));
        }

        // The sheet is shown after the permission check starts, so a later result updates views
        // that are already visible.
        dialog.show();
    }
}
