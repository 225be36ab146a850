/*
 * A bindable linear-layout row for the manage-library-group list. It defines the data keys its
 * rows are bound with, lets a row start editing only when its data allows reordering, and
 * registers a bindlet that applies analytics tagging on each bind.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.bound.NSAnalyticsTaggingBindlet;
import com.google.apps.dots.android.modules.widgets.bound.NSBoundHelper;
import com.google.apps.dots.android.modules.widgets.bound.NSBoundHelper$NSBoundHelperBindlet;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;

public class ManageLibraryGroupItem extends NSBindingLinearLayout {
  public static final Data$Key DK_DISPLAY_TITLE = Data.key(R.id.ManageLibraryGroupItem_text);
  public static final Data$Key DK_DISPLAY_SUBTITLE = Data.key(R.id.ManageLibraryGroupItem_subtitle);
  public static final Data$Key DK_ICON_BADGE_DRAWABLE = Data.key(R.id.ManageLibraryGroupItem_iconBadge);
  public static final Data$Key DK_ALLOW_REORDER = Data.key(R.id.ManageLibraryGroupItem_allowReorder);
  public static final Data$Key DK_ON_CLICK_LISTENER = Data.key(R.id.ManageLibraryGroupItem_onClickListener);

  /**
   * Used as the id key of a row, including by the row click handler.
   */
  public static final Data$Key DK_ID = Data.key(R.id.ManageLibraryGroupItem_id);
  /**
   * Holds the id, subtitle and title keys only; the icon badge, reorder flag and click listener
   * keys are not included.
   */
  public static final int[] EQUALITY_FIELDS = {DK_ID.key, DK_DISPLAY_SUBTITLE.key, DK_DISPLAY_TITLE.key};

  public ManageLibraryGroupItem(Context context) {
    super(context);
  }

  public ManageLibraryGroupItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ManageLibraryGroupItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public final boolean startEditingIfPossible() {
    // No data, or data without DK_ALLOW_REORDER, counts as allowed through the default of true;
    // only an explicit false blocks editing before the parent's own check runs.
    return ((getData() == null) || getData().getAsBoolean(DK_ALLOW_REORDER, true))
        && super.startEditingIfPossible();
  }

  protected final void registerBindlets(NSBoundHelper helper) {
    helper.registerBindlet(new NSBoundHelper$NSBoundHelperBindlet() {
          // On each bind the data is tagged with an A2 bindlet that honours this view's sync-path
          // requirement, then the parent element data is updated on this layout.
          public final void updateBoundData(Data data, View view) {
            NSBindingLinearLayout layout = ManageLibraryGroupItem.this;
            A2TaggingUtil a2TaggingUtil = NSInject.get(A2TaggingUtil.class);
            new NSAnalyticsTaggingBindlet(a2TaggingUtil, ManageLibraryGroupItem.this.requiresSyncPathForA2Tagging()).updateBoundData(data, view);
            a2TaggingUtil.updateParentElementData(data, layout);
          }
      });
  }
}
