/*
 * Checks that a web article's identifier equals one made straight from its post URL and title.
 */
package com.google.apps.dots.android.modules.model.identifiers;

import static org.junit.Assert.assertEquals;

import host.ProgramTestRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import unnamed.WebArticleInfo;

/** Page identifiers made from what an article gives. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class PageIdentifierTest {

  @Test
  public void aWebArticleIsIdentifiedByItsUrlAndTitle() {
    WebArticleIdentifier identifier = PageIdentifier.ofWebArticle(new WebArticleInfo(
        "https://web.example/story", "https://web.example/amp/story", "article-1", "Story", true));
    // Equal to an identifier made from the post URL and title with the other arguments null; the
    // identifier string is the plain URL, not the AMP one.
    assertEquals(PageIdentifier.forPostUrl("https://web.example/story", null, "Story", null, true),
        identifier);
    assertEquals("https://web.example/story", identifier.getIdentifierString());
  }
}
