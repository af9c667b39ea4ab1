/*
 * Holds observable state for the news layout; the fragment changes these fields, and data binding
 * pushes each change to the bound views.
 */
package net.ixrevex.nili.hamta.page.news;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

public class NewsViewModel extends BaseObservable {
    public ObservableField<String>title=new ObservableField<>();
    public ObservableField<String>losingDescription=new ObservableField<>();
    /**
     * Set true when a request fails or the list stays empty, with losingDescription holding the
     * text.
     */
    public ObservableBoolean losing=new ObservableBoolean(false);
    public ObservableBoolean isLoading=new ObservableBoolean(false);
    public ObservableBoolean isLastPage=new ObservableBoolean(false);
}
