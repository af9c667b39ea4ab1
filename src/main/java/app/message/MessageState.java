package app.message;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * Holds observable error text plus failed, loading and empty flags for bound views; all flags
 * start false.
 */
public class MessageState{

    public ObservableField<String> errorMessage = new ObservableField<>();
    public ObservableBoolean failed = new ObservableBoolean(false);
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean empty = new ObservableBoolean(false);

}
