/*
 * Copies text typed into an editable profile row back into that row's KeyValue and enables the
 * fragment's update button.
 */
package app.profile;

import androidx.lifecycle.Observer;

public class EditFieldObserver implements Observer<String> {
    public final ProfileAdapter adapter;
    public final ProfileAdapter.ProfileItem item;

    public EditFieldObserver(ProfileAdapter adapter, ProfileAdapter.ProfileItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onChanged(String s) {
        // Text equal to the stored value leaves the button as it is.
        if (!item.keyValue.getValue().equals(s)) {
            ((ProfileFragment.EditCallback) adapter.listener).fragment.updateButton.setEnabled(true);
            item.keyValue.setValue(s);
        }
    }
}
