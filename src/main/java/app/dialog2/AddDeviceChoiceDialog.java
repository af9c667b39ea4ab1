/*
 * Shows a bottom sheet with two choices as soon as it is constructed. One choice opens
 * AddDeviceActivity and the other opens ActivationActivity, both through ActivityNavigator, and
 * either one then closes the sheet. Nothing is returned or kept, so callers only construct it.
 */
package app.dialog2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.activation.ActivationActivity;
import net.ixrevex.nili.hamta.add_device.AddDeviceActivity;
import app.media.capture.ActivityNavigator;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class AddDeviceChoiceDialog {

    /**
     * The sheet lives only in local variables and the click listeners. The given activity is both
     * the sheet's context and the activity the navigator starts from.
     */
    public AddDeviceChoiceDialog(Activity a) {
        View dialogLayout = a.getLayoutInflater().inflate(R.layout.dialog_bs_add_my_device, null);
        BottomSheetDialog dialog = new BottomSheetDialog(a);
        dialog.setContentView(dialogLayout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(512);

        dialog.findViewById(R.id.tvAddDevice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.getInstance().openActivity(a, AddDeviceActivity.class);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tvActivation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.getInstance().openActivity(a, ActivationActivity.class);
                dialog.dismiss();

            }
        });


        dialog.show();
    }


}
