/*
 * Presents a bottom sheet of actions for a device identified by its IMEIs: starting a possession
 * transfer, generating an activation code and defining a SIM card. Generating a code needs a
 * session token. If the token holder is not loaded, its loader runs first, and ActivationCallback
 * calls requestActivationCode when it finishes. Progress and results appear in a StatusDialog, and
 * a successful request notifies the caller's Callback. Both response paths reset the token's
 * loaded flag, so each later request loads the token again.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import app.dialog.Status;
import app.dialog.StatusDialog;
import app.media.capture.ActivityNavigator;
import app.session.SessionHolder;
import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.possession_transition.PossessionTransitionActivity;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.web_service_model.TokenData;
import net.ixrevex.nili.hamta.webservice.RetrofitBuilder;
import net.ixrevex.nili.hamta.webservice.RetrofitCallback;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;
import net.ixrevex.nili.hamta.webservice.WebApiHandler$20;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class MyDeviceMoreDialog {

    /**
     * These are the device's IMEIs. requestActivationCode sends only the first one, so the list
     * must not be empty when a code is requested.
     */
    public List<String> imeis;
    public Callback callback;
    public StatusDialog statusView;

    public MyDeviceMoreDialog(boolean isHasSimCard, final List<String> imeis, final Activity activity, Callback callback) {
        this.imeis = imeis;
        this.callback = callback;
        @SuppressLint("InflateParams") View viewBs = activity.getLayoutInflater().inflate(R.layout.dialog_bs_more_my_device, null);
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity);
        mBottomSheetDialog.setContentView(viewBs);
        statusView = new StatusDialog(activity);

        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomSheetDialog.getWindow().setSoftInputMode(512);


        mBottomSheetDialog.findViewById(R.id.tvPossessionTransition).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String imeiDevice = "";
                // Joins all IMEIs with "-"
                for (String imei : imeis) {
                    // For [A, B, C] the string grows as A, then A-B, then A-B-C. No leading dash
                    // appears, because the first pass sees an empty string.
                    imeiDevice = (imeiDevice.isEmpty() ? "" : imeiDevice + "-") + imei;
                }
                activity.startActivity(ActivityNavigator.getInstance().createIntent(PossessionTransitionActivity.class).putExtra("IMEI", imeiDevice));
            }
        });

        mBottomSheetDialog.findViewById(R.id.tvGenerateActivationCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading is shown before the branch, so it covers both the direct request and the
                // wait for the token loader.
                statusView.setStatus(Status.LOADING);
                if (SessionHolder.getInstance().tokenHolder().loaded) {
                    requestActivationCode();
                } else {
                    SessionHolder.getInstance().tokenHolder().loader.load(new ActivationCallback(MyDeviceMoreDialog.this));
                }
            }
        });

        //SIM Card
        LinearLayout llSimCard = mBottomSheetDialog.findViewById(R.id.llSimCard);
        // When isHasSimCard is false the row is disabled, so touches on it do not reach its click
        // listener.
        llSimCard.setEnabled(isHasSimCard);
        llSimCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DefinitionSimCartDialog(activity,imeis);
            }
        });

        mBottomSheetDialog.findViewById(R.id.clBondeling).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        mBottomSheetDialog.show();
    }

    public final void requestActivationCode() {
        WebApiHandler handler = WebApiHandler.instance;
        String imei = imeis.get(0);
        WebApiHandler.GenerateDeviceActivationCodeCallback activationCallback = new WebApiHandler.GenerateDeviceActivationCodeCallback() {
            @Override
            public void onFailure(String message) {
                // On failure the server message becomes the status description, and the
                // description is then made visible.
                SessionHolder.getInstance().tokenHolder().loaded = false;
                statusView.setStatus(Status.ERROR);
                statusView.descriptionView.setText(message);
                statusView.updateDescriptionVisibility();
            }

            @Override
            public void onSuccess(ResponseGeneric<List<KeyValue>> response) {
                // On success the status shows the response message first, and then the owner is
                // notified through callback.onSuccess.
                SessionHolder.getInstance().tokenHolder().loaded = false;
                statusView.setStatus(Status.SUCCESS);
                statusView.setDescription(response.getMessage());
                callback.onSuccess();
            }
        };
        // The token value is cast to TokenData to build the auth header, so the holder must
        // already be loaded here. The call is queued asynchronously, and its response is handled
        // by a WebApiHandler$20 built around activationCallback.
        RetrofitBuilder.api.generateDeviceActivationCode(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(), imei)
                .enqueue(new RetrofitCallback<>(new WebApiHandler$20(handler, activationCallback)));
    }

    public interface Callback {
        void onSuccess();
    }
}
