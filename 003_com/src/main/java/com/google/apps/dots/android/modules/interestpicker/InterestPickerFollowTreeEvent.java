package com.google.apps.dots.android.modules.interestpicker;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.eventsender.Event;
import com.google.apps.dots.android.modules.eventsender.EventListener;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.proto.DotsShared$SuggestItem;

/** Event carrying the details of a follow action in the Interest Picker. */
public final class InterestPickerFollowTreeEvent implements Event {

  public final Boolean isSubscribe;

  public final Boolean isSearchSuggestion;

  public final DotsShared$SuggestItem suggestItem;

  public final Data suggestionData;

  /**
   * The flags are boxed Booleans and may be null, so readers must check before unboxing.
   */
  public InterestPickerFollowTreeEvent(
      Boolean isSubscribe,
      Boolean isSearchSuggestion,
      DotsShared$SuggestItem suggestItem,
      Data suggestionData) {
    this.isSubscribe = isSubscribe;
    this.isSearchSuggestion = isSearchSuggestion;
    this.suggestItem = suggestItem;
    this.suggestionData = suggestionData;
  }

  /**
   * A receiver of follow actions in the interest picker, in the form the picker dialog writes it:
   * the action's flags, the app and browse node it was on, the furthest position seen and the
   * entry point's app id.
   */
  public interface Listener extends EventListener<InterestPickerFollowTreeEvent> {
    void onEventReceived(boolean isFollow, boolean isFromSearch, String appId, String appTitle,
        String browseNodeId, String browseNodeTitle, int mostRecentIndexSeen,
        String eventEntryPointAppId);

    /**
     * Registered with EventSender, the listener gets the event's flags (null as false) and its
     * suggestion's id and title; the event carries no browse node, position or entry point. The
     * event goes on to other listeners.
     */
    @Override
    default EventResult onEvent(InterestPickerFollowTreeEvent event) {
      onEventReceived(Boolean.TRUE.equals(event.isSubscribe),
          Boolean.TRUE.equals(event.isSearchSuggestion),
          event.suggestItem != null ? event.suggestItem.id_ : null,
          event.suggestItem != null ? event.suggestItem.title_ : null, null, null, 0, null);
      return EventResult.IGNORE;
    }
  }
}
