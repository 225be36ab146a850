/*
 * Asks the application's content resolver for the type of uris under the web data authority. Where
 * the first segment is this process's request token and the next is internal or external, the type
 * is a binary stream. Any other second segment gets no type, and so does a first segment with
 * anything in front of the token.
 */
package com.google.apps.dots.android.modules.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.net.Uri;

import com.google.apps.dots.android.modules.inject.NSInject;

import host.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The web data authority answers for this process's request token, through the web data providelet
 * the program binds.
 */
@RunWith(ProgramTestRunner.class)
public class WebDataContentProviderTest {
  private static final String BASE = "content://com.google.android.apps.magazines.dotslib.webdata/";

  /**
   * The program's application fills the static injection maps in this sandbox, and clearing them
   * after the test keeps those bindings out of tests that bind their own.
   */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void servesOnlyThisProcessesToken() {
    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    String token = WebDataContentProvider.REQUEST_TOKEN;

    assertEquals("application/octet-stream",
        resolver.getType(Uri.parse(BASE + token + "/internal/app/section/post")));
    assertEquals("application/octet-stream",
        resolver.getType(Uri.parse(BASE + token + "/external/app/section/post")));
    assertNull(resolver.getType(Uri.parse(BASE + token + "/other/app")));
    // A single character in front of the token shows the token has to match the whole first
    // segment, not merely appear inside it.
    assertNull(resolver.getType(Uri.parse(BASE + "x" + token + "/internal/app")));
  }
}
