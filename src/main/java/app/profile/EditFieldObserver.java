package app.profile;

import b.p.q;

public class EditFieldObserver implements q<String> {
    public final ProfileAdapter adapter;
    public final ProfileAdapter.ProfileItem item;

    public EditFieldObserver(ProfileAdapter adapter, ProfileAdapter.ProfileItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void a(String s) {
        // Only a real change enables the update button, so a re-emitted value equal to the stored
        // one leaves it disabled.
        if (!item.keyValue.getValue().equals(s)) {
            ((ProfileFragment.EditCallback) adapter.listener).fragment.updateButton.setEnabled(true);
            item.keyValue.setValue(s);
        }
    }
}
