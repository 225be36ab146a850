/*
 * Shows a horizontally snapping carousel of World Cup match cards, with an optional group
 * standings card and an optional team coverage card. setUp builds the adapter, a
 * StrictHorizontalLinearLayout and a CarouselSnapHelper, and must run before setGames. setGames
 * writes the games, group, team and selected position straight into the adapter's public fields
 * and then refreshes it. The adapter maps list positions to three view types. The standings card
 * sits at the selected game position and pushes later games one slot right, and the team card
 * takes the last slot. onBindViewHolder casts every holder to BaseGameViewHolder, which gives each
 * card a screen-relative height.
 */
package com.google.apps.dots.android.modules.worldcup.impl.games;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.collectionlayout.CarouselSnapHelper;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.worldcup.WorldCupAnalytics;
import com.google.apps.dots.android.modules.worldcup.impl.views.FocusableRecyclerView;
import com.google.apps.dots.android.modules.worldcup.impl.views.StrictHorizontalLinearLayout;
import com.google.apps.dots.proto.DotsShared$SportsScore$ScoreStatus;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team;
import com.google.apps.dots.proto.DotsShared$Table;

import java.util.List;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker$Group;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker$WorldCupSportsScore;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;

/**
 * Horizontal carousel of World Cup games, optionally with a group standings card and a
 * "view more" card for the selected team.
 */
public class GamesRecyclerView extends FocusableRecyclerView {

    /**
     * Created in setUp; setGames writes its public fields directly, so setUp has to run first.
     */
    private GamesAdapter adapter;
    /**
     * Kept as a LinearLayoutManager so that setGames can call scrollToPositionWithOffset on it.
     */
    private LinearLayoutManager layoutManager;

    public GamesRecyclerView(Context context) {
        this(context, null);
    }

    public GamesRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GamesRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Wires the adapter, the horizontal layout manager and the snap helper; call it once before
     * setGames. The injected dependencies go to the adapter, which passes them on to the card
     * holders it creates.
     */
    public final void setUp(LayoutInflater layoutInflater,
            EditionIntentBuilderFactory editionIntentBuilderFactory,
            ClientLinkOnClickListenerProvider clientLinkOnClickListenerProvider,
            WorldCupAnalytics analytics,
            A2Elements a2Elements) {
        adapter = new GamesAdapter(layoutInflater, editionIntentBuilderFactory,
                clientLinkOnClickListenerProvider, analytics, a2Elements);
        setAdapter(adapter);
        layoutManager = new StrictHorizontalLinearLayout(this);
        setLayoutManager(layoutManager);

        CarouselSnapHelper snapHelper = new CarouselSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    /**
     * Replaces the adapter's data and picks the selected game. An oldViewPositionIfNoFocus of -1
     * means scroll to the selected position; any other value is scrolled to as it is. resetFocus
     * defers the focus update until the next layout pass, after the new items are laid out.
     */
    public final void setGames(List<DotsShared$WorldCupTracker$WorldCupSportsScore> games, DotsShared$WorldCupTracker$Group group, DotsShared$SportsScore$Team selectedTeam,
            boolean resetFocus, boolean notifyAndScroll, int oldViewPositionIfNoFocus) {

        adapter.games = games;
        adapter.group = group;
        adapter.selectedTeam = selectedTeam;
        // Reset before counting, so a previous selection never carries over into the new list.
        adapter.selectedGamePosition = 0;

        // Select the live game, or else the last finished game.
        for (DotsShared$WorldCupTracker$WorldCupSportsScore game : games) {
            DotsShared$SportsScore$ScoreStatus scoreStatus = game.getSportsScore().getScoreStatus();
            // Any status other than LIVE or FINAL stops the scan before it counts, so games after
            // it are never picked.
            if (scoreStatus != DotsShared$SportsScore$ScoreStatus.LIVE) {
                if (scoreStatus == DotsShared$SportsScore$ScoreStatus.FINAL) {
                    ++adapter.selectedGamePosition;
                    continue;
                }
                break;
            }
            ++adapter.selectedGamePosition;
            break;
        }
        // The count lands one past the pick, so it is undone here. For [FINAL, FINAL, LIVE, ...]
        // it reaches 3 and becomes 2, the live game. For [FINAL, FINAL, other] it reaches 2 and
        // becomes 1, the last final. Three FINALs give 2, and a list whose first game is neither
        // LIVE nor FINAL stays at 0.
        if (adapter.selectedGamePosition > 0) {
            --adapter.selectedGamePosition;
        }

        // A full refresh is needed because the item count and every position's view type can
        // change with the new group and team.
        adapter.notifyDataSetChanged();

        if (notifyAndScroll) {
            // When a group is set, the selected position is also where the standings card sits.
            // The card is then scrolled flush to the start, with the selected game right after it.
            int newViewPosition = oldViewPositionIfNoFocus == -1 ? adapter.selectedGamePosition
                  : oldViewPositionIfNoFocus;
            layoutManager.scrollToPositionWithOffset(newViewPosition, 0);
        }
        if (resetFocus) {
          // Refresh the focus view on the next layout.
          updateFocusViewOnNextLayout();
        }
    }

    /**
     * Base for the carousel's card holders, since the adapter's bind step casts every holder to
     * this type.
     */
    static class BaseGameViewHolder extends FocusableViewHolder {
        public BaseGameViewHolder(View view) {
            super(view);
            Context context = view.getContext();
            // getFraction with both bases at 1 returns the raw fraction from resources.
            float heightRatio = context.getResources().getFraction(
                R.fraction.game_height_screen_width_perct, 1, 1);
            // Height is a fraction of the smaller display dimension, so cards keep one size in
            // portrait and landscape. For example, 0.6 with a smaller dimension of 1080 px gives
            // 648 px. Layout params exist because holders inflate against the parent with
            // attachToRoot false.
            view.getLayoutParams().height = (int) (heightRatio
                * AndroidUtil.getSmallerDisplayDimension(context));
        }
    }

    /**
     * Maps positions to games and to the two extra cards, using state that setGames writes into
     * the public fields.
     */
    static final class GamesAdapter extends Adapter {

        private static final int DEFAULT_VIEW_TYPE = 0;
        private static final int GROUP_STANDINGS_VIEW_TYPE = 1;
        private static final int TEAM_VIEW_MORE_VIEW_TYPE = 2;

        private final ClientLinkOnClickListenerProvider clientLinkOnClickListenerProvider;

        private final EditionIntentBuilderFactory editionIntentBuilderFactory;
        private final LayoutInflater layoutInflater;
        private final WorldCupAnalytics analytics;
        private final A2Elements a2Elements;
        public List<DotsShared$WorldCupTracker$WorldCupSportsScore> games;
        public DotsShared$WorldCupTracker$Group group;
        public DotsShared$SportsScore$Team selectedTeam;
        /**
         * Index of the selected game in games; when group is set, it is also the position of the
         * standings card.
         */
        public int selectedGamePosition;

        public GamesAdapter(LayoutInflater layoutInflater,
                EditionIntentBuilderFactory editionIntentBuilderFactory,
                ClientLinkOnClickListenerProvider clientLinkOnClickListenerProvider,
                WorldCupAnalytics analytics,
                A2Elements a2Elements) {
            this.layoutInflater = layoutInflater;
            this.editionIntentBuilderFactory = editionIntentBuilderFactory;
            this.clientLinkOnClickListenerProvider = clientLinkOnClickListenerProvider;
            this.analytics = analytics;
            this.a2Elements = a2Elements;
        }

        @Override
        public final int getItemCount() {
            // Each extra card adds one slot, so 5 games with a group and a team give 7 items. A
            // null games list counts as empty.
            int itemCount = 0;
            if (games != null) {
                itemCount += games.size();
            }
            if (group != null) {
                ++itemCount; // need to show the group standings
            }
            if (selectedTeam != null) {
                ++itemCount; // need to show the team view more
            }

            return itemCount;
        }

        @Override
        public final int getItemViewType(int position) {
            // Standings take the selected game's slot. With selectedTeam set, the last slot is the
            // team card, and games fill the remaining positions.
            if (group != null && position == selectedGamePosition) {
                return GROUP_STANDINGS_VIEW_TYPE;
            } else if (selectedTeam != null && position == getItemCount() - 1) {
                return TEAM_VIEW_MORE_VIEW_TYPE;
            }
            return DEFAULT_VIEW_TYPE;
        }

        @Override
        public final void onBindViewHolder(ViewHolder viewHolder, int position) {
            BaseGameViewHolder gameViewHolder = (BaseGameViewHolder) viewHolder;
            int viewType = getItemViewType(position);
            if (viewType == GROUP_STANDINGS_VIEW_TYPE) {
                GroupStandingsViewHolder standingsViewHolder =
                        (GroupStandingsViewHolder) gameViewHolder;
                DotsShared$WorldCupTracker$Group group = this.group;
                DotsShared$Table standings = group.getStandings();
                // Child 0 of the table layout holds the column headers; data rows start at child
                // 1.
                standingsViewHolder.fillRow(standings.getColumnHeader(),
                        (TableRow) standingsViewHolder.tableLayout.getChildAt(0));
                // Color.parseColor throws IllegalArgumentException if the group's graph color
                // string cannot be parsed.
                standingsViewHolder.tableLayout.setBackgroundColor(
                        Color.parseColor(group.getGraphColor()));
                // Table child i shows standings row i - 1, and children past the last standings
                // row are blanked so a recycled card shows no stale teams. With 3 data rows and 5
                // children, children 1 to 3 are filled and child 4 is cleared.
                for (int i = 1; i < standingsViewHolder.tableLayout.getChildCount(); ++i) {
                    if (i > standings.getRowCount()) {
                        standingsViewHolder.fillRow(null,
                                (TableRow) standingsViewHolder.tableLayout.getChildAt(i));
                    } else {
                        standingsViewHolder.fillRow(standings.getRow(i - 1),
                                (TableRow) standingsViewHolder.tableLayout.getChildAt(i));
                    }
                }
                // The spoken summary reads standings rows 0 to 3, so the table needs at least four
                // rows at this point.
                standingsViewHolder.itemView.setContentDescription(
                        StringUtil.join(
                                ", ",
                                standingsViewHolder.itemView
                                        .getResources()
                                        .getString(R.string.standings_content_description,
                                                group.getName()),
                                standingsViewHolder.getRowContentDescription(standings, 0),
                                standingsViewHolder.getRowContentDescription(standings, 1),
                                standingsViewHolder.getRowContentDescription(standings, 2),
                                standingsViewHolder.getRowContentDescription(standings, 3)));
            } else if (viewType == TEAM_VIEW_MORE_VIEW_TYPE) {
                final TeamViewMoreViewHolder teamViewHolder = (TeamViewMoreViewHolder) gameViewHolder;
                // Copied into a final local so the click uses the team this card was bound with.
                final DotsShared$SportsScore$Team team = selectedTeam;
                teamViewHolder.bodyView.setText(teamViewHolder.itemView.getContext().getString(
                        R.string.team_more_coverage, team.getClientEntity().getDescription()));
                // Each bind replaces the previous listener, so a recycled card never opens an
                // earlier team.
                teamViewHolder.topicButton.setOnClickListener(new SafeOnClickListener() {
                    @Override
                    public final void onClickSafely(View view, Activity activity) {
                        teamViewHolder.editionIntentBuilderFactory.newInstance(activity)
                                .setClientEntity(team.getClientEntity())
                                .start();
                        // Logged as a navigate action on a link card, with the team's curation app
                        // id as the content id.
                        A2Path path = A2Elements.create(DotsConstants$ElementType.LINK_CARD);
                        A2Elements.setActionTypeAndContentId(path,
                                DotsConstants$ActionType.NAVIGATE_ACTION,
                                PlayNewsstand$ContentId.newBuilder()
                                        .setAppId(team.getClientEntity().getCurationAppId())
                                        .build());
                        teamViewHolder.analytics.logViewClickEvent(view, path);
                    }
                });
            } else {
                int index;
                // Positions after the standings card are shifted one to the right, so one is
                // subtracted. With selectedGamePosition 2, positions 0 and 1 show games 0 and 1,
                // and position 3 shows game 2.
                if (group != null && position > selectedGamePosition) {
                    index = position - 1;
                } else {
                    index = position;
                }
                ((DefaultGameViewHolder) viewHolder).bind(games.get(index));
            }
        }

        @Override
        public final ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
            // Each view type gets its own holder, and the standings holder needs only the
            // inflater.
            switch (viewType) {
                case GROUP_STANDINGS_VIEW_TYPE:
                    return new GroupStandingsViewHolder(layoutInflater, container);
                case TEAM_VIEW_MORE_VIEW_TYPE:
                    return new TeamViewMoreViewHolder(layoutInflater, container,
                            editionIntentBuilderFactory, analytics, a2Elements);
                default:
                    return new DefaultGameViewHolder(layoutInflater, container,
                            clientLinkOnClickListenerProvider, analytics, a2Elements);
            }
        }
    }
}
