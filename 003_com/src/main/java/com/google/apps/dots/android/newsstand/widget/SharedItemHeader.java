/*
 * Turns share records from a source-info message into keyed Data entries (title, avatars, message,
 * timestamp, overflow actions) and shows them as a card header that can expand into a list of
 * nested per-share cards. The static builders run first: addShareHeaderToData picks a single-share
 * or multi-share layout and, for the sharing-history edition, builds one standalone card per
 * share. Later, each bind of the view inflates the header from its stub, feeds that nested list to
 * a non-scrolling RecyclerView and switches the expand control on or off. The view fields form
 * shared state that is built lazily and cleared on detach, so the next bind rebuilds it.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.collectionlayout.CollectionListLayout;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.style.icons.ClientDefinedIcon;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.bindingviewgroup.NSBindingFrameLayout;
import com.google.apps.dots.android.modules.widgets.card.ExpandableItemHelper;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.newsstand.card.actions.ArticleActionUtil;
import com.google.apps.dots.android.newsstand.data.CollectionDataAdapter;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.share.InAppShareHelper;
import com.google.apps.dots.proto.DotsShared$ClientUserProfile;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Share;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Share$Direction;
import com.google.common.base.Joiner;
import com.google.common.base.Platform;

import j$.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.proto.DotsContactInfo$ContactInfo;

public class SharedItemHeader extends NSBindingFrameLayout
{
  /**
   * Shows the nested share cards. It is only looked up once headerContents exists, and it is
   * released and nulled on detach.
   */
  public NSRecyclerView recyclerView;
  /**
   * Non-null only while the bound data has DK_SHARE_HAS_MORE_SHARES set to true; otherwise it is
   * dropped.
   */
  public ExpandableItemHelper expandableItemHelper;
  /**
   * Inflated root of the header. It stays null until data with a positive share count is bound.
   */
  public View headerContents;
  /**
   * Created on the first bind that carries a shares list, then reused so later binds only swap its
   * DataList.
   */
  public CollectionDataAdapter adapter;
  /**
   * Not cleared on detach, so one instance is reused across every recycler setup of this view.
   */
  public LinearLayoutManagerNoScroll linearLayoutManagerNoScroll;

  /**
   * Set from the share id of whichever single share fills the Data; also one of the two equality
   * fields.
   */
  public static final Data$Key<String> DK_SHARE_ID = Data.key(R.id.SharedItemHeader_shareId);
  /**
   * Held as Spanned because every title is produced through Html.fromHtml.
   */
  public static final Data$Key<Spanned> DK_SHARE_TITLE = Data.key(R.id.SharedItemHeader_title);
  public static final Data$Key<String> DK_SHARE_MESSAGE =
      Data.key(R.id.SharedItemHeader_message);
  public static final Data$Key<String> DK_SHARE_TIMESTAMP =
      Data.key(R.id.SharedItemHeader_timestamp);
  /**
   * The four avatar slots are filled in participant order by addMultiUserAvatar. Slot 1 alone
   * falls back to DEFAULT_AVATAR_URL.
   */
  public static final Data$Key<String> DK_SHARE_AVATAR_URL_1 =
      Data.key(R.id.SharedItemHeader_avatarPictureUrl_1);
  public static final Data$Key<String> DK_SHARE_AVATAR_URL_2 =
      Data.key(R.id.SharedItemHeader_avatarPictureUrl_2);
  public static final Data$Key<String> DK_SHARE_AVATAR_URL_3 =
      Data.key(R.id.SharedItemHeader_avatarPictureUrl_3);
  public static final Data$Key<String> DK_SHARE_AVATAR_URL_4 =
      Data.key(R.id.SharedItemHeader_avatarPictureUrl_4);
  // Indicates if the header is shown on a compact card
  public static final Data$Key<Boolean> DK_SHARE_ON_COMPACT_CARD =
      Data.key(R.id.SharedItemHeader_onCompactCard);
  // Count of further participants, shown over the avatars.
  public static final Data$Key<String> DK_SHARE_AVATAR_OVERLAY_OTHER_RECIPIENTS_COUNT =
      Data.key(R.id.SharedItemHeader_otherRecipientsCountOnAvatars);
  // Click listener for the share header.
  public static final Data$Key<View.OnClickListener> DK_SHARE_ON_CLICK_LISTENER =
      Data.key(R.id.SharedItemHeader_onClickListener);
  /**
   * Set only by the multi-share path, and it is what enables the expand icon and the
   * ExpandableItemHelper.
   */
  public static final Data$Key<Boolean> DK_SHARE_HAS_MORE_SHARES =
      Data.key(R.id.SharedItemHeader_hasMoreShares);

  /**
   * Whether this key is present decides whether the overflow menu view is clickable.
   */
  public static final Data$Key<List<? extends BaseAction>> DK_SHARE_ACTIONS =
      Data.key(R.id.SharedItemHeader_actions);
  /**
   * Taken from the sender's contact info, and only for received shares whose sender bit is set.
   */
  public static final Data$Key<String> DK_SHARE_SENDER_OBFUSCATED_ID =
      Data.key(R.id.SharedItemHeader_senderObfuscatedId);
  /**
   * Number of shares in the source info. A positive value is also what triggers inflation of the
   * header contents.
   */
  public static final Data$Key<Integer> DK_SHARE_SENDER_SHARE_COUNT =
      Data.key(R.id.SharedItemHeader_shareCount);
  /**
   * Set to true for every single share whose direction is not RECEIVED.
   */
  public static final Data$Key<Boolean> DK_SHARE_IS_OUTGOING =
      Data.key(R.id.SharedItemHeader_isOutgoingShare);
  /**
   * One standalone card Data per share, built only for the sharing-history edition.
   */
  public static final Data$Key<List<Data>> DK_SHARES_LIST =
      Data.key(R.id.SharedItemHeader_sharesList);

  /**
   * Placed under DK_VIEW_EQUALITY_FIELDS so that bound items are compared by share id and share
   * count.
   */
  public static final int[] EQUALITY_FIELDS = { DK_SHARE_ID.key, DK_SHARE_SENDER_SHARE_COUNT.key };

  /**
   * Avatar used when there are no participants or when a received share has no sender name.
   */
  public static final String DEFAULT_AVATAR_URL =
      "fifes://lh3.googleusercontent.com/uFp_tsTJboUY7kue5XAsGA";

  /**
   * The constructors chain down to the three-argument form, passing null attributes and a default
   * style of 0.
   */
  public SharedItemHeader(Context context)
  {
    this(context, null);
  }

  public SharedItemHeader(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public SharedItemHeader(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  /**
   * Builds the overflow action that blocks the share's sender. The listener captures the share and
   * resolves the NSActivity from the clicked view at click time.
   */
  private static BaseAction getBlockUserAction(final DotsShared$SourceInfo$Share share)
  {
    // Action suggestion 8 (block user), as SharedItemHeaderHelper builds the same action.
    return ArticleActionUtil.create$ar$edu(
        NSDepend.resources().getString(R.string.block_user),
        ClientDefinedIcon.BLOCK.activatedResId, 8, new SafeOnClickListener() {
          @Override
          public void onClickSafely(View v, Activity activity)
          {
            InAppShareHelper.blockUser(share, NSActivity.getNSActivityFromView(v));
          }
        });
  }

  /**
   * Builds the overflow action that removes the share. The share is copied into a final local so
   * the anonymous listener can capture it.
   */
  private static BaseAction getRemoveUserFromShareAction(DotsShared$SourceInfo$Share share)
  {
    final DotsShared$SourceInfo$Share newShare = share;
    // Action suggestion 12 (remove share), as SharedItemHeaderHelper builds the same action.
    return ArticleActionUtil.create$ar$edu(
        NSDepend.resources().getString(R.string.remove_share),
        ClientDefinedIcon.DELETE.activatedResId, 12, new SafeOnClickListener() {
          @Override
          public void onClickSafely(View v, Activity activity)
          {
            InAppShareHelper.removeUserFromShare(newShare, activity);
          }
        });
  }

  /**
   * Does nothing when sourceInfo is null or holds no shares; otherwise edition must be non-null,
   * because equals is called on it. Example: three shares in the sharing-history edition give a
   * multi-share title, three nested cards and a count of 3. The same three shares in any other
   * edition fill the header from the first share only and add a thin divider.
   */
  public static void addShareHeaderToData(
      Data data, DotsShared$SourceInfo sourceInfo, Edition edition, int shareType)
  {
    if (sourceInfo != null && sourceInfo.share_.size() > 0)
    {
      // The multi-share layout is used only when both conditions hold: more than one share, and
      // the sharing-history edition.
      if (sourceInfo.share_.size() == 1 || !edition.equals(EditionUtil.SHARING_HISTORY_EDITION))
      {
        fillInDataForSingleShare(data, sourceInfo.share_.get(0), false, shareType);
      }
      else
      {
        fillInDataForMultiShare(data, sourceInfo.share_, shareType);
      }
      // Sharing history marks the header as compact and attaches the nested per-share cards that
      // the expanded view lists.
      if (edition.equals(EditionUtil.SHARING_HISTORY_EDITION))
      {
        data.put(CollectionListLayout.DK_COLLECTION_ADD_DIVIDER, true);
        data.put(DK_SHARE_ON_COMPACT_CARD, true);
        List<Data> sharesList = new ArrayList<>();
        for (DotsShared$SourceInfo$Share share : sourceInfo.share_)
        {
          Data standaloneShareCardData = buildStandaloneShareCard(share, shareType);
          // Each nested card is keyed by its share id.
          standaloneShareCardData.putInternal(CardListVisitor.DEFAULT_PRIMARY_KEY, share.shareId_);
          sharesList.add(standaloneShareCardData);
        }
        data.put(SharedItemHeader.DK_SHARES_LIST, sharesList);
      }
      else
      {
        data.put(CollectionListLayout.DK_COLLECTION_ADD_THIN_DIVIDER, true);
      }
      // Written for every non-empty input, because inflateIfNeeded needs a positive count before
      // it creates the header views.
      data.put(DK_SHARE_SENDER_SHARE_COUNT, sourceInfo.share_.size());
      data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    }
  }

  /**
   * Creates the data that will drive a standalone shared item card.
   */
  public static Data buildStandaloneShareCard(
      DotsShared$SourceInfo$Share share, int shareType)
  {
    // Each standalone card gets its own layout and the same equality fields as the header.
    Data standaloneShareCardData = new Data();
    standaloneShareCardData.put(BindAdapter.DK_VIEW_RES_ID, R.layout.shared_item_header_standalone);
    standaloneShareCardData.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    // Passing expanded=true makes a sent share's title list every recipient name rather than the
    // first name plus a count.
    fillInDataForSingleShare(standaloneShareCardData, share, true, shareType);
    return standaloneShareCardData;
  }

  /**
   * Fills in the title and avatars for a header that covers several shares, using the senders of
   * received shares and the recipients of sent shares.
   *
   * @param shareList The shares to collect the participants from.
   * @param shareType The type of item that is being shared.
   */
  private static void fillInDataForMultiShare(Data data, List<DotsShared$SourceInfo$Share> shareList, int shareType)
  {
    // Always true here, so a multi-share header is always expandable.
    data.put(DK_SHARE_HAS_MORE_SHARES, true);
    // A LinkedHashSet drops duplicate profiles, such as one sender appearing in several shares, by
    // proto equality. It keeps first-seen order, which sets both the order of names in the title
    // and the order of avatars.
    Set<DotsShared$ClientUserProfile> userProfileSet = new LinkedHashSet<>();

    for (DotsShared$SourceInfo$Share share : shareList)
    {
      DotsShared$SourceInfo$Share$Direction shareDirection = DotsShared$SourceInfo$Share$Direction.forNumber(share.sharingDirection_);
      if (shareDirection == null)
      {
        shareDirection = DotsShared$SourceInfo$Share$Direction.UNKNOWN_DIRECTION;
      }
      // Bit 0x2 of bitField0_ marks a sender as present.
      if (shareDirection == DotsShared$SourceInfo$Share$Direction.RECEIVED &&
        (share.bitField0_ & 2) == 2)
      {
        DotsShared$ClientUserProfile userProfile = share.sender_ == null
          ? DotsShared$ClientUserProfile.DEFAULT_INSTANCE : share.sender_;
        userProfileSet.add(userProfile);
      }
      else
      {
        // This branch also takes RECEIVED shares that have no sender, and those add nobody.
        // UNKNOWN_DIRECTION or unmapped directions add nobody either.
        shareDirection = DotsShared$SourceInfo$Share$Direction.forNumber(share.sharingDirection_);
        if (shareDirection == null)
        {
          shareDirection = DotsShared$SourceInfo$Share$Direction.UNKNOWN_DIRECTION;
        }
        if (shareDirection == DotsShared$SourceInfo$Share$Direction.SENT)
        {
          userProfileSet.addAll(share.recipients_);
        }
      }
    }
    // Copied into a list so the title and avatar builders can index participants by position.
    List<DotsShared$ClientUserProfile> userProfileList = new ArrayList<>(userProfileSet);
    data.put(DK_SHARE_TITLE, getMultiShareTitle(userProfileList, shareType));
    addMultiUserAvatar(data, userProfileList);
  }

  /**
   * Maps share types 1, 2, 4 and 5 to specific sent-share strings. Any other value, including 3,
   * gets the generic string.
   */
  private static String getDefaultShareTitleForSentShare(int shareType)
  {
    switch (shareType)
    {
      case 1:
        return NSDepend.resources().getString(R.string.shared_an_article);
      case 2:
        return NSDepend.resources().getString(R.string.shared_a_video);
      case 4:
        return NSDepend.resources().getString(R.string.shared_a_source);
      case 5:
        return NSDepend.resources().getString(R.string.shared_a_topic);
      default:
        return NSDepend.resources().getString(R.string.shared_something);
    }
  }

  /**
   * Uses the same mapping as the sent variant. It also supplies the multi-share title when no
   * participant was collected.
   */
  private static String getDefaultShareTitleForReceivedShare(int shareType)
  {
    switch (shareType)
    {
      case 1:
        return NSDepend.resources().getString(R.string.received_an_article);
      case 2:
        return NSDepend.resources().getString(R.string.received_a_video);
      case 4:
        return NSDepend.resources().getString(R.string.received_a_source);
      case 5:
        return NSDepend.resources().getString(R.string.received_a_topic);
      default:
          return NSDepend.resources().getString(R.string.received_something);
    }
  }

  /**
   * Constructs a title to show for a collapsed multi user share.
   *
   * To show to the sharing user who is the target of their share.
   */
  private static Spanned getCompactRecipientsTitle(String firstUserName, int nOtherUsers)
  {
    String sharedWithYouString;
    switch (nOtherUsers)
    {
      case 0:
        sharedWithYouString = NSDepend.resources().getString(R.string.share_recipient, firstUserName);
        break;
      case 1:
        sharedWithYouString = NSDepend.resources().getString(R.string.share_recipient_and_one_other,
            firstUserName);
        break;
      default:
        sharedWithYouString = NSDepend.resources().getString(R.string.share_recipient_and_others,
            firstUserName, String.format(Locale.getDefault(), "%d", nOtherUsers));
    }
    // Html.fromHtml turns any markup in the string resources into styled spans.
    return Html.fromHtml(sharedWithYouString);
  }

  /**
   * Constructs a title to show for an expanded multi user share.
   */
  private static Spanned getExpandedRecipientsTitle(List<String> recipientNames)
  {
    // Joins every name with the enumeration_comma resource, so [A, B, C] becomes the three names
    // joined by that separator inside share_recipient.
    String titleString =
        NSDepend.resources().getString(R.string.share_recipient,
            Joiner.on(NSDepend.resources().getString(R.string.enumeration_comma))
                .join(recipientNames));
    return Html.fromHtml(titleString);
  }

  /**
   * Constructs a multi share title from the participants of the shares.
   */
  private static Spanned getMultiShareTitle(List<DotsShared$ClientUserProfile> userProfileList,
      int shareType)
  {
    String sharedWithYouString;

    // Only the first two names are ever shown. Example: 3 users give two names plus "one other",
    // and 5 users give two names plus the count 3 (5 - 2).
    int nUsers = userProfileList.size();
    if (nUsers == 0)
    {
      sharedWithYouString = getDefaultShareTitleForReceivedShare(shareType);
    }
    else if (nUsers == 1)
    {
      sharedWithYouString = NSDepend.resources().getString(
        R.string.share_participant,
        getNameFromClientUserProfile(userProfileList.get(0)));
    }
    else if (nUsers == 2)
    {
      sharedWithYouString = NSDepend.resources().getString(
        R.string.share_participants,
        getNameFromClientUserProfile(userProfileList.get(0)),
        getNameFromClientUserProfile(userProfileList.get(1)));
    }
    else if (nUsers == 3)
    {
      sharedWithYouString = NSDepend.resources().getString(
        R.string.share_participants_and_one_other,
        getNameFromClientUserProfile(userProfileList.get(0)),
        getNameFromClientUserProfile(userProfileList.get(1)));
    }
    else
    {
      sharedWithYouString = NSDepend.resources().getString(
        R.string.share_participants_and_others,
        getNameFromClientUserProfile(userProfileList.get(0)),
        getNameFromClientUserProfile(userProfileList.get(1)),
        String.format(Locale.getDefault(), "%d", nUsers - 2));
    }
    return Html.fromHtml(sharedWithYouString);
  }

  /**
   * Updates the header with the users avatar URLs in the order in which they are listed in the
   * specified userProfileList.
   *
   * @param data to add the user URLs to
   * @param userProfileList to get URLs from
   */
  private static void addMultiUserAvatar(Data data, List<DotsShared$ClientUserProfile> userProfileList)
  {
    // A null entry leaves its slot unset, and only the first four participants get an avatar.
    int size = userProfileList.size();
    // With no users, the default avatar is used.
    if (size == 0)
    {
      data.put(DK_SHARE_AVATAR_URL_1, DEFAULT_AVATAR_URL);
    }
    else
    {
      if (size > 0 && userProfileList.get(0) != null)
      {
        data.put(DK_SHARE_AVATAR_URL_1, userProfileList.get(0).profilePhotoUrl_);
      }
      if (size >= 2 && userProfileList.get(1) != null)
      {
        data.put(DK_SHARE_AVATAR_URL_2, userProfileList.get(1).profilePhotoUrl_);
      }
      if (size >= 3 && userProfileList.get(2) != null)
      {
        data.put(DK_SHARE_AVATAR_URL_3, userProfileList.get(2).profilePhotoUrl_);
      }
      if (size >= 4 && userProfileList.get(3) != null)
      {
        data.put(DK_SHARE_AVATAR_URL_4, userProfileList.get(3).profilePhotoUrl_);
      }
      // The overlay appears from five participants up and shows size - 2. Example: 6 users fill
      // slots 1 to 4 and put "+4" over the avatars; 4 users get no overlay.
      if (size >= 5)
      {
        data.put(
            DK_SHARE_AVATAR_OVERLAY_OTHER_RECIPIENTS_COUNT, String.format("+%s", size - 2));
      }
    }
  }

  @Override
  protected void onDetachedFromWindow()
  {
    // Detaching the adapter lets the RecyclerView release its views. Nulling the fields makes the
    // next bind look up the header views again.
    if (recyclerView != null)
    {
      recyclerView.setAdapter(null);
      recyclerView = null;
    }
    expandableItemHelper = null;
    headerContents = null;
    adapter = null;
    super.onDetachedFromWindow();
  }

  @Override
  public void updateBoundData(Data data)
  {
    // Order matters: the header must be inflated before the adapter and the expandable setup,
    // because both need headerContents.
    if (data != null)
    {
      inflateIfNeeded(data);
      setUpOrUpdateAdapter(data.get(DK_SHARES_LIST));
      if (headerContents != null)
      {
        setUpOrUpdateExpandableView(data);
      }
    }

    // The recycler is wired up only once, after headerContents exists. If no shares list was
    // bound, it receives a null adapter.
    if (recyclerView == null && headerContents != null)
    {
      setUpRecyclerView();
    }

    // Runs even when data is null, in which case the overflow becomes non-clickable.
    CardActionMenuView actionsOverflow =
          (CardActionMenuView) findViewById(R.id.shared_content_overflow);
    if (actionsOverflow != null)
    {
      actionsOverflow.setClickable(data != null && data.containsKey(DK_SHARE_ACTIONS));
    }
    // Called last, so the base binding sees any views inflated above.
    super.updateBoundData(data);
  }

  private void inflateIfNeeded(Data data)
  {
    // Relies on containsKey to make getAsInteger non-null before it is unboxed for the comparison.
    if (headerContents == null && data != null
        && data.containsKey(DK_SHARE_SENDER_SHARE_COUNT)
        && data.getAsInteger(DK_SHARE_SENDER_SHARE_COUNT) > 0)
    {
      // The stub exists only before its first inflation. After that, for example on a bind after
      // detach, the already inflated content is found by its id instead.
      ViewStub stub = (ViewStub) findViewById(R.id.shared_item_header_view_stub);
      if (stub != null)
      {
        headerContents = stub.inflate();
      }
      else
      {
        headerContents = findViewById(R.id.shared_item_header_content);
      }
    }
  }

  private void setUpOrUpdateAdapter(List<Data> data)
  {
    if (data != null)
    {
      // Keyed by DEFAULT_PRIMARY_KEY, which addShareHeaderToData fills with each nested card's
      // share id.
      DataList dataList = new DataList(
          CardListVisitor.DEFAULT_PRIMARY_KEY, data);
      if (adapter == null)
      {
        setUpAdapter(dataList);
      }
      else
      {
        updateAdapter(dataList);
      }
    }
  }

  /**
   * Called only when headerContents is non-null, and it expects both expandable views to exist
   * inside it.
   */
  private void setUpOrUpdateExpandableView(Data data)
  {
    View expandableContentView = headerContents.findViewById(R.id.expandable_content_view_content);
    // Check if we need to enable expandable functionality
    View expandedIcon = headerContents.findViewById(R.id.expandable_content_view_expand_icon);
    // Without more shares, the expand icon and content are hidden and the helper is dropped.
    // Otherwise the helper is created when missing and starts collapsed.
    if (!Boolean.TRUE.equals(data.get(SharedItemHeader.DK_SHARE_HAS_MORE_SHARES)))
    {
      expandableContentView.setVisibility(GONE);
      expandedIcon.setVisibility(GONE);
      expandableItemHelper = null;
    }
    else if (expandableItemHelper == null)
    {
      setUpExpandableView(expandedIcon, expandableContentView);
    }
  }

  /**
   * Shows the expand icon, attaches the helper and starts collapsed, so a newly bound multi-share
   * header shows only its summary.
   */
  private void setUpExpandableView(View expandedIcon, View expandableContentView)
  {
    expandableItemHelper = new ExpandableItemHelper(headerContents,
          expandedIcon, expandableContentView);
    expandedIcon.setVisibility(VISIBLE);
    expandableItemHelper.attach();
    expandableItemHelper.setIsExpanded(false);
  }

  /**
   * Requires headerContents to be inflated and to sit inside an NSActivity, whose shared view pool
   * the nested cards then use.
   */
  public void setUpRecyclerView()
  {
    recyclerView = (NSRecyclerView) headerContents.findViewById(R.id.share_header_multishare);
    recyclerView.setRecycledViewPool(NSActivity.getNSActivityFromView(headerContents).viewPool());
    recyclerView.setAdapter(this.adapter);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    if (linearLayoutManagerNoScroll == null)
    {
      linearLayoutManagerNoScroll = new LinearLayoutManagerNoScroll(getContext());
    }
    recyclerView.setLayoutManager(linearLayoutManagerNoScroll);
  }

  /**
   * Loading, empty and error views are turned off, so the nested list only ever shows share cards.
   */
  private void setUpAdapter(DataList data)
  {
    this.adapter = new CollectionDataAdapter(CardSpacer.SpacerType.DEFAULT);
    adapter.supportsLoadingView = false;
    adapter.supportsEmptyView = false;
    adapter.setSupportsErrorView(false);
    updateAdapter(data);
  }

  private void updateAdapter(DataList data)
  {
    // A full refresh is used because each bind replaces the whole DataList.
    adapter.setDataList(data);
    adapter.notifyDataSetChanged();
  }

  /**
   * Builds the title, avatars and actions for an outgoing share. Recipients whose name resolves to
   * null or empty are left out of the title. Example: resolved names A, "" and B become [A, B],
   * which the compact form shows as A and one other.
   */
  private static void addRecipientInformation(Data data, DotsShared$SourceInfo$Share share, boolean expanded,
      int shareType)
  {
    List<String> recipientNames = new ArrayList<>();
    for (DotsShared$ClientUserProfile recipient : (List<DotsShared$ClientUserProfile>) share.recipients_)
    {
      String name = getNameFromClientUserProfile(recipient);
      if (!Platform.stringIsNullOrEmpty(name))
      {
        recipientNames.add(name);
      }
    }
    if (!recipientNames.isEmpty())
    {
      if (expanded)
      {
        data.put(DK_SHARE_TITLE, getExpandedRecipientsTitle(recipientNames));
      }
      else
      {
        Spanned title = getCompactRecipientsTitle(recipientNames.get(0),
            recipientNames.size() - 1);
        data.put(DK_SHARE_TITLE, title);
      }
    }
    else
    {
      // With no usable names, the generic sent-share title for the type is used.
      data.put(DK_SHARE_TITLE, Html.fromHtml(getDefaultShareTitleForSentShare(shareType)));
    }

    // Avatars are taken from every recipient, including those whose names were skipped above.
    addMultiUserAvatar(data, share.recipients_);

    // Sent shares offer only the remove action, never block.
    List<BaseAction> actions = new ArrayList<>();
    actions.add(getRemoveUserFromShareAction(share));
    data.put(DK_SHARE_ACTIONS, actions);
  }

  /**
   * Builds the title, avatar, sender id and actions for an incoming share from its sender, when
   * the sender bit is set.
   */
  private static void addSenderInformation(Data data, DotsShared$SourceInfo$Share share, int shareType)
  {
    // Bit 0x2 of bitField0_ marks a sender as present.
    if ((share.bitField0_ & 2) == 2)
    {
      DotsShared$ClientUserProfile sender = share.sender_ == null
          ? DotsShared$ClientUserProfile.DEFAULT_INSTANCE
          : share.sender_;
      data.put(DK_SHARE_SENDER_OBFUSCATED_ID,
          (sender.contactInfo_ == null
              ? DotsContactInfo$ContactInfo.DEFAULT_INSTANCE
              : sender.contactInfo_).obfuscatedId_);
    }
    // The name is null when the sender bit is clear, which leads to the default title and default
    // avatar below.
    String senderName = getNameFromClientUserProfile(
        (share.bitField0_ & 2) == 2
            ? (share.sender_ == null ? DotsShared$ClientUserProfile.DEFAULT_INSTANCE : share.sender_)
            : null);
    if (Platform.stringIsNullOrEmpty(senderName))
    {
      data.put(DK_SHARE_TITLE, Html.fromHtml(getDefaultShareTitleForReceivedShare(shareType)));
      data.put(DK_SHARE_AVATAR_URL_1, DEFAULT_AVATAR_URL);
    }
    else
    {
      data.put(DK_SHARE_TITLE, Html.fromHtml(
          NSDepend.resources().getString(R.string.shared_with_you, senderName)));
      // A sender with a name but no photo URL leaves avatar slot 1 unset, rather than falling back
      // to the default.
      String senderPhotoUrl =
            (share.sender_ == null
              ? DotsShared$ClientUserProfile.DEFAULT_INSTANCE
              : share.sender_).profilePhotoUrl_;
          if (!Platform.stringIsNullOrEmpty(senderPhotoUrl))
          {
            data.put(DK_SHARE_AVATAR_URL_1, senderPhotoUrl);
          }
    }
    List<BaseAction> actions = new ArrayList<>();
    // Block is offered only when a sender is present. Remove is always offered.
    if ((share.bitField0_ & 2) == 2)
    {
      actions.add(getBlockUserAction(share));
    }
    actions.add(getRemoveUserFromShareAction(share));
    data.put(DK_SHARE_ACTIONS, actions);
  }

  /**
   * Fills the common fields for one share and branches on direction for the title, avatars and
   * actions.
   */
  private static void fillInDataForSingleShare(Data data, DotsShared$SourceInfo$Share share, boolean expanded,
      int shareType)
  {
    data.put(DK_SHARE_ID, share.shareId_);
    // Anything other than RECEIVED, including UNKNOWN_DIRECTION, is shown as an outgoing share.
    DotsShared$SourceInfo$Share$Direction shareDirection = DotsShared$SourceInfo$Share$Direction.forNumber(share.sharingDirection_);
    if (shareDirection == null)
    {
      shareDirection = DotsShared$SourceInfo$Share$Direction.UNKNOWN_DIRECTION;
    }
    if (shareDirection == DotsShared$SourceInfo$Share$Direction.RECEIVED)
    {
      addSenderInformation(data, share, shareType);
    }
    else
    {
      addRecipientInformation(data, share, expanded, shareType);
      data.put(DK_SHARE_IS_OUTGOING, true);
    }

    // The message key is written only for a non-empty body, so views can treat its absence as no
    // message.
    if (!Platform.stringIsNullOrEmpty(share.messageBody_))
    {
      data.put(DK_SHARE_MESSAGE, share.messageBody_);
    }
    // Bit 0x8 of bitField0_ marks a time as present.
    if ((share.bitField0_ & 8) == 8)
    {
      // Converted to a relative past-time string from the stored epoch milliseconds.
      data.put(DK_SHARE_TIMESTAMP,
          StringUtil.relativePastTimeString(Instant.ofEpochMilli(share.timeMillis_)));
    }
  }

  /**
   * Linear layout manager for the nested share list inside the card.
   */
  static class LinearLayoutManagerNoScroll extends LinearLayoutManager
  {
    public LinearLayoutManagerNoScroll(Context context)
    {
      super(context);
    }

    @Override
    public boolean canScrollVertically()
    {
      // Disable scrolling to make the multi-share card non-scrollable
      return false;
    }
  }

  /**
   * Resolves a display name by falling back from the display name to the email and then to the
   * phone. It returns null only for a null profile, and the phone value is returned without any
   * check.
   */
  private static String getNameFromClientUserProfile(DotsShared$ClientUserProfile profile)
  {
    if (profile == null)
    {
      return null;
    }
    if (!Platform.stringIsNullOrEmpty(profile.displayName_))
    {
      return profile.displayName_;
    }
    DotsContactInfo$ContactInfo contactInfo = profile.contactInfo_ == null
        ? DotsContactInfo$ContactInfo.DEFAULT_INSTANCE
        : profile.contactInfo_;
    if (!Platform.stringIsNullOrEmpty(contactInfo.email_))
    {
      return contactInfo.email_;
    }
    return contactInfo.phone_;
  }
}
