/*
 * A list row for the group-management list, built on a binding layout whose single
 * ManageLibraryGroupItemBinding fills it from the row's Data. The static keys name the Data fields
 * for title, subtitle, action, icon, badge and summary. The action flag can disable the row.
 */
package com.google.apps.dots.android.newsstand.home.library.following;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;
import com.google.apps.dots.android.newsstand.R;

import unnamed.BindingSetup;
import unnamed.ManageLibraryGroupItemBinding;
import com.google.android.libraries.bind.data.Data$Key;

public class ManageLibraryGroupItem extends NSBindingLinearLayout {

  public static final Data$Key TITLE_BINDING = new Data$Key(R.id.manage_library_group_item);
  public static final Data$Key SUBTITLE_BINDING =
      new Data$Key(R.id.manage_library_group_item_subtitle);
  public static final Data$Key ACTION_BINDING =
      new Data$Key(R.id.manage_library_group_item_action);
  public static final Data$Key ICON_BINDING =
      new Data$Key(R.id.manage_library_group_item_icon);
  public static final Data$Key BADGE_BINDING =
      new Data$Key(R.id.manage_library_group_item_badge);
  public static final Data$Key SUMMARY_BINDING =
      new Data$Key(R.id.manage_library_group_item_summary);

  /**
   * Only the title, icon and subtitle keys are listed here; action, badge and summary are left
   * out.
   */
  public static final int[] BINDING_IDS =
      new int[] {
        TITLE_BINDING.key, ICON_BINDING.key, SUBTITLE_BINDING.key
      };

  public ManageLibraryGroupItem(Context context) {
    super(context);
  }

  public ManageLibraryGroupItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ManageLibraryGroupItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void configureBindings(BindingSetup builder) {
    // One binding object does all the data-to-view work for this row.
    builder.add(new ManageLibraryGroupItemBinding(this));
  }

  @Override
  public boolean isItemEnabled() {
    // With no data, or with no action value (which defaults to true), the superclass decides. An
    // explicit false always disables the row. For example, action=false gives false even if super
    // would say true.
    return getData() == null || getData().getAsBoolean(ACTION_BINDING, true)
        ? super.isItemEnabled()
        : false;
  }
}
