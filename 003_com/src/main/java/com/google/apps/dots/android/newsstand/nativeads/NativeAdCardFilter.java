/*
 * Rewrites a bound list of cards so that each row carrying a collection ad is replaced by a loaded
 * ad card, or dropped while no ad is ready. transform walks the list once and picks a loader path
 * from the ad config's type code. It asks the injected DfpAdLoader or DfpAdmobLoader for ready ad
 * data, adds banner or button drawables, and strips the placeholder keys. When a loader reports a
 * change, the two change listeners post invalidate to the main thread, so transform runs again.
 * Loader listeners are attached and detached in step with the bound DataList's invalidation
 * registration, which onNewDataList wires up.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataNames.Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataListNames.DataListListener;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.ecosystem.ads.nativeads.DfpAdLoader;
import com.google.apps.dots.android.modules.ecosystem.ads.nativeads.DfpNativeAdCard;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$NativeDfpAdCreative;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsConstants$AdType;
import com.google.apps.dots.proto.DotsConstants$NativeDfpAdCreative;
import com.google.apps.dots.proto.DotsShared$AdConfig;
import com.google.apps.dots.proto.DotsShared$AdConfig$DisplayParameters;
import com.google.apps.dots.proto.DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle;
import com.google.apps.dots.proto.DotsShared$AdConfig$DisplayParameters$NativeCollectionAd;
import com.google.apps.dots.proto.DotsShared$AdFormatConfig;
import com.google.apps.dots.proto.DotsShared$AdFormatConfig$NativeAdFormatConfig;
import com.google.apps.dots.proto.DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType;
import com.google.apps.dots.proto.DotsShared$CollectionAd;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.protobuf.Internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.Internal$IntListAdapter;
/** A filter that inspects a DataList and loads ads as requested into the DataList. */
public final class NativeAdCardFilter extends InvalidatingFilter
    implements DataListListener {

  private static final Logd LOGD = Logd.get(NativeAdCardFilter.class);

  /**
   * Keys read from a placeholder row; transform removes all three from any ad card it returns, so
   * the card never carries the collection-level objects.
   */
  public static final Key DK_COLLECTION_AD = Data.key(R.id.NativeAd_collectionAd);
  public static final Key DK_SOURCE_INFO = Data.key(R.id.NativeAd_sourceInfo);
  public static final Key DK_COLLECTION_EDITION = Data.key(R.id.NativeAd_collectionEdition);

  public static final int[] EQUALITY_FIELDS = {DK_COLLECTION_AD.key};

  /**
   * Two separate listener instances are kept, one per loader, so each can be added to and later
   * removed from its own loader by identity; both lead to onAdLoadedOrChanged.
   */
  private final DfpAdLoader.ChangeListener
      adChangeObserver = new DfpAdLoader.ChangeListener() {
        @Override
        public void onAdLoadedOrChanged() {
          NativeAdCardFilter.this.onAdLoadedOrChanged();
        }
      };

  private final DfpAdLoader.ChangeListener admobChangeObserver =
      new DfpAdLoader.ChangeListener() {
        @Override
        public void onAdLoadedOrChanged() {
          NativeAdCardFilter.this.onAdLoadedOrChanged();
        }
      };

  public NativeAdCardFilter() {
    super(Queues.BIND_IMMEDIATE, 0);
  }

  @Override
  public List<Data> transform(List<Data> list, RefreshTask refreshTask) {
    // The output is a new list in input order. Rows without DK_COLLECTION_AD pass through
    // unchanged, and an ad row survives only if its loader returned data on this pass. A dropped
    // row can reappear on a later pass after a loader change triggers invalidate.
    List<Data> updated = new ArrayList<>();
    for (Data data : list) {
      if (data.containsKey(DK_COLLECTION_AD)) {
        DotsShared$CollectionAd collectionAd = (DotsShared$CollectionAd) data.get(DK_COLLECTION_AD);
        DotsShared$SourceInfo sourceInfo = (DotsShared$SourceInfo) data.get(DK_SOURCE_INFO);
        CollectionEdition edition = (CollectionEdition) data.get(DK_COLLECTION_EDITION);
        A2Path a2Path = (A2Path) data.get(A2TaggingUtil.DK_A2_SYNC_NODE_PATH);
        // Falling back to the default instance keeps the field reads below from dereferencing
        // null.
        DotsShared$AdConfig adConfig =
            collectionAd.config_ == null ? DotsShared$AdConfig.DEFAULT_INSTANCE : collectionAd.config_;
        Data adData = null;
        // Type codes other than 2, 9, 14 and 15 match no branch, so adData stays null and such
        // rows are removed from the output.
        int adType = DotsConstants$AdType.forNumber$ar$edu$ecf05255_0(adConfig.type_);
        if (adType == 2) {
          // Native DFP ad.
          if (showNativeAdsInCollection()) {
            DfpAdLoader dfpAdLoader = NSInject.get(DfpAdLoader.class);
            // DEFAULT is used unless the first bit of the display parameters' bitField0_ is set;
            // in that case the creative comes from the native collection settings.
            ProtoEnum$NativeDfpAdCreative creative = ProtoEnum$NativeDfpAdCreative.DEFAULT;
            DotsShared$AdConfig$DisplayParameters displayParams = adConfig.displayParameters_ == null
                ? DotsShared$AdConfig$DisplayParameters.DEFAULT_INSTANCE : adConfig.displayParameters_;
            if ((displayParams.bitField0_ & 1) != 0) {
              DotsShared$AdConfig$DisplayParameters$NativeCollectionAd nativeCollectionAdParams =
                  displayParams.nativeCollectionAdParams_ == null
                      ? DotsShared$AdConfig$DisplayParameters$NativeCollectionAd.DEFAULT_INSTANCE
                      : displayParams.nativeCollectionAdParams_;
              int creativeType = DotsConstants$NativeDfpAdCreative.forNumber$ar$edu$9b466921_0(
                  nativeCollectionAdParams.creativeType_);
              // A creative type of 0 is treated as 1. If no enum constant carries the resulting
              // value, creative stays null, and null is what the loader receives.
              if (creativeType == 0) {
                creativeType = 1;
              }
              // Pick the creative matching the configured type; none if there is no match.
              creative = null;
              for (ProtoEnum$NativeDfpAdCreative candidate :
                  ProtoEnum$NativeDfpAdCreative.values()) {
                if (candidate.nativeDfpAdCreativeValue$ar$edu == creativeType) {
                  creative = candidate;
                  break;
                }
              }
            }
            // A null result means no ad is ready yet, and the row is dropped on this pass; the
            // loader later signals through adChangeObserver, which is registered in
            // registerAdObservers.
            adData = dfpAdLoader.getAdOrStartLoad(data, collectionAd.adId_,
                adConfig.googleAdunit_, adConfig.publisherAdunit_,
                adConfig.publisherShare_, adConfig.targetingParameter_,
                creative, sourceInfo, edition,
                a2Path, getNativeAdRequestType(adConfig));
            if (adData != null) {
              LOGD.i("Loaded native AD: %s", collectionAd.adId_);
              if (adConfig != null) {
                int type = DotsConstants$AdType.forNumber$ar$edu$ecf05255_0(adConfig.type_);
                if (type != 0 && type == 2) {
                  if ((displayParams.bitField0_ & 1) != 0) {
                    DotsShared$AdConfig$DisplayParameters$NativeCollectionAd nativeCollectionAdParams =
                        displayParams.nativeCollectionAdParams_ == null
                            ? DotsShared$AdConfig$DisplayParameters$NativeCollectionAd.DEFAULT_INSTANCE
                            : displayParams.nativeCollectionAdParams_;
                    boolean showSponsoredBanner = nativeCollectionAdParams.showSponsoredBanner_;
                    String sponsoredBannerColor =
                        nativeCollectionAdParams.sponsoredBannerColorHexCode_;
                    // The banner is turned on only when the config asks for it, a color string is
                    // present and the loaded ad has banner text. Color.parseColor throws
                    // IllegalArgumentException for a string it cannot parse, and that exception
                    // would leave transform.
                    if (showSponsoredBanner
                        && !sponsoredBannerColor.isEmpty()
                        && adData.containsKey(DfpNativeAdCard.DK_SPONSORED_BANNER_TEXT)) {
                      adData.put(DfpNativeAdCard.DK_SHOW_SPONSORED_BANNER, true);
                      int sponsoredBannerColorInt =
                          Color.parseColor(sponsoredBannerColor);
                      adData.put(DfpNativeAdCard.DK_SPONSORED_BANNER_BACKGROUND_COLOR_DRAWABLE,
                          new ColorDrawable(sponsoredBannerColorInt));
                    }
                  }
                }
              }
            }
          }
        } else if (adType == 9) {
          // AdMob ads are only shown on phones that are not in landscape.
          boolean isPhone = !AndroidUtil.getDeviceCategory(NSDepend.appContext()).isTablet();
          int orientation = AndroidUtil.getOrientation$ar$edu(NSDepend.appContext());
          // Unlike showNativeAdsInCollection, this path ignores the allow_beamer_cards_on_tablets
          // resource: tablets never get these ads, and phones need an orientation code other than
          // 2.
          if (isPhone && orientation != 2) {
            DfpAdmobLoader dfpAdmobLoader = NSInject.get(DfpAdmobLoader.class);
            adData = dfpAdmobLoader.getAdOrStartLoad(data, collectionAd.adId_,
                adConfig.googleAdunit_, adConfig.publisherAdunit_,
                adConfig.publisherShare_, adConfig.targetingParameter_,
                edition);
            if (adData != null) {
              LOGD.i("FOUND AD: %s", collectionAd.adId_);
            }
          }
        } else if (adType == 14) {
          // Sponsored article.
          if (showNativeAdsInCollection()) {
            DfpAdLoader dfpAdLoader = NSInject.get(DfpAdLoader.class);
            // Two presence bits must be set, 2 on the collection ad and 0x40 on the config, and
            // then bit 8 on the display parameters. If any check fails, adData stays null and the
            // row is dropped.
            if ((collectionAd.bitField0_ & 2) != 0 && (adConfig.bitField0_ & 0x40) != 0) {
              DotsShared$AdConfig$DisplayParameters displayParams = adConfig.displayParameters_ == null
                  ? DotsShared$AdConfig$DisplayParameters.DEFAULT_INSTANCE : adConfig.displayParameters_;
              if ((displayParams.bitField0_ & 8) != 0) {
                DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle sponsoredParams =
                    displayParams.collectionSponsoredArticleParams_ == null
                        ? DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle.DEFAULT_INSTANCE
                        : displayParams.collectionSponsoredArticleParams_;
                adData = dfpAdLoader.getAdOrStartLoad(data, collectionAd.adId_,
                    adConfig.googleAdunit_, adConfig.publisherAdunit_,
                    adConfig.publisherShare_, adConfig.targetingParameter_,
                    sponsoredParams,
                    sourceInfo, edition, a2Path, getNativeAdRequestType(adConfig));
                if (adData != null) {
                  LOGD.i("Loaded sponsored article: %s", collectionAd.adId_);

                  // Add c2aBackgroundColor to the card if necessary.
                  if (sponsoredParams != null && (sponsoredParams.bitField0_ & 2) != 0) {
                    GradientDrawable c2aDefaultBackground =
                        new GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT, new int[] {
                                Color.parseColor(sponsoredParams.callToActionButtonBgColorHexCode_),
                                Color.parseColor(sponsoredParams.callToActionButtonBgColorHexCode_)
                            });
                    c2aDefaultBackground.setCornerRadius(
                        NSDepend.resources().getDimension(R.dimen.card_action_button_corner));
                    adData.put(
                        DfpNativeAdCard.DK_C2A_BUTTON_DEFAULT_BACKGROUND_DRAWABLE,
                        c2aDefaultBackground);

                    Drawable c2aTouchBackground =
                        NSDepend.resources().getDrawable(R.drawable.native_ad_button_pressed_drawable);
                    adData.put(
                        DfpNativeAdCard.DK_C2A_BUTTON_TOUCH_BACKGROUND_DRAWABLE,
                        c2aTouchBackground);
                  }
                }
              }
            }
          }
        } else if (adType == 15) {
          // Native video ad, skipped when video autoplay is disabled.
          if (!NSInject.get(ImpairmentMitigationHelper.class).isVideoAutoplayDisabled()
              && showNativeAdsInCollection()) {
            DfpAdLoader dfpAdLoader = NSInject.get(DfpAdLoader.class);
            // Video ads on this path always request the DEFAULT creative, and display parameters
            // are not read.
            adData = dfpAdLoader.getAdOrStartLoad(data, collectionAd.adId_,
                adConfig.googleAdunit_, adConfig.publisherAdunit_,
                adConfig.publisherShare_, adConfig.targetingParameter_,
                ProtoEnum$NativeDfpAdCreative.DEFAULT,
                sourceInfo, edition, a2Path, getNativeAdRequestType(adConfig));
            if (adData != null) {
              LOGD.i("Loaded native video AD into collection: %s", collectionAd.adId_);
            }
          }
        }
        if (adData != null) {
          // Remove the collection-specific keys from the ad card.
          adData.remove(DK_COLLECTION_EDITION);
          adData.remove(DK_SOURCE_INFO);
          adData.remove(DK_COLLECTION_AD);
          updated.add(adData);
        }
      } else {
        updated.add(data);
      }
    }
    return updated;
  }

  @Override
  public boolean load$ar$ds(Data data) {
    // Returning false hides the item, and rows that are neither a finished native-ad card nor a
    // collection-ad placeholder always stay. Both checks rely on the same device test, so a phone
    // reporting orientation code 2 hides native-ad cards that already loaded.
    if (data.containsKey(BindAdapter.DK_VIEW_RES_ID)
        && data.get(BindAdapter.DK_VIEW_RES_ID) == R.layout.card_native_ad
        && data.containsKey(DfpNativeAdCard.DK_HEADLINE)) {
      // This is a real native ad. We'll show it in the layout if we should show native ads.
      return showNativeAdsInCollection();
    }
    if (data.containsKey(DK_COLLECTION_AD)) {
      // This is a natively specified ad object from the collection. We'll show it
      // if we should show native ads.
      return showNativeAdsInCollection();
    }
    return true;
  }

  /**
   * On tablets the allow_beamer_cards_on_tablets boolean resource decides; phones show ads for any
   * orientation code except 2. Device category and orientation are read again on every call, so
   * the answer follows rotation.
   */
  private static boolean showNativeAdsInCollection() {
    boolean isTablet = AndroidUtil.getDeviceCategory(NSDepend.appContext()).isTablet();
    int orientation = AndroidUtil.getOrientation$ar$edu(NSDepend.appContext());
    return isTablet
        ? NSDepend.getBooleanResource(R.bool.allow_beamer_cards_on_tablets)
        : orientation != 2;
  }

  /**
   * Posting runs invalidate on the main thread, whichever thread the loader notifies from; each
   * notification posts its own invalidate.
   */
  public void onAdLoadedOrChanged() {
    AsyncUtil.postOnMainThread(this::invalidate);
  }

  /**
   * Loader listeners are attached only while the list is registered for invalidation, so ad
   * changes cause no re-filtering for an unregistered list.
   */
  @Override
  public void onDataListRegisteredForInvalidation() {
    registerAdObservers();
  }

  @Override
  public void onDataListUnregisteredForInvalidation() {
    unregisterAdObservers();
  }

  @Override
  public void onNewDataList(DataList list) {
    // Detaching from the previous list and its loader listeners first keeps the same listeners
    // from being added twice, which could post duplicate invalidations.
    if (invalidationDataList != null) {
      invalidationDataList.removeListener(this);
      unregisterAdObservers();
    }

    super.onNewDataList(list);

    list.addListener(this);
    // Covers a list that was already registered before this filter became its listener, where no
    // registration callback has run yet for this filter.
    if (list.registeredForInvalidation) {
      registerAdObservers();
    }
  }

  /**
   * DfpAdLoader takes observers through a method, while the observers collection of DfpAdmobLoader
   * is changed directly; unregisterAdObservers mirrors this pairing.
   */
  private void registerAdObservers() {
    DfpAdLoader dfpAdLoader = NSInject.get(DfpAdLoader.class);
    dfpAdLoader.registerObserver$ar$class_merging(adChangeObserver);

    DfpAdmobLoader dfpAdmobLoader = NSInject.get(DfpAdmobLoader.class);
    dfpAdmobLoader.observers.add(admobChangeObserver);
  }

  private void unregisterAdObservers() {
    DfpAdLoader dfpAdLoader = NSInject.get(DfpAdLoader.class);
    dfpAdLoader.unregisterObserver$ar$class_merging(adChangeObserver);

    DfpAdmobLoader dfpAdmobLoader = NSInject.get(DfpAdmobLoader.class);
    dfpAdmobLoader.observers.remove(admobChangeObserver);
  }

  /**
   * Returns the request types from the config's native format settings, or a one-item default
   * list. A null config, a clear 0x80 bit or a format case other than 1 all reach the default
   * below.
   */
  private static List<DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType> getNativeAdRequestType(DotsShared$AdConfig adConfig) {
    if (adConfig != null && (adConfig.bitField0_ & 0x80) != 0) {
      DotsShared$AdFormatConfig adFormatConfig = adConfig.adFormatConfig_ == null
          ? DotsShared$AdFormatConfig.DEFAULT_INSTANCE : adConfig.adFormatConfig_;
      if (adFormatConfig.formatConfigCase_ == 1) {
        // Format case 1 is what permits this cast. The returned list is a view over the stored
        // repeated ints, and each int is mapped through requestType_converter_ when it is read.
        DotsShared$AdFormatConfig$NativeAdFormatConfig nativeAdConfig = (DotsShared$AdFormatConfig$NativeAdFormatConfig) adFormatConfig.formatConfig_;
        return new Internal$IntListAdapter<>(nativeAdConfig.requestType_,
            DotsShared$AdFormatConfig$NativeAdFormatConfig.requestType_converter_);
      }
    }
    // Use default as NATIVE_APP_INSTALL_AD.
    return Collections.singletonList(DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType.NATIVE_APP_INSTALL_AD);
  }
}
