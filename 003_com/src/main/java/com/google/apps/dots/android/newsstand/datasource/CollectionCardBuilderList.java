package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;

import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.ReadStateCollection;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.data.CollectionDataList;

/**
 * The cards of one server collection for the signed-in account: the subclass names the collection
 * (onCreateApiUri) and the visitor that makes a card of each of its items.
 */
public abstract class CollectionCardBuilderList extends CollectionDataList {
  protected final Context context;

  public CollectionCardBuilderList(Context context) {
    super(CardListVisitor.DEFAULT_PRIMARY_KEY, NSInject.get(Preferences.class).getAccount());
    this.context = context;
  }

  /** The visitor of one refresh; these lists keep no read states, so it is handed none. */
  protected abstract CardListVisitor visitor(
      AsyncToken token, ReadStateCollection readStateCollection, LibrarySnapshot librarySnapshot);

  @Override
  protected final BaseCardListVisitor visitor(
      RefreshTask task, AsyncToken token, LibrarySnapshot librarySnapshot) {
    return visitor(token, null, librarySnapshot);
  }
}
