/*
 * Injects related-post cards into a feed directly after the article the user just came back from.
 * onPreFilter reads the extras of the last activity result. If the article was eligible and viewed
 * for at least the minimum time, it fetches the cached related-posts list for that web article and
 * keeps it in onbackList, with an observer that invalidates the filter on any change. transform
 * then finds the seed article's card by id, gives each unfrozen related card a unique key and the
 * saved referrer, and splices the cards in after the seed.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.analytics.a2.A2Referrer;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.card.actions.CardActionMenuView;
import com.google.apps.dots.android.modules.collection.layout.CollectionListLayoutGrid;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.android.modules.onback.OnbackEligibility;
import com.google.apps.dots.android.modules.onback.RelatedPostsEdition;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration$Builder;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.datasource.OnbackList;
import com.google.common.base.Objects;
import com.google.common.collect.Iterables;

import j$.time.Duration;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

public abstract class OnbackFilter extends InvalidatingFilter {

  private static final Logd logd = Logd.get(OnbackFilter.class);

  private final Context context;
  private final AsyncToken token;
  private final Edition readingEdition;
  /**
   * Referrer from the latest eligible extras, stamped onto carousel items in transform; it is
   * updated even when the seed article is unchanged.
   */
  private A2Referrer referrer;
  /**
   * Related-posts list currently being spliced in, or null. Whenever it is non-null,
   * seedPostIdentifier is non-null too, because the list is only assigned right after the seed is
   * recorded.
   */
  private DataList onbackList;

  /**
   * Article the onback list belongs to; it survives clearOnbackList, so the same article arriving
   * again is ignored.
   */
  private ArticleIdentifier seedPostIdentifier;

  /**
   * Registered on onbackList so that any change there reruns this filter.
   */
  private final DataObserver invalidatingObserver = new DataObserver() {
    @Override
    public void onDataChanged(DataChange change) {
      invalidate();
    }
  };

  /** Extras returned with the result of the last launched activity, or null. */
  protected abstract Bundle getOnActivityResultExtras();

  /**
   * Fields the adapter compares for view equality on rewritten onback carousel cards: only the
   * carousel list.
   */
  public static final int[] EQUALITY_FIELDS = new int[] {CardCarousel.DK_CAROUSEL_LIST.key};

  public OnbackFilter(Context context, AsyncToken token, Edition readingEdition) {
    super(Queues.BIND_IMMEDIATE, 0);
    this.context = context;
    this.token = token;
    this.readingEdition = readingEdition;
  }

  /**
   * Must run on the main thread. The observer is unregistered before the list is dropped so the
   * old list can no longer invalidate this filter.
   */
  public final void clearOnbackList() {
    AsyncUtil.checkMainThread();
    if (onbackList != null) {
      onbackList.unregisterDataObserver(invalidatingObserver);
    }
    onbackList = null;
  }

  /**
   * Returns the onback list for a web article once it has refreshed, or null.
   */
  private static DataList getAppropriateSourceList(Edition readingEdition, AsyncToken token,
      ArticleIdentifier postIdentifier) {
    com.google.apps.dots.android.modules.async.AsyncUtil.checkMainThread();
    Account account = token.account;
    DataList sourceList = null;
    // Only web articles get an onback list; any other identifier type yields null.
    if (postIdentifier instanceof WebArticleIdentifier) {
      String identifierString = postIdentifier.getIdentifierString();
      WebArticleIdentifier webIdentifier = (WebArticleIdentifier) postIdentifier;
      RelatedPostsEdition relatedPostsEdition = OnbackList.makeRelatedPostEdition(readingEdition,
          identifierString, webIdentifier.postTitle, webIdentifier.publisher);
      DataSourcesCacheImpl cache = NSInject.get(account, DataSourcesCacheImpl.class);
      DataList relatedList = cache.onbackList(relatedPostsEdition, Optional.of(postIdentifier));
      // A list that has not refreshed yet yields null, so onPreFilter leaves the seed unset and
      // can retry on a later pass.
      if (relatedList.hasRefreshedOnce()) {
        sourceList = relatedList;
      }
    }
    return sourceList;
  }

  @Override
  public final void onPreFilter(RefreshTask task) {
    Bundle onbackExtras = getOnActivityResultExtras();
    if (onbackExtras == null
        || !onbackExtras.getBoolean("OnbackIntentKeys_upcoming_eligibleForOnback")) {
      // Not coming from an onback-eligible article view.
      return;
    }
    Duration viewTime =
        (Duration) onbackExtras.getSerializable("OnbackIntentKeys_upcoming_viewTime");
    // A missing view time counts as too short; a time exactly equal to the minimum passes.
    if (viewTime == null
        || viewTime.compareTo(OnbackEligibility.MINIMUM_VIEW_TIME_FOR_ONBACK) < 0) {
      // Didn't spend enough time in the article (i.e. didn't really view it).
      return;
    }

    // Set before the duplicate check, so the referrer follows the latest extras even for the same
    // seed.
    referrer = A2Referrer.from(onbackExtras);
    ArticleIdentifier postIdentifier =
        (ArticleIdentifier) onbackExtras.get("OnbackIntentKeys_upcoming_postIdentifier");
    // Objects.equal treats two nulls as equal, so with no seed yet and no post identifier in the
    // extras this also returns.
    if (Objects.equal(postIdentifier, seedPostIdentifier)) {
      // This seed article has already been handled.
      return;
    }

    if (postIdentifier != null) {
      DataList datasourceList = getAppropriateSourceList(readingEdition, token, postIdentifier);
      if (datasourceList == null) {
        return;
      }

      // The seed is recorded only once a refreshed list is available.
      seedPostIdentifier = postIdentifier;

      // Hook up the new onback list.
      clearOnbackList();
      onbackList = datasourceList;
      onbackList.registerDataObserver(invalidatingObserver);

    } else {
      // No seed post; drop the current onback list.
      clearOnbackList();
    }

    Edition postEdition = (Edition) onbackExtras.get("OnbackIntentKeys_upcoming_post_edition");
    String publisherName =
        (String) onbackExtras.get("OnbackIntentKeys_upcoming_publisher_name");
  }

  @Override
  public final List transform(List list, RefreshTask task) {
    AsyncUtil.checkMainThread();
    if (onbackList == null) {
      return list;
    }

    List<Data> onbackSnapshot = onbackList.getSnapshot().cloneList();

    int seedIndex = -1;
    // Takes the first card whose article id equals the seed's identifier string. If the seed is
    // not in the list, seedIndex stays -1 and nothing is injected.
    for (int i = 0; i < list.size(); i++) {
      Data dataToBeFiltered = (Data) list.get(i);
      if (seedPostIdentifier
          .getIdentifierString()
          .equals(dataToBeFiltered.getAsString(ArticleFragmentKeys.DK_ARTICLE_ID))) {
        seedIndex = i;
        break;
      }
    }

    if (seedIndex >= 0 && !onbackSnapshot.isEmpty()) {
      int i = 0;
      for (Data d : onbackSnapshot) {
        if (!d.frozen) { // Only modify data that isn't frozen.
          // Give each item a unique primary key so that duplicate posts in the list don't
          // collide.
          String elementKey =
              String.format("onback_%s_%d", seedPostIdentifier.toString(), i++);
          // Uses the primary key of the superclass's invalidationDataList, so these keys identify
          // rows in the filtered list.
          d.putInternal(invalidationDataList.primaryKey, elementKey);

          if (referrer != null) {
            Data$Key carouselListKey = CardCarousel.DK_CAROUSEL_LIST;
            if (d.containsKey(carouselListKey)) {
              // Each carousel item is copied and given the referrer, and copies without a
              // rendering type are dropped. For example, a carousel of 4 items where one lacks it
              // keeps 3.
              List<Data> carouselItems = (List) d.get(carouselListKey);
              List<Data> itemsWithFixedReferrers = new ArrayList<>();
              for (Data carouselItemData : carouselItems) {
                Data itemWithFixedReferrer = new Data(carouselItemData);
                itemWithFixedReferrer.put(A2TaggingUtil.DK_A2_REFERRER, referrer);
                if (itemWithFixedReferrer.containsKey(ArticleFragmentKeys.DK_RENDERING_TYPE)) {
                  itemsWithFixedReferrers.add(itemWithFixedReferrer);
                }
              }
              d.put(carouselListKey, itemsWithFixedReferrers);
              d.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
              // Remove the card's action menu.
              d.remove(CardActionMenuView.DK_ACTIONS);
            }
          }
        }
      }

      // When injecting into the middle of the list, add a bottom decoration onto the last
      // onback card.
      if (seedIndex < list.size() - 1
          && !CollectionListLayoutGrid.cardIsDivider((Data) list.get(seedIndex + 1))) {
        Resources res = context.getResources();

        if (!onbackSnapshot.isEmpty()) {
          Data lastOnbackData = Iterables.getLast(onbackSnapshot);

          // Bottom decoration to space the next card.
          DividerDecoration$Builder bottomDecorationBuilder =
              DividerDecoration.defaultDivider(context, Gravity.BOTTOM);
          bottomDecorationBuilder.bottomMarginPx =
              res.getDimensionPixelOffset(R.dimen.card_carousel_padding_bottom);
          BoundItemDecoration.append(lastOnbackData, bottomDecorationBuilder.build());
        }
      }

      // Onback cards go directly after the seed card, shifting later cards down.
      list.addAll(seedIndex + 1, onbackSnapshot);
    }

    return list;
  }
}
