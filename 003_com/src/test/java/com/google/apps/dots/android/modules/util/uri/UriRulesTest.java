package com.google.apps.dots.android.modules.util.uri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.apps.dots.android.modules.util.uri.impl.UriAllowlistImpl;

import host.ProgramTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Which links the app trusts: hosts of a domain (google.com, youtube.com), http(s) links, an
 * allowlist file's patterns (ad links), and numbers read from a link's query.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class UriRulesTest {

  @Test
  public void domainsSchemesAllowlistsAndQueryNumbers() {
    DomainMatcher youtube = DomainMatcher.withSubDomains("youtube.com");
    assertTrue(youtube.matchesDomain("youtube.com"));
    assertTrue(youtube.uriMatchesDomain(Uri.parse("https://m.youtube.com/watch?v=1")));
    assertFalse(youtube.matchesDomain("notyoutube.com"));
    assertFalse(youtube.matchesDomain(null));
    // The account check takes google.com itself only.
    assertTrue(DomainMatcher.GOOGLE_COM_ONLY.matchesDomain("google.com"));
    assertFalse(DomainMatcher.GOOGLE_COM_ONLY.matchesDomain("news.google.com"));
    assertTrue(DomainMatcher.GOOGLE_COM_AND_SUBDOMAINS.matchesDomain("news.google.com"));

    assertTrue(UriUtil.isHttpUri("HTTPS://example.com/a"));
    assertFalse(UriUtil.isHttpUri("httpx://example.com"));
    assertFalse(UriUtil.isHttpUri("attachment-id-17"));
    assertFalse(UriUtil.isHttpUri(""));

    // Each line must match the whole link, in any case; comments and blank lines are left out.
    UriAllowlistImpl allowlist = new UriAllowlistImpl(null, null, "ad-uri-allowlist.txt");
    Pattern pattern = allowlist.generatePattern(Arrays.asList(
        "# ad hosts", "https://ads\\.example\\.com/.*", "  ", " http://x\\.test/p  "));
    assertTrue(pattern.matcher("HTTPS://ADS.example.com/click?id=1").matches());
    assertTrue(pattern.matcher("http://x.test/p").matches());
    assertFalse(pattern.matcher("http://x.test/p/more").matches());
    assertFalse(pattern.matcher("https://evil.com/?https://ads.example.com/").matches());
    assertThrows(IllegalArgumentException.class,
        () -> allowlist.generatePattern(Collections.singletonList("# only a comment")));

    // Query numbers that aren't there or don't parse are null.
    Uri uri = Uri.parse("content://parts/flipper?animationMillis=250&fadeMillis=1.5&scale=0.75");
    assertEquals(Integer.valueOf(250), UriUtil.getIntQueryParameterQuietly(uri, "animationMillis"));
    assertNull(UriUtil.getIntQueryParameterQuietly(uri, "fadeMillis"));
    assertEquals(Float.valueOf(0.75f), UriUtil.getFloatQueryParameterQuietly(uri, "scale"));
    assertNull(UriUtil.getIntQueryParameterQuietly(uri, "missing"));
    assertNull(UriUtil.getStringQueryParameterQuietly(Uri.parse("mailto:a@b.c?subject=x"), "subject"));
  }
}
