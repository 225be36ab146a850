package unnamed;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableSet;

/** The edition flows experiment flags (read as the other feature flags are; off by default). */
public final class EditionFlowFlags implements Supplier<EditionFlowFlags> {
  public static final EditionFlowFlags INSTANCE = new EditionFlowFlags();

  private static final ProcessStablePhenotypeFlag useFlows =
      ProcessStablePhenotypeFlagFactory.createFlagRestricted$ar$objectUnboxing$9a09e9af_0(
          "EditionFlows__use_flows", false, "com.google.android.apps.magazines",
          ImmutableSet.of("NEWSSTAND"), true, false, false);

  @Override
  public EditionFlowFlags get() {
    return this;
  }

  /** Whether preference changes reach the home screen as flows rather than listeners. */
  public boolean useFlows() {
    return ((Boolean) useFlows.get()).booleanValue();
  }
}
