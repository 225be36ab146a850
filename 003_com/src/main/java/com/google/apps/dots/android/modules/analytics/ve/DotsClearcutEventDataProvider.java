package com.google.apps.dots.android.modules.analytics.ve;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.consentverifier.logging.CollectionBasisLogVerifier;
import com.google.android.libraries.logging.auth.LogAuthSpec;
import com.google.android.libraries.logging.logger.LogEvent;
import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutEventDataProvider;
import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutEventDataProvider$_CC;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent$Builder;

import logs.proto.wireless.android.play.playlog.PlayNewsstandCollectionBasisHelper$PlayNewsstandLogEvent;

/**
 * The app's clearcut data for visual element events, built by DotsClearcutEventDataProvider_Factory
 * from the app context, config, preferences, experiments, server URIs and resource config: the
 * events go to the app's own log source, the one its A2 events use, with a PlayNewsstandLogEvent
 * payload that names the event account's server environment and the device tag, the account's
 * analytics experiment ids and the payload's collection basis (compare OneGoogleGilDaggerModule$1,
 * the same data for the account menu's events).
 */
public final class DotsClearcutEventDataProvider implements ClearcutEventDataProvider {
  public final Context context;
  public final ConfigUtil configUtil;
  public final Preferences prefs;
  public final ExperimentsUtil experimentsUtil;
  public final ServerUris serverUris;
  public final ResourceConfigUtil resourceConfigUtil;

  public DotsClearcutEventDataProvider(Context context, ConfigUtil configUtil, Preferences prefs,
      ExperimentsUtil experimentsUtil, ServerUris serverUris,
      ResourceConfigUtil resourceConfigUtil) {
    this.context = context;
    this.configUtil = configUtil;
    this.prefs = prefs;
    this.experimentsUtil = experimentsUtil;
    this.serverUris = serverUris;
    this.resourceConfigUtil = resourceConfigUtil;
  }

  /**
   * The account an event is logged under: the signed-in account its auth spec names (type 1), else
   * the app's current account (a signed-out reader's).
   */
  private final Account account(Object logAuthSpec) {
    LogAuthSpec spec = (LogAuthSpec) logAuthSpec;
    if (spec != null && spec.type$ar$edu$739dcebc_0 == 1 && spec.id != null) {
      return new Account(spec.id, "com.google");
    }
    return prefs.global().getCurrentAccount();
  }

  @Override
  public final Optional getClearcutEventCode(LogEvent logEvent) {
    return Absent.INSTANCE;
  }

  @Override
  public final ListenableFuture getClearcutExperimentIds(ListenableFuture auth) {
    return Futures.transform(auth, spec -> {
      Account account = account(spec);
      return account == null ? null : experimentsUtil.getExperimentIdsForAnalytics(account);
    }, DirectExecutor.INSTANCE);
  }

  @Override
  public final String getClearcutLogSource(LogEvent logEvent) {
    return "NEWSSTAND";
  }

  @Override
  public final ListenableFuture getClearcutPayload(LogEvent logEvent, ListenableFuture auth) {
    return Futures.transform(auth, spec -> {
      Account account = account(spec);
      PlayNewsstand$PlayNewsstandLogEvent$Builder builder =
          PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE.createBuilder();
      ProtoEnum$ServerEnvironment serverEnvironment = serverUris.getServerEnvironment(account);
      // As the A2 events' builder: the stored value is one less than the enum value.
      if (serverEnvironment != null && serverEnvironment.serverEnvironment$ar$edu != 0) {
        builder.copyOnWrite();
        PlayNewsstand$PlayNewsstandLogEvent event = builder.instance;
        event.serverEnvironment_ = serverEnvironment.serverEnvironment$ar$edu - 1;
        event.bitField0_ |= 8;
      }
      String deviceTag = account == null ? null : prefs.forAccount(account).getDeviceTag();
      if (deviceTag != null && !deviceTag.isEmpty()) {
        builder.copyOnWrite();
        PlayNewsstand$PlayNewsstandLogEvent event = builder.instance;
        event.bitField0_ |= 0x100;
        event.deviceTag_ = deviceTag;
      }
      return builder.build();
    }, DirectExecutor.INSTANCE);
  }

  @Override
  public final void getClearcutQosTier$ar$edu$ar$ds(LogEvent logEvent) {
  }

  @Override
  public final ListenableFuture getClearcutTestCodes(LogEvent logEvent, ListenableFuture auth) {
    return ClearcutEventDataProvider$_CC.$default$getClearcutTestCodes$ar$ds();
  }

  @Override
  public final Optional getCollectionBasisLogVerifier(LogEvent logEvent) {
    // The payload's collection basis, as the A2 event tracker verifies the same message.
    return Optional.of(CollectionBasisLogVerifier.newInstance$ar$class_merging$30765897_0(
        context, new PlayNewsstandCollectionBasisHelper$PlayNewsstandLogEvent()));
  }

  @Override
  public final Optional getComplianceProductData(LogEvent logEvent) {
    return Absent.INSTANCE;
  }
}
