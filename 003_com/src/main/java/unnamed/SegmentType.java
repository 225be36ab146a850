package unnamed;

/** The kinds of id segment a post id is checked for. */
public enum SegmentType {
  SECTION,
  APPLICATION
}
