/*
 * Adds and removes one item in a buffer built with 32, leaving it empty with its head moved, then
 * checks that a new item lands at index 0.
 */
package com.google.apps.dots.android.modules.util.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The ring buffer shrinks its array as it empties. */
public class RingBufferTest {

  @Test
  public void aLargeBufferEmptiedAfterItsHeadMovedStaysUsable() {
    RingBuffer<String> buffer = new RingBuffer<>(32);
    buffer.addLast("a");
    assertEquals("a", buffer.removeFirst());
    assertTrue(buffer.isEmpty());
    buffer.addLast("b");
    assertEquals("b", buffer.get(0));
  }
}
