package com.google.apps.dots.android.newsstand.home.library.magazines;

import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.PERSONAL;
import static host.NewsContent.node;
import static host.NewsContent.root;
import static host.NewsContent.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.activity.MagazinePagerActivity;
import com.google.apps.dots.android.newsstand.navigation.MagazinesIntentBuilder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import host.NewsContent;
import host.ProgramTestRunner;
import android.view.View;
import java.io.File;
import java.util.Arrays;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ContentServer;

/**
 * The reader's magazines (the magazines screen's issues tab), opened with its intent builder, the
 * news server stand-in holding the library with magazine issues.
 */
@RunWith(ProgramTestRunner.class)
public class MagazineIssuesContentTest {
  /** The app type number of a magazine issue. */
  private static final int MAGAZINE = 5;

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
  public void theIssuesTabShowsTheLibrarysMagazines() throws Exception {
    File folder = content.getRoot();
    // Two issues of a family; the family has no banner (the header sets its image only with one).
    write(folder, PERSONAL + "library_v4", root(
        family("harbour", "Harbour Monthly",
            issue("harbour-03", "harbour", "Harbour Monthly March", 1_709_251_200_000L),
            issue("harbour-04", "harbour", "Harbour Monthly April", 1_711_929_600_000L))));
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
    server = NewsContent.serve(folder);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    MagazinesIntentBuilder builder = new MagazinesIntentBuilder(opener);
    builder.forAllOwnedIssues();

    MagazinePagerActivity activity =
        Robolectric.buildActivity(MagazinePagerActivity.class, builder.build()).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    // The pager's one tab (all issues) shows the issues grid of the reader's magazines.
    MagazinePagerFragment pager = (MagazinePagerFragment)
        activity.getSupportFragmentManager().findFragmentById(R.id.magazine_issues_fragment);
    assertEquals(1, pager.tabList.getCount());
    Fragment page = (Fragment) pager.pagerAdapter.getCachedItem(0);
    MagazineIssuesGridFragment grid =
        (MagazineIssuesGridFragment) page.getChildFragmentManager().findFragmentById(R.id.container);
    assertEquals(0, ((MagazineIssuesGridFragmentState) grid.state()).mode);
    assertTrue(grid.getUserVisibleHint());
    assertNotNull(grid.groupedDataList);
    assertTrue(NewsContent.texts(activity.getWindow().getDecorView()).contains("Magazines"));
    View screen = activity.getWindow().getDecorView();
    String empty = activity.getString(R.string.empty_list_caption_my_magazines);
    NewsContent.idleUntil(() -> NewsContent.texts(screen).contains(empty));

    // The grid asked for the reader's library; its magazine issues give no edition in this
    // program (an unsupported app type), so the grid shows its empty card, not an error.
    assertTrue(server.requests().toString().contains("GET /" + PERSONAL + "library_v4"));
    assertTrue(grid.groupedDataList.hasRefreshedOnce());
    assertNull(grid.groupedDataList.lastRefreshException());
    assertEquals(0, grid.groupedDataList.getCount());
  }

  private static DotsSyncV3$Node family(String familyId, String name, DotsSyncV3$Node... issues) {
    return node(DotsSyncV3$Node$Type.APP_FAMILY_NODE,
        "appFamilySummary_", with(DotsShared$AppFamilySummary.DEFAULT_INSTANCE,
            "appFamilyId_", familyId, "name_", name),
        "child_", Arrays.asList(issues));
  }

  private static DotsSyncV3$Node issue(String appId, String familyId, String title, long published) {
    return node(DotsSyncV3$Node$Type.APPLICATION_NODE,
        "appSummary_", with(DotsShared$ApplicationSummary.DEFAULT_INSTANCE,
            "appId_", appId, "appFamilyId_", familyId, "title_", title,
            "publicationDate_", published, "updateTime_", published,
            "appType_", with(DotsShared$ApplicationSummary$AppType.DEFAULT_INSTANCE,
                "type_", MAGAZINE, "appId_", appId)));
  }
}
