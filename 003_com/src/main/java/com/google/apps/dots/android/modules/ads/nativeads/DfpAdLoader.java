/*
 * Declares the contract for loading native ads for posts and sections, and for telling observers
 * when an ad is requested, changes or fails. It extends TrimmableCache and adds a way to trim by
 * activity. Only signatures are declared here, so load, cache and notification behaviour lives in
 * the implementations.
 */
package com.google.apps.dots.android.modules.ads.nativeads;

import android.app.Activity;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ProtoEnum$NativeDfpAdCreative;
import com.google.apps.dots.android.modules.util.cachetrimmer.TrimmableCache;
import com.google.apps.dots.proto.DotsPostRendering$PostInfo;
import com.google.apps.dots.proto.DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle;
import com.google.apps.dots.proto.DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsShared$TargetingParameter;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;

/**
 * Loads native ads from DFP.
 */
public interface DfpAdLoader extends TrimmableCache {

  void bindAdIdToActivity(String adId, Activity activity);

  /**
   * The two overloads differ only in the seventh parameter: a native creative enum here, and
   * collection sponsored-article display parameters in the other.
   */
  Data getAdOrStartLoad(
      Data postSummary,
      String adType,
      String postIdForAnalytics,
      String sectionIdForAnalytics,
      float widthDp,
      List<DotsShared$TargetingParameter> targetingParameters,
      ProtoEnum$NativeDfpAdCreative nativeDfpAdCreative,
      DotsShared$SourceInfo sourceInfo,
      Edition edition,
      A2Path a2Path,
      List<DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType> supportedRequestTypes);

  Data getAdOrStartLoad(
      Data postSummary,
      String adType,
      String postIdForAnalytics,
      String sectionIdForAnalytics,
      float widthDp,
      List<DotsShared$TargetingParameter> targetingParameters,
      DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle interstitialCA,
      DotsShared$SourceInfo sourceInfo,
      Edition edition,
      A2Path a2Path,
      List<DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType> supportedRequestTypes);

  /**
   * Returns nothing; the result is delivered through the caller-supplied SettableFuture.
   */
  void loadNativeAdForImmediateDisplay(
      final String adType,
      final String postId,
      final String sectionId,
      final DotsPostRendering$PostInfo postInfo,
      List<DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType> supportedRequestTypes,
      List<DotsShared$TargetingParameter> targetingParameters,
      SettableFuture<Data> adInfoFuture);

  /**
   * Observers added here receive the three AdChangeObserver callbacks until they are removed with
   * unregisterObserver.
   */
  void registerObserver(AdChangeObserver adChangeObserver);

  void unregisterObserver(AdChangeObserver adChangeObserver);

  interface AdChangeObserver {
    void onAdRequested();

    void onAdChanged();

    void onAdFailed();
  }

  /**
   * Takes an Activity as its scope, unlike the trimming methods inherited from TrimmableCache.
   */
  void trimCacheForActivity(Activity activity);
}
