package unnamed;

import j$.util.Optional;

/** A visual element's id with its optional dedupe hash and extra data. */
public class VisualElementInfo {
  public final Integer veId;
  public final Optional<Long> dedupeHash;
  public final Optional<?> extra;

  private VisualElementInfo(Integer veId, Optional<Long> dedupeHash, Optional<?> extra) {
    this.veId = veId;
    this.dedupeHash = dedupeHash;
    this.extra = extra;
  }

  public static VisualElementInfo of(Integer veId, Optional<Long> dedupeHash, Optional<?> extra) {
    return new VisualElementInfo(veId, dedupeHash, extra);
  }
}
