/*
 * Attaches a WebActivity to its layout: the constructor finds a WebView, a title bar layout, a
 * title text, a progress bar and four clickable title controls, stores all eight on the target,
 * and sends each of the four clicks to onViewClicked(View). unbind() reverses the work in a fixed
 * order: it nulls the target's eight fields, removes the four listeners through the binding's own
 * references, then clears target so any later call throws.
 */
package com.zallero.findmee.common.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class WebActivity_ViewBinding<T extends WebActivity> implements Unbinder {
  protected T target;

  private View iv_title_goback;

  private View iv_title_close;

  private View tv_reghttitle;

  private View iv_reload;

  /**
   * Lookups run in declaration order, so if a late lookup such as the progress bar fails, the
   * listeners set earlier stay attached and the caller receives the exception instead of a
   * binding.
   */
  public WebActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_goback, "field 'ivTitleGoback' and method 'onViewClicked'");
    target.ivTitleGoback = finder.castView(view, R.id.iv_title_goback, "field 'ivTitleGoback'", ImageView.class);
    iv_title_goback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_title_close, "field 'ivTitleClose' and method 'onViewClicked'");
    target.ivTitleClose = finder.castView(view, R.id.iv_title_close, "field 'ivTitleClose'", ImageView.class);
    iv_title_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The right title is a TextView, not an ImageView like the other clickable controls, so
    // castView checks for TextView here.
    view = finder.findRequiredView(source, R.id.tv_reghttitle, "field 'tvReghttitle' and method 'onViewClicked'");
    target.tvReghttitle = finder.castView(view, R.id.tv_reghttitle, "field 'tvReghttitle'", TextView.class);
    tv_reghttitle = view;
    // DebouncingOnClickListener passes the click to doClick only when ButterKnife's debounce
    // allows it, which drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_reload, "field 'ivReload' and method 'onViewClicked'");
    target.ivReload = finder.castView(view, R.id.iv_reload, "field 'ivReload'", ImageView.class);
    iv_reload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlWebviewTitle = finder.findRequiredViewAsType(source, R.id.rl_webview_title, "field 'rlWebviewTitle'", RelativeLayout.class);
    target.webviewprogress = finder.findRequiredViewAsType(source, R.id.webview_progress, "field 'webviewprogress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.ivTitleGoback = null;
    target.ivTitleClose = null;
    target.tvTitle = null;
    target.tvReghttitle = null;
    target.ivReload = null;
    target.rlWebviewTitle = null;
    target.webviewprogress = null;

    // The listeners are removed through the binding's saved views rather than the target's fields,
    // which were already nulled above.
    iv_title_goback.setOnClickListener(null);
    iv_title_goback = null;
    iv_title_close.setOnClickListener(null);
    iv_title_close = null;
    tv_reghttitle.setOnClickListener(null);
    tv_reghttitle = null;
    iv_reload.setOnClickListener(null);
    iv_reload = null;

    this.target = null;
  }
}
