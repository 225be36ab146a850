package unnamed;

/** A cluster of cards as stored: its id and title. */
public class ClusterProto {
  public String id = "";
  public String title = "";
}
