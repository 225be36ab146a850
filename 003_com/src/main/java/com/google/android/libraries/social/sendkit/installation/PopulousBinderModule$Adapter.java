/*
 * Registers networking and RPC objects in a Stitch Binder. Each of the three static bind methods
 * first creates the shared PopulousBinderModule instance once under the class lock, then binds one
 * key. The keys are a CronetEngine built from the caller's Context, an unbuilt
 * CronetEngine.Builder, and a DataRpcConfig bound as the RpcConfig. The string constants hold the
 * class names of those three keys.
 */
package com.google.android.libraries.social.sendkit.installation;

import android.content.Context;

import com.google.android.libraries.social.rpc.RpcConfig;
import com.google.android.libraries.social.rpc.datamixer.DataRpcConfig;
import com.google.android.libraries.stitch.binder.Binder;

import org.chromium.net.CronetEngine;

public final class PopulousBinderModule$Adapter {
  public static final String CRONETENGINE = CronetEngine.class.getName();

  public static final String CRONETENGINE_BUILDER = CronetEngine.Builder.class.getName();

  public static final String RPCCONFIG = RpcConfig.class.getName();

  private static PopulousBinderModule module;

  public static void bindCronetEngine(final Context _context, Binder binder) {
    synchronized (PopulousBinderModule$Adapter.class) {
      if (module == null) {
        module = new PopulousBinderModule();
      }
    }
    // Builds the engine right away from the given Context.
    binder.bindKeyValue(CronetEngine.class, new CronetEngine.Builder(_context).build());
  }

  // Bind the default CronetEngine.Builder;
  public static void bindCronetEngine_Builder$ar$ds(Binder binder) {
    synchronized (PopulousBinderModule$Adapter.class) {
      if (module == null) {
        module = new PopulousBinderModule();
      }
    }
    // The builder is bound unbuilt, with the HTTP cache disabled, -1 passed as the size, and QUIC
    // turned off.
    CronetEngine.Builder cronetEngineBuilder = new CronetEngine.Builder((Context) null);
    cronetEngineBuilder.enableHttpCache(CronetEngine.Builder.HTTP_CACHE_DISABLED, -1);
    cronetEngineBuilder.enableQuic(false);
    binder.bindKeyValue(CronetEngine.Builder.class, cronetEngineBuilder);
  }

  public static void bindRpcConfig$ar$ds(Binder binder) {
    synchronized (PopulousBinderModule$Adapter.class) {
      if (module == null) {
        module = new PopulousBinderModule();
      }
    }
    binder.bindKeyValue(RpcConfig.class, new DataRpcConfig());
  }
}
