/*
 * Builds a list holding at most one card, for the edition a post came from, and keeps that card's
 * subscribed flag current. The constructor marks the list dirty and starts auto refresh. The
 * refresh task runs on the network API queue, reads a library snapshot when it is created, and
 * turns the edition summary into the single card. While this list is registered for invalidation,
 * any change in the combined subscriptions list invalidates it, so a later refresh builds a new
 * task with a new snapshot.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;

import com.google.android.apps.newsstanddev.R;
import com.google.android.libraries.bind.card.CardGroupBuilder;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.newsstand.analytics.trackable.AnalyticsEventProvider;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionSeenEvent;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.newsstand.card.viewgroup.BindingCardViewGroup;
import com.google.apps.dots.android.newsstand.data.AsyncTokenRefreshTask;
import com.google.apps.dots.android.modules.util.urievents.EventDataList;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.edition.LibrarySnapshot;
import com.google.apps.dots.android.newsstand.home.library.news.CombinedSubscriptionsList;
import java.util.Collections;
import java.util.List;
import com.google.apps.dots.proto.DotsShared$PostSummary;

/**
 * Data source that links a post to its source edition.
 */
public class EditionSourceList extends EventDataList {

  /**
   * Card key for whether the library snapshot shows the edition as subscribed; it is also the only
   * equality field.
   */
  public final static int DK_IS_SUBSCRIBED = R.id.EditionSourceList_isSubscribed;

  /**
   * Used both as the list's equality fields and as the card's view equality fields, so those
   * comparisons look at the subscribed flag alone.
   */
  private final static int[] EQUALITY_FIELDS = new int[]{DK_IS_SUBSCRIBED};

  private final Context appContext;
  private final CollectionEdition edition;
  private final EditionSummary editionSummary;
  private final DotsShared$PostSummary postSummary;
  private final boolean useDarkTheme;
  private final CombinedSubscriptionsList combinedSubscriptionsList;
  private final DataObserver subscriptionsObserver;

  public EditionSourceList(Context context, CollectionEdition edition, EditionSummary editionSummary,
                           DotsShared$PostSummary postSummary, boolean useDarkTheme) {
    super(CardGroupBuilder.DK_CARD_ID);

    // Keeps the application context rather than the one passed in, so this list does not keep an
    // Activity reachable.
    appContext = context.getApplicationContext();
    this.edition = edition;
    this.editionSummary = editionSummary;
    this.postSummary = postSummary;
    this.useDarkTheme = useDarkTheme;
    combinedSubscriptionsList = DataSources.combinedSubscriptionsDataList();
    // Turns every change in the subscriptions list into an invalidation of this list.
    subscriptionsObserver = new DataObserver() {
      @Override
      public void onDataChanged(DataChange observable) {
        invalidateData();
      }
    };
    // Marking the list dirty before auto refresh starts makes the first load happen without an
    // explicit request.
    setDirty(true);
    startAutoRefresh();
  }

  @Override
  protected void onRegisterForInvalidation() {
    super.onRegisterForInvalidation();
    // The observer is attached only while this list is itself registered, so its lifetime follows
    // this list's registration.
    combinedSubscriptionsList.registerDataObserver(subscriptionsObserver);
  }

  @Override
  protected void onUnregisterForInvalidation() {
    super.onUnregisterForInvalidation();
    combinedSubscriptionsList.unregisterDataObserver(subscriptionsObserver);
    // Marks the list dirty so that subscription changes missed while unregistered are reloaded on
    // the next registration.
    setDirty(true);
  }

  @Override
  protected int[] equalityFields() {
    return EQUALITY_FIELDS;
  }

  @Override
  protected RefreshTask makeRefreshTask() {
    return new ArticleSubscriptionListRefreshTask();
  }

  protected class ArticleSubscriptionListRefreshTask extends AsyncTokenRefreshTask {

    private LibrarySnapshot librarySnapshot;

    public ArticleSubscriptionListRefreshTask() {
      super(EditionSourceList.this, Queues.networkApi());
      // The snapshot is read once per task, and makeRefreshTask creates a new task for each
      // refresh, so each refresh sees the subscriptions as they were when it started.
      librarySnapshot = NSDepend.subscriptionUtil().getLibrarySnapshot();
    }

    @Override
    protected List<Data> getFreshData() throws DataException {
      // With no edition summary this returns null rather than an empty list; otherwise it returns
      // exactly one card.
      return (editionSummary != null)
          ? Collections.singletonList(makeEditionCard(editionSummary, postSummary, useDarkTheme))
          : null;
    }

    /**
     * Makes card data of the appropriate layout for a source's edition.
     */
    private Data makeEditionCard(
        EditionSummary editionSummary, final DotsShared$PostSummary postSummary, final boolean useDarkTheme) {
      Data editionCard = new Data();
      String appFamilyId = editionSummary.appFamilySummary.appFamilyId;
      // The app family id is the card's primary key.
      editionCard.put(primaryKey, appFamilyId);

      final int layoutResId = edition.getArticleTailHelper().getSourceListItemLayoutResId();
      editionCard.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
      // Subscribed and purchased are looked up for the collection edition held by the list, not
      // for the edition summary.
      final boolean isSubscribed = librarySnapshot.isSubscribed(edition);
      final boolean isPurchased = librarySnapshot.isPurchased(edition);
      editionCard.put(DK_IS_SUBSCRIBED, isSubscribed);
      edition.getArticleTailHelper().fillInSourceListItemData(appContext, editionSummary,
          isSubscribed, isPurchased, asyncToken().account, false, useDarkTheme, layoutResId,
          getAnalyticsScreenName(postSummary), editionCard);

      // Each call to get builds a new EditionSeenEvent with the same screen name, edition and
      // layout.
      editionCard.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, new AnalyticsEventProvider() {
        @Override
        public AnalyticsBase get() {
          return new EditionSeenEvent(getAnalyticsScreenName(postSummary), edition, layoutResId);
        }
      });

      return editionCard;
    }

    private String getAnalyticsScreenName(DotsShared$PostSummary postSummary) {
      // For example, app name "Daily" and title "Rain" give "[Related] Daily - Rain". With no post
      // summary the result is null.
      return (postSummary != null)
          ? String.format("%s %s - %s", "[Related]", postSummary.getAppName(),
          postSummary.getTitle())
          : null;
    }
  }
}
