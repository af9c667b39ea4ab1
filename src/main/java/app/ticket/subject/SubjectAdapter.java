/*
 * Backs a RecyclerView form of ticket subject items, choosing each row's layout and holder from
 * the item's type key through ItemType. Each holder's bind copies the item's title, value and
 * error into its views. For input rows, bind also registers an observer on the input's live text
 * that validates edits and writes them back into the same item, so the item list holds the form's
 * state. SIM rows store a choice of 1 to 4 as the item's value. Image rows and the static
 * startRequest share inProgress and selectedIndex: startRequest marks one item as busy and
 * submits, and showError clears the busy flag and puts an error on that item. The context is cast
 * to LifecycleOwner and the activity to BaseActivity, so both must be of those types.
 */
package app.ticket.subject;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.barcode.capture.BarcodeScanner;
import app.base.BaseActivity;
import app.base.BaseViewHolder;
import app.session.DataHolder;
import app.session.SessionHolder;
import app.ui.imei.ImeiDialog;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.view.BtnIconIt;
import net.ixrevex.nili.hamta.web_service_model.TicketSubjectItemData;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class SubjectAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate rows, and cast to LifecycleOwner when observers are registered.
     */
    public Context context;
    /**
     * Used to start barcode scans and the IMEI dialog; cast to BaseActivity when a scan callback
     * is set.
     */
    public Activity activity;
    /**
     * Row data; null until ensureItems runs, and while null the item count is zero.
     */
    public List<TicketSubjectItemData> items;
    /**
     * Set by startRequest and cleared by showError; while it is set, startRequest ignores new
     * requests.
     */
    public boolean inProgress = false;
    /**
     * Position of the item last passed to startRequest, -1 before any; showError writes to this
     * item.
     */
    public int selectedIndex = -1;
    public SubjectAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }
    /**
     * Creates an empty list the first time it is needed, so later list calls do not meet null.
     */
    public void ensureItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Maps the item's type key to a view type number: key IMEI gives IME_I and 2, which
        // onCreateViewHolder turns into an ImeiViewHolder; an unknown key gives 0.
        return ItemType.getEnum(getItem(position).getType()).getType();
    }
    /**
     * Any exception from the lookup, such as an out-of-range position, is logged, and null is
     * returned instead.
     */
    public TicketSubjectItemData getItem(int position) {
        TicketSubjectItemData data = null;
        try {
            ensureItems();
            data = items.get(position);
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
        return data;
    }

    /**
     * Row for an IMEI field with a barcode scan button and a button that offers an IMEI chosen in
     * ImeiDialog.
     */
    public class ImeiViewHolder extends BaseViewHolder {
        public CustomViewEditText imeiInput;
        public BtnIconIt barcodeButton, myImeiButton;
        /**
         * Observer from the last bind; it holds on to that bind's item.
         */
        private Observer inputObserver;
        public ImeiViewHolder(View itemView) {
            super(itemView);
            imeiInput = itemView.findViewById(R.id.cvEtImei);
            barcodeButton = itemView.findViewById(R.id.btnBarcode);
            myImeiButton = itemView.findViewById(R.id.btnMyImei);
            imeiInput.setInputText("");
        }

        @Override
        public void bind(BaseViewHolder holder, int position) {
            // onBindViewHolder passes this holder as its own argument, so viewHolder and this are
            // the same object and their fields can be mixed.
            ImeiViewHolder viewHolder = (ImeiViewHolder)holder;
            TicketSubjectItemData item = SubjectAdapter.this.getItem(position);
            viewHolder.imeiInput.setTitle(item.getModelDisplayName());
            viewHolder.imeiInput.setInputText(item.getValue());
            viewHolder.imeiInput.setError(item.getError());
            // Once the item has run, each rebind checks the restored text again and writes back
            // both the validation flag and the text.
            if (item.isRun()) {
                item.setValidation(Utility.instance.validateImei(viewHolder.imeiInput));
                item.setValue(imeiInput.getInputText());
            }
            // The server's error (code 960) stays shown over the local check, which clears it.
            if (!item.getError().isEmpty()) viewHolder.imeiInput.setError(item.getError());
            viewHolder.barcodeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The scan is requested first, then the activity's result callback is pointed
                    // at this holder; the activity must be a BaseActivity for the cast.
                    BarcodeScanner.instance.requestPermissionAndScan(SubjectAdapter.this.activity);
                    ((BaseActivity) SubjectAdapter.this.activity).resultCallback = new ResultCallbackImpl(viewHolder);
                }
            });

            viewHolder.myImeiButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog callback only sets the input text; it does not touch the item
                    // directly.
                    new ImeiDialog(SubjectAdapter.this.activity, new ImeiDialog.ImeiSelectListener() {
                        @Override
                        public void onImeiSelected(String imei) {
                            imeiInput.setInputText(imei);
                        }
                    });
                }
            });

            // The context is cast to the observer owner type, so this adapter must be created with
            // a context that is one; each bind replaces this holder's previous observer.
            if (viewHolder.inputObserver != null) viewHolder.imeiInput.getInputTextLive().removeObserver(viewHolder.inputObserver);
            // The observer holds this bind's item and holder; while the item's run flag is false,
            // a change only sets it to true, so the first value delivered is not validated and
            // later edits are.
            viewHolder.imeiInput.getInputTextLive().observe((LifecycleOwner) SubjectAdapter.this.context, viewHolder.inputObserver = new Observer() {
                @Override
                public void onChanged(Object o) {
                    String it = (String) o;
                    // The text bind puts back is not checked again, so the server's error stays.
                    if (item.isRun() && !imeiInput.getInputText().equals(item.getValue())) {
                        item.setValidation(validateInput(viewHolder.imeiInput));
                        item.setValue(imeiInput.getInputText());
                    } else {
                        // Reached when run is false or when the text equals the stored value; in
                        // the second case run is already true, so nothing changes.
                        item.setRun(true);
                    }

                }
            });
        }
        /**
         * Delegates to Utility.validateImei, which receives the field itself, and returns its
         * result.
         */
        public boolean validateInput(CustomViewEditText editText) {
            boolean result = true;
            if (!Utility.instance.validateImei(editText)) {
                result = false;
            }
            return result;
        }
    }
    /**
     * Row for a mobile number field; bind and observer follow the IMEI row, with
     * Utility.validateMobile as the check and no extra buttons.
     */
    public class PhoneNumberViewHolder extends BaseViewHolder {
        public CustomViewEditText phoneInput;
        private Observer inputObserver;
        public PhoneNumberViewHolder(View itemView) {
            super(itemView);
            phoneInput = itemView.findViewById(R.id.cvEt);
            phoneInput.setInputText("");
        }
        public boolean validateInput(CustomViewEditText editText) {
            boolean result = true;
            if (!Utility.instance.validateMobile(editText)) {
                result = false;
            }
            return result;
        }
        @Override
        public void bind(BaseViewHolder holder, int position) {
            PhoneNumberViewHolder viewHolder = (PhoneNumberViewHolder)holder;
            TicketSubjectItemData item = SubjectAdapter.this.getItem(position);
            viewHolder.phoneInput.setTitle(item.getModelDisplayName());
            viewHolder.phoneInput.setInputText(item.getValue());
            viewHolder.phoneInput.setError(item.getError());
            if (item.isRun()) {
                item.setValidation(Utility.instance.validateMobile(viewHolder.phoneInput));
                item.setValue(phoneInput.getInputText());
            }
            // An error from the item is put back over whatever the local check left on the field.
            if (!item.getError().isEmpty()) viewHolder.phoneInput.setError(item.getError());

            if (viewHolder.inputObserver != null) viewHolder.phoneInput.getInputTextLive().removeObserver(viewHolder.inputObserver);
            viewHolder.phoneInput.getInputTextLive().observe((LifecycleOwner) SubjectAdapter.this.context, viewHolder.inputObserver = new Observer() {
                @Override
                public void onChanged(Object o) {
                    String it = (String) o;
                    // Same run flag and unchanged-text guard as the IMEI row.
                    if (item.isRun() && !phoneInput.getInputText().equals(item.getValue())) {
                        item.setValidation(validateInput(viewHolder.phoneInput));
                        item.setValue(phoneInput.getInputText());
                    } else {
                        item.setRun(true);
                    }

                }
            });
        }
    }
    /**
     * Row for a required free-text field; unlike the IMEI and phone rows, it does not restore the
     * item's error after the local check, and once run it validates every change.
     */
    public class TextViewHolder extends BaseViewHolder {
        public CustomViewEditText textInput;
        private Observer inputObserver;
        public TextViewHolder(View itemView) {
            super(itemView);
            textInput = itemView.findViewById(R.id.cvEt);
            textInput.setInputText("");
        }
        /**
         * Fails only on empty text, and in that case writes a fixed error message to the field.
         */
        public boolean validateInput(CustomViewEditText editText) {
            boolean result = true;
            if (editText.getInputText().isEmpty()) {
                result = false;
                editText.setError("الزامی می باشد.");
            }
            return result;
        }
        @Override
        public void bind(BaseViewHolder holder, int position) {
            TextViewHolder viewHolder = (TextViewHolder)holder;
            TicketSubjectItemData item = SubjectAdapter.this.getItem(position);
            viewHolder.textInput.setTitle(item.getModelDisplayName());
            viewHolder.textInput.setInputText(item.getValue());
            // The item's error is shown first; if the item has run, validateInput below may
            // replace it with the fixed message.
            viewHolder.textInput.setError(item.getError());
            if (item.isRun()) {
                item.setValidation(validateInput(viewHolder.textInput));
                item.setValue(textInput.getInputText());
            }
            if (viewHolder.inputObserver != null) viewHolder.textInput.getInputTextLive().removeObserver(viewHolder.inputObserver);
            viewHolder.textInput.getInputTextLive().observe((LifecycleOwner) SubjectAdapter.this.context, viewHolder.inputObserver = new Observer() {
                @Override
                public void onChanged(Object o) {
                    String it = (String) o;
                    // There is no comparison with the stored value here, so once run, any change
                    // is validated even if it equals that value.
                    if (item.isRun()) {
                        item.setValidation(validateInput(viewHolder.textInput));
                        item.setValue(textInput.getInputText());
                    } else {
                        item.setRun(true);
                    }

                }
            });
        }
    }
    /**
     * Row for a required description; it uses the same empty check and binding flow as the text
     * row, on its own layout field.
     */
    public class DescriptionViewHolder extends BaseViewHolder {
        public CustomViewEditText descriptionInput;
        private Observer inputObserver;
        public DescriptionViewHolder(View itemView) {
            super(itemView);
            descriptionInput = itemView.findViewById(R.id.cvEtDes);
            descriptionInput.setInputText("");
        }
        public boolean validateInput(CustomViewEditText editText) {
            boolean result = true;
            if (editText.getInputText().isEmpty()) {
                result = false;
                editText.setError("الزامی می باشد.");
            }
            return result;
        }
        @Override
        public void bind(BaseViewHolder holder, int position) {
            DescriptionViewHolder viewHolder = (DescriptionViewHolder)holder;
            TicketSubjectItemData item = SubjectAdapter.this.getItem(position);
            viewHolder.descriptionInput.setTitle(item.getModelDisplayName());
            viewHolder.descriptionInput.setInputText(item.getValue());
            viewHolder.descriptionInput.setError(item.getError());
            if (item.isRun()) {
                item.setValidation(validateInput(viewHolder.descriptionInput));
                item.setValue(descriptionInput.getInputText());
            }
            // Removing the previous observer stops edits in this field from updating an item from
            // an older bind.
            if (viewHolder.inputObserver != null) viewHolder.descriptionInput.getInputTextLive().removeObserver(viewHolder.inputObserver);
            viewHolder.descriptionInput.getInputTextLive().observe((LifecycleOwner) SubjectAdapter.this.context, viewHolder.inputObserver = new Observer() {
                @Override
                public void onChanged(Object o) {
                    String it = (String) o;
                    if (item.isRun()) {
                        item.setValidation(validateInput(viewHolder.descriptionInput));
                        item.setValue(descriptionInput.getInputText());
                    } else {
                        item.setRun(true);
                    }

                }
            });
        }
    }
    /**
     * Row for an image item; the constructor hands this holder to NavigationClickListener on the
     * row and to DeleteClickListener on the upload text.
     */
    public class UploadImageViewHolder extends BaseViewHolder {
        public TextView titleText, errorText, uploadText;
        public ImageView resultImage;
        public FrameLayout clickArea;
        public LinearLayout itemLayout;
        public ProgressBar progressBar;

        public UploadImageViewHolder(View itemView) {
            super(itemView);
            errorText = itemView.findViewById(R.id.tvError);
            titleText = itemView.findViewById(R.id.tvTitleItem);
            itemLayout = itemView.findViewById(R.id.llItem);
            resultImage = itemView.findViewById(R.id.ivResult);
            clickArea = itemView.findViewById(R.id.flClick);
            progressBar = itemView.findViewById(R.id.progressBar);
            uploadText = itemView.findViewById(R.id.tvUpIv);
            // Overlay, spinner, upload text and error all start hidden; bind decides which of them
            // to show.
            clickArea.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            uploadText.setVisibility(View.GONE);
            errorText.setVisibility(View.GONE);
            uploadText.setOnClickListener(new DeleteClickListener(this));
            itemLayout.setOnClickListener(new NavigationClickListener(this));
        }

        // Gives listeners outside this file access to the owning adapter.
        public SubjectAdapter getSubjectAdapter() {
            return SubjectAdapter.this;
        }

        @Override
        public void bind(BaseViewHolder holder, int position) {
            UploadImageViewHolder viewHolder = (UploadImageViewHolder)holder;
            TicketSubjectItemData item = SubjectAdapter.this.getItem(position);
            // Tags are reset on every bind because a recycled holder may sit at a new position.
            viewHolder.itemLayout.setTag(Integer.valueOf(position));
            viewHolder.uploadText.setTag(Integer.valueOf(position));
            viewHolder.titleText.setText(item.getModelDisplayName());
            viewHolder.errorText.setText(item.getError());
            // matches with an empty pattern is true only for the empty string, so the error line
            // shows whenever any error text is set.
            viewHolder.errorText.setVisibility(item.getError().matches("") ? View.GONE : View.VISIBLE);
            // With a null bitmap, the image view keeps whatever it showed before.
            if (item.getBitmap() != null) {
                viewHolder.resultImage.setImageBitmap(item.getBitmap());
            }
            // There are three states. An empty path or a validated item hides the overlay, spinner
            // and upload text. A set path that is not validated and is in progress shows the
            // overlay and spinner. A set path that is not validated and is idle shows the overlay
            // and upload text, and returns early so the last line does not hide them.
            if (item.getPath().matches("") || item.isValidation()) {
                viewHolder.clickArea.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.GONE);
            } else {
                viewHolder.clickArea.setVisibility(View.VISIBLE);
                if (item.isProgress()) {
                    viewHolder.progressBar.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.progressBar.setVisibility(View.GONE);
                    viewHolder.uploadText.setVisibility(View.VISIBLE);
                    return;
                }
            }
            viewHolder.uploadText.setVisibility(View.GONE);
        }
    }
    /**
     * Row with four option views acting as a single choice; the holder is the click listener for
     * all four, and the item's value holds 1 to 4.
     */
    public class SimCardViewHolder extends BaseViewHolder implements View.OnClickListener {
        public TextView option1, option2, option3, option4;
        public SimCardViewHolder(View itemView) {
            super(itemView);
            option1 = itemView.findViewById(R.id.tv1);
            option2 = itemView.findViewById(R.id.tv2);
            option3 = itemView.findViewById(R.id.tv3);
            option4 = itemView.findViewById(R.id.tv4);
        }
        @Override
        public void onClick(View v) {
            // The position comes from the tag set in bind, so the click updates the item this row
            // last showed.
            TicketSubjectItemData item = SubjectAdapter.this.getItem((Integer)v.getTag());
            // Any click marks the item valid, including one that matches none of the four options.
            item.setValidation(true);
            switch (v.getId()) {
                case R.id.tv1:
                    resetOptions();
                    select(option1);
                    item.setValue("1");
                    break;
                case R.id.tv2:
                    resetOptions();
                    select(option2);
                    item.setValue("2");
                    break;
                case R.id.tv3:
                    resetOptions();
                    select(option3);
                    item.setValue("3");
                    break;
                case R.id.tv4:
                    resetOptions();
                    select(option4);
                    item.setValue("4");
                    break;
                default:
                    break;
            }
        }

        @Override
        public void bind(BaseViewHolder holder, int position) {
            SimCardViewHolder viewHolder = (SimCardViewHolder)holder;
            TicketSubjectItemData item = SubjectAdapter.this.getItem(position);
            // Tags and listeners are set on every bind so a recycled holder points at its current
            // position.
            option1.setTag(Integer.valueOf(position));
            option2.setTag(Integer.valueOf(position));
            option3.setTag(Integer.valueOf(position));
            option4.setTag(Integer.valueOf(position));
            option1.setOnClickListener(this);
            option2.setOnClickListener(this);
            option3.setOnClickListener(this);
            option4.setOnClickListener(this);
            resetOptions();
            // An empty value becomes 1, so a fresh item starts on the first option; only a value
            // of exactly 2, 3 or 4 selects those options, and anything else highlights option 1.
            if (item.getValue().matches("")) {
                item.setValue("1");
            }
            if (item.getValue().matches("4")) {
                select(option4);
            } else if (item.getValue().matches("3")) {
                select(option3);
            } else if (item.getValue().matches("2")) {
                select(option2);
            } else {
                select(option1);
            }
            // Each bind marks the SIM choice valid whatever its value.
            item.setValidation(true);
        }
        /**
         * Clears every highlight before one is selected, so at most one option looks chosen.
         */
        public final void resetOptions() {
            deselect(option1);
            deselect(option2);
            deselect(option3);
            deselect(option4);
        }
        public final void deselect(TextView textView) {
            textView.setTextColor(Utility.instance.getColor(R.color.app_blue_b));
            textView.setBackground(Utility.instance.getDrawable(R.drawable.xml_bg_off));
        }
        public final void select(TextView textView) {
            textView.setTextColor(Utility.instance.getColor(R.color.md_white_1000));
            textView.setBackground(Utility.instance.getDrawable(R.drawable.xml_bg_on));
        }
    }
    /**
     * Holder for type keys that match no listed type; its bind does nothing.
     */
    public class NothingViewHolder extends BaseViewHolder {
        public NothingViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        public void bind(BaseViewHolder holder, int position) {
        }
    }
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    /**
     * RecyclerView reuses a holder only for the same view type, so each holder's bind receives an
     * item of its own type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder)holder).bind(((BaseViewHolder)holder), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // getType returns a boxed Integer; comparing it with the int viewType unboxes it, so ==
        // compares values.
        if (viewType == ItemType.NOTHING.getType()) {
            holder = new NothingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_nothing, parent, false));
        } else if (viewType == ItemType.PHONE_NUMBER.getType()) {
            holder = new PhoneNumberViewHolder(LayoutInflater.from(context).inflate(R.layout.item_phone_number, parent, false));
        } else if (viewType == ItemType.IME_I.getType()) {
            holder = new ImeiViewHolder(LayoutInflater.from(context).inflate(R.layout.item_imei, parent, false));
        } else if (viewType == ItemType.SIM_CARD_NUMBER.getType()) {
            holder = new SimCardViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sim_cart_number, parent, false));
        } else if (viewType == ItemType.TEXT.getType()) {
            holder = new TextViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text, parent, false));
        } else if (viewType == ItemType.DESCRIPTION.getType()) {
            holder = new DescriptionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_description, parent, false));
        } else if (viewType == ItemType.UPLOAD_IMAGE.getType()) {
            holder = new UploadImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_upload_image, parent, false));
        } else {
            // Any type number not matched above gets the empty row.
            holder = new NothingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_nothing, parent, false));
        }
        return holder;
    }
    // Marks the item at the position as in progress and submits, unless a request is already running.
    public static void startRequest(SubjectAdapter adapter, int position) {
        if (!adapter.inProgress) {
            // Clearing loaded here sends the submitItems call below down the loader branch rather
            // than straight to the authentication check.
            SessionHolder.getInstance().tokenHolder().loaded = false;
            adapter.selectedIndex = position;
            adapter.inProgress = true;
            // The progress flag and the notify make the spinner show on this item's row before
            // submitting.
            adapter.getItem(position).setProgress(true);
            adapter.notifyItemChanged(adapter.selectedIndex);
            adapter.submitItems();
        }
    }
    /**
     * Ends the request that startRequest began: it clears inProgress so a new request can start,
     * and resets the selected item to unvalidated with an empty value and the given error, which
     * bind then shows. It relies on selectedIndex having been set by startRequest.
     */
    public final void showError(String error) {
        inProgress = false;
        getItem(selectedIndex).setProgress(false);
        getItem(selectedIndex).setError(error);
        getItem(selectedIndex).setValidation(false);
        getItem(selectedIndex).setValue("");
        notifyItemChanged(selectedIndex);
    }
    /**
     * With loaded set, it goes straight to WebApiHandler.isAuthenticated with a
     * StepTwoSubmitListener; otherwise it asks the token holder's loader to load, passing a
     * ConnectionCheckCallback for this adapter.
     */
    public final void submitItems() {
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            WebApiHandler.instance.isAuthenticated(new StepTwoSubmitListener(this));
        } else {
            DataHolder dataHolder = SessionHolder.getInstance().tokenHolder();
            ConnectionCheckCallback listenerCallback = new ConnectionCheckCallback(this);
            dataHolder.loader.load(listenerCallback);
        }
    }
    /**
     * Maps type keys from the item data to view type numbers; NOTHING is the fallback and is left
     * out of getAllEnum, so getEnum never matches it by key.
     */
    public enum ItemType {
        NOTHING(0, ""),
        PHONE_NUMBER(1, "Msisdn"),
        IME_I(2, "IMEI"),
        SIM_CARD_NUMBER(3, "SimSlot"),
        TEXT(4, "Text"),
        DESCRIPTION(5, "Description"),
        UPLOAD_IMAGE(6, "Image");

        private String key;

        ItemType(int type) {
            this.type = type;
        }

        ItemType(int type, String key) {
            this.type = type;
            this.key = key;
        }

        public static List<ItemType> getAllEnum() {
            List<ItemType> items = new ArrayList<>();
            items.add(PHONE_NUMBER);
            items.add(IME_I);
            items.add(SIM_CARD_NUMBER);
            items.add(TEXT);
            items.add(DESCRIPTION);
            items.add(UPLOAD_IMAGE);
            return items;
        }
        /**
         * key is used as a regular expression against each listed type's key, so a plain key such
         * as Text must match in full, case included; an empty or unmatched key returns NOTHING.
         */
        public static ItemType getEnum(String key) {
            for (ItemType item : getAllEnum()) {
                if (item.getKey().matches(key)) {
                    return item;
                }
            }
            return NOTHING;
        }
        public String getKey() {
            return key;
        }

        /**
         * View type number returned by getItemViewType and compared in onCreateViewHolder.
         */
        private int type;
        public Integer getType() {
            return type;
        }
    }

}
