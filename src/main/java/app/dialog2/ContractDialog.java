/*
 * Shows a message dialog built from BaseDialog as soon as it is constructed. Its description is
 * the formatted contract text from string resources, and its OK button dismisses it through
 * DismissClickListener.
 */
package app.dialog2;

import android.app.Activity;

import app.dialog.BaseDialog;
import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.view.TextViewEx;

public class ContractDialog extends BaseDialog {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_message;
    }

   public ContractDialog(Activity activity){
       super(activity);
       TextViewEx tvDescription = (TextViewEx) findViewById(R.id.tvDescription);
       String messageText = Utility.instance.getString(R.string.contract_Dec);
       tvDescription.setFormattedText(messageText, true);
       findViewById(R.id.tvOk).setOnClickListener(new DismissClickListener(this));
       dialog.show();
   }

}
