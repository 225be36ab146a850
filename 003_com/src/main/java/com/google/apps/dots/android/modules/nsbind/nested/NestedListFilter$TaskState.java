/*
 * Abstract view of one NestedListFilter refresh task's state through five read-only accessors,
 * implemented by AutoValue_NestedListFilter_TaskState, which NestedListFilter creates, stores and
 * compares.
 */
package com.google.apps.dots.android.modules.nsbind.nested;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

abstract class NestedListFilter$TaskState {
    public NestedListFilter$TaskState() {
    }

    public abstract ImmutableMap foundInnerLists();

    public abstract ImmutableMap observedInnerLists();

    public abstract ImmutableMap snapshots();

    public abstract ImmutableSet toSubscribe();

    public abstract ImmutableSet toUnsubscribe();
}
