package googledata.experiments.mobile.gmscore.measurement.features;

/**
 * Read-only configuration values. Units are known only where the name says so: Millis and Seconds
 * members differ by a factor of 1000, so 5 seconds is 5000 millis. Members with no unit suffix
 * state none here. Every implementation must add any method added here.
 */
public interface ConfigFlagsFlags {
  long adIdCacheTimeMillis();

  long appUninstalledAdditionalAdIdCacheTimeMillis();

  boolean bundleForAllAppsOnBackgrounded();

  long bundlesPerIteration();

  String campaignParamsTriggeringInfoUpdate();

  long clientConfigCacheTimeMillis();

  String configUrlAuthority();

  String configUrlScheme();

  long debugUploadInterval();

  long engagementInterval();

  String eventParamsForTriggerUri();

  String eventsCachedInNoDataMode();

  long googleSignalUploadMaxQueueTime();

  String googleSignalUploadUrl();

  long maxCurrenciesTracked();

  long maxDailyDcuRealtimeEvents();

  long maxEventParameterValueLength();

  long maxEventsStored();

  long maxExperimentIds();

  long maxFilterResultCount();

  long maxItemScopedCustomParameters();

  long maxRbTriggerRegistrationsPerDay();

  long maxTriggerUrisQueriedAtOnce();

  long minAdServicesVersion();

  long minAlarmManagerInterval();

  long minUploadDelayMillis();

  long monitoringSamplePeriodMillis();

  long notifyAppDelayMillis();

  boolean notifyTriggerUrisOnBackgrounded();

  String rbAttributionAppAllowlist();

  long realtimeUploadInterval();

  long refreshBlacklistedConfigInterval();

  long serviceIdleDisconnectMillis();

  long serviceReconnectMillis();

  long sgtmBatchLongQueuingThreshold();

  long sgtmBatchRetryInterval();

  long sgtmBatchRetryMaxCount();

  long sgtmBatchRetryMaxWait();

  String sgtmServiceUploadAppsList();

  String sgtmUploadBackoffHttpCodes();

  long sgtmUploadBatchesRetrievalLimit();

  long sgtmUploadMaxQueuedBatches();

  long sgtmUploadMinDelayAfterBackground();

  long sgtmUploadMinDelayAfterBroadcast();

  long sgtmUploadMinDelayAfterStartup();

  long sgtmUploadRetryInterval();

  long sgtmUploadRetryMaxWait();

  long staleDataDeletionInterval();

  /**
   * Seconds, unlike the Millis members above; convert before comparing or combining them.
   */
  long triggerRegistrationMaxRetryDelaySeconds();

  long triggerRegistrationMinTimeAfterBootSecondsClient();

  String triggerUriAuthority();

  long triggerUriMaxQueueTime();

  String triggerUriPath();

  String triggerUriQueryParametersToRemove();

  String triggerUriScheme();

  long ttlCachingAttributionData();

  long ttlEphemeralAppInstanceId();

  long uploadBackoffTime();

  long uploadInitialDelayTime();

  long uploadInterval();

  long uploadMaxBundleSizeLimit();

  long uploadMaxBundlesLimit();

  long uploadMaxConversionsPerDay();

  long uploadMaxErrorEventsPerDay();

  long uploadMaxEventsPerBundle();

  long uploadMaxEventsPerDay();

  long uploadMaxPublicEventsPerDay();

  long uploadMaxQueueTime();

  long uploadMaxRealtimeEventsPerDay();

  long uploadMaxSizeLimit();

  long uploadRetryCount();

  long uploadRetryTime();

  String uploadUrl();

  long uploadWindowInterval();

  String userPropertiesForTriggerUri();
}
