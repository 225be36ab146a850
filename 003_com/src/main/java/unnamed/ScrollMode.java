package unnamed;

/**
 * How a carousel snaps after a scroll: not at all, an item's start to the list's start, or a page
 * at a time. The order is the attribute's ordinal (CardCarousel reads it by ordinal).
 */
public enum ScrollMode {
  NONE,
  ITEM_START,
  PAGER
}
