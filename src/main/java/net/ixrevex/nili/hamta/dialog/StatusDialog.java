/*
 * Shows a single reusable status popup. Its animation, title, description, title colour, close
 * button and cancel behaviour all come from a StatusDialogEnum value. setStatus applies a value
 * and shows the dialog, and it returns the same instance so a caller can chain texts, a timer or a
 * dismiss listener afterwards. When the dialog closes by any route, the listener receives the
 * status that was current at that moment.
 */
package net.ixrevex.nili.hamta.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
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

public class StatusDialog
{

    /**
     * Called with the status active at close time, whether the dialog was closed by a tap, the
     * close button, back, a touch outside or the timer.
     */
    public interface ListenerDismiss
    {
        void onDismiss(StatusDialogEnum statusDialogEnum);
    }

    private Dialog dialog;
    private ImageButton ibClose;
    private ConstraintLayout clDialog;
    ListenerDismiss listenerDismiss;
    private LottieAnimationView lottieItem;
    private TextView tvTitle, tvDescription;
    private StatusDialogEnum status;

    public StatusDialog(Activity activity)
    {
        dialog = new Dialog(activity);
        // The title bar is removed and the window background made transparent, so only the
        // layout's own background shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_status);

        ibClose = dialog.findViewById(R.id.ibClose);
        clDialog = dialog.findViewById(R.id.clDialog);
        lottieItem = dialog.findViewById(R.id.lottieItem);
        tvTitle = dialog.findViewById(R.id.tvTitle);
        tvDescription = dialog.findViewById(R.id.tvDescription);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog1)
            {
                // The listener is optional, and while it is null a close notifies nobody.
                if (listenerDismiss != null)
                {
                    listenerDismiss.onDismiss(status);
                }
            }
        });

        clDialog.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Tapping the content closes the dialog only for statuses whose isDismiss is true.
                // This relies on setStatus having already been called.
                if (status.isDismiss())
                {
                    dialog.dismiss();
                }
            }
        });

        ibClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The close button always dismisses. setStatus hides it for LOADING, so a loading
                // popup cannot be closed this way.
                dialog.dismiss();
            }
        });
        lottieItem.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public StatusDialog setStatus(StatusDialogEnum status)
    {
        this.status = status;
        ibClose.setVisibility(status.equals(StatusDialogEnum.LOADING) ? View.GONE : View.VISIBLE);
        // Every status change drops any earlier listener. A listener therefore has to be attached
        // after setStatus, for example by chaining it onto the returned instance.
        setListenerDismiss(null);
        setLottieItem(status.getLottieFile());
        setTvTitle(status.getTitle());
        setTvDescription(status.getDescription());
        // The same flag drives back-button cancel, outside-touch cancel and the content tap
        // handled above.
        setCancelable(status.isDismiss());
        setColor(status.getColor());
        // The animation loops for every status except SUCCESS, which plays once.
        lottieItem.loop(!status.equals(StatusDialogEnum.SUCCESS));
        setVisibilityTitle();
        setVisibilityDes();
        return dialogShow();
    }

    private void setVisibilityDes()
    {
        // An empty text hides the view. For example, a status with an empty description collapses
        // that line.
        tvDescription.setVisibility(tvDescription.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void setVisibilityTitle()
    {
        tvTitle.setVisibility(tvTitle.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void dialogDismiss()
    {
        dialog.dismiss();
    }

    public StatusDialog dialogShow()
    {
        dialog.show();
        return this;
    }

    public StatusDialog setTvTitle(String title)
    {
        tvTitle.setText(title);
        setVisibilityTitle();
        return this;
    }

    public StatusDialog setTvTitle(int resId)
    {
        // Resolves the id through Utility before setting the text, then updates visibility like
        // the String overload.
        tvTitle.setText(Utility.getInstance().getString(resId));
        setVisibilityTitle();
        return this;
    }

    public StatusDialog setTvDescription(String description)
    {
        tvDescription.setText(description);
        setVisibilityDes();
        return this;
    }

    public StatusDialog setTvDescription(int resId)
    {
        tvDescription.setText(Utility.getInstance().getString(resId));
        setVisibilityDes();
        return this;
    }

    public StatusDialog setLottieItem(String animation)
    {
        lottieItem.setAnimation(animation);
        lottieItem.playAnimation();
        return this;
    }

    public StatusDialog setColor(int color)
    {
        // Passes the value through Utility's getColor and applies the result to the title only.
        tvTitle.setTextColor(Utility.getInstance().getColor(color));
        return this;
    }

    public StatusDialog setCancelable(boolean cancel)
    {
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(cancel);
        return this;
    }

    public StatusDialog setDismissTimer(final long time)
    {
        // Sleeps for time milliseconds on a new background thread and then dismisses, while the
        // method itself returns immediately. If the thread is interrupted, the stack trace is
        // printed and the dialog stays open.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    Thread.sleep(time);
                    dialog.dismiss();
                } catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        }).start();
        return this;
    }

    public StatusDialog setListenerDismiss(ListenerDismiss listenerDismiss)
    {
        this.listenerDismiss = listenerDismiss;
        return this;
    }
}
