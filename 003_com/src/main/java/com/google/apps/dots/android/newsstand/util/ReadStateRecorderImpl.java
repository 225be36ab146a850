/*
 * Records that the user has read a post or a web page by queueing a mutation against the server's
 * read-states collection for an account. Each public method builds a sync client action with three
 * parts: a target URI naming the read item, an optional body, and a simulation hint. The hint is a
 * node holding a PostReadState with its state and update timestamp set. The action is wrapped in a
 * StoreMutation, filed under the app's read-states URL, and handed to the mutation store. No state
 * is kept between calls, and collaborators are looked up through NSInject on each call.
 */
package com.google.apps.dots.android.newsstand.util;

import android.accounts.Account;
import android.net.Uri;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.reading.ReadStateRecorder;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.StoreMutation;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.store.BackendSimulator;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsShared$PostReadState;
import com.google.apps.dots.proto.DotsShared$PostReadState$Builder;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.common.base.Platform;
import com.google.protobuf.ByteString;
import com.google.protobuf.ByteString$LiteralByteString;

import java.nio.charset.StandardCharsets;

public final class ReadStateRecorderImpl implements ReadStateRecorder {
  private static final Logd LOGD =
      Logd.get(ReadStateRecorderImpl.class);

  /**
   * Queues one read mutation for postId under appId. The mutation is filed under the collection
   * URL (read-states base plus appId), while the action targets the per-post URL (collection plus
   * postId). For example, appId "a" and postId "p" give collection READ_STATES/a and action URI
   * READ_STATES/a/p. Throws if postId is null, and queues nothing if appId is null.
   */
  private static final void markPostAsReadInternal(
      Account account, String appId, String postId, String postCardId) {
    LOGD.i("markPostAsRead: %s", postId);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(postId);
    // A null appId cannot form a read-states path, so nothing is queued; markPostAsRead depends on
    // this when the edition has no app id.
    if (appId == null) {
      return;
    }
    String url =
        ServerUris$BasePaths.READ_STATES.builder(NSInject.get(ServerUris.class).getUris(account))
            .appendEncodedPath(appId).toString();
    String mutateUrl =
        ServerUris$BasePaths.READ_STATES.builder(NSInject.get(ServerUris.class).getUris(account))
            .appendEncodedPath(appId).appendEncodedPath(postId).toString();
    // Protobuf-lite builder use: each copyOnWrite call comes before a direct write to
    // builder.instance, and each bitField0_ bit marks the matching field as set.
    DotsSyncV3$ClientAction$Builder builder = DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsSyncV3$ClientAction clientAction = builder.instance;
    // getClass() is used only for its NullPointerException when the value is null, before the
    // value is stored.
    mutateUrl.getClass();
    clientAction.bitField0_ |= 1;
    clientAction.uri_ = mutateUrl;
    builder.copyOnWrite();
    DotsSyncV3$ClientAction clientAction2 = builder.instance;
    clientAction2.method_ = 0;
    clientAction2.bitField0_ |= 2;
    // The action timestamp and the read state's update timestamp come from two separate serverNow
    // calls, so they can differ by the time between them.
    long actionTimestampMs = NSInject.get(ClientTimeUtil.class).serverNow();
    builder.copyOnWrite();
    DotsSyncV3$ClientAction clientAction3 = builder.instance;
    clientAction3.bitField0_ |= 8;
    clientAction3.actionTimestamp_ = actionTimestampMs;
    Logd logd = BackendSimulator.LOGD;
    DotsShared$PostReadState$Builder postReadStateBuilder = (DotsShared$PostReadState$Builder) DotsShared$PostReadState.DEFAULT_INSTANCE.createBuilder();
    postReadStateBuilder.copyOnWrite();
    DotsShared$PostReadState postReadState = (DotsShared$PostReadState) postReadStateBuilder.instance;
    postId.getClass();
    postReadState.bitField0_ |= 1;
    postReadState.postId_ = postId;
    long serverNow = NSInject.get(ClientTimeUtil.class).serverNow();
    postReadStateBuilder.copyOnWrite();
    DotsShared$PostReadState postReadState2 = (DotsShared$PostReadState) postReadStateBuilder.instance;
    postReadState2.bitField0_ |= 16;
    postReadState2.updateTimestamp_ = serverNow;
    postReadStateBuilder.copyOnWrite();
    DotsShared$PostReadState postReadState3 = (DotsShared$PostReadState) postReadStateBuilder.instance;
    postReadState3.state_ = 1;
    postReadState3.bitField0_ |= 4;
    postReadStateBuilder.copyOnWrite();
    DotsShared$PostReadState._$$Nest$msetIsPostInMeteredSection$ar$ds((DotsShared$PostReadState) postReadStateBuilder.instance);
    postReadStateBuilder.copyOnWrite();
    DotsShared$PostReadState._$$Nest$msetWasEditionOwnedWhenRead$ar$ds((DotsShared$PostReadState) postReadStateBuilder.instance);
    DotsShared$PostReadState postReadState4 = (DotsShared$PostReadState) postReadStateBuilder.build();
    // The finished read state goes into a POST_READ_STATE_NODE that is flagged as a simulation
    // node and attached as the action's simulation hint.
    DotsSyncV3$Node$Builder nodeBuilder = DotsSyncV3$Node.DEFAULT_INSTANCE.createBuilder();
    DotsSyncV3$Node$Type type = DotsSyncV3$Node$Type.POST_READ_STATE_NODE;
    nodeBuilder.copyOnWrite();
    DotsSyncV3$Node node = nodeBuilder.instance;
    node.type_ = type.value;
    node.bitField0_ |= 4;
    nodeBuilder.copyOnWrite();
    DotsSyncV3$Node node2 = nodeBuilder.instance;
    postReadState4.getClass();
    node2.postReadState_ = postReadState4;
    node2.bitField0_ |= 1024;
    nodeBuilder.copyOnWrite();
    DotsSyncV3$Node._$$Nest$msetIsSimulationNode$ar$ds(nodeBuilder.instance);
    DotsSyncV3$Node node3 = nodeBuilder.build();
    builder.copyOnWrite();
    DotsSyncV3$ClientAction clientAction4 = builder.instance;
    node3.getClass();
    clientAction4.simulationHint_ = node3;
    clientAction4.bitField0_ |= 32;
    // The post card id becomes the UTF-8 action body only when it is non-empty; null or "" leaves
    // body_ unset with its presence bit clear.
    if (!Platform.stringIsNullOrEmpty(postCardId)) {
      ByteString body = ByteString.copyFromUtf8(postCardId);
      builder.copyOnWrite();
      DotsSyncV3$ClientAction clientAction5 = builder.instance;
      clientAction5.bitField0_ |= 16;
      clientAction5.body_ = body;
    }
    DotsSyncV3$ClientAction action = builder.build();
    MutationStoreShim updateStore = NSInject.get(MutationStoreShim.class);
    // The store key is the collection URL, not the per-post URL the action itself targets; the
    // priority is 2.
    StoreMutation storeMutation = new StoreMutation(url, action);
    storeMutation.priority$ar$edu$786dc727_0 = 2;
    // Handed to the store for this account; this method returns nothing and reports no result of
    // its own.
    updateStore.mutate(account, storeMutation);
  }

  @Override
  public final void markPostAsRead$ar$ds(Account account, Edition edition, String postId, String postCardId) {
    markPostAsReadInternal(account, edition.getAppId(), postId, postCardId);
    String appId = ObjectId.findIdOfType(postId, DotsObjectId$ObjectIdProto$Type.APPLICATION);
    if (!appId.equals(edition.getAppId())) {
      markPostAsReadInternal(account, appId, postId, postCardId);
    }
  }

  @Override
  public final void markWebPageAsRead(Account account, String appId, String url) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(url);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(appId);
    LOGD.i("markWebPageAsRead: %s", url);
    Uri.Builder urlBuilder =
        ServerUris$BasePaths.READ_STATES.builder(NSInject.get(ServerUris.class).getUris(account));
    if (appId != null) {
      urlBuilder.appendEncodedPath(appId);
    }
    String uri = urlBuilder.toString();
    DotsSyncV3$ClientAction$Builder builder = DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsSyncV3$ClientAction clientAction = builder.instance;
    uri.getClass();
    clientAction.bitField0_ |= 1;
    clientAction.uri_ = uri;
    builder.copyOnWrite();
    DotsSyncV3$ClientAction clientAction2 = builder.instance;
    clientAction2.method_ = 0;
    clientAction2.bitField0_ |= 2;
    long actionTimestampMs = NSInject.get(ClientTimeUtil.class).serverNow();
    builder.copyOnWrite();
    DotsSyncV3$ClientAction clientAction3 = builder.instance;
    clientAction3.bitField0_ |= 8;
    clientAction3.actionTimestamp_ = actionTimestampMs;
    ByteString unsafeFastWrap = ByteString.EMPTY;
    byte[] bytes = url.getBytes(StandardCharsets.UTF_8);
    builder.copyOnWrite();
    DotsSyncV3$ClientAction clientAction4 = builder.instance;
    clientAction4.bitField0_ |= 16;
    // The body holds the page URL's UTF-8 bytes, the same encoding the post path uses for its card
    // id.
    clientAction4.body_ = (ByteString) new ByteString$LiteralByteString(bytes);
    DotsSyncV3$Node$Builder nodeBuilder = DotsSyncV3$Node.DEFAULT_INSTANCE.createBuilder();
    nodeBuilder.copyOnWrite();
    DotsSyncV3$Node node = nodeBuilder.instance;
    DotsSyncV3$Node$Type type = DotsSyncV3$Node$Type.POST_READ_STATE_NODE;
    type.getClass();
    node.type_ = type.value;
    node.bitField0_ |= 4;
    Logd logd = BackendSimulator.LOGD;
    DotsShared$PostReadState$Builder postReadStateBuilder = (DotsShared$PostReadState$Builder) DotsShared$PostReadState.DEFAULT_INSTANCE.createBuilder();
    postReadStateBuilder.copyOnWrite();
    DotsShared$PostReadState postReadState = (DotsShared$PostReadState) postReadStateBuilder.instance;
    url.getClass();
    // Sets the url field (presence bit 2) where the post path sets postId (bit 1); the timestamp,
    // state and the two nested setters match the post path.
    postReadState.bitField0_ |= 2;
    postReadState.url_ = url;
    long serverNow = NSInject.get(ClientTimeUtil.class).serverNow();
    postReadStateBuilder.copyOnWrite();
    DotsShared$PostReadState postReadState2 = (DotsShared$PostReadState) postReadStateBuilder.instance;
    postReadState2.bitField0_ |= 16;
    postReadState2.updateTimestamp_ = serverNow;
    postReadStateBuilder.copyOnWrite();
    DotsShared$PostReadState postReadState3 = (DotsShared$PostReadState) postReadStateBuilder.instance;
    postReadState3.state_ = 1;
    postReadState3.bitField0_ |= 4;
    postReadStateBuilder.copyOnWrite();
    DotsShared$PostReadState._$$Nest$msetIsPostInMeteredSection$ar$ds((DotsShared$PostReadState) postReadStateBuilder.instance);
    postReadStateBuilder.copyOnWrite();
    DotsShared$PostReadState._$$Nest$msetWasEditionOwnedWhenRead$ar$ds((DotsShared$PostReadState) postReadStateBuilder.instance);
    DotsShared$PostReadState postReadState4 = (DotsShared$PostReadState) postReadStateBuilder.build();
    nodeBuilder.copyOnWrite();
    DotsSyncV3$Node node2 = nodeBuilder.instance;
    postReadState4.getClass();
    node2.postReadState_ = postReadState4;
    node2.bitField0_ |= 1024;
    nodeBuilder.copyOnWrite();
    DotsSyncV3$Node._$$Nest$msetIsSimulationNode$ar$ds(nodeBuilder.instance);
    DotsSyncV3$Node node3 = nodeBuilder.build();
    builder.copyOnWrite();
    DotsSyncV3$ClientAction clientAction5 = builder.instance;
    node3.getClass();
    clientAction5.simulationHint_ = node3;
    clientAction5.bitField0_ |= 32;
    DotsSyncV3$ClientAction action = builder.build();
    MutationStoreShim updateStore = NSInject.get(MutationStoreShim.class);
    // The mutation key and the action URI are the same collection URL here, so every web-page read
    // for one app is filed under one URL.
    StoreMutation storeMutation = new StoreMutation(uri, action);
    storeMutation.priority$ar$edu$786dc727_0 = 2;
    updateStore.mutate(account, storeMutation);
  }
}
