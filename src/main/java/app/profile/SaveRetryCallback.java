/*
 * Retries a profile save once the token loader reports done; saveProfile checks the flag again, so
 * it may wait once more.
 */
package app.profile;

import app.session.DataHolder;

public class SaveRetryCallback implements DataHolder.LoadCallback {
    public final ProfileFragment fragment;

    public SaveRetryCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        ProfileFragment.saveProfile(fragment);
    }
}
