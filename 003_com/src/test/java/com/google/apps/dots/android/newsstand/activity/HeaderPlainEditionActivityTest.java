package com.google.apps.dots.android.newsstand.activity;

import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.edition.CollectionDisplayConfig$Builder;
import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import com.google.apps.dots.android.newsstand.edition.HeaderPlainEditionFragment;
import com.google.apps.dots.android.newsstand.edition.PlainEditionFragment;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ContentServer;

/** The plain edition screen, opened by its class with the fragment state its code reads. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class HeaderPlainEditionActivityTest {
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
  public void theEditionOpensUnderItsHeader() throws Exception {
    PlainEditionFragmentState state = state();
    HeaderPlainEditionActivity activity = openEdition(state);

    // The screen's fragment took the state and handed it to the card list under the header,
    // whose hero (the section header widget) stands in the header list.
    HeaderPlainEditionFragment fragment = (HeaderPlainEditionFragment)
        activity.getSupportFragmentManager().findFragmentById(R.id.edition_fragment);
    assertEquals(state, fragment.state());
    PlainEditionFragment list = (PlainEditionFragment)
        activity.getSupportFragmentManager().findFragmentById(R.id.plain_edition_fragment);
    assertEquals(state.edition, list.getEdition());
    assertNotNull(activity.findViewById(R.id.edition_icon));
    // The edition's summary arrives from the server: the toolbar takes its title.
    NewsContent.idleUntil(() ->
        "Example News".equals(String.valueOf(activity.getSupportActionBar().getTitle())));
    assertFalse(activity.isFinishing());
    // The card list under the header shows the edition's post.
    NewsContent.idleUntil(() -> NewsContent.texts(list.getView()).contains("Harbour bridge reopens"));
  }

  @Test
  public void theMenuAddsTheEditionToTheLibrary() throws Exception {
    HeaderPlainEditionActivity activity = openEdition(state());
    PlainEditionFragment list = (PlainEditionFragment)
        activity.getSupportFragmentManager().findFragmentById(R.id.plain_edition_fragment);
    NewsContent.idleUntil(() -> NewsContent.texts(list.getView()).contains("Harbour bridge reopens"));

    // The screen's options menu holds the list's items: the edition is not in the library, so it
    // offers to add it; a tap on the item adds it.
    Menu menu = shadowOf(activity).getOptionsMenu();
    assertTrue(menu.findItem(R.id.menu_add_edition).isVisible());
    assertFalse(menu.findItem(R.id.menu_remove_edition).isVisible());
    assertTrue(menu.performIdentifierAction(R.id.menu_add_edition, 0));
    SubscriptionUtil subscriptions = NSInject.get(SubscriptionUtil.class);
    NewsContent.idleUntil(() -> subscriptions.getLibrarySnapshot().isSubscribed(new NewsEdition("app1")));
  }

  private static PlainEditionFragmentState state() {
    return new PlainEditionFragmentState(new NewsEdition("app1"),
        CollectionDisplayConfig$Builder.build$ar$objectUnboxing$a48fb967_0(
            CardSpacer$SpacerType.NONE, CardSpacer$SpacerType.NONE, 0));
  }

  /** The edition app1 (one post), with an empty library, opened by its class with the state. */
  private HeaderPlainEditionActivity openEdition(PlainEditionFragmentState state) throws Exception {
    // The edition's summaries (a news source's), and the reader's (empty) library, as the server
    // answers them.
    DotsShared$ApplicationSummary app1 = with(NewsContent.appSummary("app1", "f1", "Example News"),
        "appType_", with(DotsShared$ApplicationSummary$AppType.DEFAULT_INSTANCE, "type_", 1, "appId_", "app1"));
    write(content.getRoot(), "api/v3/r/application-summary/app1", app1);
    write(content.getRoot(), "api/v3/r/family-summary/f1", with(
        DotsShared$AppFamilySummary.DEFAULT_INSTANCE, "appFamilyId_", "f1", "name_", "Example"));
    write(content.getRoot(), NewsContent.PERSONAL + "library_v4", NewsContent.root());
    // The edition's own collection: its app, with its whole summary (the program reads an app's
    // summary from the collections it fetched, and the edition's summary looks up its family by that
    // summary's family id), and a post.
    write(content.getRoot(), NewsContent.PERSONAL + "editions/app1", NewsContent.root(
        NewsContent.node(DotsSyncV3$Node$Type.APPLICATION_NODE,
            "appSummary_", app1),
        NewsContent.post(NewsContent.postSummary("p1", "app1", "s1", "Example News",
            "Harbour bridge reopens", "After a year of works."))));
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
    server = NewsContent.serve(content.getRoot());
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent = new Intent(opener, HeaderPlainEditionActivity.class)
        .putExtra("HeaderPlainEditionFragment_state", state);
    return Robolectric.buildActivity(HeaderPlainEditionActivity.class, intent).setup().get();
  }
}
