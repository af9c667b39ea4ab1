/*
 * Holds observable state for a data-bound pager screen: loading, empty and error flags that all
 * start false, plus a title that starts empty. Bound views update when a field is set.
 */
package app.ui;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class PagerViewModel extends ViewModel {
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    public ObservableBoolean hasError = new ObservableBoolean(false);
    public ObservableField<String> title = new ObservableField<>("");
}
