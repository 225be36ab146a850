package unnamed;

import com.google.apps.dots.android.modules.model.EditionSummary;

/** What opens an edition card's edition: the edition and the server id it was listed under. */
public class EditionClickHandler {
  public final String serverId;
  public final EditionSummary edition;

  public EditionClickHandler(String serverId, EditionSummary edition) {
    this.serverId = serverId;
    this.edition = edition;
  }
}
