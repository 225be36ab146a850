/*
 * Builds tray threads from serialized message bytes and checks the state update that a click on
 * them produces. With only a plain thread, the update carries both behaviors and the read state.
 * Adding a thread whose message disables remove-on-click leaves the bit-8 field of the update
 * unset, while the read state is still set.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import com.google.common.collect.ImmutableList;
import com.google.notifications.frontend.data.common.AndroidSdkMessage;
import com.google.notifications.frontend.data.common.ThreadStateUpdate;
import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Clicking tray threads marks them read, and removes them unless one of them asks to stay. */
@RunWith(host.ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ThreadStateUpdateHelperTest {
  /**
   * Parses the bytes into a message and wraps it in a thread with id "t" whose other fields are
   * zero or null.
   */
  private static ChimeSystemTrayThread thread(byte[] sdkMessage) throws InvalidProtocolBufferException {
    AndroidSdkMessage message = (AndroidSdkMessage) AndroidSdkMessage.DEFAULT_INSTANCE
        .getParserForType().parseFrom(sdkMessage);
    return new ChimeSystemTrayThread("t", 0, 0, 0, 0, 0L, 0L, 0L, null, null, 0L, 0, null, null,
        message, 0L, null, null, null);
  }

  @Test
  public void removesClickedThreadsUnlessOneDisablesRemoveOnClick() throws InvalidProtocolBufferException {
    // Empty bytes parse to the default message, which asks for nothing special on click.
    ChimeSystemTrayThread plain = thread(new byte[0]);
    // Field 6, the notification behavior, with disable-remove-on-click (field 1) set.
    ChimeSystemTrayThread staying = thread(new byte[] {50, 2, 8, 1});

    ThreadStateUpdate removed =
        ThreadStateUpdateHelper.getSystemTrayClickedThreadStateUpdate$ar$ds(ImmutableList.of(plain));
    assertEquals(2, removed.systemTrayBehavior_);
    assertEquals(2, removed.countBehavior_);
    assertEquals(4, removed.readState_); // READ (5) less one

    ThreadStateUpdate kept = ThreadStateUpdateHelper.getSystemTrayClickedThreadStateUpdate$ar$ds(
        ImmutableList.of(plain, staying));
    // One thread asking to stay is enough: bit 8 of bitField0_ is clear for the whole list, even
    // though the plain thread would allow removal.
    assertEquals(0, kept.bitField0_ & 8);
    // Marking as read does not depend on removal, so the read state stays 4.
    assertEquals(4, kept.readState_);
  }
}
