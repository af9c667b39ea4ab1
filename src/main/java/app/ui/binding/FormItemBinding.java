/*
 * Binds a form row's two text views to an InputFieldViewModel in both directions:
 * executeBindings() copies presenter.inputField into etInput and presenter.valueField into
 * tvTitle, and two inverse listeners copy user edits back. Field changes and setPresenter() only
 * set bits in dirtyFlags and request a rebind, and executeBindings() later clears the bits and
 * refreshes just the views whose mask matches. The constructor, like invalidateAll(), starts from
 * the initial-bind bit, so the first pass reads everything and installs the text watchers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import net.ixrevex.nili.hamta.R;

import me.grantland.widget.AutofitTextView;

import app.inputfield.InputFieldViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FormItemBinding extends TextInputBindingBase {
  public static final SparseIntArray viewIds;
  static {
    // Maps views that carry only an id, not a binding tag, to slots 3 and 4 of the array built by
    // mapBindings(); slots 0 to 2 come from binding tags.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.title, 3);
    viewIds.put(net.ixrevex.nili.hamta.R.id.ivItem, 4);
  }
  // views
  public final ConstraintLayout rootLayout;

  // writes the edited input text back into presenter.inputField
  public androidx.databinding.InverseBindingListener firstTextCallback = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Called by the text watcher after each edit of etInput; a null presenter or a null
      // inputField drops the edit. Setting the field triggers a rebind that writes the same text
      // back, which setText() skips because the contents are unchanged.
      String newValue = TextViewBindingAdapter.getTextString(etInput);
      InputFieldViewModel viewModel = presenter;
      boolean baseCondition = viewModel != null;
      if (baseCondition) {
        androidx.databinding.ObservableField<String> observable = viewModel.inputField;
        boolean variableSet = baseCondition & observable != null;
        if (variableSet) {
          observable.set(newValue);
        }
      }
    }
  };
  // writes the edited title text back into presenter.valueField
  public androidx.databinding.InverseBindingListener secondTextCallback = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      String newValue = TextViewBindingAdapter.getTextString(tvTitle);
      InputFieldViewModel viewModel = presenter;
      boolean baseCondition = viewModel != null;
      if (baseCondition) {
        androidx.databinding.ObservableField<String> observable = viewModel.valueField;
        boolean variableSet = baseCondition & observable != null;
        if (variableSet) {
          observable.set(newValue);
        }
      }
    }
  };
  // dirty flags: bits 0-1 observed fields, bit 2 presenter, bit 3 initial bind
  public long dirtyFlags = -1;
  public FormItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
  ) {
    // mapBindings() walks the inflated layout into a five-slot array indexed by binding tags and
    // viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }
  private FormItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (TextInputEditText) bindings[1]
      , (AutofitTextView) bindings[2]
      , (ImageView) bindings[4]
      , (TextInputLayout) bindings[3]
    );
    this.etInput.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTitle.setTag(null);
    // Lets the data-binding library find this binding again from its root view.
    root.setTag(net.ixrevex.nili.hamta.R.id.dataBinding, this);
    // Bit 0x8 alone matches every mask in executeBindings(), so the first pass binds both texts
    // and installs the watchers.
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits under the lock, so a change that arrives while views are being
    // updated sets fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String presenterInputField = null;
    java.lang.String presenterValueField = null;
    app.inputfield.InputFieldViewModel presenter = this.presenter;
    androidx.databinding.ObservableField presenterValueField1 = null;
    androidx.databinding.ObservableField presenterInputField1 = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd is valueField (0x1), presenter (0x4) or initial bind (0x8). Example:
        // inputField.set("abc") sets only 0x2, so this block is skipped and only etInput is
        // refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

                if (presenter != null) {
                    // read presenter.valueField
                    presenterValueField1 = presenter.valueField;
                }
                // Observes the current valueField as slot 0, replacing any field observed there
                // before; null stops observing.
                updateRegistration(0, presenterValueField1);


                if (presenterValueField1 != null) {
                    // read presenter.valueField.get()
                    presenterValueField = (java.lang.String) presenterValueField1.get();
                }
        }
        // 0xe is inputField (0x2), presenter or initial bind.
        if ((dirtyFlags & 0xeL) != 0) {

                if (presenter != null) {
                    // read presenter.inputField
                    presenterInputField1 = presenter.inputField;
                }
                updateRegistration(1, presenterInputField1);


                if (presenterInputField1 != null) {
                    // read presenter.inputField.get()
                    presenterInputField = (java.lang.String) presenterInputField1.get();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        TextViewBindingAdapter.setText(this.etInput, presenterInputField);
    }
    // Watchers are installed only on the initial-bind bit, so a later setPresenter(), which sets
    // 0x4, does not install them again.
    if ((dirtyFlags & 0x8L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, firstTextCallback);
        TextViewBindingAdapter.setTextWatcher(this.tvTitle, null, null, null, secondTextCallback);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        TextViewBindingAdapter.setText(this.tvTitle, presenterValueField);
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration() calls: 0 is valueField and 1 is inputField; any
    // other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangePresenterValueField((androidx.databinding.ObservableField) object, fieldId);
      case 1 :
        return onChangePresenterInputField((androidx.databinding.ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenterValueField(androidx.databinding.ObservableField PresenterValueField, int fieldId) {
    // fieldId 0 is the whole-value notification that ObservableField.set() sends; returning true
    // tells the library a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterInputField(androidx.databinding.ObservableField PresenterInputField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    // Replaces any pending bits with 0x8, which already covers every block.
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 2 belongs to this layout; false tells the caller the variable was not set
    // here.
    if (2 == variableId) {
      setPresenter((app.inputfield.InputFieldViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPresenter(app.inputfield.InputFieldViewModel Presenter) {
    this.presenter = Presenter;
    // 0x4 matches both the 0xd and 0xe masks, so a new presenter re-reads and re-observes both
    // fields.
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    // 2 is the variable id passed to notifyPropertyChanged() for the presenter here.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
}
