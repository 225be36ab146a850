/*
 * Shows a web page in the fragment from its layout; both onCreate and onNewIntent send the intent
 * through handleIntent. The intent's data URI, if non-empty, becomes the fragment's URL and is
 * loaded if needed. A base64 web-page summary in the webPageSummaryExtraKey extra is decoded and
 * pushed into the fragment's data source and title. Help-feedback info comes from the fragment, or
 * from a fixed help context when there is no fragment.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.content.Intent;
import android.os.Bundle;

import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.reading.WebviewFragment;

import unnamed.ActivityTitleProvider;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import unnamed.SupportsNavigation;
import unnamed.Checks;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Strings;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.android.libraries.bind.data.Data;

/**
 * A thin wrapper around {@link WebviewFragment}.
 */
public class WebviewActivity extends Hilt_WebviewActivity implements ActivityTitleProvider, SupportsNavigation {

  WebviewFragment webviewFragment;

  private void handleIntent(Intent intent) {
    Checks.checkNotNull(intent);
    String url = intent.getDataString();
    if (!Strings.isNullOrEmpty(url)) {
      WebviewFragment fragment = webviewFragment;
      Checks.checkNotNull(url);
      fragment.url = url;
      fragment.loadUrlIfNecessary();
    }
    String webPageJson =
        (intent.getExtras() != null)
            ? intent.getExtras().getString("webPageSummaryExtraKey")
            : null;
    // The URL and the summary are handled independently: one intent may apply either, both or
    // neither.
    if (!Strings.isNullOrEmpty(webPageJson)) {
      try {
        WebviewFragment fragment = webviewFragment;
        DotsShared$WebPageSummary defaultInstance = DotsShared$WebPageSummary.DEFAULT_INSTANCE;
        // A summary that fails to parse is dropped with no further effect, and whatever the URL
        // step already did stays in place.
        DotsShared$WebPageSummary summary =
            (DotsShared$WebPageSummary) ProtoUtil.decodeBase64(webPageJson, defaultInstance.getParserForType());
        Data data = new Data();
        data.put(ArticleFragmentKeys.DK_WEB_PAGE_SUMMARY, summary);
        fragment.dataSource.update(null, data);
        // The title comes from the decoded summary and is set only after the data update
        // succeeded.
        fragment.summaryTitle = summary.title_;
      } catch (InvalidProtocolBufferException e) {
        // NOOP
      }
    }
  }

  @Override
  protected final boolean isNavigationEnabled() {
    return true;
  }

  @Override
  public final boolean isPhoneLayout() {
    return false;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.webview_activity);
    // handleIntent reads this field, so the lookup must come before it.
    webviewFragment = (WebviewFragment) FragmentUtil.getFragment(this, R.id.webview_fragment);
    handleIntent(getIntent());
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handleIntent(intent);
  }

  @Override
  protected final int getActionBarDisplayOptions() {
    return 12;
  }

  @Override
  public final Bundle getHelpFeedbackInfo() {
    Bundle bundle;
    // Before onCreate has found the fragment, the fallback bundle carries only the help context
    // key.
    if (webviewFragment != null) {
      bundle = webviewFragment.getHelpFeedbackInfo();
    } else {
      bundle = new Bundle();
      bundle.putString("help_context_key", "mobile_news360");
    }
    return bundle;
  }

}
