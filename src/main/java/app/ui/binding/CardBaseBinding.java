/*
 * Abstract data-binding base for a card layout that exposes the card's action button and the
 * DashboardViewModel it binds, leaving setViewModel() to each subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import e.a.a.a.dashboard.DashboardViewModel;

public abstract class CardBaseBinding extends ViewDataBinding {
  // views
  public final ImageButton actionButton;
  // variables
  public DashboardViewModel viewModel;
  public CardBaseBinding(Object bindingComponent, View root,
      int localFieldCount, ImageButton actionButton, RecyclerView recycler, TextView tvDescriptionPage,
      TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
  }
  /**
   * NotificationItemBinding implements this by storing the model, marking it dirty and requesting
   * a rebind.
   */
  public abstract void setViewModel(DashboardViewModel viewModel);
}
