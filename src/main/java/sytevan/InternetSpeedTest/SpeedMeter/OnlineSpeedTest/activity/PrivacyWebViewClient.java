package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.app.ProgressDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PrivacyWebViewClient extends WebViewClient {
    ProgressDialog progressDialog;
    boolean pageFinished;
    final PrivacyPolicyActivity activity;

    PrivacyWebViewClient(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the first resource load creates and shows a dialog. Later loads reuse it until the page
     * finishes, and loads after that show none until a link opens the next page.
     */
    @Override
    public void onLoadResource(WebView webView, String url) {
        if (this.progressDialog == null && !this.pageFinished) {
            this.progressDialog = new ProgressDialog(this.activity);
            this.progressDialog.setMessage("Loading...");
            this.progressDialog.show();
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        this.pageFinished = true;
        try {
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        this.pageFinished = false;
        webView.loadUrl(url);
        return true;
    }
}
