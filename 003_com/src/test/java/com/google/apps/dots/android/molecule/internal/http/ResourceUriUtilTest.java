package com.google.apps.dots.android.molecule.internal.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * An article's attachment id (fonts, videos, images) becomes the URI it is fetched from: web URLs
 * as they are, fife URLs as plain web URLs, any other id as an attachment of the resource server.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceUriUtilTest {

  @Test
  public void urlsAreRecognisedByTheirScheme() {
    assertTrue(ResourceUriUtil.isHttpUrl("http://example.com/a"));
    assertTrue(ResourceUriUtil.isHttpUrl("https://example.com/a"));
    assertFalse(ResourceUriUtil.isHttpUrl(null));
    assertFalse(ResourceUriUtil.isHttpUrl(""));
    assertFalse(ResourceUriUtil.isHttpUrl("fife://example.com/a"));

    assertTrue(ResourceUriUtil.isFifeUrl("fife://example.com/a"));
    assertTrue(ResourceUriUtil.isFifeUrl("fifes://example.com/a"));
    assertFalse(ResourceUriUtil.isFifeUrl(null));
    assertFalse(ResourceUriUtil.isFifeUrl("https://example.com/a"));
  }

  @Test
  public void attachmentIdsBecomeFetchableUris() {
    assertEquals("https://example.com/font.ttf",
        ResourceUriUtil.getAttachmentUri("https://example.com/font.ttf").toString());
    assertEquals("http://example.com/image",
        ResourceUriUtil.getAttachmentUri("fife://example.com/image").toString());
    assertEquals("https://example.com/image",
        ResourceUriUtil.getAttachmentUri("fifes://example.com/image").toString());
    assertEquals(ServerUris.getResourceUri() + "/attachments/abc-123",
        ResourceUriUtil.getAttachmentUri("abc-123").toString());
  }
}
