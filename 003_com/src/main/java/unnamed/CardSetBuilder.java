package unnamed;

import com.google.android.libraries.bind.data.Data;
import java.util.ArrayList;
import java.util.List;

/** Collects card sources and single items, in order, into the sections of a card adapter. */
public class CardSetBuilder {
  public boolean showSpacer;
  private final List<Object> parts = new ArrayList<>();
  private boolean prepared;

  public CardSetBuilder addSource(CardConfig source) {
    parts.add(source);
    return this;
  }

  public CardSetBuilder addItem(Data item) {
    parts.add(item);
    return this;
  }

  public void prepare() {
    prepared = true;
  }

  public List<Object> build() {
    return new ArrayList<>(parts);
  }
}
