package app.account.auth;

import android.text.InputType;

import androidx.lifecycle.Observer;

import net.ixrevex.nili.hamta.R;

import common.helper.StringHelper;
import common.resource.LocaleText;

public class ForgetPasswordTabObserver implements Observer<ForgetPasswordViewModel.Tab>
{
    public final ForgetPasswordFragment fragment;

    public ForgetPasswordTabObserver(ForgetPasswordFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onChanged(ForgetPasswordViewModel.Tab tabIndex)
    {
        fragment.phoneOrEmailInput.setTitle(LocaleText.getString( tabIndex.equals(ForgetPasswordViewModel.Tab.SMS) ? R.string.hint_mobil : R.string.hint_email));
        fragment.phoneOrEmailInput.setInputType(tabIndex.equals(ForgetPasswordViewModel.Tab.SMS) ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT);


        StringHelper.setColor(fragment.viewModel.selectedTab.d().equals(ForgetPasswordViewModel.Tab.EMAIL) ? R.color.choice : R.color.un_choice,fragment.viewModel.smsTextColor);
        fragment.viewModel.smsBackground.n(LocaleText.getDrawable(fragment.viewModel.selectedTab.d().equals(ForgetPasswordViewModel.Tab.EMAIL) ? R.drawable.xml_bg_tab_choice : R.drawable.xml_bg_tab_un_choice));
        StringHelper.setColor(!fragment.viewModel.selectedTab.d().equals(ForgetPasswordViewModel.Tab.SMS) ? R.color.un_choice : R.color.choice,fragment.viewModel.emailTextColor);
        fragment.viewModel.emailBackground.n(LocaleText.getDrawable(!fragment.viewModel.selectedTab.d().equals(ForgetPasswordViewModel.Tab.SMS) ? R.drawable.xml_bg_tab_un_choice : R.drawable.xml_bg_tab_choice));


    }
}
