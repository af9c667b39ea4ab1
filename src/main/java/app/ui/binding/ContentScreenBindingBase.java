/*
 * Gives a help-incident data-binding layout a typed slot for its HelpIncidentViewModel and named
 * references to six of its views. A subclass passes in the views found in the inflated layout. The
 * constructor forwards the first three arguments to ViewDataBinding and stores the six views as
 * final fields. Storing the model and scheduling a rebind are left to the subclass's setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.wasabeef.richeditor.RichEditor;

import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.view.BtnIconIt;
import net.ixrevex.nili.hamta.view.TextViewEx;

import app.ui.helpincident.HelpIncidentViewModel;

public abstract class ContentScreenBindingBase extends ViewDataBinding {

    public abstract void setViewModel(HelpIncidentViewModel viewModel);

    public HelpIncidentViewModel viewModel;

    /**
     * The view parameters are positional. Swapping two of the same type still compiles but binds
     * the wrong view, so callers must keep this exact order.
     */
    public ContentScreenBindingBase(Object objectAnimator, View view, int i, BtnIconIt btnIconIt, BtnIconIt btnIconIt2, Button button, Button button2, ConstraintLayout constraintLayout, CustomViewEditText customViewEditText, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, RecyclerView recyclerView2, RichEditor richEditor, ScrollView scrollView, CustomViewEditText customViewEditText2, TextViewEx textViewEx, TextViewEx textViewEx2) {
        super(objectAnimator, view, i);
        this.primaryButton = btnIconIt;
        this.secondaryButton = btnIconIt2;
        this.sendButton = button2;
        this.contentScroll = scrollView;
        this.searchField = customViewEditText2;
        this.titleText = textViewEx2;
    }

    public final BtnIconIt primaryButton;

    public final BtnIconIt secondaryButton;

    public final Button sendButton;

    public final ScrollView contentScroll;

    public final CustomViewEditText searchField;

    public final TextViewEx titleText;
}
