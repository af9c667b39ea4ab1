/*
 * Binds a swipe-refresh list screen to a PagerViewModel: presenter.title feeds titleView's text in
 * both directions, and the booleans isEmpty, isLoading and hasError set the visibility of
 * progressBar, recyclerView, and lottieLoading plus titleView respectively. The four observed
 * fields and the presenter each own a dirtyFlags bit; a change sets its bit and requests a rebind,
 * and executeBindings() re-reads and updates only the views whose mask includes a set bit. The
 * constructor and invalidateAll() start from the initial-bind bit 0x20, which matches every mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import net.ixrevex.nili.hamta.R;

import app.ui.PagerViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SwipeListBinding extends LoadingBindingBase {
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    // Only the SwipeRefreshLayout is found by id, in slot 5; slots 0 to 4 come from binding tags.
    viewIds.put(R.id.swipeRefreshCustom, 5);
  }
  // views
  public final LinearLayout rootLayout;
  public final TextView titleView;

  // writes the edited title text back into presenter.title
  public androidx.databinding.InverseBindingListener titleTextCallback = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs after each edit of titleView and writes the text into presenter.title; the edit is
      // dropped when the presenter or its title is null.
      String newValue = TextViewBindingAdapter.getTextString(titleView);
      PagerViewModel viewModel = presenter;
      boolean baseCondition = viewModel != null;
      if (baseCondition) {
        androidx.databinding.ObservableField<String> observable = viewModel.title;
        boolean variableSet = baseCondition & observable != null;
        if (variableSet) {
          observable.set(newValue);
        }
      }
    }
  };
  // dirty flags: bits 0-3 observed fields, bit 4 presenter, bit 5 initial bind
  public long dirtyFlags = -1;
  public SwipeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
  ) {
    // Six slots: the root, titleView, recyclerView, lottieLoading, progressBar and the swipe
    // layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }
  private SwipeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observed fields; it must cover slots 0 to 3 used by updateRegistration() and onFieldChange().
    super(bindingComponent, root, 4
      , (LottieAnimationView) bindings[3]
      , (ProgressBar) bindings[4]
      , (RecyclerView) bindings[2]
      , (SwipeRefreshLayout) bindings[5]
    );
    this.lottieLoading.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.progressBar.setTag(null);
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // 0x20 matches all masks in executeBindings(), so the first pass reads all four fields and
    // installs the watcher.
    synchronized(this) {
      dirtyFlags = 0x20L;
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
    // Snapshot and clear under the lock, so changes arriving during the pass set bits for the next
    // one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String presenterTitle = null;
    int presenterIsEmptyViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField presenterTitle1 = null;
    androidx.databinding.ObservableBoolean presenterHasError = null;
    int presenterHasErrorViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableBoolean presenterIsLoading = null;
    PagerViewModel presenter = this.presenter;
    int presenterIsLoadingViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableBoolean presenterIsEmpty = null;

    // 0x38 is isEmpty (0x8), presenter (0x10) or initial bind (0x20).
    if ((dirtyFlags & 0x38L) != 0) {


        if (presenter != null) {
          // read presenter.isEmpty

          presenterIsEmpty = presenter.isEmpty;

        }
        // Registers presenter.isEmpty as observed field 3 so its changes reach onFieldChange() case 3; passing
        // null drops any earlier observation.
        updateRegistration(3, presenterIsEmpty);

        boolean presenterIsEmptyPresenterIsEmptyC = false;
        if (presenterIsEmpty != null) {
          // read presenter.isEmpty.get()
          presenterIsEmptyPresenterIsEmptyC = presenterIsEmpty.get();
        }
        // Example: isEmpty true gives View.VISIBLE for progressBar; false, or a null field, gives
        // View.GONE.
        presenterIsEmptyViewVISIBLEViewGONE = presenterIsEmptyPresenterIsEmptyC ? View.VISIBLE : View.GONE;

    }
    // 0x34 is title (0x4), presenter or initial bind.
    if ((dirtyFlags & 0x34L) != 0) {
        if (presenter != null) {
          // read presenter.title
          presenterTitle1 = presenter.title;
        }
        // Observed field 2; this must match case 2 in onFieldChange().
        updateRegistration(2, presenterTitle1);

        if (presenterTitle1 != null) {
          // read presenter.title.get()
          presenterTitle = (String) presenterTitle1.get();
        }
    }
    // 0x31 is isLoading (0x1), presenter or initial bind; the result sets recyclerView's
    // visibility.
    if ((dirtyFlags & 0x31L) != 0) {
        if (presenter != null) {
          // read presenter.isLoading
          presenterIsLoading = presenter.isLoading;
        }
        // Slot 0, matching case 0 in onFieldChange().
        updateRegistration(0, presenterIsLoading);

        boolean presenterIsLoadingPresenterIsLoadingC = false;
        if (presenterIsLoading != null) {
          // read presenter.isLoading.get()
          presenterIsLoadingPresenterIsLoadingC = presenterIsLoading.get();
        }
        presenterIsLoadingViewVISIBLEViewGONE = presenterIsLoadingPresenterIsLoadingC ? View.VISIBLE : View.GONE;
    }
    // 0x32 is hasError (0x2), presenter or initial bind. Example: hasError.set(true) sets only
    // 0x2, so this block and its view update run while the isEmpty, title and isLoading blocks are
    // skipped.
    if ((dirtyFlags & 0x32L) != 0) {
        if (presenter != null) {
          // read presenter.hasError
          presenterHasError = presenter.hasError;
        }
        updateRegistration(1, presenterHasError);

        boolean presenterHasErrorPresenterHasErrorC = false;
        if (presenterHasError != null) {
          // read presenter.hasError.get()
          presenterHasErrorPresenterHasErrorC = presenterHasError.get();
        }
        presenterHasErrorViewVISIBLEViewGONE = presenterHasErrorPresenterHasErrorC ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x34L) != 0) {

        TextViewBindingAdapter.setText(this.titleView, presenterTitle);
    }
    // The watcher is installed only on the initial-bind bit, not on each setPresenter().
    if ((dirtyFlags & 0x20L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, titleTextCallback);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        this.progressBar.setVisibility(presenterIsEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        this.recyclerView.setVisibility(presenterIsLoadingViewVISIBLEViewGONE);
    }
    // One hasError value drives both views, so lottieLoading and titleView are shown or hidden
    // together.
    if ((dirtyFlags & 0x32L) != 0) {

        this.lottieLoading.setVisibility(presenterHasErrorViewVISIBLEViewGONE);
        this.titleView.setVisibility(presenterHasErrorViewVISIBLEViewGONE);
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 3 match the updateRegistration() calls; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangePresenterIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangePresenterHasError((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangePresenterTitle((androidx.databinding.ObservableField) object, fieldId);
      case 3 :
        return onChangePresenterIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenterIsLoading(androidx.databinding.ObservableBoolean PresenterIsLoading, int fieldId) {
    // fieldId 0 is the whole-value change sent by set(); returning true asks the library for a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterHasError(androidx.databinding.ObservableBoolean PresenterHasError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x4, which the 0x34 mask picks up to refresh titleView's text.
   */
  private boolean onChangePresenterTitle(androidx.databinding.ObservableField PresenterTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x8, which the 0x38 mask picks up to update progressBar's visibility.
   */
  private boolean onChangePresenterIsEmpty(androidx.databinding.ObservableBoolean PresenterIsEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces pending bits with 0x20, which covers every block.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 4 belongs to this layout.
    if (4 == variableId) {
      setPresenter((PagerViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPresenter(PagerViewModel Presenter) {
    this.presenter = Presenter;
    // 0x10 is in the 0x38, 0x34, 0x31 and 0x32 masks, so a new presenter re-reads and re-observes
    // all four fields but does not reinstall the watcher.
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    // 4 is the variable id passed to notifyPropertyChanged() for the presenter here.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
}
