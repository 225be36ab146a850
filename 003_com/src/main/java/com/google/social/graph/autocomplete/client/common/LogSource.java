package com.google.social.graph.autocomplete.client.common;

/** The clearcut log sources a client's events go to; the logger is created with the name. */
public enum LogSource {
  SOCIAL_AFFINITY,
  SOCIAL_AFFINITY_PHOTOS,
  SOCIAL_AFFINITY_INBOX,
  PEOPLE_AUTOCOMPLETE
}
