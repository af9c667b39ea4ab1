/*
 * RecyclerView holder base whose subclasses fill their views for a given adapter position through
 * bind.
 */
package app.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(BaseViewHolder holder, int position);

}
