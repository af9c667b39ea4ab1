/*
 * Click handler for an upload-image row that first registers an ImagePickHandler for the tapped
 * row index with the hosting activity, then opens the photo selection dialog.
 */
package app.ticket.subject;

import android.view.View;

import app.ui.photoselect.PhotoSelectionDialog;
import net.ixrevex.nili.hamta.navigation_control.NavigationControlActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final SubjectAdapter.UploadImageViewHolder holder;

    public NavigationClickListener(SubjectAdapter.UploadImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SubjectAdapter.UploadImageViewHolder viewHolder = this.holder;
        int index = (Integer) view.getTag();
        // The adapter's activity must be a NavigationControlActivity, or this cast throws.
        NavigationControlActivity activity = (NavigationControlActivity) viewHolder.getSubjectAdapter().activity;
        // The handler is registered before the dialog is created, so it is already in place when
        // the user picks an image.
        activity.configureCrop(0, 0, new ImagePickHandler(viewHolder, index));
        new PhotoSelectionDialog(viewHolder.getSubjectAdapter().activity);
    }
}
