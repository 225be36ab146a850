/*
 * Tab view that inflates an icon-and-title layout into itself and keeps references to the child
 * views it needs. The icon shows either an attachment image or text. setSelected pushes the
 * selection state down to the title and the icon background, and the background switches to an
 * indicator drawable while selected.
 */
package com.google.apps.dots.android.modules.widgets.imagetab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.attachment.RoundedCacheableAttachmentView;

/** The image tab view. */
public final class ImageTabView extends FrameLayout {

  private final FrameLayout iconBackground;
  private final ColorStateList tabTextColors;
  private final TextView titleView;

  public final ImageView badgeView;
  public final RoundedCacheableAttachmentView iconAttachmentView;
  public final TextView iconTextView;

  public ImageTabView(Context context) {
    super(context, null, 0 /* defStyleAttr */);
    LayoutInflater.from(context).inflate(R.layout.image_tab_view, this);
    titleView = findViewById(R.id.image_tab_title);
    iconAttachmentView = findViewById(R.id.image_tab_icon_attachment);
    iconTextView = findViewById(R.id.image_tab_icon_text);
    iconBackground = findViewById(R.id.image_tab_icon_bg);
    badgeView = findViewById(R.id.image_tab_badge);

    // The selected state comes first because a ColorStateList uses the first state set that
    // matches, and the empty set matches every state.
    int[][] states = {SELECTED_STATE_SET, EMPTY_STATE_SET};
    int[] colors = {
      getContext().getColor(R.color.tab_selected_color),
      getContext().getColor(R.color.tab_not_selected_color)
    };
    tabTextColors = new ColorStateList(states, colors);
  }

  /**
   * Sets the icon by showing the image and hiding the default text.
   *
   * @param imgId the id of the icon image
   */
  public final void setIconAttachmentId$ar$ds(String imgId) {
    iconAttachmentView.setAttachmentId(imgId);
    iconAttachmentView.setVisibility(View.VISIBLE);
    iconTextView.setVisibility(View.GONE);
  }

  @Override
  public final void setSelected(boolean selected) {
    // Returning early skips re-propagating the state and the layout requests when nothing changes.
    if (isSelected() == selected) {
      return;
    }

    super.setSelected(selected);

    if (titleView != null) {
      titleView.setSelected(selected);
      titleView.requestLayout();
    }

    if (iconBackground != null) {
      iconBackground.setSelected(selected);
      iconBackground.setBackgroundResource(
          selected ? R.drawable.image_tab_selected_indicator : 0);
      iconBackground.requestLayout();
    }

    requestLayout();
  }

  public final void setTitle$ar$ds$bcb8fd74_0(CharSequence title) {
    titleView.setText(title);
    // The color list makes the title text follow the title view's own selected state, which
    // setSelected updates.
    titleView.setTextColor(tabTextColors);
  }
}
