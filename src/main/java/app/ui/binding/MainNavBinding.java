/*
 * Binds a four-tab navigation bar to a TabBar presenter. Each tab container's background comes
 * from one ObservableField<Drawable>, each tab's icon tint and label color come from one
 * ObservableField<Integer>, and a shared NavClickListener switches tabs. In dirtyFlags, bits 0x1
 * to 0x80 are the eight fields, 0x100 a new presenter and 0x200 a full rebind. setPresenter and
 * onFieldChange only set bits; the library rebinds when onFieldChange returns true.
 * executeBindings snapshots the bits, re-reads and re-registers just the affected fields, then
 * writes only the matching views.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import app.tabs.TabBar;
import app.tabs.TabManager;
import app.tabs.TabPage;
import net.ixrevex.nili.hamta.R;

public class MainNavBinding extends MainNavBindingBase  {

    /**
     * Kept across passes so every tab shares one listener instance; executeBindings only replaces
     * its presenter.
     */
    public NavClickListener navClickListener;
    @NonNull
    public final LinearLayout llMoreRoot;
    @NonNull
    public final ImageView ivDashboard;
    @NonNull
    public final TextView tvDashboard;
    @NonNull
    public final ImageView ivLearn;
    @NonNull
    public final TextView tvLearn;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final ImageView ivNews;
    @NonNull
    public final TextView tvNews;
    /**
     * The -1 is replaced by 0x200 in the constructor before the first pass.
     */
    public long dirtyFlags = -1L;

    public MainNavBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, all 13 slots are filled from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, null));
    }

    private MainNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 8 gives one observation slot per presenter ObservableField: the ids 0 to
        // 7 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8, (LinearLayout) bindings[10]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
        );
        // Clears each view's binding tag once it has been mapped.
        this.llLearn.setTag(null);
        this.llDashboard.setTag(null);
        this.llNews.setTag(null);
        this.llMore.setTag(null);
        // Slot 0 is the outer LinearLayout; the other slot positions come from the layout's tags.
        this.llMoreRoot = (LinearLayout) bindings[0];
        this.llMoreRoot.setTag(null);
        this.ivDashboard = (ImageView) bindings[11];
        this.ivDashboard.setTag(null);
        this.tvDashboard = (TextView) bindings[12];
        this.tvDashboard.setTag(null);
        this.ivLearn = (ImageView) bindings[2];
        this.ivLearn.setTag(null);
        this.tvLearn = (TextView) bindings[3];
        this.tvLearn.setTag(null);
        this.ivMore = (ImageView) bindings[5];
        this.ivMore.setTag(null);
        this.tvMore = (TextView) bindings[6];
        this.tvMore.setTag(null);
        this.ivNews = (ImageView) bindings[8];
        this.ivNews.setTag(null);
        this.tvNews = (TextView) bindings[9];
        this.tvNews.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Every mask in executeBindings contains 0x200, so this one bit makes the first
                // pass read all eight fields and set every view.
                dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first pass, and again after any field change or
            // new presenter.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when a registered observable changes; localFieldId is the slot
        // given to updateRegistration, so slot 3, for example, is dashboardColor. A true result
        // makes the library schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMoreDrawable((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangePresenterNewsDrawable((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangePresenterDashboardDrawable((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangePresenterDashboardColor((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangePresenterNewsColor((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangePresenterLearnColor((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangePresenterLearnDrawable((ObservableField<Drawable>) object, fieldId);
            case 7 :
                return onChangePresenterMoreColor((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the data binding id for all properties, which an ObservableField reports when
     * set; other ids are ignored. Bit 0x1 feeds mask 769, the more tab's background.
     */
    private boolean onChangePresenterMoreDrawable(ObservableField<Drawable> PresenterMoreDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 770, the news tab's background.
     */
    private boolean onChangePresenterNewsDrawable(ObservableField<Drawable> PresenterNewsDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 772, the dashboard tab's background.
     */
    private boolean onChangePresenterDashboardDrawable(ObservableField<Drawable> PresenterDashboardDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 776, the dashboard icon tint and label color.
     */
    private boolean onChangePresenterDashboardColor(ObservableField<Integer> PresenterDashboardColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 784, the news icon tint and label color.
     */
    private boolean onChangePresenterNewsColor(ObservableField<Integer> PresenterNewsColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 800, the learn icon tint and label color.
     */
    private boolean onChangePresenterLearnColor(ObservableField<Integer> PresenterLearnColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds mask 832, the learn tab's background.
     */
    private boolean onChangePresenterLearnDrawable(ObservableField<Drawable> PresenterLearnDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mask 896, the more icon tint and label color.
     */
    private boolean onChangePresenterMoreColor(ObservableField<Integer> PresenterMoreColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x200 alone reaches every view, so any other pending bits would
        // add nothing.
        synchronized(this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 binds here; a non-TabBar value throws ClassCastException, and other
        // ids return false.
        if (3 == variableId) {
            setPresenter((TabBar) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable TabBar presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x100 is in every mask, so a new presenter re-reads all eight fields,
            // re-registers them and re-attaches the click listener.
            dirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that property 3 changed, then schedules the pass.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock; a field change that lands during the pass sets fresh
        // bits and gets a new pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The defaults (0 or null) stand for fields that are absent or not re-read in this pass.
        int PresenterLearnColorGet = 0;
        int PresenterNewsColorGet = 0;
        Drawable presenterDashboardDrawableGet = null;
        Drawable presenterLearnDrawableGet = null;
        int PresenterMoreColorGet = 0;
        Drawable presenterMoreDrawableGet = null;
        Drawable presenterNewsDrawableGet = null;
        int PresenterDashboardColorGet = 0;
        NavClickListener javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener = null;
        ObservableField<Drawable> PresenterMoreDrawable = null;
        ObservableField<Drawable> PresenterNewsDrawable = null;
        ObservableField<Integer> PresenterLearnColor = null;
        ObservableField<Integer> PresenterDashboardColor = null;
        ObservableField<Drawable> PresenterDashboardDrawable = null;
        ObservableField<Integer> PresenterNewsColor = null;
        ObservableField<Drawable> PresenterLearnDrawable = null;
        ObservableField<Integer> PresenterMoreColor = null;
        TabBar presenter = this.presenter;

        // 1023 is all ten bits, 0x1 through 0x200.
        if ((dirtyFlags & 1023L) != 0) {


            // 769 is 0x200 | 0x100 | 0x1: a full rebind, a new presenter, or a change to
            // moreDrawable. The other masks follow the same pattern with their own field bit.
            if ((dirtyFlags & 769L) != 0) {
                    if (presenter != null) {
                        PresenterMoreDrawable = presenter.moreDrawable;
                    }
                    // Moves observation slot 0 to the current field, or drops it when the field is
                    // null, so a replaced ObservableField stops reporting and the new one starts.
                    updateRegistration(0, PresenterMoreDrawable);


                    // A missing field leaves the drawable null, and the later setBackground(null)
                    // removes the tab's background.
                    if (PresenterMoreDrawable != null) {
                        presenterMoreDrawableGet = (Drawable) PresenterMoreDrawable.get();
                    }
            }
            if ((dirtyFlags & 770L) != 0) {

                    if (presenter != null) {
                        PresenterNewsDrawable = presenter.newsDrawable;
                    }
                    updateRegistration(1, PresenterNewsDrawable);


                    if (PresenterNewsDrawable != null) {
                        presenterNewsDrawableGet = (Drawable) PresenterNewsDrawable.get();
                    }
            }
            if ((dirtyFlags & 772L) != 0) {

                    if (presenter != null) {
                        PresenterDashboardDrawable = presenter.dashboardDrawable;
                    }
                    updateRegistration(2, PresenterDashboardDrawable);


                    if (PresenterDashboardDrawable != null) {
                        presenterDashboardDrawableGet = (Drawable) PresenterDashboardDrawable.get();
                    }
            }
            // For the colors, the safeUnbox default of 0 is the transparent color int, so a
            // missing color makes the icon tint and the label color transparent.
            if ((dirtyFlags & 776L) != 0) {

                    if (presenter != null) {
                        PresenterDashboardColor = presenter.dashboardColor;
                    }
                    updateRegistration(3, PresenterDashboardColor);


                    // a missing color value becomes 0
                    PresenterDashboardColorGet = ViewDataBinding.safeUnbox(PresenterDashboardColor != null ? (Integer) PresenterDashboardColor.get() : null);
            }
            if ((dirtyFlags & 784L) != 0) {

                    if (presenter != null) {
                        PresenterNewsColor = presenter.newsColor;
                    }
                    updateRegistration(4, PresenterNewsColor);


                    PresenterNewsColorGet = ViewDataBinding.safeUnbox(PresenterNewsColor != null ? (Integer) PresenterNewsColor.get() : null);
            }
            if ((dirtyFlags & 800L) != 0) {

                    if (presenter != null) {
                        PresenterLearnColor = presenter.learnColor;
                    }
                    updateRegistration(5, PresenterLearnColor);


                    PresenterLearnColorGet = ViewDataBinding.safeUnbox(PresenterLearnColor != null ? (Integer) PresenterLearnColor.get() : null);
            }
            // 768 has no field bit: the listener depends only on the presenter reference, so
            // observable changes never touch it.
            if ((dirtyFlags & 768L) != 0) {

                    // With a null presenter the local stays null, and the 768 block below removes
                    // the click handler from all four tabs.
                    if (presenter != null) {
                        // the click listener is created once and then reused
                        javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener = this.navClickListener;
                        if (javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener == null) {
                            javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener = new NavClickListener();
                            this.navClickListener = javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener;
                        }
                        javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener.presenter = presenter;
                    }
            }
            if ((dirtyFlags & 832L) != 0) {
                    if (presenter != null) {
                        PresenterLearnDrawable = presenter.learnDrawable;
                    }
                    updateRegistration(6, PresenterLearnDrawable);


                    if (PresenterLearnDrawable != null) {
                        presenterLearnDrawableGet = (Drawable) PresenterLearnDrawable.get();
                    }
            }
            if ((dirtyFlags & 896L) != 0) {
                    if (presenter != null) {
                        PresenterMoreColor = presenter.moreColor;
                    }
                    updateRegistration(7, PresenterMoreColor);


                    PresenterMoreColorGet = ViewDataBinding.safeUnbox(PresenterMoreColor != null ? (Integer) PresenterMoreColor.get() : null);
            }
        }
        // The write phase reuses each read-phase mask, so a view changes only when its own source,
        // the presenter or a full rebind is dirty.
        if ((dirtyFlags & 770L) != 0) {
            this.llNews.setBackground(presenterNewsDrawableGet);
        }
        if ((dirtyFlags & 768L) != 0) {
            this.llLearn.setOnClickListener(javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener);
            this.llDashboard.setOnClickListener(javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener);
            this.llNews.setOnClickListener(javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener);
            this.llMore.setOnClickListener(javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 772L) != 0) {
            this.llDashboard.setBackground(presenterDashboardDrawableGet);
        }
        if ((dirtyFlags & 832L) != 0) {
            this.llLearn.setBackground(presenterLearnDrawableGet);
        }
        if ((dirtyFlags & 769L) != 0) {
            this.llMore.setBackground(presenterMoreDrawableGet);
        }
        if ((dirtyFlags & 776L) != 0) {
            // Image tint lists exist from API 21; on older builds only the label color follows the
            // presenter.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.ivDashboard.setImageTintList(ColorStateList.valueOf(PresenterDashboardColorGet));
            }
            this.tvDashboard.setTextColor(PresenterDashboardColorGet);
        }
        if ((dirtyFlags & 896L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.ivMore.setImageTintList(ColorStateList.valueOf(PresenterMoreColorGet));
            }
            this.tvMore.setTextColor(PresenterMoreColorGet);
        }
        if ((dirtyFlags & 800L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.ivLearn.setImageTintList(ColorStateList.valueOf(PresenterLearnColorGet));
            }
            this.tvLearn.setTextColor(PresenterLearnColorGet);
        }
        if ((dirtyFlags & 784L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.ivNews.setImageTintList(ColorStateList.valueOf(PresenterNewsColorGet));
            }
            this.tvNews.setTextColor(PresenterNewsColorGet);
        }
    }

    /**
     * One instance serves all four tab containers and tells them apart by view id.
     */
    public static class NavClickListener implements android.view.View.OnClickListener{

        public TabBar presenter;

        @Override
        public void onClick(android.view.View arg0){
            // Throws NullPointerException if no presenter was ever assigned to this listener.
            Objects.requireNonNull(presenter);


            // An id outside the four tabs leaves the current tab unchanged but still reaches
            // refreshTabs.
            switch (arg0.getId()) {

                case R.id.llDashboard:
                    TabManager.getInstance().currentTab.setValue(TabPage.DASHBOARD);
                    break;
                case R.id.llLearn:
                    TabManager.getInstance().currentTab.setValue(TabPage.LEARN);
                    break;
                case R.id.llMore:
                    TabManager.getInstance().currentTab.setValue(TabPage.MORE);
                    break;
                case R.id.llNews:
                    TabManager.getInstance().currentTab.setValue(TabPage.NEWS);
                    break;
            }


            // Runs after the current tab is set, on every click.
            presenter.refreshTabs();
        }
    }
}
