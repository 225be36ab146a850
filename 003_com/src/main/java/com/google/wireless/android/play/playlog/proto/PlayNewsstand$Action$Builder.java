/*
 * Collects an action's repeated target elements through a builder that starts from the shared
 * default action. Every writer goes through mutableTargets, which copies the builder's instance
 * and makes its target list writable, so getTargetCount and getTarget read the latest writes while
 * the default action stays unchanged.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$Action$Builder extends GeneratedMessageLite$Builder<PlayNewsstand$Action, PlayNewsstand$Action$Builder> implements MessageLiteOrBuilder {
    public PlayNewsstand$Action$Builder() {
        super(PlayNewsstand$Action.DEFAULT_INSTANCE);
    }

    /**
     * Runs copyOnWrite first, then swaps a list that is not modifiable for a mutable copy of the
     * same elements; every add and set below depends on this order.
     */
    private PlayNewsstand$Action mutableTargets() {
        copyOnWrite();
        PlayNewsstand$Action action = instance;
        if (!action.target_.isModifiable()) {
            action.target_ = GeneratedMessageLite.mutableCopy(action.target_);
        }
        return action;
    }

    public final int getTargetCount() {
        return instance.target_.size();
    }

    public final PlayNewsstand$Element getTarget(int index) {
        return (PlayNewsstand$Element) instance.target_.get(index);
    }

    public final void addTarget$ar$ds$c86f98f2_0(PlayNewsstand$Element target) {
        // getClass() throws NullPointerException on null, so a null element never enters the list.
        target.getClass();
        mutableTargets().target_.add(target);
    }

    public final void addAllTarget$ar$ds(Iterable values) {
        AbstractMessageLite.addAll(values, mutableTargets().target_);
    }

    /**
     * The element is built before it is stored, and set only replaces an existing slot, so index
     * must be below getTargetCount().
     */
    public final PlayNewsstand$Action$Builder setTarget(int index, PlayNewsstand$Element$Builder target) {
        mutableTargets().target_.set(index, target.build());
        return this;
    }

    public final PlayNewsstand$Action$Builder setTarget(int index, PlayNewsstand$Element target) {
        target.getClass();
        mutableTargets().target_.set(index, target);
        return this;
    }

    public final void setTarget$ar$ds(int index, PlayNewsstand$Element$Builder target) {
        setTarget(index, target);
    }
}
