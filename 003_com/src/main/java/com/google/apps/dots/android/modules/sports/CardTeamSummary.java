/*
 * Shows one team from a sports tournament summary as a card with its name, a coloured status line
 * and its icon. The child views are looked up in onFinishInflate, and updateBoundData fills them
 * from the summary proto stored under DK_TEAM_SUMMARY. For that reason, binding data before
 * inflation finishes would dereference null views. Nested protos that are absent are replaced by
 * their default instances, so a partial summary still binds without a null check failing.
 */
package com.google.apps.dots.android.modules.sports;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.modules.widgets.card.CardFrameLayout;
import com.google.apps.dots.android.modules.widgets.editionicon.BoundClientIconView;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;
import com.google.apps.dots.proto.DotsShared$ClientEntity;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team;
import com.google.apps.dots.proto.DotsShared$SportsTournament$TeamSummary;
import com.google.apps.dots.proto.DotsShared$SportsTournament$TournamentTeam;

public class CardTeamSummary extends CardFrameLayout {
    public static final Data$Key DK_TEAM_SUMMARY =
            Data.key(R.id.CardTeamSummary_teamSummary);
    public static final Data$Key DK_TABLE = Data.key(R.id.CardTeamSummary_table);
    public static final Data$Key DK_TABLE_CONFIG =
            Data.key(R.id.CardTeamSummary_tableConfig);
    public static final Data$Key DK_CLICK_LISTENER_KEY =
            Data.key(R.id.CardTeamSummary_clickListener);
    /**
     * The team summary key is the only entry listed as an equality field.
     */
    public static final int[] EQUALITY_FIELDS = new int[]{DK_TEAM_SUMMARY.key};

    /**
     * These three views stay null until onFinishInflate has run.
     */
    private BoundClientIconView teamIcon;
    private TextView teamNameView;
    private TextView teamStatusView;

    /**
     * The constructors chain from one argument to two (null attributes) to three (default style
     * attribute 0).
     */
    public CardTeamSummary(Context context) {
        this(context, null);
    }

    public final void onFinishInflate() {
        super.onFinishInflate();
        teamNameView = (TextView) findViewById(R.id.team_name);
        teamStatusView = (TextView) findViewById(R.id.team_status);
        teamIcon = (BoundClientIconView) findViewById(R.id.team_icon);
    }

    public final void updateBoundData(Data newData) {
        super.updateBoundData(newData);
        // A null data item, or one without the summary key, leaves the previously shown text,
        // colour and icon in place.
        if (newData != null) {
            if (newData.containsKey(DK_TEAM_SUMMARY)) {
                DotsShared$SportsTournament$TeamSummary summary = (DotsShared$SportsTournament$TeamSummary) newData.get(DK_TEAM_SUMMARY);
                // Each level falls back to its default instance, so a summary with no tournament
                // team still yields a team, a client entity and an icon to read.
                DotsShared$SportsTournament$TournamentTeam team =
                        summary.tournamentTeam_ == null
                                ? DotsShared$SportsTournament$TournamentTeam.DEFAULT_INSTANCE
                                : summary.tournamentTeam_;
                DotsShared$SportsScore$Team sportsTeam = team.team_ == null
                        ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : team.team_;
                // The team name shown is the client entity's description field.
                teamNameView.setText((sportsTeam.clientEntity_ == null
                        ? DotsShared$ClientEntity.DEFAULT_INSTANCE : sportsTeam.clientEntity_).description_);
                String status = summary.teamStatus_;
                teamStatusView.setText(status);
                // When the bit with value 8 in bitField0_ is clear, teamStatusColor_ is ignored
                // and the themed secondary text colour is used. When it is set, the status colour
                // is converted through the injected ColorHelper.
                int color = ((summary.bitField0_ & 8) != 8
                        ? getResources().getColor(R.color.text_color_secondary)
                        : NSInject.get(ColorHelper.class).fromClientColor(summary.teamStatusColor_ == null
                                ? DotsClientColor$ClientColor.DEFAULT_INSTANCE
                                : summary.teamStatusColor_));
                teamStatusView.setTextColor(color);
                teamIcon.setClientIcon(sportsTeam.clientIcon_ == null
                        ? DotsShared$ClientIcon.DEFAULT_INSTANCE
                        : sportsTeam.clientIcon_);
            }
        }
    }

    public CardTeamSummary(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardTeamSummary(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
