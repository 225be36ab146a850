/*
 * Keeps one static instance that holds the client objects shared across the process. Every static
 * accessor reads a field of whichever instance is current at the time of the call. The default
 * instance is built eagerly when the class initializes. setInstance swaps all of these objects
 * together, so calls made before and after a swap can return different objects. The fields are
 * final, so an instance's set never changes once built.
 */
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.internal.AfmaVersionConstants;
import com.google.android.gms.ads.internal.config.FlagRegistry;
import com.google.android.gms.ads.internal.config.FlagSharedPreferencesFactory;
import com.google.android.gms.ads.internal.config.FlagValueProvider;
import com.google.android.gms.ads.internal.formats.client.NativeAdViewDelegateCreator;
import com.google.android.gms.ads.internal.formats.client.NativeAdViewHolderDelegateCreator;
import com.google.android.gms.ads.internal.overlay.client.AdOverlayCreator;
import com.google.android.gms.ads.internal.reward.client.RewardedVideoAdCreator;
import com.google.android.gms.ads.internal.rewarded.client.RewardedAdCreator;
import com.google.android.gms.ads.internal.util.client.AdClientUtil;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.signals.SignalData;

import java.util.Random;
import java.util.WeakHashMap;

/**
 * Holds the process-wide client singletons; the instance can be replaced via {@link #setInstance}.
 */
public class ClientSingletons {

  /**
   * Stores the given collaborators unchanged, so a subclass can build its own set and install it
   * with setInstance.
   */
  protected ClientSingletons(AdClientUtil adClientUtil,
      ClientApiBroker clientApiBroker,
      FlagRegistry flagRegistry,
      FlagSharedPreferencesFactory flagSharedPreferencesFactory,
      FlagValueProvider flagValueProvider,
      String sessionId,
      VersionInfoParcel liteClientVersionInfo,
      Random random,
      WeakHashMap<SignalData, String> signalJsonMap) {
    this.adClientUtil = adClientUtil;
    this.clientApiBroker = clientApiBroker;
    this.flagRegistry = flagRegistry;
    this.flagSharedPreferencesFactory = flagSharedPreferencesFactory;
    this.flagValueProvider = flagValueProvider;
    this.sessionId = sessionId;
    this.liteClientVersionInfo = liteClientVersionInfo;
    this.random = random;
    this.signalJsonMap = signalJsonMap;
  }

  /**
   * Built during class initialization, so a default set exists before the first accessor call;
   * only setInstance replaces it.
   */
  private static ClientSingletons instance = new ClientSingletons();

  private final AdClientUtil adClientUtil;
  private final ClientApiBroker clientApiBroker;
  private final FlagRegistry flagRegistry;
  private final FlagSharedPreferencesFactory flagSharedPreferencesFactory;
  private final FlagValueProvider flagValueProvider;
  /**
   * The default constructor generates this with AdClientUtil.generate64BitId once per instance, so
   * it stays fixed for that instance and changes only when the instance is replaced.
   */
  private final String sessionId;
  private final VersionInfoParcel liteClientVersionInfo;
  private final Random random;
  /**
   * A WeakHashMap drops an entry once its SignalData key is no longer strongly reachable, and it
   * is not synchronized.
   */
  private final WeakHashMap<SignalData, String> signalJsonMap;

  /**
   * Creates a fresh set of defaults, passing ClientApiBroker its eight creator objects in the
   * order its constructor takes them.
   */
  protected ClientSingletons() {
    this(new AdClientUtil(),
        new ClientApiBroker(
            new AdManagerCreator(),
            new AdLoaderBuilderCreator(),
            new MobileAdsSettingManagerCreator(),
            new NativeAdViewDelegateCreator(),
            new RewardedVideoAdCreator(),
            new RewardedAdCreator(),
            new AdOverlayCreator(),
            new NativeAdViewHolderDelegateCreator()),
        new FlagRegistry(),
        new FlagSharedPreferencesFactory(),
        new FlagValueProvider(),
        AdClientUtil.generate64BitId(),
        generateVersionForLiteClient(),
        new Random(),
        new WeakHashMap<SignalData, String>());
  }

  public static AdClientUtil adClientUtil() {
    return instance.adClientUtil;
  }

  public static ClientApiBroker clientApiBroker() {
    return instance.clientApiBroker;
  }

  public static FlagRegistry flagRegistry() {
    return instance.flagRegistry;
  }

  public static FlagSharedPreferencesFactory flagSharedPreferencesFactory() {
    return instance.flagSharedPreferencesFactory;
  }

  public static FlagValueProvider flagValueProvider() { return instance.flagValueProvider; }

  /**
   * Returns a new parcel from AfmaVersionConstants.AFMA_VERSION and fixed other arguments on each
   * call, whereas versionForLiteClient returns the one stored when the instance was built.
   */
  static VersionInfoParcel generateVersionForLiteClient() {
    return new VersionInfoParcel(0, AfmaVersionConstants.AFMA_VERSION, true);
  }

  public static Random random() {
    return instance.random;
  }

  public static String sessionId() {
    return instance.sessionId;
  }

  public static WeakHashMap<SignalData, String> signalJsonMap() {
    return instance.signalJsonMap;
  }

  public static VersionInfoParcel versionForLiteClient() {
    return instance.liteClientVersionInfo;
  }

  /**
   * Replaces every shared object at once; references that callers already hold keep pointing at
   * the old objects.
   */
  protected static void setInstance(ClientSingletons newInstance) {
    instance = newInstance;
  }

}
