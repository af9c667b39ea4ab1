/*
 * Click handler for an upload-image row that reads the clicked view's tag as an Integer row index
 * and passes it with the adapter to SubjectAdapter.startRequest.
 */
package app.ticket.subject;

import android.view.View;

public final class DeleteClickListener implements View.OnClickListener {
    public final SubjectAdapter.UploadImageViewHolder holder;

    public DeleteClickListener(SubjectAdapter.UploadImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The tag must hold an Integer; a tag of another type makes the cast fail.
        SubjectAdapter.startRequest(holder.getSubjectAdapter(), (Integer) view.getTag());
    }
}
