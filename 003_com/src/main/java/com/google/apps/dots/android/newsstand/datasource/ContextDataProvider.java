package com.google.apps.dots.android.newsstand.datasource;

import com.google.android.libraries.bind.data.Data;

/**
 * Puts context values into a card's data (the garamond visitor's panel provider marks a cluster
 * card as a panel and adds the panel's content id and segment).
 */
public interface ContextDataProvider {
  void define(Data data);
}
