/*
 * Concrete binding for the layout with the IMEI field, barcode, send and back controls. The
 * constructor locates its views through mapBindings, tags the root with this binding and sets a
 * dirty bit before requesting a first pass. The constructor and invalidateAll set that bit,
 * hasPendingBindings reads it, and executeBindings clears it, each under the same lock; a pass
 * updates no views. No observables are registered, so onFieldChange never marks anything dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.view.BtnIconIt;
import net.ixrevex.nili.hamta.view.TextViewEx;

import app.imeialt.ImeiAltViewModel;

public class ImeiAltBinding extends ImeiAltBaseBinding
{
    /**
     * Maps layout view ids to slots 1 to 7 of the array built by mapBindings; slot 0 holds the
     * root layout.
     */
    public static final SparseIntArray viewIdMap =
            new SparseIntArray();

    static
    {
        viewIdMap.put(R.id.tvDescription, 1);
        viewIdMap.put(R.id.cvEtImei, 2);
        viewIdMap.put(R.id.btnBarcode, 3);
        viewIdMap.put(R.id.btnMyImei, 4);
        viewIdMap.put(R.id.clToolbar, 5);
        viewIdMap.put(R.id.ivBack, 6);
        viewIdMap.put(R.id.btnSend, 7);
    }

    /**
     * Starts with every bit set; the constructor replaces it with 0x2 before the first rebind.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ImeiAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // Eight slots: the root plus the seven ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ImeiAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0,
                (BtnIconIt) bindings[3],
                (BtnIconIt) bindings[4],
                (Button) bindings[7],

                (ConstraintLayout) bindings[5],
                (CustomViewEditText) bindings[2],
                (ImageView) bindings[6],
                (TextViewEx) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the data-binding library find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this)
        {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // 3 is the variable id for the view model; any other id is left unhandled and reports
        // false.
        if (3 == variableId)
        {
            setViewModel((ImeiAltViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ImeiAltViewModel ViewModel)
    {

    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Clearing under the lock makes hasPendingBindings report false until the next
            // invalidateAll.
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {

        return false;
    }


}
