/*
 * Holds the observable state the learn-video layout binds to: losing and losingDescription drive
 * the empty or error message, while isLoading and isLastPage gate the fragment's paging.
 */
package net.ixrevex.nili.hamta.page.learn_video;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

public class LearnVideoViewModel extends BaseObservable {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> losingDescription = new ObservableField<>();
    public ObservableBoolean losing = new ObservableBoolean(false);
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    public ObservableBoolean isLastPage = new ObservableBoolean(false);


}
