/*
 * Declares three boolean switches and two browser allowlists, each allowlist returned as a parsed
 * StringListParam message.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.protos.experiments.proto.TypedFeatures$StringListParam;

public interface ArticleCustomTabsFlags {
  boolean useLimitedCustomTabs();
  TypedFeatures$StringListParam browsersAllowlist();
  boolean useSupportedCustomTabs();
  TypedFeatures$StringListParam supportedBrowsersAllowlist();
  boolean useOpenInBrowserFallback();
}
