/*
 * Dialog that asks for a mobile number. The constructor sets the given title, binds the custom
 * input field, attaches ConfirmClickListener and shows the dialog; InputCallback receives the text
 * only after validation passes.
 */
package app.dialog;

import android.app.Activity;
import android.widget.TextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;

public class InputDialog extends BaseDialog {
    public interface InputCallback {
        void onConfirm(String value);
    }

    public String title;
    public CustomViewEditText inputField;
    public InputCallback callback;

    public InputDialog(Activity activity, String title, InputCallback callback) {
        super(activity);
        this.callback = callback;
        this.title = title;

        ((TextView) this.findViewById(R.id.tvTitle)).setText(this.title);
        // Must be assigned before the send button can be clicked, since ConfirmClickListener reads
        // this field from the dialog.
        this.inputField = (CustomViewEditText) this.findViewById(R.id.cvEtPhoneNumber);
        this.findViewById(R.id.btnSend).setOnClickListener(new ConfirmClickListener(this));
        this.dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.retrieve_msisdn_dialog;
    }
}
