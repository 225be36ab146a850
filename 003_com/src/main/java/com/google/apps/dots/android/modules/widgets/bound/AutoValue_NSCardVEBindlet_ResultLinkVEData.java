/*
 * Holds an immutable record of a visual-element id, a list of view ids and document metadata, with
 * equality, hashing and text form based on those values. Its builder gathers the three values and
 * checks that each was set before constructing the record. The metadata is assigned straight to
 * the builder's public field rather than through a setter.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import com.google.android.libraries.logging.ve.ClientVisualElement$Metadata;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class AutoValue_NSCardVEBindlet_ResultLinkVEData extends NSCardVEBindlet.ResultLinkVEData {

  private final int veId;
  private final ImmutableList<Integer> viewIds;
  private final ClientVisualElement$Metadata<?> docDataMetadata;

  public AutoValue_NSCardVEBindlet_ResultLinkVEData(
      int veId, ImmutableList<Integer> viewIds, ClientVisualElement$Metadata<?> docDataMetadata) {
    this.veId = veId;
    this.viewIds = viewIds;
    this.docDataMetadata = docDataMetadata;
  }

  @Override
  public int veId() {
    return veId;
  }

  @Override
  public ImmutableList<Integer> viewIds() {
    return viewIds;
  }

  @Override
  public ClientVisualElement$Metadata<?> docDataMetadata() {
    return docDataMetadata;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NSCardVEBindlet.ResultLinkVEData) {
      NSCardVEBindlet.ResultLinkVEData that = (NSCardVEBindlet.ResultLinkVEData) o;
      // Compares through the accessors of any ResultLinkVEData, so an object of another subclass
      // with equal values is also equal.
      return (this.veId == that.veId())
           && (this.viewIds.equals(that.viewIds()))
           && (this.docDataMetadata.equals(that.docDataMetadata()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing in its hash; e.g. veId 5
    // turns 1 into 1000003 ^ 5 = 1000006 before viewIds is added.
    int result = 1;
    result *= 1000003;
    result ^= veId;
    result *= 1000003;
    result ^= viewIds.hashCode();
    result *= 1000003;
    result ^= docDataMetadata.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "ResultLinkVEData{"
        + "veId=" + veId + ", "
        + "viewIds=" + viewIds + ", "
        + "docDataMetadata=" + docDataMetadata
        + "}";
  }

  public static final class Builder extends NSCardVEBindlet.ResultLinkVEData.Builder {
    /**
     * Boxed so that null can mean "not set", which build() can tell apart from an id of 0.
     */
    private Integer veId;
    private ImmutableList<Integer> viewIds;
    public ClientVisualElement$Metadata<?> docDataMetadata;
    public Builder() {
    }
    @Override
    public void setVeId(int veId) {
      this.veId = veId;
    }
    @Override
    public NSCardVEBindlet.ResultLinkVEData.Builder setViewIds(List<Integer> viewIds) {
      // Stores an immutable copy, so later changes to the caller's list don't reach the built
      // record; Guava's copyOf throws NullPointerException on a null list.
      this.viewIds = ImmutableList.copyOf(viewIds);
      return this;
    }
    @Override
    public NSCardVEBindlet.ResultLinkVEData build() {
      // Collects every unset name into one message; with only veId set, it reads "Missing required
      // properties: viewIds docDataMetadata".
      String missing = "";
      if (veId == null) {
        missing += " veId";
      }
      if (viewIds == null) {
        missing += " viewIds";
      }
      if (docDataMetadata == null) {
        missing += " docDataMetadata";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // veId is unboxed here, and the null check above ensures a value is present.
      return new AutoValue_NSCardVEBindlet_ResultLinkVEData(
          veId,
          viewIds,
          docDataMetadata);
    }
  }

}
