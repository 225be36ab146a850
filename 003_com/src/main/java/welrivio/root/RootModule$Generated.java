/*
 * Maps a requested type to the module adapter calls that bind it into a Binder. The first
 * configure call builds, under the instance lock, a map from each adapter key string to a case
 * index. Every call then looks up the requested class's name and runs the bind calls for that
 * index. Only adapters whose bind methods take a context are passed one. bindConstants$ar$ds has
 * an empty body.
 */
package welrivio.root;

import android.content.Context;

import com.google.android.libraries.gcoreclient.auth.impl.StitchModule$Adapter;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.BinderClockModule$Adapter;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.BinderCronetTransportModule$Adapter;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.BinderGrpcChannelConfigModule$Adapter;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.BinderGrpcLoaderModule$Adapter;
import com.google.android.libraries.social.rpc.RpcModule$Adapter;
import com.google.android.libraries.social.rpc.apiary.ApiaryModule$Adapter;
import com.google.android.libraries.social.sendkit.installation.PopulousBinderModule$Adapter;
import com.google.android.libraries.stitch.binder.Binder;
import com.google.android.libraries.stitch.binder.RootModule;
import com.google.frameworks.client.data.android.ProductionBinderModule$Adapter;
import com.google.frameworks.client.data.android.auth.GcoreBinderModule$Adapter;

import java.util.HashMap;

public final class RootModule$Generated implements RootModule {
  /**
   * Maps an adapter key string to a case in configure's switch. Keys are compared with
   * Class.getName() of the requested type, so a case runs only when its key equals that name
   * exactly. The map is null until the first configure call and is never rebuilt.
   */
  private HashMap<String, Integer> typeMap;

  /**
   * Binds whatever the given type needs into binder. One call can register more than one binding,
   * as index 24 does, and a type whose name is not a key leaves binder untouched.
   */
  @Override
  public final void configure(Context context, Class<?> type, Binder binder) {
    // Every caller passes through this block before reading typeMap. The lookup below therefore
    // sees the map fully filled by whichever thread built it, and two first callers cannot both
    // fill it.
    synchronized(this) {
      if(typeMap == null) {
        // With the default load factor of 0.75, a requested capacity of 55 gives a 64-bucket table
        // that resizes only past 48 entries. The 41 puts below, indices 0 through 40, therefore
        // fit without rehashing.
        typeMap = new HashMap<>(55);
        // Each index must match a case label below, or the lookup lands in default and throws. If
        // two adapter constants held the same string, the later put would overwrite the earlier
        // index, and the earlier case could never be reached.
        typeMap.put(BinderClockModule$Adapter.CLOCK, 0);
        typeMap.put(BinderClockModule$Adapter.LISTENABLECLOCK, 1);
        typeMap.put(StitchModule$Adapter.GCOREAUTHENTICATIONPROVIDER, 2);
        typeMap.put(StitchModule$Adapter.GCOREGOOGLEAUTHUTIL, 3);
        typeMap.put(StitchModule$Adapter.GCOREWEBLOGINHELPER, 4);
        typeMap.put(com.google.android.libraries.gcoreclient.clearcut.impl.StitchModule$Adapter.GCORECLEARCUTAPI_BUILDER, 5);
        typeMap.put(com.google.android.libraries.gcoreclient.clearcut.impl.StitchModule$Adapter.GCORECLEARCUTLOGGERFACTORY, 6);
        typeMap.put(com.google.android.libraries.gcoreclient.clearcut.impl.StitchModule$Adapter.GCORECOUNTERSBUCKETALIASFACTORY, 7);
        typeMap.put(com.google.android.libraries.gcoreclient.clearcut.impl.StitchModule$Adapter.GCORECOUNTERSFACTORY, 8);
        typeMap.put(com.google.android.libraries.gcoreclient.common.api.impl.StitchModule$Adapter.GCOREGOOGLEAPICLIENT_BUILDER, 9);
        typeMap.put(com.google.android.libraries.gcoreclient.common.api.impl.StitchModule$Adapter.GCOREGOOGLEAPICLIENT_BUILDERFACTORY, 10);
        typeMap.put(com.google.android.libraries.gcoreclient.common.api.impl.StitchModule$Adapter.GCORESCOPE_BUILDER, 11);
        typeMap.put(com.google.android.libraries.gcoreclient.feedback.impl.StitchModule$Adapter.GCOREFEEDBACK_BUILDER, 12);
        typeMap.put(com.google.android.libraries.gcoreclient.feedback.impl.StitchModule$Adapter.GCOREFEEDBACKAPI_BUILDER, 13);
        typeMap.put(com.google.android.libraries.gcoreclient.feedback.impl.StitchModule$Adapter.GCOREFEEDBACKOPTIONS_BUILDER, 14);
        typeMap.put(com.google.android.libraries.gcoreclient.feedback.impl.StitchModule$Adapter.GCOREFEEDBACKOPTIONS_BUILDERFACTORY, 15);
        typeMap.put(com.google.android.libraries.gcoreclient.feedback.impl.StitchModule$Adapter.GCOREFEEDBACKOPTIONS_CRASHBUILDER, 16);
        typeMap.put(com.google.android.libraries.gcoreclient.feedback.impl.StitchModule$Adapter.GCOREFILETELEPORTER_FACTORY, 17);
        typeMap.put(com.google.android.libraries.gcoreclient.feedback.impl.StitchModule$Adapter.GCORELOGOPTIONS_BUILDER, 18);
        typeMap.put(com.google.android.libraries.gcoreclient.phenotype.impl.StitchModule$Adapter.GCOREPHENOTYPEFLAG_BUILDERFACTORY, 19);
        typeMap.put(com.google.android.libraries.gcoreclient.phenotype.impl.StitchModule$Adapter.GCOREPHENOTYPEFLAGCOMMITTERFACTORY, 20);
        typeMap.put(com.google.android.libraries.gcoreclient.phenotype.impl.StitchModule$Adapter.PHENOTYPE_FACTORY, 21);
        typeMap.put(com.google.android.libraries.gcoreclient.phenotype.impl.StitchModule$Adapter.PHENOTYPEAPI, 22);
        typeMap.put(com.google.android.libraries.social.analytics.impl.StitchModule$Adapter.ANALYTICSLOGGER, 23);
        typeMap.put(com.google.android.libraries.social.sendkit.analytics.StitchModule$Adapter.EVENTHANDLER, 24);
        // Indices follow put order, not adapter grouping. For example, RpcModule keys sit at 26,
        // 27 and 33, and PopulousBinderModule keys at 28, 39 and 40.
        typeMap.put(BinderGrpcLoaderModule$Adapter.RPCLOADER, 25);
        typeMap.put(RpcModule$Adapter.HTTPEXECUTOR, 26);
        typeMap.put(RpcModule$Adapter.HTTPMONITOR, 27);
        typeMap.put(PopulousBinderModule$Adapter.RPCCONFIG, 28);
        typeMap.put(ApiaryModule$Adapter.APIARYAUTHDATAFACTORY, 29);
        typeMap.put(com.google.android.libraries.social.sendkit.analytics.StitchModule$Adapter.SENDKITEVENTHANDLER, 30);
        typeMap.put(com.google.android.libraries.social.sendkit.analytics.StitchModule$Adapter.SENDKITMETRICLOGGER, 31);
        typeMap.put(com.google.android.libraries.social.sendkit.dependencies.logger.StitchModule$Adapter.CLEARCUTLOGGERFACTORY, 32);
        typeMap.put(RpcModule$Adapter.DEBUGTARGET, 33);
        typeMap.put(BinderGrpcChannelConfigModule$Adapter.CHANNELCONFIG, 34);
        typeMap.put(ProductionBinderModule$Adapter.CHANNELPROVIDER, 35);
        typeMap.put(BinderCronetTransportModule$Adapter.TRANSPORT, 36);
        typeMap.put(GcoreBinderModule$Adapter.AUTHCONTEXTMANAGER, 37);
        typeMap.put(GcoreBinderModule$Adapter.GMSCORETOKENPROVIDER, 38);
        typeMap.put(PopulousBinderModule$Adapter.CRONETENGINE, 39);
        // This is the last put. A new binding needs a key at 41 here and a matching case 41 in the
        // switch.
        typeMap.put(PopulousBinderModule$Adapter.CRONETENGINE_BUILDER, 40);
      }
    }
    // Class.getName() returns the binary name, so a nested type arrives with '$' between it and
    // its outer class. A key written with '.' in that place would not match.
    Integer index = typeMap.get(type.getName());
    // A name missing from the map gives null. Testing before unboxing avoids a
    // NullPointerException and makes configure return without binding anything.
    if(index != null) {
      // Case numbers equal the values stored above. Renumbering one side without the other sends a
      // type to the wrong binder, or into default.
      switch(index.intValue()) {
        case 0: {
          BinderClockModule$Adapter.bindClock$ar$ds(binder);
          break;
        }
        case 1: {
          BinderClockModule$Adapter.bindListenableClock$ar$ds(binder);
          break;
        }
        case 2: {
          StitchModule$Adapter.bindGcoreAuthenticationProvider$ar$ds(binder);
          break;
        }
        case 3: {
          // Adapters whose bind methods take the context receive it. The $ar$ds methods are called
          // with the binder alone.
          StitchModule$Adapter.bindGcoreGoogleAuthUtil(context, binder);
          break;
        }
        case 4: {
          StitchModule$Adapter.bindGcoreWebLoginHelper(context, binder);
          break;
        }
        case 5: {
          com.google.android.libraries.gcoreclient.clearcut.impl.StitchModule$Adapter.bindGcoreClearcutApi_Builder$ar$ds(binder);
          break;
        }
        case 6: {
          com.google.android.libraries.gcoreclient.clearcut.impl.StitchModule$Adapter.bindGcoreClearcutLoggerFactory$ar$ds(binder);
          break;
        }
        case 7: {
          com.google.android.libraries.gcoreclient.clearcut.impl.StitchModule$Adapter.bindGcoreCountersBucketAliasFactory$ar$ds(binder);
          break;
        }
        case 8: {
          com.google.android.libraries.gcoreclient.clearcut.impl.StitchModule$Adapter.bindGcoreCountersFactory$ar$ds(binder);
          break;
        }
        case 9: {
          com.google.android.libraries.gcoreclient.common.api.impl.StitchModule$Adapter.bindGcoreGoogleApiClient_Builder(context, binder);
          break;
        }
        case 10: {
          com.google.android.libraries.gcoreclient.common.api.impl.StitchModule$Adapter.bindGcoreGoogleApiClient_BuilderFactory$ar$ds(binder);
          break;
        }
        case 11: {
          com.google.android.libraries.gcoreclient.common.api.impl.StitchModule$Adapter.bindGcoreScope_Builder$ar$ds(binder);
          break;
        }
        case 12: {
          com.google.android.libraries.gcoreclient.feedback.impl.StitchModule$Adapter.bindGcoreFeedback_Builder$ar$ds(binder);
          break;
        }
        case 13: {
          com.google.android.libraries.gcoreclient.feedback.impl.StitchModule$Adapter.bindGcoreFeedbackApi_Builder$ar$ds(binder);
          break;
        }
        case 14: {
          com.google.android.libraries.gcoreclient.feedback.impl.StitchModule$Adapter.bindGcoreFeedbackOptions_Builder$ar$ds(binder);
          break;
        }
        case 15: {
          com.google.android.libraries.gcoreclient.feedback.impl.StitchModule$Adapter.bindGcoreFeedbackOptions_BuilderFactory$ar$ds(binder);
          break;
        }
        case 16: {
          com.google.android.libraries.gcoreclient.feedback.impl.StitchModule$Adapter.bindGcoreFeedbackOptions_CrashBuilder$ar$ds(binder);
          break;
        }
        case 17: {
          com.google.android.libraries.gcoreclient.feedback.impl.StitchModule$Adapter.bindGcoreFileTeleporter_Factory$ar$ds(binder);
          break;
        }
        case 18: {
          com.google.android.libraries.gcoreclient.feedback.impl.StitchModule$Adapter.bindGcoreLogOptions_Builder$ar$ds(binder);
          break;
        }
        case 19: {
          com.google.android.libraries.gcoreclient.phenotype.impl.StitchModule$Adapter.bindGcorePhenotypeFlag_BuilderFactory(context, binder);
          break;
        }
        case 20: {
          com.google.android.libraries.gcoreclient.phenotype.impl.StitchModule$Adapter.bindGcorePhenotypeFlagCommitterFactory$ar$ds(binder);
          break;
        }
        case 21: {
          com.google.android.libraries.gcoreclient.phenotype.impl.StitchModule$Adapter.bindPhenotype_Factory$ar$ds(binder);
          break;
        }
        case 22: {
          com.google.android.libraries.gcoreclient.phenotype.impl.StitchModule$Adapter.bindPhenotypeApi$ar$ds(binder);
          break;
        }
        case 23: {
          com.google.android.libraries.social.analytics.impl.StitchModule$Adapter.bindAnalyticsLogger(context, binder);
          break;
        }
        // The one key at index 24 triggers bind calls from two different adapters, in this order,
        // into the same binder.
        case 24: {
          com.google.android.libraries.social.sendkit.analytics.StitchModule$Adapter.bindEventHandler$ar$ds(binder);
          com.google.android.libraries.social.socialanalytics.impl.SocialAnalyticsModule$Adapter.bindEventHandler(context, binder);
          break;
        }
        case 25: {
          BinderGrpcLoaderModule$Adapter.bindRpcLoader$ar$ds(binder);
          break;
        }
        case 26: {
          RpcModule$Adapter.bindHttpExecutor$ar$ds(binder);
          break;
        }
        case 27: {
          RpcModule$Adapter.bindHttpMonitor(context, binder);
          break;
        }
        case 28: {
          PopulousBinderModule$Adapter.bindRpcConfig$ar$ds(binder);
          break;
        }
        case 29: {
          ApiaryModule$Adapter.bindApiaryAuthDataFactory(context, binder);
          break;
        }
        case 30: {
          com.google.android.libraries.social.sendkit.analytics.StitchModule$Adapter.bindSendKitEventHandler(context, binder);
          break;
        }
        case 31: {
          com.google.android.libraries.social.sendkit.analytics.StitchModule$Adapter.bindSendKitMetricLogger(context, binder);
          break;
        }
        case 32: {
          com.google.android.libraries.social.sendkit.dependencies.logger.StitchModule$Adapter.bindClearcutLoggerFactory(context, binder);
          break;
        }
        case 33: {
          RpcModule$Adapter.bindDebugTarget$ar$ds(binder);
          break;
        }
        case 34: {
          BinderGrpcChannelConfigModule$Adapter.bindChannelConfig(context, binder);
          break;
        }
        case 35: {
          ProductionBinderModule$Adapter.bindChannelProvider$ar$ds(binder);
          break;
        }
        case 36: {
          BinderCronetTransportModule$Adapter.bindTransport$ar$ds(binder);
          break;
        }
        case 37: {
          GcoreBinderModule$Adapter.bindAuthContextManager$ar$ds(binder);
          break;
        }
        case 38: {
          GcoreBinderModule$Adapter.bindGmsCoreTokenProvider$ar$ds(binder);
          break;
        }
        case 39: {
          PopulousBinderModule$Adapter.bindCronetEngine(context, binder);
          break;
        }
        case 40: {
          PopulousBinderModule$Adapter.bindCronetEngine_Builder$ar$ds(binder);
          break;
        }
        // Reached only when typeMap holds an index that has no case here. The puts above cover 0
        // to 40 and each has a case, so this throws only if the map and the switch drift apart.
        default: {
          throw new IllegalStateException("Index not handled. This implies a bug in the ModuleCompiler.");
        }
      }
    }
  }

  /**
   * Takes no arguments and has an empty body, so calling it binds nothing. configure is the only
   * method here that touches a Binder.
   */
  @Override
  public final void bindConstants$ar$ds() {
  }
}
