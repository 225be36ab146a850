/*
 * A RecyclerView row for one account-menu action. It inflates og_action_list_item and hands the
 * icon, label, click and visual-element work to a SimpleActionViewHolder built over the same item
 * view. Only the trailing text view is managed here. setActionSpec binds the action itself, and
 * updateView shows or hides its trailing text.
 */
package com.google.android.libraries.onegoogle.accountmenu.actions;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec;
import com.google.android.libraries.onegoogle.accountmenu.features.EducationManager;
import com.google.android.libraries.onegoogle.actions.SimpleActionSpec;
import com.google.android.libraries.onegoogle.actions.SimpleActionViewHolder;
import com.google.android.libraries.onegoogle.actions.SimpleActionViewHolder$ActionViewHolderAttributes;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;
import com.google.common.base.Optional;

/** A row of the account menu showing one action, with the action's trailing text at its end. */
public class ActionViewHolder extends RecyclerView.ViewHolder {
  public final SimpleActionViewHolder simpleActionViewHolder;
  public final LifecycleOwner lifecycleOwner;
  /**
   * Public and mutable, and never assigned in this class; whoever binds the row sets it.
   */
  public LiveData<Optional<ActionSpec.TrailingTextContent>> trailingTextContentLiveData;
  private final TextView trailingText;

  public ActionViewHolder(Context context, LifecycleOwner lifecycleOwner,
      OneGoogleVisualElements visualElements, ViewGroup parent,
      SimpleActionViewHolder$ActionViewHolderAttributes attributes) {
    // Uses EducationManager.NOOP_MANAGER in place of a caller-supplied education manager.
    this(context, lifecycleOwner, visualElements, EducationManager.NOOP_MANAGER, parent, attributes);
  }

  public ActionViewHolder(Context context, OneGoogleVisualElements visualElements,
      EducationManager educationManager, ViewGroup parent,
      SimpleActionViewHolder$ActionViewHolderAttributes attributes) {
    // This path leaves lifecycleOwner null, so code reading that field must handle null.
    this(context, null, visualElements, educationManager, parent, attributes);
  }

  private ActionViewHolder(Context context, LifecycleOwner lifecycleOwner,
      OneGoogleVisualElements visualElements, EducationManager educationManager, ViewGroup parent,
      SimpleActionViewHolder$ActionViewHolderAttributes attributes) {
    // attachToRoot is false because RecyclerView attaches item views itself; attaching here would
    // add the view to the parent twice.
    super(LayoutInflater.from(context).inflate(R.layout.og_action_list_item, parent, false));
    this.lifecycleOwner = lifecycleOwner;
    this.simpleActionViewHolder =
        new SimpleActionViewHolder(itemView, visualElements, educationManager, attributes);
    this.trailingText = itemView.findViewById(R.id.og_action_trailing_text);
    // The colour is set once at construction, so every later text shown in this row uses the
    // attributes' colour.
    trailingText.setTextColor(attributes.textColor);
  }

  public void setActionSpec(ActionSpec action) {
    // A new SimpleActionSpec is built on each call from the action's id, icon, label, click
    // listener and visual-element id, so rebinding a recycled row replaces everything the previous
    // action set.
    simpleActionViewHolder.setActionSpec(
        SimpleActionSpec.newBuilder()
            .setId(action.id())
            .setIcon(action.icon())
            .setLabel(action.label())
            .setOnClickListener(action.onClickListener())
            .setVeId(action.veId())
            .build());
  }

  /** Shows the action's trailing text, if it has one. */
  public void updateView(ActionSpec action, Optional<ActionSpec.TrailingTextContent> content) {
    // Absent content clears the text and hides the view with GONE. A recycled row then shows no
    // stale text and takes no space for it.
    if (content.isPresent()) {
      trailingText.setText(content.get().text);
      trailingText.setContentDescription(content.get().contentDescription);
      trailingText.setVisibility(View.VISIBLE);
    } else {
      trailingText.setText(null);
      trailingText.setVisibility(View.GONE);
    }
  }
}
