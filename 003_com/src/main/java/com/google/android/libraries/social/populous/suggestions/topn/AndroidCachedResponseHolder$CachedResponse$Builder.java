/*
 * Builds a cache entry either from a ranked-targets response or as an empty placeholder.
 * fromResponse converts every target into a loader item, then derives three lookups from that same
 * item list: field key to notification targets, person id to item, and group id to item.
 * fromEmptyResponse fills every collection with an empty one and every timing value with zero.
 * Both paths write some values straight into fields by casting to the generated AutoValue
 * builders, so they only work when the concrete builders are those classes; build() is called
 * after one of them.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.core.$AutoValue_AffinityContext$Builder;
import com.google.android.libraries.social.populous.core.AffinityContext;
import com.google.android.libraries.social.populous.core.AffinityContext$Builder;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.ContactMethodField$ContactMethodType;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.dependencies.rpc.ListRankedTargetsResponse;
import com.google.android.libraries.social.populous.dependencies.rpc.ListRankedTargetsResponse$AffinityContext;
import com.google.android.libraries.social.populous.suggestions.core.AndroidPhoneNumbers;
import com.google.android.libraries.social.populous.suggestions.core.LoaderField;
import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem;
import com.google.android.libraries.social.populous.suggestions.core.RankingScoringParam;
import com.google.android.libraries.social.populous.suggestions.core.ResultType;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Maps;

import googledata.experiments.mobile.populous_android.features.TopnFeature;

import java.util.Locale;
import java.util.Map;

public abstract class AndroidCachedResponseHolder$CachedResponse$Builder {

  public abstract void setItems$ar$ds$af1a53d0_0(ImmutableList<PeopleApiLoaderItem> items);

  public abstract AndroidCachedResponseHolder$CachedResponse$Builder setEmptyResponse(
      boolean isEmptyResponse);

  public abstract void setAffinityContext$ar$ds(AffinityContext affinityContext);

  public abstract void setScoringParams$ar$ds(ImmutableList<RankingScoringParam> scoringParams);

  public abstract void setFieldInAppNotificationTargetMap$ar$ds(
      ImmutableSetMultimap<String, InAppNotificationTarget> fieldTargets);

  public abstract void setPersonMap$ar$ds(ImmutableMap<PersonId, PeopleApiLoaderItem> personMap);

  public abstract void setGroupMap$ar$ds(Map<String, PeopleApiLoaderItem> groupMap);

  public abstract void setCacheRefreshWindowMsec$ar$ds(long cacheRefreshWindowMsec);

  public abstract void setCacheInvalidateTimeMsec$ar$ds(long cacheInvalidateTimeMsec);

  public abstract void setContainsPartialResults$ar$ds$26d20867_0();

  public abstract void setLastUpdated$ar$ds(long lastUpdated);

  public abstract AndroidCachedResponseHolder$CachedResponse build();

  /**
   * Reads the targets, the affinity context and the client config's cache timings into this
   * builder, and marks the result as not empty.
   */
  public final AndroidCachedResponseHolder$CachedResponse$Builder fromResponse(
      ListRankedTargetsResponse response,
      ClientConfigInternal clientConfig,
      Locale clientLocale) {
    // One phone-number helper built from the client locale is shared by every target conversion in
    // the lambda below.
    AndroidPhoneNumbers phoneNumbers = new AndroidPhoneNumbers(clientLocale);

    ImmutableList<PeopleApiLoaderItem> items =
        FluentIterable.from(response.targets_)
            .transform(
                new AndroidCachedResponseHolder$CachedResponse$Builder$$ExternalSyntheticLambda0(
                    clientConfig, phoneNumbers))
            .toList();

    // A response without an affinity context falls back to the default instance, so the scoring
    // params and version below are read from defaults instead of dereferencing null.
    ListRankedTargetsResponse$AffinityContext affinityContext =
        response.affinityContext_ == null
            ? ListRankedTargetsResponse$AffinityContext.DEFAULT_INSTANCE
            : response.affinityContext_;

    ImmutableList<RankingScoringParam> scoringParams =
        FluentIterable.from(affinityContext.deviceScoringParams_)
            .transform(
                AndroidCachedResponseHolder$CachedResponse$Builder$$ExternalSyntheticLambda1.INSTANCE)
            .toList();

    // setEmptyResponse is the one setter that returns the builder; the rest return void, so every
    // later call goes through this reference.
    final AndroidCachedResponseHolder$CachedResponse$Builder builder =
        setEmptyResponse(/* isEmptyResponse= */ false);
    // Only the affinity version is copied from the response context, written directly into the
    // generated builder's field.
    AffinityContext$Builder affinityContextBuilder = AffinityContext.builder();
    (($AutoValue_AffinityContext$Builder) affinityContextBuilder).affinityVersion =
        affinityContext.affinityVersion_;
    builder.setAffinityContext$ar$ds(affinityContextBuilder.build());
    builder.setScoringParams$ar$ds(scoringParams);
    builder.setItems$ar$ds$af1a53d0_0(items);
    // The three lookups are built from the same item list, so they point at the same item
    // instances as getItems.
    builder.setFieldInAppNotificationTargetMap$ar$ds(toFieldsInAppNotificationTargetMap(items));
    builder.setPersonMap$ar$ds(toPersonMap(items));
    builder.setGroupMap$ar$ds(toGroupMap(items));

    builder.setCacheRefreshWindowMsec$ar$ds(clientConfig.cacheRefreshWindowMs);
    builder.setCacheInvalidateTimeMsec$ar$ds(clientConfig.cacheInvalidateTimeMs);
    builder.setContainsPartialResults$ar$ds$26d20867_0();

    return builder;
  }

  /**
   * Produces an empty entry: the request type value 2 and the given status are written through the
   * cast, and every collection, timestamp and cache window is empty or zero.
   */
  public final AndroidCachedResponseHolder$CachedResponse$Builder fromEmptyResponse$ar$edu(
      int dataSourceResponseStatus) {
    AndroidCachedResponseHolder$CachedResponse$Builder builder =
        setEmptyResponse(/* isEmptyResponse= */ true);
    // This cast requires the receiver to be the generated AutoValue builder; any other subclass
    // throws ClassCastException here.
    AutoValue_AndroidCachedResponseHolder_CachedResponse$Builder autoValueBuilder =
        (AutoValue_AndroidCachedResponseHolder_CachedResponse$Builder) builder;
    // Request type of an empty response.
    autoValueBuilder.requestType$ar$edu = 2;
    builder.setAffinityContext$ar$ds(AffinityContext.DEFAULT_AFFINITY_CONTEXT);
    builder.setScoringParams$ar$ds(ImmutableList.of());
    builder.setItems$ar$ds$af1a53d0_0(ImmutableList.of());
    autoValueBuilder.dataSourceResponseStatus$ar$edu = dataSourceResponseStatus;
    builder.setFieldInAppNotificationTargetMap$ar$ds(ImmutableSetMultimap.of());
    builder.setPersonMap$ar$ds(ImmutableMap.of());
    builder.setGroupMap$ar$ds(ImmutableMap.of());
    builder.setLastUpdated$ar$ds(0);
    builder.setCacheRefreshWindowMsec$ar$ds(0);
    builder.setCacheInvalidateTimeMsec$ar$ds(0);
    return builder;
  }

  /**
   * Indexes each target of a person-like item under several keys: a phone key when the condition
   * below holds, the key of each originating field, and the target's own key. Because it is a set
   * multimap, a repeated key and target pair is stored once; for example, an originating field
   * whose key equals target.getKey() adds no second entry. Items that are not person-like add
   * nothing.
   */
  private ImmutableSetMultimap<String, InAppNotificationTarget> toFieldsInAppNotificationTargetMap(
      ImmutableList<PeopleApiLoaderItem> items) {
    ImmutableSetMultimap.Builder<String, InAppNotificationTarget> fieldInAppTargetMap =
        new ImmutableSetMultimap.Builder<>();

    for (PeopleApiLoaderItem item : items) {
      if (ResultType.isPersonLike$ar$edu(item.getResultType$ar$edu())) {
        for (InAppNotificationTarget target : item.getInAppNotificationTargets()) {
          // The phone key is built from the PHONE_NUMBER field type and the target value's string
          // form, so a lookup by phone number finds targets whose type is IN_APP_PHONE or whose
          // target type value is 2.
          if (target.getType() == ContactMethodField$ContactMethodType.IN_APP_PHONE
              || target.getTargetType$ar$edu() == 2) {
            // Also add a phone mapping for phones.
            fieldInAppTargetMap.put(
                ContactMethodField.createKey(
                    InternalFieldType.PHONE_NUMBER, target.getValue().toString()),
                target);
          }

          for (ContactMethodField fieldInfo : target.getOriginatingFields()) {
            fieldInAppTargetMap.put(fieldInfo.getKey(), target);
          }

          // Back-up mapping if the target doesn't have contact method field info.
          fieldInAppTargetMap.put(target.getKey(), target);
        }
      }
    }
    return fieldInAppTargetMap.build();
  }

  /**
   * Maps each loader field's person id to its item, covering only person-like items. In the
   * branches that check containsKey, the first item wins: if items A and B both carry id p, p maps
   * to A. In the profile-id branch, put overwrites, so a later qualifying item replaces an earlier
   * one.
   */
  private ImmutableMap<PersonId, PeopleApiLoaderItem> toPersonMap(
      ImmutableList<PeopleApiLoaderItem> items) {
    Map<PersonId, PeopleApiLoaderItem> personMap = Maps.newHashMap();

    for (PeopleApiLoaderItem item : items) {
      // Map all the person ids by every LoaderField.
      if (ResultType.isPersonLike$ar$edu(item.getResultType$ar$edu())) {
        // The feature flag is read once per item, so the branch taken may differ between items if
        // the flag changes during the loop.
        if (TopnFeature.INSTANCE.get().usePrimaryProfileEmailLookup()) {
          if (item.getProfileIds().isEmpty()) {
            // Still create a personId map for items which do not contain profile IDs.
            for (LoaderField loaderField : item.getLoaderFields()) {
              final PersonId personId = loaderField.getPersonId();
              if (!personMap.containsKey(personId)) {
                personMap.put(personId, item);
              }
            }
          } else {
            // A field that fails the test below is not mapped at all, so an item with profile ids
            // can be missing from the map entirely.
            for (LoaderField loaderField : item.getLoaderFields()) {
              final PersonId personId = loaderField.getPersonId();
              // Only map fields from a primary profile container or with a profile edge key.
              if ((loaderField.getMetadata().containerType$ar$edu == 2
                      && loaderField.getMetadata().isPrimary)
                  || loaderField.getMetadata().edgeKeyInfos.stream()
                      .anyMatch(k -> k.getContainerType$ar$edu() == 2)) {
                personMap.put(personId, item);
              }
            }
          }
        } else {
          for (LoaderField loaderField : item.getLoaderFields()) {
            final PersonId personId = loaderField.getPersonId();
            if (!personMap.containsKey(personId)) {
              personMap.put(personId, item);
            }
          }
        }
      }
    }
    // The copy keeps the HashMap's iteration order, not the order of the items.
    return ImmutableMap.copyOf(personMap);
  }

  /**
   * Items with result type value 3 and a non-empty People API id are keyed by that id; the first
   * item for each id is kept and later duplicates are ignored.
   */
  private ImmutableMap<String, PeopleApiLoaderItem> toGroupMap(
      ImmutableList<PeopleApiLoaderItem> items) {
    Map<String, PeopleApiLoaderItem> groupMap = Maps.newHashMap();

    for (PeopleApiLoaderItem item : items) {
      // Map each group item by its People API id.
      if (item.getResultType$ar$edu() == 3 && !Strings.isNullOrEmpty(item.getPeopleApiId())) {
        String groupId = item.getPeopleApiId();
        if (!groupMap.containsKey(groupId)) {
          groupMap.put(groupId, item);
        }
      }
    }
    return ImmutableMap.copyOf(groupMap);
  }
}
