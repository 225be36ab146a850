/*
 * Binds a SimpleActionSpec to one action row: setActionSpec tints the icon, sets the label and its
 * colours, installs the click listener and binds the visual element, and onViewRecycled undoes the
 * listener and visual element before the row is bound again. Colours come from the shared
 * attributes.
 */
package com.google.android.libraries.onegoogle.actions;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.features.EducationManager;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;

/**
 * Binds one action to its row: the icon tinted and the label in the row's colours, the click, and
 * the row's visual element. Where education applies to the action, the label stands on a
 * highlight chip.
 */
public final class SimpleActionViewHolder implements SimpleActionViewHolderNames {
  private final View itemView;
  private final OneGoogleVisualElements visualElements;
  private final EducationManager educationManager;
  private final SimpleActionViewHolder$ActionViewHolderAttributes attributes;
  private final ImageView icon;
  private final TextView label;

  public SimpleActionViewHolder(View itemView, OneGoogleVisualElements visualElements,
      EducationManager educationManager, SimpleActionViewHolder$ActionViewHolderAttributes attributes) {
    this.itemView = itemView;
    this.visualElements = visualElements;
    this.educationManager = educationManager;
    this.attributes = attributes;
    // Both child views are looked up once here; the row layout must contain og_action_icon and
    // og_action_text.
    this.icon = itemView.findViewById(R.id.og_action_icon);
    this.label = itemView.findViewById(R.id.og_action_text);
  }

  public void setActionSpec(SimpleActionSpec action) {
    Drawable drawable = action.icon();
    if (drawable != null) {
      // mutate() gives this drawable its own state, so the colour filter does not tint other
      // drawables loaded from the same resource; SRC_IN keeps the icon's shape and replaces its
      // colour.
      drawable = drawable.mutate();
      drawable.setColorFilter(attributes.iconColor, PorterDuff.Mode.SRC_IN);
    }
    icon.setImageDrawable(drawable);
    label.setText(action.label());
    if (educationManager.shouldShowEducation(action.id())) {
      label.setBackgroundColor(attributes.highlightChipBackgroundColor);
      label.setTextColor(attributes.highlightChipTextColor);
    } else {
      // Clears a chip left by a previous binding of this row.
      label.setBackground(null);
      label.setTextColor(attributes.textColor);
    }
    itemView.setOnClickListener(action.onClickListener());
    visualElements.bindView(itemView, action.veId());
  }

  public void addHorizontalPadding(int padding) {
    // Adds to the current start and end padding rather than replacing it: calling twice with 8
    // adds 16 on each side.
    itemView.setPaddingRelative(itemView.getPaddingStart() + padding, itemView.getPaddingTop(),
        itemView.getPaddingEnd() + padding, itemView.getPaddingBottom());
  }

  public void onViewRecycled() {
    visualElements.detach(itemView);
    itemView.setOnClickListener(null);
  }
}
