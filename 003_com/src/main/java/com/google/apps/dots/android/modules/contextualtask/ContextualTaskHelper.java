package com.google.apps.dots.android.modules.contextualtask;

import android.accounts.Account;
import android.view.View;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.AccountPreferences;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.proto.DotsContextualTask$ContextualTaskSummary;
import com.google.apps.dots.proto.DotsContextualTask$ContextualTaskUserResponse;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.time.TimeSource;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;
import com.google.search.contextualtasks.SubtaskConfig;
import com.google.search.contextualtasks.SubtaskResponse;
import com.google.search.contextualtasks.SubtaskResponse$Response;
import com.google.search.contextualtasks.TaskResponse;

import j$.time.Instant;
import j$.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.search.contextualtasks.SubtaskConfig$MultipleChoice;
import com.google.search.contextualtasks.SubtaskConfig$MultipleChoice$Option;
import com.google.search.contextualtasks.SubtaskConfig$MultipleChoice$Option$Builder;
import com.google.search.contextualtasks.TaskResponse$Builder;
/** Helper class for contextual tasks operations. */
public final class ContextualTaskHelper {
  /**
   * One shared default entry stands in for every subtask the user did not complete, so the task
   * response holds one entry per configured subtask.
   */
  private static final SubtaskResponse DEFAULT_SUBTASK_RESPONSE =
      SubtaskResponse.getDefaultInstance();

  /** Subtask config ID that marks the end of a contextual task. */
  private static final String END_ID = "end";

  /**
   * Cap that applies only when random subsets are enabled and there are more options than this.
   */
  private static final int MAX_OPTION_TO_SHOW = 6;

  /**
   * An index of -1 marks a free-text answer. A negative index sends the flow to the extra option's
   * target rather than to a listed option.
   */
  public static SubtaskResponse$Response createOpenEndedResponse(String text) {
    return (SubtaskResponse$Response) SubtaskResponse$Response.newBuilder().setIndex(-1).setText(text).build();
  }

  /**
   * Builds the timestamp from the injected TimeSource so the time can be controlled. checkValid
   * throws if the instant is outside the range protobuf Timestamp allows.
   */
  public static Timestamp getCurrentTimestamp() {
    Instant now = NSInject.get(TimeSource.class).instant();
    Timestamp timestamp =
        Timestamp.newBuilder().setSeconds(now.getEpochSecond()).setNanos(now.getNano()).build();
    Timestamps.checkValid(timestamp);
    return timestamp;
  }

  /**
   * Returns the ID of next subtask config based on the option selected in a multiple choice
   * subtask.
   */
  private static String getNextSubtaskConfigIdFromSelectedOption(
      SubtaskConfig$MultipleChoice multiSubtask, SubtaskResponse$Response selectedResponse) {
    int optionIndex = selectedResponse.getIndex();
    var options = multiSubtask.getOptList();

    // A negative index means the extra option was chosen.
    if (optionIndex < 0) {
      return validatedSubtaskConfigId(multiSubtask.getExtraOptionMovesTo());
    }
    // Find the id of next subtask config based on the selected option.
    if (optionIndex < options.size() && options.get(optionIndex).getTarget()) {
      return validatedSubtaskConfigId(options.get(optionIndex).getMoveTo());
    } else {
      return END_ID;
    }
  }

  /**
   * Returns the passed-in MultipleChoice options, each with its original position set, ordered
   * according to the option order settings. When random subsets are enabled, at most {@code
   * MAX_OPTION_TO_SHOW} shuffled options are returned.
   */
  public static ImmutableList<SubtaskConfig$MultipleChoice$Option> getProcessedOptions(
      SubtaskConfig$MultipleChoice multipleChoice) {
    return getProcessedOptions(multipleChoice, /* selectedIndices= */ null);
  }

  /**
   * Like {@link #getProcessedOptions(SubtaskConfig$MultipleChoice)}, but if {@code
   * selectedIndices} is non-null, returns only the options at those indices, in the given order.
   */
  public static ImmutableList<SubtaskConfig$MultipleChoice$Option> getProcessedOptions(
      SubtaskConfig$MultipleChoice multipleChoice, List<Integer> selectedIndices) {

    // Each option records its index in the config before any reordering, so a shown option can be
    // traced back. For example, options A, B, C get positions 0, 1, 2.
    final ImmutableList<SubtaskConfig$MultipleChoice$Option> wrappedOptions;
    {
      List<SubtaskConfig$MultipleChoice$Option> options = multipleChoice.getOptList();
      List<SubtaskConfig$MultipleChoice$Option> wrappedOptionsMut =
          new ArrayList<>(options.size());
      for (int i = 0; i < options.size(); i++) {
        wrappedOptionsMut.add((SubtaskConfig$MultipleChoice$Option) ((SubtaskConfig$MultipleChoice$Option$Builder) options.get(i).toBuilder()).setOriginalPosition(i).build());
      }
      wrappedOptions = ImmutableList.copyOf(wrappedOptionsMut);
    }

    // Indices refer to the config order, not the shown order. An empty list gives an empty result,
    // and an out-of-range index throws.
    if (selectedIndices != null) { // This is the selected response case.
      final List<SubtaskConfig$MultipleChoice$Option> selectedOptions =
          new ArrayList<>(wrappedOptions.size());
      for (int selectedIndex : selectedIndices) {
        selectedOptions.add(wrappedOptions.get(selectedIndex));
      }
      return ImmutableList.copyOf(selectedOptions);
    }

    // The option list must be non-empty on this path, because getLast throws on an empty list.
    SubtaskConfig$MultipleChoice$Option lastOption =
        Iterables.getLast(wrappedOptions);
    // Mutable copy, since the immutable list cannot be shuffled or reversed in place.
    List<SubtaskConfig$MultipleChoice$Option> optionsToShow = new ArrayList<>(wrappedOptions);
    // When showing random subsets, first shuffle then take subsets from result.
    if (multipleChoice.getShowRandomSubsetsOfOptions()
        && optionsToShow.size() > MAX_OPTION_TO_SHOW) {
      // The random-subset path returns early, so the option order setting and last-option pinning
      // do not apply to it.
      Collections.shuffle(optionsToShow);
      return ImmutableList.copyOf(optionsToShow.subList(0, MAX_OPTION_TO_SHOW));
    }
    // Get the order of opts according to optionOrder logic.
    switch (multipleChoice.getOptionOrder()) {
      case RANDOM -> Collections.shuffle(optionsToShow);
      case REVERSED -> Collections.reverse(optionsToShow);
      // Reversed half the time, otherwise left in the original order.
      case RANDOM_OR_REVERSED -> {
        if (Math.random() < 0.5) {
          Collections.reverse(optionsToShow);
        }
      }
      // Any order value not listed here also keeps the original order.
      case ORIGINAL -> {}
    }
    // If we have a lastOption and it is to be pinned AND it was still around after paring the list
    // of options, pin it by moving it to the end.
    if (multipleChoice.getPinLastOption()
        && lastOption != null
        && optionsToShow.remove(lastOption)) {
      optionsToShow.add(lastOption);
    }
    return ImmutableList.copyOf(optionsToShow);
  }

  /** Sends a {@link ContextualSubtaskUIEvent} carrying the new layout state from the given view. */
  public static void onLayoutViewStateChanged(
      SubtaskLayoutState newState, View contextualSubtaskView) {
    // ContextualTaskMixin listens for this event on its fragment and refilters its list with the
    // new state.
    EventSender.sendEvent(new ContextualSubtaskUIEvent(newState), contextualSubtaskView);
  }

  /** Posts user response and proceeds to next subtask. */
  public static void postUserResponseAndProceedToNextSubtask(
      DotsContextualTask$ContextualTaskSummary contextualTask,
      SubtaskConfig subtaskConfig,
      SubtaskResponse subtaskResponse,
      Timestamp clientViewTime) {
    // 1st, post response to ContextualTaskUserResponse endpoint.
    Timestamp currentTimestamp = getCurrentTimestamp();
    // Both completion times use the same instant. The view time comes from the task's creation
    // timestamp, not from the client.
    TaskResponse$Builder taskResponseBuilder =
        TaskResponse.newBuilder()
            .setClientViewTime(clientViewTime)
            .setClientCompletionTime(currentTimestamp)
            .setViewTime(contextualTask.getTaskCreationTimestamp())
            .setCompletionTime(currentTimestamp);
    // The completed subtask gets the user's response, all other subtasks a default response.
    for (SubtaskConfig taskSubtaskConfig :
        contextualTask.getTaskCreatorConfig().getSubtaskList()) {
      // Subtasks are matched by identifier, in the creator config's order. If no identifier
      // matches, every entry is the default.
      if (taskSubtaskConfig.getIdentifier().equals(subtaskConfig.getIdentifier())) {
        taskResponseBuilder.addSubtask(subtaskResponse);
      } else {
        taskResponseBuilder.addSubtask(DEFAULT_SUBTASK_RESPONSE);
      }
    }
    DotsContextualTask$ContextualTaskUserResponse contextualTaskUserResponse =
        (DotsContextualTask$ContextualTaskUserResponse) DotsContextualTask$ContextualTaskUserResponse.newBuilder()
            .setContextualTaskSummary(contextualTask)
            .setTaskResponse((TaskResponse) taskResponseBuilder.build())
            .build();
    Account account = NSInject.get(Preferences.class).global().getCurrentAccount();
    String contextualTaskResponseUri =
        NSInject.get(ServerUris.class).getContextualTaskResponseUri(account);
    NSClient$ClientRequest clientRequest =
        new NSClient$ClientRequest(
            contextualTaskResponseUri,
            contextualTaskUserResponse.toByteArray(),
            3,
            "POST");
    // Nothing below depends on this request, so the next subtask is stored whatever the request's
    // outcome.
    NSInject.get(NSClient.class).requestAndCloseStream(new AsyncToken(account), clientRequest);

    // 2nd, store identifier of next subtask in the account preferences.
    AccountPreferences accountPreferences =
        NSInject.get(Preferences.class).forCurrentAccount();
    String taskId = contextualTask.getTaskId();
    String nextSubtaskConfigId =
        switch (subtaskConfig.getKindCase()) {
          case OPEN_ENDED_SUBTASK ->
              validatedSubtaskConfigId(subtaskConfig.getOpenEndedSubtask().getMoveTo());
          case MULTIPLE_CHOICE_SUBTASK -> {
            var multipleChoiceConfig = subtaskConfig.getMultipleChoiceSubtask();
            yield switch (multipleChoiceConfig.getFormat()) {
              // Needs at least one response, because getResponse(0) throws on an empty list.
              case SINGLE ->
                  getNextSubtaskConfigIdFromSelectedOption(
                      multipleChoiceConfig, subtaskResponse.getResponse(0));
              case MULTI -> {
                // None of the above overrides any options that were also selected.
                if (subtaskResponse.getNoneOfTheAbove()) {
                  yield validatedSubtaskConfigId(multipleChoiceConfig.getExtraOptionMovesTo());
                }
                // The first response in response order whose option leads somewhere wins. If every
                // option ends the task, the task ends.
                for (SubtaskResponse$Response response : subtaskResponse.getResponseList()) {
                  String candidateId =
                      getNextSubtaskConfigIdFromSelectedOption(multipleChoiceConfig, response);
                  if (!Objects.equals(candidateId, END_ID)) {
                    yield candidateId;
                  }
                }
                yield END_ID;
              }
              default -> END_ID;
            };
          }
          case RATING_SUBTASK -> {
            var ratingConfig = subtaskConfig.getRatingSubtask();
            // Needs at least one response, because getResponse(0) throws on an empty list.
            SubtaskResponse$Response response = subtaskResponse.getResponse(0);
            int selectedValue = (int) response.getNumber();
            if (ratingConfig
                .getTargetValueList()
                .contains(
                    selectedValue)) { // User selected an eligible value. Find move_ for this value.
              // For example, a rating of 4 is looked up as index 3 in each move's value list.
              int index = selectedValue - 1; // Move index is 0-based, rating value is 1-based.
              // The first move listing the index wins. If no move lists it, the task ends.
              yield ratingConfig.getMoveList().stream()
                  .filter(radio -> radio.getIfValueList().contains(index))
                  .map(radio -> validatedSubtaskConfigId(radio.getTo()))
                  .findFirst()
                  .orElse(END_ID);
            } else { // The selected rating value is not eligible for any move.
              yield END_ID;
            }
          }
          default -> END_ID;
        };
    // Stores nextSubtaskConfigId for the given contextual task id if both are non-empty.
    if (!Platform.stringIsNullOrEmpty(taskId)
        && !Platform.stringIsNullOrEmpty(nextSubtaskConfigId)) {
      // Assumes the account preferences are the AccountPreferencesImpl, because the cast throws
      // otherwise.
      AccountPreferencesImpl accountPreferencesImpl = (AccountPreferencesImpl) accountPreferences;
      PrefStoreWrapper prefStoreWrapper = accountPreferencesImpl.prefStoreWrapper;
      // One map per account, keyed by task id.
      String key = accountPreferencesImpl.getAccountPrefixedKey("currentContextualSubtaskIds");
      ImmutableMap<String, String> currentIds =
          prefStoreWrapper.getStringMap(key, ImmutableMap.of());
      // A LinkedHashMap keeps the stored order, so the most recently answered task sits last.
      Map<String, String> updatedIds = new LinkedHashMap<>(currentIds);
      // Removing first moves the task id to the end of the insertion order.
      updatedIds.remove(taskId);
      updatedIds.put(taskId, nextSubtaskConfigId);
      prefStoreWrapper.setStringMap(key, updatedIds);
    }
  }

  /** Sanitizes subtask config IDs to treat all invalid ones as {@linkplain #END_ID the end}. */
  private static String validatedSubtaskConfigId(String id) {
    // For example, both "" and "end" become END_ID, so callers only ever compare against END_ID.
    return (id.isEmpty() || id.equals(END_ID))
        ? END_ID
        : id;
  }
}
