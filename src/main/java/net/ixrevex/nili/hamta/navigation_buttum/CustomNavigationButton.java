/*
 * A compound LinearLayout that inflates custom_navigation_button into itself through data binding
 * and binds a new TabBar as its presenter. That TabBar is also kept in viewModel so outside code
 * can reach it.
 */
package net.ixrevex.nili.hamta.navigation_buttum;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.tabs.TabBar;
import app.ui.binding.MainNavBindingBase;

import net.ixrevex.nili.hamta.R;

public class CustomNavigationButton extends LinearLayout {

    public MainNavBindingBase binding;

    public TabBar viewModel;

    public CustomNavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        int staticValue = MainNavBindingBase.sDefaultState;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Passing true attaches the inflated layout as children of this view rather than returning
        // a detached tree.
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_navigation_button, this, true);
        // Assigning and passing in one expression makes viewModel and the binding's presenter the
        // same TabBar instance.
        binding.setPresenter(viewModel = new TabBar());
    }
}
