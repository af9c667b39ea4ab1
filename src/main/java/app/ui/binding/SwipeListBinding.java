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
import b.i.b.e_2;

public class SwipeListBinding extends LoadingBindingBase {
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.swipeRefreshCustom, 5);
  }
  // views
  public final LinearLayout rootLayout;
  public final TextView titleView;

  // writes the edited title text back into presenter.title
  public b.l.g_2 titleTextCallback = new b.l.g_2() {
    @Override
    public void a() {
      // Reads the current text of titleView; nothing is written while the presenter or its title
      // field is null.
      String newValue = e_2.x(titleView);
      PagerViewModel viewModel = presenter;
      boolean baseCondition = viewModel != null;
      if (baseCondition) {
        b.l.j<String> observable = viewModel.title;
        boolean variableSet = baseCondition & observable != null;
        if (variableSet) {
          observable.n(newValue);
        }
      }
    }
  };
  // dirty flags: bits 0-3 observed fields, bit 4 presenter, bit 5 initial bind
  public long dirtyFlags = -1;
  public SwipeListBinding(b.l.e_2 bindingComponent, View root
  ) {
    // 6 is the number of view slots to collect; the slot numbers in viewIds and in the casts below
    // must stay under 6.
    this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 6, viewIds));
  }
  private SwipeListBinding(b.l.e_2 bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observed fields; it must cover slots 0 to 3 used by A() and u().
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
    synchronized(this) {
      // Bit 5 alone marks the first bind. Every block below tests bit 5, so the first pass fills
      // every view even with no presenter set.
      dirtyFlags = 0x20L;
    }
    x();
  }
  @Override
  public boolean q() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void o() {
    // The flags are copied and cleared under the lock, so a change that arrives during the update
    // sets fresh bits for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String presenterTitle = null;
    int presenterIsEmptyViewGONEViewVISIBLE = 0;
    b.l.j presenterTitle1 = null;
    b.l.i_2 presenterHasError = null;
    int presenterHasErrorViewGONEViewVISIBLE = 0;
    b.l.i_2 presenterIsLoading = null;
    PagerViewModel presenter = this.presenter;
    int presenterIsLoadingViewGONEViewVISIBLE = 0;
    b.l.i_2 presenterIsEmpty = null;

    // Runs when isEmpty changed (bit 3), the presenter changed (bit 4) or on the first bind (bit
    // 5); 0x38 is 0x8 | 0x10 | 0x20.
    if ((dirtyFlags & 0x38L) != 0) {


        if (presenter != null) {
          // read presenter.isEmpty

          presenterIsEmpty = presenter.isEmpty;

        }
        // Registers presenter.isEmpty as observed field 3 so its changes reach u() case 3; passing
        // null drops any earlier observation.
        A(3, presenterIsEmpty);

        boolean presenterIsEmptyPresenterIsEmptyC = false;
        if (presenterIsEmpty != null) {
          // read presenter.isEmpty.c
          presenterIsEmptyPresenterIsEmptyC = presenterIsEmpty.c;
        }
        // A missing presenter or missing isEmpty field counts as false, which hides the progress
        // bar.
        presenterIsEmptyViewGONEViewVISIBLE = presenterIsEmptyPresenterIsEmptyC ? View.VISIBLE : View.GONE;

    }
    // 0x34 is title (bit 2), presenter (bit 4) and initial bind (bit 5).
    if ((dirtyFlags & 0x34L) != 0) {
        if (presenter != null) {
          // read presenter.title
          presenterTitle1 = presenter.title;
        }
        // Observed field 2; this must match case 2 in u().
        A(2, presenterTitle1);

        if (presenterTitle1 != null) {
          // read presenter.title.c
          presenterTitle = (String) presenterTitle1.c;
        }
    }
    // 0x31 is isLoading (bit 0), presenter (bit 4) and initial bind (bit 5).
    if ((dirtyFlags & 0x31L) != 0) {
        if (presenter != null) {
          // read presenter.isLoading
          presenterIsLoading = presenter.isLoading;
        }
        A(0, presenterIsLoading);

        boolean presenterIsLoadingPresenterIsLoadingC = false;
        if (presenterIsLoading != null) {
          // read presenter.isLoading.c
          presenterIsLoadingPresenterIsLoadingC = presenterIsLoading.c;
        }
        presenterIsLoadingViewGONEViewVISIBLE = presenterIsLoadingPresenterIsLoadingC ? View.VISIBLE : View.GONE;
    }
    // 0x32 is hasError (bit 1), presenter (bit 4) and initial bind (bit 5).
    if ((dirtyFlags & 0x32L) != 0) {
        if (presenter != null) {
          // read presenter.hasError
          presenterHasError = presenter.hasError;
        }
        A(1, presenterHasError);

        boolean presenterHasErrorPresenterHasErrorC = false;
        if (presenterHasError != null) {
          // read presenter.hasError.c
          presenterHasErrorPresenterHasErrorC = presenterHasError.c;
        }
        presenterHasErrorViewGONEViewVISIBLE = presenterHasErrorPresenterHasErrorC ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x34L) != 0) {

        e_2.K(this.titleView, presenterTitle);
    }
    // The text-change listener is attached only on the first bind, because only the constructor
    // sets bit 5.
    if ((dirtyFlags & 0x20L) != 0) {

        e_2.M(this.titleView, null, null, null, titleTextCallback);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        this.progressBar.setVisibility(presenterIsEmptyViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        this.recyclerView.setVisibility(presenterIsLoadingViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // One hasError value drives both the animation and the title, so they are always shown or
        // hidden together.
        this.lottieLoading.setVisibility(presenterHasErrorViewGONEViewVISIBLE);
        this.titleView.setVisibility(presenterHasErrorViewGONEViewVISIBLE);
    }
  }
  @Override
  public boolean u(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePresenterIsLoading((b.l.i_2) object, fieldId);
      case 1 :
        return onChangePresenterHasError((b.l.i_2) object, fieldId);
      case 2 :
        return onChangePresenterTitle((b.l.j) object, fieldId);
      case 3 :
        return onChangePresenterIsEmpty((b.l.i_2) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenterIsLoading(b.l.i_2 PresenterIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterHasError(b.l.i_2 PresenterHasError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterTitle(b.l.j PresenterTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterIsEmpty(b.l.i_2 PresenterIsEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  @Override
  public void setPresenter(PagerViewModel Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    // 4 is the variable id passed to m(); the same id is used for the presenter in every binding
    // that has one.
    m(4);
    super.x();
  }
}
