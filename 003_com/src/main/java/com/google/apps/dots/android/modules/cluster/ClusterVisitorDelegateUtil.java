/*
 * Static helpers that read optional fields of a post group summary's group info and build a shelf
 * header card from them. Each getter checks a presence bit in bitField0_ and returns null when the
 * bit is clear. Where the message reference is null, the getters read DEFAULT_INSTANCE instead.
 * makeShelfHeader takes one of three paths. When useSourceData is set it fills source data, and
 * this path must run off the main thread. A feed section in a single-column layout gets an
 * adaptive section header with follow and deny-list data. Every other case gets a plain shelf
 * header whose layout and title size depend on the briefing type.
 */
package com.google.apps.dots.android.modules.cluster;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.ui.AdaptiveSectionUtils;
import com.google.apps.dots.android.modules.following.CardFollowingUtil;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions$Builder;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonUtil;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$ClientDefinedIcon;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.common.base.Platform;

import java.util.List;

public final class ClusterVisitorDelegateUtil {
    /**
     * Returns the first MessageAction in actions whose icon number equals iconType, skipping
     * elements of other types, or null if none match. For iconType 5 and actions with icons 9 then
     * 5, the second action is returned.
     */
    private static DotsShared$MessageAction getAction(List actions, int iconType) {
        for (Object obj : actions) {
            DotsShared$MessageAction messageAction = obj instanceof DotsShared$MessageAction ? (DotsShared$MessageAction) obj : null;
            if (messageAction != null) {
                // Actions without a known client-defined icon count as icon number 1.
                int icon = 1;
                // Only when iconCase_ is 4 is icon_ read, as an Integer, and mapped through
                // forNumber; a result of 0 keeps the default of 1.
                if (messageAction.iconCase_ == 4) {
                    int forNumber = DotsShared$MessageAction$ClientDefinedIcon.forNumber$ar$edu$ccc63d2f_0((Integer) messageAction.icon_);
                    if (forNumber != 0) {
                        icon = forNumber;
                    }
                }
                if (icon == iconType) {
                    return messageAction;
                }
            }
        }
        return null;
    }
    /**
     * A set presence bit 1 wins even if the title is empty. Otherwise a story-360 group gets the
     * localized edition-type label, and any other group gets null.
     */
    public static String getGroupTitle(DotsSharedGroup$GroupInfo groupInfo, Context context) {
        if ((groupInfo.bitField0_ & 1) != 0) {
            return groupInfo.title_;
        }
        if (getIsStory360(groupInfo)) {
            return context.getString(R.string.edition_type_story_360);
        }
        return null;
    }
    /**
     * Unlike getIsPublisherEdition, no presence bit is checked: a null client link is read as the
     * default instance and its edition type is compared with 5.
     */
    private static boolean getIsStory360(DotsSharedGroup$GroupInfo groupInfo) {
        DotsShared$ClientLink clientLink = groupInfo.clientLink_;
        if (clientLink == null) {
            clientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
        }
        return ClientLinkUtilBridge.getEditionType$ar$edu$ae57ef6d_0(clientLink) == 5;
    }
    /**
     * True only when presence bit 8 is set and the bridge classifies the client link as a
     * publisher edition type; false in all other cases.
     */
    public static boolean getIsPublisherEdition(DotsSharedGroup$GroupInfo groupInfo) {
        if ((groupInfo.bitField0_ & 8) != 0) {
            DotsShared$ClientLink clientLink = groupInfo.clientLink_;
            if (clientLink == null) {
                clientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
            }
            if (ClientLinkUtilBridge.isPublisherEditionType(clientLink)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns the subtitle only when presence bit 2 is set, else null.
     */
    public static String getGroupSubtitle(DotsSharedGroup$GroupInfo groupInfo) {
        if ((groupInfo.bitField0_ & 2) != 0) {
            return groupInfo.subtitle_;
        }
        return null;
    }
    /**
     * Presence bit 4 gates the icon. When the bit is set but the icon reference is null, the
     * default icon is returned, not null.
     */
    public static DotsShared$ClientIcon getClientIcon(DotsSharedGroup$PostGroupSummary postGroupSummary) {
        DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_;
        if (groupInfo == null) {
            groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
        }
        if ((groupInfo.bitField0_ & 4) != 0) {
            DotsSharedGroup$GroupInfo groupInfo2 = postGroupSummary.groupInfo_;
            DotsShared$ClientIcon clientIcon = (groupInfo2 == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : groupInfo2).clientIcon_;
            return clientIcon == null ? DotsShared$ClientIcon.DEFAULT_INSTANCE : clientIcon;
        }
        return null;
    }
    /**
     * With presence bit 8 set, the edition is resolved from the client link by the injected
     * bridge; with the bit clear the result is null.
     */
    public static Edition getEdition(DotsSharedGroup$PostGroupSummary postGroupSummary) {
        DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_;
        if (groupInfo == null) {
            groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
        }
        if ((groupInfo.bitField0_ & 8) != 0) {
            DotsSharedGroup$GroupInfo groupInfo2 = postGroupSummary.groupInfo_;
            DotsShared$ClientLink clientLink = (groupInfo2 == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : groupInfo2).clientLink_;
            if (clientLink == null) {
                clientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
            }
            return NSInject.get(ClientLinkUtilBridge.class).getEditionFromClientLink(clientLink);
        }
        return null;
    }
    /**
     * Presence bit 64 gates the color, and a null color under a set bit yields the default color
     * instance.
     */
    public static DotsClientColor$ClientColor getBackgroundGradientStartColor(DotsSharedGroup$PostGroupSummary postGroupSummary) {
        DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_;
        if (groupInfo == null) {
            groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
        }
        if ((groupInfo.bitField0_ & 64) != 0) {
            DotsSharedGroup$GroupInfo groupInfo2 = postGroupSummary.groupInfo_;
            DotsClientColor$ClientColor backgroundGradientStartColor = (groupInfo2 == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : groupInfo2).backgroundGradientStartColor_;
            return backgroundGradientStartColor == null ? DotsClientColor$ClientColor.DEFAULT_INSTANCE : backgroundGradientStartColor;
        }
        return null;
    }
    /**
     * Builds and returns a new header card keyed by the provider's header id for summary. It casts
     * the provider to ClusterDataProviderImpl, so other implementations fail with a
     * ClassCastException.
     */
    public static Data makeShelfHeader(Context context, DotsSharedGroup$PostGroupSummary summary,
            final ClusterDataProvider clusterDataProvider, ClusterContextDataProvider contextDataProvider, boolean useSourceData, final boolean shelfHeaderFlag) {
        Data header = clusterDataProvider.createCard();
        final String headerId = clusterDataProvider.headerId(summary);
        header.put(((ClusterDataProviderImpl)clusterDataProvider).primaryKey, headerId);
        ClientLinkUtilBridge clientLinkUtilBridge = NSInject.get(ClientLinkUtilBridge.class);
        DotsSharedGroup$GroupInfo groupInfo = summary.groupInfo_;
        if (groupInfo == null) {
            groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
        }
        // This edition is resolved without checking presence bit 8, so an absent link is passed on
        // as the default instance.
        DotsShared$ClientLink clientLink = groupInfo.clientLink_;
        if (clientLink == null) {
            clientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
        }
        final Edition editionFromClientLink = clientLinkUtilBridge.getEditionFromClientLink(clientLink);
        // The app id is stored as null when no edition resolves.
        header.put(ShelfHeader.DK_APP_ID, editionFromClientLink == null ? null : editionFromClientLink.getAppId());
        // Source-data path: the card is filled from the edition's summary and the group title,
        // with no shelf layout.
        if (useSourceData) {
            EditionSummary editionSummary = null;
            DotsSharedGroup$GroupInfo groupInfo2 = summary.groupInfo_;
            if (groupInfo2 == null) {
                groupInfo2 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
            }
            DotsShared$ClientLink clientLink2 = null;
            // When presence bit 8 is clear, clientLink2 stays null and is passed to the bridge as
            // null.
            if ((groupInfo2.bitField0_ & 8) != 0) {
                clientLink2 = groupInfo2.clientLink_;
                if (clientLink2 == null) {
                    clientLink2 = DotsShared$ClientLink.DEFAULT_INSTANCE;
                }
            }
            // Throws if called on the main thread; the check comes before the edition summary
            // lookup below. Callers using useSourceData must run on a background thread.
            AsyncUtil.checkNotMainThread();
            Edition editionFromClientLink2 = NSInject.get(ClientLinkUtilBridge.class).getEditionFromClientLink(clientLink2);
            if (editionFromClientLink2 != null) {
                // editionSummary stays null when no edition resolves, and fillInCardSourceData
                // receives that null.
                editionSummary = editionFromClientLink2.editionSummary(new AsyncToken(null));
            }
            DotsSharedGroup$GroupInfo groupInfo3 = summary.groupInfo_;
            // The title is read here without checking its presence bit, unlike getGroupTitle.
            String title = (groupInfo3 == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : groupInfo3).title_;
            ClusterVisitorDelegatesBridge clusterVisitorDelegatesBridge = NSInject.get(ClusterVisitorDelegatesBridge.class);
            clusterVisitorDelegatesBridge.fillInCardSourceData(header, editionSummary, clusterDataProvider, title);
        } else {
            // An unrecognized type number falls back to UNKNOWN, so it takes the plain
            // shelf-header path below.
            DotsSharedGroup$PostGroupSummary$Type forNumber = DotsSharedGroup$PostGroupSummary$Type.forNumber(summary.type_);
            if (forNumber == null) {
                forNumber = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
            }
            // Adaptive section path: only a feed section shown in exactly one column reaches it.
            if (forNumber == DotsSharedGroup$PostGroupSummary$Type.FEED_SECTION && LayoutUtil.getCurrentNumColumns(context) == 1) {
                // Following data is added only when an edition resolved and the context offers an
                // action with icon number 5.
                if (editionFromClientLink != null && getAction(contextDataProvider.actions(), 5) != null) {
                    CardFollowingUtil cardFollowingUtil = NSInject.get(CardFollowingUtil.class);
                    FollowingOptions$Builder forOptions = FollowingOptions.builder();
                    forOptions.setEdition$ar$ds(editionFromClientLink);
                    forOptions.setLibrarySnapshot$ar$ds(((ClusterDataProviderImpl) clusterDataProvider).librarySnapshot);
                    forOptions.setAccount$ar$ds$d4f51d7c_0(NSInject.get(Preferences.class).global().getCurrentAccount());
                    forOptions.setShowFollowingSnackbar$ar$ds(true);
                    forOptions.setAddReadNowButtonOnSnackbar$ar$ds(true);
                    cardFollowingUtil.fillInFollowingData(header, forOptions.build());
                }
                // An action with icon number 9 becomes the deny-list action, if the context has
                // one.
                DotsShared$MessageAction denyListAction = getAction(contextDataProvider.actions(), 9);
                LibrarySnapshot librarySnapshot = ((ClusterDataProviderImpl) clusterDataProvider).librarySnapshot;
                final String appId = editionFromClientLink == null ? null : editionFromClientLink.getAppId();
                // Without an app id the group counts as not followed. With one, the provider's
                // library snapshot must be non-null, since it is queried.
                boolean isFollowing = appId != null && librarySnapshot.isFollowing(appId);
                DotsSharedGroup$GroupInfo groupInfo4 = summary.groupInfo_;
                if (groupInfo4 == null) {
                    groupInfo4 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
                }
                String groupTitle = getGroupTitle(groupInfo4, context);
                DotsSharedGroup$GroupInfo groupInfo5 = summary.groupInfo_;
                if (groupInfo5 == null) {
                    groupInfo5 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
                }
                String groupSubtitle = getGroupSubtitle(groupInfo5);
                DotsShared$ClientIcon clientIcon = getClientIcon(summary);
                DotsClientColor$ClientColor backgroundGradientStartColor = getBackgroundGradientStartColor(summary);
                boolean isBeta = summary.beta_;
                DotsSharedGroup$GroupInfo groupInfo6 = summary.groupInfo_;
                if (groupInfo6 == null) {
                    groupInfo6 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
                }
                boolean isPublisherEdition = getIsPublisherEdition(groupInfo6);
                // Beta groups get a "[beta] " prefix: a title "World" becomes "[beta] World", and
                // an empty title becomes "[beta] ".
                if (isBeta) {
                    String valueOf = String.valueOf(groupTitle);
                    groupTitle = valueOf.length() != 0 ? "[beta] ".concat(valueOf) : new String("[beta] ");
                }
                // shelfHeaderFlag is not used on this path; false is passed in its place, and the
                // adaptive section header layout is used.
                ShelfHeader.fillInData$ar$ds$42847d8d_0(context, header, groupTitle, groupSubtitle, false, isPublisherEdition, clientIcon, backgroundGradientStartColor, R.layout.adaptivefeed__section_header);
                header.put(ShelfHeader.DK_SHOW_ICON, false);
                if (denyListAction != null) {
                    header.put(ShelfHeader.DK_DENYLIST_ACTION, denyListAction);
                    header.put(ShelfHeader.DK_DENYLIST_DESCRIPTION, denyListAction.title_);
                }
                // The section can be subscribed to only while the edition is not followed.
                header.put(AdaptiveSectionUtils.DK_IS_SUBSCRIBABLE, !isFollowing);
                if (!isFollowing) {
                    String string = context.getResources().getString(R.string.follow);
                    // The follow label is stored only when the localized string is at most 8
                    // characters; a longer label leaves the key unset.
                    if (string.length() <= 8) {
                        header.put(FollowButtonUtil.DK_FOLLOW_BUTTON_TEXT, string);
                    }
                }
                // The padding depends on whether a non-empty follow label ended up on the card. A
                // followed group, or one without label text, gets half padding. An unfollowed
                // group with a short label such as "Follow" (6 characters) gets three-quarter
                // padding.
                boolean hasFollowButtonText = header.containsKey(FollowButtonUtil.DK_FOLLOW_BUTTON_TEXT) && !Platform.stringIsNullOrEmpty((String) header.get(FollowButtonUtil.DK_FOLLOW_BUTTON_TEXT));
                header.put(AdaptiveSectionUtils.DK_ADAPTIVE_FAVORITES_PADDING, (isFollowing || !hasFollowButtonText) ? R.dimen.card_inner_content_half_padding : R.dimen.card_inner_content_three_quarter_padding);
            } else {
                DotsSharedGroup$GroupInfo groupInfo7 = summary.groupInfo_;
                if (groupInfo7 == null) {
                    groupInfo7 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
                }
                String groupTitle2 = getGroupTitle(groupInfo7, context);
                DotsSharedGroup$GroupInfo groupInfo8 = summary.groupInfo_;
                if (groupInfo8 == null) {
                    groupInfo8 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
                }
                String groupSubtitle2 = getGroupSubtitle(groupInfo8);
                DotsSharedGroup$GroupInfo groupInfo9 = summary.groupInfo_;
                if (groupInfo9 == null) {
                    groupInfo9 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
                }
                boolean isPublisherEdition2 = getIsPublisherEdition(groupInfo9);
                DotsShared$ClientIcon clientIcon2 = getClientIcon(summary);
                DotsClientColor$ClientColor backgroundGradientStartColor2 = getBackgroundGradientStartColor(summary);
                DotsSharedGroup$PostGroupSummary$Type forNumber2 = DotsSharedGroup$PostGroupSummary$Type.forNumber(summary.type_);
                if (forNumber2 == null) {
                    forNumber2 = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
                }
                // The type is looked up twice to test for the two briefing variants; an unknown
                // number matches neither.
                boolean isBriefing = forNumber2 == DotsSharedGroup$PostGroupSummary$Type.BRIEFING_SECTION;
                DotsSharedGroup$PostGroupSummary$Type forNumber3 = DotsSharedGroup$PostGroupSummary$Type.forNumber(summary.type_);
                if (forNumber3 == null) {
                    forNumber3 = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
                }
                boolean isBriefingVsd2 = forNumber3 == DotsSharedGroup$PostGroupSummary$Type.BRIEFING_SECTION_VSD2;
                // Both briefing types use the gemini shelf layout and the rest use the regular
                // one; here shelfHeaderFlag is passed through as given.
                ShelfHeader.fillInData$ar$ds$42847d8d_0(context, header, groupTitle2, groupSubtitle2, shelfHeaderFlag, isPublisherEdition2, clientIcon2, backgroundGradientStartColor2, (isBriefing || isBriefingVsd2) ? R.layout.shelf_header_gemini : R.layout.shelf_header);
                // BRIEFING_SECTION gets the L title size and BRIEFING_SECTION_VSD2 gets XL. Other
                // types keep whatever size the layout gives.
                if (isBriefing) {
                    ShelfHeader.setTitleSize(header, R.dimen.gn_text_size_L);
                } else if (isBriefingVsd2) {
                    ShelfHeader.setTitleSize(header, R.dimen.gn_text_size_XL);
                }
            }
        }
        return header;
    }
    /**
     * Summary-level form of the story-360 check: a null group info is read as the default instance
     * before delegating.
     */
    public static boolean getIsStory360(DotsSharedGroup$PostGroupSummary postGroupSummary) {
        DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_;
        if (groupInfo == null) {
            groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
        }
        return getIsStory360(groupInfo);
    }
}
