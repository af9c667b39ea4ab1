/*
 * Handles clicks from the info screen's layout: ivBack asks the callback to go back, and btnSend
 * has the hosting activity show a new RegSetPasswordFrg through startFragment with the argument 2.
 * Clicks from any other view id are ignored.
 */
package net.ixrevex.nili.hamta.registry;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModel;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.BaseActivity;

public class RegShowInfoFrgViewModel extends ViewModel {
    private RegShowInfoFrgViewModelCallback callback;

    public RegShowInfoFrgViewModel(RegShowInfoFrgViewModelCallback callback) {
        this.callback = callback;
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ivBack: {
                callback.onBack();
                break;
            }
            case R.id.btnSend: {
                ((BaseActivity) callback.getActivityView()).startFragment(RegSetPasswordFrg.newInstance(), 2);
                break;
            }
        }
    }

    public interface RegShowInfoFrgViewModelCallback {
        void onBack();

        Activity getActivityView();
    }
}
