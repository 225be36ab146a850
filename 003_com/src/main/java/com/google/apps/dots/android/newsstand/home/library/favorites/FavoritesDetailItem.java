/*
 * Builds and shows one row of the favorites library list. The static fillInData step writes
 * everything a row needs into a bind Data record: which layout to inflate, which keys decide row
 * equality, the app id and title, the edition icon's entries and a reorder flag. When a record is
 * bound to the view, the registered bindlet updates analytics tagging for the row.
 * startEditingIfPossible reads the same reorder flag back from the bound record to decide whether
 * a drag can begin.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.widgets.bound.NSAnalyticsTaggingBindlet;
import com.google.apps.dots.android.modules.widgets.bound.NSBoundHelper;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsLibraryMetadata$LibraryOrderType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

public class FavoritesDetailItem extends NSBindingLinearLayout {

  public static final Data$Key DK_ID = Data.key(R.id.FavoritesDetailItem_id);
  public static final Data$Key DK_DISPLAY_TITLE = Data.key(R.id.FavoritesDetailItem_text);
  public static final Data$Key DK_ALLOW_REORDER = Data.key(R.id.FavoritesDetailItem_allowReorder);
  public static final Data$Key DK_DISPLAY_SUBTITLE = Data.key(R.id.FavoritesDetailItem_subtitle);
  public static final Data$Key DK_ICON_BADGE_DRAWABLE =
      Data.key(R.id.FavoritesDetailItem_iconBadge);
  public static final Data$Key DK_ON_CLICK_LISTENER =
      Data.key(R.id.FavoritesDetailItem_onClickListener);

  /**
   * Stored under BindAdapter.DK_VIEW_EQUALITY_FIELDS by fillInData; it lists only the id, subtitle
   * and title keys, so the icon, badge, click and reorder keys are not in it.
   */
  public static final int[] EQUALITY_FIELDS =
      new int[] {DK_ID.key, DK_DISPLAY_SUBTITLE.key, DK_DISPLAY_TITLE.key};

  public static final int LAYOUT = R.layout.favorites_detail_item_v2;

  /**
   * Fills a library row in as this item: the app's id and title, its edition icon, and reordering
   * unless the family's library order type is 3 (fixed).
   */
  public static void fillInData(Data data, DotsShared$ApplicationSummary appSummary,
      DotsShared$AppFamilySummary appFamilySummary, String analyticsScreenName) {
    // Tells the adapter to inflate LAYOUT for this record.
    data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    data.put(DK_ID, appSummary.appId_);
    data.put(DK_DISPLAY_TITLE, appSummary.title_);
    EditionIcon$Builder iconBuilder =
        EditionIcon.forEdition(EditionUtil.editionSummary(appSummary, appFamilySummary));
    // The builder is configured before its fillInData call so that the rectangular-background
    // setting is part of the entries it writes into the same record.
    iconBuilder.withRectBgForCircularIcon$ar$ds();
    iconBuilder.fillInData(data, NSDepend.resources());
    // The mapped order type is compared with 3: a family whose type maps to 3 stores false, and
    // startEditingIfPossible then refuses; any other value stores true.
    data.put(DK_ALLOW_REORDER,
        DotsLibraryMetadata$LibraryOrderType.forNumber$ar$edu$13a95f99_0(
            appFamilySummary.libraryOrderType_) != 3);
  }

  public FavoritesDetailItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FavoritesDetailItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public FavoritesDetailItem(Context context) {
    super(context);
  }

  @Override
  protected void registerBindlets(NSBoundHelper boundHelper) {
    // Runs on every bind: first the analytics tagging bindlet updates the view from the record,
    // then the parent element data is updated with this view.
    boundHelper.registerBindlet(
        (data, view) -> {
          A2TaggingUtil a2TaggingUtil = NSDepend.a2TaggingUtil();
          new NSAnalyticsTaggingBindlet(a2TaggingUtil, requiresSyncPathForA2Tagging())
              .updateBoundData(data, view);
          a2TaggingUtil.updateParentElementData(data, this);
        });
  }

  @Override
  public boolean startEditingIfPossible() {
    // The default of true means a row with no stored flag can still be reordered; only an explicit
    // false stops it. With no bound data, the decision is left to the superclass.
    if (getData() != null && !getData().getAsBoolean(DK_ALLOW_REORDER, true)) {
      return false;
    }
    return super.startEditingIfPossible();
  }
}
