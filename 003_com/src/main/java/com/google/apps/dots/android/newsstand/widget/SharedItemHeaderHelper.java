/*
 * Fills bind Data maps that drive the shared-item header on cards. addShareHeaderToData picks
 * either a single-share header (first share only) or a grouped header, depending on the share
 * count and whether the edition is sharing history; in sharing history it also attaches one
 * standalone child card per share. A single share branches on direction: a received share gets a
 * sender title, avatar, and block and remove actions, while a sent or unrecognised share gets
 * recipient names, up to four avatars and a remove action. Titles come from string resources
 * parsed as HTML, and each action's click listener either sends a remove-from-share request or
 * opens a block-user dialog.
 */
package com.google.apps.dots.android.newsstand.widget;

import static com.google.apps.dots.android.modules.activity.NSActivity.getNSActivityFromView;
import static com.google.apps.dots.android.modules.async.scope.NSAsyncScope.user;
import static com.google.apps.dots.android.modules.card.sharedheader.SharedItemHeader.DK_SHARES_LIST;
import static com.google.apps.dots.android.modules.card.sharedheader.SharedItemHeader.DK_SHARE_ACTIONS;
import static com.google.apps.dots.android.modules.card.sharedheader.SharedItemHeader.DK_SHARE_AVATAR_OVERLAY_OTHER_RECIPIENTS_COUNT;
import static com.google.apps.dots.android.modules.card.sharedheader.SharedItemHeader.DK_SHARE_AVATAR_URL_1;
import static com.google.apps.dots.android.modules.card.sharedheader.SharedItemHeader.DK_SHARE_AVATAR_URL_2;
import static com.google.apps.dots.android.modules.card.sharedheader.SharedItemHeader.DK_SHARE_AVATAR_URL_3;
import static com.google.apps.dots.android.modules.card.sharedheader.SharedItemHeader.DK_SHARE_AVATAR_URL_4;
import static com.google.apps.dots.android.modules.card.sharedheader.SharedItemHeader.DK_SHARE_HAS_MORE_SHARES;
import static com.google.apps.dots.android.modules.card.sharedheader.SharedItemHeader.DK_SHARE_ID;
import static com.google.apps.dots.android.modules.card.sharedheader.SharedItemHeader.DK_SHARE_IS_OUTGOING;
import static com.google.apps.dots.android.modules.card.sharedheader.SharedItemHeader.DK_SHARE_MESSAGE;
import static com.google.apps.dots.android.modules.card.sharedheader.SharedItemHeader.DK_SHARE_ON_COMPACT_CARD;
import static com.google.apps.dots.android.modules.card.sharedheader.SharedItemHeader.DK_SHARE_SENDER_OBFUSCATED_ID;
import static com.google.apps.dots.android.modules.card.sharedheader.SharedItemHeader.DK_SHARE_SENDER_SHARE_COUNT;
import static com.google.apps.dots.android.modules.card.sharedheader.SharedItemHeader.DK_SHARE_TIMESTAMP;
import static com.google.apps.dots.android.modules.card.sharedheader.SharedItemHeader.DK_SHARE_TITLE;
import static com.google.apps.dots.android.newsstand.NSDepend.resources;
import static com.google.apps.dots.android.newsstand.edition.EditionUtil.SHARING_HISTORY_EDITION;

import android.accounts.Account;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.card.sharedheader.SharedItemHeader;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.share.BlockUserWarningDialog;
import com.google.apps.dots.android.modules.share.InAppShareHelper$3;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.style.icons.ClientDefinedIcon;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.actions.ArticleActionUtil;
import com.google.apps.dots.proto.DotsContactInfo$ContactInfo;
import com.google.apps.dots.proto.DotsShared$ClientUserProfile;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Share;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Share$Direction;
import com.google.apps.dots.proto.DotsSharing$RemoveUserFromShareRequest;
import com.google.apps.dots.proto.DotsSharing$RemoveUserFromShareRequest$Builder;
import com.google.common.base.Joiner;
import com.google.common.base.Platform;
import com.google.protobuf.Internal$ProtobufList;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Static helper for filling the data for a Share Header.
 */
public final class SharedItemHeaderHelper {

  /**
   * Used when a received share has no usable sender name and when an avatar list is empty.
   */
  private static final String DEFAULT_AVATAR_URL = "fifes://lh3.googleusercontent.com/uFp_tsTJboUY7kue5XAsGA";

  private SharedItemHeaderHelper() {
  }

  /**
   * Adds a "<AVATAR> shared with you" header to the top of a card DATA object.
   */
  public static void addShareHeaderToData(Data data, DotsShared$SourceInfo sourceInfo,
                                          Edition edition, int subscriptionType) {
    // A null or empty share list returns before anything is written, so data gets no share keys at
    // all, not even the count.
    if (sourceInfo == null || sourceInfo.share_.size() <= 0) {
      return;
    // For grouped shares, adds child share cards in addition to the header
    } else if (sourceInfo.share_.size() == 1 || !edition.equals(SHARING_HISTORY_EDITION)) {
      // Only the first share is described here, even when there are more. For example, three
      // shares in a non-history edition show share 0, yet DK_SHARE_SENDER_SHARE_COUNT below is
      // still 3.
      fillInDataForSingleShare(data, sourceInfo.share_.get(0), /* isStandalone */ false, subscriptionType);
    } else {
      // The grouped header is reached only in sharing history with two or more shares.
      fillInDataForMultiShare(data, sourceInfo.share_);
    }

    // In sharing history even a single share gets a child list, holding its own standalone card
    // next to the header built from it.
    if (edition.equals(SHARING_HISTORY_EDITION)) {
      data.put(LayoutUtil.DK_COLLECTION_ADD_DIVIDER, true);
      data.put(DK_SHARE_ON_COMPACT_CARD, true);
      final List<Data> childShares = new ArrayList<>();
      for (final DotsShared$SourceInfo$Share share : sourceInfo.share_) {
        Data childShare = buildStandaloneShareCard(share, subscriptionType);
        // Each child card is keyed by its share id as its primary key.
        childShare.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, share.shareId_);
        childShares.add(childShare);
      }
      data.put(DK_SHARES_LIST, childShares);
    } else {
      data.put(LayoutUtil.DK_COLLECTION_ADD_THIN_DIVIDER, true);
    }

    // Counts every share, whichever path built the title.
    data.put(DK_SHARE_SENDER_SHARE_COUNT, sourceInfo.share_.size());
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, SharedItemHeader.EQUALITY_FIELDS);
  }

  /**
   * Adds a standalone "<AVATAR> shared with you" header to the top of a card DATA object.
   */
  public static void addStandaloneShareHeaderToData(Data data, DotsShared$SourceInfo sourceInfo,
                                                    Edition edition, int subscriptionType) {
    // Runs the full header fill first and then overrides the layout. Only the thin divider is
    // removed; the divider set for sharing history stays.
    addShareHeaderToData(data, sourceInfo, edition, subscriptionType);
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.shared_item_header);
    data.remove(LayoutUtil.DK_COLLECTION_ADD_THIN_DIVIDER);
  }

  /**
   * Builds a card DATA object for an individual share.
   */
  public static Data buildStandaloneShareCard(final DotsShared$SourceInfo$Share share,
                                              int subscriptionType) {
    Data data = new Data();
    // Layout and equality fields are set before the fill. isStandalone true makes a sent share
    // list every recipient name instead of the compact form.
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.shared_item_header_standalone);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, SharedItemHeader.EQUALITY_FIELDS);
    fillInDataForSingleShare(data, share, /* isStandalone */ true, subscriptionType);
    return data;
  }

  /**
   * Fills in the header for a group of shares.
   *
   * @param shares the shares to group.
   */
  private static void fillInDataForMultiShare(Data data, List<DotsShared$SourceInfo$Share> shares) {

    // Marks the header as grouped.
    data.put(DK_SHARE_HAS_MORE_SHARES, true);

    // Either get a set of user we shared with or get the shares we got
    Set<DotsShared$ClientUserProfile> groupedShares = new LinkedHashSet<>();
    for (DotsShared$SourceInfo$Share share : shares) {
      // Sent shares contribute all their recipients, and received shares contribute their sender
      // only when the sender bit tested in addSenderInformation is set. Any other direction
      // contributes nothing. The LinkedHashSet drops profiles that are equal and keeps first-seen
      // order, so the earliest shares supply the first names and avatars.
      switch (DotsShared$SourceInfo$Share$Direction.forNumber(share.sharingDirection_)) {
        case SENT:
          groupedShares.addAll(share.recipients_);
          break;
        case RECEIVED:
          if ((share.bitField0_ & 0x00000002) == 0x00000002) {
            groupedShares.add(share.sender_ == null ? DotsShared$ClientUserProfile.DEFAULT_INSTANCE : share.sender_);
          }
          break;
        default:
          //do nothing
      }
    }
    // Profiles with no display name, email or phone are dropped here, so the grouped avatars below
    // also come only from named profiles.
    List<DotsShared$ClientUserProfile> filteredShares = filterForNames(groupedShares);
    data.put(DK_SHARE_TITLE, getMultiShareTitle(filteredShares));
    addMultiUserAvatar(data, filteredShares);
  }

  /**
   * Returns a filtered list out of the users we shared with that only contains entries with valid names
   *
   * @param recipients the sharers.
   * @return a recipient collection for use it one of the render-strings methods.
   */
  private static List<DotsShared$ClientUserProfile> filterForNames(Set<DotsShared$ClientUserProfile> recipients) {
    List<DotsShared$ClientUserProfile> newList = new ArrayList<>();
    for (DotsShared$ClientUserProfile recipient :  recipients) {
      if (!Platform.stringIsNullOrEmpty(getNameFromClientUserProfile(recipient))) {
        newList.add(recipient);
      }
    }
    return newList;
  }

  private static Spanned getMultiShareTitle(List<DotsShared$ClientUserProfile> userList) {
    final String title;
    final Resources resources = resources();
    // Branches on the count of named users. Zero gives the plain shares string; three gives the
    // first two names plus the one-other string. Five reach the default branch, passing the first
    // two names and "3".
    switch(userList.size()) {
      case 0:
        title = resources.getString(R.string.shares);
        break;
      case 1:
        title = resources.getString(R.string.share_participant,
            getNameFromClientUserProfile(userList.get(0)));
        break;
      case 2:
        title = resources.getString(R.string.share_participants,
            getNameFromClientUserProfile(userList.get(0)), getNameFromClientUserProfile(userList.get(1)));
        break;
      case 3:
        title = resources.getString(R.string.share_participants_and_one_other,
            getNameFromClientUserProfile(userList.get(0)), getNameFromClientUserProfile(userList.get(1)));
        break;
      default:
        title = resources.getString(R.string.share_participants_and_others,
            getNameFromClientUserProfile(userList.get(0)), getNameFromClientUserProfile(userList.get(1)),
            String.format(Locale.getDefault(), "%d", userList.size() - 2));
        break;
    }
    // Resource strings may contain HTML markup, which becomes spans here; this holds for every
    // title this helper builds.
    return Html.fromHtml(title);
  }

  /**
   * Adds everything that is needed for a Share Header rendering for a single share.
   *
   * @param data   the data to fill.
   * @param share  the {@link DotsShared$SourceInfo$Share} to add.
   */
  private static void fillInDataForSingleShare(Data data, final DotsShared$SourceInfo$Share share, boolean isStandaloneShared,
                                               int subscriptionType) {
    // The share id is always written, before the direction branch.
    data.put(DK_SHARE_ID, share.shareId_);
    // Any direction other than RECEIVED is treated as outgoing, so it gets recipient details and
    // the outgoing flag.
    switch (DotsShared$SourceInfo$Share$Direction.forNumber(share.sharingDirection_)) {
      case RECEIVED:
        addSenderInformation(data, share, subscriptionType);
        break;
      case SENT:
      default:
        addRecipientInformation(data, share, isStandaloneShared, subscriptionType);
        data.put(DK_SHARE_IS_OUTGOING, true);
        break;
    }

    // The message is added only when non-empty. The timestamp is added only when bit 0x8 of
    // bitField0_ is set, formatted as a relative past time from timeMillis_.
    if (!share.messageBody_.isEmpty()) {
      data.put(DK_SHARE_MESSAGE, share.messageBody_);
    }
    if ((share.bitField0_ & 0x00000008) == 0x00000008) {
      data.put(DK_SHARE_TIMESTAMP, StringUtil.relativePastTimeString(Instant.ofEpochMilli(share.timeMillis_)));
    }
  }

  /**
   * Adds the share recipients section to the header
   *
   * @param data                 the data to fill.
   * @param share                the {@link DotsShared$SourceInfo$Share} this header represents.
   * @param isExpandedShareCard  whether the share is displayed in an expanded form.
   */
  private static void addRecipientInformation(Data data, final DotsShared$SourceInfo$Share share,
                                              boolean isExpandedShareCard,
                                              int subscriptionType) {
    // Recipients whose name resolves to null or empty are skipped; names fall back from display
    // name to email to phone.
    List<String> recipientNames = new ArrayList<>();
    for (DotsShared$ClientUserProfile recipient : (List<DotsShared$ClientUserProfile>) share.recipients_) {
      String name = getNameFromClientUserProfile(recipient);
      if (!Platform.stringIsNullOrEmpty(name)) {
        recipientNames.add(name);
      }
    }

    if (!recipientNames.isEmpty()) {
      // The expanded card lists every name, while the compact form shows the first name plus a
      // count of the rest. For example, names [A, B, C] compact becomes
      // getCompactRecipientsTitle("A", 2), which picks the and-others string with "2".
      if (isExpandedShareCard) {
        data.put(DK_SHARE_TITLE, getExpandedRecipientsTitle(recipientNames));
      } else {
        String title = recipientNames.get(0);
        data.put(DK_SHARE_TITLE, getCompactRecipientsTitle(title, recipientNames.size() - 1));
      }
    } else {
      // When no recipient has a name, a generic sent title is chosen by subscription type.
      data.put(DK_SHARE_TITLE, Html.fromHtml(getDefaultShareTitleForSentShare(subscriptionType)));
    }

    // Avatars use the unfiltered recipient list, so recipients without a name can still fill
    // avatar slots, unlike the grouped header.
    addMultiUserAvatar(data, share.recipients_);

    List<BaseAction> shareActions = new ArrayList<>();
    // Outgoing shares only get a remove action, never a block action.
    shareActions.add(getRemoveUserFromShareAction(share));
    data.put(DK_SHARE_ACTIONS, shareActions);
  }

  /**
   * Returns the display name, else the email, else the phone, else null; a null profile returns
   * null. A missing contactInfo is read as the default instance.
   */
  private static String getNameFromClientUserProfile(DotsShared$ClientUserProfile profile) {
    if (profile == null) {
      return null;
    }
    String name = profile.displayName_;
    DotsContactInfo$ContactInfo contactInfo = profile.contactInfo_ == null
        ? DotsContactInfo$ContactInfo.DEFAULT_INSTANCE : profile.contactInfo_;
    return name.isEmpty() ? (contactInfo.email_.isEmpty() ?
        (contactInfo.phone_.isEmpty() ? null :
            contactInfo.phone_) :
        contactInfo.email_) :
        name;
  }

  /** Adds the sender section to the header. */
  private static void addSenderInformation(Data data, final DotsShared$SourceInfo$Share share,
                                           int subscriptionType) {
    // Bit 0x2 marks that the share has a sender; the sender's id is attached only then.
    if ((share.bitField0_ & 0x00000002) == 0x00000002) {
      // If the share has a sender, attach the sender's obfuscated id to the view.
      DotsShared$ClientUserProfile sender =
          share.sender_ == null ? DotsShared$ClientUserProfile.DEFAULT_INSTANCE : share.sender_;
      data.put(DK_SHARE_SENDER_OBFUSCATED_ID,
          (sender.contactInfo_ == null ? DotsContactInfo$ContactInfo.DEFAULT_INSTANCE : sender.contactInfo_).obfuscatedId_
      );
    }
    // Note: some shares may not have a sender
    String senderName =
        getNameFromClientUserProfile(
            (share.bitField0_ & 0x00000002) == 0x00000002
                ? (share.sender_ == null ? DotsShared$ClientUserProfile.DEFAULT_INSTANCE : share.sender_)
                : null);
    if (Platform.stringIsNullOrEmpty(senderName)) {
      // The default avatar is set only in this no-name branch. When a sender has a name but no
      // photo URL, no avatar key is written at all.
      data.put(DK_SHARE_TITLE, Html.fromHtml(getDefaultShareTitleForReceivedShare(subscriptionType)));
      data.put(DK_SHARE_AVATAR_URL_1, DEFAULT_AVATAR_URL);
    } else {
      data.put(DK_SHARE_TITLE, Html.fromHtml(resources().getString(R.string.shared_with_you, senderName)));

      // Add the avatar images.
      String senderAvatarUrl =
          (share.sender_ == null ? DotsShared$ClientUserProfile.DEFAULT_INSTANCE : share.sender_).profilePhotoUrl_;
      if (!Platform.stringIsNullOrEmpty(senderAvatarUrl)) {
        data.put(DK_SHARE_AVATAR_URL_1, senderAvatarUrl);
      }
    }
    List<BaseAction> shareActions = new ArrayList<>();
    // Blocking is offered only when a sender exists, and remove is always added last.
    if ((share.bitField0_ & 0x00000002) == 0x00000002) {
      shareActions.add(getBlockUserAction(share));
    }
    shareActions.add(getRemoveUserFromShareAction(share));
    data.put(DK_SHARE_ACTIONS, shareActions);
  }

  /** Adds avatar images data to be displayed to the given {@code recipients}. */
  private static void addMultiUserAvatar(Data data, List<DotsShared$ClientUserProfile> xRecipients) {
    // With no profiles, the default avatar fills slot 1 and nothing else is written.
    int numberOfRecipients = xRecipients.size();
    if (numberOfRecipients == 0) {
      data.put(DK_SHARE_AVATAR_URL_1, DEFAULT_AVATAR_URL);
      return;
    }

    // Slots are filled by position, so a null entry leaves its slot unset and does not shift later
    // entries forward.
    if (xRecipients.get(0) != null) {
      data.put(DK_SHARE_AVATAR_URL_1, xRecipients.get(0).profilePhotoUrl_);
    }
    if (numberOfRecipients >= 2 && xRecipients.get(1) != null) {
      data.put(DK_SHARE_AVATAR_URL_2, xRecipients.get(1).profilePhotoUrl_);
    }
    if (numberOfRecipients >= 3 && xRecipients.get(2) != null) {
      data.put(DK_SHARE_AVATAR_URL_3, xRecipients.get(2).profilePhotoUrl_);
    }
    if (numberOfRecipients >= 4 && xRecipients.get(3) != null) {
      data.put(DK_SHARE_AVATAR_URL_4, xRecipients.get(3).profilePhotoUrl_);
    }
    // With five or more recipients, overlay the count of all but the first two
    if (numberOfRecipients >= 5) {
      // For example, six recipients give "+4" and four give no overlay; at most four avatar slots
      // are filled in either case.
      data.put(DK_SHARE_AVATAR_OVERLAY_OTHER_RECIPIENTS_COUNT, String.format("+%s", numberOfRecipients - 2));
    }
  }

  private static String getDefaultShareTitleForReceivedShare(int subscriptionType) {
    // Each known subscription type picks its matching received string, and any other value gets
    // the generic one.
    switch (subscriptionType) {
      case 2:
        return resources().getString(R.string.received_a_video);
      case 4:
        return resources().getString(R.string.received_a_source);
      case 1:
        return resources().getString(R.string.received_an_article);
      case 5:
        return resources().getString(R.string.received_a_topic);
      case 3:
        return resources().getString(R.string.received_full_coverage);
      default:
        return resources().getString(R.string.received_something);
    }
  }

  private static String getDefaultShareTitleForSentShare(int subscriptionType) {
    // Mirrors the received mapping, using the sent strings.
    switch (subscriptionType) {
      case 2:
        return resources().getString(R.string.shared_a_video);
      case 4:
        return resources().getString(R.string.shared_a_source);
      case 1:
        return resources().getString(R.string.shared_an_article);
      case 5:
        return resources().getString(R.string.shared_a_topic);
      case 3:
        return resources().getString(R.string.shared_full_coverage);
      default:
        return resources().getString(R.string.shared_something);
    }
  }

  private static Spanned getCompactRecipientsTitle(String name, int otherRecipients) {
    final String shareTitle;
    // otherRecipients counts recipients beyond the named first one; 0 shows that name alone and 1
    // uses the one-other string.
    switch(otherRecipients) {
      case 0:
        shareTitle = resources().getString(R.string.share_recipient, name);
        break;
      case 1:
        shareTitle = resources().getString(R.string.share_recipient_and_one_other, name);
        break;
      default:
        shareTitle = resources().getString(R.string.share_recipient_and_others, name,
            String.format(Locale.getDefault(), "%d", otherRecipients));
        break;
    }
    return Html.fromHtml(shareTitle);
  }

  /** Builds the share title for the expanded share card. */
  private static Spanned getExpandedRecipientsTitle(List<String> recipientNames) {
    // The separator comes from a resource, so it follows the locale. The whole joined list is then
    // substituted into the single-recipient string.
    String enumeration = Joiner.on(resources().getString(R.string.enumeration_comma))
        .join(recipientNames);
    return Html.fromHtml(resources().getString(R.string.share_recipient, enumeration));
  }

  private static BaseAction getRemoveUserFromShareAction(final DotsShared$SourceInfo$Share share) {
    // On click, builds a remove request for this share id and sends it. The response callback gets
    // the activity's stop-scope token when the activity is an NSActivity, otherwise the user
    // token.
    SafeOnClickListener listener = SafeOnClickListener.from((view, activity) -> {
        Account account = user().account();
        DotsSharing$RemoveUserFromShareRequest$Builder builder =
            (DotsSharing$RemoveUserFromShareRequest$Builder) DotsSharing$RemoveUserFromShareRequest.DEFAULT_INSTANCE.createBuilder();
        builder.setShareId(share.shareId_);
        DotsSharing$RemoveUserFromShareRequest request =
            (DotsSharing$RemoveUserFromShareRequest) builder.build();
        // This token goes only to the callback; the request itself runs under a fresh token made
        // for the account.
        AsyncToken token =
            activity instanceof NSActivity ? ((NSActivity) activity).stopAsyncScope().token() :
            NSAsyncScope.userToken();

        // The request URI is resolved from the current account's server URIs and carries the
        // serialized request body.
        NSClient$ClientRequest clientRequest = new NSClient$ClientRequest(
            ServerUris$BasePaths.REMOVE_USER_FROM_SHARE.get(NSInject.get(ServerUris.class).getUris(account)),
            request.toByteArray(), 1,
            Locale.getDefault());

        ((AccountPreferencesImpl) NSInject.get(Preferences.class).forCurrentAccount())
            .addToSizeCappedStringSet$ar$ds("removedShareIds", 20, share.shareId_);

        // The share id is written to "removedShareIds" just before this call, so it is stored
        // whatever the response turns out to be.
        Async.addCallback(
            NSInject.get(NSClient.class).requestAndCloseStream(NSAsyncScope.createToken(account), clientRequest),
            new InAppShareHelper$3(account, token));

    });

    return ArticleActionUtil.create$ar$edu(NSDepend.getStringResource(R.string.remove_share),
        ClientDefinedIcon.DELETE.activatedResId, 12, listener);
  }

  private static BaseAction getBlockUserAction(final DotsShared$SourceInfo$Share share) {
    SafeOnClickListener listener = SafeOnClickListener.from((view, activity) -> {
        // displays a dialog warning the user about the repercussions
        // of blocking a user
        BlockUserWarningDialog blockUserDialog = new BlockUserWarningDialog();
        // The dialog receives the share object itself; this listener sends no request of its own.
        blockUserDialog.share = share;

        NSActivity nsAct = getNSActivityFromView(view);
        // The activity is resolved from the clicked view rather than taken from the listener's
        // activity argument.
        AndroidUtil.showSupportDialogCarefully(nsAct, blockUserDialog, "confirm-user-block-dialog");

    });

    return ArticleActionUtil.create$ar$edu(NSDepend.getStringResource(R.string.block_user),
        ClientDefinedIcon.BLOCK.activatedResId, 8, listener);
  }
}
