/*
 * Abstract base for the navigation-bar binding. It holds the TabBar presenter and the four tab
 * container views, and leaves setPresenter to the subclass, which also records the change as a
 * dirty bit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.tabs.TabBar;

public abstract class MainNavBindingBase extends ViewDataBinding {

    /**
     * Assigning this field directly schedules no rebind; setPresenter is the path that marks it
     * dirty.
     */
    public TabBar presenter;
    @NonNull
    public final LinearLayout llLearn;
    @NonNull
    public final LinearLayout llDashboard;
    @NonNull
    public final LinearLayout llNews;
    @NonNull
    public final LinearLayout llMore;
    public static final int sDefaultState = 0;

    public MainNavBindingBase(Object _bindingComponent, View root_, int localFieldCount, LinearLayout llLearn, LinearLayout llDashboard, LinearLayout llNews, LinearLayout llMore) {
        super(_bindingComponent, root_, localFieldCount);
        this.llLearn = llLearn;
        this.llDashboard = llDashboard;
        this.llNews = llNews;
        this.llMore = llMore;
    }

    public abstract void setPresenter(@Nullable TabBar presenter);

}
