/*
 * Shows an external web page, given by URL, full screen in a LinkWidget, with a toolbar whose up
 * arrow closes the activity. Load results from the widget drive which of the loading view and the
 * error message is shown. A connectivity listener rebuilds the error message when the network
 * changes, so the retry action appears only while connected. Retrying hides the error, shows the
 * loading view and loads the same URL again. setUrl can only be called after the view is created,
 * because loading uses the widget found in doOnCreateView.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.modules.reading.ArticleEventHandler;
import com.google.apps.dots.android.modules.widgets.DelayedContentWidget$EventHandler;
import com.google.apps.dots.android.modules.widgets.DelayedContentWidget$LoadState;
import com.google.apps.dots.android.modules.widgets.HasLoadState;
import com.google.apps.dots.android.modules.widgets.webview.WebViewSetupOptions;
import com.google.apps.dots.android.modules.widgets.webview.WebViewSetupOptions$Builder;
import com.google.apps.dots.android.modules.widgets.webview.LinkWidget;

/**
 * A Fragment that displays an article specified by a URL. This article is assumed to be an external
 * site that exists outside of Play Newsstand, such as an advertisement.
 */
public class SponsoredArticleFragment extends NSFragment {
  LinkWidget webView;
  View loadingView;
  ActionMessage errorView;
  Toolbar toolbar;
  /**
   * Kept so onDestroyView can pass the same object back to removeConnectivityListener; it is null
   * once removed.
   */
  Runnable connectivityListener;
  /**
   * Captured when an error happens, not when the message is redrawn, so a later reconnect still
   * shows the offline message, now with a retry action.
   */
  boolean lastErrorWasOffline;
  /**
   * Loading always uses the current value, so retry reloads the last URL given to setUrl.
   */
  String url = "about:blank";

  /**
   * Drops the widget argument and forwards only the state and error to the fragment.
   */
  DelayedContentWidget$EventHandler eventHandler = new DelayedContentWidget$EventHandler() {
    @Override
    public void onLoadStateChanged(HasLoadState widget, DelayedContentWidget$LoadState loadState,
        Throwable e) {
      SponsoredArticleFragment.this.onLoadStateChanged(loadState, e);
    }
  };

  /**
   * Page changes are ignored; only article errors reach the fragment.
   */
  ArticleEventHandler articleEventHandler = new ArticleEventHandler() {
    @Override
    public void onArticlePageChanged$ar$ds(int position) {}

    @Override
    public void onArticleError$ar$ds() {
      SponsoredArticleFragment.this.onArticleError();
    }
  };

  @Override
  protected View doOnCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View fragmentView = inflater.inflate(R.layout.sponsored_article_fragment, container, false);
    webView = (LinkWidget) fragmentView.findViewById(R.id.link_widget);
    loadingView = fragmentView.findViewById(R.id.loading);
    errorView = (ActionMessage) fragmentView.findViewById(R.id.load_error);
    toolbar = (Toolbar) fragmentView.findViewById(R.id.toolbar);

    // Both handlers are attached here and cleared in onDestroyView, so the widget stops calling
    // back once the view is gone.
    webView.setDelayedLoadEventHandler(eventHandler);
    webView.articleEventHandler = articleEventHandler;

    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    setHasOptionsMenu(true);

    // Example: the page fails while offline, then the network returns; this listener reconfigures
    // the message so retry becomes available.
    connectivityListener = NSDepend.connectivityManager().addConnectivityListener(new Runnable() {
      @Override
      public void run() {
        updateErrorView();
      }
    });

    return fragmentView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    webView.setDelayedLoadEventHandler(null);
    webView.articleEventHandler = null;

    if (connectivityListener != null) {
      NSDepend.connectivityManager().removeConnectivityListener(connectivityListener);
      connectivityListener = null;
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Any other item returns false, so other handlers can still take it.
    if (item.getItemId() == android.R.id.home) {
      getActivity().finish();
      return true;
    }
    return false;
  }

  public void setUrl(String url) {
    // Rejects null before loading starts.
    this.url = Preconditions.checkNotNull(url);
    loadSponsoredArticle();
  }

  void loadSponsoredArticle() {
    WebViewSetupOptions$Builder options = WebViewSetupOptions.builder();
    options.setPostUrl$ar$ds(url);
    options.setIsAmpContent$ar$ds(false);
    options.setIsStampContent$ar$ds(false);
    // The widget must be set up with the URL before its delayed contents are loaded.
    webView.setUp(options.autoBuild());
    webView.loadDelayedContents$ar$ds();
  }

  public void onLoadStateChanged(DelayedContentWidget$LoadState state, Throwable error) {
    AsyncUtil.checkMainThread();
    // Other states change nothing, so the loading view stays visible until LOADED or LOAD_FAILED
    // arrives.
    if (state == DelayedContentWidget$LoadState.LOADED) {
      loadingView.setVisibility(View.GONE);
    } else if (state == DelayedContentWidget$LoadState.LOAD_FAILED) {
      onArticleError();
    }
  }

  void onArticleError() {
    AsyncUtil.checkMainThread();
    lastErrorWasOffline = !NSDepend.connectivityManager().isConnected();
    updateErrorView();
    errorView.setVisibility(View.VISIBLE);
    loadingView.setVisibility(View.GONE);
  }

  void updateErrorView() {
    // Offline errors get a retry action only while connected; still offline, the action is null.
    // Generic errors never get one.
    Data configurationData =
        lastErrorWasOffline ? ActionMessage.getOfflineErrorConfiguration(NSDepend.appContext(),
            NSDepend.connectivityManager().isConnected() ? retryRunnable : null)
            : ActionMessage.getGenericErrorConfiguration(NSDepend.appContext(), null);
    errorView.configure(configurationData);
  }

  /**
   * Reuses the stored URL, so pressing retry repeats the same load.
   */
  private final Runnable retryRunnable = new Runnable() {
    @Override
    public void run() {
      errorView.setVisibility(View.GONE);
      loadingView.setVisibility(View.VISIBLE);
      loadSponsoredArticle();
    }
  };
}
