package com.google.android.libraries.bind.experimental.card;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.EditableCardGroup;
import com.google.android.libraries.bind.data.Data;

/**
 * A view within an editable card group that can start editing of that group.
 * The {@link #DK_IS_EDITABLE} and {@link #DK_IS_REMOVABLE} keys are set on the Data object
 * of the card.
 */

public abstract interface EditableAdapterView {
  // Tap to edit data keys to be set on the Data object.
  public static final Data.Key<Boolean> DK_IS_EDITABLE =
      new Data.Key<Boolean>(R.id.EditableAdapterView_isEditable);
  /**
   * Built from its own resource id, separate from DK_IS_EDITABLE, so the two Boolean flags are set
   * independently on the card's Data.
   */
  public static final Data.Key<Boolean> DK_IS_REMOVABLE =
      new Data.Key<Boolean>(R.id.EditableAdapterView_isRemovable);

  // Callbacks for edit mode.
  public abstract boolean startEditing(
      View view, EditableCardGroup cardGroup, int flags, Object featureList);
}
