/*
 * Wires a WebView to a title bar. onCreate binds the views and keeps the Unbinder, enables
 * JavaScript, and sets a page client and a chrome client whose callbacks update the progress bar
 * and the title text. It loads the URL last, after both clients are in place. onViewClicked routes
 * the three title-bar buttons by id.
 */
package com.zallero.findmee.common.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zallero.findmee.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A web page in the app: loads the "URI" extra, shows the page's title (or the "title" extra),
 * its loading progress; back goes back in the page (or closes), close closes, reload reloads.
 */
public class WebActivity extends AppCompatActivity {
    WebView webView;
    ImageView ivTitleGoback;
    ImageView ivTitleClose;
    TextView tvTitle;
    TextView tvReghttitle;
    ImageView ivReload;
    RelativeLayout rlWebviewTitle;
    ProgressBar webviewprogress;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // The Unbinder is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this);
        // The "title" extra shows only until the page reports a title of its own.
        tvTitle.setText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                webviewprogress.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when the next load
                // reports less.
                webviewprogress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvTitle.setText(title);
            }
        });
        String url = getIntent().getStringExtra("URI");
        // With no "URI" extra nothing is loaded, and the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_goback) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else if (id == R.id.iv_title_close) {
            finish();
        } else if (id == R.id.iv_reload) {
            webView.reload();
        }
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
