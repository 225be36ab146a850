package com.google.apps.dots.android.newsstand.activity;

import static com.google.protobuf.MessageFields.with;
import static host.NewsContent.HOME_APP;
import static host.NewsContent.PERSONAL;
import static host.NewsContent.node;
import static host.NewsContent.appSummary;
import static host.NewsContent.familySummary;
import static host.NewsContent.id;
import static host.NewsContent.postOf;
import static host.NewsContent.config;
import static host.NewsContent.idleUntil;
import static host.NewsContent.post;
import static host.NewsContent.postSummary;
import static host.NewsContent.root;
import static host.NewsContent.section;
import static host.NewsContent.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type.APPLICATION;
import static com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type.POST;
import static com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type.SECTION;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.home.HomeActivity;
import com.google.apps.dots.android.newsstand.reading.ArticleContainerFragment;
import com.google.apps.dots.android.newsstand.reading.ArticleReadingActivity;
import com.google.apps.dots.android.newsstand.reading.WebArticleFragment;
import com.google.android.apps.magazines.R;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.newsstand.data.NSLoadingViewProvider;
import com.google.apps.dots.proto.DotsPostRendering$Article;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$Section;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import host.NewsContent;
import host.ProgramTestRunner;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.ContentServer;
import unnamed.CachedPost;
import unnamed.PostRepository;

/**
 * The program's start for a signed-in reader with the news server stand-in answering: the start
 * syncs what its first screen shows (the reader's config, the home's sections and their feeds) and
 * hands on to the home, whose default tab ("for you") shows each section's feed of cards.
 */
@RunWith(ProgramTestRunner.class)
public class StartActivityFeedTest {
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
  public void signedInStartShowsTheHomeFeed() throws Exception {
    File folder = content.getRoot();
    NewsContent.signIn("reader@example.com");
    server = NewsContent.serve(folder);
    // Ids as the program makes them: a post's names its source's section, which names its app.
    String daily = id(APPLICATION, "daily", null);
    String evening = id(APPLICATION, "evening", null);
    // The tapped post's page (its title and body) is served too.
    String bridgePage = server.url() + "harbour-bridge";
    Files.write(new File(folder, "harbour-bridge").toPath(), ("<h1>Harbour bridge reopens</h1>"
        + "<p>The bridge carries traffic again.</p>").getBytes(StandardCharsets.UTF_8));
    DotsShared$PostSummary bridge = with(postSummary(id(POST, "p1", id(SECTION, "news", daily)), daily,
        id(SECTION, "news", daily), "Daily Example", "Harbour bridge reopens", "After a year of works."),
        "externalPostUrl_", bridgePage);
    DotsShared$PostSummary library = postSummary(id(POST, "p2", id(SECTION, "city", evening)), evening,
        id(SECTION, "city", evening), "Evening Example", "Library extends its hours", "Open until ten.");
    write(folder, PERSONAL + "config", config());
    write(folder, PERSONAL + "editions/" + HOME_APP,
        root(node(DotsSyncV3$Node$Type.APPLICATION_NODE,
            "appSummary_", appSummary(HOME_APP, "home-family", "For you"),
            "child_", Arrays.asList(section("top", "Top stories"), section("local", "")))));
    write(folder, PERSONAL + "sections/top", root(section("top", "Top stories"), post(bridge), post(library)));
    // The local section has no title: its tab keeps the edition's own title.
    write(folder, PERSONAL + "sections/local", root(section("local", ""),
        post(postSummary(id(POST, "p3", id(SECTION, "news", daily)), daily, id(SECTION, "news", daily),
            "Daily Example", "Market moves to the square", "From Monday."))));
    write(folder, PERSONAL + "library_v4", root());
    write(folder, PERSONAL + "read-now", root());
    // What the reader and its analytics read: the tapped post, its source, the home's section.
    write(folder, "api/v3/r/sections/top", with(DotsShared$Section.DEFAULT_INSTANCE,
        "sectionId_", "top", "appId_", HOME_APP, "name_", "Top stories"));
    write(folder, "api/v3/r/application-summary/" + HOME_APP, appSummary(HOME_APP, "home-family", "For you"));
    write(folder, "api/v3/r/family-summary/home-family", familySummary("home-family", "For you"));
    write(folder, "api/v3/r/posts/" + bridge.postId_, postOf(bridge));
    // Its rendering (no native rendering info: the reader shows the post's page).
    write(folder, "api/v3/r/posts/rendered/" + bridge.postId_ + "?filter=nativerenderinginfo",
        DotsPostRendering$Article.DEFAULT_INSTANCE);
    write(folder, "api/v3/r/application-summary/" + daily, appSummary(daily, "daily-family", "Daily Example"));
    write(folder, "api/v3/r/family-summary/daily-family", familySummary("daily-family", "Daily Example"));
    Application application = RuntimeEnvironment.getApplication();
    Intent launch =
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());

    Activity start = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
        .setup().get();
    idleUntil(start::isFinishing);
    Intent home = shadowOf(start).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    View screen = homeActivity.getWindow().getDecorView();
    idleUntil(() -> NewsContent.texts(screen).contains("Library extends its hours"));

    // The first section's cards, their sources and abstracts; both sections as tabs.
    List<String> shown = NewsContent.texts(screen);
    assertTrue(shown.toString(), shown.contains("Harbour bridge reopens"));
    assertTrue(shown.contains("After a year of works."));
    assertTrue(shown.contains("Top stories"));
    List<String> asked = asked(server);
    assertTrue(asked.toString(), asked.contains("GET /" + PERSONAL + "config"));
    assertTrue(asked.contains("GET /" + PERSONAL + "editions/" + HOME_APP));
    assertTrue(asked.contains("GET /" + PERSONAL + "sections/top"));
    // While a section's page loads, it shows the placeholder its edition gives (the default one).
    View list = NewsContent.find(screen, "Harbour bridge reopens");
    while (!(list instanceof RecyclerView)) {
      list = (View) list.getParent();
    }
    assertEquals(R.layout.loading_view_collection_placeholder, ((NSLoadingViewProvider)
        ((RecyclerViewAdapter) ((RecyclerView) list).getAdapter()).loadingViewProvider).viewResId);

    // On a 1080x1920 screen with no window action bar, the first card lies inside the screen, below
    // the home's app bar.
    View card = NewsContent.find(screen, "Harbour bridge reopens");
    while (!card.hasOnClickListeners()) {
      card = (View) card.getParent();
    }
    assertNull(homeActivity.getActionBar());
    screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    screen.layout(0, 0, 1080, 1920);
    int[] cardAt = new int[2];
    int[] barAt = new int[2];
    card.getLocationInWindow(cardAt);
    View appBar = screen.findViewById(R.id.appbar);
    appBar.getLocationInWindow(barAt);
    assertTrue(cardAt[1] + " " + barAt[1], cardAt[1] >= barAt[1] + appBar.getHeight());
    assertTrue(cardAt[1] + card.getHeight() <= 1920 && cardAt[0] >= 0 && cardAt[0] + card.getWidth() <= 1080);
    // The feed's two cards share its first row, the first on the left.
    Rect first = NewsContent.bounds(NewsContent.find(screen, "Harbour bridge reopens"));
    Rect second = NewsContent.bounds(NewsContent.find(screen, "Library extends its hours"));
    assertTrue(first + " " + second, first.top == second.top && first.right <= second.left);

    // A tap on a card opens the reader.
    card.performClick();
    Intent reader = shadowOf(homeActivity).getNextStartedActivity();
    assertEquals(ArticleReadingActivity.class.getName(), reader.getComponent().getClassName());

    // The reader opens on the tapped article and loads its post through the program's post store.
    Activity article = Robolectric.buildActivity(ArticleReadingActivity.class, reader).setup().get();
    assertFalse(article.isFinishing());
    PostRepository posts = NSInject.get(PostRepository.class);
    idleUntil(() -> posts.postCache.containsKey(bridge.postId_));
    assertEquals(bridge, ((DotsShared$Post) ((CachedPost) posts.postCache.get(bridge.postId_)).post).summary_);
    assertTrue(asked(server).contains("GET /api/v3/r/posts/" + bridge.postId_));

    // The reader's container places the article's page: the post's web article, whose WebView
    // loads the post's page (served with its title and body; Robolectric's WebView renders none).
    Fragment container = ((ArticleReadingActivity) article).getSupportFragmentManager()
        .findFragmentById(R.id.article_container_fragment);
    idleUntil(() -> container.getChildFragmentManager().findFragmentById(R.id.article_container) != null);
    WebArticleFragment page = (WebArticleFragment)
        container.getChildFragmentManager().findFragmentById(R.id.article_container);
    assertEquals(bridgePage, shadowOf(page.webView).getLastLoadedUrl());
    // The container knows it as its active page (which its load states and saved state go to).
    assertSame(page, ((ArticleContainerFragment) container).getActiveFragment());
    // Its reading record names the served post: its id, title and page.
    assertEquals(bridge.postId_, page.articleReadMetadata.postId_);
    assertEquals("Harbour bridge reopens", page.articleReadMetadata.postTitle_);
    assertEquals(bridgePage, page.articleReadMetadata.webUrl_);

    // The page shows its spinner until the WebView has fetched it; then its chrome client hears the
    // page's progress, as a device's does (Robolectric's WebView fetches nothing).
    assertEquals(View.VISIBLE, page.loadingView.getVisibility());
    shadowOf(page.webView).getWebChromeClient().onProgressChanged(page.webView, 100);
    idleUntil(page::isLoaded);
    // The page is loaded (no spinner, no error) and the container logs the page as shown.
    assertEquals(View.GONE, page.loadingView.getVisibility());
    assertEquals(View.GONE, page.errorView.getVisibility());
    assertTrue(((ArticleContainerFragment) container).analyticsState.finishLogged);
    assertTrue(((ArticleContainerFragment) container).state().articleVisibleTimestamp > 0);
  }

  private static List<String> asked(ContentServer server) {
    List<String> asked = new ArrayList<>();
    for (ContentServer.Request request : server.requests()) {
      asked.add(request.method + " " + request.path);
    }
    return asked;
  }
}
