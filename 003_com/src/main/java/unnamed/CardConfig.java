package unnamed;

import com.google.android.libraries.bind.data.DataList;

/**
 * One source of cards: the source list, the filter over it, the list shown, the card factory and
 * the card layout.
 */
public class CardConfig {
  public DataList sourceList;
  public ConfigCallback sourceFilter;
  public DataList filteredList;
  public DataList displayList;
  public GroupCardFactory cardFactory;
  public int layoutResId;
}
