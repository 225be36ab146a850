package unnamed;

import com.google.android.libraries.bind.data.Data;

/** The content a header row shows (the row of the card it heads). */
public class CardData {
  public final Data row;

  public CardData(Data row) {
    this.row = row;
  }
}
