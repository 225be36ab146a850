/*
 * Reads experiment data from each account's cached client config and turns it into analytics ids,
 * string id lists, flag protos and an "e" query parameter of comma-separated ids. For analytics
 * and id lists, an experiment counts as active only when its enablement is CLIENT_ENABLED or
 * ENABLED. The query-parameter paths share one private builder that writes CLIENT_ENABLED ids as
 * positive numbers and CLIENT_DISABLED ids as negative ones. getExperimentsConfigQueryParam
 * instead gathers the experiments of client labs that match the given lab ids, unless Preferences
 * holds a non-empty override, which it returns unchanged. A missing config yields empty results or
 * default flags rather than errors.
 */
package com.google.apps.dots.android.newsstand.experiments;

import android.accounts.Account;
import android.net.Uri;

import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ClientExperimentFlags;
import com.google.apps.dots.proto.DotsShared$Experiments;
import com.google.apps.dots.proto.DotsShared$Experiments$ClientLab;
import com.google.apps.dots.proto.DotsShared$Experiments$Experiment;
import com.google.apps.dots.proto.DotsShared$Experiments$Experiment$Enablement;
import com.google.common.base.Joiner;
import com.google.common.base.Platform;
import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Utility class for experiments.
 */
public final class ExperimentsUtilImpl implements ExperimentsUtil {
  /**
   * ConfigUtil is fetched from the supplier on each call, so it is not resolved when this object
   * is constructed.
   */
  private final Supplier<ConfigUtil> configUtil;
  private final Preferences prefs;

  public ExperimentsUtilImpl(Supplier<ConfigUtil> configUtil, Preferences prefs) {
    this.configUtil = configUtil;
    this.prefs = prefs;
  }

  @Override
  public int[] getExperimentIdsForAnalytics(Account account) {
    // A null account returns an empty array before any config lookup; getActiveExperimentIds has
    // no such guard and passes the account straight to getCachedConfig.
    if (account == null) {
      return new int[0];
    }
    List<DotsShared$Experiments$Experiment> experiments = getActiveExperiments(account);
    Preconditions.checkNotNull(experiments);
    // The array keeps the order of the config's active list after filtering.
    int[] exp = new int[experiments.size()];
    for (int i = 0; i < experiments.size(); i++) {
      exp[i] = experiments.get(i).getExperimentId();
    }
    return exp;
  }

  @Override
  public List<String> getActiveExperimentIds(Account account) {
    List<DotsShared$Experiments$Experiment> experiments = getActiveExperiments(account);
    List<String> ids = new ArrayList<>(experiments.size());
    for (DotsShared$Experiments$Experiment experiment : experiments) {
      // Ids become decimal strings, so id 12 gives "12".
      ids.add(Integer.toString(experiment.getExperimentId()));
    }
    return ids;
  }

  private List<DotsShared$Experiments$Experiment> getActiveExperiments(Account account) {
    List<DotsShared$Experiments$Experiment> experiments = new ArrayList<>();
    DotsShared$ClientConfig config = configUtil.get().getCachedConfig(account);
    if (config == null) {
      return experiments;
    }
    // Only ENABLED and CLIENT_ENABLED pass; for example, active experiments 5 ENABLED, 6
    // CLIENT_ENABLED and 7 CLIENT_DISABLED give [5, 6].
    for (DotsShared$Experiments$Experiment exp : config.getExperiments().getActiveExperimentList()) {
      if (exp.getEnablement() == DotsShared$Experiments$Experiment$Enablement.CLIENT_ENABLED
          || exp.getEnablement() == DotsShared$Experiments$Experiment$Enablement.ENABLED) {
        experiments.add(exp);
      }
    }
    return experiments;
  }

  @Override
  public Uri appendActiveExperimentsToUri(Account account, Uri uri) {
    Preconditions.checkNotNull(account);
    Preconditions.checkNotNull(uri);

    String query = getActiveExperimentOverrideQueryParam(account);
    if (Platform.stringIsNullOrEmpty(query)) {
      return uri;
    }

    // The id list is appended as the "e" parameter on a copy built from the given uri, keeping its
    // existing parameters.
    return uri.buildUpon().appendQueryParameter("e", query).build();
  }

  @Override
  public String getExperimentsConfigQueryParam(Account account, Set<Integer> labs,
      DotsShared$ClientConfig config) {
    // The override short-circuits before the null checks, so while an override is set, null
    // arguments are accepted.
    if (!Platform.stringIsNullOrEmpty(prefs.getExperimentsOverride())) {
      return prefs.getExperimentsOverride();
    }

    Preconditions.checkNotNull(account);
    Preconditions.checkNotNull(labs);
    Preconditions.checkNotNull(config);
    if (config == null || !config.hasExperiments()) {
      return "";
    }

    List<DotsShared$Experiments$Experiment> activeExperiments = new ArrayList<>();
    DotsShared$Experiments current = config.getExperiments();
    // For each requested lab id, only the first client lab with that id adds its experiments, and
    // lab ids with no match add nothing. The order follows the set's iteration order.
    for (int lab : labs) {
      List<DotsShared$Experiments$ClientLab> clientLabs = current.getClientLabList();
      for (DotsShared$Experiments$ClientLab clientLab : clientLabs) {
        if (lab == clientLab.getId()) {
          activeExperiments.addAll(clientLab.getExperimentList());
          break;
        }
      }
    }
    // ENABLED experiments from the labs are dropped here, because the builder keeps only
    // CLIENT_ENABLED and CLIENT_DISABLED.
    return constructExperimentOverrideQueryParam(activeExperiments);
  }

  @Override
  public DotsShared$ClientExperimentFlags getClientExperimentFlags(Account account) {
    DotsShared$ClientConfig config = configUtil.get().getCachedConfig(account);
    return getClientExperimentFlagsFromConfig(config);
  }

  @Override
  public DotsShared$ClientExperimentFlags getClientExperimentFlagsFromConfig(DotsShared$ClientConfig config) {
    DotsShared$ClientExperimentFlags defaultFlags = DotsShared$ClientExperimentFlags.getDefaultInstance();

    // Callers get the default flags instance instead of null when there is no config or it has no
    // flags.
    if (config == null || !config.getExperiments().hasFlags()) {
      return defaultFlags;
    }

    return config.getExperiments().getFlags();
  }

  @Override
  public String appendActiveExperimentsToUrl(Account account, String baseUrl) {
    // When no experiments apply, this returns the parsed URL turned back into a string, unchanged.
    return appendActiveExperimentsToUri(account, Uri.parse(baseUrl)).toString();
  }

  @Override
  public String getActiveExperimentOverrideQueryParam(Account account) {
    Preconditions.checkNotNull(account);
    DotsShared$ClientConfig config = configUtil.get().getCachedConfig(account);
    if (config == null || !config.hasExperiments()) {
      return "";
    }

    Preconditions.checkNotNull(config);
    if (config.getExperiments().getActiveExperimentCount() == 0) {
      return "";
    }

    // Unlike getActiveExperiments, the whole active list is passed here, and the builder then
    // decides which experiments appear.
    return constructExperimentOverrideQueryParam(config.getExperiments().getActiveExperimentList());
  }

  /**
   * Builds a comma-separated list of experiment ids; client-disabled experiments are negated.
   */
  private static String constructExperimentOverrideQueryParam(List<DotsShared$Experiments$Experiment> experiments) {
    Preconditions.checkNotNull(experiments);
    if (experiments.isEmpty()) {
      return "";
    }
    List<Integer> exp = new ArrayList<>();
    for (DotsShared$Experiments$Experiment ae : experiments) {
      // DotsShared$Experiments with no enablement, or any value other than CLIENT_ENABLED or CLIENT_DISABLED,
      // are left out. For example, 12 CLIENT_ENABLED and 34 CLIENT_DISABLED give "12,-34". If none
      // qualify, the result is "".
      if (ae.hasEnablement()) {
        if (ae.getEnablement() == DotsShared$Experiments$Experiment$Enablement.CLIENT_ENABLED) {
          exp.add(ae.getExperimentId());
        } else if (ae.getEnablement() == DotsShared$Experiments$Experiment$Enablement.CLIENT_DISABLED) {
          // Negating the id tells the receiver that the experiment is disabled on the client
          // rather than enabled.
          exp.add(ae.getExperimentId() * -1);
        }
      }
    }

    return Joiner.on(",").join(exp);
  }
}
