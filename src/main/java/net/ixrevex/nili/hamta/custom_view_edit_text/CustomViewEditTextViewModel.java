/*
 * Holds the text and error message of a custom input field for data binding. Each change to the
 * text first notifies the owner through CallBack, then copies the new text into a LiveData so
 * observers outside the binding can read it.
 */
package net.ixrevex.nili.hamta.custom_view_edit_text;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

public class CustomViewEditTextViewModel {
    public ObservableField<String> editText = new ObservableField<>("");
    public ObservableField<String> error = new ObservableField<>(""); //"eror message"
    public MutableLiveData<String> inputText = new MutableLiveData<>();

    public CustomViewEditTextViewModel(final CallBack callBack) {
        editText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                callBack.onErrorChenge();
                // LiveData.setValue must run on the main thread, so text changes are expected to
                // arrive there.
                inputText.setValue(editText.get());
            }
        });


    }

    public void setError(String error) {
        this.error.set(error);
    }

    public interface CallBack {
        void onErrorChenge();
    }

    public MutableLiveData<String> getInputText() {
        return inputText;
    }
}
