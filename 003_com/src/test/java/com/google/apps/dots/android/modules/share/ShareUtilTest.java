/*
 * Checks two share helpers. ShareUtil.getShareParamsForEdition builds ShareParams from an
 * edition's URL and name, and KnownApplications maps a ComponentName to details that format a
 * share subject and text. The second test also runs getShareText on one article, first with a
 * title and then with an empty one.
 */
package com.google.apps.dots.android.modules.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Share parameters for an edition, and the text a known application is sent. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareUtilTest {
  /**
   * The Robolectric application serves as the context that getShareText receives.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void editionShareAlwaysUsesTheNewsUrlAndNeedsOne() {
    ShareParams params = ShareUtil.getShareParamsForEdition("https://news.example/e", "Daily");

    assertEquals(1, params.type$ar$edu$72be3562_0());
    assertTrue(params.useNewsShareUrlAlways());
    assertEquals("https://news.example/e", params.newsShareUrl());
    assertEquals("Daily", params.editionName());
    assertNull(params.canonicalUrl());
    // An empty URL yields null instead of params, so callers must handle a missing result.
    assertNull(ShareUtil.getShareParamsForEdition("", "Daily"));
  }

  @Test
  public void knownApplicationGetsItsNetworkAndTheArticleText() {
    KnownApplications$KnownApplicationDetails whatsApp = KnownApplications.getKnownApplicationDetails(
        new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker"));
    assertEquals("com.whatsapp", whatsApp.packageName);
    assertEquals(8, whatsApp.initialShareNetwork$ar$edu);
    // A package outside the known set maps to the single DEFAULT_APPLICATION_DETAILS instance,
    // which is compared by identity.
    assertSame(KnownApplications$KnownApplicationDetails.DEFAULT_APPLICATION_DETAILS,
        KnownApplications.getKnownApplicationDetails(new ComponentName("org.example", "Main")));

    ShareParams$LegacyShareParams article = new ShareParams$LegacyShareParams();
    article.type$ar$edu$4aea7127_0 = 2;
    article.editionName = "Daily";
    article.articleTitle = "Rain";
    assertEquals("Daily: Rain", whatsApp.getShareSubject(article));
    assertEquals("Daily: Rain.\nhttps://u", whatsApp.getShareText(context, article, "https://u"));
    article.articleTitle = "";
    assertEquals("Daily: https://u", whatsApp.getShareText(context, article, "https://u"));
  }
}
