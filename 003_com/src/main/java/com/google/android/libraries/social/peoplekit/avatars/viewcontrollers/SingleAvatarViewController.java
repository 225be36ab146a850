package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;

/**
 * One round avatar that can be selected: a photo (by URL), a monogram or a silhouette, a coloured
 * selection circle over it when selected (a lighter one when partially selected), an optional
 * border and a small icon at its corner. Selection states: 1 not selected, 2 selected, 3 partially
 * selected.
 */
public final class SingleAvatarViewController {
  public final View view;
  /** The circle drawn over the avatar while selected; its background is a GradientDrawable. */
  public final View selectedAvatar;
  public int selectedAvatarColor;
  /** A colour resource id; 0 shows a partial selection in the selected colour. */
  public int partiallySelectedAvatarBackgroundColor;
  /** How far the icon sits off the avatar's corner, in pixels. */
  public int iconOffset;
  private final Activity activity;
  private final ImageView avatar;
  private final ImageView icon;
  private final int size;
  private int selectionState = 1;

  public SingleAvatarViewController(Activity activity) {
    this.activity = activity;
    this.size = activity.getResources().getDimensionPixelSize(R.dimen.peoplekit_avatar_default_size);
    this.selectedAvatarColor = ContextCompat.getColor(activity, R.color.google_blue600);
    FrameLayout frame = new FrameLayout(activity);
    avatar = new ImageView(activity);
    avatar.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    frame.addView(avatar, new FrameLayout.LayoutParams(size, size));
    selectedAvatar = new View(activity);
    GradientDrawable circle = new GradientDrawable();
    circle.setShape(GradientDrawable.OVAL);
    circle.setColor(selectedAvatarColor);
    selectedAvatar.setBackground(circle);
    selectedAvatar.setVisibility(View.GONE);
    frame.addView(selectedAvatar, new FrameLayout.LayoutParams(size, size));
    icon = new ImageView(activity);
    icon.setVisibility(View.GONE);
    frame.addView(icon, new FrameLayout.LayoutParams(size / 2, size / 2, Gravity.BOTTOM | Gravity.END));
    this.view = frame;
  }

  /** A grey-on-colour silhouette; dimmed draws the figure at about half opacity. */
  public final void drawAsSilhouette(int color, boolean dim) {
    Glide.with(activity).clear(avatar);
    avatar.setImageDrawable(new SilhouetteDrawable(activity, color, size, dim ? 138 : 255));
  }

  public final void setPhotoByUrl(String url) {
    avatar.setImageDrawable(new SilhouetteDrawable(activity,
        ContextCompat.getColor(activity, R.color.quantum_grey500), size, 138));
    Glide.with(activity).load(url).apply(RequestOptions.circleCropTransform()).into(avatar);
  }

  /**
   * The monogram on a colour chosen by the display name (or by the fallback name when there is
   * none); without a monogram, a silhouette on that colour.
   */
  public final void setMonogram(String monogram, String displayName, String fallbackName,
      ColorConfig colorConfig) {
    Glide.with(activity).clear(avatar);
    String colorName = TextUtils.isEmpty(displayName) ? fallbackName : displayName;
    int color = AvatarUtils.getMonogramColor(activity, colorName, colorConfig);
    if (TextUtils.isEmpty(monogram)) {
      avatar.setImageDrawable(new SilhouetteDrawable(activity, color, size, 138));
    } else {
      avatar.setImageDrawable(new MonogramDrawable(activity, monogram, color, size));
    }
    view.setContentDescription(displayName);
  }

  /** Shows the icon at the avatar's bottom corner (left in right-to-left layouts). */
  public final void setIcon(int iconResId, boolean isRtl, int backgroundColor) {
    icon.setImageResource(iconResId);
    if (backgroundColor != 0) {
      GradientDrawable background = new GradientDrawable();
      background.setShape(GradientDrawable.OVAL);
      background.setColor(backgroundColor);
      icon.setBackground(background);
    } else {
      icon.setBackground(null);
    }
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) icon.getLayoutParams();
    params.gravity = Gravity.BOTTOM | (isRtl ? Gravity.LEFT : Gravity.RIGHT);
    params.leftMargin = isRtl ? -iconOffset : 0;
    params.rightMargin = isRtl ? 0 : -iconOffset;
    params.bottomMargin = -iconOffset;
    icon.setLayoutParams(params);
    icon.setVisibility(View.VISIBLE);
  }

  public final void setIconVisibility(int visibility) {
    icon.setVisibility(visibility);
  }

  public final void setBorderColorResId(int borderColorResId) {
    GradientDrawable border = new GradientDrawable();
    border.setShape(GradientDrawable.OVAL);
    border.setStroke(Math.max(1, size / 20), ContextCompat.getColor(activity, borderColorResId));
    avatar.setBackground(border);
  }

  public final void setSelected(int state) {
    selectionState = state;
    GradientDrawable circle = (GradientDrawable) selectedAvatar.getBackground();
    if (state == 2) {
      circle.setColor(selectedAvatarColor);
      selectedAvatar.setAlpha(1f);
      selectedAvatar.setVisibility(View.VISIBLE);
    } else if (state == 3) {
      circle.setColor(partiallySelectedAvatarBackgroundColor != 0
          ? ContextCompat.getColor(activity, partiallySelectedAvatarBackgroundColor)
          : selectedAvatarColor);
      selectedAvatar.setAlpha(0.5f);
      selectedAvatar.setVisibility(View.VISIBLE);
    } else {
      selectedAvatar.setVisibility(View.GONE);
    }
    view.setSelected(state == 2);
  }

  /** Only full selection counts; a partial selection is not selected. */
  public final boolean isSelected() {
    return selectionState == 2;
  }

  public final void setIsFocusable(boolean isFocusable) {
    view.setFocusable(isFocusable);
  }

  /** Clears the picture, border and content description so a reused avatar starts empty. */
  public final void reset() {
    Glide.with(activity).clear(avatar);
    avatar.setImageDrawable(null);
    avatar.setBackground(null);
    view.setContentDescription(null);
  }
}
