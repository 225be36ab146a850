/*
 * Checks that the sponsored article screen loads the builder's address into its link widget, with
 * the loading view shown and the error hidden. It also checks that after an offline failure,
 * reconnecting and tapping retry hides the error once the widget reports a load. Load states are
 * pushed straight into the widget's load-state helper, because Robolectric's WebView fetches
 * nothing. Each change to the device's network is followed by forceRefreshConnectivityState, so
 * the program's connectivity manager sees it.
 */
package com.google.apps.dots.android.newsstand.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.widgets.DelayedContentWidget$LoadState;
import com.google.apps.dots.android.modules.widgets.webview.LinkWidget;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.navigation.SponsoredArticleIntentBuilder;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** An outside article, opened with the intent its builder makes from the article's address. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class SponsoredArticleActivityTest {

  /**
   * Clears the statically held provider maps so the next sandboxed test binds its own.
   */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theAddressLoadsInTheWebView() {
    // The reader is added to the device's accounts and set as the current account before any
    // screen is built.
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    // The address given here is the exact URL the link widget is expected to load.
    Intent intent =
        new SponsoredArticleIntentBuilder(opener).setUri("https://ads.example.com/story").build();

    SponsoredArticleActivity activity =
        Robolectric.buildActivity(SponsoredArticleActivity.class, intent).setup().get();

    // The article's address loads in the link widget, under the loading view; no error shows.
    LinkWidget webView = activity.findViewById(R.id.link_widget);
    // The shadow records the last URL the WebView was asked to load, even though nothing is
    // fetched.
    assertEquals("https://ads.example.com/story", shadowOf(webView).getLastLoadedUrl());
    // No load state has been reported yet, so the loading view is still up and the error view is
    // gone.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.loading).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.load_error).getVisibility());
  }

  @Test
  public void aRetryAfterReconnectingHidesTheErrorOnceTheArticleLoads() {
    // Signs in through the test host's helper instead of the manual account setup used in the
    // first test.
    NewsContent.signIn("reader@example.com");
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent =
        new SponsoredArticleIntentBuilder(opener).setUri("https://ads.example.com/story").build();
    SponsoredArticleActivity activity =
        Robolectric.buildActivity(SponsoredArticleActivity.class, intent).setup().get();
    LinkWidget webView = activity.findViewById(R.id.link_widget);
    ActionMessage error = activity.findViewById(R.id.load_error);
    NSConnectivityManager connectivity = NSDepend.connectivityManager();
    // The active network is captured before going offline, so the same network can be restored
    // later to simulate reconnecting.
    NetworkInfo network = RuntimeEnvironment.getApplication()
        .getSystemService(ConnectivityManager.class).getActiveNetworkInfo();

    // The load fails offline: the offline message shows.
    NewsContent.goOffline();
    // Without this refresh, the program's connectivity manager could still report the old online
    // state when the failure is handled.
    connectivity.forceRefreshConnectivityState();
    // Marks the load as failed while offline, which should bring up the offline error message.
    webView.loadStateHelper.setLoadState(DelayedContentWidget$LoadState.LOAD_FAILED);
    // The error view's update is posted, so the looper must run before its visibility is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, error.getVisibility());

    // The device reconnects, the reader taps retry, and the article loads this time.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
        .setActiveNetworkInfo(network);
    connectivity.forceRefreshConnectivityState();
    shadowOf(Looper.getMainLooper()).idle();
    // Taps retry by calling the click listener stored in the error message's data with the error
    // view as the clicked view.
    error.getData().get(ActionMessage.DK_ACTION_ON_CLICK_LISTENER).onClick(error);
    // Reports a successful load after the retry, which should hide both the error view and the
    // loading view.
    webView.loadStateHelper.setLoadState(DelayedContentWidget$LoadState.LOADED);

    assertEquals(View.GONE, error.getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
  }
}
