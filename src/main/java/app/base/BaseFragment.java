/*
 * Base fragment that inflates the layout named by getLayoutId and passes the view to initViews
 * before returning it. It drives the host activity's StatusDialog for loading and error states, so
 * the host must be a BaseActivity or the casts throw.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.dialog.Status;
import app.dialog.StatusDialog;

public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(getLayoutId(), container, false);
        initViews(view);
        return view;
    }

    public abstract void initViews(View view) ;

    public abstract int getLayoutId();

    public void showError(String message_) {
        BaseActivity activity = (BaseActivity)(getActivity());
        // matches applies a regex to the whole string, so only a message exactly equal to ERROR
        // dismisses the dialog instead of showing it as an error.
        if (message_.matches("ERROR")) {
            activity.loadingView.dialog.dismiss();
        } else {
            StatusDialog loadingView = activity.loadingView;
            loadingView.setStatus(Status.ERROR);
            loadingView.descriptionView.setText(message_);
            loadingView.show();
        }
    }

    public void showLoading() {
        ((BaseActivity)(getActivity())).loadingView.setStatus(Status.LOADING);
    }

    public void dismissLoading() {
        ((BaseActivity)(getActivity())).loadingView.dialog.dismiss();
    }
}
