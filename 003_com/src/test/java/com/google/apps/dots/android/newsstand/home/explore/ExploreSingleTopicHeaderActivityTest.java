/*
 * Opens ExploreSingleTopicHeaderActivity for the "world" topic through
 * ExploreSingleTopicIntentBuilder, with a ContentServer serving the topic's page and an empty
 * library from a temporary folder. The test checks the header and news shelf, then that "View all"
 * starts a screen whose state expands the news shelf, then that a topic card at the end of the
 * list starts a screen for that topic. Started activities are read from Robolectric's shadow, with
 * their state in the "ExploreSingleTopicHeaderFragment_state" extra.
 */
package com.google.apps.dots.android.newsstand.home.explore;

import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.PERSONAL;
import static host.NewsContent.idleUntil;
import static host.NewsContent.node;
import static host.NewsContent.post;
import static host.NewsContent.postSummary;
import static host.NewsContent.root;
import static host.NewsContent.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.navigation.ExploreSingleTopicIntentBuilder;
import com.google.apps.dots.proto.DotsShared$DiscoverCategoryGroup;
import com.google.apps.dots.proto.DotsShared$ExploreGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ContentServer;

/** One Explore topic, opened with its intent builder, the news server stand-in answering. */
@RunWith(ProgramTestRunner.class)
public class ExploreSingleTopicHeaderActivityTest {
  @Rule public TemporaryFolder content = new TemporaryFolder();
  private ContentServer server;

  @After
  public void stop() {
    // The check covers a test that fails before the server is started.
    if (server != null) {
      server.close();
    }
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void aTopicShowsItsShelvesAndItsTopicsOpenTheirOwn() throws Exception {
    File folder = content.getRoot();
    // The store's page of the topic: five articles and one topic under it (a category with no link).
    write(folder, PERSONAL + "sections-discover/world", root(
        post(postSummary("p1", "source-1", "front", "Daily Example", "Harbour bridge reopens",
            "Traffic returns.")),
        post(postSummary("p2", "source-1", "front", "Daily Example", "Second story", "Two.")),
        post(postSummary("p3", "source-1", "front", "Daily Example", "Third story", "Three.")),
        post(postSummary("p4", "source-1", "front", "Daily Example", "Fourth story", "Four.")),
        post(postSummary("p5", "source-1", "front", "Daily Example", "Fifth story", "Five.")),
        node(DotsSyncV3$Node$Type.DISCOVER_CATEGORY_GROUP_NODE, "discoverCategoryGroup_",
            with(DotsShared$DiscoverCategoryGroup.DEFAULT_INSTANCE, "summaries_", Arrays.asList(
                with(DotsShared$ExploreGroupSummary.DEFAULT_INSTANCE,
                    "id_", "science", "title_", "Science"))))));
    // An empty library file is served as well.
    write(folder, PERSONAL + "library_v4", root());
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
    server = NewsContent.serve(folder);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    // With a null third argument and expanded shelf type NONE, the topic opens with no shelf
    // expanded.
    Intent intent = new ExploreSingleTopicIntentBuilder(opener,
        new ExploreTopic("world", "World", null), ExploreSingleTopicList.ExpandedShelfType.NONE)
        .build();

    ExploreSingleTopicHeaderActivity activity =
        Robolectric.buildActivity(ExploreSingleTopicHeaderActivity.class, intent).setup().get();
    View screen = activity.getWindow().getDecorView();
    // The list's first layout holds background work back for a moment (the jank lock): time passes.
    idleUntil(() -> {
      // Each check first advances the main looper 50 ms, so the wait keeps moving time forward
      // until "View all" shows.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      return NewsContent.texts(screen).contains("View all");
    });

    // The topic's name heads the list, over its news shelf.
    List<String> shown = NewsContent.texts(screen);
    // The header shows the topic's name upper-cased, World becoming WORLD; on failure the message
    // prints every shown text.
    assertTrue(shown.toString(), shown.containsAll(
        Arrays.asList("WORLD", "News", "Harbour bridge reopens", "View all")));
    // The news shelf's button opens the topic with its news in full.
    NewsContent.find(screen, "View all").performClick();
    // The click starts an activity rather than changing this one; its state keeps the topic id and
    // expands the news shelf.
    ExploreSingleTopicHeaderFragmentState newsState = shadowOf(activity).getNextStartedActivity()
        .getParcelableExtra("ExploreSingleTopicHeaderFragment_state");
    assertEquals(ExploreSingleTopicList.ExpandedShelfType.NEWS, newsState.expandedShelfType);
    assertEquals("world", newsState.topic.topicId);
    RecyclerView list = activity.findViewById(R.id.play_header_listview);
    // Scrolling to the last adapter position brings the topics shelf on screen, so its texts can
    // be found.
    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    idleUntil(() -> NewsContent.texts(screen).contains("Science"));
    shown = NewsContent.texts(screen);
    // At the list's end: the topics shelf, and no fifth article (the news shelf shows four).
    assertTrue(shown.toString(), shown.contains("Topics"));
    assertFalse(shown.contains("Fifth story"));
    // A topic of the shelf opens its own topic screen.
    View card = NewsContent.find(screen, "Science");
    // The text view itself may have no click listener, so the loop climbs parents to the first
    // view that has one.
    while (!card.hasOnClickListeners()) {
      card = (View) card.getParent();
    }
    card.performClick();
    // The started activity is the same screen again, for the id "science" given in the category
    // summary.
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(ExploreSingleTopicHeaderActivity.class.getName(),
        opened.getComponent().getClassName());
    ExploreSingleTopicHeaderFragmentState state =
        opened.getParcelableExtra("ExploreSingleTopicHeaderFragment_state");
    assertEquals("science", state.topic.topicId);
  }
}
