/*
 * Signs a reader in, builds a WebPartActivity intent for one post's field and local page, and
 * starts the activity with it. It then searches the fragment's view tree for the first WebView and
 * checks the URL that view last loaded. The account must be added to the device and set as current
 * before the activity is built. Because webViewIn searches depth-first, the first web view in
 * child order is the one checked when there are several.
 */
package com.google.apps.dots.android.newsstand.activity.magazines;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.navigation.WebPartIntentBuilder;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A magazine page's web part on its own screen, opened with the intent its builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class WebPartActivityTest {

  /**
   * Empties both static injection maps after the test, so the next test starts with no bindings
   * left over from this one.
   */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void thePartsLocalPageLoadsFromTheContentServer() {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    WebPartIntentBuilder builder = new WebPartIntentBuilder(opener);
    builder.appId = "app1";
    builder.sectionId = "section1";
    builder.postId = "post1";
    builder.fieldId = "field1";
    builder.localUrl = "page.html";

    WebPartActivity activity =
        Robolectric.buildActivity(WebPartActivity.class, builder.build()).setup().get();
    // Runs the queued main-looper tasks, so work posted while the activity was set up has finished
    // before the URL is read.
    shadowOf(Looper.getMainLooper()).idle();

    // The part's web view loads its local page under the post's folder on the loop-back server.
    WebView part = webViewIn(activity.findViewById(R.id.web_part_fragment));
    String url = shadowOf(part).getLastLoadedUrl();
    // The scheme and loop-back host are fixed but the port is not pinned, so only the prefix up to
    // the colon is compared.
    assertTrue(url, url.startsWith("http://127.0.0.1:"));
    // The suffix is the builder's appId, sectionId, postId, fieldId and localUrl, joined by
    // slashes in that order under /internal/.
    assertTrue(url, url.endsWith("/internal/app1/section1/post1/field1/page.html"));
  }

  /**
   * Pre-order depth-first search: returns the view itself if it is a WebView, otherwise tries each
   * child in index order and returns the first match. A null view, or a leaf that is not a
   * WebView, gives null.
   */
  private static WebView webViewIn(View view) {
    if (view instanceof WebView) {
      return (WebView) view;
    }
    // The instanceof test sits in the loop condition, so a plain View skips the loop and the cast
    // is only reached for a ViewGroup.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
