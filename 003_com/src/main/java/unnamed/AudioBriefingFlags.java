package unnamed;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableSet;

/** The audio briefing's experiment flags (read as the other feature flags are; off by default). */
public final class AudioBriefingFlags implements Supplier<AudioBriefingFlags> {
  public static final AudioBriefingFlags INSTANCE = new AudioBriefingFlags();

  private static final ProcessStablePhenotypeFlag nativeAudioTabEnabled =
      ProcessStablePhenotypeFlagFactory.createFlagRestricted$ar$objectUnboxing$9a09e9af_0(
          "AudioBriefing__native_audio_tab_enabled", false, "com.google.android.apps.magazines",
          ImmutableSet.of("NEWSSTAND"), true, false, false);

  @Override
  public AudioBriefingFlags get() {
    return this;
  }

  /** Whether the audio briefing opens in the home screen's own audio tab. */
  public boolean nativeAudioTabEnabled() {
    return ((Boolean) nativeAudioTabEnabled.get()).booleanValue();
  }
}
