/*
 * Points SubscriptionsList at the server's My Magazines URI and turns each application summary
 * into a magazine edition keyed by the summary's app ID. Subscribed items are therefore loaded
 * from the magazine collection and represented as magazine editions.
 */
package com.google.apps.dots.android.newsstand.home.magazines;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.SubscriptionsList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

/**
 * {@link SubscriptionsList} implementation that generates correct uri for Magazine.
 */
public class MagazinesSubscriptionsList extends SubscriptionsList {

  @Override
  protected String onCreateApiUri() {
    return NSDepend.serverUris().getMyMagazines();
  }

  @Override
  protected Edition makeEdition(DotsShared$ApplicationSummary appSummary) {
    return EditionUtil.magazineEdition(appSummary.appId_);
  }
}
