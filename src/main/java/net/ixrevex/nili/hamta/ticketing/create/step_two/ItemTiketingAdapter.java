/*
 * Renders a dynamic ticket form in a RecyclerView: each TicketSubjectItemData carries a type
 * string that ViewType maps to one of seven holders (phone number, IMEI, SIM slot picker, free
 * text, description, image upload, or an empty fallback). The holders write the user's input, a
 * validation flag and errors back into the shared item list. validationRun later checks that list,
 * and getRequest or getRequestNoImage flatten it into key/value pairs headed by the subject id.
 * Image items upload once a photo path comes back: a chain that allows one upload at a time
 * refreshes the token, calls an IP endpoint, then uploads the file and stores the returned string
 * as the item's value. The context must be a LifecycleOwner, the barcode path needs a
 * ContractActivityBase activity and the photo path a NavigationControlActivity.
 */
package net.ixrevex.nili.hamta.ticketing.create.step_two;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.barcode_reader.BarcodeReader;
import net.ixrevex.nili.hamta.contract.BaseViewHolder;
import net.ixrevex.nili.hamta.contract.ContractActivityBase;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.imei.SelectImeIDialog;
import net.ixrevex.nili.hamta.memory.MemoryHandler;
import net.ixrevex.nili.hamta.navigation_control.NavigationControlActivity;
import net.ixrevex.nili.hamta.upload_image.PhotoSelectionMethodDialog;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.view.BtnIconIt;
import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.ContractResponse;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

/**
 * Holds the field list lazily: every accessor that reads or writes it calls initData first, so the
 * list is created on first use and getData() never returns null.
 */
public class ItemTiketingAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * True while an image upload chain is running. callUploadImage ignores new requests until the
     * success or error callback resets it, so at most one image uploads at a time.
     */
    boolean isRunWebApi = false;
    /**
     * List index of the item being uploaded, -1 until the first upload. Every callback in the
     * chain looks the item up through this index when the callback runs.
     */
    int positionRunWebApi = -1;
    private Context context;
    private List<TicketSubjectItemData> data;
    private Activity activity;

    public ItemTiketingAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public List<TicketSubjectItemData> getData() {
        initData();
        return data;
    }

    /**
     * Returns null instead of throwing when the index is out of range or the lookup fails. The
     * exception is only logged, so callers that dereference the result need a valid index.
     */
    public TicketSubjectItemData getData(int i) {
        TicketSubjectItemData obj = null;
        try {
            obj = getData().get(i);
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
        return obj;
    }

    public void addAllData(List<TicketSubjectItemData> obj) {
        initData();
        this.data.addAll(obj);
        notifyDataAdapter();
    }

    /**
     * Replaces the fields with a new set and keeps the image items of the previous set after them.
     * Every new item is marked run, so its holder validates from the first bind. For example, old
     * [Text, Image] with new [Msisdn] becomes [Msisdn, Image].
     */
    public void addAllDataRun(List<TicketSubjectItemData> obj) {
        initData();
        // Copies the old items first, because clearData empties the same list object in place.
        List<TicketSubjectItemData> dataOld = new ArrayList<>();
        dataOld.addAll(getData());
        clearData();
        for (TicketSubjectItemData item : obj) {
            item.setRun(true);
        }
        this.data.addAll(obj);
        // keep already chosen image items after the new fields
        for (TicketSubjectItemData item : dataOld) {
            // String.matches requires the whole type to fit the pattern, so only items typed
            // exactly Image are kept.
            if (item.getType().matches(ViewType.UPLOAD_IMAGE.getKey()))
                this.data.add(item);
        }

        notifyDataAdapter();
    }

    protected void notifyDataAdapter() {
        notifyDataSetChanged();
    }

    /**
     * Appends one item and notifies only its slot, which is the last index.
     */
    public void addData(TicketSubjectItemData obj) {
        initData();
        this.data.add(obj);
        notifyItemInserted(getDataSize() - 1);
    }

    public void initData() {
        if (this.data == null)
            this.data = new ArrayList<>();
    }

    /**
     * Empties the list without telling the RecyclerView, so the caller decides when the views are
     * refreshed.
     */
    public void clearDataNotNotifyDataAdapter() {
        initData();
        this.data.clear();
    }

    public void clearData() {
        clearDataNotNotifyDataAdapter();
        notifyDataAdapter();
    }

    /**
     * Behaves the same as clearData: it also notifies the adapter after clearing.
     */
    public void clearDataNotRefresh() {
        clearDataNotNotifyDataAdapter();
        notifyDataAdapter();
    }

    public int getDataSize() {
        return this.data == null ? 0 : this.data.size();
    }

    public Context getContext() {
        return context;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ViewType.NOTHING.getType()) {
            return new NothingViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_nothing, parent, false));
        } else if (viewType == ViewType.PHONE_NUMBER.getType()) {
            return new PhoneNumberViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_phone_number, parent, false));
        } else if (viewType == ViewType.IME_I.getType()) {
            return new ImeIViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_imei, parent, false));
        } else if (viewType == ViewType.SIM_CARD_NUMBER.getType()) {
            return new SimNumberViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_sim_cart_number, parent, false));
        } else if (viewType == ViewType.TEXT.getType()) {
            return new TextViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_text, parent, false));
        } else if (viewType == ViewType.DESCRIPTION.getType()) {
            return new DescriptionViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_description, parent, false));
        } else if (viewType == ViewType.UPLOAD_IMAGE.getType()) {
            return new UploadImageViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_upload_image, parent, false));
        } else
            return new NothingViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_nothing, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The holder receives itself as the argument, so inside each onBind the cast variable h1
        // and this are the same object.
        holder.onBind(holder, position);
    }

    @Override
    public int getItemCount() {
        return getDataSize();
    }

    @Override
    public int getItemViewType(int position) {
        // Translates the item's type string into the numeric view type. An unknown string maps to
        // NOTHING, which is 0.
        return ViewType.getEnum(getData(position).getType()).getType();
    }

    /**
     * Starts the upload chain for one image item. Marking the token unsynced makes generateToken
     * refresh it before each upload, and the item shows a spinner until the chain ends in success
     * or onErrorApi.
     */
    private void callUploadImage(int position) {
        if (!isRunWebApi) {
            MemoryHandler.getInstance().getToken().setSync(false);
            positionRunWebApi = position;
            isRunWebApi = true;
            getData(positionRunWebApi).setProgress(true);
            notifyItemChanged(positionRunWebApi);
            generateToken();
        }
    }

    /**
     * Waits for a synced token. When the syncObject callback finds the token synced, the method
     * runs again and takes the first branch to callApiSetIp. A failed sync ends the chain through
     * onErrorApi with a fixed message.
     */
    private void generateToken() {
        if (MemoryHandler.getInstance().getToken().isSync()) {
            callApiSetIp();
        } else {
            MemoryHandler.getInstance().getToken().syncObject(() -> {
                if (MemoryHandler.getInstance().getToken().isSync())
                    generateToken();
                else
                    onErrorApi("خطا!");
            });
        }
    }

    /**
     * Calls the IP endpoint first. Its response body is ignored, and only success decides whether
     * the file upload goes ahead.
     */
    private void callApiSetIp() {
        WebApiHandler.getInstance().mediaUploadIp(new ContractResponse.ListenerResponse<BaseResponse>() {
            @Override
            public void onResult(BaseResponse obj) {
                callApiSaveImage();
            }

            @Override
            public void onError(String error) {
                onErrorApi(error);
            }
        });
    }

    /**
     * Uploads the file at the current item's stored path. On success the flag is released and the
     * returned string becomes the item's value with validation set, which makes onBind hide the
     * upload overlay.
     */
    private void callApiSaveImage() {
        WebApiHandler.getInstance().mediaUpload(getData(positionRunWebApi).getPath(), new ContractResponse.ListenerResponse<ResponseGeneric<String>>() {
            @Override
            public void onResult(ResponseGeneric<String> obj) {
                isRunWebApi = false;
                getData(positionRunWebApi).setProgress(false);
                getData(positionRunWebApi).setValidation(true);
                getData(positionRunWebApi).setValue(obj.getData());
                notifyItemChanged(positionRunWebApi);
            }

            @Override
            public void onError(String error) {
                onErrorApi(error);
            }
        });
    }

    /**
     * Ends the chain on any failure. The flag is released so another upload can start, and the
     * item keeps its path but gets an error, an empty value and validation off, which onBind shows
     * as the retry label.
     */
    private void onErrorApi(String msg) {
        isRunWebApi = false;
        getData(positionRunWebApi).setProgress(false);
        getData(positionRunWebApi).setError(msg);
        getData(positionRunWebApi).setValidation(false);
        getData(positionRunWebApi).setValue("");
        notifyItemChanged(positionRunWebApi);
    }

    /**
     * Checks every field without stopping early, so each empty required field gets its message,
     * and returns false if any field fails. A required field fails when it is empty, which also
     * sets an error and redraws the row, or when it is not validated. An optional field fails only
     * when it has a value that is not validated. For example, an empty optional phone passes, but
     * an optional phone 0912 whose validation is false fails.
     */
    public boolean validationRun() {
        boolean result = true;
        for (TicketSubjectItemData item : getData()) {
            if (item.isRequired()) {
                if (item.getValue().matches("")) {
                    item.setError("الزامی می باشد.");
                    notifyItemChanged(getData().indexOf(item));
                    result = false;
                } else if (!item.isValidation())
                    result = false;
            } else {
                if (!item.getValue().matches("")) {
                    if (!item.isValidation())
                        result = false;
                }
            }
        }
        return result;
    }

    /**
     * Builds the submit payload: the subject id under incidentSubject first, then each field's key
     * and value in list order, with image items sending their uploaded value.
     */
    List<KeyValue> getRequest(String categoryId) {
        List<KeyValue> request = new ArrayList<>();
        request.add(new KeyValue("incidentSubject", categoryId));
        for (TicketSubjectItemData item : getData()) {
            request.add(new KeyValue(item.getKey(), item.getValue()));
        }
        return request;
    }

    /**
     * Builds the same payload as getRequest but leaves out items typed exactly Image.
     */
    List<KeyValue> getRequestNoImage(String categoryId) {
        List<KeyValue> request = new ArrayList<>();
        request.add(new KeyValue("incidentSubject", categoryId));
        for (TicketSubjectItemData item : getData()) {
            if (!item.getType().matches(ViewType.UPLOAD_IMAGE.getKey()))
                request.add(new KeyValue(item.getKey(), item.getValue()));
        }
        return request;
    }

    /**
     * Links a numeric view type to the type string carried by items. The number goes to
     * RecyclerView, and the string comes from the data.
     */
    public enum ViewType {
        NOTHING(0, ""),
        PHONE_NUMBER(1, "Msisdn"),
        IME_I(2, "IMEI"),
        SIM_CARD_NUMBER(3, "SimSlot"),
        TEXT(4, "Text"),
        DESCRIPTION(5, "Description"),
        UPLOAD_IMAGE(6, "Image"),
        ;

        private int type;
        private String key;

        private ViewType(int t, String k) {
            type = t;
            key = k;
        }

        private ViewType(int t) {
            type = t;
        }

        public Integer getType() {
            return type;
        }

        public String getKey() {
            return key;
        }

        /**
         * Tests each enum key against the given string, used as a regular expression that must
         * match the whole key. NOTHING is not in the search list, so an empty or unknown type
         * falls through to NOTHING. For example, IMEI returns IME_I, and Imei returns NOTHING
         * because the match is case-sensitive.
         */
        public static ViewType getEnum(String key) {
            for (ViewType type : getAllEnum())
                if (type.getKey().matches(key))
                    return type;
            return NOTHING;
        }

        /**
         * Lists every value except NOTHING, in declaration order; getEnum depends on NOTHING being
         * left out.
         */
        public static List<ViewType> getAllEnum() {
            List<ViewType> itemData = new ArrayList<>();
            itemData.add(PHONE_NUMBER);
            itemData.add(IME_I);
            itemData.add(SIM_CARD_NUMBER);
            itemData.add(TEXT);
            itemData.add(DESCRIPTION);
            itemData.add(UPLOAD_IMAGE);
            return itemData;
        }
    }

    /**
     * Fallback holder for unknown types: it binds nothing and shows the empty layout.
     */
    class NothingViewHolder extends BaseViewHolder {

        public NothingViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(BaseViewHolder holder, int position) {

        }
    }

    /**
     * Binds a mobile number field. The observer is kept so that the one attached for a previous
     * item can be removed when the recycled holder is bound again; without that, typing would also
     * write into the old item.
     */
    class PhoneNumberViewHolder extends BaseViewHolder {
        CustomViewEditText cvEt;
        Observer<String> observer;

        public PhoneNumberViewHolder(View itemView) {
            super(itemView);
            cvEt = (CustomViewEditText) itemView.findViewById(R.id.cvEt);
            cvEt.setInputText("");
        }

        @Override
        public void onBind(BaseViewHolder holder, int position) {
            PhoneNumberViewHolder h1 = (PhoneNumberViewHolder) holder;
            TicketSubjectItemData item = getData(position);
            if (h1.observer != null) h1.cvEt.getInputTextLive().removeObserver(h1.observer);
            h1.cvEt.setTitle(item.getModelDisplayName());
            h1.cvEt.setInputText(item.getValue());
            h1.cvEt.setError(item.getError());

            // For an item already marked run, the text is validated at bind time, so a reloaded
            // bad number shows as invalid at once. The value is then read back from the view after
            // setInputText.
            if (item.isRun()) {
                if (isValidation(h1.cvEt))
                    item.setValidation(true);
                else
                    item.setValidation(false);
                item.setValue(cvEt.getInputText());
            }

            // For an item not yet run, the first notification only marks it run, and validation
            // and value updates start with the next change. The context is cast to LifecycleOwner,
            // so the adapter must be built with one.
            h1.cvEt.getInputTextLive().observe((LifecycleOwner) getContext(), h1.observer = new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    if (item.isRun()) {
                        if (isValidation(h1.cvEt))
                            item.setValidation(true);
                        else
                            item.setValidation(false);
                        item.setValue(cvEt.getInputText());
                    } else {
                        item.setRun(true);
                    }
                }
            });
        }

        /**
         * Delegates to the utility's mobile number check, which receives the view itself.
         */
        public boolean isValidation(CustomViewEditText cvE) {
            return Utility.getInstance().validationMobileNumber(cvE);
        }
    }

    /**
     * Binds an IMEI field with two input helpers, a barcode scan and a picker dialog. Both write
     * into the text view, so the same text observer validates and saves their values.
     */
    class ImeIViewHolder extends BaseViewHolder {
        CustomViewEditText cvEtImei;
        Observer<String> observer;
        BtnIconIt btnBarcode, btnMyImei;

        public ImeIViewHolder(View itemView) {
            super(itemView);
            cvEtImei = (CustomViewEditText) itemView.findViewById(R.id.cvEtImei);
            btnBarcode = (BtnIconIt) itemView.findViewById(R.id.btnBarcode);
            btnMyImei = (BtnIconIt) itemView.findViewById(R.id.btnMyImei);
            cvEtImei.setInputText("");
        }

        @Override
        public void onBind(BaseViewHolder holder, int position) {
            ImeIViewHolder h1 = (ImeIViewHolder) holder;
            TicketSubjectItemData item = getData(position);
            if (h1.observer != null) h1.cvEtImei.getInputTextLive().removeObserver(h1.observer);
            h1.cvEtImei.setTitle(item.getModelDisplayName());
            h1.cvEtImei.setInputText(item.getValue());
            h1.cvEtImei.setError(item.getError());

            if (item.isRun()) {
                if (isValidation(h1.cvEtImei))
                    item.setValidation(true);
                else
                    item.setValidation(false);
                item.setValue(cvEtImei.getInputText());
            }
            h1.btnBarcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the scan, then gives the activity a handler that passes the activity
                    // result to the barcode reader and puts the decoded text into this holder's
                    // field.
                    BarcodeReader.getInstance().scanContinuous(getActivity());
                    ((ContractActivityBase) getActivity()).setmOnActivityResult(new ContractActivityBase.ThisOnActivityResult() {
                        @Override
                        public void onActivityResult(int requestCode, int resultCode, Intent data) {
                            BarcodeReader.getInstance().onActivityResult(requestCode, resultCode, data, new BarcodeReader.BarcodeReaderCallback() {
                                @Override
                                public void onResult(String result) {
                                    cvEtImei.setInputText(result);
                                }
                            });
                        }
                    });
                }
            });

            h1.btnMyImei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Creates the IMEI picker with a callback that puts the chosen value into the
                    // field, just like typed text.
                    new SelectImeIDialog(activity, new SelectImeIDialog.SelectImeIDialogCallback() {
                        @Override
                        public void imeiSelected(String imei) {
                            cvEtImei.setInputText(imei);
                        }
                    });
                }
            });


            h1.cvEtImei.getInputTextLive().observe((LifecycleOwner) getContext(), h1.observer = new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    if (item.isRun()) {
                        if (isValidation(h1.cvEtImei))
                            item.setValidation(true);
                        else
                            item.setValidation(false);
                        item.setValue(cvEtImei.getInputText());
                    } else {
                        item.setRun(true);
                    }
                }
            });
        }

        /**
         * Uses the utility's IMEI check on the view.
         */
        public boolean isValidation(CustomViewEditText cvE) {
            return Utility.getInstance().validationIMEI(cvE);
        }
    }

    /**
     * Shows four toggles for SIM slots 1 to 4 and stores the chosen number as the item's value.
     * One listener serves all four and finds the item through the position tag set in onBind.
     */
    class SimNumberViewHolder extends BaseViewHolder implements View.OnClickListener {
        TextView tv1, tv2, tv3, tv4;

        public SimNumberViewHolder(View itemView) {
            super(itemView);
            tv1 = (TextView) itemView.findViewById(R.id.tv1);
            tv2 = (TextView) itemView.findViewById(R.id.tv2);
            tv3 = (TextView) itemView.findViewById(R.id.tv3);
            tv4 = (TextView) itemView.findViewById(R.id.tv4);
        }

        @Override
        public void onBind(BaseViewHolder holder, int position) {
            SimNumberViewHolder h1 = (SimNumberViewHolder) holder;
            TicketSubjectItemData item = getData(position);
            tv1.setTag(position);
            tv2.setTag(position);
            tv3.setTag(position);
            tv4.setTag(position);
            tv1.setOnClickListener(this);
            tv2.setOnClickListener(this);
            tv3.setOnClickListener(this);
            tv4.setOnClickListener(this);

            // Resets all toggles and defaults an empty value to 1, then lights the toggle for the
            // value. A value other than 2, 3 or 4, such as 7, lights slot 1 but keeps 7 as the
            // value. This field always counts as valid.
            allOff();
            if (item.getValue().matches(""))
                item.setValue("1");
            setOn(item.getValue().matches("4") ? tv4 : item.getValue().matches("3") ? tv3 : item.getValue().matches("2") ? tv2 : tv1);
            item.setValidation(true);
        }

        private void allOff() {
            setOff(tv1);
            setOff(tv2);
            setOff(tv3);
            setOff(tv4);
        }

        private void setOn(TextView tv) {
            tv.setTextColor(Utility.getInstance().getColor(R.color.md_white_1000));
            tv.setBackground(Utility.getInstance().getDrawable(R.drawable.xml_bg_on));
        }

        private void setOff(TextView tv) {
            tv.setTextColor(Utility.getInstance().getColor(R.color.app_blue_b));
            tv.setBackground(Utility.getInstance().getDrawable(R.drawable.xml_bg_off));
        }

        @Override
        public void onClick(View v) {
            // The tag holds the position from the last bind, so the click updates the item
            // currently shown in this row.
            TicketSubjectItemData item = getData((Integer) v.getTag());
            item.setValidation(true);
            switch (v.getId()) {
                case R.id.tv1:
                    allOff();
                    setOn(tv1);
                    item.setValue("1");
                    break;

                case R.id.tv2:
                    allOff();
                    setOn(tv2);
                    item.setValue("2");
                    break;

                case R.id.tv3:
                    allOff();
                    setOn(tv3);
                    item.setValue("3");
                    break;
                case R.id.tv4:
                    allOff();
                    setOn(tv4);
                    item.setValue("4");
                    break;
            }
        }
    }

    /**
     * Binds a free-text field whose only rule is that the text is not empty.
     */
    class TextViewHolder extends BaseViewHolder {
        CustomViewEditText cvEt;
        Observer<String> observer;

        public TextViewHolder(View itemView) {
            super(itemView);
            cvEt = (CustomViewEditText) itemView.findViewById(R.id.cvEt);
            cvEt.setInputText("");
        }

        @Override
        public void onBind(BaseViewHolder holder, int position) {
            TextViewHolder h1 = (TextViewHolder) holder;
            TicketSubjectItemData item = getData(position);
            if (h1.observer != null) h1.cvEt.getInputTextLive().removeObserver(h1.observer);
            h1.cvEt.setTitle(item.getModelDisplayName());
            h1.cvEt.setInputText(item.getValue());
            h1.cvEt.setError(item.getError());

            if (item.isRun()) {
                if (isValidation(h1.cvEt))
                    item.setValidation(true);
                else
                    item.setValidation(false);
                item.setValue(cvEt.getInputText());
            }

            h1.cvEt.getInputTextLive().observe((LifecycleOwner) getContext(), h1.observer = new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    if (item.isRun()) {
                        if (isValidation(h1.cvEt))
                            item.setValidation(true);
                        else
                            item.setValidation(false);
                        item.setValue(cvEt.getInputText());
                    } else {
                        item.setRun(true);
                    }
                }
            });
        }

        /**
         * Returns false for empty text and, as a side effect, sets the required message on the
         * view, so each failed check also shows the error.
         */
        public boolean isValidation(CustomViewEditText cvE) {
            boolean result = true;
            if (cvE.getInputText().isEmpty()) {
                result = false;
                cvE.setError("الزامی می باشد.");
            }
            return result;
        }
    }

    /**
     * Binds a description field with the same flow and the same non-empty rule as the text field.
     */
    class DescriptionViewHolder extends BaseViewHolder {
        CustomViewEditText cvEtDes;
        Observer<String> observer;

        public DescriptionViewHolder(View itemView) {
            super(itemView);
            cvEtDes = (CustomViewEditText) itemView.findViewById(R.id.cvEtDes);
            cvEtDes.setInputText("");
        }

        @Override
        public void onBind(BaseViewHolder holder, int position) {
            DescriptionViewHolder h1 = (DescriptionViewHolder) holder;
            TicketSubjectItemData item = getData(position);
            if (h1.observer != null) h1.cvEtDes.getInputTextLive().removeObserver(h1.observer);
            h1.cvEtDes.setTitle(item.getModelDisplayName());
            h1.cvEtDes.setInputText(item.getValue());
            h1.cvEtDes.setError(item.getError());

            if (item.isRun()) {
                if (isValidation(h1.cvEtDes))
                    item.setValidation(true);
                else
                    item.setValidation(false);
                item.setValue(cvEtDes.getInputText());
            }

            h1.cvEtDes.getInputTextLive().observe((LifecycleOwner) getContext(), h1.observer = new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    if (item.isRun()) {
                        if (isValidation(h1.cvEtDes))
                            item.setValidation(true);
                        else
                            item.setValidation(false);
                        item.setValue(cvEtDes.getInputText());
                    } else {
                        item.setRun(true);
                    }
                }
            });
        }

        public boolean isValidation(CustomViewEditText cvE) {
            boolean result = true;
            if (cvE.getInputText().isEmpty()) {
                result = false;
                cvE.setError("الزامی می باشد.");
            }
            return result;
        }
    }

    /**
     * Shows one image field: a title, an error line, the picked image, and an overlay with a
     * spinner or a retry label. The click listeners are set once here and read the position from
     * the view tags that onBind refreshes, so a recycled holder acts on its current item.
     */
    class UploadImageViewHolder extends BaseViewHolder {
        TextView tvError;
        TextView tvTitleItem;
        LinearLayout llItem;
        ImageView ivResult;
        FrameLayout flClick;
        ProgressBar progressBar;
        TextView tvUpIv;

        UploadImageViewHolder(View itemView) {
            super(itemView);
            tvError = (TextView) itemView.findViewById(R.id.tvError);
            tvTitleItem = (TextView) itemView.findViewById(R.id.tvTitleItem);
            llItem = (LinearLayout) itemView.findViewById(R.id.llItem);
            ivResult = (ImageView) itemView.findViewById(R.id.ivResult);
            flClick = (FrameLayout) itemView.findViewById(R.id.flClick);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            tvUpIv = (TextView) itemView.findViewById(R.id.tvUpIv);
            // The overlay parts and the error line start hidden until onBind sets them from the
            // item state.
            flClick.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            tvUpIv.setVisibility(View.GONE);
            tvError.setVisibility(View.GONE);

            // Retry label; the request is ignored while another upload is running.
            tvUpIv.setOnClickListener(v -> {
                int position = (int) v.getTag();
                callUploadImage(position);
            });

            llItem.setOnClickListener(v -> {
                int position = (int) v.getTag();
                ((NavigationControlActivity) getActivity()).setAspectRatio(0, 0, new NavigationControlActivity.ResultListener() {
                    @Override
                    public void onResultPath(String path) {
                        getData(position).setValue("");
                        getData(position).setValidation(false);
                        getData(position).setPath(path);
                        callUploadImage(position);
                        notifyItemChanged(position);
                    }

                    @Override
                    public void onResultBitmap(Bitmap bitmap) {
                        getData(position).setBitmap(bitmap);
                        notifyItemChanged(position);
                    }
                });
                new PhotoSelectionMethodDialog(getActivity());
            });
        }

        @Override
        public void onBind(BaseViewHolder holder, int position) {
            UploadImageViewHolder h1 = (UploadImageViewHolder) holder;
            TicketSubjectItemData item = getData(position);
            h1.llItem.setTag(position);
            h1.tvUpIv.setTag(position);
            h1.tvTitleItem.setText(item.getModelDisplayName());
            h1.tvError.setText(item.getError());
            // The error line is shown only when the error text is not empty.
            h1.tvError.setVisibility(item.getError().matches("") ? View.GONE : View.VISIBLE);
            if (item.getBitmap() != null)
                h1.ivResult.setImageBitmap(item.getBitmap());
            // Overlay states: with no path nothing has been picked, so everything is hidden. With
            // a path but no validation, the row shows the spinner while uploading or the retry
            // label after a failure. Once validated, the image is uploaded and the overlay is
            // hidden.
            if (item.getPath().matches("")) {
                h1.flClick.setVisibility(View.GONE);
                h1.progressBar.setVisibility(View.GONE);
                h1.tvUpIv.setVisibility(View.GONE);
            } else if (!item.isValidation()) {
                h1.flClick.setVisibility(View.VISIBLE);
                if (item.isProgress()) {
                    h1.progressBar.setVisibility(View.VISIBLE);
                    h1.tvUpIv.setVisibility(View.GONE);
                } else {
                    h1.progressBar.setVisibility(View.GONE);
                    h1.tvUpIv.setVisibility(View.VISIBLE);
                }
            } else {
                h1.flClick.setVisibility(View.GONE);
                h1.progressBar.setVisibility(View.GONE);
                h1.tvUpIv.setVisibility(View.GONE);
            }
        }

        /**
         * Encodes the bitmap as PNG, a lossless format that ignores the quality argument, and
         * returns it as Base64 text in DEFAULT mode, which inserts line breaks.
         */
        private String getBase64(Bitmap bm) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] imageInByte = baos.toByteArray();
            return Base64.encodeToString(imageInByte, Base64.DEFAULT);
        }
    }
}
