/*
 * Shows infoItems as a single-column list of key-value rows through a KeyValueAdapter built with a
 * true flag. infoItems is read only once, in onCreateView, so it has to be assigned before the
 * view is created. Reassigning the field later does not reach the adapter.
 */
package app.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.keyvalue.KeyValueAdapter;
import app.ui.binding.ListBindingBase;

import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;

public class ShowInfoFragment extends Fragment {

    public List<KeyValue> infoItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListBindingBase binding = (ListBindingBase)
                DataBindingUtil.inflate(inflater, R.layout.reg_show_info_frg, container, false);
        View root = binding.getRoot();
        binding.setPresenter(new InfoViewModel(new InfoFragmentListener(this)));
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        // A grid with one column lays the rows out as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        KeyValueAdapter keyValueAdapter = new KeyValueAdapter(true);
        recyclerView.setAdapter(keyValueAdapter);
        keyValueAdapter.setItems(infoItems);

        return root;
    }

}
