package com.google.apps.dots.android.newsstand.home.library.magazines;

import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.PERSONAL;
import static host.NewsContent.node;
import static host.NewsContent.root;
import static host.NewsContent.post;
import static host.NewsContent.postSummary;
import static host.NewsContent.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.activity.MagazinePagerActivity;
import com.google.apps.dots.android.newsstand.navigation.MagazinesIntentBuilder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import host.NewsContent;
import host.ProgramTestRunner;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.MagazineEditionFragment;
import com.google.apps.dots.android.newsstand.edition.MagazineEditionFragmentState;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ContentServer;

/**
 * The reader's magazines (the magazines screen's issues tab), opened with its intent builder, the
 * news server stand-in holding the library with magazine issues and one issue's contents.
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
    // The April issue: a section with its table-of-contents type (shown, the issue not bought) and
    // one without it (which only a bought issue shows).
    write(folder, PERSONAL + "magazines/harbour-04", root(with(issue("harbour-04", "harbour", "Harbour Monthly April", 1_711_929_600_000L),
        "child_", Arrays.asList(issueSection("features", 1, "The tides of April", "Boats of the bay"),
        issueSection("letters", null, "Letters to the editor")))));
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
    Fragment page = pager.pagerAdapter.getCachedItem(0);
    MagazineIssuesGridFragment grid =
        (MagazineIssuesGridFragment) page.getChildFragmentManager().findFragmentById(R.id.container);
    assertEquals(0, grid.state().mode);
    assertTrue(grid.getUserVisibleHint());
    assertNotNull(grid.groupedDataList);
    assertTrue(NewsContent.texts(activity.getWindow().getDecorView()).contains("Magazines"));
    View screen = activity.getWindow().getDecorView();
    NewsContent.idleUntil(() -> grid.groupedDataList.getCount() > 0);

    // The grid asked for the reader's library and shows its magazine's rows: the two issues as
    // magazine editions, newest first.
    assertTrue(server.requests().toString().contains("GET /" + PERSONAL + "library_v4"));
    assertNull(grid.groupedDataList.lastRefreshException());
    List<Data> issues = new ArrayList<>();
    for (int i = 0; i < grid.groupedDataList.getCount(); i++) {
      DataList row = (DataList) grid.groupedDataList.getData(i)
          .get(MyMagazinesGroupingFilter.DK_MAGAZINE_ISSUES);
      for (int j = 0; row != null && j < row.getCount(); j++) {
        issues.add(row.getData(j));
      }
    }
    assertEquals(2, issues.size());
    Data april = issues.get(0);
    assertEquals(EditionUtil.magazineEdition("harbour-04"), april.get(ApplicationList.DK_EDITION));
    assertEquals("harbour-03", issues.get(1).getAsString(ApplicationList.DK_APP_ID));

    // Tapping the April issue's card in its row's carousel opens it: the magazine screen on that
    // issue's edition.
    shadowOf(Looper.getMainLooper()).idle();
    View aprilCard = described(screen, "Harbour Monthly Harbour Monthly April");
    assertNotNull(aprilCard);
    // Laid out on the screen, the issue's card lies below the toolbar's title, inside the screen.
    NewsContent.layOut(activity);
    Rect card = NewsContent.bounds(aprilCard);
    assertTrue(card.height() > 0 && card.bottom <= 1920);
    assertTrue(card.top >= NewsContent.bounds(NewsContent.find(screen, "Magazines")).bottom);
    aprilCard.performClick();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(MagazinePagerActivity.class.getName(), started.getComponent().getClassName());
    // The system hands the intent on as a parcel: the issue's edition is read back from its proto.
    Parcel parcel = Parcel.obtain();
    started.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Intent opened = Intent.CREATOR.createFromParcel(parcel);
    opened.setExtrasClassLoader(getClass().getClassLoader());
    MagazinePagerActivity issueScreen =
        Robolectric.buildActivity(MagazinePagerActivity.class, opened).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    MagazinePagerFragment issuePager = (MagazinePagerFragment)
        issueScreen.getSupportFragmentManager().findFragmentById(R.id.magazine_issues_fragment);
    MagazineEditionFragment issue = (MagazineEditionFragment) issuePager.pagerAdapter
        .getCachedItem(0).getChildFragmentManager().findFragmentById(R.id.container);
    assertEquals(EditionUtil.magazineEdition("harbour-04"),
        issue.state().edition);
    View issueView = issueScreen.getWindow().getDecorView();
    assertTrue(NewsContent.texts(issueView).contains("Harbour Monthly April"));

    // It asks the server for the issue and shows its contents: the articles of the section with its
    // table-of-contents type; the issue not bought, the other section's letter stays out.
    NewsContent.idleUntil(() -> NewsContent.texts(issueView).contains("Boats of the bay"));
    assertTrue(server.requests().toString().contains("GET /" + PERSONAL + "magazines/harbour-04"));
    List<String> contents = NewsContent.texts(issueView);
    assertTrue(contents.contains("The tides of April"));
    assertFalse(contents.contains("Letters to the editor"));
    // Laid out on the screen, the contents lie below the issue's header, inside the screen.
    NewsContent.layOut(issueScreen);
    Rect article = NewsContent.bounds(NewsContent.find(issueView, "Boats of the bay"));
    assertTrue(article.top
        >= NewsContent.bounds(issueView.findViewById(R.id.edition_pager_header_title)).bottom);
    assertTrue(article.bottom <= 1920);
  }

  private static DotsSyncV3$Node issueSection(String name, Integer tocType, String... titles) {
    String sectionId = NewsContent.id(DotsObjectId$ObjectIdProto$Type.SECTION, name, null);
    DotsShared$SectionSummary summary = with(DotsShared$SectionSummary.DEFAULT_INSTANCE,
        "sectionId_", sectionId, "title_", name);
    if (tocType != null) {
      summary = with(summary, "tocType_", tocType);
    }
    List<DotsSyncV3$Node> posts = new ArrayList<>();
    for (String title : titles) {
      String postId = NewsContent.id(DotsObjectId$ObjectIdProto$Type.POST, title, sectionId);
      posts.add(post(postSummary(postId, "harbour-04", sectionId, "Harbour Monthly", title, "")));
    }
    return node(DotsSyncV3$Node$Type.SECTION_NODE, "sectionSummary_", summary, "child_", posts);
  }

  private static View described(View view, String description) {
    if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = described(((ViewGroup) view).getChildAt(i), description);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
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
