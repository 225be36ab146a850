/*
 * Runs the verification challenge for this screen inside a web view and returns the result to the
 * hosting activity. At view creation it reads an app family id and a serialized start message from
 * the activity's intent, compiles three URL patterns from that message and loads the start URL.
 * The custom web view client shows a loading indicator while pages load and checks each navigation
 * against the patterns. A target match asks the server for a status that decides between RESULT_OK
 * and failure, a cancel match ends with a plain cancel, and an unauthorized match ends with
 * failure.
 */
package com.google.apps.dots.android.newsstand.psv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.widget.LoadingView;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.ecosystem.psv.PsvChallengeWebView;
import com.google.apps.dots.android.modules.ecosystem.psv.PsvStatusExtractor;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.widgets.webview.ThirdPartySafeWebView$ThirdPartySafeWebViewClient;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$PsvStart;
import com.google.apps.dots.proto.DotsShared$PsvStatus;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.regex.Pattern;

/** Fragment that loads a PSV server webpage in a {@link PsvChallengeWebView}. */
public class PsvChallengeFragment extends Hilt_PsvChallengeFragment {

  /**
   * Set in doOnCreateView before any page loads; the subscribe request appends it as an encoded
   * path segment.
   */
  public String appFamilyId;
  public LoadingView loading;
  public PsvChallengeWebView webView;

  /**
   * Both exits use RESULT_CANCELED, so a caller can tell a user cancel from a failure only by the
   * boolean extra that reportFailure adds and this method leaves out.
   */
  final void reportCancel() {
    Intent intent = new Intent();
    getActivity().setResult(Activity.RESULT_CANCELED, intent);
    getActivity().finish();
  }

  public final void reportFailure() {
    Intent intent = new Intent();
    intent.putExtra("PsvChallengeFragment_psvFailed", true);
    getActivity().setResult(Activity.RESULT_CANCELED, intent);
    getActivity().finish();
  }

  @Override
  protected final View doOnCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.psv_challenge_fragment, container, false);
    webView = view.findViewById(R.id.psv_challenge_webview);
    loading = view.findViewById(R.id.loading);
    // Missing extras throw IllegalArgumentException here, before any parsing or web view setup, so
    // the fragment never shows a half-configured page.
    Preconditions.checkArgument(
        getActivity().getIntent().hasExtra("PsvChallengeFragment_appFamilyId"),
        "No appFamilyId provided in PsvChallengeIntent");
    Preconditions.checkArgument(
        getActivity().getIntent().hasExtra("PsvChallengeFragment_psvStart"),
        "No PsvStart provided in PsvChallengeIntent");

    appFamilyId = getActivity().getIntent().getStringExtra("PsvChallengeFragment_appFamilyId");

    try {
      DotsShared$PsvStart psvStart =
          (DotsShared$PsvStart)
              GeneratedMessageLite.parseFrom(
                  DotsShared$PsvStart.DEFAULT_INSTANCE,
                  getActivity().getIntent().getByteArrayExtra("PsvChallengeFragment_psvStart"),
                  ExtensionRegistryLite.getGeneratedRegistry());

      // Pattern.compile throws PatternSyntaxException on a malformed expression, and matching
      // below uses matches(), so each pattern must cover the whole URL: a pattern with no trailing
      // wildcard misses the same URL once a query string is added.
      Pattern targetUrlRegexp = Pattern.compile(psvStart.targetUrlRegexp_);
      Pattern cancelUrlRegexp = Pattern.compile(psvStart.cancelUrlRegexp_);
      Pattern unauthorizedUrlRegexp = Pattern.compile(psvStart.unauthorizedUrlRegexp_);

      // The client is bound to the web view's own async scope token and is installed before
      // loadUrl, so the start page and every later page go through these callbacks.
      webView.setWebViewClient(
          new ThirdPartySafeWebView$ThirdPartySafeWebViewClient(
              NSDepend.prefs(),
              NSDepend.uriDispatcher(),
              NSDepend.webViewUriWhitelist(),
              NSDepend.webviewHttpClientPool(),
              NSDepend.nsContentInputStreamProviderFactory(),
              webView.asyncScope.token()) {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
              loading.setVisibility(View.VISIBLE);
              super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
              loading.setVisibility(View.INVISIBLE);
              super.onPageFinished(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
              // The patterns are checked in a fixed order (target, then cancel, then
              // unauthorized), so a URL that matches more than one is handled only by the first.
              // Returning true keeps the web view from loading the matched URL.
              if (targetUrlRegexp.matcher(url).matches()) {
                // Ask the server to confirm the subscription for the matched URL.
                AsyncToken token = NSAsyncScope.userWriteToken();
                // Server base URIs come from the account of the user write token, so the request
                // goes to the endpoints for that account.
                ServerUris serverUris = (ServerUris) NSInject.get(ServerUris.class);
                String subscribeUrl =
                    ServerUris$BasePaths.PSV_SUBSCRIBE
                        .builder(serverUris.getUris(token.account))
                        .appendEncodedPath(appFamilyId)
                        .appendQueryParameter("matchedUrl", url)
                        .toString();
                // The request carries an empty body; the app family id and the matched URL travel
                // only in the subscribe URL.
                NSClient$ClientRequest request =
                    new NSClient$ClientRequest(subscribeUrl, new byte[0]);
                NSClient client = (NSClient) NSInject.get(NSClient.class);
                // The response is first decoded as a root proto, and PsvStatusExtractor then takes
                // the status message from it.
                ListenableFuture statusFuture =
                    Async.transform(
                        client.clientResponseToRootProto$ar$ds(client.request(token, request)),
                        new PsvStatusExtractor());
                // Callbacks run under the fragment's lifetime scope token rather than the web
                // view's scope token.
                Futures.addCallback(
                    statusFuture,
                    new FutureCallback<DotsShared$PsvStatus>() {
                      public void onSuccess(DotsShared$PsvStatus result) {
                        // Bit 2 marks that the message field is set.
                        if ((result.bitField0_ & 2) != 0) {
                          // The server message is shown whether the status is active or not,
                          // before the activity finishes.
                          Toast.makeText(getActivity(), result.message_, Toast.LENGTH_LONG)
                              .show();
                        }
                        if (result.isActive_) {
                          Intent intent = new Intent();
                          getActivity().setResult(Activity.RESULT_OK, intent);
                          getActivity().finish();
                        } else {
                          reportFailure();
                        }
                      }

                      // A network or parse failure is reported the same way as an inactive status.
                      public void onFailure(Throwable t) {
                        reportFailure();
                      }
                    },
                    lifetimeScope.token());
                // The page stays as it is while the status request runs; only the callback
                // finishes the activity.
                return true;
              }
              if (cancelUrlRegexp.matcher(url).matches()) {
                reportCancel();
                return true;
              }
              if (unauthorizedUrlRegexp.matcher(url).matches()) {
                reportFailure();
                return true;
              }
              // URLs that match none of the patterns load normally in the web view.
              return false;
            }
          });
      webView.loadUrl(psvStart.startUrl_);
    } catch (InvalidProtocolBufferException ex) {
      // A parse failure becomes IllegalArgumentException, the same type the precondition checks
      // throw for missing extras.
      throw new IllegalArgumentException("PsvStart could not be parsed from Intent Extra.", ex);
    }

    return view;
  }

  @Override
  protected final A2Context a2Context(A2Path a2Path) {
    return NSDepend.a2ContextFactory()
        .fromPath(NSDepend.a2Elements().create(DotsConstants$ElementType.PSV_CHALLENGE_FORM));
  }
}
