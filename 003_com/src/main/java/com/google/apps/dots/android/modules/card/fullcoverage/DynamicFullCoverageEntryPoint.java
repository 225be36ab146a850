/*
 * Fills a card's Data with the keys that drive a Full Coverage entry point, and as a bound view it
 * inflates the entry point's stub when bound data holds the show key. The static fillInData
 * variants write some or all of these: the label, click listener, visual element, padding
 * resource, background drawable, and up to three top publishers' names and icon attachment ids.
 * getButtonVe builds the visual element that story cards log for the button. The shared Data is
 * the only link between the static writers and the view: once DK_SHOW_DYNAMIC_FC_ENTRY is present,
 * updateBoundData inflates the content.
 */
package com.google.apps.dots.android.modules.card.fullcoverage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingFrameLayout;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.common.collect.ImmutableList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$Builder;

/**
 * Full Coverage entry point whose content is inflated from a stub once the bound data asks for
 * it.
 */
public class DynamicFullCoverageEntryPoint extends NSBindingFrameLayout {

  // Data keys its callers fill and read (ZB).
  public static final Data$Key<com.google.apps.dots.android.modules.analytics.ve.VisualElementData> DK_FC_VE = Data.key(R.id.DynamicFullCoverage_fcVe);
  public static final Data$Key<Integer> DK_MIN_HEIGHT_PIXELS = Data.key(R.id.DynamicFullCoverage_minHeightPixels);
  public static final Data$Key<Boolean> DK_SHOW_DYNAMIC_FC_ENTRY =
      Data.key(R.id.DynamicFullCoverage_show_dynamic_fc_entry);

  public static final Data$Key<String> DK_FC_ENTRY_LABEL =
      Data.key(R.id.DynamicFullCoverage_fc_entry_label);

  public static final Data$Key<View.OnClickListener> DK_FC_CLICK_LISTENER =
      Data.key(R.id.DynamicFullCoverage_fc_click_listener);

  public static final Data$Key<Integer> DK_START_END_PADDING_RES_ID =
      Data.key(R.id.DynamicFullCoverage_start_end_padding_res_id);

  public static final Data$Key<Integer> DK_BACKGROUND =
      Data.key(R.id.DynamicFullCoverage_background);

  public static final Data$Key<String> DK_FC_TOP_PUBLISHER_1 =
      Data.key(R.id.DynamicFullCoverage_fc_top_publisher_1);

  public static final Data$Key<String> DK_FC_TOP_PUBLISHER_2 =
      Data.key(R.id.DynamicFullCoverage_fc_top_publisher_2);

  public static final Data$Key<String> DK_FC_TOP_PUBLISHER_3 =
      Data.key(R.id.DynamicFullCoverage_fc_top_publisher_3);

  public static final Data$Key<String> DK_FC_TOP_PUBLISHER_ICON_1 =
      Data.key(R.id.DynamicFullCoverage_fc_top_publisher_icon_1);

  public static final Data$Key<String> DK_FC_TOP_PUBLISHER_ICON_2 =
      Data.key(R.id.DynamicFullCoverage_fc_top_publisher_icon_2);

  public static final Data$Key<String> DK_FC_TOP_PUBLISHER_ICON_3 =
      Data.key(R.id.DynamicFullCoverage_fc_top_publisher_icon_3);

  /**
   * Index i of this list pairs with index i of PUBLISHER_ICON_DATA_KEYS, so both lists must keep
   * the same length and order. Their size of three caps how many publishers fillInData writes.
   */
  public static final ImmutableList<Data$Key<String>> PUBLISHER_NAME_DATA_KEYS =
      ImmutableList.of(DK_FC_TOP_PUBLISHER_1, DK_FC_TOP_PUBLISHER_2, DK_FC_TOP_PUBLISHER_3);

  public static final ImmutableList<Data$Key<String>> PUBLISHER_ICON_DATA_KEYS =
      ImmutableList.of(
          DK_FC_TOP_PUBLISHER_ICON_1, DK_FC_TOP_PUBLISHER_ICON_2, DK_FC_TOP_PUBLISHER_ICON_3);

  public DynamicFullCoverageEntryPoint(Context context) {
    this(context, null);
  }

  public DynamicFullCoverageEntryPoint(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DynamicFullCoverageEntryPoint(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public static void fillInData(
      Data cardData,
      DotsShared$StoryInfo storyInfo,
      View.OnClickListener onClickListener,
      boolean addSidePadding,
      boolean roundCorners) {
    cardData.put(DK_SHOW_DYNAMIC_FC_ENTRY, true);
    cardData.put(DK_FC_ENTRY_LABEL, storyInfo.entryPointLabel_);
    cardData.put(DK_FC_CLICK_LISTENER, onClickListener);
    // Padding is put only when asked for; with addSidePadding false, any padding key already in
    // cardData is left as it was, not removed.
    if (addSidePadding) {
      cardData.put(DK_START_END_PADDING_RES_ID, R.dimen.card_inset);
    }
    setBackgroundCornerRounding(cardData, roundCorners);
    // The loop stops at the shorter of the two sizes. With five top publishers only the first
    // three are written; with two publishers only keys 1 and 2 are written and key 3 is left
    // untouched.
    for (int i = 0; i < storyInfo.topPublishers_.size() && i < PUBLISHER_NAME_DATA_KEYS.size();
        i++) {
      cardData.put(
          PUBLISHER_NAME_DATA_KEYS.get(i), storyInfo.topPublishers_.get(i).name_);
      DotsShared$Item$Value$Image publisherIcon = storyInfo.topPublishers_.get(i).publisherIcon_;
      // A publisher with no icon message falls back to the default image instance, so the icon key
      // still gets that instance's attachmentId_ rather than failing on null.
      if (publisherIcon == null) {
        publisherIcon = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
      }
      cardData.put(PUBLISHER_ICON_DATA_KEYS.get(i), publisherIcon.attachmentId_);
    }
  }

  /**
   * The entry point's content (shown), what a tap on it does and its visual element: the form the
   * cluster cards that carry no story info fill in.
   */
  public static void fillInData$ar$ds$6059f990_0(
      Data cardData, Context context, View.OnClickListener onClickListener, VisualElementData ve) {
    cardData.put(DK_SHOW_DYNAMIC_FC_ENTRY, true);
    cardData.put(DK_FC_CLICK_LISTENER, onClickListener);
    cardData.put(DK_FC_VE, ve);
  }

  /** As above, with the entry point's label. */
  public static void fillInData$ar$ds$68ceece_0(Data cardData, Context context,
      View.OnClickListener onClickListener, VisualElementData ve, String label) {
    // Reuses the base form and then adds the label, so the label replaces any label already in
    // cardData.
    fillInData$ar$ds$6059f990_0(cardData, context, onClickListener, ve);
    cardData.put(DK_FC_ENTRY_LABEL, label);
  }

  /**
   * The entry point with its label when given, the card's side padding (addSidePadding) and
   * rounded or flat-topped background (roundCorners), what a tap does and its visual element.
   */
  public static void fillInData(Data cardData, Context context, java.util.Optional<String> label,
      boolean addSidePadding, boolean roundCorners, View.OnClickListener onClickListener,
      VisualElementData ve) {
    fillInData$ar$ds$6059f990_0(cardData, context, onClickListener, ve);
    // An empty Optional leaves DK_FC_ENTRY_LABEL as it was rather than writing null.
    if (label.isPresent()) {
      cardData.put(DK_FC_ENTRY_LABEL, label.get());
    }
    if (addSidePadding) {
      cardData.put(DK_START_END_PADDING_RES_ID, R.dimen.card_inset);
    }
    setBackgroundCornerRounding(cardData, roundCorners);
  }

  /**
   * The entry point button's visual element (91637), its source analytics naming the story's app
   * id, as the story cards log it.
   */
  public static VisualElementData getButtonVe(DotsShared$StoryInfo storyInfo) {
    PlayNewsstand$ContentId$Builder contentIdBuilder =
        PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite comes before touching instance so that the writes go to the builder's own
    // message and not to the shared DEFAULT_INSTANCE it was created from.
    contentIdBuilder.copyOnWrite();
    PlayNewsstand$ContentId contentId = contentIdBuilder.instance;
    // Setting bit 2 of bitField0_ marks appId_ as set in the message's presence bits, as the
    // generated setter would.
    contentId.bitField0_ |= 2;
    contentId.appId_ = storyInfo.appId_;
    PlayNewsstand$SourceAnalytics$Builder sourceAnalyticsBuilder =
        PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE.createBuilder();
    sourceAnalyticsBuilder.copyOnWrite();
    PlayNewsstand$SourceAnalytics sourceAnalytics =
        sourceAnalyticsBuilder.instance;
    // The content id is built first and then stored in the source analytics, whose presence bit 8
    // is set next. The visual element carries only this source analytics and no other optional
    // part.
    sourceAnalytics.contentId_ = contentIdBuilder.build();
    sourceAnalytics.bitField0_ |= 8;
    return VisualElementData.simpleVe(91637, j$.util.Optional.empty(),
        j$.util.Optional.of(sourceAnalyticsBuilder.build()));
  }

  /**
   * roundCorners true picks the fully rounded container drawable and false picks the flat-top one.
   * Either way DK_BACKGROUND is written, replacing any earlier value.
   */
  public static void setBackgroundCornerRounding(Data cardData, boolean roundCorners) {
    if (roundCorners) {
      cardData.put(DK_BACKGROUND, R.drawable.dynamic_fc_entry_container);
    } else {
      cardData.put(DK_BACKGROUND, R.drawable.dynamic_fc_entry_container_flat_top);
    }
  }

  @Override
  public final void updateBoundData(Data data) {
    super.updateBoundData(data);
    // The superclass still receives a null Data; only the stub inflation is skipped.
    if (data == null) return;
    // Only the key's presence is checked, not its value, so a stored false still inflates the
    // stub.
    if (data.containsKey(DK_SHOW_DYNAMIC_FC_ENTRY)) {
      ViewStub dynamicFcStub = (ViewStub) findViewById(R.id.full_coverage_dynamic_entry_stub);
      // After its first inflate a ViewStub replaces itself in the layout, so findViewById returns
      // null on later binds and the content is inflated only once.
      if (dynamicFcStub != null) {
        dynamicFcStub.inflate();
      }
    }
  }
}
