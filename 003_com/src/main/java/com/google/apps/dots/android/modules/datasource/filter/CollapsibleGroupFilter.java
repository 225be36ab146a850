/*
 * Hides the cards of collapsed modules in a data list while keeping each module's header row, and
 * updates that header's action icon and accessibility description to match. A row with both the
 * header and card-id keys is a header and is always kept. A row with only a card id is a card,
 * kept only while its module is expanded. The module state comes from the current account's stored
 * value "COLLAPSED" or "EXPANDED", and otherwise from the server default stored on the row.
 */
package com.google.apps.dots.android.modules.datasource.filter;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;

/** DataList filter that supports collapsible groups. */
public final class CollapsibleGroupFilter extends PreferenceTrackingFilter {

  public CollapsibleGroupFilter(Context context) {
    super(Queues.BIND_IMMEDIATE, 1, "collapsedModulesMap");
    this.context = context;
  }

  /**
   * The card id is also the key used to look up the account's stored module state.
   */
  public static final Data$Key DK_COLLAPSIBLE_CARD_ID = new Data$Key<>(R.id.CollapsibleGroupFilter_collapsibleCardId);
  public static final Data$Key DK_COLLAPSIBLE_CARD_HEADER = new Data$Key<>(R.id.CollapsibleGroupFilter_collapsibleCardHeader);
  /**
   * The server's default collapse state, used only when the account has neither stored value for
   * the module.
   */
  public static final Data$Key DK_COLLAPSED_BY_SERVER = new Data$Key<>(R.id.CollapsibleGroupFilter_collapsedByServer);
  private final Context context;

  /**
   * A row carrying only the card id counts as a card rather than a header, so it can be hidden.
   */
  private static boolean isCollapsibleHeader(Data data) {
    return data.containsKey(DK_COLLAPSIBLE_CARD_HEADER) && data.containsKey(DK_COLLAPSIBLE_CARD_ID);
  }

  /**
   * Checks user preferences to retrieve the module's collapse state. If no user preference is found, returns the
   * default state.
   */
  public static boolean isModuleCollapsed(Preferences prefs, String moduleId, boolean defaultCollapseState) {
    // Any other stored value, or none, falls through to the default.
    if ("COLLAPSED".equals(((AccountPreferencesImpl) prefs.forCurrentAccount()).getModuleState(moduleId))) {
      return true;
    }
    if ("EXPANDED".equals(((AccountPreferencesImpl) prefs.forCurrentAccount()).getModuleState(moduleId))) {
      return false;
    }
    return defaultCollapseState;
  }

  /**
   * Rows without a card id belong to no collapsible module and are never hidden.
   */
  private static boolean shouldCollapseCard(Data data) {
    if (!data.containsKey(DK_COLLAPSIBLE_CARD_ID)) {
      return false;
    }

    return isModuleCollapsed(NSInject.get(Preferences.class), (String) data.get(DK_COLLAPSIBLE_CARD_ID), (Boolean) data.get(DK_COLLAPSED_BY_SERVER));
  }

  @Override
  public final boolean isWritable$ar$ds(Data data) {
    return isCollapsibleHeader(data);
  }

  @Override
  public final boolean load$ar$ds(Data data) {
    // Example: for a collapsed module, its header returns true and its cards return false; once
    // expanded, both return true.
    return isCollapsibleHeader(data) || !shouldCollapseCard(data);
  }

  @Override
  public final void transform$ar$ds$14ae7c91_0(Data data) {
    // A collapsed header gets a down arrow and an "expand" description. An expanded header gets an
    // up arrow and a "collapse" description, and loses its subtitle. Both descriptions include the
    // header title.
    if (isCollapsibleHeader(data)) {
      if (shouldCollapseCard(data)) {
        data.put(ShelfHeader.DK_HEADER_ACTION_ICON, R.drawable.quantum_ic_keyboard_arrow_down_vd_theme_24);
        data.put(ShelfHeader.DK_HEADER_CONTENT_DESCRIPTION, context.getString(R.string.expand_module, data.get(ShelfHeader.DK_TITLE)));
      } else {
        data.remove(ShelfHeader.DK_SUBTITLE);
        data.put(ShelfHeader.DK_HEADER_ACTION_ICON, R.drawable.quantum_ic_keyboard_arrow_up_vd_theme_24);
        data.put(ShelfHeader.DK_HEADER_CONTENT_DESCRIPTION, context.getString(R.string.collapse_module, data.get(ShelfHeader.DK_TITLE)));
      }
    }
  }
}
