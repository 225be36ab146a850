/*
 * Immutable value holding one refresh task's state for NestedListFilter: the inner lists observed
 * when the task started, their snapshots, the inner lists found in the outer rows, and the lists
 * to start and stop observing. The constructor stores the five values as given. equals compares
 * them field by field against any NestedListFilter$TaskState through its accessors, and hashCode
 * and toString combine the same five fields in the same order.
 */
package com.google.apps.dots.android.modules.nsbind.nested;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

final class AutoValue_NestedListFilter_TaskState extends NestedListFilter$TaskState {
    public final ImmutableMap foundInnerLists;
    public final ImmutableMap observedInnerLists;
    public final ImmutableMap snapshots;
    private final ImmutableSet toSubscribe;
    private final ImmutableSet toUnsubscribe;

    /**
     * observedInnerLists, toSubscribe and toUnsubscribe are rejected when null with a
     * NullPointerException naming the field; snapshots and foundInnerLists are stored without a
     * check.
     */
    public AutoValue_NestedListFilter_TaskState(ImmutableMap observedInnerLists, ImmutableMap snapshots, ImmutableMap foundInnerLists, ImmutableSet toSubscribe, ImmutableSet toUnsubscribe) {
        if (observedInnerLists == null) {
            throw new NullPointerException("Null observedInnerLists");
        }
        this.observedInnerLists = observedInnerLists;
        this.snapshots = snapshots;
        this.foundInnerLists = foundInnerLists;
        if (toSubscribe == null) {
            throw new NullPointerException("Null toSubscribe");
        }
        this.toSubscribe = toSubscribe;
        if (toUnsubscribe == null) {
            throw new NullPointerException("Null toUnsubscribe");
        }
        this.toUnsubscribe = toUnsubscribe;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NestedListFilter$TaskState) {
            NestedListFilter$TaskState taskState = (NestedListFilter$TaskState) obj;
            // Maps.equalsImpl compares the maps by their entries, so two states with the same
            // ID-to-list and ID-to-snapshot pairings are equal whatever the map order. The two
            // sets use ordinary content equality.
            if (Maps.equalsImpl(this.observedInnerLists, taskState.observedInnerLists()) && Maps.equalsImpl(this.snapshots, taskState.snapshots()) && Maps.equalsImpl(this.foundInnerLists, taskState.foundInnerLists()) && this.toSubscribe.equals(taskState.toSubscribe()) && this.toUnsubscribe.equals(taskState.toUnsubscribe())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ImmutableMap foundInnerLists() {
        return this.foundInnerLists;
    }

    @Override
    public final int hashCode() {
        // Each step XORs the running value with the next field's hash and then multiplies by
        // 1000003, so swapping two fields' values changes the result; equal states hash alike
        // because the maps and sets hash by content.
        return ((((((((this.observedInnerLists.hashCode() ^ 1000003) * 1000003) ^ this.snapshots.hashCode()) * 1000003) ^ this.foundInnerLists.hashCode()) * 1000003) ^ this.toSubscribe.hashCode()) * 1000003) ^ this.toUnsubscribe.hashCode();
    }

    @Override
    public final ImmutableMap observedInnerLists() {
        return this.observedInnerLists;
    }

    @Override
    public final ImmutableMap snapshots() {
        return this.snapshots;
    }

    @Override
    public final String toString() {
        String valueOf = this.observedInnerLists.toString();
        String valueOf2 = this.snapshots.toString();
        String valueOf3 = this.foundInnerLists.toString();
        String valueOf4 = this.toSubscribe.toString();
        String valueOf5 = this.toUnsubscribe.toString();
        // The buffer is presized to the five value strings' lengths plus 134, so the appends below
        // usually fit without growing it.
        StringBuilder sb = new StringBuilder(valueOf.length() + 134 + valueOf2.length() + valueOf3.length() + valueOf4.length() + valueOf5.length());
        sb.append("TaskState{observedInnerLists=");
        sb.append(valueOf);
        sb.append(", snapshots=");
        sb.append(valueOf2);
        sb.append(", foundInnerLists=");
        sb.append(valueOf3);
        sb.append(", toSubscribe=");
        sb.append(valueOf4);
        sb.append(", toUnsubscribe=");
        sb.append(valueOf5);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final ImmutableSet toSubscribe() {
        return this.toSubscribe;
    }

    @Override
    public final ImmutableSet toUnsubscribe() {
        return this.toUnsubscribe;
    }
}
