// Stand-in for the IMA SDK's testing configuration: whether a mock video element stands in for the
// video, and the experiment ids forced on.
package com.google.ads.interactivemedia.v3.impl.data;

import com.google.common.collect.ImmutableList;
import java.util.Objects;

public final class TestingConfiguration {
  private final boolean useVideoElementMock;
  private final ImmutableList<Integer> forceExperimentIds;

  public TestingConfiguration(boolean useVideoElementMock, ImmutableList<Integer> forceExperimentIds) {
    this.useVideoElementMock = useVideoElementMock;
    this.forceExperimentIds = forceExperimentIds;
  }

  public boolean useVideoElementMock() {
    return useVideoElementMock;
  }

  public ImmutableList<Integer> forceExperimentIds() {
    return forceExperimentIds;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof TestingConfiguration
        && useVideoElementMock == ((TestingConfiguration) o).useVideoElementMock
        && Objects.equals(forceExperimentIds, ((TestingConfiguration) o).forceExperimentIds);
  }

  @Override
  public int hashCode() {
    return Objects.hash(useVideoElementMock, forceExperimentIds);
  }
}
