package com.google.android.libraries.social.populous.core;

/** Clearcut log sources a client config can name. */
public enum LogSource {
  SOCIAL_AFFINITY,
  SOCIAL_AFFINITY_PHOTOS,
  PEOPLE_AUTOCOMPLETE,
  SENDKIT,
  NEWSSTAND_ANDROID_PRIMES,
}
