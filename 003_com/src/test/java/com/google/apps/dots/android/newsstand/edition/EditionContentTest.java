/*
 * Builds a content folder for the program's content server, signs in, opens HeaderEditionActivity
 * through the edition intent builder, and waits on the screen's texts until the fetched cards
 * show. The first test writes a two-section edition itself and also checks which paths the server
 * was asked for. The others go through frontPage, which writes a one-section edition whose front
 * section holds the given card nodes. They then check what each card kind does: a contextual
 * question opens its search, an interest picker follows a topic, a one box takes a row, and the
 * options menu suits the section page.
 */
package com.google.apps.dots.android.newsstand.edition;

import static host.NewsContent.PERSONAL;
import static host.NewsContent.appSummary;
import static host.NewsContent.familySummary;
import static host.NewsContent.id;
import static host.NewsContent.idleUntil;
import static host.NewsContent.node;
import static host.NewsContent.post;
import static host.NewsContent.postSummary;
import static host.NewsContent.root;
import static host.NewsContent.section;
import static host.NewsContent.write;
import static com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type.APPLICATION;
import static com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type.APP_FAMILY;
import static com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type.POST;
import static com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type.SECTION;
import static com.google.apps.dots.proto.DotsSyncV3$Node$Type.APPLICATION_NODE;
import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.support.v4.view.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.contextualquestion.ContextualQuestionSearchActivity;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.activity.HeaderEditionActivity;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.android.newsstand.search.OneBoxItem;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion;
import com.google.apps.dots.proto.DotsShared$InterestPicker;
import com.google.apps.dots.proto.DotsShared$OneBox;
import com.google.apps.dots.proto.DotsShared$RelatedTopicItem;
import com.google.apps.dots.proto.DotsShared$SuggestItem;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import host.NewsContent;
import host.ProgramTestRunner;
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
 * A source's edition, opened with the edition intent builder, with the news server stand-in
 * answering: the screen shows its sections as pages and the first section's cards.
 */
@RunWith(ProgramTestRunner.class)
public class EditionContentTest {
  /**
   * A fresh folder for each test, deleted by the rule afterwards. Each test writes into it exactly
   * the server answers it needs, under the paths the program asks for.
   */
  @Rule public TemporaryFolder content = new TemporaryFolder();
  /**
   * Set only once a test starts serving; the after method checks it for null because a test can
   * fail before that.
   */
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
  public void aSourceOpensItsEditionWithItsSections() throws Exception {
    File folder = content.getRoot();
    // The section ids are derived with the app id as their parent, which ties both sections to
    // this edition.
    String daily = id(APPLICATION, "daily", null);
    String front = id(SECTION, "front", daily);
    String sport = id(SECTION, "sport", daily);
    // The app summary and its family summary are separate files. The family id inside the app
    // summary, "daily-family", must match the family file's name.
    write(folder, "api/v3/r/application-summary/" + daily,
        appSummary(daily, "daily-family", "Daily Example"));
    write(folder, "api/v3/r/family-summary/daily-family", familySummary("daily-family", "Daily Example"));
    // The edition's app node carries its whole summary: the program reads an app's summary from the
    // collections it fetched (the manifest resolver), and the edition's summary looks up its family by
    // that summary's family id (an empty one asks for a family no file answers).
    write(folder, PERSONAL + "editions/" + daily, root(node(APPLICATION_NODE,
        "appSummary_", appSummary(daily, "daily-family", "Daily Example"),
        "child_", Arrays.asList(section(front, "Front page"), section(sport, "Sport")))));
    // Only the front section gets cards; the sport section has no file, since only the first
    // page's cards are checked.
    write(folder, PERSONAL + "sections/" + front, root(section(front, "Front page"),
        post(postSummary(id(POST, "p1", front), daily, front, "Daily Example", "Harbour bridge reopens",
            "After a year of works.")),
        post(postSummary(id(POST, "p2", front), daily, front, "Daily Example", "Library extends its hours",
            "Open until ten."))));
    // An empty library and a config file are written too, and the signed-in account is synced to
    // that config, all before the server starts.
    write(folder, PERSONAL + "library_v4", root());
    write(folder, PERSONAL + "config", host.NewsContent.config());
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
    server = NewsContent.serve(folder);
    // The plain activity only supplies the context the intent builder needs; the built intent then
    // starts a HeaderEditionActivity of its own.
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent =
        new EditionIntentBuilderImpl(opener).setEdition(new NewsEdition(daily)).build();

    HeaderEditionActivity activity =
        Robolectric.buildActivity(HeaderEditionActivity.class, intent).setup().get();
    View screen = activity.getWindow().getDecorView();
    // Waits for the second card's title, which can only show once the front section's file has
    // been fetched and its cards bound.
    idleUntil(() -> NewsContent.texts(screen).contains("Library extends its hours"));

    // One page a section, titled as the edition names them; the first shows its cards.
    PagerAdapter sections = ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter();
    assertEquals(2, sections.getCount());
    assertEquals("Front page", sections.getPageTitle(0).toString());
    assertEquals("Sport", sections.getPageTitle(1).toString());
    assertTrue(NewsContent.texts(screen).contains("Harbour bridge reopens"));
    // Collects every path the server was asked for; the list doubles as the first check's failure
    // message.
    List<String> asked = new ArrayList<>();
    for (ContentServer.Request request : server.requests()) {
      asked.add(request.path);
    }
    // Request paths carry a leading slash that the written file paths lack, hence the "/" prefix.
    assertTrue(asked.toString(), asked.contains("/" + PERSONAL + "editions/" + daily));
    assertTrue(asked.contains("/" + PERSONAL + "sections/" + front));
  }

  @Test
  public void aContextualQuestionCardOpensItsSearch() throws Exception {
    // The card node carries the question and its search prompt as fields of a ContextualQuestion
    // message, built with the generic with helper.
    HeaderEditionActivity activity = frontPage(node(DotsSyncV3$Node$Type.CONTEXTUAL_QUESTION_NODE,
        "contextualQuestion_", with(DotsShared$ContextualQuestion.DEFAULT_INSTANCE,
            "question_", "Which teams do you follow?", "searchPrompt_", "Find a team")));
    View screen = activity.getWindow().getDecorView();
    idleUntil(() -> NewsContent.texts(screen).contains("Which teams do you follow?"));

    // The card's button (the search prompt) opens the question's search.
    NewsContent.find(screen, "Find a team").performClick();
    // The started activity is read right after the click with no wait, so the click must start it
    // before returning; otherwise this is null and the next line throws.
    Intent search = shadowOf(activity).getNextStartedActivity();
    assertEquals(ContextualQuestionSearchActivity.class.getName(), search.getComponent().getClassName());
    // The question and the prompt reach the search activity as string extras under these two keys.
    assertEquals("Which teams do you follow?", search.getStringExtra("ContextualQuestion_question"));
    assertEquals("Find a team", search.getStringExtra("ContextualQuestion_searchPrompt"));
  }

  @Test
  public void anInterestPickerCardShowsItsTopicsAndATapFollowsOne() throws Exception {
    // The gardening app id nests a family id, unlike daily's, which has none.
    String gardening = id(APPLICATION, "gardening", id(APP_FAMILY, "gardening-family", null));
    DotsShared$ClientLink link = with(DotsShared$ClientLink.DEFAULT_INSTANCE, "type_", 1, 3,
        with(DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE, "editionType_", 2, "appId_", gardening));
    HeaderEditionActivity activity = frontPage(node(DotsSyncV3$Node$Type.INTEREST_PICKER,
        "interestPicker_", with(DotsShared$InterestPicker.DEFAULT_INSTANCE, "suggestions_", Arrays.asList(
            with(DotsShared$RelatedTopicItem.DEFAULT_INSTANCE, "item_", with(DotsShared$SuggestItem.DEFAULT_INSTANCE,
                "id_", gardening, "title_", "Gardening", "clientLink_", link))))));
    View screen = activity.getWindow().getDecorView();
    idleUntil(() -> NewsContent.texts(screen).contains("Gardening"));

    // A tap on a topic's tile follows the topic.
    write(content.getRoot(), "api/v3/r/application-summary/" + gardening,
        newsApp(gardening, "gardening-family", "Gardening"));
    // The gardening app and family summaries are written only after the card shows and before the
    // tap, so the follow the tap starts can fetch them.
    write(content.getRoot(), "api/v3/r/family-summary/gardening-family",
        familySummary("gardening-family", "Gardening"));
    ((View) NewsContent.find(screen, "Gardening").getParent()).performClick();
    // Following completes later, so the library snapshot of the injected subscription util is
    // polled until it reports the gardening edition as subscribed.
    SubscriptionUtil subscriptions = NSInject.get(SubscriptionUtil.class);
    idleUntil(() -> subscriptions.getLibrarySnapshot().isSubscribed(new NewsEdition(gardening)));
  }

  @Test
  public void aOneBoxTakesItsPlaceInTheList() throws Exception {
    String harbour = id(APPLICATION, "harbour", null);
    // The one box carries a full news app summary from newsApp, not just a title.
    HeaderEditionActivity activity = frontPage(node(DotsSyncV3$Node$Type.ONE_BOX_NODE,
        "oneBox_", with(DotsShared$OneBox.DEFAULT_INSTANCE, "title_", "Harbour Gazette",
            "appSummary_", newsApp(harbour, "harbour-family", "Harbour Gazette"))));
    // The one box's row stands in the list (its data carries its follow button's state and click).
    idleUntil(() -> find(activity.getWindow().getDecorView(), OneBoxItem.class) != null);
  }

  @Test
  public void theEditionsMenuIsPreparedForItsSectionPage() throws Exception {
    String daily = id(APPLICATION, "daily", null);
    // A plain post card is enough here: the menu is read only after the section page has loaded
    // its cards.
    HeaderEditionActivity activity = frontPage(post(postSummary(id(POST, "p1", id(SECTION, "front", daily)),
        daily, id(SECTION, "front", daily), "Daily Example", "Harbour bridge reopens", "After a year of works.")));
    idleUntil(() -> NewsContent.texts(activity.getWindow().getDecorView()).contains("Harbour bridge reopens"));

    // The screen's options menu holds the edition fragment's items: the section page offers search,
    // and the actions that need notifications stay hidden.
    Menu menu = shadowOf(activity).getOptionsMenu();
    assertTrue(menu.findItem(R.id.menu_search).isVisible());
    assertFalse(menu.findItem(R.id.action).isVisible());
    assertFalse(menu.findItem(R.id.secondary_action).isVisible());
  }

  /** A news source's summary, of its family (its app type names it news). */
  private static DotsShared$ApplicationSummary newsApp(String appId, String familyId, String title) {
    // The app type gives type 1 together with the app's own id again.
    return with(appSummary(appId, familyId, title), "appType_",
        with(DotsShared$ApplicationSummary$AppType.DEFAULT_INSTANCE, "type_", 1, "appId_", appId));
  }

  /**
   * Depth-first search in child order, the root included. It returns the first view of the given
   * type, or null when none matches; a view that isn't a ViewGroup ends its branch.
   */
  private static View find(View view, Class<?> type) {
    if (type.isInstance(view)) {
      return view;
    }
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        View found = find(((android.view.ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The source's edition, opened by the edition intent builder on its one section of these cards. */
  private HeaderEditionActivity frontPage(DotsSyncV3$Node... cards) throws Exception {
    // Writes the same daily app and family summaries as the first test, but the edition's app node
    // lists only the front section.
    File folder = content.getRoot();
    String daily = id(APPLICATION, "daily", null);
    String front = id(SECTION, "front", daily);
    write(folder, "api/v3/r/application-summary/" + daily,
        appSummary(daily, "daily-family", "Daily Example"));
    write(folder, "api/v3/r/family-summary/daily-family", familySummary("daily-family", "Daily Example"));
    write(folder, PERSONAL + "editions/" + daily, root(node(APPLICATION_NODE,
        "appSummary_", appSummary(daily, "daily-family", "Daily Example"),
        "child_", Arrays.asList(section(front, "Front page")))));
    // The list is copied so the section's own node can be put first, ahead of the cards, the same
    // order the first test writes.
    List<DotsSyncV3$Node> nodes = new ArrayList<>(Arrays.asList(cards));
    nodes.add(0, section(front, "Front page"));
    write(folder, PERSONAL + "sections/" + front, root(nodes.toArray(new DotsSyncV3$Node[0])));
    write(folder, PERSONAL + "library_v4", root());
    write(folder, PERSONAL + "config", host.NewsContent.config());
    // Sign-in and config sync come before serving and before the activity is built, as in the
    // first test.
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
    server = NewsContent.serve(folder);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    // Returns right after setup. Callers still wait for their cards before checking anything.
    return Robolectric.buildActivity(HeaderEditionActivity.class,
        new EditionIntentBuilderImpl(opener).setEdition(new NewsEdition(daily)).build()).setup().get();
  }
}
