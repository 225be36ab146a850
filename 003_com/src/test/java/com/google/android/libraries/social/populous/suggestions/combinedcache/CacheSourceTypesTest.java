package com.google.android.libraries.social.populous.suggestions.combinedcache;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.social.populous.config.NewsConfigs;
import com.google.android.libraries.social.populous.core.AutocompletionCategory;
import com.google.common.collect.ImmutableSet;

import host.ProgramTestRunner;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The share picker's cache search (CombinedCacheQueryFunction.apply, TopNResultProvider) looks up
 * only the token source types of the client's autocompletion categories: the News client's email,
 * phone, profile-id and in-app-target categories search the email, phone and in-app sources;
 * groups and contact labels search their own.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class CacheSourceTypesTest {

  @Test
  public void categoriesSearchTheirSourceTypes() {
    assertEquals(
        new HashSet<>(Arrays.asList("EMAIL", "PHONE", "IN_APP_NOTIFICATION_TARGET", "IN_APP_EMAIL",
            "IN_APP_PHONE", "IN_APP_GAIA")),
        new HashSet<>(CombinedCacheQueryFunction.getSourceTypeNamesFromAutocompletionCategories(
            NewsConfigs.getConfig().autocompletionCategories)));
    assertEquals(
        new HashSet<>(Arrays.asList("GROUP", "CONTACT_LABEL")),
        new HashSet<>(CombinedCacheQueryFunction.getSourceTypeNamesFromAutocompletionCategories(
            ImmutableSet.of(AutocompletionCategory.GROUP, AutocompletionCategory.CONTACT_LABEL))));
  }
}
