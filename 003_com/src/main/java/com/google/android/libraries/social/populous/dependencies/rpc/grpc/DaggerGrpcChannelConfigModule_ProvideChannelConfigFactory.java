/*
 * Dagger factory that assembles a gRPC ChannelConfig from an application context, a clock and an
 * auth context manager, each resolved from its provider on every get(). Every call also creates a
 * new ResponseMetadataTransport. The other fields are filled with fixed values: direct executors,
 * constant false flags, a thirty-minute duration, a 4 MiB message limit, Long.MAX_VALUE and the
 * transport's default keepalive timeout.
 */
package com.google.android.libraries.social.populous.dependencies.rpc.grpc;

import android.content.Context;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.frameworks.client.data.android.AutoValue_ChannelConfig;
import com.google.frameworks.client.data.android.ChannelConfig;
import com.google.frameworks.client.data.android.Transport;
import com.google.frameworks.client.data.android.auth.AuthContextManager;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class DaggerGrpcChannelConfigModule_ProvideChannelConfigFactory implements Factory<ChannelConfig> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SystemClockImpl> clockProvider;

  private final Provider<AuthContextManager> authContextManagerProvider;

  public DaggerGrpcChannelConfigModule_ProvideChannelConfigFactory(Provider<Context> applicationContextProvider,
      Provider<SystemClockImpl> clockProvider,
      Provider<AuthContextManager> authContextManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.clockProvider = clockProvider;
    this.authContextManagerProvider = authContextManagerProvider;
  }

  @Override
  public ChannelConfig get() {
    // The cast requires the context provider to be ApplicationContextModule_ProvideContextFactory,
    // or get() throws ClassCastException.
    Context context = ((ApplicationContextModule_ProvideContextFactory) applicationContextProvider).get();
    SystemClockImpl clock = clockProvider.get();
    AuthContextManager authContextManager = authContextManagerProvider.get();
    ResponseMetadataTransport transport = new ResponseMetadataTransport();
    // One constant-false supplier instance fills both boolean slots of the config.
    Supplier<Boolean> falseSupplier = Suppliers.ofInstance(false);
    // 30 minutes is 30 × 60,000 = 1,800,000 milliseconds.
    Supplier<Long> thirtyMinutesMillisSupplier = Suppliers.ofInstance(TimeUnit.MINUTES.toMillis(30L));
    long keepaliveTimeoutMillis = Transport.TransportConfig.DEFAULT_KEEPALIVE_TIMEOUT_MILLIS;
    // A provider that returns a null clock ends get() with this NullPointerException before any
    // config is built.
    if (clock == null) {
      throw new NullPointerException("Null clock");
    }
    // The direct executor runs tasks on the calling thread, and this same instance fills all three
    // executor slots below.
    Executor executor = MoreExecutors.directExecutor();
    if (executor == null) {
      throw new NullPointerException("Null transportExecutor");
    }
    // 4194304 bytes is a 4 MiB message size limit.
    AutoValue_ChannelConfig config = new AutoValue_ChannelConfig(context, clock, transport, executor, executor,
        executor, authContextManager, falseSupplier, falseSupplier,
        new DaggerGrpcChannelConfigModule$$ExternalSyntheticLambda0(), thirtyMinutesMillisSupplier, 4194304,
        Long.MAX_VALUE, keepaliveTimeoutMillis);
    Preconditions.checkState(true, "If authContextManager is set, networkExecutor must be set.");
    return config;
  }
}
