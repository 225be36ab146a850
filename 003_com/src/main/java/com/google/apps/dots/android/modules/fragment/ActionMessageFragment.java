/*
 * Hosts one ActionMessage view and keeps it fed with a Data object, whichever comes first.
 * Inflating the layout and calling the setter can happen in either order, because each one checks
 * for the other.
 */
package com.google.apps.dots.android.modules.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;

/** Fragment that holds the contents of an {@link ActionMessage}. */
public final class ActionMessageFragment extends Fragment {
  private Data actionMessageData;
  private ActionMessage actionMessage;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
    View view = inflater.inflate(R.layout.action_message_fragment, container,
        false /* attachToRoot */);
    actionMessage = (ActionMessage) view.findViewById(R.id.action_message);
    // If the setter ran before the view existed, the stored data is applied here. With no data
    // yet, the view stays as inflated.
    if (actionMessageData != null) {
      actionMessage.onDataUpdated(actionMessageData);
    }

    return view;
  }

  public final void setActionMessageData$ar$ds(Data actionMessageData) {
    this.actionMessageData = actionMessageData;
    // Before onCreateView runs this is null, so the data is only stored and gets applied once the
    // view is created.
    if (actionMessage != null) {
      actionMessage.onDataUpdated(actionMessageData);
    }
  }
}
