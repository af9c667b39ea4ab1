package app.content;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * Toolbar state of a screen that shows its form in a content frame: only the title.
 */
public class ContentViewModel extends ViewModel {
    /**
     * Starts as an empty string rather than null, so the bound title shows nothing until it is
     * set.
     */
    public ObservableField<String> title = new ObservableField<>("");
}
