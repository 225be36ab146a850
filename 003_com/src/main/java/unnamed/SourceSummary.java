package unnamed;

/** An edition's source: its id and kind number. */
public class SourceSummary {
  public String sourceId;
  public int kind;
}
