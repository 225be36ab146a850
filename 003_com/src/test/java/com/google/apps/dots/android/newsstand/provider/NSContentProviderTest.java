package com.google.apps.dots.android.newsstand.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.net.Uri;

import com.google.apps.dots.android.modules.inject.NSInject;

import host.ProgramTestRunner;

import java.io.FileNotFoundException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The content authority's provider, declared in the manifest and queried through the resolver under
 * the program's application: it routes each uri by the contract's paths, and the offline store has
 * nothing to open.
 */
@RunWith(ProgramTestRunner.class)
public class NSContentProviderTest {
  private static final String BASE = "content://com.google.android.apps.magazines.dotslib/";

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void routesTheContractsUrisAndFailsOfflineOpens() throws Exception {
    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    assertEquals("application/octet-stream",
        resolver.getType(Uri.parse(BASE + "nsstore/LAYOUT_LINK/layout-1")));
    assertNull(resolver.getType(Uri.parse(BASE + "synced/layout-1")));
    try {
      resolver.getType(Uri.parse(BASE + "unknown/path"));
      fail("an unknown path has no route");
    } catch (IllegalArgumentException expected) {
    }
    try {
      resolver.query(Uri.parse(BASE + "attachment/some-id"), null, null, null, null);
      fail("the file providelets serve no rows");
    } catch (UnsupportedOperationException expected) {
    }
    // No account and no server: the store cannot give the blob, and the provider says not found.
    try {
      resolver.openAssetFileDescriptor(Uri.parse(BASE + "nsstore/LAYOUT_LINK/layout-1"), "r");
      fail("the offline store has no blob");
    } catch (FileNotFoundException expected) {
    }
    try {
      resolver.openAssetFileDescriptor(Uri.parse(BASE + "attachment/not-an-attachment-id"), "r");
      fail("an id that is no attachment id is not found");
    } catch (FileNotFoundException expected) {
    }
  }
}
