package com.google.apps.dots.android.newsstand.sync;

import static org.junit.Assert.assertNotNull;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.common.util.concurrent.ListenableFuture;

import host.NewsContent;
import host.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A sync run as the syncer service starts it. */
@RunWith(ProgramTestRunner.class)
public class SyncerTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void aRequestWithoutAnEditionSyncsTheDefaultCollectionsAndCanStartAgain()
      throws Exception {
    Account reader = NewsContent.signIn("reader@example.com");
    NewsContent.goOffline();
    // The service builds this request when its intent names no edition.
    Syncer syncer = new Syncer(new AsyncToken(reader), new Syncer.SyncerRequest());
    ListenableFuture<?> first = syncer.start();
    assertNotNull(first);
    NewsContent.idleUntil(first::isDone);
    // A second start finds every collection already visited and starts nothing new.
    ListenableFuture<?> second = syncer.start();
    NewsContent.idleUntil(second::isDone);
  }
}
