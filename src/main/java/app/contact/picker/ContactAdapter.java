/*
 * Shows contact entries in a RecyclerView and reports which one the user taps. setContacts copies
 * a new list into the adapter and updates the dialog's loadingVisible flag. Each bound row stores
 * its position as the row view's tag, and the row's click listener reads that tag to find the
 * contact. The listener is cast to ContactSelectionHandler to reach the picker dialog, the
 * selection callback and the sheet to dismiss, so the code expects that type.
 */
package app.contact.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;

public class ContactAdapter extends RecyclerView.Adapter {

    /**
     * Stays null until setContacts or another caller fills it; getItemCount treats null as zero
     * rows.
     */
    public List<ContactItem> contacts;
    public final LayoutInflater inflater;
    public ContactAdapterListener listener;

    public ContactAdapter(Context context, ContactAdapterListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.ietm_contact, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactViewHolder passengerViewHolder = (ContactViewHolder) holder;
        ContactItem currentContact = contacts.get(position);

        // The click listener in ContactViewHolder reads this tag. Setting it on every bind means a
        // recycled row always reports its current position.
        passengerViewHolder.itemLayout.setTag(position);
        passengerViewHolder.mailText.setText(currentContact.email);
        passengerViewHolder.nameText.setText(currentContact.name);
        // A name that is an empty string, as in entries built from the server's phone list, hides
        // the name line, so only the number shows.
        passengerViewHolder.nameText.setVisibility(currentContact.name.matches("") ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    /**
     * Copies items into the adapter's own list instead of keeping the caller's reference, so a
     * later clear here leaves the cache's list intact. An empty items list, such as an empty
     * server reply, shows no rows and sets loadingVisible to true.
     */
    public void setContacts(List<ContactItem> items) {
        if (contacts == null)
            contacts = new ArrayList<>();
        else
            contacts.clear();
        contacts.addAll(items);
        notifyDataSetChanged();
        if (listener != null)
            ((ContactSelectionHandler) listener).pickerDialog.viewModel.loadingVisible.set(items.size() == 0);
    }

    /**
     * Has no methods of its own; the adapter casts it to ContactSelectionHandler to get what a tap
     * needs.
     */
    public interface ContactAdapterListener {

    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout itemLayout;
        public TextView nameText;
        public TextView mailText;

        public ContactViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.clItem);
            nameText = itemView.findViewById(R.id.tvName);
            mailText = itemView.findViewById(R.id.tvMail);

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position that onBindViewHolder stored on this row.
                    int currentPosition = (int) view.getTag();
                    ContactAdapterListener listener = ContactAdapter.this.listener;
                    ContactItem contact = contacts.get(currentPosition);

                    ((ContactSelectionHandler) listener).listener.onContactSelected(contact);
                    ((ContactSelectionHandler) listener).dialog.dismiss();
                }
            });
        }
    }
}
