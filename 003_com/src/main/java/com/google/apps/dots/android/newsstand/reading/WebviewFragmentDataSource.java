package com.google.apps.dots.android.newsstand.reading;

import com.google.android.libraries.bind.data.Data;

/** The web view fragment's page data (its page summary), as its activity hands it over. */
public final class WebviewFragmentDataSource {
  public Object key;
  public Data data;

  /** Replaces the held data and its key (null when the page has none). */
  public void update(Object key, Data data) {
    this.key = key;
    this.data = data;
  }
}
