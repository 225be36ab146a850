/*
 * Works as a lazy iterator over another iterator of results. hasNext pulls source results one at a
 * time and splits each into the pending queue, stopping once something is queued or the source
 * runs out, and next hands out the queue in order. The keys of fields the session already selected
 * are gathered once in the constructor; with a null session nothing is filtered. Because hasNext
 * advances the source, next calls it first instead of reading the queue directly.
 */
package com.google.android.libraries.social.populous.suggestions;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.SessionContext;
import com.google.android.libraries.social.populous.suggestions.core.Field;
import com.google.android.libraries.social.populous.suggestions.core.InternalResult;
import com.google.android.libraries.social.populous.suggestions.core.InternalResultBuilder;
import com.google.common.collect.ImmutableList;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Flattens results to one field each (the field-flattened grouping): a result with several fields
 * becomes one result per field, in field order, the first keeping the result's in-app targets.
 * Fields the session has already selected are left out; a result left with no field and no target
 * is dropped.
 */
final class ResultSeparator implements Iterator<InternalResult> {
  private final Iterator<InternalResult> results;
  private final Set<String> selectedKeys = new HashSet<>();
  /**
   * Outputs of the latest source result still to be handed out; one source result can yield none
   * or several.
   */
  private final ArrayDeque<InternalResult> pending = new ArrayDeque<>();

  ResultSeparator(ClientConfigInternal clientConfig, SessionContext sessionContext,
      Iterator<InternalResult> results) {
    this.results = results;
    if (sessionContext != null) {
      for (ContactMethodField field : sessionContext.getSelectedFields()) {
        selectedKeys.add(field.getKey());
      }
    }
  }

  @Override
  public boolean hasNext() {
    // Keeps pulling past source results that yield nothing, such as one whose only field was
    // selected and that has no targets.
    while (pending.isEmpty() && results.hasNext()) {
      separate(results.next());
    }
    return !pending.isEmpty();
  }

  @Override
  public InternalResult next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return pending.removeFirst();
  }

  private void separate(InternalResult result) {
    ImmutableList.Builder<Field> kept = ImmutableList.builder();
    for (Field field : result.getFields()) {
      if (!selectedKeys.contains(field.getKey())) {
        kept.add(field);
      }
    }
    ImmutableList<Field> fields = kept.build();
    // Nothing was filtered and there is at most one field, so the result is queued as it is,
    // without a copy.
    if (fields.size() == result.getFields().size() && fields.size() <= 1) {
      if (!fields.isEmpty() || !result.getInAppNotificationTargets().isEmpty()) {
        pending.add(result);
      }
      return;
    }
    // Filtering removed every field; one copy with no fields keeps the targets, or nothing is
    // queued if there are none.
    if (fields.isEmpty()) {
      if (!result.getInAppNotificationTargets().isEmpty()) {
        pending.add(copyWith(result, ImmutableList.of(), true));
      }
      return;
    }
    // Example: fields A, B, C with B selected give [A] carrying the targets, then [C] without
    // them.
    boolean first = true;
    for (Field field : fields) {
      pending.add(copyWith(result, ImmutableList.of(field), first));
      first = false;
    }
  }

  private static InternalResult copyWith(InternalResult result, ImmutableList<Field> fields,
      boolean keepTargets) {
    InternalResultBuilder builder = InternalResultBuilder.newBuilder();
    builder.mergeFrom$ar$ds(result);
    // The field list is cleared and refilled after the merge, so only the given fields remain
    // whatever the merge brought in.
    builder.fields.clear();
    builder.fields.addAll(fields);
    if (!keepTargets) {
      builder.inAppNotificationTargets.clear();
    }
    return builder.build();
  }
}
