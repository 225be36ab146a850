package com.google.android.libraries.social.peoplekit.common.dataservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl$Builder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The people picker's cached top suggestions: one cache per client for the signed-in account,
 * dropped when the account changes (no suggestions of another account), empty once 14 days old.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public final class TopSuggestionsCacheTest {

  private static PeopleKitConfigImpl config(String account, int clientId) {
    PeopleKitConfigImpl$Builder builder = new PeopleKitConfigImpl$Builder();
    builder.accountName = account;
    builder.clientId$ar$edu = clientId;
    return builder.build();
  }

  @Test
  public void cachePerClientAndAccount_expiresAfterFourteenDays() {
    TopSuggestionsCache ann = TopSuggestionsCache.getInstance(config("ann@example.com", 3));
    ann.topSuggestions = new ArrayList(Arrays.asList("bob", "cy"));
    ann.lastFetchTime = System.currentTimeMillis();
    assertSame(ann, TopSuggestionsCache.getInstance(config("ann@example.com", 3)));
    assertNotSame(ann, TopSuggestionsCache.getInstance(config("ann@example.com", 4)));
    assertEquals(Arrays.asList("bob", "cy"), ann.getTopSuggestions());

    // Another account gets its own empty caches; coming back does not bring the old list back.
    TopSuggestionsCache dan = TopSuggestionsCache.getInstance(config("dan@example.com", 3));
    assertNotSame(ann, dan);
    assertTrue(dan.isCacheExpiredOrEmpty());
    TopSuggestionsCache annAgain = TopSuggestionsCache.getInstance(config("ann@example.com", 3));
    assertNotSame(ann, annAgain);
    assertTrue(annAgain.getTopSuggestions().isEmpty());

    annAgain.topSuggestions = new ArrayList(Arrays.asList("bob"));
    annAgain.lastFetchTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(13);
    assertFalse(annAgain.isCacheExpiredOrEmpty());
    List held = annAgain.getTopSuggestions();
    annAgain.lastFetchTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(15);
    assertTrue(annAgain.isCacheExpiredOrEmpty());
    assertTrue(annAgain.getTopSuggestions().isEmpty());
    // The list handed out earlier keeps its contents.
    assertEquals(Arrays.asList("bob"), held);
  }
}
