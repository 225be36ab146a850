/*
 * Turns the experiments in an account's cached client config into the forms other code needs.
 * These are a comma-separated force list added to URLs as the "e" query parameter, the client
 * experiment flags, the enabled ids as strings, and an int array for analytics. The analytics
 * array also folds in the compile-time experiments. Each account-based method fetches the cached
 * config through the lazily resolved ConfigUtil on every call. A missing config or experiments
 * message is treated as empty.
 */
package com.google.apps.dots.android.modules.experiments;

import android.accounts.Account;
import android.net.Uri;

import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ClientExperimentFlags;
import com.google.apps.dots.proto.DotsShared$Experiments;
import com.google.apps.dots.proto.DotsShared$Experiments$Experiment;
import com.google.apps.dots.proto.DotsShared$Experiments$Experiment$Builder;
import com.google.apps.dots.proto.DotsShared$Experiments$Experiment$Enablement;
import com.google.common.base.Joiner;
import com.google.common.base.Platform;
import com.google.protobuf.Internal$ProtobufList;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ExperimentsUtil {

	private final Lazy configUtil;
	public final Preferences prefs;
	private final CompileTimeExperiments compileTimeExperiments;

	public ExperimentsUtil(final Lazy configUtil, final Preferences prefs,
	        final CompileTimeExperiments compileTimeExperiments) {
		this.configUtil = configUtil;
		this.prefs = prefs;
		this.compileTimeExperiments = compileTimeExperiments;
	}
	
	public static String constructExperimentOverrideQueryParam(
      final List experiments) {
      Preconditions.checkNotNull$ar$ds$ca384cd1_6(experiments);
      // An empty list returns "" before any joining.
      if(experiments.isEmpty()) {
        return "";
      }
      final var experimentsToForce = new ArrayList<Integer>();
      for (DotsShared$Experiments$Experiment experiment : (List<DotsShared$Experiments$Experiment>) experiments) {
        // Only experiments with bit 0x2 of bitField0_ set are considered; the rest are skipped
        // whatever their enablement.
        if ((experiment.bitField0_ & 2) != 0) {
          final var experimentId = experiment.experimentId_;
          final var enablement = experiment.enablement_;
          final var i   = DotsShared$Experiments$Experiment$Enablement.forNumber$ar$edu$4229807_0(enablement);
          // Enablement 3 adds the id as is, enablement 4 adds it negated, and any other value adds
          // nothing. For example, ids 7 (3), 9 (4) and 11 (2) give "7,-9".
          if (i == 0 || i != 3) {
            final var j =
                DotsShared$Experiments$Experiment$Enablement.forNumber$ar$edu$4229807_0(
                    enablement);
            if (j != 0 && j == 4) {
              experimentsToForce.add(-experimentId);
            }
          } else {
            experimentsToForce.add(experimentId);
          }
        }
      }
      // Joined in list order with commas and no spaces.
      return new Joiner(",").join(experimentsToForce);
  }

	/**
	 * Append the given account's active experiments to a Uri.
	 */
	public final Uri appendActiveExperimentsToUri(Account account, final Uri uri) {
		Preconditions.checkNotNull$ar$ds$ca384cd1_6(account);
		Preconditions.checkNotNull$ar$ds$ca384cd1_6(uri);
		final var activeExperimentOverride = getActiveExperimentOverrideQueryParam(account);
		
		// A null or empty override leaves the Uri as given, so no empty "e" parameter is ever
		// added.
		if(!Platform.stringIsNullOrEmpty(activeExperimentOverride)) {
			return uri
	                .buildUpon()
	                .appendQueryParameter("e", activeExperimentOverride)
	                .build();
		}
		return uri;
	}

	/**
	 * Helper method for appendActiveExperimentsToUri.
	 */
	public final String appendActiveExperimentsToUrl(Account account, String url) {
		// The url is parsed and rebuilt, so the returned string is the Uri's form of it even when
		// nothing is appended.
		return appendActiveExperimentsToUri(account, Uri.parse(url)).toString();
	}

	/**
	 * Returns the active experiment id's of the given Account, with comma separation. Returns
	 * an empty String if the given Account does not have a ClientConfig available.
	 */
	public final String getActiveExperimentOverrideQueryParam(Account account) {
		Preconditions.checkNotNull$ar$ds$ca384cd1_6(account);
		DotsShared$ClientConfig clientConfig = ((ConfigUtil) this.configUtil.get()).getCachedConfig(account);
		
		// Needs a config with bit 0x10 of its bitField0_ set; otherwise the result is "".
		if (clientConfig != null && (clientConfig.bitField0_ & 0x10) != 0) {
			final var experiments = clientConfig.experiments_;
			final var experimentsProto =
			      experiments == null ? DotsShared$Experiments.DEFAULT_INSTANCE : experiments;
			
			// Catches an empty active list before delegating, though
			// constructExperimentOverrideQueryParam would also return "" for it.
			if (experimentsProto.activeExperiment_.size() == 0) {
	            return "";
	         }
			final var clientConfigExperiments = clientConfig.experiments_;
			final var activeClientConfigExperiments =
			      clientConfigExperiments == null ? DotsShared$Experiments.DEFAULT_INSTANCE : clientConfigExperiments;
			return constructExperimentOverrideQueryParam(activeClientConfigExperiments.activeExperiment_);
			
		}
		return "";
	}

	/**
	 * The ClientExperimentFlags of the given config, by the same rule as getClientExperimentFlags:
	 * the flags only when bit 0x1 of its Experiments is set, else (or with no config) the default.
	 */
	public static DotsShared$ClientExperimentFlags getClientExperimentFlagsFromConfig$ar$ds(
			DotsShared$ClientConfig config) {
		if (config != null) {
			DotsShared$Experiments experiments =
					config.experiments_ == null ? DotsShared$Experiments.DEFAULT_INSTANCE : config.experiments_;
			if ((experiments.bitField0_ & 1) != 0) {
				return experiments.flags_ == null
						? DotsShared$ClientExperimentFlags.DEFAULT_INSTANCE : experiments.flags_;
			}
		}
		return DotsShared$ClientExperimentFlags.DEFAULT_INSTANCE;
	}

	/**
	 * Get the ClientExperimentFlags associated with the given user, based off of the
	 * latest flags we received from the ClientConfig.
	 */
	public final DotsShared$ClientExperimentFlags getClientExperimentFlags(Account account) {
		// Fetched on every call, so a newer cached config is picked up on the next call.
		final var config = ((ConfigUtil) configUtil.get()).getCachedConfig(account);
		if (config != null) {
			// The flags are returned only when bit 0x1 of the experiments message is set;
			// otherwise the default instance is returned.
			if((((config.experiments_ == null ? DotsShared$Experiments.DEFAULT_INSTANCE : config.experiments_)).bitField0_ & 1) != 0) {
				DotsShared$Experiments clientConfigExperiments = ((config.experiments_ == null ? DotsShared$Experiments.DEFAULT_INSTANCE : config.experiments_));
				return ((clientConfigExperiments.flags_ == null ? DotsShared$ClientExperimentFlags.DEFAULT_INSTANCE : clientConfigExperiments.flags_));
			}
		}

		return DotsShared$ClientExperimentFlags.DEFAULT_INSTANCE;
	}
	
	/**
	 * The ids (as text) of the cached config's active experiments that are enabled (enablement 3
	 * or 2, as for analytics); empty with no cached config. Ad requests target by them.
	 */
	public final List<String> getActiveExperimentIds(Account account) {
	    final var ids = new ArrayList<String>();
	    final var config = ((ConfigUtil) configUtil.get()).getCachedConfig(account);
	    if (config != null) {
	        final var experiments =
	            (config.experiments_ == null) ? DotsShared$Experiments.DEFAULT_INSTANCE : config.experiments_;
	        for (DotsShared$Experiments$Experiment experiment : (Internal$ProtobufList<DotsShared$Experiments$Experiment>) experiments.activeExperiment_) {
	            final var enablement =
	                DotsShared$Experiments$Experiment$Enablement.forNumber$ar$edu$4229807_0(experiment.enablement_);
	            if (enablement == 3 || enablement == 2) {
	                ids.add(Integer.toString(experiment.experimentId_));
	            }
	        }
	    }
	    return ids;
	}

	/**
	 * Returns an array of experiment ids that are enabled, either in the
	 * {@link #configUtil ClientConfig} or as compile-time experiments.
	 */
	public final int[] getExperimentIdsForAnalytics(Account account) {
	    // A set of protos, so the result has one entry per distinct experiment message, in hash
	    // iteration order rather than config order.
	    final var enabledExperiments = new HashSet<DotsShared$Experiments$Experiment>();
	    // Ids already taken from the config, so a compile-time experiment with the same id is not
	    // added a second time.
	    final var allActiveExperimentIds =  new HashSet<Integer>();
	    var config = ((ConfigUtil) configUtil.get()).getCachedConfig(account);

	    if (config != null) {
            final var activeExperiments =
                ((config.experiments_ == null) ? DotsShared$Experiments.DEFAULT_INSTANCE : config.experiments_).activeExperiment_;
            for (DotsShared$Experiments$Experiment activeExperiment : (Internal$ProtobufList<DotsShared$Experiments$Experiment>) activeExperiments) {
              final var enablement =
                  DotsShared$Experiments$Experiment$Enablement.forNumber$ar$edu$4229807_0(activeExperiment.enablement_);
              // Same rule as getActiveExperimentIds: enablement 3 or 2 counts as enabled.
              if (enablement == 3 || enablement == 2) {
                enabledExperiments.add(activeExperiment);
                allActiveExperimentIds.add(activeExperiment.experimentId_);
              }
            }
	    }

	    /*
	     * Compile-time experiments may not be part of the ClientConfig,
	     * so add the missing ones to the enabledExperiments set.
	     */
	    Iterator iterator = compileTimeExperiments.getEnabledExperimentIds().iterator_2();
	    while (iterator.hasNext()) {
	      int enabledExperimentId = ((Integer) iterator.next()).intValue();
	      // Example: with config ids {5} and compile-time ids {5, 8}, only 8 gets a synthesized
	      // entry.
	      if (!allActiveExperimentIds.contains(Integer.valueOf(enabledExperimentId))) {
	        // Builds a minimal Experiment carrying just the id and enablement 2, with bits 0x1 and
	        // 0x2 set alongside them.
	        DotsShared$Experiments$Experiment$Builder builder =
	            (DotsShared$Experiments$Experiment$Builder) DotsShared$Experiments$Experiment.DEFAULT_INSTANCE.createBuilder();
	        // copyOnWrite runs before builder.instance is touched, so the writes go to the
	        // builder's own copy and not to the shared DEFAULT_INSTANCE.
	        builder.copyOnWrite();
	        DotsShared$Experiments$Experiment experiment =
	            (DotsShared$Experiments$Experiment) builder.instance;    
	        DotsShared$Experiments$Experiment experiment2 =
	            (DotsShared$Experiments$Experiment) builder.instance;
	        experiment.bitField0_ |= 0x1;
	        experiment2.experimentId_ = enabledExperimentId;
	        
	        builder.copyOnWrite();
	        DotsShared$Experiments$Experiment experiment4 =
	            (DotsShared$Experiments$Experiment) builder.instance;    
	        DotsShared$Experiments$Experiment experiment3 =
	            (DotsShared$Experiments$Experiment) builder.instance;
	        experiment4.enablement_ = 2;
	        experiment3.bitField0_ |= 0x2;
	        
	        enabledExperiments.add((DotsShared$Experiments$Experiment) builder.build());
	      }
	    }

	    // Sized from the set so that each entry fills one slot; ids come out in the set's
	    // iteration order.
	    var ids = new int[enabledExperiments.size()];
	    iterator = enabledExperiments.iterator();
	    for (int i = 0; iterator.hasNext(); i++) {
	      ids[i] = ((DotsShared$Experiments$Experiment) iterator.next()).experimentId_;
	    }

	    return ids;
	 }

}
