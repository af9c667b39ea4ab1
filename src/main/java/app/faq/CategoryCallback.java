/*
 * Receives the FAQ category response for FaqFragment. On success it replaces the adapter's items
 * with the returned list. On failure it puts the status dialog into its error state and shows the
 * message. Both paths stop the swipe-refresh spinner.
 */
package app.faq;

import app.dialog.Status;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class CategoryCallback implements WebApiHandler.GetFAQCategoryCallback {

    public final FaqFragment fragment;

    public CategoryCallback(FaqFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseGeneric<List<KeyValue>> response) {

        List<KeyValue> data = response.getData();
        // resetItems ensures items is non-null before addAll runs.
        fragment.adapter.resetItems();
        fragment.adapter.items.addAll(data);
        fragment.adapter.notifyDataSetChanged();
        fragment.swipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void onFailure(String errorMessage) {

        fragment.statusView.setStatus(Status.ERROR);
        fragment.statusView.descriptionView.setText(errorMessage);
        fragment.statusView.updateDescriptionVisibility();
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
