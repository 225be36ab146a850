/*
 * Static helpers for the sendkit UI, with no shared state. They compute a row height from
 * dimensions, run a callback once on the next global layout, and style an avatar background for
 * full or partial selection. They also choose between a group, a photo and a monogram for an
 * avatar, and build member-count text for a group from a SelectionModel.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.populous.Group;
import com.google.android.libraries.social.sendkit.commondatatypes.ImageReference;
import com.google.android.libraries.social.sendkit.proto.Data$ColorConfig;
import com.google.android.libraries.social.sendkit.proto.Data$Config;
import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;

/** Easy access to display-specific information. */
public final class DisplayUtil {

  /**
   * Row height plus padding above and below; for example, 48 + 2 * 8 = 64 pixels.
   */
  public static int getShareableAppsRowHeightWithPadding(Resources resources) {
    int verticalPadding = resources.getDimensionPixelSize(R.dimen.sendkit_ui_default_vertical_padding);
    return resources.getDimensionPixelSize(R.dimen.sendkit_ui_shareable_apps_grid_row_height)
        + 2 * verticalPadding;
  }

  /**
   * The listener removes itself after its first call, so the runnable runs once. If either
   * argument is null, nothing is registered.
   */
  public static void runOnNextGlobalLayout(View view, Runnable runnable) {
    if (view != null && runnable != null) {
      view.getViewTreeObserver()
          .addOnGlobalLayoutListener(
              new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public final void onGlobalLayout() {
                  runnable.run();
                  view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
              });
    }
  }
  
  public static void setBackground(View view, Drawable drawable) {
    view.setBackground(drawable);
  }

  /**
   * Selection state 2 draws a dashed ring in the selected color over the list background color and
   * tints the check icon with MULTIPLY. Any other state fills a solid circle with the selected
   * color and clears the icon tint. A missing color config falls back to the default instance.
   */
  public static void setSelectedAvatarProperties(View view, ImageView imageView, int selectionState, Data$Config config) {
    Resources resources = view.getResources();
    Context context = view.getContext();
    Data$ColorConfig colorConfig = config.colorConfig_;
    if (colorConfig == null) {
      colorConfig = Data$ColorConfig.DEFAULT_INSTANCE;
    }
    int selectedColor = ContextCompat.getColor(context, colorConfig.selectedAvatarColorResId_);
    imageView.setImageResource(R.drawable.quantum_ic_check_vd_theme_24);
    if (selectionState == 2) {
      GradientDrawable background =
          (GradientDrawable) resources.getDrawable(R.drawable.partial_selection_background);
      setBackground(view, background);
      int dashLength =
          resources.getDimensionPixelSize(
              R.dimen.sendkit_ui_contact_row_avatar_partial_selection_dash_width);
      int gapLength =
          resources.getDimensionPixelSize(
              R.dimen.sendkit_ui_contact_row_avatar_partial_selection_dash_gap);
      int strokeWidth =
          resources.getDimensionPixelSize(
              R.dimen.sendkit_ui_contact_row_avatar_partial_selection_stroke_width);
      Context context2 = view.getContext();
      Data$ColorConfig colorConfig2 = config.colorConfig_;
      if (colorConfig2 == null) {
        colorConfig2 = Data$ColorConfig.DEFAULT_INSTANCE;
      }
      background.setColor(ContextCompat.getColor(context2, colorConfig2.listBackgroundColorResId_));
      background.setStroke(strokeWidth, selectedColor, dashLength, gapLength);
      // mutate() gives this icon its own drawable state, so the tint does not spread to other
      // users of the same resource.
      Drawable icon = imageView.getDrawable().mutate();
      icon.setColorFilter(selectedColor, PorterDuff.Mode.MULTIPLY);
    } else {
      GradientDrawable background =
          (GradientDrawable) resources.getDrawable(R.drawable.solid_circle_background);
      setBackground(view, background);
      background.setColor(selectedColor);
      Drawable icon = imageView.getDrawable().mutate();
      icon.clearColorFilter();
    }
  }

  public static void showAvatar(
      Group group,
      ImageReference imageReference,
      String monogramAppendText,
      String monogram,
      AvatarView avatar) {
    // A group takes precedence over a photo, and a photo over a monogram.
    if (group != null) {
      avatar.setForGroup(group);
    } else if (imageReference != null) {
      avatar.setPhotoByImageReference(imageReference);
    } else {
      avatar.setMonogram$ar$ds$2e822bd8_0(monogramAppendText, monogram);
    }
    avatar.setVisibility(View.VISIBLE);
  }

  public static String getDisplayMethodTextForGroup(
      SelectionModel selectionModel, Group group, Resources resources) {
    String groupId = group.getGroupId();
    // Counted as 0 when the group has no entry in the selection map.
    int selectedGroupSize =
        selectionModel.groupIdToSelection.containsKey(groupId)
            ? selectionModel.groupIdToSelection.get(groupId).fullGroup.size()
            : 0;
    int groupSelectionState = selectionModel.getGroupSelectionState(group.getGroupId());
    // State 1 means fully selected and shows the full group count. State 2 means partially
    // selected: with 3 of 10 chosen, the plural is picked by 10 and formatted with 3 and 10. Any
    // other state shows the size from the group metadata.
    if (groupSelectionState == 1) {
      return resources.getQuantityString(
          R.plurals.sendkit_ui_selected_members,
          selectedGroupSize,
          selectedGroupSize);
    } else if (groupSelectionState == 2) {
      String groupId2 = group.getGroupId();
      int selectedGroupMemberSize =
          selectionModel.groupIdToSelection.containsKey(groupId2)
              ? selectionModel.groupIdToSelection.get(groupId2).selectedGroupMembers.size()
              : 0;
      return resources.getQuantityString(
          R.plurals.sendkit_ui_partially_selected_members,
          selectedGroupSize,
          selectedGroupMemberSize,
          selectedGroupSize);
    } else {
      int groupSize = group.getMetadata().getSize();
      return resources.getQuantityString(
          R.plurals.sendkit_ui_members,
          groupSize,
          groupSize);
    }
  }
}
