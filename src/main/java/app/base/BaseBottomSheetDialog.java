/*
 * Base for bottom sheet dialogs. The constructor inflates the subclass layout, makes the window
 * background transparent and lets the soft keyboard resize the sheet. When shown, the sheet is
 * forced fully expanded and the keyboard is hidden. On dismiss, if a listener is set, a true
 * result from getResult makes the listener's ticket detail screen refresh. show skips showing once
 * the activity is destroyed.
 */
package app.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import net.ixrevex.nili.hamta.ticketing.detail.TicketDetailActivity;

import ticketing.detail.listeners.TicketDetailLoadListener;
import net.ixrevex.nili.hamta.utility.Utility;

public abstract class BaseBottomSheetDialog {

    /**
     * Set by the caller after construction; while it is null, dismissing the dialog triggers
     * nothing.
     */
    public DismissListener listener;

    public BottomSheetDialog dialog;
    public Activity activity;

    public BaseBottomSheetDialog(Activity activity){
        this.activity = activity;
        dialog = new BottomSheetDialog(activity);
        // getLayoutId runs inside this constructor, before a subclass's own field initialisers, so
        // its result must not depend on subclass fields.
        dialog.setContentView(activity.getLayoutInflater().inflate(getLayoutId(), null));
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //noinspection NullableProblems
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                // The listener must be a TicketDetailLoadListener and getResult must return a
                // Boolean, or these casts throw.
                if (listener != null){
                    Object result = getResult();
                    TicketDetailLoadListener dismissListener = (TicketDetailLoadListener) listener;
                    if ((Boolean) result) {
                        TicketDetailActivity ticketActivity = dismissListener.activity;
                        ticketActivity.refreshDetail();
                    }
                }
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog dialog_ = (BottomSheetDialog) dialog;
                // design_bottom_sheet is the Material library's container for the sheet content;
                // setting its behavior to expanded opens the sheet at full height rather than at
                // the collapsed peek height.
                FrameLayout sheet = dialog_.findViewById(R.id.design_bottom_sheet);

                @SuppressWarnings("ConstantConditions")
                BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                Utility.instance.hideKeyboard(BaseBottomSheetDialog.this.activity);
            }
        });
    }

    public void show() {
        // setSoftInputMode replaces the whole mode, so before each show the adjust-resize mode
        // from the constructor gives way to keeping the keyboard hidden.
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (!activity.isDestroyed())
            dialog.show();
    }

    public abstract int getLayoutId();
    public abstract Object getResult();

    public View findView(int id){
        return dialog.findViewById(id);
    }

    public interface DismissListener{
    }
}
