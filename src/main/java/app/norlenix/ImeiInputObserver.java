/*
 * Copies each change of a row's new-IMEI input into that row's KeyValue value. It then sets the
 * input's error to an empty message if the text has exactly 15 characters, and to the err_imei_new
 * string otherwise.
 */
package app.norlenix;

import androidx.lifecycle.Observer;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;

public class ImeiInputObserver implements Observer<String> {

    public final KeyValue value;
    public final ImeiAddAdapter.ImeiAddHolder holder;

    public ImeiInputObserver(ImeiAddAdapter adapter, KeyValue value, ImeiAddAdapter.ImeiAddHolder holder) {
        this.value = value;
        this.holder = holder;
    }

    @Override
    public void onChanged(String str) {
        value.setValue(str);

        String errorMessage = str.length() == 15 ? "" : Utility.instance.getString(R.string.err_imei_new);

        holder.newImeiInput.setError(errorMessage);
    }
}
