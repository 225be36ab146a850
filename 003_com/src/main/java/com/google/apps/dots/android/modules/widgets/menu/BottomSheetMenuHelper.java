package com.google.apps.dots.android.modules.widgets.menu;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.util.PointerUtil;

/**
 * Helpers for building the item views of a bottom sheet menu.
 */
public final class BottomSheetMenuHelper {

  /**
   * Creates and prepares a {@link View} for the {@link LinearLayout} representing a menu item of
   * the bottom sheet.
   * @param viewParent the layout the item view is inflated for
   * @param title the menu item title
   * @param subtitle the menu item subtitle, hidden if null or empty
   * @param icon the menu item icon to be shown, hidden if null
   * @param iconTintColor the color to paint the icon at or null if no tint is required
   * @param listener the listener to invoke when the menu item is selected by the user
   * @param resourceLayoutId the ID of the item layout resource
   * @param roundTheTopCorners whether the first item gets a background with rounded top corners
   */
  public static View createBottomSheetMenuItemView(LinearLayout viewParent,
      CharSequence title, CharSequence subtitle, Drawable icon, Integer iconTintColor,
      View.OnClickListener listener, int resourceLayoutId, boolean roundTheTopCorners) {
    // Inflated against the parent for its layout params but not attached; the caller adds it.
    View itemView = LayoutInflater.from(viewParent.getContext())
        .inflate(resourceLayoutId, viewParent, false);

    TextView titleView = itemView.findViewById(R.id.title);
    titleView.setText(title);
    TextView subtitleView = itemView.findViewById(R.id.subtitle);
    // An empty subtitle hides the view just like null.
    if (subtitle != null && subtitle.length() > 0) {
      subtitleView.setText(subtitle);
    } else {
      subtitleView.setVisibility(View.GONE);
    }

    ImageView iconView = itemView.findViewById(R.id.icon);
    if (icon != null) {
      if (iconTintColor != null) {
        // The filter is set on the given drawable instance, so the tint shows wherever that
        // instance is drawn.
        icon.setColorFilter(iconTintColor, PorterDuff.Mode.SRC_IN);
      }
      iconView.setImageDrawable(icon);
      // Set explicitly so the icon shows whatever the layout's default visibility is.
      iconView.setVisibility(View.VISIBLE);
    } else {
      iconView.setVisibility(View.GONE);
    }

    // Without a listener the row is not clickable and keeps the default pointer.
    if (listener != null) {
      itemView.setOnClickListener(listener);
      PointerUtil.setPointerToHand(itemView);
    }

    // The child count is read before this view is added, so only the first row gets rounded
    // corners. Each view must be added before the next one is created.
    if (viewParent.getChildCount() == 0 && roundTheTopCorners) {
      itemView.setBackgroundResource(R.drawable.rounded_top_corners_bg);
    } else {
      itemView.setBackgroundResource(R.drawable.rect_bg);
    }

    return itemView;
  }
}
