/*
 * Turns assistant conversation protos into bindable Data rows for a recycler list, using
 * CardListVisitor's result list and card-id counters. visit(message, isAppendingTarget) emits a
 * pre-content text row, one carousel row per answer that has context cards, a post-content text
 * row and, for the appending target, a carousel of suggestion chips. visit(query, isPending) emits
 * the user's query row plus a "..." placeholder while pending. A suggestion click either follows a
 * deep link or finds the AssistantConversationList behind the enclosing NSRecyclerView, submits a
 * store request for the suggested query, records it and invalidates the list. Rows are appended in
 * call order, so turns must be visited in display order.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.newsstand.card.CardArticleItem;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.newsstand.card.CardKnowledgeItem;
import com.google.apps.dots.android.newsstand.navigation.DeepLinkActivityIntentBuilder;
import com.google.apps.dots.android.newsstand.reading.assistantdrawer.AssistantConversationList;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$AssistantMessage;
import com.google.apps.dots.proto.DotsSharedGroup$AssistantMessage$Answer;
import com.google.apps.dots.proto.DotsSharedGroup$AssistantMessage$Answer$DisplayType;
import com.google.apps.dots.proto.DotsSharedGroup$AssistantMessage$SuggestionAction;
import com.google.apps.dots.proto.DotsSharedGroup$ContextCard;
import com.google.apps.dots.proto.DotsSharedGroup$KnowledgeItem;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class AssistantConversationListVisitor extends CardListVisitor {

  /**
   * Keys for fields bound by the message card layout: DK_TITLE holds lead text above an expandable
   * answer, DK_QUERY a query or suggestion label, and DK_MESSAGE plain assistant text.
   */
  private static final Data$Key<String> DK_TITLE = Data.key(R.id.AssistantResponse_title);

  private static final Data$Key<String> DK_QUERY = Data.key(R.id.AssistantResponse_query);

  private static final Data$Key<String> DK_MESSAGE = Data.key(R.id.AssistantResponse_message);

  /**
   * Set only on suggestion cards; the listener runs the suggestion's deep link or query.
   */
  private static final Data$Key<View.OnClickListener> DK_ON_CLICK_LISTENER =
      Data.key(R.id.AssistantResponse_onClickListener);

  /**
   * Returned from readingEdition() for the cards built here.
   */
  private final CollectionEdition edition;

  public AssistantConversationListVisitor(
      Context context, CollectionEdition edition, int layout, AsyncToken token) {
    super(context, layout, token, LibrarySnapshot.EMPTY_SNAPSHOT);
    this.edition = edition;
  }

  /**
   * Message rows are collected locally and added as one batch, before any suggestion row, so
   * suggestions always follow the answers of the same message.
   */
  public final void visit(
      final DotsSharedGroup$AssistantMessage message, boolean isAppendingTarget) {
    List<Data> messages = new ArrayList();

    // Bit 1 of bitField0_ marks preContentMessage_ as present.
    if ((message.bitField0_ & 1) != 0) {
      Data data;
      // When the first answer is expandable, the pre-content text is bound as DK_TITLE instead of
      // DK_MESSAGE on the same layout; an empty answer list takes the plain-message branch.
      if (message.answer_.size() <= 0 || !message.answer_.get(0).expandable_) {
        data = makeAssistantMessageData(message.preContentMessage_);
      } else {
        String text = message.preContentMessage_;
        data = new Data();
        data.putInternal(primaryKey, nextHeaderFooterCardId());
        data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.assistant_conversation_message_card);
        data.put(DK_TITLE, text);
      }
      messages.add(data);
    }

    // Each answer consumes a cluster id, but its row is only added when answerContent_ is
    // non-empty, so an answer with no context cards shows nothing, not even its query.
    for (final DotsSharedGroup$AssistantMessage$Answer answer : message.answer_) {
      Data data = new Data();
      data.putInternal(primaryKey, nextClusterCardId());
      if (answer.expandable_ && answer.showQuery_) {
        int i = answer.bitField0_;
      }
      data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.assistant_conversation_message_card);
      data.put(DK_QUERY, answer.query_);
      if (answer.answerContent_.size() > 0) {
        List<DotsSharedGroup$ContextCard> contextCards = answer.answerContent_;
        // Display types numbered 0 and 1 are sized as single items; any other value, e.g. 2, gets
        // the multiple-item width percentage.
        int displayType =
            DotsSharedGroup$AssistantMessage$Answer$DisplayType.forNumber$ar$edu$4f07d58b_0(
                answer.displayType_);
        boolean isSingleItem =
            displayType == 0 || displayType == 1;

        Context context = appContext;
        List<Data> cardDataList = new ArrayList();

        // contentCase_ 1 is a knowledge item, 2 a post, 3 a web page and 4 a tweet; any other case
        // is skipped without adding a card.
        for (DotsSharedGroup$ContextCard card : contextCards) {
          int contentCase_ = card.contentCase_;
          if (contentCase_ != 1) {
            if (contentCase_ != 2) {
              if (contentCase_ != 3) {
                if (contentCase_ == 4) {
                  Data cardData =
                      makeTwitterTweetCardData(
                          (DotsTweets$TwitterTweet) card.content_, false);
                  fillInItemWidth(cardData, isSingleItem);
                  cardDataList.add(cardData);
                }
              } else {
                Data cardData =
                    makeWebPageCardData((DotsShared$WebPageSummary) card.content_, new CollectionInfo());
                // Replaces the layout set by makeWebPageCardData with the compact article layout
                // used inside the carousel.
                cardData.put(
                    BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(CardArticleItem.LAYOUT_COMPACT));
                fillInItemWidth(cardData, isSingleItem);
                cardDataList.add(cardData);
              }
            } else {
              Data cardData =
                  makeArticlePostCardData((DotsShared$PostSummary) card.content_, new CollectionInfo());
              cardData.put(
                  BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(CardArticleItem.LAYOUT_COMPACT));
              fillInItemWidth(cardData, isSingleItem);
              cardDataList.add(cardData);
            }
          } else {
            DotsSharedGroup$KnowledgeItem knowledgeItem =
                (DotsSharedGroup$KnowledgeItem) card.content_;
            Data cardData = makeCommonCardData();
            // Knowledge cards start from makeCommonCardData, so their own cluster id is assigned
            // here.
            cardData.putInternal(primaryKey, nextClusterCardId());
            CardKnowledgeItem.fillInData(cardData, "assistant", knowledgeItem, CardKnowledgeItem.LAYOUT_CAROUSEL);
            fillInItemWidth(cardData, isSingleItem);
            cardDataList.add(cardData);
          }
        }

        // Makes the answer row itself a carousel holding the inner cards, keeping its cluster id
        // and DK_QUERY.
        CardCarousel.fillInData$ar$edu$ar$ds(
            context,
            data,
            R.layout.assistant_conversation_carousel_card,
            primaryKey,
            cardDataList,
            "",
            true,
            "assistant",
            2);

        messages.add(data);
      }
    }

    // Bit 2 of bitField0_ marks postContentMessage_ as present.
    if ((message.bitField0_ & 2) != 0) {
      messages.add(makeAssistantMessageData(message.postContentMessage_));
    }

    addToResults(messages);

    // Suggestions appear only under the message being appended and only if it has at least one.
    if (isAppendingTarget && message.suggestedAction_.size() > 0) {
      List<DotsSharedGroup$AssistantMessage$SuggestionAction> suggestedActions =
          message.suggestedAction_;
      Context context2 = appContext;
      List<Data> messages2 = new ArrayList();
      for (final DotsSharedGroup$AssistantMessage$SuggestionAction suggestionAction : suggestedActions) {
        Data data = new Data();
        data.putInternal(primaryKey, nextHeaderFooterCardId());
        data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.assistant_conversation_suggestion_card);
        data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, new int[0]);
        // Bit 1 of the suggestion marks displayText_ as set; otherwise the label is null.
        data.put(DK_QUERY, (suggestionAction.bitField0_ & 1) != 0 ? suggestionAction.displayText_ : null);
        data.put(DK_ON_CLICK_LISTENER, new SafeOnClickListener() {
          @Override
          public final void onClickSafely(View clickedView, Activity activity) {
            // A navigation target (bit 4) wins over a query (bit 2); with neither bit set the
            // click does nothing. A null navigationTarget_ falls back to the default instance's
            // deep link URL.
            if ((suggestionAction.bitField0_ & 4) != 0) {
              DeepLinkActivityIntentBuilder.startDeepLinkIntentBuilder(
                  activity, (suggestionAction.navigationTarget_ == null ?
                  DotsShared$MessageAction$Target.DEFAULT_INSTANCE :
                  suggestionAction.navigationTarget_).deepLinkUrl_);
            } else if ((suggestionAction.bitField0_ & 2) != 0) {
              // Looks up the nearest NSRecyclerView ancestor and its adapter's data list; only an
              // AssistantConversationList is handled, any other list ignores the click.
              DataList dataList =
                  ((RecyclerViewAdapter)
                          ((RecyclerView) WidgetUtil.findTypedAncestor(clickedView, NSRecyclerView.class))
                              .getAdapter()).dataList;
              if (dataList instanceof AssistantConversationList) {
                AssistantConversationList assistantConversationList =
                    (AssistantConversationList) dataList;
                String query = suggestionAction.query_;
                // Asserts the main thread before the conversation list's queries and watched URIs
                // are changed.
                AsyncUtil.checkMainThread();
                StoreRequest uri =
                    NSDepend.storeRequestFactory().make(
                        AssistantConversationList.getUri(assistantConversationList.postIdentifier, query),
                        ProtoEnum$LinkType.COLLECTION_ROOT).anyVersion();
                // Watches the store content URI for this request so updates to that response reach
                // the list.
                assistantConversationList.addEventUriToWatch(
                    NSDepend.databaseConstants().nsStoreUris.contentUri(uri.linkType(),
                    uri.id()));
                ListenableFuture<StoreResponse> submit =
                    NSDepend.nsStore().submit(assistantConversationList.asyncToken, uri);
                // Records the pending response under its query text, then invalidates the list so
                // it reloads with the new request.
                assistantConversationList.queries.put(query, submit);
                assistantConversationList.invalidateData();
              }
            }
          }
        });
        messages2.add(data);
      }
      // All suggestion cards go into one carousel row with its own header/footer id, added after
      // the message rows.
      Data data2 = new Data();
      data2.putInternal(primaryKey, nextHeaderFooterCardId());
      CardCarousel.fillInData$ar$edu$ar$ds(
          context2,
          data2,
          R.layout.assistant_conversation_suggestion_cards_recycler,
          primaryKey,
          messages2,
          "",
          false,
          "assistant",
          4);
      addToResults(data2);
    }
  }

  /**
   * Adds the user's query row; while the answer is pending, a "..." message row follows it as a
   * placeholder.
   */
  public final void visit(String query, boolean isPending) {
    Data data = new Data();
    data.putInternal(primaryKey, nextHeaderFooterCardId());
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.assistant_conversation_message_card);
    data.put(DK_QUERY, query);
    addToResults(data);
    if (isPending) {
      addToResults(makeAssistantMessageData("..."));
    }
  }

  /**
   * Picks the width-percentage integer resource for a carousel item: the single-item value when
   * isSingleItem, otherwise the multiple-item value.
   */
  private static final void fillInItemWidth(Data data, boolean isSingleItem) {
    int i = !isSingleItem ? R.integer.assistant_conversation_carousel_screen_width_percent_multiple : R.integer.assistant_conversation_carousel_screen_width_percent_single;
    data.put(CardCarousel.DK_ITEM_WIDTH_PCT_RESOURCE_ID, Integer.valueOf(i));
  }

  /**
   * Builds a plain assistant text row with a header/footer id; also used for the "..."
   * placeholder.
   */
  public final Data makeAssistantMessageData(String message) {
    Data data = new Data();
    data.putInternal(primaryKey, nextHeaderFooterCardId());
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.assistant_conversation_message_card);
    data.put(DK_MESSAGE, message);
    return data;
  }

  /**
   * Public so that AssistantListRefreshTask can add its apology message when a response fails.
   */
  @Override
  public final boolean addToResults(Data data) {
    return super.addToResults(data);
  }

  @Override
  protected final CollectionEdition readingEdition() {
    return edition;
  }

  @Override
  protected final String getAnalyticsScreenName() {
    // Matches the "assistant" tag passed to the carousels and knowledge cards above.
    return "assistant";
  }
}
