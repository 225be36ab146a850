package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * A person's round avatar in a row or popup: the photo when the channel has one (loaded by
 * Glide), else the monogram on a colour chosen by name, else a grey silhouette.
 */
public final class AvatarViewController {
  public final View view;
  /** How far the in-app icon sits off the avatar's corner, in pixels. */
  public int iconOffset;
  private final Context context;
  private final PeopleKitLogger peopleKitLogger;
  private final PeopleKitVisualElementPath parentVisualElementPath;
  private final ImageView avatar;
  private ColorConfig colorConfig;
  private Channel channel;
  /** Whether Glide was asked for a photo here, so that a later picture clears that request. */
  private boolean photoRequested;
  private final View selectedOverlay;
  private final ImageView inAppIndicator;
  /** The members a group's avatar shows, up to four; empty for a person. */
  public final List channels = new ArrayList();
  private GroupAvatarViewHelper groupAvatarHelper;

  AvatarViewController(AvatarViewController$Builder builder) {
    this.context = builder.context;
    this.peopleKitLogger = builder.peopleKitLogger;
    this.parentVisualElementPath = builder.parentVisualElementPath;
    this.colorConfig = builder.colorConfig;
    this.view = LayoutInflater.from(context).inflate(R.layout.peoplekit_avatar, null);
    this.avatar = (ImageView) view.findViewById(R.id.peoplekit_avatar);
    this.selectedOverlay = view.findViewById(R.id.peoplekit_avatar_selected);
    this.inAppIndicator = (ImageView) view.findViewById(R.id.peoplekit_avatars_in_app_indicator);
  }

  /**
   * A person's row shows the photo of its first channel; a group shows its members' photos, up to
   * four in the quarters of one circle.
   */
  public final void setPhotosByCoalescedChannel(CoalescedChannels coalescedChannels) {
    List members = coalescedChannels.getMemberSnippets();
    channels.clear();
    if (coalescedChannels.getType() != 1 || members == null || members.size() < 2) {
      setPhotoByChannel((Channel) coalescedChannels.getChannels().get(0));
      return;
    }
    clearPhotoRequest();
    this.channel = null;
    channels.addAll(members.subList(0, Math.min(4, members.size())));
    if (groupAvatarHelper == null) {
      groupAvatarHelper = new GroupAvatarViewHelper(context);
      groupAvatarHelper.callback = new AvatarViewCallback(this);
      groupAvatarHelper.requestOptions = new RequestOptions();
    }
    java.util.Arrays.fill(groupAvatarHelper.bitmaps, null);
    int size = context.getResources().getDimensionPixelSize(R.dimen.peoplekit_avatar_default_size);
    groupAvatarHelper.width = size / 2;
    groupAvatarHelper.height = size;
    for (int i = 0; i < channels.size(); i++) {
      Rect slot = slotOf(i, size);
      groupAvatarHelper.load((Channel) channels.get(i), slot.width(), slot.height(), i, colorConfig);
    }
    drawGroupAvatar();
    view.setContentDescription(coalescedChannels.getChannels().isEmpty()
        ? null : ((Channel) coalescedChannels.getChannels().get(0)).getDisplayableName(context));
  }

  /**
   * Where member i sits in a group's circle of the given size: two members share it by halves;
   * with three the first keeps the left half and the others the right quarters; four take the
   * quarters, left to right, top to bottom.
   */
  private Rect slotOf(int index, int size) {
    int half = size / 2;
    int count = channels.size();
    if (index == 0) {
      return count == 4 ? new Rect(0, 0, half, half) : new Rect(0, 0, half, size);
    }
    if (count == 2) {
      return new Rect(half, 0, size, size);
    }
    if (count == 3) {
      return index == 1 ? new Rect(half, 0, size, half) : new Rect(half, half, size, size);
    }
    switch (index) {
      case 1:
        return new Rect(half, 0, size, half);
      case 2:
        return new Rect(0, half, half, size);
      default:
        return new Rect(half, half, size, size);
    }
  }

  /** Draws the group's member pictures that have arrived into one circle. */
  final void drawGroupAvatar() {
    if (channels.isEmpty()) {
      return;
    }
    int size = context.getResources().getDimensionPixelSize(R.dimen.peoplekit_avatar_default_size);
    Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    Path circle = new Path();
    circle.addCircle(size / 2f, size / 2f, size / 2f, Path.Direction.CW);
    canvas.clipPath(circle);
    for (int i = 0; i < channels.size(); i++) {
      if (groupAvatarHelper.bitmaps[i] != null) {
        canvas.drawRect(slotOf(i, size), groupAvatarHelper.bitmapPaints[i]);
      }
    }
    avatar.setImageBitmap(bitmap);
  }

  /** 2 marks the avatar selected (the selection disc covers it), 1 unselected. */
  public final void setSelected(int state) {
    selectedOverlay.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
  }

  /**
   * The in-app indicator's icon on a round background of the given colour, offset from the
   * avatar's corner; its caller decides when it shows.
   */
  public final void setIcon(int iconResId, int backgroundColor) {
    inAppIndicator.setImageResource(iconResId);
    GradientDrawable background = new GradientDrawable();
    background.setShape(GradientDrawable.OVAL);
    background.setColor(backgroundColor);
    inAppIndicator.setBackground(background);
    inAppIndicator.setTranslationX(iconOffset);
    inAppIndicator.setTranslationY(iconOffset);
  }

  /** The avatar in a list row is not a focus stop of its own: the row is. */
  public final void setIsFocusable$ar$ds() {
    view.setFocusable(false);
    view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
  }

  private void clearPhotoRequest() {
    if (photoRequested) {
      Glide.with(context).clear(avatar);
      photoRequested = false;
    }
  }

  /** Clears what a recycled row showed: photo, selection, in-app indicator, description. */
  public final void reset() {
    clearPhotoRequest();
    channels.clear();
    avatar.setImageDrawable(null);
    channel = null;
    setSelected(1);
    inAppIndicator.setVisibility(View.GONE);
    view.setContentDescription(null);
  }

  public final void setPhotoByChannel(Channel channel) {
    this.channel = channel;
    int size = context.getResources().getDimensionPixelSize(R.dimen.peoplekit_avatar_default_size);
    String displayName = channel.getDisplayableName(context);
    if (!TextUtils.isEmpty(channel.getPhotoUrl())) {
      avatar.setImageDrawable(new SilhouetteDrawable(context,
          ContextCompat.getColor(context, R.color.quantum_grey500), size, 138));
      photoRequested = true;
      Glide.with(context)
          .load(channel.getPhotoUrl())
          .apply(RequestOptions.circleCropTransform())
          .into(avatar);
    } else if (!TextUtils.isEmpty(channel.getMonogram())) {
      clearPhotoRequest();
      avatar.setImageDrawable(new MonogramDrawable(context, channel.getMonogram(),
          AvatarUtils.getMonogramColor(context, displayName, colorConfig), size));
    } else {
      clearPhotoRequest();
      avatar.setImageDrawable(new SilhouetteDrawable(context,
          AvatarUtils.getMonogramColor(context, displayName, colorConfig), size, 138));
    }
    view.setContentDescription(displayName);
  }

  /** New colours redraw the monogram, whose background comes from them. */
  public final void setColors(ColorConfig colorConfig) {
    this.colorConfig = colorConfig;
    if (channel != null && TextUtils.isEmpty(channel.getPhotoUrl())) {
      setPhotoByChannel(channel);
    }
  }
}
