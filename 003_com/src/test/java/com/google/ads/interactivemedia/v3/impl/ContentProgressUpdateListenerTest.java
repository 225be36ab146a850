package com.google.ads.interactivemedia.v3.impl;

import static org.junit.Assert.assertEquals;

import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.impl.data.TimeUpdateData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;

/**
 * Content time goes to the ad loader at most once a second, always when a cue point is crossed,
 * never for an unknown duration or a repeated position.
 */
public class ContentProgressUpdateListenerTest {
  private long now = 5000;
  private final List<JavaScriptMessage> sent = new ArrayList<>();
  private final ContentProgressUpdateListener listener =
      new ContentProgressUpdateListener(
          sent::add, new TreeSet<>(Arrays.asList(10f, 20.5f)), "sid", () -> now);

  @Test
  public void throttlesButAlwaysSendsAtCuePoints() {
    listener.onUpdate(new VideoProgressUpdate(9000, 60000));
    assertEquals(1, sent.size());
    JavaScriptMessage message = sent.get(0);
    assertEquals(JavaScriptMessage$MsgChannel.contentTimeUpdate, message.getChannel());
    assertEquals(JavaScriptMessage$MsgType.contentTimeUpdate, message.getType());
    assertEquals("sid", message.getSid());
    assertEquals(TimeUpdateData.create(new VideoProgressUpdate(9000, 60000)), message.getData());

    now += 500;
    listener.onUpdate(new VideoProgressUpdate(9500, 60000));
    assertEquals(1, sent.size());

    // 10 s is a cue point: crossing it is sent within the second.
    listener.onUpdate(new VideoProgressUpdate(10200, 60000));
    assertEquals(2, sent.size());

    now += 1000;
    listener.onUpdate(new VideoProgressUpdate(11200, 60000));
    assertEquals(3, sent.size());
  }

  @Test
  public void dropsUnknownDurationsAndRepeats() {
    listener.onUpdate(VideoProgressUpdate.VIDEO_TIME_NOT_READY);
    listener.onUpdate(null);
    assertEquals(0, sent.size());

    listener.onUpdate(new VideoProgressUpdate(1000, 60000));
    now += 5000;
    listener.onUpdate(new VideoProgressUpdate(1000, 60000));
    assertEquals(1, sent.size());
  }
}
