/*
 * Handles a tap on a contextual task card by recording the card as dismissed for the current
 * account, scheduling a feedback snackbar and logging the tap. Only when the tapped view is a
 * smiley does it build a nested protobuf reply and post it. That reply puts a SubtaskResponse
 * holding the rating inside a TaskResponse, inside a ContextualTaskUserResponse that also carries
 * the original summary. The summary and the constructor's view timestamp supply the ids, config
 * and times at every level.
 */
package com.google.apps.dots.android.modules.contextualtask;

import android.accounts.Account;
import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.AccountPreferences;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.proto.DotsContextualTask$ContextualTaskSummary;
import com.google.apps.dots.proto.DotsContextualTask$ContextualTaskUserResponse;
import com.google.apps.dots.proto.DotsContextualTask$ContextualTaskUserResponse$Builder;
import com.google.protobuf.Timestamp;
import com.google.search.contextualtasks.SubtaskConfig;
import com.google.search.contextualtasks.SubtaskConfig$Instructions;
import com.google.search.contextualtasks.SubtaskResponse;
import com.google.search.contextualtasks.SubtaskResponse$Builder;
import com.google.search.contextualtasks.SubtaskResponse$Response;
import com.google.search.contextualtasks.SubtaskResponse$Response$Builder;
import com.google.search.contextualtasks.TaskCreatorConfig;
import com.google.search.contextualtasks.TaskResponse;
import com.google.search.contextualtasks.TaskResponse$Builder;

import j$.util.Optional;

/**
 * Dismisses the contextual task card, shows a feedback snackbar and, when a smiley was tapped,
 * posts the user's rating to the server.
 */
public final class CardContextualTaskClickListener implements SafeOnClickListener$OnClickSafelyListener {

  /**
   * Task shown on the card: its id keys the dismissal preference, and its project name, creation
   * time and config feed the logging and the reply.
   */
  private final DotsContextualTask$ContextualTaskSummary summary;
  /**
   * Client time at which the card was viewed, copied into the clientViewTime fields of both the
   * task and subtask responses.
   */
  private final Timestamp viewTimestamp;

  public CardContextualTaskClickListener(DotsContextualTask$ContextualTaskSummary summary, Timestamp viewTimestamp) {
    this.summary = summary;
    this.viewTimestamp = viewTimestamp;
  }

  @Override
  public void onClickSafely(View v, Activity a) {
    AccountPreferences accountPrefs = NSInject.get(Preferences.class).forCurrentAccount();
    // Runs before any branch, so every tap records the dismissal for this task id, smiley or not.
    accountPrefs.setActionInfoCardHasBeenDismissed$ar$ds(summary.taskId_, true);

    // Shows the snackbar on the main thread 500 ms later; the runnable looks up the current
    // activity only when it fires.
    AsyncUtil.postDelayedOnMainThread(new FeedbackSnackbarRunnable(), 500);

    DotsVisualElements.logTapOnFirstAncestor(v);
    CardContextualTask.logInteractionSemanticEvent(summary.projectName_);

    Optional<DotsContextualTask$ContextualTaskUserResponse> userResponse = Optional.empty();
    // Only views whose id is a key in the smiley map produce a rating; any other view leaves
    // userResponse empty and no request is sent.
    if (CardContextualTask.SMILEY_VIEW_TO_RATING.containsKey(v.getId())) {
      int rating = CardContextualTask.SMILEY_VIEW_TO_RATING.get(v.getId());

      // Building userResponse
      DotsContextualTask$ContextualTaskUserResponse$Builder builder =
          (DotsContextualTask$ContextualTaskUserResponse$Builder)
              DotsContextualTask$ContextualTaskUserResponse.DEFAULT_INSTANCE.createBuilder();
      // Protobuf-lite builders need copyOnWrite before direct field writes, and builder.instance
      // is re-read after each call because the call can replace it with a fresh mutable copy.
      builder.copyOnWrite();
      DotsContextualTask$ContextualTaskUserResponse userResponseInstance =
          (DotsContextualTask$ContextualTaskUserResponse) builder.instance;
      // getClass() throws NullPointerException when summary is null, acting as the null check
      // before the field is assigned.
      summary.getClass();
      userResponseInstance.contextualTaskSummary_ = summary;
      // Each bitField0_ bit marks a field as set: value 1 for contextualTaskSummary_ here, value 2
      // for taskResponse_ further down.
      userResponseInstance.bitField0_ |= 1;

      // Read once and reused, so all four completion times in the reply are identical.
      Timestamp currentTimestamp = CardContextualTask.getCurrentTimestamp();

      // Building taskResponse
      TaskResponse$Builder taskResponse = (TaskResponse$Builder) TaskResponse.DEFAULT_INSTANCE.createBuilder();
      taskResponse.copyOnWrite();
      TaskResponse taskResponseInstance = (TaskResponse) taskResponse.instance;
      viewTimestamp.getClass();
      taskResponseInstance.clientViewTime_ = viewTimestamp;
      taskResponseInstance.bitField0_ |= 4;
      taskResponse.copyOnWrite();
      taskResponseInstance = (TaskResponse) taskResponse.instance;
      taskResponseInstance.clientCompletionTime_ = currentTimestamp;
      taskResponseInstance.bitField0_ |= 8;
      // viewTime takes the server-side creation time, while clientViewTime takes the constructor's
      // view time; an unset creation time becomes the default Timestamp, which the subtask's
      // viewTime also reuses.
      Timestamp taskCreationTimestamp = summary.taskCreationTimestamp_;
      if (taskCreationTimestamp == null) {
        taskCreationTimestamp = Timestamp.DEFAULT_INSTANCE;
      }
      taskResponse.copyOnWrite();
      taskResponseInstance = (TaskResponse) taskResponse.instance;
      taskResponseInstance.viewTime_ = taskCreationTimestamp;
      taskResponseInstance.bitField0_ |= 1;
      taskResponse.copyOnWrite();
      taskResponseInstance = (TaskResponse) taskResponse.instance;
      taskResponseInstance.completionTime_ = currentTimestamp;
      taskResponseInstance.bitField0_ |= 2;

      TaskCreatorConfig taskCreatorConfig = summary.taskCreatorConfig_;
      if (taskCreatorConfig == null) {
        taskCreatorConfig = TaskCreatorConfig.DEFAULT_INSTANCE;
      }
      // Requires the config to list at least one subtask, because get(0) on an empty list throws;
      // only the first subtask is answered.
      SubtaskConfig subtaskConfig = (SubtaskConfig) taskCreatorConfig.subtask_.get(0);

      // Building subtaskResponse
      SubtaskResponse$Builder subtaskResponse =
          (SubtaskResponse$Builder) SubtaskResponse.DEFAULT_INSTANCE.createBuilder();
      // When instructions are missing, the default message is used, so the response copies its
      // text_.
      SubtaskConfig$Instructions instructions = subtaskConfig.instructions_;
      if (instructions == null) {
        instructions = SubtaskConfig$Instructions.DEFAULT_INSTANCE;
      }
      subtaskResponse.copyOnWrite();
      SubtaskResponse subtaskResponseInstance = (SubtaskResponse) subtaskResponse.instance;
      subtaskResponseInstance.bitField0_ |= 1;
      subtaskResponseInstance.instructions_ = instructions.text_;

      SubtaskResponse$Response$Builder subtaskResponseUser =
          (SubtaskResponse$Response$Builder) SubtaskResponse$Response.DEFAULT_INSTANCE.createBuilder();
      subtaskResponseUser.copyOnWrite();
      SubtaskResponse$Response subtaskResponseUserInstance = (SubtaskResponse$Response) subtaskResponseUser.instance;
      subtaskResponseUserInstance.bitField0_ |= 2;
      // Stores the smiley's mapped rating as the numeric answer; for example, a view mapped to 3
      // yields a single Response with number_ 3.
      subtaskResponseUserInstance.number_ = rating;

      subtaskResponse.copyOnWrite();
      subtaskResponseInstance = (SubtaskResponse) subtaskResponse.instance;
      subtaskResponseInstance.ensureResponseIsMutable();
      subtaskResponseInstance.response_.add((SubtaskResponse$Response) subtaskResponseUser.build());

      subtaskResponse.copyOnWrite();
      subtaskResponseInstance = (SubtaskResponse) subtaskResponse.instance;
      subtaskResponseInstance.bitField0_ |= 0x100;
      subtaskResponseInstance.loggingIdentifier_ = subtaskConfig.loggingIdentifier_;
      subtaskResponse.copyOnWrite();
      subtaskResponseInstance = (SubtaskResponse) subtaskResponse.instance;
      subtaskResponseInstance.viewTime_ = taskCreationTimestamp;
      subtaskResponseInstance.bitField0_ |= 8;
      subtaskResponse.copyOnWrite();
      subtaskResponseInstance = (SubtaskResponse) subtaskResponse.instance;
      subtaskResponseInstance.completionTime_ = currentTimestamp;
      subtaskResponseInstance.bitField0_ |= 0x10;

      subtaskResponse.copyOnWrite();
      subtaskResponseInstance = (SubtaskResponse) subtaskResponse.instance;
      subtaskResponseInstance.clientViewTime_ = viewTimestamp;
      subtaskResponseInstance.bitField0_ |= 0x20;
      subtaskResponse.copyOnWrite();
      subtaskResponseInstance = (SubtaskResponse) subtaskResponse.instance;
      subtaskResponseInstance.clientCompletionTime_ = currentTimestamp;
      subtaskResponseInstance.bitField0_ |= 0x40;

      // Finishing taskResponse
      taskResponse.addSubtask$ar$ds((SubtaskResponse) subtaskResponse.build());

      TaskResponse builtTaskResponse = (TaskResponse) taskResponse.build();
      builder.copyOnWrite();
      userResponseInstance = (DotsContextualTask$ContextualTaskUserResponse) builder.instance;
      userResponseInstance.taskResponse_ = builtTaskResponse;
      userResponseInstance.bitField0_ |= 2;
      userResponse = Optional.of((DotsContextualTask$ContextualTaskUserResponse) builder.build());
    }

    // Non-smiley taps stop here, after the dismissal, snackbar scheduling and logging have already
    // happened.
    if (userResponse.isEmpty()) {
      return;
    }

    // This account scopes both the response URI and the request's AsyncToken.
    Account account = NSInject.get(Preferences.class).global().getCurrentAccount();
    String userResponseUrl = NSInject.get(ServerUris.class).getContextualTaskResponseUri(account);

    // Sends the serialized reply as a POST body; the call's result is not used, so nothing here
    // waits on or reacts to the server's answer.
    NSInject.get(NSClient.class).requestAndCloseStream(
        new AsyncToken(account),
        new NSClient$ClientRequest(userResponseUrl, userResponse.get().toByteArray(), 3, "POST"));
  }
}
