/*
 * Holds an input field's bound text and republishes each change through textLiveData, clearing the
 * owning field's error on every edit.
 */
package app.inputfield;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

public class InputFieldViewModel {

    public ObservableField<String> inputField = new ObservableField<>("");
    public ObservableField<String> valueField = new ObservableField<>("");
    public MutableLiveData<String> textLiveData = new MutableLiveData<>();

    /**
     * The owner must be an EditTextHolder, because the callback casts to that type to reach the
     * field.
     */
    public InputFieldViewModel(InputFieldOwner owner) {
        // editing clears the error and publishes the new text
        inputField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                ((EditTextHolder) owner).editText.setError("");
                // LiveData.setValue must be called on the main thread.
                textLiveData.setValue(inputField.get());
            }
        });
    }

    public interface InputFieldOwner {

    }
}
