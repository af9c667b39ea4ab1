/*
 * Builds and shows an alert bottom sheet from the constructor arguments: an optional icon chosen
 * by alert type, a title, a description and up to two buttons. Pressing either button reports
 * which one through AlertResultListener and then closes the sheet.
 */
package app.dialog2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.ixrevex.nili.hamta.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import net.ixrevex.nili.hamta.utility.Utility;

public class BottomAlertDialog {

    public enum AlertType {
        WARRING, ERROR, SUCCESS, NO_ICON
    }

    public BottomAlertDialog(Activity a, AlertType type, String title, String description, String okText, String cancelText, AlertResultListener listener) {


        View dialogLayout = a.getLayoutInflater().inflate(R.layout.dialog_bs_alert, null);
        BottomSheetDialog dialog = new BottomSheetDialog(a);
        dialog.setContentView(dialogLayout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(512);

        ImageView icon = dialogLayout.findViewById(R.id.ivIcon);
        // NO_ICON only hides the icon. The drawable below is still set, and for NO_ICON the chain
        // falls through to the transparent drawable.
        icon.setVisibility(type.equals(AlertType.NO_ICON) ? View.GONE : View.VISIBLE);

        icon.setImageDrawable(Utility.instance.getDrawable(
                type.equals(AlertType.SUCCESS) ? R.drawable.ic_success : type.equals(AlertType.ERROR) ? R.drawable.ic_error : type.equals(AlertType.WARRING) ? R.drawable.ic_warring : R.drawable.xml_transparent
        ));

        TextView tvTitle = dialogLayout.findViewById(R.id.tvTitle);
        TextView tvDescription = dialogLayout.findViewById(R.id.tvDescription);
        TextView tvOk = dialogLayout.findViewById(R.id.tvOk);
        TextView tvCancel = dialogLayout.findViewById(R.id.tvCancel);


        tvTitle.setText(title);
        tvDescription.setText(description);
        tvOk.setText(okText);
        tvCancel.setText(cancelText);


        // An empty button text hides that button, so passing "" as cancelText gives a
        // single-button alert. A null text would throw NullPointerException from equals.
        tvCancel.setVisibility(cancelText.equals("") ? View.GONE : View.VISIBLE);
        tvOk.setVisibility(okText.equals("") ? View.GONE : View.VISIBLE);


        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is delivered before the sheet is dismissed. These two buttons are the
                // only path to the listener, so closing the sheet any other way reports nothing.
                listener.onResult(true);
                dialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onResult(false);
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    public interface AlertResultListener {
        void onResult(boolean okIsClicked);
    }

}
