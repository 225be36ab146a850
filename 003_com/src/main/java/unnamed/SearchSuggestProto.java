package unnamed;

/** An analytics path's search suggest part: the query (bit 0x40000 marks it set). */
public class SearchSuggestProto {
  public int bitField;
  public String query = "";
}
