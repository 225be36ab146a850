// Stand-in for the IMA SDK's native bridge address parts: the SDK script's base address, the
// language, the app's package and the testing configuration.
package com.google.ads.interactivemedia.v3.impl.data;

import android.net.Uri;
import com.google.common.base.Optional;
import java.util.Objects;

public final class JavaScriptNativeBridgeUriComponent {
  private final Uri baseUri;
  private final String language;
  private final String packageName;
  private final Optional<TestingConfiguration> testingConfiguration;

  public JavaScriptNativeBridgeUriComponent(Uri baseUri, String language, String packageName,
      Optional<TestingConfiguration> testingConfiguration) {
    this.baseUri = baseUri;
    this.language = language;
    this.packageName = packageName;
    this.testingConfiguration = testingConfiguration;
  }

  public Uri baseUri() {
    return baseUri;
  }

  public String language() {
    return language;
  }

  public String packageName() {
    return packageName;
  }

  public Optional<TestingConfiguration> testingConfiguration() {
    return testingConfiguration;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof JavaScriptNativeBridgeUriComponent)) {
      return false;
    }
    JavaScriptNativeBridgeUriComponent other = (JavaScriptNativeBridgeUriComponent) o;
    return Objects.equals(baseUri, other.baseUri) && Objects.equals(language, other.language)
        && Objects.equals(packageName, other.packageName)
        && Objects.equals(testingConfiguration, other.testingConfiguration);
  }

  @Override
  public int hashCode() {
    return Objects.hash(baseUri, language, packageName, testingConfiguration);
  }
}
