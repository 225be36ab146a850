/*
 * Builds a briefing-style immersive cluster: one card showing the group title, preview and a
 * bulleted, clickable list of every article, followed by the articles as pages framed by an intro
 * and an outro interstitial. buildCluster first stamps each article with its reading progress and
 * gathers image ids, and gives up unless at least two articles carry one. It then fills the card,
 * inserts the intro page built by the inherited createInterstitialIntroData and the outro page
 * from createInterstitialOutroData into the article list, and returns the card behind a spacer.
 * asBulletedList builds the styled summary text in which each entry forwards taps to its article's
 * click listener.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import com.google.apps.dots.android.newsstand.card.CardArticleItemMediaView;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.molecule.internal.markup.FontSizeSpan;
import com.google.apps.dots.android.molecule.internal.markup.TextColorSpan;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.card.CardArticleItem;
import com.google.apps.dots.android.newsstand.card.CardBriefingImmersiveItem;
import com.google.apps.dots.android.newsstand.card.CardClusterItem;
import com.google.apps.dots.android.newsstand.card.CardImmersiveClusterItem;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.newsstand.reading.ReadingFragment;
import com.google.apps.dots.proto.client.nano.DotsSharedGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Delegate used to construct a quick-read layout of all articles in the cluster at the top level
 *  with several human-curated fields.
 */
class ImmersiveBriefingGroupDelegate extends ImmersiveGroupDelegate {

  ImmersiveBriefingGroupDelegate(DotsSharedGroup.PostGroupSummary postGroupSummary,
      ClusterDataProvider provider) {
    super(postGroupSummary, provider);
  }

  @Override
  List<Data> buildCluster(DotsSharedGroup.PostGroupSummary postGroupSummary, Data clusterHeaderData,
      Data clusterFooterData, Data extraData, List<Data> articles) {
    // Compute the progress of each article out of the whole cluster.
    List<String> imageIds = new ArrayList<>(articles.size());
    for (Data article : articles) {
      // Progress is position over count, as a float: with 4 articles, the second gets 2 / 4 = 0.5
      // and the last gets 1.0.
      article.put(ReadingFragment.DK_PROGRESS_PCT,
          (float) (articles.indexOf(article) + 1) / articles.size());
      // Only the presence of the key is checked, so an article whose image id is stored but empty
      // still counts toward the two needed.
      if (article.containsKey(CardArticleItemMediaView.DK_IMAGE_ID)) {
        imageIds.add(article.getAsString(CardArticleItemMediaView.DK_IMAGE_ID));
      }
    }

    List<Data> finalClusterData;
    // Returning an empty list drops the whole cluster, with no card or spacer.
    if (imageIds.size() < 2) {
      // Don't render with less than 2 articles w/images.
      finalClusterData = Collections.emptyList();
    } else {
      Data clusterData = provider.createCard();
      clusterData.put(provider.primaryKey(), provider.positionWithinParent()
          + provider.nextHeaderFooterCardId());
      // The first article and the bulleted list are taken before the intro and outro are inserted,
      // so the card summarizes only real articles.
      CardBriefingImmersiveItem.fillInData(clusterData, provider.readingEdition(),
              postGroupSummary.groupInfo.getTitle(), postGroupSummary.decorator.getPreview(),
              imageIds, articles.get(0), asBulletedList(articles));

      // Add in the interstitial data for the start of the cluster.
      articles.add(0, createInterstitialIntroData(postGroupSummary,
              NSDepend.getStringResource(R.string.briefing_title),
              postGroupSummary.decorator.getPreview(), imageIds.get(0)));

      // Add in the interstitial data for the end of the cluster.
      articles.add(createInterstitialOutroData(postGroupSummary));
      // Parent articles as direct children of the cluster card.
      clusterData.put(CardClusterItem.DK_CLUSTER_LIST, articles);

      // The spacer is placed ahead of the cluster card and keyed by its own header/footer card id.
      finalClusterData = new ArrayList<>(2);
      Data spacer = CardSpacer.makeSpacerCard(NSDepend.appContext(), CardSpacer.SpacerType.NONE);
      spacer.put(provider.primaryKey(), provider.nextHeaderFooterCardId());
      finalClusterData.add(spacer);
      finalClusterData.add(clusterData);
    }
    return finalClusterData;
  }

  private Data createInterstitialOutroData(DotsSharedGroup.PostGroupSummary postGroupSummary) {
    int cardIndex = provider.positionWithinParent();
    String sectionTitle = postGroupSummary.groupInfo.getTitle();
    // For a cluster at position 3 titled "Top", the page id is "immersive_outro_3Top", which keeps
    // the outro apart from the intro page of the same cluster.
    String pageId = "immersive_outro_" + cardIndex + sectionTitle;

    Data interstitialData = new Data();
    interstitialData.put(ReadingFragment.DK_INTERSTITIAL_PAGE_ID, pageId);
    interstitialData.put(BindAdapter.DK_VIEW_RES_ID, -559038737);
    interstitialData.put(CardImmersiveClusterItem.DK_TITLE, "That's it!");
    interstitialData.put(CardImmersiveClusterItem.DK_SUBTITLE, "Enable notifications to stay on "
        + "top of the " + postGroupSummary.groupInfo.getTitle());
    interstitialData.put(CardImmersiveClusterItem.DK_SWIPE_ACTION_TITLE, "More recommendations");

    // The outer card is what the reading pager keys and renders as an interstitial; the inner data
    // built above is its page content.
    Data interstitialCardData = new Data();
    interstitialCardData.put(provider.primaryKey(), pageId);
    interstitialCardData.copy(provider.primaryKey(), ReadingFragment.DK_INTERSTITIAL_PAGE_ID);
    interstitialCardData.put(ReadingFragment.DK_VIEW_TYPE,
        ReadingFragment.ViewType.INTERSTITIAL);
    interstitialCardData.put(ReadingFragment.DK_INTERSTITIAL_PAGE_DATA, interstitialData);

    return interstitialCardData;
  }

  private static SpannableString asBulletedList(final List<Data> articleList) {
    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
    for (final Data article : articleList) {
      int startIndex = stringBuilder.length();
      stringBuilder.append(article.getAsString(CardArticleItem.DK_TITLE));
      // The bold span covers the title only; startIndex is kept so later spans can cover the whole
      // entry.
      stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), startIndex, stringBuilder.length(),
              Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      int startSourceIndex =  stringBuilder.length();
      stringBuilder.append(" - ").append(article.getAsString(CardArticleItem.DK_SOURCE_NAME));
      stringBuilder.setSpan(
              new TextColorSpan(NSDepend.getColorResource(R.color.card_white_text_secondary)),
              startSourceIndex, stringBuilder.length(),
              Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      // A separator follows every entry except the last: titles A and B with sources X and Y give
      // "A - X", two newlines, then "B - Y".
      if (articleList.indexOf(article) != articleList.size() - 1) {
        stringBuilder.append("\n\n");
        // The 20-point size applies only to the two newline characters, setting the gap between
        // entries.
        stringBuilder.setSpan(new FontSizeSpan(20.0f), stringBuilder.length() - 2,
            stringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      }

      // The bullet and the click target span the entry together with its trailing separator.
      stringBuilder.setSpan(new BulletSpan(15), startIndex, stringBuilder.length(),
              Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

      ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
          ((View.OnClickListener) article.get(CardArticleItem.DK_ARTICLE_ON_CLICK_LISTENER))
              .onClick(view);
        }

        // Leaving this empty keeps the link colour and underline off, so the bold and colour spans
        // stay visible.
        @Override
        public void updateDrawState(TextPaint ds) {
          // Removes the link-like style so it doesn't get applied to the given style.
        }
      };
      stringBuilder.setSpan(clickableSpan, startIndex, stringBuilder.length(),
          Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }
    return new SpannableString(stringBuilder);
  }
}
