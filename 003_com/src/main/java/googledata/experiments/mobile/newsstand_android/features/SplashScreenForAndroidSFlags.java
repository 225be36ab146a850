/*
 * Contract for the single enabled switch of the Android S splash screen.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface SplashScreenForAndroidSFlags {
  boolean enabled();
}
