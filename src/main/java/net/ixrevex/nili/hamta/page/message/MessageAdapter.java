/*
 * Lists inbox messages in a RecyclerView, each row showing a title, a converted date and the body
 * text. The fragment appends pages through changData, which redraws and then calls notifyData so
 * the owner can update its empty state, while clearAll empties the list without redrawing. The
 * list starts empty, and the null checks recreate it if it is ever missing.
 */
package net.ixrevex.nili.hamta.page.message;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;
import net.ixrevex.nili.hamta.utility.Utility;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyViewHolder> {

    private MessageCallBack callBack;
    private List<MessageModel> data = new ArrayList<>();

    public MessageAdapter(MessageCallBack callBack) {
        setCallBack(callBack);
    }

    /**
     * Appends, so callers reset with clearAll first; the callback is called without a null check,
     * so one must be set through the constructor or setCallBack.
     */
    public void changData(List<MessageModel> list) {

        if (data == null) {
            data = new ArrayList<>();
        }

        this.data.addAll(list);
        notifyDataSetChanged();

        callBack.notifyData();
    }

    public int getDataSize() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data.size();
    }

    public void clearAll() {
        if (data == null) {
            data = new ArrayList<>();
        }

        data.clear();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_message, parent, false);

        return new MyViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        MessageModel model = data.get(position);

        holder.cardView.setTag(position);

        holder.tvTitle.setText(model.getTitle());
        // The model's date is a long passed to Utility.getCurrentTimeFa, and the digits of the
        // result are then converted for display.
        holder.tvDate.setText(Utility.convertToFarsi(Utility.getCurrentTimeFa(model.getDate())));
        holder.tvDescription.setText(model.getBody());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface MessageCallBack {
        void notifyData();
    }

    public void setCallBack(MessageCallBack callBack) {
        this.callBack = callBack;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CardView cardView;
        private TextView tvTitle;
        private TextView tvDate;
        private TextView tvDescription;

        public MyViewHolder(View v) {
            super(v);
            cardView = v.findViewById(R.id.cardView);
            tvTitle = v.findViewById(R.id.tvTitle);
            tvDate = v.findViewById(R.id.tvDate);
            tvDescription = v.findViewById(R.id.tvDescription);

            // Typefaces are set once per holder, not on every bind, since holders are reused
            // across rows.
            SetterTypeFace.setIrSansMedium(tvTitle);
            SetterTypeFace.setIrSansLight(tvDate);
            SetterTypeFace.setIrSansNormal(tvDescription);

        }
    }


}
