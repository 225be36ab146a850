/*
 * Builds a PsvRequiredDialog by hand in a plain FragmentActivity and checks four things: baseInit
 * makes the shading view visible, the header names the family, the buttons offer verify and
 * decline, and decline reaches the server. A signed-in reader, a ContentServer over a temporary
 * folder and an in-memory default client config come first, because the decline goes out through
 * the program's store. The edition, its summary and the post article come from NewsContent helpers
 * for app app1 in family f1, named Example. After the decline click, the test idles until the
 * server records a request whose body names psv-pending/f1. The After method closes the server and
 * clears NSInject's provider maps.
 */
package com.google.apps.dots.android.newsstand.psv;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.gcm.configutil.ConfigUtilImpl;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.reading.PostArticle;
import com.google.apps.dots.android.newsstand.widget.ArticleBlockingDialog;
import com.google.apps.dots.android.newsstand.widget.ArticleBlockingDialog$DialogEventListener;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ContentServer;

/**
 * The pending-verification dialog over an article, hosted in a plain activity (nothing in the
 * program opens it) and set up as the article's blocking dialogs are: it shades the article and
 * asks to verify or decline the family's subscription; declining deletes its pending verification.
 */
@RunWith(ProgramTestRunner.class)
public class PsvRequiredDialogTest {

  @Rule public TemporaryFolder content = new TemporaryFolder();
  /**
   * Set by the test and closed in unbind. It stays null if the test fails before serving, which is
   * why unbind checks it.
   */
  private ContentServer server;

  @After
  public void unbind() {
    if (server != null) {
      server.close();
    }
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theDialogAsksToVerifyAndDeclineDeletesThePendingVerification() throws Exception {
    Account account = NewsContent.signIn("reader@example.com");
    // The server serves from the temporary folder's root and records each request, so the decline
    // upload can be found among them.
    server = NewsContent.serve(content.getRoot());
    ((ConfigUtilImpl) NSInject.get(ConfigUtil.class))
        .putMemoryCachedConfig(account, DotsShared$ClientConfig.DEFAULT_INSTANCE, false);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FrameLayout reader = new FrameLayout(activity);
    View shading = new View(activity);
    // The view starts GONE, so the VISIBLE check after baseInit shows that the dialog made it
    // visible, not the setup.
    shading.setVisibility(View.GONE);
    reader.addView(shading);
    activity.setContentView(reader);
    Edition edition = Edition.newsEdition("app1");
    // The family summary's name, Example, is the argument the test expects in the dialog header's
    // format string.
    EditionSummary summary = new EditionSummary(edition,
        NewsContent.appSummary("app1", "f1", "Example News"),
        NewsContent.familySummary("f1", "Example"));
    PostArticle article = new PostArticle(NewsContent.postSummary("post1", "app1", "s1",
        "Example News", "A story", "Its first lines."));

    PsvRequiredDialog dialog = new PsvRequiredDialog(activity);
    // Both listener callbacks do nothing. The test looks only at views and at the upload, so
    // dismissal and scroll-to-top requests have no effect here.
    dialog.baseInit(article, edition, summary, new ArticleBlockingDialog$DialogEventListener() {
      @Override
      public void requestUserDrivenDismissal(ArticleBlockingDialog dialog) {}

      @Override
      public void snapArticleBackToTop(long nowTimeMillis) {}
    }, shading, false);
    // The dialog is attached to the same FrameLayout as the shading view before its child views
    // are looked up.
    reader.addView(dialog);

    assertEquals(View.VISIBLE, shading.getVisibility());
    assertEquals(activity.getString(R.string.psv_pending_title, "Example"),
        ((TextView) dialog.findViewById(R.id.dialog_header)).getText().toString());
    assertEquals(activity.getString(R.string.verify_button),
        ((TextView) dialog.findViewById(R.id.primary_button)).getText().toString());
    TextView decline = (TextView) dialog.findViewById(R.id.secondary_button);
    assertEquals(View.VISIBLE, decline.getVisibility());
    assertEquals(activity.getString(R.string.psv_decline_button), decline.getText().toString());

    // Decline deletes the family's pending verification: the store uploads that action.
    decline.performClick();
    // The upload does not arrive synchronously, so the test idles until it appears. Each body is
    // decoded as ISO-8859-1, which turns every byte into exactly one char, so binary bytes cannot
    // break the path match. Requests without a body are skipped.
    NewsContent.idleUntil(() -> server.requests().stream().anyMatch(r -> r.body != null
        && new String(r.body, ISO_8859_1).contains("psv-pending/f1")));
  }
}
