/*
 * Holds a person's extended data: a placeholder flag and optional extended data that may be null.
 */
package com.google.social.graph.autocomplete.client.common;

import javax.annotation.Nullable;

/** The extended data of a person. */
public abstract class PersonExtendedData {

  PersonExtendedData() {}

  public abstract boolean getTlsIsPlaceholder();

  @Nullable
  public abstract DynamiteExtendedData getDynamiteExtendedData();
}
