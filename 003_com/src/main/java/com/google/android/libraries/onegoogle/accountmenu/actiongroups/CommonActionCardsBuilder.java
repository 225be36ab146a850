/*
 * Turns the account menu's configured common actions into an ordered, immutable list of card
 * retrievers. build reads the action specs from the manager's features, rejects custom actions,
 * and drops privacy advisor when hiding was requested. It then sorts what remains by a fixed type
 * order and wraps each spec in a retriever that makes an ActionCard. The hide flag is instance
 * state, so it affects only build calls made after it is set.
 */
package com.google.android.libraries.onegoogle.accountmenu.actiongroups;

import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.cards.AutoValue_CardRetrieverWrapper;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec$ActionType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.Ordering;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Builder for the common action group, which is a group that shows the actions that are most
 * commonly accessed - incognito, privacy advisor, settings and help and feedback.
 *
 * <p>Features are sorted considering the type.
 */
public final class CommonActionCardsBuilder
{
	public static final int CommonActionCardsBuilder$ar$NoOp = 0;

	/**
	 * Ordering.explicit throws ClassCastException when it compares a value not in this list, so a
	 * common action whose type is not one of these four makes build fail while sorting.
	 */
	private static final Ordering COMMON_ACTION_TYPE_ORDERING;
	static
	{
		COMMON_ACTION_TYPE_ORDERING = Ordering.explicit(ActionSpec$ActionType.INCOGNITO,
				ActionSpec$ActionType.PRIVACY_ADVISOR, ActionSpec$ActionType.SETTINGS,
				ActionSpec$ActionType.HELP_AND_FEEDBACK);
	}

	private final AccountMenuManager accountMenuManager;
	/**
	 * False until one of the hidePrivacyAdvisor methods is called. There is no way to clear it
	 * again.
	 */
	private boolean hidePrivacyAdvisor;

	public CommonActionCardsBuilder(AccountMenuManager accountMenuManager)
	{
		this.accountMenuManager = accountMenuManager;
	}

	/**
	 * For example, with commonActions [SETTINGS, PRIVACY_ADVISOR, INCOGNITO] and the hide flag
	 * set, parsedActions is [SETTINGS, INCOGNITO]. After sorting, the result holds two retrievers,
	 * INCOGNITO first and then SETTINGS. An empty action list gives an empty result.
	 */
	public final ImmutableList build()
	{
		final ImmutableList$Builder commonActionCardRetrieversBuilder = new ImmutableList$Builder();
		List parsedActions = new ArrayList();
		Iterator localIterator = accountMenuManager.features().commonActions().listIterator();
		do
		{
			if (!localIterator.hasNext()) {
				break;
			}
			ActionSpec actionSpec = (ActionSpec) localIterator.next();
			ActionSpec$ActionType actionType = actionSpec.actionType();
			// Throws IllegalStateException on a CUSTOM action, so common actions may only be
			// built-in types.
			Preconditions.checkState(!actionType.equals(ActionSpec$ActionType.CUSTOM));
			if ((hidePrivacyAdvisor) && (actionType.equals(ActionSpec$ActionType.PRIVACY_ADVISOR))) {
				continue;
			}
			parsedActions.add(actionSpec);
		} while (true);
		final Ordering ordering = COMMON_ACTION_TYPE_ORDERING;
		// Sorts the actions by their action type.
		localIterator = ImmutableList.sortedCopyOf(new Comparator<ActionSpec>()
				{
					@Override
					public int compare(ActionSpec first, ActionSpec second)
					{
						return ordering.compare(first.actionType(), second.actionType());
					}
				}, parsedActions)
				.listIterator();
		while (localIterator.hasNext())
		{
			final ActionSpec actionSpec = (ActionSpec) localIterator.next();
			commonActionCardRetrieversBuilder.add$ar$ds$4f674a09_0(
					new AutoValue_CardRetrieverWrapper(
							new CommonActionCardsBuilder$$ExternalSyntheticLambda0(actionSpec)));
		}
		return commonActionCardRetrieversBuilder.build();
	}

	public final void hidePrivacyAdvisor$ar$ds()
	{
		hidePrivacyAdvisor = true;
	}

	public final void hidePrivacyAdvisor()
	{
		hidePrivacyAdvisor$ar$ds();
	}
}
