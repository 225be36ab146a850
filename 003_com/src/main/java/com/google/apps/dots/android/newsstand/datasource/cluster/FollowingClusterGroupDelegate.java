/*
 * Customizes how a cluster of following cards is shown. When the group's client link resolves to
 * an edition, the header gets a follow button and following data if any action has a target
 * details case of 10. Actions with that same test are removed from the list passed to
 * filterActions$ar$ds. The other overrides use a fixed rounded borderless footer, drop both
 * dividers and ask for rounded-rect shelf header icons.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProviderImpl;
import com.google.apps.dots.android.modules.cluster.DefaultClusterGroupDelegate;
import com.google.apps.dots.android.modules.following.CardFollowingUtil;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions$Builder;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.card.ListFooter;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;

import java.util.List;

/**
 * Cluster modifications for following cards.
 */
public final class FollowingClusterGroupDelegate extends DefaultClusterGroupDelegate {

  /**
   * All three arguments go unchanged to the base delegate, which holds the clusterDataProvider
   * field read later.
   */
  public FollowingClusterGroupDelegate(DotsSharedGroup$PostGroupSummary clusterHeader,
      ClusterDataProvider clusterDataProvider,
      ClusterContextDataProvider clusterContextDataProvider) {
    super(clusterHeader, clusterDataProvider, clusterContextDataProvider);
  }

  @Override
  protected final Data createClusterHeaderData(Context context,
      DotsSharedGroup$PostGroupSummary postGroup, List<Data> actionButtons) {
    // The base header is built first, so the follow fields are added on top of its default
    // entries.
    Data headerData = super.createClusterHeaderData(context, postGroup, actionButtons);
    ClientLinkUtilBridge clientLinkUtilBridge = NSInject.get(ClientLinkUtilBridge.class);
    // A null groupInfo_ or clientLink_ becomes the default instance, so the lookup never reads a
    // null field; the edition it returns can still be null.
    DotsSharedGroup$GroupInfo groupInfo = postGroup.groupInfo_ == null
        ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : postGroup.groupInfo_;
    Edition edition = clientLinkUtilBridge.getEditionFromClientLink(
        groupInfo.clientLink_ == null ? DotsShared$ClientLink.DEFAULT_INSTANCE
            : groupInfo.clientLink_);
    // With no edition or no header there is nothing to follow, so the header is returned
    // unchanged, possibly null.
    if (edition == null || headerData == null) {
      return headerData;
    }
    // A null target counts as the default instance; the case test matches the one in
    // filterActions$ar$ds.
    boolean hasFollowAction = ((List<DotsShared$MessageAction>) getActions()).stream()
        .anyMatch(
            action -> (action.target_ == null ? DotsShared$MessageAction$Target.DEFAULT_INSTANCE
                : action.target_).detailsCase_ == 10);
    if (hasFollowAction) {
      headerData.put(ShelfHeader.DK_SHOW_FOLLOW_BUTTON, true);

      // fillInFollowingData writes into headerData in place, using the edition, library snapshot,
      // current account and both snackbar flags set below.
      CardFollowingUtil cardFollowingUtil = NSInject.get(CardFollowingUtil.class);
      FollowingOptions$Builder followingOptionsBuilder = FollowingOptions.builder();
      followingOptionsBuilder.setEdition$ar$ds(edition);
      // The cast requires the provider to be a ClusterDataProviderImpl; any other type throws
      // ClassCastException here.
      followingOptionsBuilder.setLibrarySnapshot$ar$ds(
          ((ClusterDataProviderImpl) clusterDataProvider).librarySnapshot);
      followingOptionsBuilder.setAccount$ar$ds$d4f51d7c_0(
          NSInject.get(Preferences.class).global().getCurrentAccount());
      followingOptionsBuilder.setShowFollowingSnackbar$ar$ds(true);
      followingOptionsBuilder.setAddReadNowButtonOnSnackbar$ar$ds(true);
      FollowingOptions followingOptions = followingOptionsBuilder.build();
      cardFollowingUtil.fillInFollowingData(headerData, followingOptions);
    }
    return headerData;
  }

  /**
   * removeIf edits the caller's list in place, dropping every matching action and keeping the rest
   * in order.
   */
  @Override
  protected final void filterActions$ar$ds(List mutableActionList) {
    ((List<DotsShared$MessageAction>) mutableActionList).removeIf(action -> (action.target_ == null ? DotsShared$MessageAction$Target.DEFAULT_INSTANCE
                : action.target_).detailsCase_ == 10);
  }

  @Override
  protected final int getFooterLayoutResId(DotsSharedGroup$PostGroupSummary postGroup) {
    // postGroup is ignored, so every following cluster gets the same footer.
    return ListFooter.LAYOUT_ROUNDED_BORDERLESS;
  }

  @Override
  protected final boolean addDividerUnderHeader() {
    return false;
  }

  @Override
  protected final boolean addDividerAboveFooter() {
    return false;
  }

  /**
   * With no dividers, these rounded icons and the rounded footer keep the cluster borderless.
   */
  @Override
  protected final boolean useRoundedRectShelfHeaderIcons() {
    return true;
  }

}
