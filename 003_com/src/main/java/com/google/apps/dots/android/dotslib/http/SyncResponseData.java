package com.google.apps.dots.android.dotslib.http;

import com.google.apps.dots.android.dotslib.sync.ParsingSyncException;
import com.google.apps.dots.android.dotslib.sync.SyncException;
import com.google.apps.dots.android.dotslib.uri.DotsUris;
import com.google.common.collect.Lists;
import com.google.protos.dots.DotsSync;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;

/**
 * The answer of the sync API to one request: its header, then the items of each item group the
 * header lists. On the wire the header and each item are preceded by their length (4 bytes, big
 * endian); the items follow in the order of the groups and of each group's insert ids.
 */
public class SyncResponseData {
  private final DotsSync.SyncResponseHeader header;
  /** Per item group, the bytes of each inserted item. */
  private final List<List<byte[]>> items;

  public SyncResponseData(DotsSync.SyncResponseHeader header, List<List<byte[]>> items) {
    this.header = header;
    this.items = items;
  }

  /** Sends the request to the sync API and reads the whole answer. */
  public static SyncResponseData fetch(HttpClient client, DotsUris uris,
      final DotsSync.SyncRequestHeader request) throws SyncException {
    final String uri = uris.getSyncUri();
    return new DotsClientCommand<SyncResponseData>(client) {
      {
        HttpPost post = new HttpPost(uri);
        ByteArrayEntity entity = new ByteArrayEntity(request.toByteArray());
        entity.setContentType("application/x-protobuf");
        post.setEntity(entity);
        setRequest(post);
      }

      @Override
      protected SyncResponseData handleOk(HttpEntity entity) throws SyncException {
        try {
          return read(entity.getContent());
        } catch (IOException e) {
          throw new ParsingSyncException(e);
        }
      }

      @Override
      protected SyncResponseData handleNoContent() throws SyncException {
        throw new ParsingSyncException("Empty sync response");
      }
    }.call();
  }

  public static SyncResponseData read(InputStream in) throws IOException {
    DataInputStream data = new DataInputStream(in);
    DotsSync.SyncResponseHeader header = DotsSync.SyncResponseHeader.parseFrom(readItem(data));
    List<List<byte[]>> items = Lists.newArrayList();
    for (DotsSync.SyncResponseHeader.ItemGroup group : header.getItemGroupList()) {
      List<byte[]> groupItems = Lists.newArrayList();
      for (int i = 0; i < group.getInsertIdCount(); i++) {
        groupItems.add(readItem(data));
      }
      items.add(groupItems);
    }
    return new SyncResponseData(header, items);
  }

  private static byte[] readItem(DataInputStream in) throws IOException {
    int length = in.readInt();
    if (length < 0) {
      throw new IOException("Bad item length " + length);
    }
    byte[] bytes = new byte[length];
    in.readFully(bytes);
    return bytes;
  }

  public DotsSync.SyncResponseHeader getHeader() {
    return header;
  }

  public boolean isOk() {
    return header.getResult().getCode() == DotsSync.SyncResponseHeader.Result.Code.OK;
  }

  public DotsSync.SyncResponseHeader.Result getResult() {
    return header.getResult();
  }

  public String getRequestContext() {
    return header.getRequestContext();
  }

  /** The market documents, or null when the answer has none. */
  public DotsSync.SyncResponseHeader.MarketDocumentResponse getMarketDocumentResponse() {
    return header.hasMarketDocumentResponse() ? header.getMarketDocumentResponse() : null;
  }

  /** The item bytes of the group at this index of the header's groups. */
  public List<byte[]> getItems(int groupIndex) {
    return items.get(groupIndex);
  }
}
