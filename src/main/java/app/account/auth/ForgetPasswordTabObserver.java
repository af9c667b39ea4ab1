/*
 * Applies the chosen forgot-password tab to the screen. On SMS the phone-or-email field gets a
 * mobile title and a phone keyboard; on EMAIL it gets an email title and a text keyboard. The four
 * bound tab color and background fields in the view model are swapped to match.
 */
package app.account.auth;

import android.text.InputType;

import androidx.lifecycle.Observer;

import net.ixrevex.nili.hamta.R;

import net.ixrevex.nili.hamta.utility.Utility;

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
        fragment.phoneOrEmailInput.setTitle(Utility.instance.getString( tabIndex.equals(ForgetPasswordViewModel.Tab.SMS) ? R.string.hint_mobil : R.string.hint_email));
        fragment.phoneOrEmailInput.setInputType(tabIndex.equals(ForgetPasswordViewModel.Tab.SMS) ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT);


        // With SMS selected, the SMS label gets un_choice and the email label gets choice, the
        // same as the view model's starting values; EMAIL reverses this. These lines read
        // selectedTab from the view model, which holds the same value as tabIndex.
        fragment.viewModel.smsTextColor.set(Utility.instance.getColor(fragment.viewModel.selectedTab.getValue().equals(ForgetPasswordViewModel.Tab.EMAIL) ? R.color.choice : R.color.un_choice));
        fragment.viewModel.smsBackground.set(Utility.instance.getDrawable(fragment.viewModel.selectedTab.getValue().equals(ForgetPasswordViewModel.Tab.EMAIL) ? R.drawable.xml_bg_tab_choice : R.drawable.xml_bg_tab_un_choice));
        fragment.viewModel.emailTextColor.set(Utility.instance.getColor(!fragment.viewModel.selectedTab.getValue().equals(ForgetPasswordViewModel.Tab.SMS) ? R.color.un_choice : R.color.choice));
        fragment.viewModel.emailBackground.set(Utility.instance.getDrawable(!fragment.viewModel.selectedTab.getValue().equals(ForgetPasswordViewModel.Tab.SMS) ? R.drawable.xml_bg_tab_un_choice : R.drawable.xml_bg_tab_choice));


    }
}
