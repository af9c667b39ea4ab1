/*
 * Bottom sheet that offers taking a photo or picking from the gallery. It wires one listener per
 * option and shows itself at construction. It returns no result, and its listeners use its
 * activity and dialog fields.
 */
package app.ui.photoselect;

import android.app.Activity;

import app.base.BaseBottomSheetDialog;

import net.ixrevex.nili.hamta.R;

public class PhotoSelectionDialog extends BaseBottomSheetDialog {
    public PhotoSelectionDialog(Activity activity) {
        super(activity);
        // Both listeners are registered before show(), so the options respond as soon as the sheet
        // appears.
        findView(R.id.llTakePhoto).setOnClickListener(new TakePhotoClickListener(this));
        findView(R.id.llGallery).setOnClickListener(new GalleryClickListener(this));
        show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_bs_photo_selection_method;
    }

    @Override
    public Object getResult() {
        return null;
    }
}
