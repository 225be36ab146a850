/*
 * Builder for SelectedSendTargetGroups messages. Each starts from the shared DEFAULT_INSTANCE,
 * whose targets_ list is empty, and is created by the message's builder case.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link SelectedSendTargetGroups}.
 */
public final class SelectedSendTargetGroups$Builder extends
    GeneratedMessageLite$Builder<
      SelectedSendTargetGroups, SelectedSendTargetGroups$Builder> implements
    MessageLiteOrBuilder {
  public SelectedSendTargetGroups$Builder() {
    super(SelectedSendTargetGroups.DEFAULT_INSTANCE);
  }
}
