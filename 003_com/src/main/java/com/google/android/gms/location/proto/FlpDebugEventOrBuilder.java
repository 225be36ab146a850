/*
 * Read access to a debug event's repeated element containers, shared by the message and its
 * builder; indices run from 0 to the count minus one.
 */
package com.google.android.gms.location.proto;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface FlpDebugEventOrBuilder extends MessageLiteOrBuilder {
    ElementContainer getElementContainers(int i);

    int getElementContainersCount();

    List<ElementContainer> getElementContainersList();
}
