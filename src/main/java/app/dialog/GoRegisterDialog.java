/*
 * Prompt with cancel and register buttons, built on BaseDialog with the dialog_go_register layout.
 * Its constructor wires both buttons and shows the dialog, and a tap outside or back also closes
 * it.
 */
package app.dialog;

import android.app.Activity;

import net.ixrevex.nili.hamta.R;

public class GoRegisterDialog extends BaseDialog {

    public GoRegisterDialog(Activity activity) {
        super(activity);

        this.dialog.setCanceledOnTouchOutside(true);
        this.dialog.setCancelable(true);

        this.findViewById(R.id.btnCancel).setOnClickListener(new CancelClickListener(this));
        this.findViewById(R.id.btnRegister).setOnClickListener(new RegisterClickListener(this));
        this.dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_go_register;
    }
}
