package com.google.apps.dots.android.modules.revamp.carddata;

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import java.util.List;

/**
 * A blockable, dividable grid item. See {@link Card$_CC} and {@link CardCluster$_CC} for the basic
 * denylisting and copying behavior.
 */
public interface Card extends Blockable, Dividable, Griddable {

  /**
   * Every action is checked against the denylist by the default isVisible in Card$_CC, so an empty
   * list makes the card visible.
   */
  List<CardAction> getActions();

  /**
   * By default this returns getVisualElementData.
   */
  List<VisualElementData> getLargeScreenVisualElementData();

  PlayNewsstand$SourceAnalytics getSourceAnalytics();

  List<VisualElementData> getVisualElementData();

  /**
   * Clusters replace the action-only check with the rules in CardCluster$_CC.
   */
  @Override
  boolean isVisible(Blockable.DenylistState denylistState, boolean allowMissingDenylistData);

  /** Makes a copy of this Card with the given visual element data, source analytics and actions. */
  Card makeCopy(
      List<VisualElementData> visualElementData,
      PlayNewsstand$SourceAnalytics sourceAnalytics,
      List<CardAction> actions);
}
