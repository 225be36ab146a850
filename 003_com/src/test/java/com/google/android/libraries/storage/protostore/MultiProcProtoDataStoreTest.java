package com.google.android.libraries.storage.protostore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.logging.ve.core.proto.OrderMetadata;
import com.google.android.libraries.logging.ve.core.proto.OrderMetadata$Builder;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProtoDataStoreFactoryFactory;
import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.file.backends.AndroidFileBackend;
import com.google.android.libraries.storage.file.backends.AndroidUri;
import com.google.android.libraries.storage.file.backends.AndroidUri$Builder;
import com.google.android.libraries.storage.file.openers.WriteStreamOpener;
import com.google.common.util.concurrent.MoreExecutors;

import dagger.internal.InstanceFactory;

import host.ProgramTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The multi-process store of the notification library's GnpStorage factory, in which the push
 * receiver (PushReceiver, PushIntentHandler) keeps each account's notification counts
 * (NotificationsCountDataStoreFactory): every update reads the file anew under its lock, so two
 * stores of one file (two processes) build on each other's writes; a file that does not parse fails.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class MultiProcProtoDataStoreTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final SynchronousFileStorage storage =
      new SynchronousFileStorage(Collections.singletonList(AndroidFileBackend.builder(context).build()));

  /** A store as the notification library makes one, through its own factory (one per process). */
  private ProtoDataStore<OrderMetadata> newStore(Uri uri) {
    ProtoDataStoreFactory factory = (ProtoDataStoreFactory) new GnpStorageModule_Companion_ProtoDataStoreFactoryFactory(
        InstanceFactory.create(MoreExecutors.newDirectExecutorService()), InstanceFactory.create(storage)).get();
    ProtoDataStoreConfig$Builder builder = ProtoDataStoreConfig.builder();
    builder.setSchema$ar$ds(OrderMetadata.DEFAULT_INSTANCE);
    builder.setUri$ar$ds$cf5d3404_0(uri);
    ((AutoValue_ProtoDataStoreConfig$Builder) builder).variantConfig = MultiProcConfig.INSTANCE;
    return factory.getOrCreateInternal(builder.build());
  }

  private static OrderMetadata withIndex(OrderMetadata current, int index) {
    OrderMetadata$Builder builder = (OrderMetadata$Builder) current.toBuilder();
    builder.copyOnWrite();
    OrderMetadata next = (OrderMetadata) builder.instance;
    next.bitField0_ |= 1;
    next.index_ = index;
    return (OrderMetadata) builder.build();
  }

  private static void add(ProtoDataStore<OrderMetadata> store, int amount) throws Exception {
    store.updateData(current -> withIndex(current, current.index_ + amount), MoreExecutors.directExecutor()).get();
  }

  private static boolean causedByIOException(Throwable t) {
    for (Throwable cause = t.getCause(); cause != null; cause = cause.getCause()) {
      if (cause instanceof IOException) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void storesOfOneFileBuildOnEachOthersWrites() throws Exception {
    AndroidUri$Builder uriBuilder = AndroidUri.builder(context);
    uriBuilder.setModule$ar$ds("protostoretest");
    uriBuilder.setRelativePath$ar$ds("counts.pb");
    Uri uri = uriBuilder.build();
    ProtoDataStore<OrderMetadata> first = newStore(uri);
    ProtoDataStore<OrderMetadata> second = newStore(uri);

    // Before any write both read the message type's default.
    assertEquals(0, first.getData().get().index_);
    assertEquals(0, second.getData().get().index_);

    add(first, 2);
    add(second, 3);
    add(first, 10);
    assertEquals(15, first.getData().get().index_);
    assertEquals(15, second.getData().get().index_);
    // Written through a temporary file renamed over the target: no temporary file stays.
    assertFalse(storage.exists(Uri.parse(uri + ".tmp")));

    // A file that does not parse: reads and updates fail (no handler is set), the file stays.
    try (OutputStream out = storage.open(uri, new WriteStreamOpener())) {
      out.write(new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff});
    }
    try {
      second.getData().get();
      fail();
    } catch (ExecutionException expected) {
      assertTrue(causedByIOException(expected));
    }
    try {
      add(first, 1);
      fail();
    } catch (ExecutionException expected) {
      assertTrue(causedByIOException(expected));
    }
    assertTrue(storage.exists(uri));
  }
}
