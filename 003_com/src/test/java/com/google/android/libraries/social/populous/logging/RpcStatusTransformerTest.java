package com.google.android.libraries.social.populous.logging;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.junit.Test;

/**
 * A failed people-service call is logged with the status of its kind of failure, found through
 * the wrappers a future puts around it; a failure of no known kind counts as unknown (3).
 */
public class RpcStatusTransformerTest {

  @Test
  public void failuresAreLoggedByKindThroughTheirWrappers() {
    assertEquals(8, RpcStatusTransformer.fromThrowable(new TimeoutException()));
    assertEquals(5, RpcStatusTransformer.fromThrowable(new InterruptedException()));
    assertEquals(4, RpcStatusTransformer.fromThrowable(new CancellationException()));
    // As a future hands them over: wrapped, even twice.
    assertEquals(8, RpcStatusTransformer.fromThrowable(new ExecutionException(new TimeoutException())));
    assertEquals(4, RpcStatusTransformer.fromThrowable(
        new RuntimeException(new ExecutionException(new CancellationException()))));
    assertEquals(3, RpcStatusTransformer.fromThrowable(new ExecutionException(new IOException())));
    assertEquals(3, RpcStatusTransformer.fromThrowable(new IllegalStateException()));
  }
}
