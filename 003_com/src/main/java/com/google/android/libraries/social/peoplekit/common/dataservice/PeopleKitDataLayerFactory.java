/*
 * Creates a PeopleKitDataLayer from an Android context, background executor, config and logger,
 * and can warm the top-suggestions cache for a config ahead of time on a given executor.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice;

import android.content.Context;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

import java.util.concurrent.ExecutorService;

public interface PeopleKitDataLayerFactory {

  PeopleKitDataLayer build(Context androidContext, ExecutorService backgroundServiceExecutor, PeopleKitConfig peopleKitConfig, PeopleKitLogger logger);

  void warmUpTopSuggestionsCache$ar$ds(Context androidContext, PeopleKitConfig peopleKitConfig, ExecutorService executor);
}
