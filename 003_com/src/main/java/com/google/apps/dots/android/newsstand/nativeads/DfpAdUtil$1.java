/*
 * Picks the ad unit string for a native view overlay ad from the application, section and UI-state
 * futures it holds, and returns it as an immediate future. apply ignores its argument and reads
 * all three futures with Futures.getUnchecked, so they should already be complete when it runs:
 * otherwise the call blocks, and a failed future throws. The UI state's adBlockData.showGoogleSold
 * flag chooses between a Google-sold unit built from client experiment flags and a publisher-sold
 * unit taken from the application proto. Any path that produces no non-empty unit returns
 * Async.IMMEDIATE_CANCELLED_FUTURE instead.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.bridge.NativeViewOverlayBridgeResponder;
import com.google.apps.dots.proto.DotsShared$AdContent;
import com.google.apps.dots.proto.DotsShared$AdFormatSettings;
import com.google.apps.dots.proto.DotsShared$AdUnit;
import com.google.apps.dots.proto.DotsShared$AdUnitSettings;
import com.google.apps.dots.proto.DotsShared$Application;
import com.google.apps.dots.proto.DotsShared$ClientExperimentFlags;
import com.google.apps.dots.proto.DotsShared$PublisherSoldAdSettings;
import com.google.apps.dots.proto.DotsShared$PublisherSoldAdSettings$Type;
import com.google.apps.dots.proto.DotsShared$Section;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ObjectNode;

public final class DfpAdUtil$1 implements AsyncFunction {
    /**
     * The three futures are captured by the constructor and read only inside apply.
     */
    final ListenableFuture appFuture;
    final ListenableFuture sectionFuture;
    final ListenableFuture uiStateFuture;
    /**
     * Only the ordinal of this type is used, and only on the branch that is neither Google-sold
     * nor publisher-sold, where it selects the ad format settings.
     */
    final NativeViewOverlayBridgeResponder.NativeViewType nativeViewType;

    public DfpAdUtil$1(ListenableFuture appFuture, ListenableFuture sectionFuture, ListenableFuture uiStateFuture, NativeViewOverlayBridgeResponder.NativeViewType type) {
        this.appFuture = appFuture;
        this.sectionFuture = sectionFuture;
        this.uiStateFuture = uiStateFuture;
        nativeViewType = type;
    }

    @Override
    public final ListenableFuture apply(Object unused) {
        DotsShared$Application application = (DotsShared$Application) Futures.getUnchecked(this.appFuture);
        DotsShared$Section section = (DotsShared$Section) Futures.getUnchecked(this.sectionFuture);
        // The cast requires the UI state to be an ObjectNode or null; any other JsonNode subtype
        // throws ClassCastException here.
        JsonNode jsonNode = (ObjectNode) Futures.getUnchecked(this.uiStateFuture);
        String adUnit = null;
        // All three values must be non-null; if any is null, no unit is chosen and the cancelled
        // future is returned.
        if (application != null && section != null && jsonNode != null) {
            boolean showGoogleSold = false;
            JsonNode adBlockData = jsonNode.get("adBlockData");
            if (adBlockData != null) {
                JsonNode showGoogleSoldNode = adBlockData.get("showGoogleSold");
                if (showGoogleSoldNode != null) {
                    // Boolean.parseBoolean is true only for the text "true" in any letter case. A
                    // missing adBlockData or key, or any other text, leaves the flag false and
                    // sends control to the publisher-sold branches.
                    showGoogleSold = Boolean.parseBoolean(showGoogleSoldNode.asText());
                }
            }
            if (showGoogleSold) {
                Logd logd = DfpAdUtil.LOGD;
                String appFamilyId = application.appFamilyId_;
                String sectionId = section.sectionId_;
                // Both ids must be non-empty. Otherwise adUnit stays null and the result is
                // cancelled, with no fallback to the publisher-sold settings.
                if (!Platform.stringIsNullOrEmpty(appFamilyId) && !Platform.stringIsNullOrEmpty(sectionId)) {
                    Preferences preferences =
                            NSInject.get(Preferences.class);
                    // A staging server type switches both the network (testGsaDfpNetwork_) and the
                    // path segment ("newsstand_test").
                    boolean isStaging =
                            ProtoEnum$ServerEnvironment.STAGING.equals(preferences.global().getServerType());
                    DotsShared$ClientExperimentFlags clientExperimentFlags =
                            NSInject.get(ExperimentsUtil.class).getClientExperimentFlags(preferences.global().getCurrentAccount());
                    // For example, network n1, a non-staging server, family f1 and section s1 give
                    // "/n1/newsstand/editions/f1/s1/article".
                    String format = String.format("/%s/%s/editions/%s/%s/article",
                            !isStaging ? clientExperimentFlags.gsaDfpNetwork_ : clientExperimentFlags.testGsaDfpNetwork_,
                            true != isStaging ? "newsstand" : "newsstand_test", appFamilyId, sectionId);
                    adUnit = format;
                }
            } else if ((application.bitField0_ & 2097152) != 0) {
                DotsShared$PublisherSoldAdSettings publisherSoldAdSettings = application.publisherSoldAds_;
                if (publisherSoldAdSettings == null) {
                    publisherSoldAdSettings = DotsShared$PublisherSoldAdSettings.DEFAULT_INSTANCE;
                }
                Preconditions.checkNotNull$ar$ds$ca384cd1_8(publisherSoldAdSettings);
                // Type 3 with at least one admob entry takes the request code of the first entry.
                // Later entries are ignored.
                int soldType = DotsShared$PublisherSoldAdSettings$Type.forNumber$ar$edu$da5b2ded_0(publisherSoldAdSettings.type_);
                if (soldType != 0 && soldType == 3 && publisherSoldAdSettings.admobAdSettings_.size() != 0) {
                    adUnit = ((DotsShared$AdUnitSettings) publisherSoldAdSettings.admobAdSettings_.get(0)).adUnitRequestCode_;
                } else {
                    // Otherwise, type 2 with at least one adx mobile entry takes the first entry's
                    // request code. Any other type, or an empty list, leaves adUnit null.
                    int soldType2 = DotsShared$PublisherSoldAdSettings$Type.forNumber$ar$edu$da5b2ded_0(publisherSoldAdSettings.type_);
                    if (soldType2 != 0 && soldType2 == 2 && publisherSoldAdSettings.adxMobileAdSettings_.size() != 0) {
                        adUnit = ((DotsShared$AdUnitSettings) publisherSoldAdSettings.adxMobileAdSettings_.get(0)).adUnitRequestCode_;
                    }
                }
            } else {
                DotsShared$AdFormatSettings adFormatSettings = null;
                NativeViewOverlayBridgeResponder.NativeViewType bannerType = NativeViewOverlayBridgeResponder.NativeViewType.BANNER_AD;
                // Ordinal 0 reads the leaderboard settings and ordinal 1 the mrect settings, each
                // only when its mask bit is set. Any other ordinal returns the cancelled future at
                // once.
                int ordinal = nativeViewType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        return Async.IMMEDIATE_CANCELLED_FUTURE;
                    }
                    if ((application.bitField0_ & 33554432) != 0) {
                        DotsShared$AdFormatSettings mrectSettings = application.mrectAdSettings_;
                        if (mrectSettings == null) {
                            mrectSettings = DotsShared$AdFormatSettings.DEFAULT_INSTANCE;
                        }
                        adFormatSettings = mrectSettings;
                    }
                } else if ((application.bitField0_ & 16777216) != 0) {
                    DotsShared$AdFormatSettings leaderboardSettings = application.leaderboardAdSettings_;
                    if (leaderboardSettings == null) {
                        leaderboardSettings = DotsShared$AdFormatSettings.DEFAULT_INSTANCE;
                    }
                    adFormatSettings = leaderboardSettings;
                }
                Logd logd = DfpAdUtil.LOGD;
                if (adFormatSettings != null) {
                    // pubSold_ is used only when this mask bit is set and its first phone unit has
                    // a non-empty code. Each read substitutes the default instance for a null
                    // field.
                    if ((adFormatSettings.bitField0_ & 16) != 0) {
                        DotsShared$AdContent adContent = adFormatSettings.pubSold_;
                        if (adContent == null) {
                            adContent = DotsShared$AdContent.DEFAULT_INSTANCE;
                        }
                        if (adContent.phoneUnits_.size() > 0) {
                            DotsShared$AdContent adContent2 = adFormatSettings.pubSold_;
                            if (adContent2 == null) {
                                adContent2 = DotsShared$AdContent.DEFAULT_INSTANCE;
                            }
                            if (!((DotsShared$AdUnit) adContent2.phoneUnits_.get(0)).code_.isEmpty()) {
                                DotsShared$AdContent adContent3 = adFormatSettings.pubSold_;
                                if (adContent3 == null) {
                                    adContent3 = DotsShared$AdContent.DEFAULT_INSTANCE;
                                }
                                String publisherId = adContent3.publisherId_;
                                DotsShared$AdContent adContent4 = adFormatSettings.pubSold_;
                                if (adContent4 == null) {
                                    adContent4 = DotsShared$AdContent.DEFAULT_INSTANCE;
                                }
                                // For example, publisher id p1 and unit code c1 give "/p1/c1".
                                adUnit = String.format("/%s/%s", publisherId, ((DotsShared$AdUnit) adContent4.phoneUnits_.get(0)).code_);
                            }
                        }
                    }
                }
            }
            // An empty string, such as a blank adUnitRequestCode_, counts as no unit and ends in
            // the cancelled future.
            if (!Platform.stringIsNullOrEmpty(adUnit)) {
                Logd logd = DfpAdUtil.LOGD;
                Object[] args = new Object[2];
                // The log label depends only on showGoogleSold, not on which publisher branch
                // supplied the unit.
                args[0] = true != showGoogleSold ? "publisher" : "Google";
                args[1] = adUnit;
                logd.d("Chose %s-sold adUnit %s for native view ad", args);
                return Futures.immediateFuture(adUnit);
            }
        }
        return Async.IMMEDIATE_CANCELLED_FUTURE;
    }
}
