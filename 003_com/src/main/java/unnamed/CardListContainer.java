package unnamed;

import android.view.View;
import com.google.android.libraries.bind.data.DataList;

/** A view that shows a list's cards as its children. */
public interface CardListContainer {
  int indexOfCard(View view);

  int getCardCount();

  View getContainerView();

  View getCardAt(int index);

  /** The rows the cards show. */
  DataList getDataTransform();

  ScrollAxis getScrollAxis();
}
