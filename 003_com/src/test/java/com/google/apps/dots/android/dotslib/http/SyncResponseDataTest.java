/*
 * Writes a sync answer by hand with DataOutputStream and reads it back through
 * SyncResponseData.read. The answer is a length-prefixed header whose single item group lists two
 * insert ids, followed by one length-prefixed item per id. A complete answer yields both items;
 * one cut after the first item must fail with EOFException.
 */
package com.google.apps.dots.android.dotslib.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protos.dots.DotsSync;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

import org.junit.Test;

/** A sync answer is its header, then each group's items, each preceded by its length. */
public class SyncResponseDataTest {

  /**
   * Writes the header length as an int, then the header bytes, then int 2 and bytes {1, 2} for the
   * first id, then int 0 for the second, an empty item. With truncated set, that last length is
   * left out, so the reader reaches end of stream where it expects a second item.
   */
  private static byte[] answer(boolean truncated) throws IOException {
    DotsSync.SyncResponseHeader header = DotsSync.SyncResponseHeader.newBuilder()
        .setResult(DotsSync.SyncResponseHeader.Result.newBuilder()
            .setCode(DotsSync.SyncResponseHeader.Result.Code.OK))
        .addItemGroup(DotsSync.SyncResponseHeader.ItemGroup.newBuilder()
            .addInsertId("a").addInsertId("b"))
        .build();
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    byte[] h = header.toByteArray();
    out.writeInt(h.length);
    out.write(h);
    out.writeInt(2);
    out.write(new byte[] {1, 2});
    if (!truncated) {
      out.writeInt(0);
    }
    return bytes.toByteArray();
  }

  @Test
  public void readsTheHeaderAndEachGroupsItems() throws IOException {
    SyncResponseData data = SyncResponseData.read(new ByteArrayInputStream(answer(false)));
    assertTrue(data.isOk());
    assertEquals(2, data.getItems(0).size());
    assertArrayEquals(new byte[] {1, 2}, data.getItems(0).get(0));
    // The zero length reads back as an empty array, not as a missing item.
    assertArrayEquals(new byte[0], data.getItems(0).get(1));
  }

  @Test(expected = EOFException.class)
  public void aMissingItemIsAnError() throws IOException {
    SyncResponseData.read(new ByteArrayInputStream(answer(true)));
  }
}
