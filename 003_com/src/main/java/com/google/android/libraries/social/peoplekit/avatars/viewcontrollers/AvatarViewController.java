package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers;

import android.content.Context;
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
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;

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

  AvatarViewController(AvatarViewController$Builder builder) {
    this.context = builder.context;
    this.peopleKitLogger = builder.peopleKitLogger;
    this.parentVisualElementPath = builder.parentVisualElementPath;
    this.colorConfig = builder.colorConfig;
    this.view = LayoutInflater.from(context).inflate(R.layout.peoplekit_avatar, null);
    this.avatar = (ImageView) view.findViewById(R.id.peoplekit_avatar);
  }

  public final void setPhotoByChannel(Channel channel) {
    this.channel = channel;
    int size = context.getResources().getDimensionPixelSize(R.dimen.peoplekit_avatar_default_size);
    String displayName = channel.getDisplayableName(context);
    if (!TextUtils.isEmpty(channel.getPhotoUrl())) {
      avatar.setImageDrawable(new SilhouetteDrawable(context,
          ContextCompat.getColor(context, R.color.quantum_grey500), size, 138));
      Glide.with(context)
          .load(channel.getPhotoUrl())
          .apply(RequestOptions.circleCropTransform())
          .into(avatar);
    } else if (!TextUtils.isEmpty(channel.getMonogram())) {
      Glide.with(context).clear(avatar);
      avatar.setImageDrawable(new MonogramDrawable(context, channel.getMonogram(),
          AvatarUtils.getMonogramColor(context, displayName, colorConfig), size));
    } else {
      Glide.with(context).clear(avatar);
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
