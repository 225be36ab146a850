package com.google.apps.dots.android.newsstand.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.navigation.WebViewIntentBuilderImpl;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import android.support.v4.app.Fragment;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.reading.WebviewFragment;
import com.google.apps.dots.android.newsstand.reading.articledrawer.ArticleDrawerFragment;

/** A web page screen, opened with the intent its intent builder makes, and its article drawer. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class WebviewActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentOpensTheWebPage() {
    // The program's screens open for a signed-in reader (whose account is on the device).
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    WebViewIntentBuilderImpl builder = new WebViewIntentBuilderImpl(opener);
    builder.setUri$ar$ds$6b2cfd75_0("https://news.example.com/page");
    Intent intent = builder.build();

    WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();

    // It hosts the web page fragment, which shows its loading view while the page loads.
    Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.webview_fragment);
    assertTrue(page instanceof WebviewFragment);
    assertNotNull(page.getView().findViewById(R.id.loading));

    // Its article drawer's feedback click reaches the drawer's internal feedback handler, which
    // opens the feedback dialog.
    ArticleDrawerFragment drawer = (ArticleDrawerFragment)
        page.getChildFragmentManager().findFragmentById(R.id.article_drawer_fragment);
    drawer.actionUtil.internalFeedbackButtonListener.onClick(drawer.getView());
    Dialog feedback = ShadowDialog.getLatestDialog();
    assertTrue(feedback.isShowing());
    assertNotNull(feedback.findViewById(R.id.internal_feedback_group_article_rendering));
  }
}
