/*
 * Adapter that reads its data from the enclosing FaceRowsController: the top channel groups, the
 * more-button listener, the selection model and the hide manager. Positions below the face count
 * are faces, and the one after them is the more button. Face views are built in code, with the
 * avatar controller kept in the view's tag. Each bind rewrites the controller's avatar, view and
 * channel maps and faceRowItems, so they always describe what is on screen.
 */
package com.google.android.libraries.social.peoplekit.facerows.viewcontrollers;

import android.content.Context;
import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.AvatarViewController;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.AvatarViewController$Builder;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

/**
 * The row of faces: one face per top suggestion (at most {@link FaceRowsController#NUM_OF_GHOST_VIEWS}),
 * then the more button once the picker listens for it. A tap picks a face's first channel and tells
 * the app, or takes it back; a long press offers to hide the suggestion where the config allows.
 */
final class FaceRowsController$2 extends RecyclerView$Adapter {
  private static final int VIEW_TYPE_FACE = 0;
  private static final int VIEW_TYPE_MORE = 1;

  final FaceRowsController this$0;
  final Context val$context;

  FaceRowsController$2(FaceRowsController controller, Context context) {
    this.this$0 = controller;
    this.val$context = context;
  }

  /**
   * A null topChannels counts as zero faces, so getDisplayedFacesCount is only asked once the
   * groups exist.
   */
  private int faceCount() {
    return this$0.topChannels == null ? 0 : this$0.getDisplayedFacesCount();
  }

  @Override
  public final int getItemCount() {
    // The more button adds one item only when a listener is set. For example, five faces and a
    // listener give six items, with position 5 as the more button.
    return faceCount() + (this$0.listener$ar$class_merging$b0903423_0 != null ? 1 : 0);
  }

  @Override
  public final int getItemViewType(int position) {
    return position < faceCount() ? VIEW_TYPE_FACE : VIEW_TYPE_MORE;
  }

  @Override
  public final RecyclerView$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == VIEW_TYPE_MORE) {
      View moreButton = LayoutInflater.from(val$context)
          .inflate(R.layout.peoplekit_more_button, parent, false);
      // setupMoreButton also runs on bind, so a recycled more button is set up again.
      this$0.setupMoreButton(moreButton);
      return new FaceRowRecyclerViewHolder(moreButton);
    }
    // The face is a vertical layout with the avatar as child 0 and the name as child 1.
    // onBindViewHolder reads the name with getChildAt(1) and the avatar from the tag, so changing
    // that order or the tag breaks binding.
    LinearLayout face = new LinearLayout(val$context);
    face.setOrientation(LinearLayout.VERTICAL);
    face.setGravity(Gravity.CENTER_HORIZONTAL);
    int padding = val$context.getResources().getDimensionPixelSize(R.dimen.peoplekit_listview_row_top_padding);
    face.setPadding(padding, padding, padding, padding);
    face.setLayoutParams(new ViewGroup.LayoutParams(
        val$context.getResources().getDimensionPixelSize(R.dimen.peoplekit_facerows_item_width),
        ViewGroup.LayoutParams.WRAP_CONTENT));
    AvatarViewController$Builder avatarBuilder = new AvatarViewController$Builder(
        val$context, this$0.peopleKitLogger, this$0.parentVisualElementPath);
    avatarBuilder.config = this$0.config;
    avatarBuilder.colorConfig = this$0.colorConfig;
    AvatarViewController avatar = avatarBuilder.build();
    avatar.setIsFocusable$ar$ds();
    face.addView(avatar.view);
    TextView name = new TextView(val$context);
    name.setGravity(Gravity.CENTER_HORIZONTAL);
    name.setMaxLines(2);
    name.setEllipsize(TextUtils.TruncateAt.END);
    face.addView(name, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    face.setTag(avatar);
    return new FaceRowRecyclerViewHolder(face);
  }

  @Override
  public final void onBindViewHolder(RecyclerView$ViewHolder holder, int position) {
    if (getItemViewType(position) == VIEW_TYPE_MORE) {
      this$0.setupMoreButton(holder.itemView);
      return;
    }
    LinearLayout face = (LinearLayout) holder.itemView;
    AvatarViewController avatar = (AvatarViewController) face.getTag();
    CoalescedChannels coalescedChannels = this$0.topChannels.get(position);
    // The first channel of a group is the one shown, selected and offered for hiding. Each group
    // must hold at least one channel, or get(0) throws.
    Channel channel = (Channel) coalescedChannels.getChannels().get(0);

    // A recycled face drops what it showed before, in the view and in the controller's maps.
    View oldView = this$0.avatarsToViews.remove(avatar);
    if (oldView != null) {
      this$0.viewsToAvatars.remove(oldView);
      this$0.faceRowItems.remove(oldView);
    }
    avatar.reset();
    avatar.setPhotosByCoalescedChannel(coalescedChannels);
    TextView name = (TextView) face.getChildAt(1);
    name.setText(channel.getDisplayableName(val$context));
    // A resource id of 0 means no colour is configured, so the TextView keeps its default colour.
    if (this$0.colorConfig.primaryTextColorResId != 0) {
      name.setTextColor(ContextCompat.getColor(val$context, this$0.colorConfig.primaryTextColorResId));
    }
    // put overwrites the avatar's earlier channel, so avatarsToChannels needs no removal above.
    this$0.avatarsToChannels.put(avatar, channel);
    this$0.avatarsToViews.put(avatar, face);
    this$0.viewsToAvatars.put(face, avatar);
    this$0.faceRowItems.add(face);

    // The selection model decides the avatar state and the spoken description. A selected face
    // reads the name and contact method, and an unselected face reads the name only.
    if (this$0.selectionModel.isSelected(channel)) {
      avatar.setSelected(2);
      face.setContentDescription(val$context.getString(
          R.string.peoplekit_contact_name_and_method_selected_description,
          channel.getDisplayableName(val$context),
          channel.getDisplayableContactMethodValue(val$context)));
    } else {
      avatar.setSelected(1);
      face.setContentDescription(channel.getDisplayableName(val$context));
    }

    // The listeners are set again on each bind so they capture this position's channel and group,
    // not the ones a recycled view held before.
    face.setOnClickListener(view -> onFaceClicked(channel, coalescedChannels));
    face.setOnLongClickListener(view -> {
      // Returning false leaves the long press unhandled when the config does not allow hiding.
      if (!((PeopleKitConfigImpl) this$0.config).allowHideSuggestion) {
        return false;
      }
      this$0.hideSuggestionManager.showHideSuggestionDialog(channel,
          channel.getDisplayableName(val$context),
          channel.getDisplayableContactMethodValue(val$context));
      return true;
    });
  }

  /**
   * The tap is logged before the selection changes, so it is recorded whether the face is picked
   * or taken back.
   */
  private void onFaceClicked(Channel channel, CoalescedChannels coalescedChannels) {
    PeopleKitVisualElementPath path = new PeopleKitVisualElementPath();
    path.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.SUGGESTION_ROW_ITEM));
    path.add$ar$ds$5a0a85a5_0(this$0.parentVisualElementPath);
    this$0.peopleKitLogger.recordVisualElement(4, path);
    if (this$0.selectionModel.isSelected(channel)) {
      // Taking a face back does not notify peopleKitListener; only a new selection does.
      this$0.selectionModel.deselectChannel(channel);
      return;
    }
    // The app is told only when selectChannel returns true and a listener is set.
    if (this$0.selectionModel.selectChannel(channel, coalescedChannels)
        && this$0.peopleKitListener != null) {
      this$0.peopleKitListener.onTargetSelected(channel.getSendTarget(val$context));
    }
  }
}
