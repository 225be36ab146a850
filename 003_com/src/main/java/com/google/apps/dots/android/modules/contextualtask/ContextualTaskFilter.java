/*
 * Filters bound data rows so that only rows showing the subtask named by subtaskLayoutState
 * receive that state. isWritable$ar$ds selects the rows, and transform writes the state under
 * DK_SUBTASK_LAYOUT_STATE.
 */
package com.google.apps.dots.android.modules.contextualtask;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.proto.DotsContextualTask$ContextualTaskSummary;
import com.google.search.contextualtasks.SubtaskConfig;

import j$.util.Objects;

/**
 * Writes the current subtask layout state into the rows whose contextual task and subtask match
 * it and whose stored state differs.
 */
public final class ContextualTaskFilter extends InvalidatingFilter {
  /**
   * While this is null, isWritable$ar$ds rejects every row, so nothing is written.
   */
  public SubtaskLayoutState subtaskLayoutState = null;

  public ContextualTaskFilter() {
    super(Queues.BIND_IMMEDIATE, 1);
  }

  @Override
  public final boolean isWritable$ar$ds(Data data) {
    DotsContextualTask$ContextualTaskSummary contextualTaskSummary = data.get(
            CardContextualTaskV2.DK_CONTEXTUAL_TASK_SUMMARY);
    SubtaskConfig subtaskConfig = data.get(CardContextualTaskV2.DK_SUBTASK_CONFIG);
    SubtaskLayoutState subtaskLayoutStateLatest = data.get(CardContextualTaskV2.DK_SUBTASK_LAYOUT_STATE);
    // Matches on both task id and subtask id; the last test compares references, so a row already
    // holding this exact instance is skipped, while an equal but distinct instance is still
    // overwritten.
    return contextualTaskSummary != null
           && subtaskLayoutState != null
           && Objects.equals(subtaskLayoutState.taskId(), contextualTaskSummary.taskId_)
           && subtaskConfig != null
           && Objects.equals(subtaskLayoutState.subtaskId(), subtaskConfig.identifier_)
           && subtaskLayoutStateLatest != subtaskLayoutState;
  }

  @Override
  public final void transform$ar$ds$14ae7c91_0(Data data) {
    data.put(CardContextualTaskV2.DK_SUBTASK_LAYOUT_STATE, subtaskLayoutState);
  }
}
