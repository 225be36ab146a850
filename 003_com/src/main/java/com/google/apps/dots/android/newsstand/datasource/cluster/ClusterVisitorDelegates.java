/*
 * Builds the header card for a cluster of posts from a PostGroupSummary proto, along with helpers
 * that read the group's fields. The unwrapping helpers swap a null GroupInfo or ClientLink for the
 * proto default instance, and the field getters check a presence bit before returning a title,
 * subtitle, icon or edition. makeShelfHeader fills the card in one of three ways: an edition
 * header loaded synchronously off the main thread, an adaptive feed-section header on
 * single-column layouts, or a plain shelf header. Actions from the context data provider decide
 * whether subscribe and cluster-info controls are added.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.ui.AdaptiveSectionUtils;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardAnalyticsUtil;
import com.google.apps.dots.android.newsstand.card.CardSourceListItem;
import com.google.apps.dots.android.newsstand.card.CardSourceMagazineListItem;
import com.google.apps.dots.android.newsstand.datasource.GroupCardListVisitor;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$ClientDefinedIcon;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;

import java.util.List;

/**
 * Shared code for delegated ClusterVisitors
 */
public final class ClusterVisitorDelegates {
  /**
   * Returns the first non-null action whose type equals the requested one, or null if none match
   * or the list is empty. For example, an action whose client-defined icon maps to 5 matches type
   * 5, and an action with any other icon case matches only type 1.
   */
  private static DotsShared$MessageAction getAction(List<DotsShared$MessageAction> actions, int type) {
    for (DotsShared$MessageAction action : actions) {
      if (action == null) {
        continue;
      }
      // Actions without a client-defined icon count as type 1
      int actionType = 1;
      if (action.iconCase_ == 4) {
        int iconType = DotsShared$MessageAction$ClientDefinedIcon.forNumber$ar$edu$ccc63d2f_0((Integer) action.icon_);
        // A zero from the mapping keeps the default of 1, so such an action is matched as type 1.
        if (iconType != 0) {
          actionType = iconType;
        }
      }
      if (actionType == type) {
        return action;
      }
    }
    return null;
  }

  /**
   * Never returns null, so callers can read group fields without null checks. The summary itself
   * must not be null.
   */
  private static DotsSharedGroup$GroupInfo getGroupInfo(DotsSharedGroup$PostGroupSummary summary) {
    DotsSharedGroup$GroupInfo groupInfo = summary.groupInfo_;
    return groupInfo == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : groupInfo;
  }

  /**
   * A missing link becomes the default instance, so edition lookups get a non-null argument.
   */
  private static DotsShared$ClientLink getClientLink(DotsSharedGroup$GroupInfo groupInfo) {
    DotsShared$ClientLink clientLink = groupInfo.clientLink_;
    return clientLink == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : clientLink;
  }

  public static boolean getIsStory360(DotsSharedGroup$PostGroupSummary summary) {
    return getIsStory360(getGroupInfo(summary));
  }

  private static boolean getIsStory360(DotsSharedGroup$GroupInfo groupInfo) {
    // Story 360 status depends only on the edition type of the group's client link.
    return ClientLinkUtil.getEditionType(getClientLink(groupInfo)) == DotsEditionType$EditionType.STORY_360_EDITION;
  }

  /**
   * Returns null unless presence bit 8 is set. Otherwise it returns whatever edition the client
   * link resolves to.
   */
  public static Edition getEdition(DotsSharedGroup$PostGroupSummary summary) {
    DotsSharedGroup$GroupInfo groupInfo = getGroupInfo(summary);
    if ((groupInfo.bitField0_ & 8) != 0) {
      return ClientLinkUtil.getEditionFromClientLink(getClientLink(groupInfo));
    } else {
      return null;
    }
  }

  /**
   * Presence bit 4 marks an icon. Without it the method returns null instead of a default icon, so
   * "no icon" stays distinct from an empty one.
   */
  static DotsShared$ClientIcon getClientIcon(DotsSharedGroup$PostGroupSummary summary) {
    DotsSharedGroup$GroupInfo groupInfo = getGroupInfo(summary);
    if ((groupInfo.bitField0_ & 4) != 0) {
      DotsShared$ClientIcon clientIcon = groupInfo.clientIcon_;
      return clientIcon == null ? DotsShared$ClientIcon.DEFAULT_INSTANCE : clientIcon;
    } else {
      return null;
    }
  }

  // Untitled Story 360 groups fall back to the edition type label.
  static String getGroupTitle(DotsSharedGroup$GroupInfo groupInfo) {
    // Presence bit 1 marks an explicit title, which takes priority over the Story 360 label.
    if ((groupInfo.bitField0_ & 1) != 0) {
      return groupInfo.title_;
    } else if (getIsStory360(groupInfo)) {
      return NSDepend.getStringResource(R.string.edition_type_story_360);
    }
    return null;
  }

  static String getGroupSubtitle(DotsSharedGroup$GroupInfo groupInfo) {
    // Presence bit 2 marks a subtitle. An unset subtitle yields null, not an empty string.
    if ((groupInfo.bitField0_ & 2) != 0) {
      return groupInfo.subtitle_;
    }
    return null;
  }

  public static boolean getIsSharedStory360(DotsSharedGroup$PostGroupSummary summary,
      DotsShared$SourceInfo sourceInfo) {
    // A null sourceInfo or an empty share list counts as not shared. The result is true only for
    // Story 360 groups with at least one share entry.
    boolean isShared = sourceInfo != null && sourceInfo.share_.size() != 0;
    return getIsStory360(summary) && isShared;
  }

  static Data makeShelfHeader(DotsSharedGroup$PostGroupSummary summary, ClusterDataProvider dataProvider,
      ClusterContextDataProvider contextDataProvider, boolean isEditionHeader) {
    Data headerCard = dataProvider.createCard();
    // The primary key is derived from title_ without checking its presence bit.
    headerCard.put(dataProvider.primaryKey(), GroupCardListVisitor.headerId$ar$ds(getGroupInfo(summary).title_));
    // Unlike the edition-header branch, this lookup ignores presence bit 8, so DK_APP_ID is set
    // whenever the link resolves to an edition.
    Edition edition = ClientLinkUtil.getEditionFromClientLink(getClientLink(getGroupInfo(summary)));
    headerCard.put(ShelfHeader.DK_APP_ID, (edition != null) ? edition.getAppId() : null);
    Context appContext = NSDepend.appContext();
    if (isEditionHeader) {
      DotsShared$ClientLink clientLink = ((getGroupInfo(summary).bitField0_ & 8) != 0)
          ? getClientLink(getGroupInfo(summary))
          : null;
      // Loading the edition summary is synchronous, so this branch must be called from a
      // background thread.
      AsyncUtil.checkNotMainThread();
      Edition headerEdition = ClientLinkUtil.getEditionFromClientLink(clientLink);
      EditionSummary editionSummary = (headerEdition == null)
          ? null
          : headerEdition.editionSummary(AsyncToken.accountlessToken());
      String headerTitle = getGroupInfo(summary).title_;
      // If no summary or edition is available, the card keeps only its primary key and app id.
      if (editionSummary == null || editionSummary.edition == null) {
      } else if (editionSummary.edition.getType() == DotsClient$EditionProto$EditionType.MAGAZINE) {
        // Magazines pass only their purchase state and a fixed buy-click analytics label.
        CardSourceMagazineListItem.fillInData$ar$ds$c929c70a_0(appContext, editionSummary,
            dataProvider.librarySnapshot().isPurchased(editionSummary.edition),
            CardSourceListItem.LAYOUT_SHELF_HEADER, headerTitle,
            dataProvider.analyticsScreenName(),
            "Magazine Shelf Header Buy Click", headerCard, null);
      } else {
        // Other editions pass both subscribed and purchased state, along with analytics providers
        // for clicks and subscribes.
        CardSourceListItem.fillInData(appContext, editionSummary,
            dataProvider.librarySnapshot().isSubscribed(editionSummary.edition),
            dataProvider.librarySnapshot().isPurchased(editionSummary.edition),
            NSDepend.prefs().getAccount(), false,
            CardSourceListItem.LAYOUT_SHELF_HEADER, headerTitle,
            CardAnalyticsUtil.getEditionClickAnalyticEventProvider(editionSummary,
                CardSourceListItem.LAYOUT_SHELF_HEADER, dataProvider.analyticsScreenName()),
            null,
            CardAnalyticsUtil.getSubscribeActionAnalyticsEventProvider(editionSummary.edition,
                null, dataProvider.analyticsScreenName()),
            false, headerCard);
      }
    } else if (DotsSharedGroup$PostGroupSummary$Type.forNumber(summary.type_)
        == DotsSharedGroup$PostGroupSummary$Type.FEED_SECTION
        && LayoutUtil.getCurrentNumColumns(appContext) == 1) {
      if (edition != null) {  // Enable subscribing for clusters which are editions
        // The subscribe control is added only when the context actions include a type 5 action.
        if (getAction(contextDataProvider.actions(), 5) != null) {
          NSDepend.cardSubscriptionUtil().addSubscribe(appContext, headerCard, edition,
              dataProvider.librarySnapshot(), NSInject.get(Preferences.class).getAccount(),
              "[Adaptive Feed Section]", true, true);
        }
      }
      // The result is null when there is no type 9 action, and it is passed on unchanged.
      DotsShared$MessageAction clusterInfoAction = getAction(contextDataProvider.actions(), 9);
      // Subscription is checked by app id, so it is false when there is no edition or the edition
      // has no app id.
      boolean isEditionSubscribed =
          edition != null && edition.getAppId() != null
              && dataProvider.librarySnapshot().isSubscribed(edition.getAppId());
      AdaptiveSectionUtils.fillInAdaptiveHeaderData(appContext, headerCard,
          getGroupTitle(getGroupInfo(summary)), getGroupSubtitle(getGroupInfo(summary)),
          getClientIcon(summary), clusterInfoAction, isEditionSubscribed, summary.beta_);
    } else {
      // Otherwise, a plain shelf header
      ShelfHeader.fillInData(appContext, headerCard, getGroupTitle(getGroupInfo(summary)),
          getGroupSubtitle(getGroupInfo(summary)),
          getClientIcon(summary),
          null);
    }
    // The same card object is returned, filled by whichever branch ran.
    return headerCard;
  }
}
