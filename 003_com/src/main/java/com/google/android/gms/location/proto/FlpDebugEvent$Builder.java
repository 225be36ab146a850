/*
 * Builds FlpDebugEvent messages, whose only field is a list of ElementContainer entries held in
 * the working instance. Each mutator calls copyOnWrite before forwarding to the message's
 * package-private method, so messages already built stay unchanged, and then returns this for
 * chaining. Getters read instance directly. The message replaces its list with a modifiable copy
 * whenever the list is not modifiable before a change.
 */
package com.google.android.gms.location.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;

import j$.util.DesugarCollections;

import java.util.List;

public final class FlpDebugEvent$Builder extends GeneratedMessageLite$Builder<FlpDebugEvent, FlpDebugEvent$Builder> implements FlpDebugEventOrBuilder {
    public FlpDebugEvent$Builder addAllElementContainers(Iterable<? extends ElementContainer> iterable) {
        copyOnWrite();
        this.instance.addAllElementContainers(iterable);
        return this;
    }

    /**
     * Builds the given builder at this call and inserts the result at i, which may range from 0 to
     * the current count.
     */
    public FlpDebugEvent$Builder addElementContainers(int i, ElementContainer$Builder elementContainer$Builder) {
        copyOnWrite();
        this.instance.addElementContainers(i, elementContainer$Builder.build());
        return this;
    }

    /**
     * Replaces the list with an empty protobuf list rather than clearing it in place.
     */
    public FlpDebugEvent$Builder clearElementContainers() {
        copyOnWrite();
        this.instance.clearElementContainers();
        return this;
    }

    public ElementContainer getElementContainers(int i) {
        return this.instance.getElementContainers(i);
    }

    public int getElementContainersCount() {
        return this.instance.getElementContainersCount();
    }

    /**
     * Read-only view, so the list can change only through the copyOnWrite mutators.
     */
    public List<ElementContainer> getElementContainersList() {
        return DesugarCollections.unmodifiableList(this.instance.getElementContainersList());
    }

    /**
     * i must be below the current count.
     */
    public FlpDebugEvent$Builder removeElementContainers(int i) {
        copyOnWrite();
        this.instance.removeElementContainers(i);
        return this;
    }

    public FlpDebugEvent$Builder setElementContainers(int i, ElementContainer$Builder elementContainer$Builder) {
        copyOnWrite();
        this.instance.setElementContainers(i, elementContainer$Builder.build());
        return this;
    }

    FlpDebugEvent$Builder() {
        super(FlpDebugEvent.DEFAULT_INSTANCE);
    }

    /**
     * A null container throws NullPointerException from the message's getClass check.
     */
    public FlpDebugEvent$Builder addElementContainers(int i, ElementContainer elementContainer) {
        copyOnWrite();
        this.instance.addElementContainers(i, elementContainer);
        return this;
    }

    public FlpDebugEvent$Builder setElementContainers(int i, ElementContainer elementContainer) {
        copyOnWrite();
        this.instance.setElementContainers(i, elementContainer);
        return this;
    }

    public FlpDebugEvent$Builder addElementContainers(ElementContainer$Builder elementContainer$Builder) {
        copyOnWrite();
        this.instance.addElementContainers(elementContainer$Builder.build());
        return this;
    }

    /**
     * Appends at the end of the list; a null container is rejected the same way.
     */
    public FlpDebugEvent$Builder addElementContainers(ElementContainer elementContainer) {
        copyOnWrite();
        this.instance.addElementContainers(elementContainer);
        return this;
    }
}
