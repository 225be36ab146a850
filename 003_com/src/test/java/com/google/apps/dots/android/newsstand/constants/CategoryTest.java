/*
 * Checks Category's mapping to and from proto category numbers, and its display names as read
 * against the application's resources.
 */
package com.google.apps.dots.android.newsstand.constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Proto category numbers map back to categories; names come from resources or the constant. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class CategoryTest {
  /**
   * Robolectric's application context, so getString resolves the app's own string resources.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void protoNumbersMapBackAndUnknownOnesGiveNull() {
    // 36 and TOP_STORIES must map to each other in both directions, while 99 matches no category
    // and gives null rather than an exception.
    assertEquals(Category.TOP_STORIES, Category.getCategoryFromProtoCategory(36));
    assertEquals(36, Category.getProtoCategory("TOP_STORIES"));
    assertNull(Category.getCategoryFromProtoCategory(99));
  }

  @Test
  public void displayNameUsesTheStringOrFallsBackToTheConstantName() {
    assertEquals(context.getString(com.google.android.apps.magazines.R.string.category_news),
        Category.getDisplayName(context, Category.NEWS));
    // LIFESTYLE is expected to fall back to its constant name as the display name.
    assertEquals("LIFESTYLE", Category.getDisplayName(context, Category.LIFESTYLE));
  }
}
