/*
 * Builder for a contextual task user response with two setters, one for the task summary and one
 * for the task response; each writes to the builder's own copy of the message and returns the
 * builder for chaining.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.search.contextualtasks.TaskResponse;

public final class DotsContextualTask$ContextualTaskUserResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsContextualTask$ContextualTaskUserResponse$Builder() {
    super(DotsContextualTask$ContextualTaskUserResponse.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsContextualTask$ContextualTaskUserResponse$Builder setContextualTaskSummary(DotsContextualTask$ContextualTaskSummary value) {
    // Copies the message first so the change does not reach a message built earlier.
    copyOnWrite();
    DotsContextualTask$ContextualTaskUserResponse msg = ((DotsContextualTask$ContextualTaskUserResponse) instance);
    // Writes the field directly and leaves bitField0_ as it is.
    msg.contextualTaskSummary_ = value;
    return this;
  }


  public DotsContextualTask$ContextualTaskUserResponse$Builder setTaskResponse(TaskResponse value) {
    // Throws NullPointerException for a null response before copyOnWrite, so a failed call leaves
    // the builder unchanged.
    value.getClass();
    copyOnWrite();
    DotsContextualTask$ContextualTaskUserResponse msg = ((DotsContextualTask$ContextualTaskUserResponse) instance);
    msg.taskResponse_ = value;
    // Sets bit value 2 of bitField0_ for this field, leaving the other bits as they were.
    msg.bitField0_ |= 2;
    return this;
  }
}
