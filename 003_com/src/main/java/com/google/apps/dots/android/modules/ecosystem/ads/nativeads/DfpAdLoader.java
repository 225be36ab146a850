/*
 * Contract for a native DFP ad loader that is also a trimmable cache. Callers either ask for an
 * ad's Data for a post slot, or load an ad for immediate display and receive it through a future.
 * Observers registered with a ChangeListener are told when a loaded ad is added or changes. Ads
 * can also be bound to an activity and trimmed per activity.
 */
package com.google.apps.dots.android.modules.ecosystem.ads.nativeads;

import android.app.Activity;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.AsyncToken;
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

/** An interface for loading DFP native ads */
public interface DfpAdLoader extends TrimmableCache {

  public Data getAdOrStartLoad(Data postData, String postId, String adPosition, String dfpAdUnit,
      float order, List<DotsShared$TargetingParameter> tokens,
      DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle rautoAdData,
      DotsShared$SourceInfo sourceInfo, Edition edition, A2Path a2Path,
      List<DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType> negativeLabels);

  /**
   * Same request as the overload above, except that the seventh argument is a creative enum
   * instead of collection sponsored article display parameters.
   */
  public Data getAdOrStartLoad(Data postData, String postId, String adPosition, String dfpAdUnit,
      float order, List<DotsShared$TargetingParameter> tokens, ProtoEnum$NativeDfpAdCreative adCreative,
      DotsShared$SourceInfo sourceInfo, Edition edition, A2Path a2Path,
      List<DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType> negativeLabels);

  /**
   * Returns nothing; the AdResult is delivered by completing the given SettableFuture, so the
   * caller waits on or listens to that future.
   */
  public void loadNativeAdForImmediateDisplay(final String dfpAdUnit,
      final String positionId, String postId,
      final DotsPostRendering$PostInfo postInfo, List<DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType> negativeLabels,
      List<DotsShared$TargetingParameter> tokens, final SettableFuture<AdResult> future);

  /**
   * Register and unregister take the same ChangeListener instance, whose onAdLoadedOrChanged is
   * the notification hook.
   */
  public void registerObserver$ar$class_merging(ChangeListener dataObserver);

  public void unregisterObserver$ar$class_merging(ChangeListener dataObserver);

  public void trimCacheForActivity(Activity activity);

  public void bindAdIdToActivity(String adId, Activity activity);

  /** Told when a loaded ad is added or changes. */
  public interface ChangeListener {
    void onAdLoadedOrChanged();
  }
}
