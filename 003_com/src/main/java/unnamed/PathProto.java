package unnamed;

/** An analytics path's message: the clicked item (bit 4 marks it set). */
public class PathProto {
  public int bitField;
  public ProtoMessage clickedItem;
  /** The search suggestion the path logs (bit 0x10 marks it set). */
  public SearchSuggestProto searchSuggest;
}
