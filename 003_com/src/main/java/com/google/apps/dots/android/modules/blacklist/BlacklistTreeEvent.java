package com.google.apps.dots.android.modules.blacklist;

import com.google.apps.dots.android.modules.eventsender.Event;
import com.google.apps.dots.proto.DotsShared$MessageAction;

// Event that allows other parts of the code to react to tree changes in the blacklist
public final class BlacklistTreeEvent implements Event {

	/**
	 * Holds the given action as is; the constructor does no null check.
	 */
	public final DotsShared$MessageAction blacklistAction;

	public BlacklistTreeEvent(DotsShared$MessageAction leaf) {
		blacklistAction = leaf;
	}

}
