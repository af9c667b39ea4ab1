/*
 * Lets the user answer a ticket with a required description and up to four optional image slots, A
 * to D. initViews builds a fresh request carrying the ticket id, binds every view and routes all
 * clicks to onClick, which dispatches by view id. Tapping a slot's item registers a crop listener
 * on the host NavigationControlActivity and opens a PhotoSelectionDialog. Tapping its upload text
 * puts the slot into a progress state and checks authentication, loading the token first when it
 * is not yet loaded. OK validates the description and, when images are required, that at least one
 * image field of the request is non-empty, then sends the answer. Every listener is built with
 * this fragment, so it can reach the fragment's public fields.
 */
package app.ui.flow;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

import app.base.BaseFragment;
import app.ui.photoselect.PhotoSelectionDialog;
import app.session.SessionHolder;
import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.navigation_control.NavigationControlActivity;
import net.ixrevex.nili.hamta.web_service_model.TicketAnswerRequest;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class TicketAnswerFragment extends BaseFragment implements View.OnClickListener {

    public static final int STATE_NONE = 0;
    public String imagePathA;
    public String imagePathB;

    public Button btnOk, btnCancel;
    public CustomViewEditText descriptionInput;
    public LinearLayout uploadImageLayout;
    /**
     * Read in initViews to show or hide the upload area and again on OK to demand an image, so it
     * must be set before initViews runs.
     */
    public boolean requireImage;
    /**
     * Copied into the request as a string in initViews, so changing it after that does not reach
     * the request.
     */
    public int ticketId;
    public TicketAnswerRequest request;

    public ImageView resultImageA;
    public ImageView resultImageB;
    public ImageView resultImageC;
    public ImageView resultImageD;

    public FrameLayout clickFrameA;
    public FrameLayout clickFrameB;
    public FrameLayout clickFrameC;
    public FrameLayout clickFrameD;

    public ProgressBar progressA;
    public ProgressBar progressB;
    public ProgressBar progressC;
    public ProgressBar progressD;

    public TextView uploadTextA;
    public TextView uploadTextB;
    public TextView uploadTextC;
    public TextView uploadTextD;

    public TextView errorTextA;
    public TextView errorTextB;
    public TextView errorTextC;
    public TextView errorTextD;
    public String imagePathC;
    public String imagePathD;


    @Override
    public int getLayoutId() {
        return R.layout.frg_ticket_answer;
    }

    @Override
    public void initViews(View view) {
        // A new request is built on each view creation, so image fields set on an earlier request
        // are not carried over.
        request = new TicketAnswerRequest();
        request.setId(String.valueOf(ticketId));
        descriptionInput = view.findViewById(R.id.cvEtDes);

        uploadImageLayout = view.findViewById(R.id.llUploadImage);
        uploadImageLayout.setVisibility(requireImage ? View.VISIBLE : View.GONE);

        ConstraintLayout clA = view.findViewById(R.id.clA);
        ConstraintLayout clB = view.findViewById(R.id.clB);
        ConstraintLayout clC = view.findViewById(R.id.clC);
        ConstraintLayout clD = view.findViewById(R.id.clD);

        LinearLayout llItemA = view.findViewById(R.id.llItemA);
        LinearLayout llItemB = view.findViewById(R.id.llItemB);
        LinearLayout llItemC = view.findViewById(R.id.llItemC);
        LinearLayout llItemD = view.findViewById(R.id.llItemD);

        clickFrameA = view.findViewById(R.id.flClickA);
        clickFrameB = view.findViewById(R.id.flClickB);
        clickFrameC = view.findViewById(R.id.flClickC);
        clickFrameD = view.findViewById(R.id.flClickD);

        progressA = view.findViewById(R.id.progressBarA);
        progressB = view.findViewById(R.id.progressBarB);
        progressC = view.findViewById(R.id.progressBarC);
        progressD = view.findViewById(R.id.progressBarD);

        uploadTextA = view.findViewById(R.id.tvUpIvA);
        uploadTextB = view.findViewById(R.id.tvUpIvB);
        uploadTextC = view.findViewById(R.id.tvUpIvC);
        uploadTextD = view.findViewById(R.id.tvUpIvD);

        errorTextA = view.findViewById(R.id.tvErrorA);
        errorTextB = view.findViewById(R.id.tvErrorB);
        errorTextC = view.findViewById(R.id.tvErrorC);
        errorTextD = view.findViewById(R.id.tvErrorD);

        resultImageA = view.findViewById(R.id.ivResultA);
        resultImageB = view.findViewById(R.id.ivResultB);
        resultImageC = view.findViewById(R.id.ivResultC);
        resultImageD = view.findViewById(R.id.ivResultD);

        // Result images and click overlays start hidden; an upload method shows its slot's overlay
        // while that slot is in progress.
        resultImageA.setVisibility(View.GONE);
        resultImageB.setVisibility(View.GONE);
        resultImageC.setVisibility(View.GONE);
        resultImageD.setVisibility(View.GONE);
        clickFrameA.setVisibility(View.GONE);
        clickFrameB.setVisibility(View.GONE);
        clickFrameC.setVisibility(View.GONE);
        clickFrameD.setVisibility(View.GONE);

        btnOk = view.findViewById(R.id.btnOk);
        btnCancel = view.findViewById(R.id.btnCancel);

        // This single listener serves the buttons, the four slot items, the four upload texts and
        // the back icon.
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        llItemA.setOnClickListener(this);
        llItemB.setOnClickListener(this);
        llItemC.setOnClickListener(this);
        llItemD.setOnClickListener(this);
        uploadTextA.setOnClickListener(this);
        uploadTextB.setOnClickListener(this);
        uploadTextC.setOnClickListener(this);
        uploadTextD.setOnClickListener(this);

        view.findViewById(R.id.ivBack).setOnClickListener(this);

    }

    /**
     * Clears slot A's error and swaps its upload text for the overlay and progress bar. It then
     * calls isAuthenticated with slot A's response listener when the token is loaded, or loads the
     * token first with FourthStepListener.
     */
    public final void uploadImageA() {

        this.errorTextA.setText("");
        this.clickFrameA.setVisibility(View.VISIBLE);
        this.uploadTextA.setVisibility(View.GONE);
        this.progressA.setVisibility(View.VISIBLE);

        // Call the service directly when the token is loaded, otherwise reload the token first
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            WebApiHandler.instance.isAuthenticated(new DeviceBoxResponseListener(this));
        } else {
            SessionHolder.getInstance().tokenHolder().loader.load(new FourthStepListener(this));
        }
    }

    /**
     * Same steps as slot A, but pairs DeviceDisplayResponseListener with SecondStepListener.
     */
    public final void uploadImageB() {

        this.errorTextB.setText("");
        this.clickFrameB.setVisibility(View.VISIBLE);
        this.uploadTextB.setVisibility(View.GONE);
        this.progressB.setVisibility(View.VISIBLE);

        if (SessionHolder.getInstance().tokenHolder().loaded) {
            WebApiHandler.instance.isAuthenticated(new DeviceDisplayResponseListener(this));
        } else {
            SessionHolder.getInstance().tokenHolder().loader.load(new SecondStepListener(this));
        }
    }

    /**
     * Same steps as slot A, but pairs DevicePictureResponseListener with FirstStepListener.
     */
    public final void uploadImageC() {

        this.errorTextC.setText("");
        this.clickFrameC.setVisibility(View.VISIBLE);
        this.uploadTextC.setVisibility(View.GONE);
        this.progressC.setVisibility(View.VISIBLE);

        if (SessionHolder.getInstance().tokenHolder().loaded) {
            WebApiHandler.instance.isAuthenticated(new DevicePictureResponseListener(this));
        } else {
            SessionHolder.getInstance().tokenHolder().loader.load(new FirstStepListener(this));
        }
    }

    /**
     * Same steps as slot A, but pairs InputFileResponseListener with ThirdStepListener.
     */
    public final void uploadImageD() {

        this.errorTextD.setText("");
        this.clickFrameD.setVisibility(View.VISIBLE);
        this.uploadTextD.setVisibility(View.GONE);
        this.progressD.setVisibility(View.VISIBLE);

        if (SessionHolder.getInstance().tokenHolder().loaded) {
            WebApiHandler.instance.isAuthenticated(new InputFileResponseListener(this));
        } else {
            SessionHolder.getInstance().tokenHolder().loader.load(new ThirdStepListener(this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel: {
                getActivity().finish();
                break;
            }

            case R.id.btnOk: {

                // All checks run before anything is sent, and valid gates the request at the end.
                boolean valid = true;

                // Whitespace-only input counts as empty, and the trimmed text is what goes into
                // the request.
                if (this.descriptionInput.getInputText().trim().isEmpty()) {

                    this.descriptionInput.setError("جواب کارشناس بدهید!");
                    valid = false;
                } else {
                    this.request.setDescription(this.descriptionInput.getInputText().trim());
                }

                // Counts the non-empty image fields; for example, only the device picture and
                // input file filled gives 2.
                int numberOfImages = 0;

                if (!request.getDevicePicturePost().matches("")) {
                    numberOfImages++;
                }

                if (!request.getDeviceBoxPicturePost().matches("")) {
                    numberOfImages++;
                }

                if (!request.getDeviceDisplayPicturePost().matches("")) {
                    numberOfImages++;
                }

                if (!request.getInputFilePost().matches("")) {
                    numberOfImages++;
                }


                // Because valid is checked first, an empty description with no images shows only
                // the description error, not both.
                if (requireImage && valid && numberOfImages == 0) {
                    valid = false;
                    this.showError("حداقل یک تصویر بارگذاری کنید.");
                }

                if (valid) {

                    // Loading is shown only when the request is actually sent, after every check
                    // passes.
                    showLoading();
                    WebApiHandler.instance.sendTicketAnswer(request, new FinishResponseListener(this));
                }
                break;
            }

            case R.id.ivBack: {
                getActivity().onBackPressed();
                break;
            }

            case R.id.tvUpIvA: {
                this.uploadImageA();
                break;
            }

            case R.id.tvUpIvB: {
                this.uploadImageB();
                break;
            }

            case R.id.tvUpIvC: {
                this.uploadImageC();
                break;
            }

            case R.id.tvUpIvD: {
                this.uploadImageD();
                break;
            }

            // The host must be a NavigationControlActivity, or the cast throws; requireNonNull
            // throws if the fragment is detached. The crop listener for slot A is registered
            // before the dialog is opened.
            case R.id.llItemA: {
                ((NavigationControlActivity) Objects.requireNonNull(getActivity())).configureCrop(0, 0, new DeviceBoxListener(this));
                new PhotoSelectionDialog(this.getActivity());
                break;
            }

            case R.id.llItemB: {
                ((NavigationControlActivity) Objects.requireNonNull(getActivity())).configureCrop(0, 0, new DeviceDisplayListener(this));
                new PhotoSelectionDialog(this.getActivity());
                break;
            }

            case R.id.llItemC: {
                ((NavigationControlActivity) Objects.requireNonNull(getActivity())).configureCrop(0, 0, new DevicePictureListener(this));
                new PhotoSelectionDialog(this.getActivity());
                break;
            }

            case R.id.llItemD: {
                ((NavigationControlActivity) Objects.requireNonNull(getActivity())).configureCrop(0, 0, new InputFileListener(this));
                new PhotoSelectionDialog(this.getActivity());
                break;
            }
        }
    }
}
