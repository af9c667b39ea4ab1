/*
 * Shows FAQ groups as a list of expandable rows, each with a title and a nested list of questions.
 * changData feeds a list of FaqModel into the tree model, refreshes every row and then fires the
 * callback so the owner can react to the new size. Each row shows its tree's parent id and title,
 * and hands the tree's children to a child adapter owned by that row's holder. One expanded
 * position is shared by all holders: tapping a row changes it and rebinds only the rows affected.
 */
package net.ixrevex.nili.hamta.page.faq_info;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.List;

import me.grantland.widget.AutofitTextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.global.App;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;
import net.ixrevex.nili.hamta.utility.Utility;

public class FqInfoAdapter extends RecyclerView.Adapter<FqInfoAdapter.MyViewHolder> {

    private Activity activity;
    private fqTreeModel data;
    /**
     * Index of the single expanded row, or -1 when none is open; positionOldShow keeps the row
     * that was open before the last tap so it can be rebound collapsed.
     */
    private int positionShow = -1, positionOldShow = -1;
    AdapterCallBack callBack;
    private String type;

    public FqInfoAdapter(Activity activity, AdapterCallBack callBack) {
        data = new fqTreeModel();
        this.activity = activity;
        setCallBack(callBack);
    }

    /**
     * Every row is rebuilt from the tree through notifyDataSetChanged, and the callback runs
     * afterwards so it reads the updated size.
     */
    public void changData(List<FaqModel> newData) {
        data.addDatas(newData);
        this.notifyDataSetChanged();
        callBack.notifyData();
    }
    public int getDataSize() {return data.getSize();}

    /**
     * Only empties the tree; the rows are refreshed by the next changData call.
     */
    public void clearAll() {
        data.clearData();
    }

    @Override
    public FqInfoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_faq_parent, parent, false);
        return new FqInfoAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final FqInfoAdapter.MyViewHolder holder, int position) {
        fqTreeModel.Tree tree = data.getTrees().get(position);
        // The position is stored on the clickable row so onClick can tell which row was tapped.
        holder.rlItem.setTag(position);
        holder.tvTitle.setText(String.format(Utility.getString(R.string.sf_id),
                String.valueOf(tree.getParentId()),
                tree.getParentTitle()));
        // Only the row at positionShow shows its nested list, and every other row shows ivMove
        // instead; both branches set both views, so a recycled holder is reset on each bind.
        if (position == positionShow) {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.ivMove.setVisibility(View.GONE);
        } else {
            holder.recyclerView.setVisibility(View.GONE);
            holder.ivMove.setVisibility(View.VISIBLE);
        }
        // The child adapter is refilled on each bind, so a recycled holder does not keep the
        // questions of another group.
        holder.treeChildAdapter.changData(tree.getChildList());

        Log.i("---","Question : " + tree.getParentId());
    }

    @Override
    public int getItemCount() {return data.getSize();}

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private RelativeLayout rlItem;
        private ImageView ivItem,ivMove;
        private AutofitTextView tvTitle;
        private RecyclerView recyclerView ;
        private FqInfoAdapterChild treeChildAdapter ;

        public MyViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            rlItem = view.findViewById(R.id.rlItem);
            ivItem = view.findViewById(R.id.ivItem);
            ivMove = view.findViewById(R.id.ivMove);
            SetterTypeFace.setIrSansMedium(tvTitle);
            rlItem.setOnClickListener(this);

            recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new GridLayoutManager(App.getContext(), 1));
            treeChildAdapter = new FqInfoAdapterChild();
            recyclerView.setAdapter(treeChildAdapter);

        }

        @Override
        public void onClick(View view) {
            // Example: with row 2 open, tapping row 5 sets positionOldShow to 2 and positionShow
            // to 5, then rebinds rows 2 and 5; tapping row 5 again sets positionShow to -1 and
            // rebinds only row 5.
            int position = (int) view.getTag();
            switch (view.getId()) {
                case R.id.rlItem:
                    // toggle expansion: collapse the previously opened item and open this one
                    if (positionShow != position) {
                        positionOldShow = positionShow;
                        positionShow = position;
                        notifyItemChanged(positionOldShow);
                    } else {
                        positionShow = -1;
                    }
                    notifyItemChanged(position);
                    // Lets the owner recheck its empty state after a toggle.
                    callBack.notifyData();
                    break;
            }
        }
    }

    public void setCallBack(AdapterCallBack callBack) {
        this.callBack = callBack;
    }

    public interface AdapterCallBack {
        void notifyData();
    }

}
