/*
 * Shows the user's news subscriptions as an editable grid of cards, followed by an add-more card
 * that opens the explore tab, with warm-welcome cards and an empty row that depend on whether the
 * app is in on-device-only mode. In doOnCreateView, setupAdapter must run first, because the
 * error, warm-welcome and empty-row updates use the adapter, card builder and source group it
 * creates. Grid edits arrive through newsCommitHandler and become subscription removals or
 * reorders. Mode changes, dismissed cards and lifecycle events rerun the warm-welcome, error and
 * precache updates, and refreshes and syncs are tied to lifetimeScope tokens.
 */
package com.google.apps.dots.android.newsstand.home.mynews;

import com.google.apps.dots.android.modules.inject.NSInject;

import com.google.apps.dots.android.modules.store.StoreRequestFactory;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.async.NullingCallback;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.newsstand.card.CardAddMore;
import com.google.android.libraries.bind.card.CardGroup;
import com.google.android.libraries.bind.card.CardListBuilder;
import com.google.apps.dots.android.newsstand.card.CardListView;
import com.google.android.libraries.bind.card.GridGroup;
import com.google.android.libraries.bind.experimental.card.GroupEditOperation;
import com.google.apps.dots.android.newsstand.card.WarmWelcomeHelper;
import com.google.android.libraries.bind.data.BaseReadWriteFilter;
import com.google.apps.dots.android.newsstand.data.CollectionDataAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.navigation.HomeIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.SyncerIntentBuilder;
import com.google.apps.dots.android.newsstand.ondevice.OnDeviceAppFilter;
import com.google.apps.dots.android.newsstand.ondevice.OnDeviceFilter;
import com.google.apps.dots.android.newsstand.ondevice.OnDeviceUiHelper;
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.android.modules.widgets.bound.JankBustinOnScrollListener;
import com.google.apps.dots.android.newsstand.widget.PullView;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.common.base.Objects;

import java.util.List;
import java.util.Set;

/**
 * News sources single-fragment UI.
 */
public class MyNewsFragment extends NSFragment {

	/**
	 * These row ids let updateWarmWelcomeCard remove a previously prepended card before it adds
	 * the current one.
	 */
	private static final String OFFLINE_WARM_WELCOME_ROW_ID = "OFFLINE_WARM_WELCOME";
	private static final String ONLINE_WARM_WELCOME_ROW_ID = "ONLINE_WARM_WELCOME";

	private CollectionDataAdapter adapter;
	private NSRecyclerView cardListView;
	private CardListBuilder cardListBuilder;
	private NewsSubscriptionsList subscriptionsList;
	private CardGroup sourceGroup;
	private OnDeviceUiHelper onDeviceHelper;
	private PullView pullView;
	/**
	 * This flag is set once the pull view has been added, which happens only in developer mode;
	 * pullView stays null otherwise, so the flag also guards the call made after a sync.
	 */
	private boolean pullViewInitialized;
	boolean emptyRowAllowed;

	/**
	 * Handed to the grid in setupAdapter, it forwards committed edits and disallowed edits to
	 * commitNewsEdit and onNewsOperationDisallowed.
	 */
	private final GroupEditOperation.CommitHandler newsCommitHandler = new GroupEditOperation.CommitHandler() {
		@Override
		public void commitEditOperation(DataList groupList,
				GroupEditOperation operation) {
			commitNewsEdit(groupList, operation);
		}

		@Override
		public void onOperationDisallowed(DataList groupList,
				GroupEditOperation operation) {
			onNewsOperationDisallowed(groupList, operation);
		}
	};

	private final OnDeviceFilter onDeviceFilter = new OnDeviceAppFilter(
			Queues.cpu());
	/**
	 * Passed to dismissible warm-welcome cards, so dismissing one rebuilds the cards and the
	 * empty-row setting.
	 */
	private final Runnable updateWarmWelcomeCardRunnable = new Runnable() {
		@Override
		public void run() {
			updateWarmWelcomeCard();
		}
	};
	/**
	 * Gives the add-more card an edition so it can sit in the grid, and lets
	 * onNewsOperationDisallowed recognise the card and skip it.
	 */
	private final Edition addMoreDummyEdition = Edition
			.newsEdition("add_more");

	@Override
	protected View doOnCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater
				.inflate(R.layout.my_news_fragment, container, false);
		cardListView = ((NSRecyclerView) rootView.findViewById(R.id.source_list));
		setupAdapter();
		onDeviceHelper = OnDeviceUiHelper.createAndSetUpInFragment(rootView);
		setHasOptionsMenu(true);
		// The listener lives as long as lifetimeScope's token and redoes the mode-dependent error
		// and warm-welcome state whenever the on-device mode changes.
		onDeviceHelper.addModeChangeListener(lifetimeScope.token(),
				new Runnable() {
					@Override
					public void run() {
						updateErrorView();
						updateWarmWelcomeCard();
					}
				});
		updateErrorView();
		updateWarmWelcomeCard();

		setupPullToRefresh(rootView);

		refreshIfNeeded();
		return rootView;
	}

	@Override
	public void onCreateOptionsMenu(final Menu menu,
			final MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.my_news_fragment_menu, menu);
		OnDeviceUiHelper.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onPrepareOptionsMenu(final Menu menu) {
		super.onPrepareOptionsMenu(menu);
		OnDeviceUiHelper.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean handled = true;
		// The sync item is handled here; any other item goes to OnDeviceUiHelper first and reaches
		// the superclass only if that helper does not consume it.
		if (item.getItemId() == R.id.menu_sync_on_device) {
			refreshMyNewsCollectionAndStartSync();
		} else if (!OnDeviceUiHelper.onOptionsItemSelected(item, getNSActivity())) {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	private void setupAdapter() {
		cardListBuilder = new CardListBuilder(getActivity());
		subscriptionsList = DataSources.newsSubscriptionsDataList();
		DataList sourceCardList = onDeviceFilter
				.getDerivedList(DataSources.newsSubscriptionsCardList());
		// Captured once when the adapter is set up; each row's removability flag below is computed
		// against this set.
		final Set<Edition> purchasedEditionSet = subscriptionsList
				.purchasedEditionSet();

		// Update sources data with some derived fields.
		sourceCardList = sourceCardList.filter(new BaseReadWriteFilter(
				Queues.cpu()) {
			// Runs for each subscription row: every row is editable, but a row whose edition is in
			// the purchased set is marked not removable.
			@Override
			public boolean load$ar$ds(Data data) {
				Edition edition = (Edition) data.get(ApplicationList.DK_EDITION);

				// Purchased editions can't be removed.
				data.put(CardListView.DK_IS_EDITABLE, true);
				data.put(CardListView.DK_IS_REMOVABLE,
						!purchasedEditionSet.contains(edition));

				return true;
			}

			// After the per-row pass, appends the add-more card to the end of the list, except in
			// on-device-only mode, where no add-more card is added.
			@Override
			public List<Data> transform(List<Data> inputDataList,
					RefreshTask token) {
				if (!OnDeviceUiHelper.isOnDeviceOnly()) {
					Data addMoreCard = new Data();
					addMoreCard.put(ApplicationList.DK_EDITION,
							addMoreDummyEdition);
					addMoreCard.put(CardListView.DK_CARD_RES_ID,
							CardAddMore.LAYOUT);
					addMoreCard.put(CardListView.DK_EQUALITY_FIELDS,
							CardAddMore.EQUALITY_FIELDS);
					addMoreCard.put(CardAddMore.DK_ON_CLICK_LISTENER,
							new SafeOnClickListener() {
								@Override
								public void onClickSafely(View view,
										Activity activity) {
									new HomeIntentBuilder(getActivity())
											.setHomeTab(HomeTab.EXPLORE_TAB)
											.start(true);
								}
							});
					inputDataList.add(addMoreCard);
				}
				return inputDataList;
			}
		});

		// The grid wraps the filtered list and is made editable with newsCommitHandler, which
		// routes its edits to commitNewsEdit or onNewsOperationDisallowed.
		sourceGroup = new GridGroup(sourceCardList, getActivity())
				.setColumnWidthResId(R.dimen.my_sources_column_width)
				.makeEditable(newsCommitHandler);
		cardListBuilder.append(cardListBuilder.makeCardGroup(sourceGroup));
		// The built card list backs the adapter, and the warm-welcome cards are later prepended
		// through the same builder.
		DataList cardList = cardListBuilder.finishUpdate().cardList();

		adapter = (CollectionDataAdapter) new CollectionDataAdapter().setDataList(cardList);
		cardListView.setAdapter(adapter);

		cardListView.addOnScrollListener(new JankBustinOnScrollListener());
	}

	private void setupPullToRefresh(View rootView) {
		// The pull view is added only when developer options are enabled by resource or the
		// developerMode pref is set, and at most once per fragment instance.
		if (!pullViewInitialized && (NSDepend
				.getBooleanResource(R.bool.enable_developer_options)
				|| NSDepend.prefs().getBoolean("developerMode", false))) {
			pullView = PullView.addPullView(rootView, cardListView,
					getNSActivity(), new Runnable() {
						@Override
						public void run() {
							refreshMyNewsCollectionAndStartSync();
						}
					});
			pullViewInitialized = true;
		}
	}

	// Set whether an empty source list should show an "empty" row.
	private void setEmptyRowAllowed(boolean allowed) {
		emptyRowAllowed = allowed;
		updateEmptyView();
	}

	/**
	 * When the row is allowed, on-device-only mode gets the standard offline empty card and online
	 * mode gets the warm-welcome empty row; otherwise null is passed to the source group.
	 */
	private void updateEmptyView() {
		Data data = null;
		if (emptyRowAllowed) {
			// Set the empty row based on the current mode.
			if (OnDeviceUiHelper.isOnDeviceOnly()) {
				data = getOfflineEmptyRow();
			} else {
				data = getOnlineEmptyRow();
			}
		}
		sourceGroup.setEmptyRow(data);
	}

	private void updateErrorView() {
		// Update this on mode change to correct what the user can
		// expect to happen on failure.
		adapter.setSupportsErrorView(true, ActionMessage
				.getSpecificErrorConfiguration(getActivity(), null, null,
						getRetryRunnable()));
	}

	/**
	 * The retry action calls refreshIfFailed on whatever data list the adapter holds when retry is
	 * pressed.
	 */
	private Runnable getRetryRunnable() {
		return new Runnable() {
			@Override
			public void run() {
				adapter.dataList().refreshIfFailed(true);
			}
		};
	}

	/**
	 * The local emptyRowAllowed shadows the field and starts true, so offline mode always allows
	 * the empty row. In online mode it stays false while the online card is to be shown: a user
	 * who has not dismissed that card sees only the card, and after dismissal the runnable reruns
	 * this method and the empty row is allowed.
	 */
	private void updateWarmWelcomeCard() {
		boolean emptyRowAllowed = true;
		boolean showOnlineCard = false;
		boolean showOfflineCard = false;

		// Remove the cards so they don't stack up.
		cardListBuilder.remove(OFFLINE_WARM_WELCOME_ROW_ID);
		cardListBuilder.remove(ONLINE_WARM_WELCOME_ROW_ID);

		if (OnDeviceUiHelper.isOnDeviceOnly()) {
			showOfflineCard = NSDepend
					.prefs()
					.getShowWarmWelcome(
							WarmWelcomeHelper.DismissibleCardType.MY_NEWS_OFFLINE);
		} else {
			// Show the online card over the empty view if
			// the user hasn't gotten rid of it yet.
			showOnlineCard = NSDepend
					.prefs()
					.getShowWarmWelcome(
							WarmWelcomeHelper.DismissibleCardType.MY_NEWS_ONLINE);
			// Don't allow the empty view if the online card should be shown.
			emptyRowAllowed = !showOnlineCard;

		}
		// At most one warm-welcome card is prepended, because each flag is set only in its own
		// mode branch.
		if (showOnlineCard) {
			cardListBuilder.prepend(ONLINE_WARM_WELCOME_ROW_ID,
					getOnlineWarmWelcomeCard());
		} else if (showOfflineCard) {
			cardListBuilder.prepend(OFFLINE_WARM_WELCOME_ROW_ID,
					getOfflineWarmWelcomeCard());
		}
		setEmptyRowAllowed(emptyRowAllowed);
	}

	protected Data getOnlineEmptyRow() {
		return WarmWelcomeHelper.inContext(getActivity())
				.makeMyNewsOnlineEmptyRow();
	}

	protected Data getOfflineEmptyRow() {
		return ActionMessage
				.makeStandardEmptyCardData(getActivity(),
						R.drawable.ic_empty_download_scaleable,
						R.string.empty_list_caption_offline);
	}

	protected Data getOnlineWarmWelcomeCard() {
		return WarmWelcomeHelper.inContext(getActivity())
				.makeDismissibleMyNewsOnlineCard(updateWarmWelcomeCardRunnable);
	}

	protected Data getOfflineWarmWelcomeCard() {
		return WarmWelcomeHelper.inContext(getActivity())
				.makeDismissibleMyNewsOfflineCard(
						updateWarmWelcomeCardRunnable);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		updatePrecache();
		if (isVisibleToUser) {
			refreshIfNeeded();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		updatePrecache();
	}

	/**
	 * Precaching is on only while the fragment is both user-visible and resumed. This method is
	 * rerun from setUserVisibleHint, onPause and onResume, and the null check covers calls made
	 * before the view exists.
	 */
	private void updatePrecache() {
		if (cardListView != null) {
			Object adapter = cardListView.getAdapter();
			if (adapter instanceof CollectionDataAdapter) {
				((CollectionDataAdapter) adapter)
						.enablePrecache(getUserVisibleHint() && isResumed());
			}
		}
	}

	/**
	 * Looks up the edited row by id; a position of -2 is treated as no row, and the edit is then
	 * dropped.
	 */
	void commitNewsEdit(DataList groupList, GroupEditOperation operation) {
		int currentPosition = groupList.findPositionForId(operation.editId);
		if (currentPosition != -2) {
			Data data = groupList.getData(currentPosition);

			switch (operation.type) {
			case 1: // Delete.
				final Edition edition = (Edition) data.get(ApplicationList.DK_EDITION);
				// The edition summary is fetched asynchronously under lifetimeScope's token. The
				// removal is told whether that edition is in the purchased set at callback time.
				final AsyncToken token = lifetimeScope.token();
				token.addCallback(edition.editionSummaryFuture(token),
						new UncheckedCallback<EditionSummary>() {
							@Override
							public void onSuccess(EditionSummary editionSummary) {
								SubscriptionUtil.removeNewsSubscription(
										getActivity(), account(),
										editionSummary, subscriptionsList
												.purchasedEditionSet()
												.contains(editionSummary.edition));
							}
						});
				break;
			case 2: // Reorder.
				// The reorder request sends the moved source's family id together with the family
				// id of the source it should follow; the pivot stays null when the target position
				// is 0.
				String appFamilyId = data
						.getAsString(ApplicationList.DK_APP_FAMILY_ID);
				String pivotAppFamilyId = null;

				// Only need to provide the pivot when operation.position > 0
				// (i.e., not the first news source).
				if (operation.position > 0) {
					int pivotPosition = operation.position - 1;
					// groupList still holds the dragged row at its old index, so the rows after
					// that index are offset by one. With rows A to F, moving F from 5 to 3 gives
					// pivot index 2, which is C. Moving B from 1 to 3 gives pivotPosition 2, which
					// is not below 1, so index 3 is read instead, which is D, the row B will
					// follow.
					if (pivotPosition < currentPosition) {
						// Pivot is before the dragged item.
						pivotAppFamilyId = groupList
								.getData(
										(pivotPosition))
								.getAsString(ApplicationList.DK_APP_FAMILY_ID);
					} else {
						pivotAppFamilyId = groupList
								.getData(pivotPosition + 1)
								.getAsString(ApplicationList.DK_APP_FAMILY_ID);
					}
				}
				SubscriptionUtil.reorderNewsSubscription(account(),
						appFamilyId, pivotAppFamilyId);
				break;
			}
		}
	}

	void onNewsOperationDisallowed(DataList groupList,
			GroupEditOperation operation) {
		// Only disallowed deletes get a response. Unless the row is the add-more card, its edition
		// summary is fetched and a cancel-purchase dialog is shown for it.
		if (operation.type == 1) {
			// Delete.
			int currentPosition = groupList.findPositionForId(operation.editId);
			if (currentPosition != -2) {
				Data data = groupList.getData(currentPosition);
				final Edition edition = (Edition) data.get(ApplicationList.DK_EDITION);
				if (!Objects.equal(edition, addMoreDummyEdition)) {
					final AsyncToken token = lifetimeScope.token();
					token.addCallback(edition.editionSummaryFuture(token),
							new UncheckedCallback<EditionSummary>() {
								@Override
								public void onSuccess(
										EditionSummary editionSummary) {
									SubscriptionUtil.showCancelPurchaseDialog(
											getActivity(), editionSummary);
								}
							});
				}
			}
		}
	}

	void refreshMyNewsCollectionAndStartSync() {
		// Force a refresh of the MyNews feed before we sync, so any recently
		// subscribed sources are included in the subsequent sync.
		String myNewsUri = NSDepend.serverUris().getMyNews(account());
		// The request targets the MyNews collection root and is marked freshVersion. The full,
		// user-requested sync is started only in the success callback.
		StoreRequest storeRequest = NSInject.get(StoreRequestFactory.class).make(myNewsUri,
				ProtoEnum$LinkType.COLLECTION_ROOT).freshVersion();
		AsyncToken token = lifetimeScope.token();
		token.addCallback(NSDepend.mutationStore().get(token, storeRequest),
				new NullingCallback<MutationResponse>() {
					@Override
					public void onSuccess(MutationResponse response) {
						// Now perform a sync.
						SyncerIntentBuilder syncer = new SyncerIntentBuilder(NSDepend.appContext());
						syncer.fullSync$ar$ds();
						syncer.setUserRequested$ar$ds();
						syncer.start();
						if (pullViewInitialized) {
							pullView.onActionFinished();
						}
					}
				});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// The helper is created in doOnCreateView, so it is null if the view was never built.
		if (onDeviceHelper != null) {
			onDeviceHelper.dispose();
		}
	}

	private void refreshIfNeeded() {
		// Delegates to RefreshUtil for the MyNews URI under lifetimeScope's token; it runs on view
		// creation, when the fragment becomes visible, and after long pauses.
		NSInject.get(RefreshUtil.class).refreshIfNeeded(lifetimeScope.token(),
				NSDepend.serverUris().getMyNews(account()));
	}

	@Override
	public void onResume() {
		super.onResume();

		// 5L * 60 * 1000 is 300000 ms, so a pause longer than five minutes triggers a refresh
		// check.
		if (RefreshUtil.getMsSincePause() > 5L * 60 * 1000) {
			// we were paused for more than 5 min; let's refresh
			refreshIfNeeded();
		}
		updatePrecache();
	}
}
