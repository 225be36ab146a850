package unnamed;

import java.util.Objects;

/** An audio story's full coverage link: the story it opens, or null when it has none. */
public final class FullCoverageData {
  public final String storyId;

  public FullCoverageData(String storyId) {
    this.storyId = storyId;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof FullCoverageData && Objects.equals(storyId, ((FullCoverageData) obj).storyId);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(storyId);
  }

  @Override
  public String toString() {
    return "FullCoverageData(storyId=" + storyId + ")";
  }
}
