package com.google.apps.dots.android.newsstand.home.digest;

import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.PERSONAL;
import static host.NewsContent.idleUntil;
import static host.NewsContent.node;
import static host.NewsContent.root;
import static host.NewsContent.texts;
import static host.NewsContent.write;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.home.magazines.MyMagazinesPageContentTest.Host;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import host.NewsContent;
import host.ProgramTestRunner;
import java.util.Arrays;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ContentServer;

/**
 * The older library tab's grid, with the news server stand-in holding the reader's library. Its
 * pager is not built: the test's plain drawer screen hosts the grid.
 */
@RunWith(ProgramTestRunner.class)
public class LibraryTabGridContentTest {
  @Rule public TemporaryFolder content = new TemporaryFolder();
  private ContentServer server;

  @After
  public void stop() {
    server.close();
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theGridShowsTheReadersSourcesAndTheAddMoreCard() throws Exception {
    write(content.getRoot(), PERSONAL + "library_v4", root(
        family("daily", "Daily Example", app("daily-app", "daily", "Daily Example", 1)),
        family("harbour", "Harbour Monthly",
            app("harbour-1", "harbour", "Harbour Monthly issue 1", 5))));
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
    server = NewsContent.serve(content.getRoot());
    Host host = Robolectric.buildActivity(Host.class).setup().get();
    host.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, new LibraryTabGridFragment()).commitNow();
    View screen = host.getWindow().getDecorView();

    idleUntil(() -> texts(screen).contains("Daily Example"));
    assertTrue(texts(screen).contains("Add more"));
  }

  @Test
  public void theLibraryPagerOpensOnItsGridTab() throws Exception {
    write(content.getRoot(), PERSONAL + "library_v4", root(
        family("daily", "Daily Example", app("daily-app", "daily", "Daily Example", 1))));
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
    server = NewsContent.serve(content.getRoot());
    Host host = Robolectric.buildActivity(Host.class).setup().get();
    host.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, new LibraryTabPagerFragment()).commitNow();
    View screen = host.getWindow().getDecorView();

    idleUntil(() -> texts(screen).contains("Daily Example"));
    assertTrue(texts(screen).contains("Add more"));
  }

  private static DotsSyncV3$Node family(String id, String name, DotsSyncV3$Node app) {
    return node(DotsSyncV3$Node$Type.APP_FAMILY_NODE,
        "appFamilySummary_", with(DotsShared$AppFamilySummary.DEFAULT_INSTANCE,
            "appFamilyId_", id, "name_", name),
        "child_", Arrays.asList(app));
  }

  private static DotsSyncV3$Node app(String appId, String familyId, String title, int type) {
    return node(DotsSyncV3$Node$Type.APPLICATION_NODE,
        "appSummary_", with(DotsShared$ApplicationSummary.DEFAULT_INSTANCE,
            "appId_", appId, "appFamilyId_", familyId, "title_", title,
            "appType_", with(DotsShared$ApplicationSummary$AppType.DEFAULT_INSTANCE,
                "type_", type, "appId_", appId)));
  }
}
