package com.google.frameworks.client.data.android;

import com.google.common.collect.ImmutableList;

import io.grpc.Status;

/**
 * Configuration of gRPC client retries.
 */
public abstract class GrpcRetryConfig {

  /** Returns if retries should be enabled. */
  abstract boolean enabled();

  /** Maximum number of attempts to make. */
  abstract int maxAttempts();

  /** Initial backoff in seconds. */
  abstract float initialBackoffSeconds();

  /** Maximum backoff in seconds. */
  abstract float maxBackoffSeconds();

  /** Backoff multiplier. */
  abstract float backoffMultiplier();

  /** Retryable status codes. */
  abstract ImmutableList<Status.Code> retryableStatusCodes();

}
