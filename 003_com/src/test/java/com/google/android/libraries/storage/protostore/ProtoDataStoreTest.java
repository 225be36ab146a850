/*
 * Keeps an OrderMetadata message in a file through ProtoDataStore. newFactory builds a factory
 * with the single-process store variant, a direct executor, storage over one Android backend and a
 * no-op logger. config makes a store config for a URI, with OrderMetadata's default instance as
 * the schema. The first test checks one store per URI within a factory, the default before any
 * write, and that an update adding 7 is read back by a store from a fresh factory. The second test
 * writes unparseable bytes and attaches a replacing I/O exception handler on a single-thread
 * executor, expecting the default back.
 */
package com.google.android.libraries.storage.protostore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.logging.ve.core.proto.OrderMetadata;
import com.google.android.libraries.logging.ve.core.proto.OrderMetadata$Builder;
import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.file.backends.AndroidFileBackend;
import com.google.android.libraries.storage.file.backends.AndroidUri;
import com.google.android.libraries.storage.file.backends.AndroidUri$Builder;
import com.google.android.libraries.storage.file.openers.WriteStreamOpener;
import com.google.android.libraries.storage.protostore.handlers.ReplaceFileIOExceptionHandler;
import com.google.android.libraries.storage.protostore.loggers.NoOpLogger;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.MoreExecutors;

import host.ProgramTestRunner;

import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A proto kept in a file, as the program's stores keep theirs: updated, then read by a new store. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ProtoDataStoreTest {
  private final Context context = RuntimeEnvironment.getApplication();

  private ProtoDataStoreFactory newFactory() {
    // Filled by addFactory with the single-process variant, the only variant added here.
    HashMap factories = new HashMap();
    ProtoDataStoreFactoryBuilder.addFactory$ar$ds$1ae80f0_0(SingleProcProtoDataStore$Factory.INSTANCE, factories);
    // With a direct executor, store work runs on the calling thread, so each future is done by the
    // time get() is called.
    return new ProtoDataStoreFactory(MoreExecutors.directExecutor(),
        new SynchronousFileStorage(Collections.singletonList(AndroidFileBackend.builder(context).build())),
        NoOpLogger.INSTANCE, factories);
  }

  private static ProtoDataStoreConfig config(Uri uri) {
    ProtoDataStoreConfig$Builder builder = ProtoDataStoreConfig.builder();
    builder.setSchema$ar$ds(OrderMetadata.DEFAULT_INSTANCE);
    builder.setUri$ar$ds$cf5d3404_0(uri);
    return builder.build();
  }

  @Test
  public void updateIsStoredAndReadBackByANewStore() throws Exception {
    AndroidUri$Builder uriBuilder = AndroidUri.builder(context);
    uriBuilder.setModule$ar$ds("protostorelocal");
    uriBuilder.setRelativePath$ar$ds("order_a.pb");
    Uri uri = uriBuilder.build();
    ProtoDataStoreFactory factory = newFactory();
    ProtoDataStore<OrderMetadata> store = factory.getOrCreateInternal(config(uri));
    // One store per file.
    assertSame(store, factory.getOrCreateInternal(config(uri)));
    // Before any write the store holds the message type's default.
    assertEquals(0, store.getData().get().index_);

    // The transform receives the current message. copyOnWrite makes the builder's instance its own
    // copy before its fields are written directly, so the current message itself is left
    // unchanged. Starting from the default 0, the result is 0 + 7 = 7.
    store.updateData(current -> {
      OrderMetadata$Builder builder = (OrderMetadata$Builder) current.toBuilder();
      builder.copyOnWrite();
      OrderMetadata next = (OrderMetadata) builder.instance;
      // Sets the presence bit for index next to the value, as a generated setter would.
      next.bitField0_ |= 1;
      next.index_ = current.index_ + 7;
      return (OrderMetadata) builder.build();
    }, MoreExecutors.directExecutor()).get();

    // A new factory gives a new store with no copy in memory, so the 7 can only come from the file
    // the update wrote.
    ProtoDataStore<OrderMetadata> reopened = newFactory().getOrCreateInternal(config(uri));
    assertEquals(7, reopened.getData().get().index_);
  }

  @Test
  public void aFileThatDoesNotParseIsReplacedByTheDefaultOnABackgroundExecutor() throws Exception {
    AndroidUri$Builder uriBuilder = AndroidUri.builder(context);
    uriBuilder.setModule$ar$ds("protostorelocal");
    uriBuilder.setRelativePath$ar$ds("order_b.pb");
    Uri uri = uriBuilder.build();
    SynchronousFileStorage storage =
        new SynchronousFileStorage(Collections.singletonList(AndroidFileBackend.builder(context).build()));
    // Bytes the store cannot parse as the message, as the test name states.
    try (OutputStream out = storage.open(uri, new WriteStreamOpener())) {
      out.write(new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff});
    }
    HashMap factories = new HashMap();
    ProtoDataStoreFactoryBuilder.addFactory$ar$ds$1ae80f0_0(SingleProcProtoDataStore$Factory.INSTANCE, factories);
    // A separate thread for the store's I/O. The test expects the handler's replacement write to
    // run there, with the read below waiting for it, bounded at 10 seconds.
    ExecutorService ioExecutor = Executors.newSingleThreadExecutor();
    try {
      ProtoDataStoreFactory factory =
          new ProtoDataStoreFactory(ioExecutor, storage, NoOpLogger.INSTANCE, factories);
      ProtoDataStoreConfig$Builder builder = ProtoDataStoreConfig.builder();
      builder.setSchema$ar$ds(OrderMetadata.DEFAULT_INSTANCE);
      builder.setUri$ar$ds$cf5d3404_0(uri);
      ((AutoValue_ProtoDataStoreConfig$Builder) builder).handler =
          Optional.of(new ReplaceFileIOExceptionHandler(OrderMetadata.DEFAULT_INSTANCE));
      // The handler is set straight on the AutoValue builder's field and is given the default
      // instance, which is the value the assertion expects after the file is replaced.
      ProtoDataStore<OrderMetadata> store = factory.getOrCreateInternal(builder.build());

      // The handler writes the default on the store's own I/O executor; the read waits for it.
      assertEquals(0, store.getData().get(10, TimeUnit.SECONDS).index_);
    } finally {
      // Shut down in finally so the executor's thread does not outlive the test, even when the
      // assertion fails.
      ioExecutor.shutdown();
    }
  }
}
