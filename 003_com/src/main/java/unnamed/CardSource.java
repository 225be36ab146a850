package unnamed;

import com.google.android.libraries.bind.data.DataList;

/** A card source over a data list. */
public class CardSource extends CardConfig {
  public CardSource(DataList sourceList) {
    this.sourceList = sourceList;
  }
}
