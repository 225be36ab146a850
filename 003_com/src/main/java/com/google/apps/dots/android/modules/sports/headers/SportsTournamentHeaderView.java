/*
 * Drives a sports tournament header that shows a horizontal carousel of cards, a main area sized
 * to fit the screen, and an optional winner animation. fillInData stores the tournament and
 * edition in bind Data, and updateBoundData reads them back into fields. Subclasses then call
 * updateCards, which turns each tournament card proto into a Data entry with its layout, click
 * listeners and A2 analytics content id, and pushes them all into the adapter as one snapshot.
 * onFinishInflate must run first: it builds the adapter, layout manager, scroll listener, loading
 * shimmer and view pool prepopulator that the other methods use. Subclasses supply the carousel,
 * main UI and winner animation views.
 */
package com.google.apps.dots.android.modules.sports.headers;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.ViewPoolPrepopulator;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.card.table.CardTable;
import com.google.apps.dots.android.modules.card.table.CardTableCompact;
import com.google.apps.dots.android.modules.card.table.CardTableCompact$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.lottieanimation.CacheableLottieAnimationView;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.sports.CardSportsScore;
import com.google.apps.dots.android.modules.sports.CardTeamSummary;
import com.google.apps.dots.android.modules.sports.CardTeamSummary$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.modules.sports.CardTournamentIntro;
import com.google.apps.dots.android.modules.sports.CardVisualLinkGroup;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.CardsOnScreenLogger;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.TrackedRecyclerView;
import com.google.apps.dots.android.modules.widgets.loading.ShimmerAnimationController;
import com.google.apps.dots.android.modules.widgets.sectionheader.DrawerHeaderView;
import com.google.apps.dots.android.modules.widgets.table.BoundTableLayout;
import com.google.common.primitives.Floats;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$AnimatedVectorImage;
import com.google.apps.dots.proto.DotsShared$ClientEntity;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team;
import com.google.apps.dots.proto.DotsShared$SportsTournament;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Card;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Card$CardType;
import com.google.apps.dots.proto.DotsShared$SportsTournament$IntroCard;
import com.google.apps.dots.proto.DotsShared$SportsTournament$TeamSummary;
import com.google.apps.dots.proto.DotsShared$SportsTournament$TournamentTeam;
import com.google.apps.dots.proto.DotsShared$SportsTournament$VisualClientLinkGroup;
import com.google.apps.dots.proto.DotsShared$Table;
import com.google.apps.dots.proto.DotsShared$Table$Builder;
import com.google.apps.dots.proto.DotsShared$VisualClientLink;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import android.support.v7.widget.RecyclerView$OnScrollListener;
import com.google.android.libraries.bind.data.Data$Key;
/**
 * Base class for header view for Sports Summary/Tournament.
 */
public abstract class SportsTournamentHeaderView extends DrawerHeaderView {

  /**
   * Primary key of each carousel entry; updateCards gives every card a value of the form id_index.
   */
  private static final Data$Key<String> DK_ID_KEY = Data.key(R.id.SportsTournamentHeaderView_id);
  /**
   * Written by fillInData and read back by updateBoundData, so both sides must use this same key.
   */
  private static final Data$Key<DotsShared$SportsTournament> DK_SPORTS_TOURNAMENT_KEY =
      Data.key(R.id.SportsTournamentHeaderView_sportsTournament);
  private static final Data$Key<Edition> DK_EDITION =
      Data.key(R.id.SportsTournamentHeaderView_edition);

  /**
   * Set from bound data and null after unbinding; updateWinnerAnimation dereferences it without a
   * check, so it must be bound before that call.
   */
  protected DotsShared$SportsTournament sportsTournament;
  protected Edition edition;
  private RecyclerViewAdapter adapter;
  private TrackedRecyclerView recyclerView;
  /**
   * Set on the first drag and not cleared anywhere in this class; once true, updateCards only
   * moves the carousel when the focused match changes.
   */
  boolean userHasScrolled;

  /**
   * Must return the carousel once inflation has finished, because onFinishInflate,
   * getExtraUiHeight and the shimmer setup all call it then.
   */
  protected abstract TrackedRecyclerView getRecyclerView();

  protected abstract CacheableLottieAnimationView getWinnerAnimationView();

  /**
   * Its layout height is overwritten by updateMainUiHeight, and it is shimmered together with the
   * carousel while loading.
   */
  protected abstract View getMainUi();

  /**
   * Created at the end of onFinishInflate from the activity's shared view pool, so attach and
   * detach rely on inflation having completed.
   */
  private ViewPoolPrepopulator viewPoolPrepopulator;
  private CacheableLottieAnimationView winnerAnimationView;
  private ShimmerAnimationController loadingController;

  public SportsTournamentHeaderView(Context context) {
    this(context, null);
  }

  public SportsTournamentHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The other two constructors chain here with null attributes and a default style of 0.
   */
  public SportsTournamentHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    setDrawerEffect(true);
  }

  /**
   * Builds a compact score card for the carousel. It relies on CardSportsScore having stored an A2
   * path in data, because setA2ContentId reads that path; a missing content id falls back to the
   * default instance.
   */
  private Data createGameCard(String id, DotsShared$SportsScore sportsScore) {
    Data data = new Data();
    data.put(DK_ID_KEY, id);
    CardSportsScore.fillInData(data, getContext(), sportsScore, null, null);
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_sports_score_compact_carousel);
    CardSportsScore.setContentCardShapeType(data, true);
    PlayNewsstand$ContentId contentId = sportsScore.contentId_;
    if (contentId == null) {
      contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
    }
    setA2ContentId(data, contentId);
    return data;
  }

  /**
   * Standings with more than five rows are split into two half tables shown side by side. For
   * example, 7 rows gives 7/2 = 3, so the first table gets rows 0–2 and the second gets rows 3–6;
   * an odd row count always puts the extra row in the second table. With five rows or fewer, the
   * second table stays null.
   */
  private Data createStandingsCard(
      String id, DotsShared$Table standingsTable, Edition edition) {
    Data data = new Data();
    data.put(DK_ID_KEY, id);
    DotsShared$Table firstTable;
    DotsShared$Table secondTable = null;
    if (standingsTable.row_.size() > 5) {
      // Each half is cloned from the full table so that every other field is kept; only the row
      // list is cleared and refilled.
      DotsShared$Table$Builder firstTableBuilder = (DotsShared$Table$Builder) standingsTable.toBuilder();
      firstTableBuilder.copyOnWrite();
      ((DotsShared$Table) firstTableBuilder.instance).row_ = DotsShared$Table.emptyProtobufList();
      firstTableBuilder.addAllRow$ar$ds(standingsTable.row_.subList(0, standingsTable.row_.size() / 2));
      firstTable = (DotsShared$Table) firstTableBuilder.build();

      DotsShared$Table$Builder secondTableBuilder = (DotsShared$Table$Builder) standingsTable.toBuilder();
      secondTableBuilder.copyOnWrite();
      ((DotsShared$Table) secondTableBuilder.instance).row_ = DotsShared$Table.emptyProtobufList();
      secondTableBuilder.addAllRow$ar$ds(standingsTable.row_.
          subList(standingsTable.row_.size() / 2, standingsTable.row_.size()));
      secondTable = (DotsShared$Table) secondTableBuilder.build();
    } else {
      firstTable = standingsTable;
    }

    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_table_compact);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, CardTableCompact.EQUALITY_FIELDS);
    data.put(CardTable.DK_TABLE_KEY, firstTable);
    data.put(CardTableCompact.DK_SECOND_TABLE_KEY, secondTable);

    CardTable.fillAnalytics(data, true);
    // The click listener and the embedded view list use the full table, not the halves, so both
    // halves together need the same set of inflated views.
    CardTable.fillTableOnClickListener(data, standingsTable, edition);
    data.put(BindAdapter.DK_EMBEDDED_VIEW_RES_IDS, BoundTableLayout.viewsToInflate(standingsTable));
    data.put(CardTableCompact.DK_TABLE_CONFIG, CardTableCompact$$ExternalSyntheticLambda0.INSTANCE);
    PlayNewsstand$ContentId contentId = standingsTable.contentId_;
    if (contentId == null) {
      contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
    }
    setA2ContentId(data, contentId);
    return data;
  }

  /**
   * Builds a team summary card. Statistics, tournament team and team each fall back to their
   * default instance when absent, so a card with missing fields still binds.
   */
  private Data createTeamSummaryCard(String id, DotsShared$SportsTournament$TeamSummary teamSummary) {
    Data data = new Data();
    data.put(DK_ID_KEY, id);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, CardTeamSummary.EQUALITY_FIELDS);
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_team_summary);
    data.put(CardTeamSummary.DK_TEAM_SUMMARY, teamSummary);
    DotsShared$Table table = teamSummary.statistics_;
    if (table == null) {
      table = DotsShared$Table.DEFAULT_INSTANCE;
    }
    data.put(CardTeamSummary.DK_TABLE, table);
    data.put(CardTeamSummary.DK_TABLE_CONFIG, CardTeamSummary$$ExternalSyntheticLambda0.INSTANCE);

    DotsShared$SportsTournament$TournamentTeam tournamentTeam = teamSummary.tournamentTeam_;
    if (tournamentTeam == null) {
      tournamentTeam = DotsShared$SportsTournament$TournamentTeam.DEFAULT_INSTANCE;
    }
    DotsShared$SportsScore$Team team = tournamentTeam.team_;
    if (team == null) {
      team = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
    }
    data.put(CardTeamSummary.DK_CLICK_LISTENER_KEY, CardSportsScore.getTeamPageClickListener(team, false));

    // This card creates its own A2 path here, before setA2ContentId runs, because setA2ContentId
    // reads the path from data.
    A2Path a2Path = A2Elements.create(DotsConstants$ElementType.STANDALONE_CONTENT_CARD);
    NSInject.get(A2Elements.class).setContentCardShapeType$ar$edu(a2Path, 3);
    data.put(A2TaggingUtil.DK_A2_PATH, a2Path);
    data.put(CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER, new CardTeamSummary.CardTeamSummaryEndEventProvider());

    // Unlike the other cards, the content id here is built from the team's curation app id and not
    // copied from the proto. Presence bit 2 marks appId as set.
    PlayNewsstand$ContentId$Builder contentIdBuilder = (PlayNewsstand$ContentId$Builder) PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
    DotsShared$SportsTournament$TournamentTeam tournamentTeam1 = teamSummary.tournamentTeam_;
    if (tournamentTeam1 == null) {
      tournamentTeam1 = DotsShared$SportsTournament$TournamentTeam.DEFAULT_INSTANCE;
    }
    DotsShared$SportsScore$Team team1 = tournamentTeam1.team_;
    if (team1 == null) {
      team1 = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
    }
    DotsShared$ClientEntity clientEntity = team1.clientEntity_;
    if (clientEntity == null) {
      clientEntity = DotsShared$ClientEntity.DEFAULT_INSTANCE;
    }
    String str = clientEntity.curationAppId_;
    contentIdBuilder.copyOnWrite();
    PlayNewsstand$ContentId contentId = (PlayNewsstand$ContentId) contentIdBuilder.instance;
    // A null app id would throw here, before anything is written into the builder.
    str.getClass();
    contentId.bitField0_ |= 2;
    contentId.appId_ = str;
    setA2ContentId(data, (PlayNewsstand$ContentId) contentIdBuilder.build());

    return data;
  }

  private Data createTournamentIntroCard(
      String id, DotsShared$SportsTournament$IntroCard introCard, Context context, Edition edition) {
    Data data = new Data();
    data.put(DK_ID_KEY, id);
    CardTournamentIntro.fillInData(data, introCard, context, edition);
    PlayNewsstand$ContentId contentId = introCard.contentId_;
    if (contentId == null) {
      contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
    }
    setA2ContentId(data, contentId);
    return data;
  }

  /**
   * Fills at most four link slots. A link only fills its slot if its presence bit 1 is set, and
   * the slot keeps the link's original index i, so a skipped link leaves a gap, not a shift.
   */
  private Data createVisualLinkGroupCard(
      String id, DotsShared$SportsTournament$VisualClientLinkGroup visualLinkGroup, Edition edition) {
    Data data = new Data();
    data.put(DK_ID_KEY, id);
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_visual_link_group);
    data.put(CardVisualLinkGroup.DK_HEADER, visualLinkGroup.header_);

    A2Path a2Path = A2Elements.create(DotsConstants$ElementType.INTERSTITIAL_CARD);
    NSInject.get(A2Elements.class).setContentCardShapeType$ar$edu(a2Path, 3);
    data.put(A2TaggingUtil.DK_A2_PATH, a2Path);
    data.put(CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER, new CardVisualLinkGroup.CardVisualLinkGroupEndEventProvider());

    // The cap of four matches the size of the DK_ICONS, DK_CLICK_LISTENER and DK_NAMES slot arrays
    // indexed below.
    for (int i = 0; i < visualLinkGroup.visualClientLink_.size() && i < 4; i++) {
      DotsShared$VisualClientLink visualClientLink = visualLinkGroup.visualClientLink_.get(i);
      if ((visualClientLink.bitField0_ & 1) != 0) {
        Data$Key<DotsShared$ClientIcon> iconDataKey = CardVisualLinkGroup.DK_ICONS[i];
        DotsShared$ClientIcon clientIcon = visualClientLink.clientIcon_;
        if (clientIcon == null) {
          clientIcon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
        }
        data.put(iconDataKey, clientIcon);

        Data$Key<View.OnClickListener> onClickListenerKey = CardVisualLinkGroup.DK_CLICK_LISTENER[i];
        ClientLinkOnClickListenerProvider clientLinkOnClickListenerProvider = NSInject.get(ClientLinkOnClickListenerProvider.class);
        DotsShared$ClientLink clientLink = visualClientLink.clientLink_;
        if (clientLink == null) {
          clientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
        }
        data.put(onClickListenerKey, clientLinkOnClickListenerProvider.createOnClickListener(clientLink, edition, DotsConstants$ElementType.BUTTON, false));
        Data$Key<String> nameKey = CardVisualLinkGroup.DK_NAMES[i];
        DotsShared$ClientLink clientLink2 = visualClientLink.clientLink_;
        if (clientLink2 == null) {
          clientLink2 = DotsShared$ClientLink.DEFAULT_INSTANCE;
        }
        data.put(nameKey, clientLink2.linkText_);
      }
    }
    PlayNewsstand$ContentId contentId = visualLinkGroup.contentId_;
    if (contentId == null) {
      contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
    }
    setA2ContentId(data, contentId);
    return data;
  }


  /**
   * Called by whoever prepares the bound Data; updateBoundData later reads the same two keys back.
   */
  public static void fillInData(Data data, DotsShared$SportsTournament sportsTournament, Edition edition) {
    data.put(DK_SPORTS_TOURNAMENT_KEY, sportsTournament);
    data.put(DK_EDITION, edition);
  }

  /**
   * Writes the content id straight into the target element of the A2 path already stored in data.
   * If no path is stored under DK_A2_PATH, the call fails, so every create method must put one
   * there first.
   */
  private void setA2ContentId(Data data, PlayNewsstand$ContentId contentId) {
    PlayNewsstand$Element$Builder elementBuilder = ((A2Path) data.get(A2TaggingUtil.DK_A2_PATH)).target();
    elementBuilder.copyOnWrite();
    PlayNewsstand$Element element = (PlayNewsstand$Element) elementBuilder.instance;
    PlayNewsstand$Element element2 = PlayNewsstand$Element.DEFAULT_INSTANCE;
    contentId.getClass();
    element.contentId_ = contentId;
    // Bit 4 marks contentId as present on the element.
    element.bitField0_ |= 4;
  }

  /**
   * Adds the theme's action bar size (0 if the attribute is missing) to the declared layout
   * heights of the carousel and the drawer content. It reads layout params and not measured sizes,
   * so both views need fixed pixel heights; MATCH_PARENT or WRAP_CONTENT would be added as their
   * negative constants.
   */
  protected int getExtraUiHeight() {
    int[] attrs = new int[]{R.attr.actionBarSize};
    TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs);
    int actionBarSizePx = ta.getDimensionPixelSize(0, 0);
    ta.recycle();
    int recyclerViewHeight = getRecyclerView().getLayoutParams().height;
    int drawerContentHeight = getDrawerContentView().getLayoutParams().height;
    return drawerContentHeight + recyclerViewHeight + actionBarSizePx;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Starts prepopulating the shared pool for this carousel each time the view is attached.
    viewPoolPrepopulator.attach(recyclerView);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Tears down the prepopulator on detach; the post in updateCards checks attachment before
    // using it again.
    viewPoolPrepopulator.destroy();
  }

  /**
   * Replaces the list contents with an error snapshot, which the adapter's error view provider is
   * set up to show, and ends any running shimmer.
   */
  public void onError() {
    adapter.dataList.update(new Snapshot(DK_ID_KEY.key, new DataException("Couldn't load data")),
        DataChange.AFFECTS_PRIMARY_KEY);
    stopLoadingAnimation();
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    winnerAnimationView = getWinnerAnimationView();
    updateMainUiHeight();

    DataList dataList =
        new DataList(DK_ID_KEY);
    adapter = new RecyclerViewAdapter();
    // The loading placeholder is a blank view whose height is a fraction of the screen height. For
    // example, a fraction of 0.3 on an 800dp tall screen gives 240dp, converted to pixels.
    adapter.loadingViewProvider = new RecyclerViewAdapter.ViewProvider() {
      @Override
      public View getView(ViewGroup parent) {
        View loadingCardView = new View(parent.getContext());
        Resources res = loadingCardView.getResources();
        int sportsScoreCardHeight = AndroidUtil.convertDpToPixel(res,
            res.getConfiguration().screenHeightDp
                * res.getFraction(R.fraction.h_feed_card_height, 1, 1));
        AndroidUtil.setInitialHeight(loadingCardView, sportsScoreCardHeight);
        return loadingCardView;
      }

      @Override
      public void initView(View view) {
      }
    };
    // The error placeholder uses the same height as the loading one, so the carousel keeps its
    // height when loading fails.
    adapter.errorViewProvider = new RecyclerViewAdapter.ViewProvider() {
      @Override
      public View getView(ViewGroup parent) {
        View errorCardView = new View(parent.getContext());
        Resources res = errorCardView.getResources();
        int sportsScoreCardHeight = AndroidUtil.convertDpToPixel(res,
            res.getConfiguration().screenHeightDp
                * res.getFraction(R.fraction.h_feed_card_height, 1, 1));
        AndroidUtil.setInitialHeight(errorCardView, sportsScoreCardHeight);
        return errorCardView;
      }

      @Override
      public void initView(View view) {
      }
    };
    adapter.setDataList$ar$ds(dataList);


    recyclerView = getRecyclerView();
    recyclerView.setLayoutManager(
        new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    recyclerView.setAdapter(adapter);

    recyclerView.getActiveViewsTrackers().addListener(new CardsOnScreenLogger());

    // Remembers that the user scrolled the cards, so later updates don't reset the position.
    recyclerView.addOnScrollListener(new RecyclerView$OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (newState) {
          case RecyclerView.SCROLL_STATE_DRAGGING:
            userHasScrolled = true;
            // While the user drags, parents are stopped from taking over the horizontal gesture;
            // this is released only when scrolling becomes idle, and settling changes nothing.
            requestDisallowInterceptTouchEvent(true);
            break;
          case RecyclerView.SCROLL_STATE_IDLE:
            requestDisallowInterceptTouchEvent(false);
            break;
        }
      }
    });

    // Waits until first layout, so the shimmer only starts if no data has arrived by then;
    // updateCards and onError stop it.
    ViewUtil.runOnLayout(this, () -> {
      if (!adapter.dataList.hasRefreshedOnce()) {
        loadingController =
            new ShimmerAnimationController(this, Arrays.asList(getMainUi(), getRecyclerView()));
        loadingController.startAnimation();
      }
    });

    NSActivity nsActivity = NSActivity.getNSActivityFromView(this);
    // Shares the activity's recycled view pool, so card views can be reused across other lists in
    // that activity.
    recyclerView.setRecycledViewPool(nsActivity.viewPool());
    viewPoolPrepopulator = new ViewPoolPrepopulator(nsActivity, nsActivity.viewPool());
  }

  @Override
  protected void onViewVisibilityChange() {
    super.onViewVisibilityChange();
    // Cards are only tracked as on screen while an adapter is set and this header is visible.
    recyclerView.getActiveViewsTrackers()
        .updateRecyclerViewActiveStatus((recyclerView.getAdapter() != null) && isVisible());
  }

  /**
   * Null-safe and idempotent, so it can be called from both updateCards and onError.
   */
  protected void stopLoadingAnimation() {
    if (loadingController != null) {
      loadingController.stopAnimation();
      loadingController = null;
    }
  }


  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    if (data == null) {
      edition = null;
      sportsTournament = null;
    } else {
      edition = data.get(DK_EDITION);
      sportsTournament = data.get(DK_SPORTS_TOURNAMENT_KEY);
    }
  }

  /**
   * Converts tournament cards into carousel entries. Card ids use the original list index, so ids
   * stay stable even when unknown types are skipped. matchIndex is remapped to its position in the
   * built list; for example, cards [unknown, game, standings] with matchIndex 2 give focusedIndex
   * 1.
   */
  protected void updateCards(String id, List<DotsShared$SportsTournament$Card> cardsList, int matchIndex, boolean autoSwipe, boolean scrolledMatchChanged) {
    List<Data> cardDataList = new ArrayList<>();
    int focusedIndex = 0;
    for (int i = 0; i < cardsList.size(); i++) {
      if (i == matchIndex) {
        // If the card at matchIndex has an unknown type, this still points at the next card that
        // gets added. If matchIndex is out of range, the focus stays at 0.
        focusedIndex = cardDataList.size();
      }

      DotsShared$SportsTournament$Card card = cardsList.get(i);
      String cardId = id + '_' + i;

      // Card types are one-based; an unknown type falls through to no card.
      switch (DotsShared$SportsTournament$Card$CardType.forNumber$ar$edu$b206abe6_0(card.cardType_) - 1) {
        case 1:
          cardDataList.add(createGameCard(
              cardId, card.dataCase_ == 2 ? (DotsShared$SportsScore) card.data_
                  : DotsShared$SportsScore.DEFAULT_INSTANCE));
          break;
        case 2:
          cardDataList.add(createStandingsCard(
              cardId, card.dataCase_ == 3 ? (DotsShared$Table) card.data_
                  : DotsShared$Table.DEFAULT_INSTANCE, edition));
          break;
        case 3:
          cardDataList.add(createTeamSummaryCard(
              cardId, card.dataCase_ == 4 ? (DotsShared$SportsTournament$TeamSummary) card.data_
                  : DotsShared$SportsTournament$TeamSummary.DEFAULT_INSTANCE));
          break;
        case 4:
          cardDataList.add(createTournamentIntroCard(
              cardId, card.dataCase_ == 5 ? (DotsShared$SportsTournament$IntroCard) card.data_
                  : DotsShared$SportsTournament$IntroCard.DEFAULT_INSTANCE, getContext(), edition));
          break;
        case 5:
          cardDataList.add(createVisualLinkGroupCard(
              cardId, card.dataCase_ == 6 ? (DotsShared$SportsTournament$VisualClientLinkGroup) card.data_
                  : DotsShared$SportsTournament$VisualClientLinkGroup.DEFAULT_INSTANCE, edition));
          break;
      }
    }

    // Clamps the focus when the card at matchIndex was the last one and was skipped. For example,
    // [game, unknown] with matchIndex 1 gives min(1, 0) = 0.
    final int finalFocusedIndex = Math.min(focusedIndex, cardDataList.size() - 1);

    boolean noItemsFound = cardDataList.isEmpty();
    // Equivalent to "has items, or the match changed": an empty result only clears the carousel
    // when the focused match changed, and otherwise the current cards are left in place.
    boolean okayToScroll = !(noItemsFound && !scrolledMatchChanged);

    if (!okayToScroll) {
      return;
    }
    // Stops any fling first so it does not fight the position set after the update.
    recyclerView.stopScroll();
    adapter.dataList.update(new Snapshot(DK_ID_KEY, cardDataList), DataChange.AFFECTS_PRIMARY_KEY);


    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    // Keeps a user's manual position unless the focused match itself changed.
    if (!userHasScrolled || scrolledMatchChanged) {
      linearLayoutManager.scrollToPositionWithOffset(finalFocusedIndex, 0);
    }

    stopLoadingAnimation();

    // Deferred until after the update is laid out; the attachment check avoids using a
    // prepopulator already destroyed in onDetachedFromWindow.
    post(() -> {
      if (!isAttachedToWindow()) {
        return;
      }
      // Prepopulate views.
      viewPoolPrepopulator.cancelLookahead();
      viewPoolPrepopulator.startLookahead();

      // For accessibility, focus the selected card.
      if (autoSwipe && A11yUtil.isTouchExplorationEnabled(getContext())) {
        // The half-second delay gives the scroll time to bring the focused card into a laid-out
        // position before it takes accessibility focus.
        postDelayed(() -> {
          A11yUtil.focus(linearLayoutManager.findViewByPosition(finalFocusedIndex));
        }, 500);
      }
    });
  }

  /**
   * Sizes the main UI to the smaller of the usable width and the usable height left after the
   * status bar, navigation bar, extra UI and any tab bar. For example, 2340 real height minus 60
   * status gives 2280, then minus 130 nav, 700 extra and 150 tabs gives 1300; a 1080 wide window
   * with equal total paddings gives min(1080, 1300) = 1080.
   */
  protected void updateMainUiHeight() {
    float windowHeight = AndroidUtil.getWindowRealHeight(getContext()) - AndroidUtil.getStatusBarHeight(getResources());
    float navBarHeight = AndroidUtil.getNavigationBarHeight(getResources());
    float extraUiHeight = getExtraUiHeight();
    View mainUi = getMainUi();

    int verticalPadding = mainUi.getPaddingBottom() + mainUi.getPaddingTop();
    int horizontalPadding = mainUi.getPaddingEnd() + mainUi.getPaddingStart();

    // When the total horizontal and vertical paddings are equal, this term is zero and the full
    // window width is used.
    float widthForMainUi = AndroidUtil.getWindowWidth(getContext()) - (horizontalPadding - verticalPadding);

    boolean shouldDisplayTabs = getResources().getBoolean(R.bool.should_display_tabs);

    float heightForMainUi = windowHeight - navBarHeight - extraUiHeight;
    if (shouldDisplayTabs) {
      heightForMainUi -= getResources().getDimensionPixelSize(R.dimen.tab_bar_height);
    }

    // The result is truncated to an int, and the layout height is changed in place without
    // requesting a new layout.
    int mainUiHeight = (int) Floats.min(widthForMainUi, heightForMainUi);
    mainUi.getLayoutParams().height = mainUiHeight;
  }

  /**
   * Plays the winner animation only when the tournament's presence bit 2 is set, animations are
   * not disabled for impairment mitigation, and the change came from an auto swipe. Otherwise the
   * animation is hidden and paused.
   */
  protected void updateWinnerAnimation(boolean autoswiped) {
    if ((sportsTournament.bitField0_ & 2) != 0
        && !NSInject.get(ImpairmentMitigationHelper.class).disableAnimations()
        && autoswiped) {
      // An animation that is already auto playing is left running, not restarted.
      if (!winnerAnimationView.isAutoPlaying) {
        winnerAnimationView.setProgress$ar$ds$f2384a96_0();
        DotsShared$AnimatedVectorImage winnerAnimation = sportsTournament.winnerAnimation_;
        if (winnerAnimation == null) {
          winnerAnimation = DotsShared$AnimatedVectorImage.DEFAULT_INSTANCE;
        }
        winnerAnimationView.setAnimation(winnerAnimation);
        winnerAnimationView.setVisibility(View.VISIBLE);
        winnerAnimationView.play$ar$ds$798dee56_1(0);
      }
    } else {
      winnerAnimationView.setVisibility(View.GONE);
      winnerAnimationView.pause(null, 0);
    }
  }
}
