/*
 * Builds PeopleKit configs for the news entry point. Each method fills a fresh config builder with
 * the account name, a client id and the NEWS_DEFAULT entry point. It then attaches a visual
 * element path seeded from the given context, sets the default mime type and builds. The two
 * methods differ in the client id, and only the first also sets an icon and an in-app label.
 */
package com.google.android.libraries.social.peoplekit.configs.clients;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.analytics.visualelement.VisualElementPath;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl$Builder;
import com.google.android.libraries.social.sendkit.proto.EntryPoint;

public final class NewsConfig {
  public static PeopleKitConfig getNewsConfig$ar$ds(Context context, String accountName, String inAppLabel) {
    PeopleKitConfigImpl$Builder newBuilder = PeopleKitConfigImpl.newBuilder();
    newBuilder.accountName = accountName;
    newBuilder.clientId$ar$edu = 25;
    newBuilder.entryPoint = EntryPoint.NEWS_DEFAULT;
    // The icon and label are set only in this variant.
    newBuilder.iconResId = R.mipmap.product_icon_news;
    newBuilder.inAppLabel = inAppLabel;
    VisualElementPath visualElementPath = new VisualElementPath();
    // The context is added to the path before the path is handed to the builder, so the built
    // config carries it.
    visualElementPath.add$ar$ds$93dfbe02_0(context);
    newBuilder.setVisualElementPath$ar$ds(visualElementPath);
    newBuilder.setDefaultMimeType$ar$ds();
    return newBuilder.build();
  }

  /**
   * Same as getNewsConfig$ar$ds except for client id 98 and no icon or in-app label, so callers
   * pass no label.
   */
  public static PeopleKitConfig getNewsNoIantsConfig(Context context, String accountName) {
    PeopleKitConfigImpl$Builder newBuilder = PeopleKitConfigImpl.newBuilder();
    newBuilder.accountName = accountName;
    newBuilder.clientId$ar$edu = 98;
    newBuilder.entryPoint = EntryPoint.NEWS_DEFAULT;
    VisualElementPath visualElementPath = new VisualElementPath();
    visualElementPath.add$ar$ds$93dfbe02_0(context);
    newBuilder.setVisualElementPath$ar$ds(visualElementPath);
    newBuilder.setDefaultMimeType$ar$ds();
    return newBuilder.build();
  }
}
