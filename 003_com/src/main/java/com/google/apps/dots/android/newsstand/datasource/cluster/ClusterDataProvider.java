/*
 * Gives a cluster delegate the shared context of the list being built: ids, the edition, library
 * state and a way to make new card data, without binding it to a particular list visitor.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;

public interface ClusterDataProvider {
  public abstract String analyticsScreenName();

  public abstract String clusterId();

  public abstract Data createCard();

  public abstract String headerId(String postId);

  public abstract LibrarySnapshot librarySnapshot();

  public abstract Edition readingEdition();

  public abstract Data$Key<String> primaryKey();
}
