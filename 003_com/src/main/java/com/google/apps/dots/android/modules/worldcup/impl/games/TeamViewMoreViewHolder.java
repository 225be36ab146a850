/*
 * Holds the card that links to more coverage of the selected team. The adapter fills its body text
 * and sets the topic button's click listener, which uses the factory and analytics stored here.
 */
package com.google.apps.dots.android.modules.worldcup.impl.games;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.worldcup.WorldCupAnalytics;

public final class TeamViewMoreViewHolder extends GamesRecyclerView.BaseGameViewHolder {
    public final TextView bodyView;
    /**
     * Kept here for the adapter's click listener, which opens the team's edition and then logs the
     * click.
     */
    public final EditionIntentBuilderFactory editionIntentBuilderFactory;
    public final WorldCupAnalytics analytics;
    public final A2Elements a2Elements;
    public final TextView topicButton;

    public TeamViewMoreViewHolder(LayoutInflater layoutInflater, ViewGroup container,
            EditionIntentBuilderFactory editionIntentBuilderFactory, WorldCupAnalytics analytics,
            A2Elements a2Elements) {
        super(layoutInflater.inflate(R.layout.team_view_more, container, false));
        this.editionIntentBuilderFactory = editionIntentBuilderFactory;
        this.analytics = analytics;
        this.a2Elements = a2Elements;
        topicButton = (TextView) itemView.findViewById(R.id.topic_button);
        bodyView = (TextView) itemView.findViewById(R.id.body);

        Context context = itemView.getContext();
        float widthRatio = context.getResources().getFraction(
                R.fraction.game_width_screen_width_perct, 1, 1);
        // Width, like the inherited height, is a fraction of the smaller display dimension, so the
        // card keeps the same size in either orientation. The layout params exist because the card
        // was inflated against the container.
        itemView.getLayoutParams().width = (int) (widthRatio
                * AndroidUtil.getSmallerDisplayDimension(context));
    }

}
