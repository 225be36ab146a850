/*
 * Filters a card list by inserting one card from each eligible provider, in provider order, at a
 * position each provider chooses. The constructor registers preference keys with the base filter:
 * the dismissed-card ids key plus each eligibility provider's invalidating keys. While the list is
 * registered for invalidation, and if any provider has an eligibility check, an observer on the
 * combined subscriptions list invalidates the filter on library changes. On each refresh,
 * onPreFilter takes a library snapshot that transform passes to every eligibility check, and
 * onNewDataList supplies the primary key that gives each inserted card its id.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.Queue;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.datasource.filter.PreferenceTrackingFilter;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.home.library.news.CombinedSubscriptionsList;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Inserts the cards of the eligible warm welcome providers into a data list.
 */
public final class WarmWelcomeFilter extends PreferenceTrackingFilter {

  /**
   * Collects providers and a queue; build() hands them to the constructor, which copies the list,
   * so later add calls do not change a built filter.
   */
  public static final class Builder {
    public final List<WarmWelcomeProvider> providers = new ArrayList<WarmWelcomeProvider>();
    public boolean invalidateOnConnectivityChanges;
    /** The queue the filter runs on; without one, the bind queue the other card filters use. */
    private Queue queue = Queues.BIND_IMMEDIATE;

    public Builder add(WarmWelcomeProvider provider) {
      providers.add(provider);
      return this;
    }

    public Builder setQueue(Queue queue) {
      this.queue = queue;
      return this;
    }

    public WarmWelcomeFilter build() {
      return new WarmWelcomeFilter(providers, queue);
    }
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * librarySnapshot is refreshed by onPreFilter before each transform; primaryKey comes from the
   * latest onNewDataList.
   */
  private final List<WarmWelcomeProvider> providers;
  private LibrarySnapshot librarySnapshot;
  private int primaryKey;

  /**
   * True when at least one provider has an eligibility provider; it decides whether library
   * changes are observed.
   */
  private final boolean invalidateOnLibraryChanges;
  private CombinedSubscriptionsList subscriptionsList;
  private DataObserver subscriptionsObserver;

  public WarmWelcomeFilter(List<WarmWelcomeProvider> providers, Queue backgroundQueue) {
    super(backgroundQueue, 0);
    this.providers = ImmutableList.copyOf(providers);
    addPreferenceKey(NSDepend.prefs().forCurrentAccount().getAccountPrefixedKey("actionInfoDismissedCardIds"));
    boolean invalidate = false;
    for (WarmWelcomeProvider provider : providers) {
      WarmWelcomeProvider.EligibilityProvider eligibilityProvider = provider.eligibilityProvider;
      String[] preferenceKeys = eligibilityProvider == null ? null : eligibilityProvider
          .invalidatingPreferenceKeys();
      // A null key array counts as no keys; the copy leaves the provider's array untouched.
      String[] keys = preferenceKeys == null ? new String[0] : Arrays.copyOf(preferenceKeys, preferenceKeys.length);
      for (String key : keys) {
        addPreferenceKey(key);
      }
      invalidate |= provider.eligibilityProvider != null;
    }
    this.invalidateOnLibraryChanges = invalidate;
  }

  @Override
  public void onDataListRegisteredForInvalidation() {
    super.onDataListRegisteredForInvalidation();
    if (invalidateOnLibraryChanges) {
      // Registration calls must alternate: a second register without an unregister fails this
      // check, as does an unregister with no observer.
      Preconditions.checkState(subscriptionsObserver == null);
      subscriptionsList = NSDepend.dataSources(NSDepend.prefs().getAccount())
          .combinedSubscriptionsList();
      subscriptionsObserver = new DataObserver() {
        @Override
        public void onDataChanged(DataChange dataChange) {
          // Any change to the combined subscriptions list re-runs the filter, so eligibility is
          // checked again against a new snapshot.
          WarmWelcomeFilter.this.invalidate();
        }
      };
      subscriptionsList.registerDataObserver(subscriptionsObserver);
    }
  }

  @Override
  public void onDataListUnregisteredForInvalidation() {
    super.onDataListUnregisteredForInvalidation();
    if (invalidateOnLibraryChanges) {
      Preconditions.checkState(subscriptionsObserver != null);
      subscriptionsList.unregisterDataObserver(subscriptionsObserver);
      // Both fields are cleared so the next registration passes its state check and fetches the
      // list for the account current at that time.
      subscriptionsList = null;
      subscriptionsObserver = null;
    }
  }

  @Override
  public void onNewDataList(DataList list) {
    super.onNewDataList(list);
    this.primaryKey = list.primaryKey;
  }

  @Override
  public void onPreFilter(RefreshTask task) {
    librarySnapshot = NSDepend.subscriptionUtil().getLibrarySnapshot();
  }

  @Override
  public List<Data> transform(List<Data> list, RefreshTask task) {
    list.isEmpty();

    // Loop over all providers and try to add their cards.
    for (int i = 0; i < providers.size(); i++) {
      WarmWelcomeProvider provider = providers.get(i);
      WarmWelcomeProvider.EligibilityProvider eligibilityProvider = provider.eligibilityProvider;
      // Providers judged ineligible from the snapshot, and those whose card was dismissed, insert
      // nothing.
      if (eligibilityProvider != null && !eligibilityProvider.isEligible(librarySnapshot)) {
        continue;
      }
      // A card dismissed under its provider's preference key is offered no more.
      if (provider.getPreferenceKey() != null
          && NSDepend.prefs().getActionInfoCardHasBeenDismissed(provider.getPreferenceKey())) {
        continue;
      }
      Data card = provider.cardProvider.get();
      if (card != null) {
        // The primary key below is written to the result of copy(), not to the Data the provider
        // returned; a null card skips this provider.
        card = card.copy();
      }
      if (card == null) {
        continue;
      }
      // Ids take the form warmWelcome_ plus the provider name, e.g. name "intro" gives
      // warmWelcome_intro, so two providers with the same name give equal ids.
      card.putInternal(primaryKey, "warmWelcome_".concat(provider.name));

      // Position 1 appends the card, position 2 puts it after a number of unclustered cards.
      int position;
      if (provider.getCardListPosition().intValue() == 1) {
        position = list.size();
      } else if (provider.getCardListPosition().intValue() == 2) {
        // Example: with the resource value 3 and items unclustered, clustered, unclustered,
        // unclustered, the third unclustered item is at index 3, so the card goes at 4; null and
        // clustered items are not counted.
        int integer = NSDepend.resources().getInteger(R.integer.warm_welcome_position_after_unclustered);
        int unclusteredCards = 0;
        int index = 0;
        position = 0;
        for (; index < list.size(); index++) {
          Data item = list.get(index);
          if (item == null
              || item.getAsBoolean(CardArticleItem.DK_IS_IN_CLUSTER, false)) {
            continue;
          }

          unclusteredCards++;
          if (unclusteredCards == integer) {
            position = index + 1;
            break;
          }
        }

        // Insert at the end if there aren't enough unclustered cards in this list.
        if (index == list.size()) {
          position = list.size();
        }
      } else {
        // Insert at the beginning by default.
        position = 0;
      }
      // Each insertion shifts later items, so positions computed for later providers count the
      // cards inserted by earlier ones.
      list.add(position, card);
    }
    return list;
  }
}
