/*
 * Drives four navigation tabs (news, dashboard, learn, more) from a
 * CustomNavigationButtonViewModel. Each tab has a LinearLayout, an icon ImageView and a label
 * TextView. The binding observes eight ObservableFields of the model, a background Drawable and a
 * colour Integer per tab. Each field has a local slot from 0 to 7 and a dirty bit from 0x1 to
 * 0x80; bit 0x100 marks a new model and 0x200 a full invalidation. onFieldChange turns a field
 * change into its bit. executeBindings then rereads only the fields whose own bit or a 0x300 bit
 * is set, and writes backgrounds, icon tints, text colours and one shared click listener to the
 * views.
 */
package net.ixrevex.nili.hamta.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.ixrevex.nili.hamta.navigation_buttum.CustomNavigationButtonViewModel;

public class CustomNavigationButtonBindingImpl extends CustomNavigationButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is found by id. Every bound view is located by its binding marker,
        // which the constructor clears afterwards.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // variables
    private OnClickListenerImpl mVmOnClickNavigationButtonAndroidViewViewOnClickListener;

    public CustomNavigationButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, 0 to 12: the root, the four tab layouts, and an icon and label for each tab.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CustomNavigationButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 local fields, one per ObservableField registered in executeBindings through
        // updateRegistration(0) to updateRegistration(7). The slot order is dashboard 10, learn 7,
        // more 1, news 4.
        super(bindingComponent, root, 8
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            );
        // Clears the markers used during mapping, so none of the bound views keeps a tag.
        this.llDashboard.setTag(null);
        this.llLearn.setTag(null);
        this.llMore.setTag(null);
        this.llNews.setTag(null);
        // Slot 0 is the root layout. The other slots are each tab's icon and label, with the
        // dashboard pair at 11 and 12, more at 2 and 3, news at 5 and 6, and learn at 8 and 9.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Makes the first pass bind every tab even before a model is set. All views then receive
        // null backgrounds, colour 0 and no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x200 is set, but every block in executeBindings tests a mask that includes
                // 0x200. A full invalidation therefore rereads all eight fields and the listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a field change or a new model has not yet been written to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is vm's variable id; any other id is rejected with false.
        if (3 == variableId) {
            setVm((net.ixrevex.nili.hamta.navigation_buttum.CustomNavigationButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable net.ixrevex.nili.hamta.navigation_buttum.CustomNavigationButtonViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x100 is in every 0x3xx mask, so a new model rereads all eight fields and rebinds
            // the listener. The registrations then move to the new model's fields.
            mDirtyFlags |= 0x100L;
        }
        // Tells property observers that vm changed; the actual view update waits for the scheduled
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration. Each cast depends on that index
        // holding the matching field type, for example slot 3 holding the dashboard colour.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBackNews((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVmBackDashboard((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeVmBackLearn((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeVmColorDashboard((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmColorLearn((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmColorNews((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmBackMore((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeVmColorMore((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports a new value with field id 0, and other ids are ignored. Example:
     * backNews.set(d) arrives as slot 0 and sets 0x1. Only the 0x301 blocks then run, so only the
     * news tab's background is rewritten.
     */
    private boolean onChangeVmBackNews(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmBackNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which the 0x302 blocks test to reread and apply the dashboard background.
     */
    private boolean onChangeVmBackDashboard(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmBackDashboard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which drives the learn background through the 0x304 blocks.
     */
    private boolean onChangeVmBackLearn(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmBackLearn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which recolours the dashboard icon and label through the 0x308 blocks.
     */
    private boolean onChangeVmColorDashboard(androidx.databinding.ObservableField<java.lang.Integer> VmColorDashboard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which is checked by the 0x310 blocks for the learn icon and label.
     */
    private boolean onChangeVmColorLearn(androidx.databinding.ObservableField<java.lang.Integer> VmColorLearn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which is checked by the 0x320 blocks for the news icon and label.
     */
    private boolean onChangeVmColorNews(androidx.databinding.ObservableField<java.lang.Integer> VmColorNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which is checked by the 0x340 blocks for the more background.
     */
    private boolean onChangeVmBackMore(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmBackMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which is checked by the 0x380 blocks for the more icon and label.
     */
    private boolean onChangeVmColorMore(androidx.databinding.ObservableField<java.lang.Integer> VmColorMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock. A field change that arrives
        // during the pass then sets a new bit for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomNavigationButtonViewModel vm = mVm;
        ObservableField<Drawable> vmBackNews = null;
        ObservableField<Drawable> vmBackDashboard = null;
        ObservableField<Drawable> vmBackLearn = null;
        ObservableField<Drawable> vmBackMore = null;
        ObservableField<Integer> vmColorDashboard = null;
        ObservableField<Integer> vmColorLearn = null;
        ObservableField<Integer> vmColorNews = null;
        ObservableField<Integer> vmColorMore = null;
        Drawable vmBackNewsGet = null;
        Drawable vmBackDashboardGet = null;
        Drawable vmBackLearnGet = null;
        Drawable vmBackMoreGet = null;
        int vmColorDashboardInt = 0;
        int vmColorLearnInt = 0;
        int vmColorNewsInt = 0;
        int vmColorMoreInt = 0;
        View.OnClickListener vmOnClickNavigationButtonAndroidViewViewOnClickListener = null;

        // 0x3ff covers all ten bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.backNews
                        vmBackNews = vm.backNews;
                    }
                    // Points slot 0's listener at the current field object, or drops it when the
                    // model or field is null. Later set calls on that field then reach
                    // onFieldChange.
                    updateRegistration(0, vmBackNews);


                    // A null field leaves the drawable null, which clears the news tab's
                    // background when it is applied.
                    if (vmBackNews != null) {
                        // read vm.backNews.get()
                        vmBackNewsGet = vmBackNews.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.backDashboard
                        vmBackDashboard = vm.backDashboard;
                    }
                    updateRegistration(1, vmBackDashboard);


                    if (vmBackDashboard != null) {
                        // read vm.backDashboard.get()
                        vmBackDashboardGet = vmBackDashboard.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.backLearn
                        vmBackLearn = vm.backLearn;
                    }
                    updateRegistration(2, vmBackLearn);


                    if (vmBackLearn != null) {
                        // read vm.backLearn.get()
                        vmBackLearnGet = vmBackLearn.get();
                    }
            }
            // The colour blocks differ from the background blocks in that the unboxing call turns
            // a null field or null value into 0. Colour 0 is fully transparent, so the icon tint
            // and label become invisible.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.colorDashboard
                        vmColorDashboard = vm.colorDashboard;
                    }
                    updateRegistration(3, vmColorDashboard);

                    // read ViewDataBinding.safeUnbox(vm.colorDashboard.get())
                    vmColorDashboardInt = ViewDataBinding.safeUnbox(vmColorDashboard != null ? vmColorDashboard.get() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.colorLearn
                        vmColorLearn = vm.colorLearn;
                    }
                    updateRegistration(4, vmColorLearn);

                    // read ViewDataBinding.safeUnbox(vm.colorLearn.get())
                    vmColorLearnInt = ViewDataBinding.safeUnbox(vmColorLearn != null ? vmColorLearn.get() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.colorNews
                        vmColorNews = vm.colorNews;
                    }
                    updateRegistration(5, vmColorNews);

                    // read ViewDataBinding.safeUnbox(vm.colorNews.get())
                    vmColorNewsInt = ViewDataBinding.safeUnbox(vmColorNews != null ? vmColorNews.get() : null);
            }
            // The listener depends only on the model, not on any field, so it is rebuilt only for
            // 0x100 or 0x200.
            if ((dirtyFlags & 0x300L) != 0) {



                if (vm != null) {
                    // read vm::onClickNavigationButton
                    vmOnClickNavigationButtonAndroidViewViewOnClickListener = (((mVmOnClickNavigationButtonAndroidViewViewOnClickListener == null) ? (mVmOnClickNavigationButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickNavigationButtonAndroidViewViewOnClickListener).setValue(vm));
                }
            }
            // Same read pattern as news, for the more tab's background in slot 6.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.backMore
                        vmBackMore = vm.backMore;
                    }
                    updateRegistration(6, vmBackMore);


                    if (vmBackMore != null) {
                        // read vm.backMore.get()
                        vmBackMoreGet = vmBackMore.get();
                    }
            }
            // Reads the more tab's colour from slot 7. A null value falls back to 0, as with the
            // other colours.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.colorMore
                        vmColorMore = vm.colorMore;
                    }
                    updateRegistration(7, vmColorMore);

                    // read ViewDataBinding.safeUnbox(vm.colorMore.get())
                    vmColorMoreInt = ViewDataBinding.safeUnbox(vmColorMore != null ? vmColorMore.get() : null);
            }
        }
        // The writes run in their own order, but each repeats the mask of its read block. A view
        // is touched only when the value it shows was recomputed in this pass.
        if ((dirtyFlags & 0x302L) != 0) {

            // Goes through ViewBindingAdapter.setBackground rather than calling the view directly,
            // and a null drawable removes the background.
            ViewBindingAdapter.setBackground(this.llDashboard, vmBackDashboardGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // All four tabs share one listener. onClickNavigationButton receives the clicked
            // LinearLayout, which is the only thing that tells the tabs apart. A null model sets a
            // null listener on all four.
            this.llDashboard.setOnClickListener(vmOnClickNavigationButtonAndroidViewViewOnClickListener);
            this.llLearn.setOnClickListener(vmOnClickNavigationButtonAndroidViewViewOnClickListener);
            this.llMore.setOnClickListener(vmOnClickNavigationButtonAndroidViewViewOnClickListener);
            this.llNews.setOnClickListener(vmOnClickNavigationButtonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            ViewBindingAdapter.setBackground(this.llLearn, vmBackLearnGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            ViewBindingAdapter.setBackground(this.llMore, vmBackMoreGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            ViewBindingAdapter.setBackground(this.llNews, vmBackNewsGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // setImageTintList exists only from API 21. On older devices the icon keeps its tint
            // and only the label colour changes.
            if(getBuildSdkInt() >= 21) {
                // Wraps the single colour int into a ColorStateList with one colour for every view
                // state.
                this.mboundView11.setImageTintList(Converters.convertColorToColorStateList(vmColorDashboardInt));
            }
            this.mboundView12.setTextColor(vmColorDashboardInt);
        }
        // The more tab: slots 2 and 3 take the colour read under 0x380.
        if ((dirtyFlags & 0x380L) != 0) {

            if(getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(Converters.convertColorToColorStateList(vmColorMoreInt));
            }
            this.mboundView3.setTextColor(vmColorMoreInt);
        }
        // The news tab: slots 5 and 6 take the colour read under 0x320.
        if ((dirtyFlags & 0x320L) != 0) {

            if(getBuildSdkInt() >= 21) {
                this.mboundView5.setImageTintList(Converters.convertColorToColorStateList(vmColorNewsInt));
            }
            this.mboundView6.setTextColor(vmColorNewsInt);
        }
        // The learn tab: slots 8 and 9 take the colour read under 0x310.
        if ((dirtyFlags & 0x310L) != 0) {

            if(getBuildSdkInt() >= 21) {
                this.mboundView8.setImageTintList(Converters.convertColorToColorStateList(vmColorLearnInt));
            }
            this.mboundView9.setTextColor(vmColorLearnInt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that all four tabs forward clicks to. It is replaced whenever a rebind runs
         * with a non-null model.
         */
        private net.ixrevex.nili.hamta.navigation_buttum.CustomNavigationButtonViewModel value;
        /**
         * Returns null for a null model, so no listener is installed that would fail when clicked.
         * Otherwise it returns this reused object.
         */
        public OnClickListenerImpl setValue(net.ixrevex.nili.hamta.navigation_buttum.CustomNavigationButtonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked tab view through unchanged. value is non-null whenever this
            // object is installed.
            this.value.onClickNavigationButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.backNews
        flag 1 (0x2L): vm.backDashboard
        flag 2 (0x4L): vm.backLearn
        flag 3 (0x8L): vm.colorDashboard
        flag 4 (0x10L): vm.colorLearn
        flag 5 (0x20L): vm.colorNews
        flag 6 (0x40L): vm.backMore
        flag 7 (0x80L): vm.colorMore
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
