package unnamed;

import java.util.Objects;

/** An audio story's deep dive: the longer briefing on its topic, by id. */
public final class DeepDiveData {
  public final String briefingId;

  public DeepDiveData(String briefingId) {
    this.briefingId = briefingId;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof DeepDiveData && Objects.equals(briefingId, ((DeepDiveData) obj).briefingId);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(briefingId);
  }

  @Override
  public String toString() {
    return "DeepDiveData(briefingId=" + briefingId + ")";
  }
}
