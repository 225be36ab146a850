package unnamed;

import com.google.apps.dots.proto.DotsClient$EditionProto;

/** An edition proto as a log argument. */
public final class EditionWrapper {
  public final DotsClient$EditionProto edition;

  public EditionWrapper(DotsClient$EditionProto edition) {
    this.edition = edition;
  }

  @Override
  public String toString() {
    return String.valueOf(edition);
  }
}
