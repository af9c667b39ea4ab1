/*
 * Builds and immediately shows a bottom sheet with a title, a formatted description and a button
 * labelled with the text argument. Pressing the button dismisses the sheet, and every dismissal
 * calls the callback's onClose. The constructor does all the work, and the instance keeps no
 * state.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.view.TextViewEx;

public class HelpDialog {

    public HelpDialog(Activity activity, String title, String description, String text, Callback callback) {
        @SuppressLint("InflateParams") final View view = activity.getLayoutInflater().inflate(R.layout.dialog_bs_help, null);
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(view);
        // Makes the window background transparent so that only the inflated layout's own drawing
        // shows around the sheet.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(512);


        TextViewEx tvInfoText = view.findViewById(R.id.tvDescription);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvOk = view.findViewById(R.id.tvOk);

        tvInfoText.setFormattedText(description,true);
        tvTitle.setText(title);
        tvOk.setText(text);
        view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The listener is registered on the dialog rather than the button, so a dismissal by back
        // press or by touching outside the sheet also reaches onClose.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                callback.onClose();
            }
        });
        dialog.show();
    }

    public interface Callback {
        void onClose();
    }

}
