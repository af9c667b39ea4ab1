/*
 * Dialog that closes a ticket with a star rating and a comment. The rating bar drives updateUI,
 * which relabels and recolors the rating text and swaps the comment hint. The OK button runs
 * isValidation and then callApi, which sends the ticket id, the truncated rating and the trimmed
 * comment through WebApiHandler.CloseTicket. Only a successful reply sets statusResult, which
 * getObject hands back; the loading dialog and this sheet are then dismissed.
 */
package net.ixrevex.nili.hamta.ticketing.end;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.contract.ContractBottomSheetDialog;
import net.ixrevex.nili.hamta.dialog.StatusDialog;
import net.ixrevex.nili.hamta.dialog.StatusDialogEnum;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.webservice.ContractResponse;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class EndTicketDlg extends ContractBottomSheetDialog {

    private int id;
    private EditText etDescription;
    private RatingBar ratingBar;
    private TextView tvDesRating;
    private Button btnOk;
    private StatusDialog sd;
    private boolean statusResult;

    public EndTicketDlg(Activity activity, int id) {
        super(activity);
        this.id = id;
        // Views are looked up and listeners attached here, right after super, so everything is
        // wired once the constructor returns.
        onCreateView();
        statusResult = false;
    }

    @Override
    protected Object getObject() {
        // Autoboxed to Boolean; it stays false unless the close call succeeded.
        return statusResult;
    }


    @Override
    public void onCreateView() {
        sd = new StatusDialog(getActivity());

        btnOk = (Button) getFind(R.id.btnOk);


        ratingBar = (RatingBar) getFind(R.id.ratingBar);
        ratingBar.setRating(0);
        ratingBar.setMax(5);
        ratingBar.getOnRatingBarChangeListener();


        tvDesRating = (TextView) getFind(R.id.tvDesRating);
        etDescription = (EditText) getFind(R.id.etDescription);
        etDescription.setHint("توضیحات");

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled first so a second tap cannot start another request. It is re-enabled
                // when validation fails or when the call returns.
                btnOk.setEnabled(false);
                if (isValidation()) callApi();
                else btnOk.setEnabled(true);
            }
        });
        getFind(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDismiss();
            }
        });


        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                updateUI();
            }
        });
    }


    /**
     * Maps the rating to a label, a tint and a hint: up to 2 is red, up to 4 is amber and exactly
     * 5 is green. At 3 or below the hint says a comment is required, which matches isValidation.
     * For example, 2.5 fails f <= 2, takes the f <= 3 branch and shows rating3 in amber with the
     * required-comment hint.
     */
    private void updateUI() {
        float f = ratingBar.getRating();
        // The card background is reset on every call before the color filter is applied to it.
        tvDesRating.setBackground(Utility.getInstance().getDrawable(R.drawable.xml_bg_card));
        tvDesRating.setTextColor(Utility.getInstance().getColor(R.color.md_white_1000));
        if (f <= 1) {
            tvDesRating.setText(Utility.getInstance().getString(R.string.rating1));
            tvDesRating.getBackground().setColorFilter(Utility.getInstance().getColor(R.color.md_red_500), PorterDuff.Mode.MULTIPLY);
            etDescription.setHint(Utility.getInstance().getString(R.string.hint_des_force));
        } else if (f <= 2) {
            tvDesRating.setText(Utility.getInstance().getString(R.string.rating2));
            tvDesRating.getBackground().setColorFilter(Utility.getInstance().getColor(R.color.md_red_500), PorterDuff.Mode.MULTIPLY);
            etDescription.setHint(Utility.getInstance().getString(R.string.hint_des_force));
        } else if (f <= 3) {
            tvDesRating.setText(Utility.getInstance().getString(R.string.rating3));
            tvDesRating.getBackground().setColorFilter(Utility.getInstance().getColor(R.color.md_amber_500), PorterDuff.Mode.MULTIPLY);
            etDescription.setHint(Utility.getInstance().getString(R.string.hint_des_force));
        } else if (f <= 4) {
            tvDesRating.setText(Utility.getInstance().getString(R.string.rating4));
            tvDesRating.getBackground().setColorFilter(Utility.getInstance().getColor(R.color.md_amber_500), PorterDuff.Mode.MULTIPLY);
            etDescription.setHint(Utility.getInstance().getString(R.string.hint_des));
        } else if (f == 5) {
            tvDesRating.setText(Utility.getInstance().getString(R.string.rating5));
            tvDesRating.getBackground().setColorFilter(Utility.getInstance().getColor(R.color.md_green_500), PorterDuff.Mode.MULTIPLY);
            etDescription.setHint(Utility.getInstance().getString(R.string.hint_des));
        }
    }


    private boolean isValidation() {
        // A rating of 3 or less, including an untouched 0, needs a non-blank comment. Rating 3
        // with only spaces fails; rating 4 with no comment passes.
        if (ratingBar.getRating() <= 3 && etDescription.getText().toString().trim().isEmpty()) {
            etDescription.setError("توضیحات اجباری است.");
            return false;
        }
        return true;
    }


    private void callApi() {
        sd.setStatus(StatusDialogEnum.LOADING);
        // The cast truncates the rating, so 3.5 is sent as 3.
        WebApiHandler.getInstance().CloseTicket(id, (int) ratingBar.getRating(), etDescription.getText().toString().trim(), new ContractResponse.ListenerResponse<BaseResponse>() {
            @Override
            public void onResult(BaseResponse ro) {
                btnOk.setEnabled(true);
                // Set before dialogDismiss, so getObject already returns true when the sheet
                // closes.
                statusResult = true;
                sd.dialogDismiss();
                dialogDismiss();
            }

            @Override
            public void onError(String error) {
                btnOk.setEnabled(true);
                // On failure the sheet stays open and the error text is shown in the status
                // dialog, so the user can try again.
                sd.setStatus(StatusDialogEnum.ERROR).setTvDescription(error);
            }
        });
    }


    @Override
    public int getLayout() {
        return R.layout.dlg_bs_end_ticket;
    }
}
