/*
 * Runs a message action whose target carries a client link: edition-screen links open that screen,
 * and other links go to a click listener built from the link. Both constructors resolve the link
 * the same way and pass it to a not-null check at construction. For edition links with an app id,
 * a click event on an A2 path is tracked and set as the navigation's referrer before the screen
 * starts.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.analytics.trackable.NavigateToEditionActionClickEvent;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$Type;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.android.newsstand.card.actions.NavigateActionCreator;
import com.google.apps.dots.android.modules.inject.NSInject;
import unnamed.Checks;

/**
 * An Action that either opens an edition screen or runs a fallback click listener, depending on
 * the {@link GroupState#targetType}.
 */
public class NavigateAction extends BaseAction {

  public static final Parcelable.Creator<NavigateAction> CREATOR =
      new NavigateActionCreator();

  public NavigateAction(DotsShared$MessageAction proto, String referringCardId) {
    super(proto, referringCardId);
    // An unset target reads as null here, so it is replaced by the default instance before its
    // details are read.
    DotsShared$MessageAction$Target clusterValue = proto.target_;
    if (clusterValue == null) {
      clusterValue = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
    }
    // Takes the client link from the target's details when their case is 5, else the default link,
    // and hands it to the not-null check.
    Checks.checkNotNull(clusterValue.detailsCase_ == 5
        ? (DotsShared$ClientLink) clusterValue.details_
        : DotsShared$ClientLink.DEFAULT_INSTANCE);
  }

  public NavigateAction(Parcel in) throws InvalidProtocolBufferException {
    super(in);
    // Same resolution as the proto constructor, applied to the message action the superclass
    // restored from the parcel.
    DotsShared$MessageAction$Target clusterValue = messageAction.target_;
    if (clusterValue == null) {
      clusterValue = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
    }
    Checks.checkNotNull(clusterValue.detailsCase_ == 5
        ? (DotsShared$ClientLink) clusterValue.details_
        : DotsShared$ClientLink.DEFAULT_INSTANCE);
  }

  @Override
  public final void onExecute(NSActivity actionContext, View view) {
    DotsShared$MessageAction$Target clusterValue = messageAction.target_;
    if (clusterValue == null) {
      clusterValue = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
    }
    DotsShared$ClientLink groupState = clusterValue.detailsCase_ == 5
        ? (DotsShared$ClientLink) clusterValue.details_
        : DotsShared$ClientLink.DEFAULT_INSTANCE;
    // forNumber returns null for a type number this enum does not know; such links are treated as
    // UNKNOWN and take the fallback branch.
    DotsShared$ClientLink$Type targetType = DotsShared$ClientLink$Type.forNumber(groupState.type_);
    if ((targetType == null ? DotsShared$ClientLink$Type.UNKNOWN : targetType) == DotsShared$ClientLink$Type.SCREEN_EDITION) {
      // A null builder means no screen could be built for this link, and the action then does
      // nothing.
      NavigationIntentBuilder session = ClientLinkUtil.createNavigationIntentBuilder(actionContext, groupState, true, null);
      if (session != null) {
        // Analytics are recorded only for links with an app id; links without one still navigate,
        // just without a referrer.
        if (ClientLinkUtilBridge.getAppId(groupState) != null) {
          NavigateToEditionActionClickEvent launcher = new NavigateToEditionActionClickEvent(groupState, analyticsScreenName);
          NSInject.get(A2Elements.class);
          // The path names a menu action item of type NAVIGATE_ACTION; its target element is
          // edited below before the event is tracked.
          A2Path path = A2Elements.menuActionItem$ar$ds(DotsConstants$ActionType.NAVIGATE_ACTION);
          PlayNewsstand$Element$Builder pathBuilder = path.target();
          // Copies the group's analytics info onto the path element when present, else clears it.
          if ((groupState.bitField0_ & 0x40) != 0) {
            PlayNewsstand$ContentId analyticsInfo = groupState.contentId_;
            if (analyticsInfo == null) {
              analyticsInfo = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
            }
            // copyOnWrite gives the builder its own copy of the message before its fields are
            // written directly.
            pathBuilder.copyOnWrite();
            PlayNewsstand$Element pathProto = pathBuilder.instance;
            pathProto.contentId_ = analyticsInfo;
            pathProto.bitField0_ |= 4;
          } else {
            pathBuilder.copyOnWrite();
            PlayNewsstand$Element pathProto = pathBuilder.instance;
            pathProto.contentId_ = null;
            pathProto.bitField0_ &= ~4;
          }
          AnalyticsBase$ContextualAnalyticsEventImpl launch = launcher.fromViewExtendedByA2Path$ar$class_merging(view, path);
          launch.track(0L, false);
          // The tracked event becomes the navigation's referrer, and it is set before start() so
          // it is part of the launch.
          session.setReferrer$ar$ds$f11edb3d_0$ar$class_merging(launch);
        }
        session.start();
      }
    } else {
      // Non-edition links go to a click listener built from the link; a null listener means the
      // click is ignored.
      SafeOnClickListener fallbackListener = ClientLinkUtil.createOnClickListener(groupState);
      if (fallbackListener != null) {
        fallbackListener.onClick(view);
      }
    }
  }
}
