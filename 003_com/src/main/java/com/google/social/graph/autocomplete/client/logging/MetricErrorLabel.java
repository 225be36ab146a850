package com.google.social.graph.autocomplete.client.logging;

/** Where an error happened; the label string logged is the constant's name. */
public enum MetricErrorLabel {
  DEVICE_CONTACTS("DEVICE_CONTACTS"),
  DISK_CACHE("DISK_CACHE"),
  GET_PEOPLE_BY_ID("GET_PEOPLE_BY_ID"),
  GMSCORE_AUTOCOMPLETE("GMSCORE_AUTOCOMPLETE"),
  PAPI_AUTOCOMPLETE("PAPI_AUTOCOMPLETE"),
  RESULT_BUILDER("RESULT_BUILDER"),
  TOPN("TOPN");

  public final String label;

  MetricErrorLabel(String label) {
    this.label = label;
  }
}
