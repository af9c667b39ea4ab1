/*
 * Bottom sheet offering two choices, adding a device or activation. Each choice opens its activity
 * through NavigationControl and then closes the sheet. Constructing an instance builds and shows
 * the sheet at once, and the constructor keeps no field reference to it.
 */
package net.ixrevex.nili.hamta.dialog_botomsheet;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.activation.ActivationActivity;
import net.ixrevex.nili.hamta.add_device.AddDeviceActivity;
import net.ixrevex.nili.hamta.navigation_control.NavigationControl;

public class AddMyDeviceDialog
{
    public AddMyDeviceDialog(final Activity activity)
    {
        final View view = activity.getLayoutInflater().inflate(R.layout.dialog_bs_add_my_device, null);
        // Both the activity and the dialog are declared final because the anonymous click
        // listeners below capture them.
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(view);
        // The transparent window background lets only the inflated layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(512);

        dialog.findViewById(R.id.tvAddDevice).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                NavigationControl.getInstance().myStartActivity(activity, AddDeviceActivity.class);
                // Each handler requests the launch first and dismisses the sheet second.
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tvActivation).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                NavigationControl.getInstance().myStartActivity(activity, ActivationActivity.class);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
