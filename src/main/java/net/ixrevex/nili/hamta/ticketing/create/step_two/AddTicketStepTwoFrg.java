/*
 * Shows the second step of creating a ticket for one subject: it loads that subject's input fields
 * into a SubjectAdapter and checks them when OK is pressed. If every field passes, it sends them
 * as key/value pairs to the verifyTicket service. The subject id and title that initViews and
 * onResume read are set only by newInstance. The field request in onResume runs only while the
 * adapter is empty, so the fields are not fetched again once they are present.
 */
package net.ixrevex.nili.hamta.ticketing.create.step_two;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.session.SessionHolder;
import app.ticket.subject.StepTwoResponseListener;
import app.ticket.subject.SubjectAdapter;
import app.ticket.subject.SubjectItemsAddListener;
import app.ticket.subject.SubjectItemsResponseListener;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.TicketCreateRequest;
import net.ixrevex.nili.hamta.web_service_model.TicketSubjectItemData;
import net.ixrevex.nili.hamta.web_service_model.TokenData;
import net.ixrevex.nili.hamta.webservice.RetrofitBuilder;
import net.ixrevex.nili.hamta.webservice.RetrofitCallback;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;
import net.ixrevex.nili.hamta.webservice.WebApiHandler$41;
import net.ixrevex.nili.hamta.webservice.WebApiHandler$42;
import net.ixrevex.nili.hamta.webservice.WebApiHandler$43;

public class AddTicketStepTwoFrg extends BaseFragment
{
    public TextView titleView;
    public RecyclerView recyclerView;
    public SubjectAdapter ticketAdapter;
    @Keep
    private int subjectId;
    @Keep
    private String title;

    @Override
    public int getLayoutId() {
        return R.layout.frg_add_ticket_step_two;
    }

    @Override
    public void initViews(View v)
    {
        titleView = (TextView)v.findViewById(R.id.tvTitle);
        titleView.setText(this.title);

        this.recyclerView = (RecyclerView) v.findViewById(R.id.recycler);
        ticketAdapter = new SubjectAdapter(v.getContext(), this.getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(v.getContext()));
        recyclerView.setAdapter(ticketAdapter);

        // Both the back arrow and Cancel just hand the press to the activity's back handling.
        v.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getActivity().onBackPressed();
            }
        });
        v.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getActivity().onBackPressed();
            }
        });

        v.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Every item is checked without stopping at the first failure, so each empty
                // required field gets its error at once. A required empty field gets the error
                // text and its row is redrawn, while a required filled field that fails
                // isValidation() blocks submission without new text. An optional empty field is
                // skipped, and an optional filled field blocks only if isValidation() is false.
                boolean hasError = false;

                // required fields must be filled, filled fields must pass validation
                ticketAdapter.ensureItems();
                for (TicketSubjectItemData data : ticketAdapter.items)
                {
                    if (data.isRequired()) {
                        // matches("") is true only for an empty value.
                        if (data.getValue().matches("")) {
                            data.setError("الزامی می باشد.");
                            ticketAdapter.ensureItems();
                            ticketAdapter.notifyItemChanged(ticketAdapter.items.indexOf(data));
                            hasError = true;
                        } else if (!data.isValidation()) {
                            hasError = true;
                        }
                    } else if (!data.getValue().matches("")) {
                        if (!data.isValidation()) {
                            hasError = true;
                        }
                    }
                }

                // The request goes out only when no item failed.
                if (!hasError) {
                    submitTicketSkippingImages(AddTicketStepTwoFrg.this);
                }
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // ticketAdapter is null until initViews has run.
        if (ticketAdapter != null) {
            List<TicketSubjectItemData> items = ticketAdapter.items;
            if ((items == null ? 0 : items.size()) <= 0)
            {
                showLoading();
                WebApiHandler webApiHandler = WebApiHandler.instance;
                SubjectItemsAddListener listener = new SubjectItemsAddListener(this);
                // The fields of subjectId are requested with the session token's auth header, and
                // the response is passed to a SubjectItemsAddListener for this fragment.
                RetrofitBuilder.api.getTicketSubjectItems(
                        ((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(),
                        subjectId
                ).enqueue(new RetrofitCallback<>(new WebApiHandler$41(webApiHandler, listener)));
            }
        }
    }

    public static void submitTicketSkippingImages(AddTicketStepTwoFrg frg)
    {
        frg.showLoading();
        WebApiHandler webApiHandler = WebApiHandler.instance;
        SubjectAdapter adapter = frg.ticketAdapter;
        ArrayList<KeyValue> list = new ArrayList<>();
        // The subject id goes first, as a decimal string under incidentSubject. For example,
        // subject 12 with a text field name="a" and an image field gives incidentSubject=12,
        // name=a.
        list.add(new KeyValue("incidentSubject", String.valueOf(frg.subjectId)));
        adapter.ensureItems();
        for (TicketSubjectItemData data : adapter.items) {
            // image upload fields are left out of this request
            if (!data.getType().matches(SubjectAdapter.ItemType.UPLOAD_IMAGE.getKey())) {
                String key = data.getKey();
                String value = data.getValue();
                list.add(new KeyValue(key, value));
            }
        }
        TicketCreateRequest request = new TicketCreateRequest(list);
        SubjectItemsResponseListener listener = new SubjectItemsResponseListener(frg);
        // The result of the verifyTicket call is delivered to a SubjectItemsResponseListener for
        // this fragment.
        RetrofitBuilder.api.verifyTicket(
                ((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(),
                request
        ).enqueue(new RetrofitCallback<>(new WebApiHandler$43(webApiHandler, listener)));
    }

    public static AddTicketStepTwoFrg newInstance(int subjectId, String title)
    {
        // The arguments Bundle stays empty; the subject id and title are written straight into
        // fields on the new instance.
        Bundle bundle = new Bundle();
        AddTicketStepTwoFrg dialog = new AddTicketStepTwoFrg();
        dialog.setArguments(bundle);
        dialog.subjectId = subjectId;
        dialog.title = title;

        return dialog;
    }

    /**
     * Unlike submitTicketSkippingImages, this sends every field, including image-upload ones, to
     * AddTicket with a different response listener.
     */
    public static void submitTicket(AddTicketStepTwoFrg frg)
    {
        frg.showLoading();
        WebApiHandler webApiHandler = WebApiHandler.instance;
        SubjectAdapter adapter = frg.ticketAdapter;
        ArrayList<KeyValue> list = new ArrayList<>();
        list.add(new KeyValue("incidentSubject", String.valueOf(frg.subjectId)));
        adapter.ensureItems();
        for (TicketSubjectItemData data : adapter.items) {
            String key = data.getKey();
            String value = data.getValue();
            list.add(new KeyValue(key, value));
        }
        TicketCreateRequest request = new TicketCreateRequest(list);
        StepTwoResponseListener listener = new StepTwoResponseListener(frg);
        RetrofitBuilder.api.addTicket(
                ((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(),
                request
        ).enqueue(new RetrofitCallback<>(new WebApiHandler$42(webApiHandler, listener)));
    }
}
