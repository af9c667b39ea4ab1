/*
 * Base for activities that load data behind a StatusDialog once a session token is available.
 * retryLoad shows the loading state and calls the subclass's loadData when the token holder is
 * loaded. Otherwise it runs the token loader first, then re-enters itself or shows the error
 * state. The dialog is built lazily from the activity that getActivity returns.
 */
package app.core;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.Status;
import app.dialog.StatusDialog;
import app.session.DataHolder;
import app.session.SessionHolder;

public abstract class LoadingActivity extends AppCompatActivity {
    public StatusDialog loadingView;

    public abstract void loadData();

    public void retryLoad() {
        getLoadingView().setStatus(Status.LOADING);
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            loadData();
        } else {
            // onDone does not report success, so the callback checks loaded again.
            SessionHolder.getInstance().tokenHolder().loader.load(new DataHolder.LoadCallback() {
                @Override
                public void onDone() {
                    if (SessionHolder.getInstance().tokenHolder().loaded) {
                        // Re-entering sets the loading status again and now takes the loadData
                        // branch.
                        retryLoad();
                    } else {
                        getLoadingView().setStatus(Status.ERROR);
                    }
                }
            });
        }
    }

    public StatusDialog getLoadingView() {
        if (loadingView == null) {
            loadingView = new StatusDialog(this.getActivity());
        }
        return loadingView;
    }

    public void dismissLoading() {
        // Creates the dialog first if none exists yet, then dismisses it.
        getLoadingView().dialog.dismiss();
    }

    public void showError(String error) {
        StatusDialog view = getLoadingView();
        view.setStatus(Status.ERROR);
        view.setDescription(error);
        view.show();
    }

    public abstract Activity getActivity();
}
