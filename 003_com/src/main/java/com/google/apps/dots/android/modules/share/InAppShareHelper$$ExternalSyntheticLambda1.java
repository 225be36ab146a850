/*
 * Runnable that warms the top-suggestions cache of the injected PeopleKitDataLayerFactory for one
 * account. It gets the application context from NSInject, picks a PeopleKitConfig for the account,
 * and hands the warm-up to the network API queue's listening executor.
 */
package com.google.apps.dots.android.modules.share;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayerFactory;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.clients.NewsConfig;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.version.AppMetadata;

public final class InAppShareHelper$$ExternalSyntheticLambda1 implements Runnable {
  public final Account account;

  @Override // java.lang.Runnable
  public final void run() {
    Account account = this.account;
    PeopleKitDataLayerFactory peopleKitDataLayerFactory = NSInject.get(PeopleKitDataLayerFactory.class);
    Context context = NSInject.get(Context.class);
    // The experiment check picks the config: getNewsNoIantsConfig when isInappShareDisabled is
    // true, otherwise the regular config, which also takes the injected app name. Both read
    // account.name, so the account must be non-null.
    PeopleKitConfig peopleKitConfig = ExperimentalFeatureUtils.isInappShareDisabled() ? NewsConfig.getNewsNoIantsConfig(NSInject.get(Context.class), account.name) : NewsConfig.getNewsConfig$ar$ds(NSInject.get(Context.class), account.name, NSInject.get(AppMetadata.class).appName);
    PeopleKitLogger peopleKitLogger = NSInject.get(PeopleKitLogger.class);
    peopleKitDataLayerFactory.warmUpTopSuggestionsCache$ar$ds(context, peopleKitConfig, Queues.networkApi().listeningExecutor);
  }

  public InAppShareHelper$$ExternalSyntheticLambda1(Account account) {
    this.account = account;
  }
}
