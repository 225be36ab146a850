/*
 * Handles a check change on a contextual question topic chip. When the context is an Activity, it
 * builds an edition summary for the chip's suggested entity and toggles following it with snackbar
 * options. In every case it then restyles the chip and sends a topic-select event from the chip.
 * Dependencies are fetched from NSInject on each change.
 */
package com.google.apps.dots.android.modules.contextualquestion;

import android.app.Activity;
import android.content.Context;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions$Builder;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions$Builder;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SuggestedEntity;

/** A listener for contextual question topic chips. */
public final class ContextualQuestionChipListener implements CompoundButton.OnCheckedChangeListener {
  public final Context context;
  public final DotsShared$ContextualQuestion$SuggestedEntity entity;
  public final Chip chip;
  public final String question;

  public ContextualQuestionChipListener(Context context, DotsShared$ContextualQuestion$SuggestedEntity entity, Chip chip, String question) {
    this.context = context;
    this.entity = entity;
    this.chip = chip;
    this.question = question;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean visibleState) {
    // A non-Activity context skips the follow toggle but still restyles the chip and sends the
    // event.
    if (context instanceof Activity) {
      EditionUtilShim editionUtilShim = NSInject.get(EditionUtilShim.class);
      // Unset summaries become default instances, so fromAppSummaries and EditionSummary receive
      // non-null protos.
      DotsShared$ApplicationSummary appSummary =
          entity.appSummary_ == null ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE : entity.appSummary_;
      DotsShared$AppFamilySummary appFamilySummary =
          entity.appFamilySummary_ == null ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE : entity.appFamilySummary_;
      Edition edition = editionUtilShim.fromAppSummaries(appSummary, appFamilySummary);
      EditionSummary editionSummary = new EditionSummary(edition, appSummary, appFamilySummary);
      FollowingUtil followingUtil = NSInject.get(FollowingUtil.class);
      LibrarySnapshot librarySnapshot = followingUtil.getLibrarySnapshot();
      FollowingOptions$Builder builder = FollowingOptions.builder();
      ((AutoValue_FollowingOptions$Builder) builder).editionSummary = editionSummary;
      builder.setShowFollowingSnackbar$ar$ds(true);
      builder.setAddReadNowButtonOnSnackbar$ar$ds(true);
      builder.setLibrarySnapshot$ar$ds(librarySnapshot);
      builder.setAccount$ar$ds$d4f51d7c_0(
          NSInject.get(Preferences.class).global().getCurrentAccount());
      // The call is the same whether the chip became checked or unchecked; visibleState is not
      // passed to it.
      followingUtil.toggleFollow(builder.build(), (Activity) context);
    }
    CardContextualQuestion.updateChipStyle(context, chip, visibleState);
    // The event carries the new checked state along with the entity and the question text.
    EventSender.sendEvent(
        new ContextualQuestionTopicSelectTreeEvent(entity, question, visibleState), chip);
  }
}
