/*
 * Holds the observable state that the learning layout binds to: a title, an error or empty message
 * with its flag, a loading flag and a last-page flag, all starting false.
 */
package net.ixrevex.nili.hamta.page.learn;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

public class LearnViewModel extends BaseObservable {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> losingDescription = new ObservableField<>();
    public ObservableBoolean losing = new ObservableBoolean(false);
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    public ObservableBoolean isLastPage = new ObservableBoolean(false);

}
