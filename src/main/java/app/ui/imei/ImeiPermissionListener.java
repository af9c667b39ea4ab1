/*
 * Receives Dexter's result for READ_PHONE_STATE. On a grant it reads the device identifiers into
 * an ImeiInfo, writes the first and second into the dialog's rows and attaches confirm or
 * dial-code handlers. On a denial it hides the first row and shows a no-permission message with a
 * dial-code handler. It also stores the TelephonyManager into the shared PhoneHelper singleton.
 */
package app.ui.imei;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.App;
import net.ixrevex.nili.hamta.utility.Utility;

public class ImeiPermissionListener implements MultiplePermissionsListener {
    private final ImeiDialog dialog;

    public ImeiPermissionListener(ImeiDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {

            // ImeiDialog hid the first row, so both rows are made visible again before being
            // filled.
            dialog.imei1View.setVisibility(View.VISIBLE);
            dialog.imei2View.setVisibility(View.VISIBLE);

            PhoneHelper helper = PhoneHelper.INSTANCE;
            {
                String imei;
                Context context = App.getContext();
                ImeiInfo imeiInfo = new ImeiInfo();
                helper.telephonyManager = (TelephonyManager) App.instance.getSystemService(Context.TELEPHONY_SERVICE);
                // The dual-SIM flag is true exactly when the phone reports two slots.
                imeiInfo.dualSim = helper.telephonyManager.getPhoneCount() == 2;

                // A null default device id skips every slot lookup and falls back to ANDROID_ID
                // below.
                if (helper.telephonyManager.getDeviceId() != null) {
                    // On API 23 and later, slots 0 and 1 are read directly and both added without
                    // an emptiness check, so the list always has two entries there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        imei = helper.telephonyManager.getDeviceId(0);
                        imeiInfo.imeis.add(imei);

                        imei = helper.telephonyManager.getDeviceId(1);
                        imeiInfo.imeis.add(imei);
                    } else {
                        // Below API 23 each reflective method name is tried for slots 0 and 1 in
                        // turn. Only non-empty results are appended, so the list can hold up to
                        // ten entries including duplicates, and only the first two are shown.
                        imei = helper.readImei(context, "getDefault", 0);
                        if (helper.isNotEmpty(imei)) {
                            imeiInfo.imeis.add(imei);
                        }

                        imei = helper.readImei(context, "getDefault", 1);
                        if (helper.isNotEmpty(imei)) {
                            imeiInfo.imeis.add(imei);
                        }

                        imei = helper.readImei(context, "getDeviceIdGemini", 0);
                        if (helper.isNotEmpty(imei)) {
                            imeiInfo.imeis.add(imei);
                        }

                        imei = helper.readImei(context, "getDeviceIdGemini", 1);
                        if (helper.isNotEmpty(imei)) {
                            imeiInfo.imeis.add(imei);
                        }

                        imei = helper.readImei(context, "getSimSerialNumberGemini", 0);
                        if (helper.isNotEmpty(imei)) {
                            imeiInfo.imeis.add(imei);
                        }

                        imei = helper.readImei(context, "getSimSerialNumberGemini", 1);
                        if (helper.isNotEmpty(imei)) {
                            imeiInfo.imeis.add(imei);
                        }

                        imei = helper.readImei(context, "getDeviceId", 0);
                        if (helper.isNotEmpty(imei)) {
                            imeiInfo.imeis.add(imei);
                        }
                        imei = helper.readImei(context, "getDeviceId", 1);
                        if (helper.isNotEmpty(imei)) {
                            imeiInfo.imeis.add(imei);
                        }
                        imei = helper.readImei(context, "getDeviceIdDs", 0);
                        if (helper.isNotEmpty(imei)) {
                            imeiInfo.imeis.add(imei);
                        }
                        imei = helper.readImei(context, "getDeviceIdDs", 1);
                        if (helper.isNotEmpty(imei)) {
                            imeiInfo.imeis.add(imei);
                        }

                        // When no lookup yields anything, the plain device id becomes the single
                        // entry.
                        if (imeiInfo.imeis.size() == 0) {
                            imei = helper.telephonyManager.getDeviceId();
                            imeiInfo.imeis.add(imei);
                        }
                    }
                } else {
                    // The ANDROID_ID setting is stored as the only entry, so the second row falls
                    // into the empty case below.
                    imei = Settings.Secure.getString(App.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    imeiInfo.imeis.add(imei);
                }

                // Confirm handlers are attached to both rows first; the branches below may replace
                // the second row's handler.
                dialog.imei1View.setOnClickListener(new ImeiOneConfirmListener(dialog));
                dialog.imei2View.setOnClickListener(new ImeiTwoConfirmListener(dialog));

                dialog.titleView.setText(Utility.instance.getString(R.string.select_imei));
                // matches("") is true only for an empty string, so a blank first identifier hides
                // the first row.
                if (!imeiInfo.getFirstImei().matches("")) {
                    dialog.imei1View.setText(imeiInfo.getFirstImei());
                } else {
                    dialog.imei1View.setVisibility(View.GONE);
                }
                // There are three cases. An empty second entry gets an error text. A second entry
                // that differs is shown. An equal one gets an error text and the mismatch handler.
                // With entries "111" and "111" the third branch runs.
                if (imeiInfo.getSecondImei().matches("")) {
                    // The text is err_imei when ImeiInfo reports both identifiers, for example a
                    // dual-SIM device with slot 1 empty; otherwise it is err_imei_noAccess.
                    dialog.imei2View.setText(Utility.instance.getString(imeiInfo.hasBothImeis() ? R.string.err_imei : R.string.err_imei_noAccess));
                    dialog.imei2View.setOnClickListener(new DialCodeEmptyListener(dialog));
                } else if (!imeiInfo.getSecondImei().matches(imeiInfo.getFirstImei())) {
                    dialog.imei2View.setText(imeiInfo.getSecondImei());
                } else {
                    dialog.imei2View.setText(Utility.instance.getString(imeiInfo.hasBothImeis() ? R.string.err_imei : R.string.err_imei_noAccess));
                    dialog.imei2View.setOnClickListener(new DialCodeMismatchListener(dialog));
                }
            }
        } else {
            dialog.imei1View.setVisibility(View.GONE);
            dialog.titleView.setText(Utility.instance.getString(R.string.err_imei_noPermission));
            dialog.imei2View.setText(Utility.instance.getString(R.string.err_imei_noAccess));
            dialog.imei2View.setOnClickListener(new DialCodeNoPermissionListener(dialog));
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing the request lets Dexter go on to the system prompt without showing any
        // rationale screen.
        token.continuePermissionRequest();
    }
}
