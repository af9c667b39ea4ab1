package net.ixrevex.nili.hamta.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import net.ixrevex.nili.hamta.R;

/**
 * Shows the page of the URL extra inside the app; the TITLE_PROGRESS extra is shown until the
 * page has loaded.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        final TextView tvProgress = findViewById(R.id.tvProgress);
        // A missing extra leaves the label empty.
        tvProgress.setText(getIntent().getStringExtra("TITLE_PROGRESS"));

        WebView webView = findViewById(R.id.webView);
        // Video pages play through their own scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links followed in the page open in this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This may run once per loaded page. The label is hidden after the first.
                tvProgress.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }
}
