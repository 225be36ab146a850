package com.google.apps.dots.android.newsstand.experiments;

import static com.google.apps.dots.android.modules.util.preconditions.Preconditions.checkNotNull;

import android.accounts.Account;
import android.net.Uri;

import com.google.android.play.utils.collections.Lists;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.proto.nano.DotsShared$ClientConfig;
import com.google.apps.dots.proto.client.nano.DotsShared.ClientExperimentFlags;
import com.google.apps.dots.proto.client.nano.DotsShared.Experiments.ClientLab;
import com.google.apps.dots.proto.client.nano.DotsShared.Experiments.Experiment;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Utility methods for retrieving experiment data and manipulating experiment URLs.
 */
public class ExperimentsUtil {

  private final ConfigUtil configUtil;

  public ExperimentsUtil(ConfigUtil configUtil) {
    this.configUtil = checkNotNull(configUtil);
  }

  /**
   * Returns the ids of the active experiments for the given account, or an empty array if no
   * account is given.
   */
  public long[] getExperimentIdsForAnalytics(Account account) {
    // A null account yields an empty array instead of throwing, so analytics callers can report
    // without an account.
    if (account == null) {
      return new long[0];
    }
    return getExperimentIdsArrayFromExperiments(getActiveExperiments(account));
  }

  /**
   * Returns the String representations of the active experiment ids for the given account.
   */
  public List<String> getActiveExperimentIds(Account account) {
    // The account is not null-checked here. It goes straight to getCachedConfig.
    List<Experiment> activeExperiments = getActiveExperiments(account);
    List<String> result = Lists.newArrayList(activeExperiments.size());
    for (Experiment experiment : activeExperiments) {
      result.add(Integer.toString(experiment.getExperimentId()));
    }
    return result;
  }

  /**
   * Never returns null. It returns an empty list when there is no cached config or it has no
   * experiments block.
   */
  private List<Experiment> getActiveExperiments(Account account) {
    List<Experiment> result = Lists.newArrayList();
    DotsShared$ClientConfig clientConfig = configUtil.getCachedConfig(account);
    if (clientConfig != null && clientConfig.experiments != null) {
      for (Experiment experiment : clientConfig.experiments.activeExperiment) {
        // Only experiments with enablement 2 or 1 count as active.
        if (experiment.getEnablement() == 2 ||
            experiment.getEnablement() == 1) {
          result.add(experiment);
        }
      }
    }
    return result;
  }

  /**
   * Returns the client experiment flags.
   */
  public ClientExperimentFlags getClientExperimentFlags(Account account) {
    return getClientExperimentFlagsFromConfig(configUtil.getCachedConfig(account));
  }

  /**
   * Returns the client experiment flags in the {@link DotsShared$ClientConfig}.
   */
  public ClientExperimentFlags getClientExperimentFlagsFromConfig(DotsShared$ClientConfig clientConfig) {
    // Never returns null. Callers get a default ClientExperimentFlags message and can read its
    // fields without checking.
    return clientConfig != null && clientConfig.experiments != null &&
        clientConfig.experiments.flags != null
            ? clientConfig.experiments.flags
            : new ClientExperimentFlags();
  }

  private long[] getExperimentIdsArrayFromExperiments(List<Experiment> experiments) {
    checkNotNull(experiments);
    // The array order matches the list order, which is the order of activeExperiment in the
    // config.
    long[] array = new long[experiments.size()];
    for (int i = 0; i < experiments.size(); i++) {
      array[i] = experiments.get(i).getExperimentId();
    }
    return array;
  }

  /**
   * Returns the specified URL with any experiments the user is eligible for added as query
   * parameters.
   */
  public String appendActiveExperimentsToUrl(Account account, String url) {
    return appendActiveExperimentsToUri(account, Uri.parse(url)).toString();
  }

  public Uri appendActiveExperimentsToUri(Account account, Uri uri) {
    checkNotNull(account);
    checkNotNull(uri);
    String overrideParams = getActiveExperimentOverrideQueryParam(account);
    // "e" is appended only when at least one experiment produced a signed id. Otherwise the same
    // uri instance is returned unchanged.
    if (!Strings.isNullOrEmpty(overrideParams)) {
      return uri.buildUpon().appendQueryParameter("e", overrideParams).build();
    }
    return uri;
  }

  /**
   * Returns the Experiments query parameter used for overriding experiments on the server.
   *
   * The query parameter is comprised from any active experiments the user is eligible for.
   */
  public String getActiveExperimentOverrideQueryParam(
      Account account) {
    checkNotNull(account);
    DotsShared$ClientConfig clientConfig = configUtil.getCachedConfig(account);
    return clientConfig != null && clientConfig.experiments != null ?
        constructExperimentOverrideQueryParam(clientConfig) : "";
  }

  /**
   * Returns the appropriate query param for {@code experimentsOverride}, overriding the set data
   * experiments. User provided overrides take precedence over derived ones.
   *
   * @param account {@code account} can be null ONLY if the user provided experiment override is
   * present.
   */
  public static String getExperimentsConfigQueryParam(
      Account account, Set<Integer> experimentLabs, DotsShared$ClientConfig clientConfig) {
    // The preference override is checked before the null checks, so account, labs and config may
    // all be null while an override is set.
    if (!Strings.isNullOrEmpty(NSDepend.prefs().getExperimentsOverride())) {
      // Since the experiment override is per-app, for debugging purposes, we allow overriding
      // experiments set for all uris, not just overrides for certain hosts/uris.
      return NSDepend.prefs().getExperimentsOverride();
    }
    checkNotNull(account);
    checkNotNull(experimentLabs);
    checkNotNull(clientConfig);
    String overrideParams = "";
    if (clientConfig != null && clientConfig.experiments != null) {
      List<Experiment> experiments = Lists.newArrayList();
      ClientLab[] clientLabs = clientConfig.experiments.clientLab;
      // For each requested lab, only the first client lab with a matching id contributes. Lab ids
      // not in the config add nothing. The Integer is unboxed for the comparison, so a null
      // element throws NullPointerException.
      for (Integer desiredLabId : experimentLabs) {
        for (ClientLab clientLab : clientLabs) {
          if (desiredLabId == clientLab.getId()) {
            experiments.addAll(Arrays.asList(clientLab.experiment));
            break;
          }
        }
      }
      overrideParams = constructExperimentOverrideQueryParam(experiments);
    }
    return overrideParams;
  }

  /**
   * This uses every activeExperiment, not just those of particular labs. It returns "" when there
   * are none.
   */
  private static String constructExperimentOverrideQueryParam(DotsShared$ClientConfig clientConfig) {
    checkNotNull(clientConfig);
    return clientConfig.experiments != null && clientConfig.experiments.activeExperiment != null ?
        constructExperimentOverrideQueryParam(
            Arrays.asList(clientConfig.experiments.activeExperiment)) : "";

  }

  /**
   * Returns the comma-separated signed experiment ids for the given experiments, or an empty
   * string if there are none.
   */
  private static String constructExperimentOverrideQueryParam(
      List<Experiment> experiments) {
    checkNotNull(experiments);
    String overrideParams = "";
    // Only enablement 2 and 3 produce output. Experiments with no enablement or with any other
    // value are dropped. For example, 101 with enablement 2 and 205 with enablement 3 give
    // "101,-205".
    if (!experiments.isEmpty()) {
      List<Integer> expSignedAndValueList = Lists.newArrayList();
      for (Experiment experiment : experiments) {
        if (experiment.hasEnablement()) {
          if (experiment.getEnablement() == 2) {
            // Enablement 2 is represented by the positive experiment id.
            expSignedAndValueList.add(experiment.getExperimentId());
          } else if (experiment.getEnablement() == 3) {
            // Enablement 3 is represented by the negative experiment id.
            expSignedAndValueList.add(experiment.getExperimentId() * -1);
          }
        }
      }
      // An empty list joins to "". A non-empty input in which every experiment has enablement 1
      // therefore also gives "".
      overrideParams = Joiner.on(",").join(expSignedAndValueList);
    }
    return overrideParams;
  }
}
