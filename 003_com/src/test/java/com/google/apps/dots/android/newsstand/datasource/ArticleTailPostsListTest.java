/*
 * Builds an ArticleTailPostsList for a reader with an empty client config and checks the API URI
 * it asks for and the kind of visitor it creates. It then refreshes with no content server running
 * and polls until the first refresh ends, expecting a failure. The reader is registered with the
 * shadow AccountManager, made current and given a client config before the list is built.
 */
package com.google.apps.dots.android.newsstand.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Looper;

import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary$Builder;

import host.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The article tail's posts, as the reading screen's tail builder makes the list: the post's article
 * tail collection, visited by the article tail visitor; offline, its refresh fails as the store
 * does.
 */
@RunWith(ProgramTestRunner.class)
public class ArticleTailPostsListTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theTailReadsThePostsTailCollectionAndFailsOffline() throws Exception {
    // The account must exist in the AccountManager, be the current account and have a stored
    // client config before the list is created.
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    Preferences preferences = NSInject.get(Preferences.class);
    preferences.global().setCurrentAccount(reader);
    preferences.setClientConfigData(
        reader, ProtoUtil.encodeBase64(DotsShared$ClientConfig.DEFAULT_INSTANCE), 0L);
    // copyOnWrite gives the builder a writable instance, so its fields can be assigned directly
    // before build().
    DotsShared$PostSummary$Builder summary = new DotsShared$PostSummary$Builder();
    summary.copyOnWrite();
    DotsShared$PostSummary summaryProto = (DotsShared$PostSummary) summary.instance;
    // The required post, section and app ids, with their has-bits.
    summaryProto.postId_ = "post-1";
    summaryProto.sectionId_ = "section-1";
    summaryProto.appId_ = "app-1";
    summaryProto.bitField0_ |= 0x1 | 0x4 | 0x10;

    ArticleTailPostsList list = new ArticleTailPostsList(RuntimeEnvironment.getApplication(),
        reader, "post-1", "Publisher", true, (DotsShared$PostSummary) summary.build(),
        EditionUtil.READ_NOW_EDITION_SUMMARY);

    // The expected URI comes from the same server URI helper with the same reader, post id and
    // flag, so this checks the arguments the list passes, not the URI format.
    assertEquals(NSDepend.serverUris().getArticleTail(reader, "post-1", true),
        list.onCreateApiUri(reader));
    assertTrue(list.visitor(NSAsyncScope.createToken$ar$ds(reader), LibrarySnapshot.EMPTY_SNAPSHOT, null)
        instanceof ArticleTailPostsCardListVisitor);
    // refresh() loads asynchronously; the loop idles the main looper and sleeps 100 ms up to 600
    // times, about a minute, until the first refresh ends.
    list.refresh();
    for (int i = 0; i < 600 && !list.hasRefreshedOnce(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
    }
    assertTrue(list.didLastRefreshFail());
    // The failure must come from the load itself, not from a null inside the list's own setup.
    assertFalse(list.lastRefreshException().getCause() instanceof NullPointerException);
  }
}
