/*
 * Shows the policy in a WebView on a screen where both the toolbar's up arrow and a separate back
 * button go to listeners that hold this activity.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.R;

/**
 * Shows the privacy policy page named by privacy_policy_url; the page ships as an asset, so it
 * loads offline.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new PrivacyNavListener(this));
        findViewById(R.id.btn_back).setOnClickListener(new PrivacyBackListener(this));
        WebView webView = findViewById(R.id.webview);
        // The client is set before loadUrl, so it already sees the first page load and not only
        // later navigations in the page.
        webView.setWebViewClient(new PrivacyWebViewClient(this));
        webView.loadUrl(getString(R.string.privacy_policy_url));
    }
}
