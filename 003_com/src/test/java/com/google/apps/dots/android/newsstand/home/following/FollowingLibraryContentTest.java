package com.google.apps.dots.android.newsstand.home.following;

import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.PERSONAL;
import static host.NewsContent.idleUntil;
import static host.NewsContent.node;
import static host.NewsContent.root;
import static host.NewsContent.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.navigation.FollowingLibraryIntentBuilder;
import com.google.apps.dots.android.newsstand.server.SubscriptionUtilImpl;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientActionLog;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.File;
import java.time.Duration;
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
 * The following library, opened with its intent builder, the news server stand-in answering with
 * what the reader follows, shows it; following a source and unfollowing one send their client
 * actions to the library on the server, which receives them.
 */
@RunWith(ProgramTestRunner.class)
public class FollowingLibraryContentTest {
  /** App type numbers: a news source, a topic (an entity). */
  private static final int NEWS = 1;
  private static final int ENTITY = 2;
  /** A news source's family is a news edition. */
  private static final int NEWS_EDITION = 2;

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
  public void followingAndUnfollowingSendTheirMutationsToTheLibrary() throws Exception {
    File folder = content.getRoot();
    DotsShared$AppFamilySummary evening =
        with(family("evening", "Evening Example"), "editionType_", NEWS_EDITION);
    write(folder, PERSONAL + "library_v4", root(
        familyNode(with(family("daily", "Daily Example"), "editionType_", NEWS_EDITION),
            app("daily-app", "daily", "Daily Example", NEWS)),
        familyNode(evening, app("evening-app", "evening", "Evening Example", NEWS)),
        // A topic without its entity data (the code reads the message's default in its place).
        familyNode(family("gardening", "Gardening"), app("gardening-app", "gardening", "Gardening", ENTITY))));
    Account reader = NewsContent.signIn("reader@example.com");
    NewsContent.syncedConfig(reader);
    server = NewsContent.serve(folder);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Activity screen = Robolectric.buildActivity(FollowingLibraryActivity.class,
        new FollowingLibraryIntentBuilder(opener).build()).setup().get();
    idleUntil(() -> server.requests().toString().contains("GET /" + PERSONAL + "library_v4"));
    // The library shows what the reader follows: the topic and the two sources in their groups'
    // carousels.
    idleUntil(() -> NewsContent.texts(screen.getWindow().getDecorView())
        .containsAll(Arrays.asList("Gardening", "Daily Example", "Evening Example")));
    // Laid out on the screen, the library's list lies below the page's app bar, a source's card
    // inside the screen.
    NewsContent.layOut(screen);
    Rect source = NewsContent.bounds(NewsContent.find(screen.getWindow().getDecorView(), "Daily Example"));
    assertTrue(source.height() > 0 && source.bottom <= 1920);
    assertTrue(source.top >= NewsContent.bounds(screen.findViewById(R.id.app_bar)).bottom);

    // The reader follows a source and unfollows one it follows.
    SubscriptionUtilImpl subscriptions = (SubscriptionUtilImpl) NSInject.get(SubscriptionUtil.class);
    subscriptions.addSubscriptionNoUi(reader, EditionUtil.editionSummary(
        app("harbour-app", "harbour", "Harbour Gazette", NEWS).appSummary_,
        family("harbour", "Harbour Gazette")));
    subscriptions.removeSubscriptionNoUi(reader, EditionUtil.editionSummary(
        app("evening-app", "evening", "Evening Example", NEWS).appSummary_, evening));

    // The mutation store uploads its log after its batch delay: the library receives both actions.
    List<ContentServer.Request> posted = new ArrayList<>();
    long end = System.currentTimeMillis() + 60_000;
    while (posted.isEmpty() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      Thread.sleep(20);
      for (ContentServer.Request request : server.requests()) {
        if (request.method.equals("POST")) {
          posted.add(request);
        }
      }
    }
    assertEquals(server.requests().toString(), 1, posted.size());
    assertEquals("/" + PERSONAL + "library_v4", posted.get(0).path);
    List<DotsSyncV3$ClientAction> actions = DotsSyncV3$ClientActionLog.DEFAULT_INSTANCE
        .getParserForType().parseFrom(posted.get(0).body).actions_;
    assertEquals(2, actions.size());
    String library = server.url() + PERSONAL + "library_v4/";
    assertEquals(library + "harbour", actions.get(0).uri_);
    assertEquals(0, actions.get(0).method_);
    assertEquals(library + "evening", actions.get(1).uri_);
    assertEquals(1, actions.get(1).method_);
    assertTrue(actions.get(1).actionTimestamp_ >= actions.get(0).actionTimestamp_);
  }

  private static DotsShared$AppFamilySummary family(String familyId, String name) {
    return with(DotsShared$AppFamilySummary.DEFAULT_INSTANCE, "appFamilyId_", familyId, "name_", name);
  }

  private static DotsSyncV3$Node familyNode(DotsShared$AppFamilySummary family, DotsSyncV3$Node app) {
    return node(DotsSyncV3$Node$Type.APP_FAMILY_NODE, "appFamilySummary_", family,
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
