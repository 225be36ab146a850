package com.google.apps.dots.android.newsstand.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import com.google.apps.dots.android.modules.inject.NSInject;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The Books library link (no web link, so the Books app's own launch) on a device without the Books
 * app: no intent, and the toast that the app can't be opened.
 */
@RunWith(ProgramTestRunner.class)
public class BooksAppIntentBuilderTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void withoutTheBooksAppTheLibraryLinkShowsTheToast() {
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();

    assertNull(new BooksAppIntentBuilder(opener).build());
    assertEquals(
        opener.getString(com.google.android.apps.magazines.R.string.iap_failure_to_open),
        ShadowToast.getTextOfLatestToast());
  }
}
