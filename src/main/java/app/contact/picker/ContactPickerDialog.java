/*
 * Builds and shows a bottom-sheet contact picker. The constructor binds a ContactPickerState view
 * model to the layout and creates a ContactAdapter whose handler returns the tapped contact and
 * dismisses the sheet. It then shows the sheet and selects the first tab. Selecting a tab runs the
 * view model's tab callback, which loads data into the adapter, so the adapter has to exist before
 * setTabSelection is called. applyFilter rebuilds the adapter's list from the cache according to
 * the search text.
 */
package app.contact.picker;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.SearchBaseBinding;

import java.util.ArrayList;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.App;

public class ContactPickerDialog {

    public ProgressBar progressBar;

    public ContactPickerState viewModel;
    public ContactAdapter contactAdapter;


    public interface ContactSelectListener {

        void onContactSelected(ContactItem result);
    }

    public ContactPickerDialog(ContactPickerState.ContactTab tabMode, Activity activity, ContactSelectListener listener) {

        @NonNull BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        @NonNull SearchBaseBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(dialog.getContext()),
                R.layout.dialog_contact,
                (ViewGroup) dialog.findViewById(R.id.rlMain),
                true
        );
        // Resets the cache's loaded flag, so each new dialog fetches the server phone list again
        // instead of reusing an earlier one.
        ContactCache.getInstance().loaded = false;

        // The host passes this dialog to the view model's callbacks; they read contactAdapter and
        // viewModel from it only when they run.
        ContactPickerState.ContactDialogCallback dialogCallback = new ContactDialogHost(this, activity);
        viewModel = new ContactPickerState(tabMode, dialogCallback);
        binding.setViewModel(viewModel);

        dialog.setContentView(binding.getRoot());

        // The progress bar starts at 0 out of 100.
        progressBar = dialog.findViewById(R.id.progressBar);
        progressBar.setMax(100);
        progressBar.setProgress(0);

        RecyclerView idRVContact = dialog.findViewById(R.id.recyclerView);
        idRVContact.setLayoutManager(new LinearLayoutManager(App.context, LinearLayoutManager.VERTICAL, false));

        // initializing our adapter class.
        ContactAdapter.ContactAdapterListener contactListener = new ContactSelectionHandler(this, listener, dialog);

        contactAdapter = new ContactAdapter(activity, contactListener);

        View rlMain = dialog.findViewById(R.id.rlMain);
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // setting adapter to recycler view.
        idRVContact.setAdapter(contactAdapter);
        // Tapping outside the sheet or pressing back closes it. A tap on rlMain also dismisses it
        // through the listener above.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Expands the sheet fully once it is shown instead of leaving it at the default collapsed
        // height.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;

                FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            }
        });
        dialog.show();

        // CONTACT_MY_NUMBER is a mode that offers both tabs, not a tab itself, so the dialog opens
        // on MY_NUMBER. Any other mode opens on its own tab.
        ContactPickerState.ContactTab initTab = tabMode.equals(ContactPickerState.ContactTab.CONTACT_MY_NUMBER) ? ContactPickerState.ContactTab.MY_NUMBER : tabMode;
        viewModel.setTabSelection(initTab);
    }


    /**
     * An empty query shows everything from the cache's getAllContacts through setContacts.
     * Otherwise the list is cleared and the method adds each contact whose name, with spaces
     * removed and lower-cased, contains the query treated the same way. For example, the query
     * "Ali R" becomes "alir" and matches the name "Ali Reza" ("alireza"). A null name never
     * matches, and an empty name matches no query that is not empty.
     */
    public static void applyFilter(ContactPickerDialog pickerDialog) {
        if (pickerDialog.viewModel.searchQuery.get().isEmpty()) {
            pickerDialog.contactAdapter.setContacts(ContactCache.getInstance().getAllContacts());
        } else {
            ContactAdapter contactAdapter = pickerDialog.contactAdapter;
            if (contactAdapter.contacts == null)
                contactAdapter.contacts = new ArrayList<>();
            else
                contactAdapter.contacts.clear();
            contactAdapter.notifyDataSetChanged();
            for (ContactItem country : ContactCache.getInstance().getAllContacts()) {
                if (country.name != null && country.name.replace(" ", "").toLowerCase().contains(pickerDialog.viewModel.searchQuery.get().replace(" ", "").toLowerCase())) {
                    ContactAdapter filteredAdapter = pickerDialog.contactAdapter;
                    filteredAdapter.contacts.add(country);
                    filteredAdapter.notifyDataSetChanged();
                    // loadingVisible is set only inside this match branch, so it keeps its earlier
                    // value when no contact matches.
                    if (filteredAdapter.listener != null)
                        ((ContactSelectionHandler) filteredAdapter.listener).pickerDialog.viewModel.loadingVisible.set(filteredAdapter.contacts.size() == 0);
                }
            }
        }
    }
}
