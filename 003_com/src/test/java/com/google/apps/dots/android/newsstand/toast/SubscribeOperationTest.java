/*
 * Writes an application summary and a family summary for one edition into a temporary folder,
 * signs a reader in with a synced config, serves the folder and builds a plain host activity. A
 * subscribe operation for that edition is then clicked, and the test waits until the fragment
 * shown under the paywall tag is a PaywallDialog. The after hook closes the server and empties
 * both injection provider maps so no binding outlives the test.
 */
package com.google.apps.dots.android.newsstand.toast;

import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.idleUntil;
import static host.NewsContent.write;

import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.UnsubscribeWarningDialogTest;
import com.google.apps.dots.android.newsstand.widget.paywall.PaywallDialog;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.util.concurrent.Futures;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.File;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ContentServer;

/**
 * The subscribe action of the metered reading snackbar opens the edition's purchase options (the
 * paywall). Nothing in the program builds it, so a plain activity of the test hosts it.
 */
@RunWith(ProgramTestRunner.class)
public class SubscribeOperationTest {
  /**
   * JUnit gives each test a fresh folder and removes it afterwards.
   */
  @Rule public TemporaryFolder content = new TemporaryFolder();
  /**
   * Stays null until the test serves the folder, which is why stop checks it.
   */
  private ContentServer server;

  @After
  public void stop() {
    // A test that fails before serve returns leaves nothing to close.
    if (server != null) {
      server.close();
    }
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void aClickOpensThePurchaseOptions() throws Exception {
    File folder = content.getRoot();
    DotsShared$ApplicationSummary app = with(DotsShared$ApplicationSummary.DEFAULT_INSTANCE,
        "appId_", "app-1", "appFamilyId_", "family-1", "title_", "Daily Example");
    DotsShared$AppFamilySummary family = with(DotsShared$AppFamilySummary.DEFAULT_INSTANCE,
        "appFamilyId_", "family-1", "name_", "Daily Example");
    // Both summaries are written before the server starts, and their app and family ids match each
    // other and the edition below.
    write(folder, "api/v3/r/application-summary/app-1", app);
    write(folder, "api/v3/r/family-summary/family-1", family);
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
    server = NewsContent.serve(folder);
    UnsubscribeWarningDialogTest.Host activity =
        Robolectric.buildActivity(UnsubscribeWarningDialogTest.Host.class).setup().get();
    // The edition id equals the application summary's appId_.
    NewsEdition edition = new NewsEdition("app-1");

    // After the edition come a post id, the count 2, an already completed future, an unknown
    // context from the factory and the snackbar label; the click passes a null view.
    new SubscribeOperation(activity, true, new EditionSummary(edition, app, family), edition,
        "post-1", 2, Futures.immediateFuture(null), NSDepend.a2ContextFactory().unknown(),
        "2 free articles left").onClick(null);

    // Polls instead of asserting once, so the dialog may appear after queued work has run.
    idleUntil(() -> AndroidUtil.getDisplayedFragmentByTag(activity, PaywallDialog.TAG)
        instanceof PaywallDialog);
  }
}
