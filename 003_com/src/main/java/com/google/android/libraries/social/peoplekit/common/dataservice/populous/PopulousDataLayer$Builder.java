/*
 * Carries the five collaborators of a PopulousDataLayer. The data layer's constructor copies each
 * field once and then attaches its listeners, so every field must be set before construction; a
 * null deviceContactLoader only skips device-contact listening.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.populous.AutocompleteService;
import com.google.android.libraries.social.populous.AutocompleteSessionBase;

/** What a {@link PopulousDataLayer} runs on; the factory fills it. */
final class PopulousDataLayer$Builder {
  AutocompleteService autocomplete;
  AutocompleteSessionBase session;
  PopulousDeviceContactLoader deviceContactLoader;
  PeopleKitConfig config;
  PeopleKitLogger peopleKitLogger;
}
