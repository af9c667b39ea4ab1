/*
 * Receives crop results for the image item at a fixed position of a SubjectAdapter. A path clears
 * the item's value and validation, stores the path and calls startRequest; a bitmap is stored for
 * display. Each result redraws the row.
 */
package app.ticket.subject;

import android.graphics.Bitmap;

import net.ixrevex.nili.hamta.navigation_control.NavigationControlActivity;

public class ImagePickHandler implements NavigationControlActivity.CropResultListener {
    public final SubjectAdapter.UploadImageViewHolder holder;
    public final int position;
    public ImagePickHandler(SubjectAdapter.UploadImageViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }
    @Override
    public void onPathReady(String path) {
        holder.getSubjectAdapter().getItem(position).setValue("");
        holder.getSubjectAdapter().getItem(position).setValidation(false);
        holder.getSubjectAdapter().getItem(position).setPath(path);
        // While another request runs, startRequest does nothing and the item keeps its new path
        // unsent.
        SubjectAdapter.startRequest(holder.getSubjectAdapter(), position);
        holder.getSubjectAdapter().notifyItemChanged(position);
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        holder.getSubjectAdapter().getItem(position).setBitmap(bitmap);
        holder.getSubjectAdapter().notifyItemChanged(position);
    }
}
