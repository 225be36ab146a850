/*
 * Shows a card whose grid holds one tile per sample topic, followed by a search tile, and also
 * provides a static helper that opens the interest picker bottom sheet with analytics tagging. On
 * each bind, updateBoundData reads the current library snapshot and passes the bound Data to
 * sampleEntityDataList. That method turns it into tile Data objects, which are wrapped in a
 * DataList and handed to the shared RecyclerViewAdapter. The adapter is connected to the
 * RecyclerView in onAttachedToWindow and removed in onDetachedFromWindow, so the grid is only
 * backed by data while the card is attached. openInterestPicker uses no instance state and depends
 * only on the activity and view passed in.
 */
package com.google.apps.dots.android.modules.interestpicker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.search.SuggestListItemBridge;
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.bottomsheet.ExpandingMaterialBottomSheetDialogFragment;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonUtil;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$RelatedTopicItem;
import com.google.apps.dots.proto.DotsShared$SuggestItem;
import com.google.common.base.Platform;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

public class InterestPickerEntryPointCard extends CardLinearLayout {

  // The bound data must have a list of {@link DotsShared$RelatedTopicItem}.
  public static final Data$Key DK_SAMPLE_ENTITIES =
      Data.key(R.id.InterestPicker_sampleEntities);
  /**
   * DK_SEARCH_LISTENER carries the search tile's click listener. DK_SOURCE_ANALYTICS, when
   * present, carries an Optional<A2Context> that is passed to every topic tile's fill-in.
   */
  public static final Data$Key DK_SEARCH_LISTENER = Data.key(R.id.InterestPicker_searchClickListener);
  public static final Data$Key DK_CHILD_EQUALITY_VALUES = Data.key(R.id.InterestPicker_childEqualityFields);
  public static final Data$Key DK_SOURCE_ANALYTICS = Data.key(R.id.InterestPicker_sourceAnalytics);

  /**
   * Single-element array holding the key id of DK_CHILD_EQUALITY_VALUES.
   */
  public static final int[] EQUALITY_FIELDS = new int[] {DK_CHILD_EQUALITY_VALUES.key};

  /**
   * Created once per card and kept across binds; each bind replaces only its data list.
   */
  private final RecyclerViewAdapter browseTopicsAdapter = new RecyclerViewAdapter();
  private RecyclerView exampleEntities;

  public InterestPickerEntryPointCard(Context context) {
    this(context, null);
  }

  public InterestPickerEntryPointCard(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public InterestPickerEntryPointCard(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The RecyclerView is looked up again on every attach, so the layout must contain this id by
    // then. The column count is also recomputed, from InterestPickerUtil, each time.
    exampleEntities = (RecyclerView) findViewById(R.id.interest_picker_example_entities);
    exampleEntities.setLayoutManager(new GridLayoutManager(getContext(), InterestPickerUtil.getNumBrowseItemsPerRow(getContext())));
    exampleEntities.setAdapter(browseTopicsAdapter);
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Unhooks the adapter while the card is off-screen; the next onAttachedToWindow sets it again.
    exampleEntities.setAdapter(null);
  }

  @Override
  public final void updateBoundData(Data data) {
    super.updateBoundData(data);
    // With null data the grid keeps whatever list was set last.
    if (data == null) {
      return;
    }
    // The snapshot is read on every bind, so each tile's subscription state reflects the library
    // at bind time.
    LibrarySnapshot librarySnapshot = NSInject.get(SubscriptionUtil.class).getLibrarySnapshot();
    List<Data> sampleEntityDataList = sampleEntityDataList(getContext(), data, librarySnapshot);
    DataList dataList = new DataList(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, sampleEntityDataList);
    if (browseTopicsAdapter != null) {
      browseTopicsAdapter.setDataList$ar$ds(dataList);
    }
  }

  /**
   * Does nothing unless the activity is a FragmentActivity. With a non-empty app id, the id goes
   * into the dialog arguments under "entry_point_app_id", and both the card and the button are
   * tagged with it. Without one, the card gets a bare EDITION_ICON_CARD context and both paths get
   * server analytics ids.
   */
  public static void openInterestPicker(Activity activity, View v, String entePointAppId) {
    if (activity instanceof FragmentActivity) {
      FragmentActivity fragmentActivity = (FragmentActivity) activity;
      ExpandingMaterialBottomSheetDialogFragment dialogFragment = new InterestPickerDialogFragment();
      A2Elements a2Paths = NSInject.get(A2Elements.class);
      A2Path buttonA2Path = a2Paths.button(DotsConstants$ActionType.OPEN_INTEREST_PICKER_ACTION);
      if (!Platform.stringIsNullOrEmpty(entePointAppId)) {
        Bundle args = new Bundle();
        args.putString("entry_point_app_id", entePointAppId);
        dialogFragment.setArguments(args);
        // Set the A2 context of the whole card view.
        InterestPickerUtil.tagViewWithEditionIconCardA2Context(v, entePointAppId);
        // Set the content id of the button (child of the card).
        NSInject.get(A2Elements.class).setContentIdAppId(buttonA2Path,  entePointAppId);
      } else {
        // The card-level A2 path is built fresh here, because no app id is available to tag it
        // through InterestPickerUtil.
        A2Path editionIconCardPaths = A2Elements.create(DotsConstants$ElementType.EDITION_ICON_CARD);
        NSInject.get(A2Elements.class).setServerAnalyticsId$ar$ds(editionIconCardPaths);
        A2Context editionIconCardA2Context = NSInject.get(A2ContextFactory.class).fromPath(editionIconCardPaths);
        NSInject.get(A2TaggingUtil.class).updateViewA2Tag(v, editionIconCardA2Context);
        NSInject.get(A2Elements.class).setServerAnalyticsId$ar$ds(buttonA2Path);
      }
      // Both branches tag v before this point. That order matters, because the click event on the
      // next line extends v's A2 tag with the button path.
      dialogFragment.show(fragmentActivity.getSupportFragmentManager(), null);
      // Tracked once per open, after the dialog has been shown.
      new ViewClickEvent().fromViewExtendedByA2Path(v, buttonA2Path).track$ar$ds$26e7d567_0(false);
    }
  }

  // Builds the tile data for each sample entity, followed by a search chip.
  public static List<Data> sampleEntityDataList(Context context,
                                         Data data,
                                         LibrarySnapshot librarySnapshot) {
    // The cast is unchecked, so a wrong element type fails only when items are read in the loop. A
    // missing key gives null, and the method then returns an empty list.
    List<DotsShared$RelatedTopicItem> sampleEntities = (List<DotsShared$RelatedTopicItem>) data.get(DK_SAMPLE_ENTITIES);
    // When the key is absent, each tile receives Optional.empty().
    Optional<A2Context> sourceAnalytics = data.containsKey(DK_SOURCE_ANALYTICS) ? (Optional<A2Context>) data.get(DK_SOURCE_ANALYTICS) : Optional.empty();
    List<Data> dataList = new ArrayList<>();
    // Null entities yield no tiles at all, not even the search tile. An empty list still yields
    // exactly one tile: the search tile.
    if (sampleEntities != null) {
      for (int i = 0; i < sampleEntities.size(); i += 1) {
        DotsShared$RelatedTopicItem item = sampleEntities.get(i);
        // An unset proto message field falls back to its default instance instead of null; the
        // client link below is handled the same way.
        DotsShared$SuggestItem suggestItem =
            item.item_ == null ? DotsShared$SuggestItem.DEFAULT_INSTANCE : item.item_;
        Data itemData = new Data();
        // The loop index i is passed as the tile's position, so a list of three entities gives
        // positions 0, 1 and 2.
        NSInject.get(SuggestListItemBridge.class).fillInData$ar$ds$aecd7a06_0(context, itemData, suggestItem,
            librarySnapshot, NSInject.get(Preferences.class).global().getCurrentAccount(), sourceAnalytics, i);
        DotsShared$ClientLink clientLink =
            suggestItem.clientLink_ == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : suggestItem.clientLink_;
        Edition edition = NSInject.get(InterestPickerBridge.class).getEditionFromClientLink(clientLink);
        InterestPickerUtil.fillInInterestPickerSuggestion(itemData, BaseCardListVisitor.DEFAULT_PRIMARY_KEY, suggestItem, edition,
            false, null, "[Interest Picker Card]");
        // Don't add on click listener for subscribed edition
        if (!librarySnapshot.isSubscribed(edition)) {
          itemData.put(FollowButtonUtil.DK_FOLLOW_BUTTON_CLICKHANDLER,
              SafeOnClickListener.from((view, activity) -> itemData.put(FollowButtonUtil.DK_EDITION_SUBSCRIBED, true)));
        }
        itemData.put(BindAdapter.DK_VIEW_RES_ID, R.layout.interest_picker_topic_tile);
        // The key is built from the suggest item id, so an id of "abc" gives
        // "interestPickerItem_abc". Two items with the same id share a key.
        itemData.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, "interestPickerItem_" + suggestItem.id_);
        dataList.add(itemData);
      }
      Data searchButtonData = new Data();
      // The search tile's icon is the search drawable, tinted with the grey 200 color.
      EditionIcon$Builder rectIconBuilder =
          EditionIcon.forRectIcon$ar$ds(R.drawable.quantum_ic_search_vd_theme_24, ContextCompat.getColor(context, R.color.google_grey200));
      // The loading background stays visible after the icon loads, so the chip background is
      // always shown.
      rectIconBuilder.withRectIconHideBackgroundWhenLoaded$ar$ds(false);
      rectIconBuilder.data.put(EditionIcon.DK_RECT_IMAGE_ICON_LOADING_BACKGROUND, R.drawable.search_chip_bg);
      rectIconBuilder.withRectIconPadding$ar$ds(R.dimen.card_inner_content_2x_padding);
      rectIconBuilder.fillInData(searchButtonData, context.getResources());
      searchButtonData.put(BindAdapter.DK_VIEW_RES_ID, R.layout.interest_picker_search_tile);
      // The key becomes "interestPickerItem_searchChip". A suggest item whose id is "searchChip"
      // would collide with it.
      searchButtonData.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, "interestPickerItem_" + "searchChip");
      // A click is delegated to InterestPickerClickActionController.handleCuicForSearch.
      searchButtonData.put(DK_SEARCH_LISTENER,
          SafeOnClickListener.from(((view, activity) -> {
            NSInject.get(InterestPickerClickActionController.class).handleCuicForSearch();
          })));
      // Added after the loop, so the search tile is always the last entry.
      dataList.add(searchButtonData);
    }
    return dataList;
  }
}
