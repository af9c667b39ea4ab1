/*
 * Shows a confirmation dialog that offers registration. Creating an instance makes the dialog
 * cancelable, wires its two buttons and shows it at once, so a caller only has to construct it.
 */
package net.ixrevex.nili.hamta.dialog;

import android.app.Activity;
import android.view.View;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.navigation_control.NavigationControl;

public class GoRegisterDialog extends ContractDialog
{
    @Override
    public void onCreateView()
    {
        getFind(R.id.btnCancel).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialogDismiss();
            }
        });
        // Register closes the dialog first and then asks NavigationControl to open the registry
        // screen from the dialog's activity.
        getFind(R.id.btnRegister).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialogDismiss();
                NavigationControl.getInstance().startActivityRegistry(getActivity());
            }
        });
        dialogShow();
    }

    @Override
    public int getLayout()
    {
        return R.layout.dialog_go_register;
    }

    public GoRegisterDialog(Activity activity)
    {
        super(activity);
        setCancelable(true);
        // onCreateView ends with dialogShow, so the dialog is already visible when the constructor
        // returns. Because setCancelable runs before it, the setting is in place when the dialog
        // appears.
        onCreateView();
    }
}
