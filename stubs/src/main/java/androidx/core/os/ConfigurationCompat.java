// Stand-in for androidx's ConfigurationCompat: the platform Configuration calls it stands for.
package androidx.core.os;

import android.content.res.Configuration;

public final class ConfigurationCompat {
  private ConfigurationCompat() {}

  public static LocaleListCompat getLocales(Configuration configuration) {
    return LocaleListCompat.wrap(configuration.getLocales());
  }
}
