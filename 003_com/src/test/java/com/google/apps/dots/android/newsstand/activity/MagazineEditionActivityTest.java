package com.google.apps.dots.android.newsstand.activity;

import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.idleUntil;
import static host.NewsContent.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Intent;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.gcm.configutil.ConfigUtilImpl;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.MagazineEditionFragment;
import com.google.apps.dots.android.newsstand.edition.MagazineEditionFragmentState;
import com.google.apps.dots.proto.DotsClient$Pinned$PinnedItem$PinnedVariant;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.File;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.ContentServer;

/** The older magazine screen, opened with its fragment's state as its extras. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class MagazineEditionActivityTest {
  @Rule public TemporaryFolder content = new TemporaryFolder();
  private ContentServer server;

  @After
  public void stop() {
    if (server != null) {
      server.close();
    }
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theStateExtraOpensTheIssue() throws Exception {
    MagazineEditionFragment fragment = openIssue();

    // The issue's fragment takes the state: it shows that issue, its summary fetched.
    assertNotNull(fragment.getView());
    assertEquals(EditionUtil.magazineEdition("issue-1"), fragment.edition());
    assertEquals("Spring issue", fragment.editionSummary.appSummary.title_);
  }

  @Test
  public void goingOfflineWithOnlyTheLiteVersionKeptSwitchesToLite() throws Exception {
    MagazineEditionFragment fragment = openIssue();
    // Only the issue's lite version is kept on the device; the issue is open in print mode.
    NSDepend.pinner().pin(NSDepend.prefs().global().getCurrentAccount(),
        EditionUtil.magazineEdition("issue-1"),
        DotsClient$Pinned$PinnedItem$PinnedVariant.MAGAZINE_LITE_ONLY, true);
    assertFalse(fragment.state().inLiteMode);

    NewsContent.goOffline();
    NSDepend.connectivityManager().forceRefreshConnectivityState();

    assertTrue(fragment.state().inLiteMode);
  }

  private MagazineEditionFragment openIssue() throws Exception {
    File folder = content.getRoot();
    // The issue's application summary and its title's family summary, as the store asks for them.
    write(folder, "api/v3/r/application-summary/issue-1", with(DotsShared$ApplicationSummary.DEFAULT_INSTANCE,
        "appId_", "issue-1", "appFamilyId_", "family-1", "title_", "Spring issue"));
    write(folder, "api/v3/r/family-summary/family-1", with(DotsShared$AppFamilySummary.DEFAULT_INSTANCE,
        "appFamilyId_", "family-1", "name_", "Example Monthly"));
    // The reader's (empty) library, which the screen's subscriptions read for the issue's state.
    write(folder, NewsContent.PERSONAL + "library_v4", NewsContent.root());
    // The issue's reading collection (no pages here): its card list asks for it, and once that list
    // is empty the screen has it refreshed through a callback that throws again on a failed fetch.
    write(folder, NewsContent.PERSONAL + "magazines/issue-1", NewsContent.root());
    Account reader = NewsContent.signIn("reader@example.com");
    server = NewsContent.serve(folder);
    // The client config the program fetched at its start (the store keys its requests with it).
    ((ConfigUtilImpl) NSInject.get(ConfigUtil.class))
        .putMemoryCachedConfig(reader, DotsShared$ClientConfig.DEFAULT_INSTANCE, false);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MagazineEditionActivity.class);
    intent.putExtra("MagazineEditionFragment_state",
        new MagazineEditionFragmentState(EditionUtil.magazineEdition("issue-1"), false));

    MagazineEditionActivity activity =
        Robolectric.buildActivity(MagazineEditionActivity.class, intent).setup().get();
    MagazineEditionFragment fragment = (MagazineEditionFragment) activity.getPrimaryVisibleFragment();
    idleUntil(() -> fragment.editionSummary != null);
    return fragment;
  }
}
