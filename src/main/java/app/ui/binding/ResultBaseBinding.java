/*
 * Abstract ViewDataBinding base that stores an icon view and two AutofitTextViews from its
 * constructor as public finals and leaves setViewModel, taking a ForgetPasswordViewModel, to a
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import me.grantland.widget.AutofitTextView;

import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;

import app.account.auth.ForgetPasswordViewModel;

public abstract class ResultBaseBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final AutofitTextView titleText;

  public final AutofitTextView subtitleText;

  public ForgetPasswordViewModel mViewModel;

  public ResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnControl, CustomViewEditText etEt1, CustomViewEditText etEt2, CustomViewEditText etEt3,
      ImageView iconView, AutofitTextView tvTitle, AutofitTextView tvSubtitle, TextView txtBodyText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    // Field names differ from the parameters: tvTitle is kept as titleText and tvSubtitle as
    // subtitleText.
    this.titleText = tvTitle;
    this.subtitleText = tvSubtitle;
  }

  public abstract void setViewModel(ForgetPasswordViewModel viewModel);
}
