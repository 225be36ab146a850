package com.google.social.graph.autocomplete.client.common;

/** The data sources a result or an error comes from. */
public enum DataSource {
  PEOPLE_API_TOP_N,
  PEOPLE_API_AUTOCOMPLETE,
  PEOPLE_API_LIST_PEOPLE_BY_KNOWN_ID,
  GMSCORE_AUTOCOMPLETE,
  DEVICE_CONTACTS
}
