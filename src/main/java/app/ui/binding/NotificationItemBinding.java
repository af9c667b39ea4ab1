/*
 * Binds a notification card to a DashboardViewModel: viewModel.balance feeds titleView's text in
 * both directions, viewModel.balanceVisible shows or hides titleView, and actionButton gets a
 * click listener that opens MessageActivity. Field changes and setViewModel() only set dirtyFlags
 * bits and request a rebind; executeBindings() later applies just the parts whose mask matches.
 * The constructor and invalidateAll() set the initial-bind bit, so the first pass does everything,
 * including installing the text watcher.
 */
package app.ui.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.grantland.widget.AutofitTextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.message.MessageActivity;

import app.media.capture.ActivityNavigator;
import androidx.databinding.adapters.TextViewBindingAdapter;
import e.a.a.a.dashboard.DashboardFragmentListener;
import e.a.a.a.dashboard.DashboardViewModel;

public class NotificationItemBinding extends CardBaseBinding {
  public static final SparseIntArray viewIds;
  static {
    // Id-only views map to slots 3 to 5; slots 0 to 2 come from binding tags.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tvTitle, 3);
    viewIds.put(R.id.tvDescriptionPage, 4);
    viewIds.put(R.id.recycler, 5);
  }
  // views
  public final ConstraintLayout rootLayout;

  public final AutofitTextView titleView;

  // reused click listener for the action button, bound to the current view model
  public NotificationClickListener clickListener;

  // writes the edited text back into viewModel.balance
  public androidx.databinding.InverseBindingListener textCallback = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs after each edit of titleView and stores the text in viewModel.balance; with no view
      // model or no balance field the edit is dropped.
      String newValue = TextViewBindingAdapter.getTextString(titleView);
      DashboardViewModel viewModel = NotificationItemBinding.this.viewModel;
      boolean baseCondition = viewModel != null;
      if (baseCondition) {
        androidx.databinding.ObservableField<String> observable = viewModel.balance;
        boolean variableSet = baseCondition & observable != null;
        if (variableSet) {
          observable.set(newValue);
        }
      }
    }
  };
  // dirty flags: bits 0-1 observed fields, bit 2 viewModel, bit 3 initial bind
  public long dirtyFlags = -1;
  public NotificationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
  ) {
    // Six slots: the root, actionButton, titleView and the three id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }
  private NotificationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (ImageButton) bindings[1]
      , (RecyclerView) bindings[5]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
    );
    this.actionButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // titleView is the AutofitTextView in slot 2, a different view from the slot-3 TextView passed
    // to the base class.
    this.titleView = (AutofitTextView) bindings[2];
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // 0x8 alone matches every mask below, so the first pass sets the text, visibility, click
    // listener and watcher.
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
    // Snapshot and clear under the lock; changes that arrive during the pass set new bits for a
    // later one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelBalance = null;
    int viewModelBalanceVisibleViewVISIBLEViewGONE = 0;
    NotificationItemBinding.NotificationClickListener viewModelAndroidViewViewOn = null;
    e.a.a.a.dashboard.DashboardViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField viewModelBalance1 = null;
    androidx.databinding.ObservableBoolean viewModelBalanceVisible = null;

    if ((dirtyFlags & 0xfL) != 0) {



        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance1 = viewModel.balance;
                }
                updateRegistration(0, viewModelBalance1);


                if (viewModelBalance1 != null) {
                    // read viewModel.balance.get()
                    viewModelBalance = (java.lang.String) viewModelBalance1.get();
                }
        }
        // 0xc is viewModel (0x4) or initial bind (0x8), so changes to balance or balanceVisible
        // alone never touch the listener.
        if ((dirtyFlags & 0xcL) != 0) {



                if (!(viewModel == null)) {

                    // One listener object is reused and each pass points it at the current view
                    // model. A null view model leaves the local listener null, so
                    // setOnClickListener(null) removes it from the button.
                    if (clickListener == null) {
                      clickListener = new NotificationItemBinding.NotificationClickListener();
                    }
                    clickListener.value = viewModel;
                    viewModelAndroidViewViewOn = clickListener;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.balanceVisible
                    viewModelBalanceVisible = viewModel.balanceVisible;
                }
                // Observes balanceVisible as slot 1; null stops observing.
                updateRegistration(1, viewModelBalanceVisible);


                boolean viewModelBalanceVisibleBalanceVisibleC = false;
                if (viewModelBalanceVisible != null) {
                    // read viewModel.balanceVisible.get()
                    viewModelBalanceVisibleBalanceVisibleC = viewModelBalanceVisible.get();
                }
                // Example: balanceVisible true gives View.VISIBLE; false, or no field to read,
                // gives View.GONE.
                viewModelBalanceVisibleViewVISIBLEViewGONE = viewModelBalanceVisibleBalanceVisibleC ? View.VISIBLE : View.GONE;
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.actionButton.setOnClickListener(viewModelAndroidViewViewOn);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        TextViewBindingAdapter.setText(this.titleView, viewModelBalance);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.titleView.setVisibility(viewModelBalanceVisibleViewVISIBLEViewGONE);
    }
    // Installed only on the initial-bind bit, not on each setViewModel().
    if ((dirtyFlags & 0x8L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, textCallback);
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is balance and slot 1 is balanceVisible, matching updateRegistration(); fieldId 0 is
    // the whole-value change sent by set().
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBalance((androidx.databinding.ObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelBalanceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBalance(androidx.databinding.ObservableField ViewModelBalance, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBalanceVisible(androidx.databinding.ObservableBoolean ViewModelBalanceVisible, int fieldId) {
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
    synchronized(this) {
      // Replaces pending bits with 0x8, which covers every block.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 3 belongs to this layout.
    if (3 == variableId) {
      setViewModel((e.a.a.a.dashboard.DashboardViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(e.a.a.a.dashboard.DashboardViewModel ViewModel) {
    this.viewModel = ViewModel;
    // 0x4 matches the 0xd, 0xc and 0xe masks, refreshing text, listener and visibility but not the
    // watcher.
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    // 3 is the variable id passed to notifyPropertyChanged() for viewModel.
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  // opens the message screen when the notification button is clicked
  public static class NotificationClickListener implements android.view.View.OnClickListener{
    /**
     * Set by executeBindings() to the current view model before the listener is attached to the
     * button.
     */
    public DashboardViewModel value;
    @Override
    public void onClick(android.view.View view) {
      DashboardViewModel viewModel = this.value;
      // Clicks from views other than ibNotification are ignored. The view model's listener must be
      // a DashboardFragmentListener whose fragment is attached to an activity, or the cast or the
      // startActivity() call fails.
      if (view.getId() == R.id.ibNotification) {
        ActivityNavigator navigator = ActivityNavigator.getInstance();
        Activity activity = ((DashboardFragmentListener) viewModel.listener).fragment.getActivity();
        activity.startActivity(navigator.createIntent(MessageActivity.class));
      }
    }
  }
}
