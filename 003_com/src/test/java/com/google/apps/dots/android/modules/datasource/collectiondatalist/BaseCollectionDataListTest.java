/*
 * Serves a signed-in reader's config and saved list from a temporary folder through a local
 * ContentServer. It fetches the saved list into the store and then runs
 * ArticleTailPostsList.processResponse with an empty LibrarySnapshot. It checks that processing
 * returns a List and that the snapshot now marks the saved web article as bookmarked. Each
 * blocking call runs in CompletableFuture.supplyAsync while NewsContent.idleUntil turns the main
 * looper until that future is done. Exceptions come back as the future's value rather than being
 * thrown, so a failure still ends the wait. Teardown closes the server and clears the NSInject
 * provider maps.
 */
package com.google.apps.dots.android.modules.datasource.collectiondatalist;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.ArticleTailPostsList;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.collect.ImmutableSet;
import host.NewsContent;
import host.ProgramTestRunner;
import java.util.concurrent.CompletableFuture;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import server.ContentServer;

/** A collection list's processing of its response, as its refresh runs it. */
@RunWith(ProgramTestRunner.class)
public class BaseCollectionDataListTest {
  /**
   * The folder root is the directory the server serves; JUnit deletes it after each test.
   */
  @Rule public TemporaryFolder content = new TemporaryFolder();
  private ContentServer server;

  @After
  public void stop() {
    // The server is null when the test fails before serve runs, so close is guarded.
    if (server != null) {
      server.close();
    }
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void aSavedWebArticleReadsAsBookmarked() throws Exception {
    // The reader's saved list holds a web article, and the device holds that list.
    Account reader = NewsContent.signIn("reader@example.com");
    server = NewsContent.serve(content.getRoot());
    NewsContent.write(content.getRoot(), NewsContent.PERSONAL + "config", NewsContent.config());
    DotsShared$WebPageSummary saved = with(DotsShared$WebPageSummary.DEFAULT_INSTANCE,
        "webPageUrl_", "https://web.example/story", "title_", "Story", "publisher_", "Web");
    NewsContent.write(content.getRoot(), NewsContent.PERSONAL + "saved",
        NewsContent.root(NewsContent.node(DotsSyncV3$Node$Type.WEB_PAGE_NODE, "webPageSummary_", saved)));
    AsyncToken token = NSAsyncScope.createToken$ar$ds(reader);
    // The fetch blocks on get(), so it runs on another thread while the test thread keeps the main
    // looper turning.
    CompletableFuture<Object> fetched = CompletableFuture.supplyAsync(() -> {
      try {
        return NSInject.get(MutationStoreShim.class)
            .getFresh(token, NSDepend.serverUris().getBookmarks(reader)).get();
      } catch (Exception e) {
        // A failed fetch is returned, not thrown; only the fetch's completion is awaited, not its
        // result.
        return e;
      }
    });
    NewsContent.idleUntil(fetched::isDone);

    // A list's refresh processes its response with a library snapshot: the snapshot takes the
    // saved article, which then reads as bookmarked.
    ArticleTailPostsList list = new ArticleTailPostsList(RuntimeEnvironment.getApplication(),
        reader, "post-1", "Publisher", true, DotsShared$PostSummary.DEFAULT_INSTANCE,
        EditionUtil.READ_NOW_EDITION_SUMMARY);
    // The snapshot starts empty, so a true isBookmarked below can only come from this processing
    // run.
    LibrarySnapshot snapshot = new LibrarySnapshot(ImmutableSet.of());
    CompletableFuture<Object> processed = CompletableFuture.supplyAsync(() -> {
      try {
        // An empty Root and null arguments are passed; the snapshot is the argument the bookmark
        // check depends on.
        return list.processResponse(null, token, DotsSyncV3$Root.DEFAULT_INSTANCE, null, snapshot);
      } catch (RuntimeException e) {
        return e;
      }
    });
    NewsContent.idleUntil(processed::isDone);
    // The message prints the returned value, so a caught exception shows up in the failure text.
    assertTrue(String.valueOf(processed.get()), processed.get() instanceof java.util.List);
    assertTrue(snapshot.isBookmarked(ArticleIdentifier.forWebPageSummary(saved)));
  }
}
