/*
 * Holds the observable state the inbox layout binds to: losing and losingDescription show the
 * empty or error message, while isLoading and isLastPage gate MessageFrag's paging.
 */
package net.ixrevex.nili.hamta.page.message;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

public class MessagesViewModel extends BaseObservable {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> losingDescription = new ObservableField<>();
    public ObservableBoolean losing = new ObservableBoolean(false);
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    public ObservableBoolean isLastPage = new ObservableBoolean(false);


}
