/*
 * Read-only list dialog. It resolves the title and button text from string resource ids, copies
 * the given key-value items and shows them through KeyValueAdapter. It closes when the button is
 * pressed, on back, or on a tap outside.
 */
package app.dialog;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.keyvalue.KeyValueAdapter;
import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;

public class KeyValueDialog extends BaseDialog {
    public String title;
    public String confirmText;
    public Activity activity2;
    public List<KeyValue> items;

    public KeyValueDialog(Activity activity, int titleResourceId, int buttonResourceId, List<KeyValue> items) {
        super(activity);
        activity2 = activity;
        this.title = Utility.instance.getString(titleResourceId);
        this.confirmText = Utility.instance.getString(buttonResourceId);
        // Copying means later changes to the caller's list do not reach the adapter; a null items
        // argument throws at addAll.
        this.items = new ArrayList<>();
        this.items.addAll(items);
        ((TextView) this.findViewById(R.id.tvTitle)).setText(this.title);
        ((Button) this.findViewById(R.id.btnSend)).setText(this.confirmText);
        this.findViewById(R.id.btnSend).setOnClickListener(new DismissClickListener(this));

        RecyclerView itemsView = (RecyclerView) this.findViewById(R.id.recyclerView);
        // A GridLayoutManager with a span count of 1 lays the items out as a single vertical
        // column.
        itemsView.setLayoutManager(new GridLayoutManager(activity2, 1));

        KeyValueAdapter itemsAdapter = new KeyValueAdapter(true);
        itemsView.setAdapter(itemsAdapter);

        itemsAdapter.setItems(this.items);
        this.dialog.setCanceledOnTouchOutside(true);
        this.dialog.setCancelable(true);
        this.dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_key_value;
    }
}
