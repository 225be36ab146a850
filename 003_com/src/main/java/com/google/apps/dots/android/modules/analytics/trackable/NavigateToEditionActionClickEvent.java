/*
 * Records a click on an action that opens an edition. Either constructor ends with an app id, a
 * store type, an app name and a screen; the ClientLink form derives the first three from the link
 * before delegating. fillAnalyticsEvent writes the action text, app id, store type and app name
 * into the event. The category is "Internal", and the A2 side is a click in the current session.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;

public final class NavigateToEditionActionClickEvent extends AnalyticsBase {

  private final String appId;
  private final int storeType;
  private final String appName;
  private final String screen;

  public NavigateToEditionActionClickEvent(
      String appId, int storeType, String appName, String screen) {
    // Only appId and screen are checked here. appName is not, yet fillAnalyticsEvent calls
    // getClass() on it, so a null app name fails only when the event is filled.
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(appId);
    this.appId = appId;
    this.storeType = storeType;
    this.appName = appName;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(screen);
    this.screen = screen;
  }

  /**
   * The arguments are computed from the link in order: the app id via ClientLinkUtilBridge, then
   * the store type with its fallback, then the edition options' description as the app name.
   */
  public NavigateToEditionActionClickEvent(DotsShared$ClientLink clientLink, String screen) {
    this(
        ClientLinkUtilBridge.getAppId(clientLink),
        getStoreType(clientLink),
        getEditionDescription(clientLink),
        screen);
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected final String getScreen() {
    return screen;
  }

  @Override
  protected final void fillAnalyticsEvent(
      DotsShared$AnalyticsEvent$Builder analyticsEvent) {
    // Each field write follows a copyOnWrite, so it lands on the builder's own instance, and ORs
    // in that field's presence bit.
    analyticsEvent.copyOnWrite();
    DotsShared$AnalyticsEvent actionInstance = analyticsEvent.instance;
    actionInstance.bitField0_ |= 0x10;
    actionInstance.action_ = "Navigate Action Clicked";
    analyticsEvent.copyOnWrite();
    DotsShared$AnalyticsEvent appIdInstance = analyticsEvent.instance;
    String appId = this.appId;
    appId.getClass();
    appIdInstance.bitField0_ |= 0x400;
    appIdInstance.appId_ = appId;
    analyticsEvent.copyOnWrite();
    DotsShared$AnalyticsEvent storeTypeInstance = analyticsEvent.instance;
    storeTypeInstance.bitField0_ |= 0x20000;
    // The stored value is the store type minus 2, so the fallback 1 from getStoreType is stored as
    // -1.
    storeTypeInstance.storeType_ = storeType - 2;
    analyticsEvent.copyOnWrite();
    DotsShared$AnalyticsEvent appNameInstance = analyticsEvent.instance;
    String appName = this.appName;
    appName.getClass();
    appNameInstance.bitField0_ |= 0x800;
    appNameInstance.appName_ = appName;
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean offline) {
    analyticsEvent.copyOnWrite();
    DotsShared$AnalyticsEvent instance = analyticsEvent.instance;
    instance.bitField0_ |= 8;
    instance.category_ = "Internal";
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.click$ar$class_merging().inCurrentSession();
  }

  // Falls back to store type 1 when the link's content id has no known store type.
  private static int getStoreType(DotsShared$ClientLink clientLink) {
    // A missing content id is read as the default ContentId, so its store type is the default one
    // and goes through the same fallback.
    PlayNewsstand$ContentId contentId = clientLink.contentId_;
    int storeType = DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(
        (contentId == null ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : contentId).storeType_);
    return storeType == 0 ? 1 : storeType;
  }

  private static String getEditionDescription(DotsShared$ClientLink clientLink) {
    // Only when the link's options case is 3 are the options cast to EditionOptions; any other
    // case reads the description of the default EditionOptions.
    DotsShared$ClientLink$EditionOptions options =
        clientLink.linkOptionsCase_ == 3
            ? (DotsShared$ClientLink$EditionOptions) clientLink.linkOptions_
            : DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE;
    return options.description_;
  }
}
