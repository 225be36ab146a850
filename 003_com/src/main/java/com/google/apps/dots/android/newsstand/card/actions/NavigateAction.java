package com.google.apps.dots.android.newsstand.card.actions;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.card.actions.BaseAction;

import unnamed.ActionContext;
import unnamed.ActionLaunch;
import unnamed.ActionLaunchImpl;
import unnamed.ActionSession;
import unnamed.ActionUtil;
import unnamed.Analytics;
import unnamed.AnalyticsInfo;
import unnamed.ClusterProto;
import unnamed.ClusterValue;
import unnamed.FallbackClickListener;
import unnamed.GroupState;
import unnamed.Launcher;
import com.google.apps.dots.android.newsstand.card.actions.NavigateActionCreator;
import unnamed.NavigationLauncher;
import unnamed.NavigationUtils;
import unnamed.PathProto;
import unnamed.PathProtoBuilder;
import com.google.apps.dots.android.modules.inject.NSInject;
import unnamed.TargetType;
import unnamed.Validator;

/**
 * An Action that either opens an edition screen or runs a fallback click listener, depending on
 * the {@link GroupState#targetType}.
 */
public class NavigateAction extends BaseAction {

  public static final Parcelable.Creator<NavigateAction> CREATOR =
      new NavigateActionCreator();

  /**
   * Validation runs at construction. If the cluster value holds any case other than 5, the default
   * GroupState is validated instead of the proto's.
   */
  public NavigateAction(ClusterProto proto, String referringCardId) {
    super(proto, referringCardId);
    ClusterValue clusterValue = proto.clusterValue;
    if (clusterValue == null) {
      clusterValue = ClusterValue.DEFAULT_INSTANCE;
    }
    Validator.validate(clusterValue.valueCase == 5
        ? (GroupState) clusterValue.value
        : GroupState.DEFAULT_INSTANCE);
  }

  /**
   * A parceled action is validated the same way as one built from a proto.
   */
  public NavigateAction(Parcel in) {
    super(in);
    ClusterValue clusterValue = proto.clusterValue;
    if (clusterValue == null) {
      clusterValue = ClusterValue.DEFAULT_INSTANCE;
    }
    Validator.validate(clusterValue.valueCase == 5
        ? (GroupState) clusterValue.value
        : GroupState.DEFAULT_INSTANCE);
  }

  @Override
  public final void performAction(ActionContext actionContext, View view) {
    ClusterValue clusterValue = proto.clusterValue;
    if (clusterValue == null) {
      clusterValue = ClusterValue.DEFAULT_INSTANCE;
    }
    GroupState groupState = clusterValue.valueCase == 5
        ? (GroupState) clusterValue.value
        : GroupState.DEFAULT_INSTANCE;
    // Target numbers that TargetType does not know map to UNKNOWN, so they take the fallback
    // branch.
    TargetType targetType = TargetType.forNumber(groupState.targetType);
    if ((targetType == null ? TargetType.UNKNOWN : targetType) == TargetType.SCREEN_EDITION) {
      ActionSession session = NavigationUtils.createSession(actionContext, groupState, true, null);
      if (session != null) {
        // The session is finished even when the group has no target, so every session created here
        // gets closed.
        if (ActionUtil.getTarget(groupState) != null) {
          Launcher launcher = new NavigationLauncher(groupState, referringCardId);
          NSInject.get(Analytics.class);
          A2Path path = Analytics.createPath();
          PathProtoBuilder pathBuilder = path.getElementBuilder();
          // Copies the group's analytics info onto the path element when present, else clears it.
          if ((groupState.flags & 0x40) != 0) {
            AnalyticsInfo analyticsInfo = groupState.analyticsInfo;
            if (analyticsInfo == null) {
              analyticsInfo = AnalyticsInfo.DEFAULT_INSTANCE;
            }
            // copyOnWrite must run before writing to instance so that the builder changes its own
            // copy of the message.
            pathBuilder.copyOnWrite();
            PathProto pathProto = (PathProto) pathBuilder.instance;
            pathProto.analyticsInfo = analyticsInfo;
            // Bit 4 of the path flags is kept in step with whether analyticsInfo is set.
            pathProto.flags |= 4;
          } else {
            pathBuilder.copyOnWrite();
            PathProto pathProto = (PathProto) pathBuilder.instance;
            pathProto.analyticsInfo = null;
            pathProto.flags &= ~4;
          }
          ActionLaunch launch = launcher.createLaunch(view, path);
          ((ActionLaunchImpl) launch).setStartState(0L, false);
          session.begin(launch);
        }
        session.finish();
      }
    } else {
      // Any target other than SCREEN_EDITION goes to the fallback listener. If there is no
      // listener, the click does nothing.
      FallbackClickListener fallbackListener = NavigationUtils.getFallbackListener(groupState);
      if (fallbackListener != null) {
        fallbackListener.onClick(view);
      }
    }
  }
}
