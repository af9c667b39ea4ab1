package net.ixrevex.nili.hamta.faq;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.StatusDialog;
import app.faq.BackButtonListener;
import app.faq.FaqDetailAdapter;
import app.faq.FaqDetailCallback;
import app.faq.FaqRefreshListener;
import app.faq.FaqRetryCallback;
import app.session.SessionHolder;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility_view.CustomRecyclerView;
import net.ixrevex.nili.hamta.web_service_model.TokenData;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

/**
 * Lists the questions of the FAQ category given in the CATEGORY_ID extra; a tapped question shows
 * its answer.
 */
public class FaqDetailActivity extends AppCompatActivity {

    public int categoryId;
    public int pageNumber;
    public StatusDialog statusDialog;
    public CustomRecyclerView viewState;
    public FaqDetailAdapter adapter;

    /**
     * Asks for the category's questions once a token is loaded; otherwise loads the token first and
     * comes back through FaqRetryCallback.
     */
    public static void loadFaqs(FaqDetailActivity activity) {
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            WebApiHandler.instance.getFaqByCategory(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(),
                    "fa", activity.categoryId, new FaqDetailCallback(activity));
        } else
            SessionHolder.getInstance().tokenHolder().loader.load(new FaqRetryCallback(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_detail);

        // A missing extra gives category 0, which is still sent as is.
        categoryId = getIntent().getIntExtra("CATEGORY_ID", 0);
        // The status dialog and the list are set up before the first load, since the callbacks are
        // given the whole activity.
        statusDialog = new StatusDialog(this);

        findViewById(R.id.ivBack).setOnClickListener(new BackButtonListener(this));

        viewState = findViewById(R.id.customRecyclerView);
        viewState.setListener(new FaqRefreshListener(this));
        adapter = new FaqDetailAdapter();
        // The adapter is attached before the first refresh below, so the first answer has a list
        // to fill.
        viewState.setAdapter(adapter);
        // The first load takes the same path as a pull to refresh.
        viewState.getListener().onRefresh();
    }
}
