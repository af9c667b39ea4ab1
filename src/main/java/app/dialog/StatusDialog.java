/*
 * Wraps an Android Dialog that shows a Status as a Lottie animation with a colored title and an
 * optional description. The constructor inflates the layout and wires three handlers: dismissal
 * reports the current status to listener, a tap on the layout dismisses only when the status
 * allows it, and the close button always dismisses. setStatus fills the views and shows the
 * dialog, and empty title or description text hides its view. Methods return this so calls chain,
 * e.g. setStatus(Status.ERROR).setDescription(message).
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;

public class StatusDialog {

    public Status status;
    public Dialog dialog;
    public StatusListener listener;
    public ImageButton closeButton;
    public ConstraintLayout dialogLayout;
    public LottieAnimationView animationView;
    public TextView titleView;
    public TextView descriptionView;

    public StatusDialog(Activity activity) {

        dialog = new Dialog(activity);
        // Window features must be requested before setContentView, so this precedes the inflation
        // below.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = dialog.getWindow();
        // A transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.dialog_status);
        closeButton = dialog.findViewById(R.id.ibClose);
        dialogLayout = dialog.findViewById(R.id.clDialog);
        animationView = dialog.findViewById(R.id.lottieItem);
        titleView = dialog.findViewById(R.id.tvTitle);
        descriptionView = dialog.findViewById(R.id.tvDescription);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The listener may be null. setStatus clears it, so a listener assigned before
                // setStatus is never called.
                if (listener != null)
                    listener.onDismissed(status);
            }
        });

        dialogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (status.isDismiss()) {
                    dialog.dismiss();
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // FIT_CENTER scales the animation to fit the view while keeping its aspect ratio.
        animationView.setScaleType(ImageView.ScaleType.FIT_CENTER);

    }


    /**
     * Sleeps millis milliseconds on a new thread, then dismisses. An interrupt skips the
     * dismissal.
     */
    public StatusDialog autoDismiss(long millis) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(millis);
                    dialog.dismiss();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        return this;
    }

    public void show() {
        // Visibility is recomputed from the current text, so text set directly on descriptionView
        // is honored.
        updateDescriptionVisibility();
        dialog.show();
    }

    public StatusDialog setDescription(String description) {
        descriptionView.setText(description);
        updateDescriptionVisibility();
        return this;
    }

    public StatusDialog setStatus(Status status) {
        this.status = status;
        // LOADING hides the close button. Because its dismiss flag is also false, the user has no
        // way to close a loading dialog.
        closeButton.setVisibility(status.equals(Status.LOADING) ? View.GONE : View.VISIBLE);
        // Each status change drops the listener, so callers must assign listener after this call.
        listener = null;
        animationView.setAnimation(status.getLottieFile());
        animationView.playAnimation();
        titleView.setText(status.getTitle());
        updateTitleVisibility();
        setDescription(status.getDescription());
        // Both flags follow isDismiss: for LOADING, outside taps and the back key do nothing.
        dialog.setCanceledOnTouchOutside(status.isDismiss());
        dialog.setCancelable(status.isDismiss());
        titleView.setTextColor(Utility.instance.getColor(status.getColor()));
        // -1 is Lottie's infinite repeat: SUCCESS plays once, and every other status loops.
        animationView.setRepeatCount(status.equals(Status.SUCCESS) ? 0 : -1);
        updateTitleVisibility();
        updateDescriptionVisibility();
        // setStatus shows the dialog itself, so a separate show() call is not needed after it.
        dialog.show();
        return this;
    }

    /**
     * Hides the view when its text is empty, so no blank line takes space in the layout.
     */
    public final void updateDescriptionVisibility() {
        descriptionView.setVisibility(descriptionView.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
    }

    public final void updateTitleVisibility() {
        titleView.setVisibility(titleView.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
    }

    public interface StatusListener {
        void onDismissed(Status status);
    }
}
