package com.google.apps.dots.android.newsstand.reading;

import static com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type.APPLICATION;
import static com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type.POST;
import static com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type.SECTION;
import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import com.google.android.libraries.bind.async.JankLock;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.navigation.uri.UriDispatcher;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.proto.DotsPostRendering$Article;
import com.google.apps.dots.proto.DotsShared$PostLink;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.google.apps.dots.android.newsstand.R;
import server.ContentServer;

/** The article reader, opened on a tapped link's uri by the program's uri dispatcher. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class ArticleReadingActivityTest {
  @Rule public TemporaryFolder content = new TemporaryFolder();
  private ContentServer server;

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    if (server != null) {
      server.close();
    }
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void aTappedPostLinkOpensThePostInTheReader() throws Exception {
    // The program's screens open for a signed-in reader (whose account is on the device).
    Account reader = NewsContent.signIn("reader@example.com");
    server = NewsContent.serve(content.getRoot());
    NewsContent.syncedConfig(reader);
    // The server resolves the link's page to its post.
    String link = "https://news.example.com/harbour-bridge";
    NewsContent.write(content.getRoot(), "api/v3/r/url-post-link/" + Uri.encode(link),
        with(DotsShared$PostLink.DEFAULT_INSTANCE,
            "postId_", "bridge-post", "appId_", "daily", "sectionId_", "top"));
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();

    NSInject.get(UriDispatcher.class).showInAppIfInCorpusOrBrowser$ar$ds(opener, Uri.parse(link));
    Intent intent = shadowOf(opener).getNextStartedActivity();
    ArticleReadingActivity activity =
        Robolectric.buildActivity(ArticleReadingActivity.class, intent).setup().get();

    // The reader's article container was handed the link, and opens the linked post in the reader.
    assertTrue(
        activity.getSupportFragmentManager().findFragmentById(R.id.article_container_fragment)
            instanceof ArticleContainerFragment);
    // Laid out on the screen, its article frame lies below the window's action bar (the reader
    // draws edge to edge under it), inside the screen.
    NewsContent.layOut(activity);
    Rect page = NewsContent.bounds(activity.findViewById(R.id.article_container));
    View bar = activity.getWindow().getDecorView().findViewById(
        activity.getResources().getIdentifier("action_bar_container", "id", "android"));
    assertTrue(page.top >= (bar == null ? 0 : NewsContent.bounds(bar).bottom) && page.bottom <= 1920);
    NewsContent.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent post = shadowOf(activity).getNextStartedActivity();
    assertEquals(ArticleReadingActivity.class.getName(), post.getComponent().getClassName());
    ArticleContainerFragmentState state = post.getParcelableExtra("ArticleContainerFragment_state");
    assertEquals(PageIdentifier.forPostId("bridge-post"), state.pageIdentifier);
  }

  @Test
  public void aReaderPausedAndResumedWhileThePostLoadsStillPlacesIt() throws Exception {
    Account reader = NewsContent.signIn("reader@example.com");
    server = NewsContent.serve(content.getRoot());
    NewsContent.syncedConfig(reader);
    // A post, with its page and no native rendering, as the server gives it.
    String daily = NewsContent.id(APPLICATION, "daily", null);
    String section = NewsContent.id(SECTION, "news", daily);
    DotsShared$PostSummary bridge = with(NewsContent.postSummary(NewsContent.id(POST, "p1", section),
        daily, section, "Daily Example", "Harbour bridge reopens", "After a year of works."),
        "externalPostUrl_", server.url() + "harbour-bridge");
    NewsContent.write(content.getRoot(), "api/v3/r/posts/" + bridge.postId_, NewsContent.postOf(bridge));
    NewsContent.write(content.getRoot(),
        "api/v3/r/posts/rendered/" + bridge.postId_ + "?filter=nativerenderinginfo",
        DotsPostRendering$Article.DEFAULT_INSTANCE);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent = new ArticleReadingIntentBuilder(opener, EditionUtil.READ_NOW_EDITION,
        PageIdentifier.forPostId(bridge.postId_)).build();

    // The screen is busy as the reader opens (background work waits out the jank pause), and a
    // dialog covers the reader briefly while its post is still loading.
    JankLock.global.pauseTemporarily(1000);
    ActivityController<ArticleReadingActivity> controller =
        Robolectric.buildActivity(ArticleReadingActivity.class, intent).setup();
    controller.pause().resume();

    // The container still places the post's page once the post has loaded.
    ArticleContainerFragment container = (ArticleContainerFragment) controller.get()
        .getSupportFragmentManager().findFragmentById(R.id.article_container_fragment);
    NewsContent.idleUntil(() ->
        container.getChildFragmentManager().findFragmentById(R.id.article_container) != null);
    assertTrue(container.getChildFragmentManager().findFragmentById(R.id.article_container)
        instanceof WebArticleFragment);
  }
}
