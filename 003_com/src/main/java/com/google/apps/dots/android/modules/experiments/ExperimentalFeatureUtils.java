/*
 * Answers feature on/off questions from three sources: the cached client config for the current
 * account (read through a lazily resolved ConfigUtil), the compile-time experiments, and static
 * server-flag classes. Instance methods look up the current account in preferences on every call,
 * so they follow account switches. Static methods read flag singletons and need no instance. When
 * no config is cached, each config-based method falls back to a fixed answer.
 */
package com.google.apps.dots.android.modules.experiments;

import android.content.Context;
import android.content.res.Configuration;

import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.DeviceUtil;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ClientConfig$PersonalizedContentAccess;

import dagger.Lazy;

import googledata.experiments.mobile.newsstand_android.features.LargeScreenAndGm3Redesign;
import googledata.experiments.mobile.newsstand_android.features.VeLoggingFlags;
import googledata.experiments.mobile.newsstand_android.features.VeLoggingFlagsImpl;
import googledata.experiments.mobile.newsstand_android.features.ArticleCustomTabs;
import googledata.experiments.mobile.newsstand_android.features.ComposeRewrite;
import googledata.experiments.mobile.newsstand_android.features.LibrarySync;
import googledata.experiments.mobile.newsstand_android.features.PersonalizationRestrictedByClientConfig;
import googledata.experiments.mobile.newsstand_android.features.PrimesConfig;
import googledata.experiments.mobile.newsstand_android.features.SharingRevamp;
import googledata.experiments.mobile.newsstand_android.features.SplashScreenForAndroidS;

public final class ExperimentalFeatureUtils {

	public final ExperimentsUtil experimentsUtil;
	/**
	 * Lazy, so ConfigUtil is obtained only when a config-based check first runs.
	 */
	private final Lazy configUtilSupplier;
	public final Preferences preferences;
	private final CompileTimeExperiments compileTimeExperiments;
	
	public ExperimentalFeatureUtils(final ExperimentsUtil experimentsUtil, 
	        final Lazy configUtilSupplier, final Preferences preferences,
	        final CompileTimeExperiments compileTimeExperiments) {
		this.experimentsUtil = experimentsUtil;
		this.configUtilSupplier = configUtilSupplier;
		this.preferences = preferences;
		this.compileTimeExperiments = compileTimeExperiments;
	}
	    
	public final boolean useStructuredOnboarding() {
	    // Decided by the compile-time experiments, not by the client config.
	    return compileTimeExperiments.isExperimentEnabled$ar$ds();
	}

	/** The article reading V2 chrome: the client config has no flag for it, so it stays off. */
	public final boolean isArticleReadingV2Enabled() {
	    return false;
	}

	public final boolean isC3poEnabled() {
	    final var account = preferences.global().getCurrentAccount();
	    // With no cached config, or with bit 0x1 of its experiments unset, this is the default
	    // flags instance, so the field reads its proto default.
	    final var clientExperimentFlags = experimentsUtil.getClientExperimentFlags(account);
	    return clientExperimentFlags.enableC3Po_;
	}
	    
	public final boolean isReadNowForNotificationReadingEditionEnabled() {
	    DotsShared$ClientConfig config =
	        ((ConfigUtil) configUtilSupplier.get()).getCachedConfig(preferences.global().getCurrentAccount());
	    // A missing cached config counts as enabled; only a config that sets the disable field
	    // turns the feature off.
	    return config == null || !config.disableReadNowForNotificationReadingEdition_;
	}
    
    public final boolean personalizationEnabled() {
      // With the restriction flag off, the config is never consulted and personalization stays on.
      if (PersonalizationRestrictedByClientConfig.INSTANCE.get().enable()) {
        DotsShared$ClientConfig config = ((ConfigUtil) configUtilSupplier.get())
            .getCachedConfig(preferences.global().getCurrentAccount());
        if (config != null) {
          int i =
              DotsShared$ClientConfig$PersonalizedContentAccess
                  .forNumber$ar$edu$bc8ed665_0(config.personalizedContentAccess_);
          // Only an access value that maps to 3 turns personalization off. Any other mapped value,
          // 0 included, or a missing config leaves it on.
          if (i != 0 && i == 3) {
            return false;
          }
        }
      }
      return true;
    }
  
    public static boolean isSideNavRailEnabled(Context context) {
      // Portrait large screens get no
      // rail.
      return DeviceUtil.isLargeScreen(context) && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
    
    public static boolean useHomeWithCompose() {
      // Reads the same ComposeRewrite check that removeLibrarySnapshotList uses.
      return ComposeRewrite.useComposeForForYou();
    }

    public static boolean useFullCoverageWithCompose() {
      return ComposeRewrite.INSTANCE.get().useComposeForFullCoverage();
    }
    
    public static boolean isInappShareDisabled() {
      return SharingRevamp.INSTANCE.get().disableInappShare();
    }

    /** Whether the share sheet leaves out SendKit's row of faces (a SharingRevamp flag). */
    public static boolean isRemoveSendkitFacerowEnabled() {
      return SharingRevamp.INSTANCE.get().removeSendkitFacerow();
    }

    public static boolean useOpenInBrowserFallback() {
      return ArticleCustomTabs.INSTANCE.get().useOpenInBrowserFallback();
    }
    
    public static boolean isSplashScreenForAndroidSEnabled() {
      return SplashScreenForAndroidS.INSTANCE.get().enabled();
    }
    
    public static boolean removeLibrarySnapshotList() {
      // Either flag is enough, so moving For You to Compose also removes the snapshot list.
      return LibrarySync.INSTANCE.get().removeLibrarySnapshotList() || ComposeRewrite.useComposeForForYou();
    }

    public static boolean isPrimesLatencyMetricEnabled() {
      return PrimesConfig.INSTANCE.get().enableLatencyMetric();
    }

    /**
     * Whether the large-screen content enhancements are on (the card list flattens a story panel
     * into article cards on multi-column layouts): no flag the tree holds carries it, so off.
     */
    public static boolean enableLargeScreenContentEnhancements() {
      return false;
    }

    /** Whether screens take the Material 3 (GM3) look (a flag of the large-screen and GM3 redesign). */
    public static boolean isGm3UiEnabled() {
      return LargeScreenAndGm3Redesign.INSTANCE.get().gm3UiEnabled();
    }

    /** Whether cards log visual elements (the VeLogging flag, off unless the server turns it on). */
    public static boolean isVeLoggingEnabled() {
      return VE_LOGGING_FLAGS.enabled();
    }

    /**
     * One flags reader shared by every call. Being static, it is set up at class initialization,
     * before any static method here can run.
     */
    private static final VeLoggingFlags VE_LOGGING_FLAGS = new VeLoggingFlagsImpl();
}
