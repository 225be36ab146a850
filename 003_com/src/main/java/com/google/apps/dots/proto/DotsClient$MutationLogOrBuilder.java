package com.google.apps.dots.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The lite message's OrBuilder interface of {@link DotsClient$MutationLog}, which the message and
 * its builder implement (the mutation store reads a log or a builder through it). Only the getters
 * its callers use.
 */
public interface DotsClient$MutationLogOrBuilder extends MessageLiteOrBuilder {
  String getAccount();

  String getBatchEndpointUri();
}
