/*
 * Turns the context nodes reached by a traversal into list rows for a bind adapter. Article
 * credibility flags become info blocks. Publisher info becomes a section header, a publisher card
 * and, when the node has children, a carousel of other pages about that publisher. Story info
 * becomes a header plus cards built by a nested CardListVisitor run over the node's children,
 * wrapped in card decorations and closed by a footer. Every row goes through the inherited
 * addToResults keyed by primaryKey, so the order in which visits run is the order rows appear.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.card.actions.CardActionMenuView;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.CardArticleItemDataKeys;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.experimental.contexteverywhere.PostGroupFilter;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.style.NSFont;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.card.CardBackgroundItemDecorator;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration$Builder;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.molecule.internal.markup.FontSpan;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardUtil;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ArticleCredibilityInfo;
import com.google.apps.dots.proto.DotsShared$ArticleCredibilityInfo$ArticleFlag;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$PublisherCredibilityInfo;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary$Builder;
import com.google.apps.dots.proto.DotsSharedCredibility$PublisherDescription;
import com.google.apps.dots.proto.DotsSharedCredibility$PublisherInfoField;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.apps.dots.proto.DotsSyncV3$Root$Builder;
import com.google.common.base.Platform;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.protobuf.GeneratedMessageLite$Builder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Each visit overload appends rows for the node the traversal is on, and currentNode() is read to
 * reach that node's children. Rows are keyed under primaryKey with fixed ids such as
 * "_pub_info_card", so one visitor is expected to see each kind of node once.
 */
public final class InContextVisitor extends BaseCardListVisitor {

  /**
   * Applied to the story's section when the story footer is clicked.
   */
  public final Predicate<Edition> editionNavigator;
  /**
   * Receives the title of an expandable shelf header each time that header is clicked.
   */
  public final Predicate<String> onPostGroupExpanded;
  private final Context context;
  /**
   * Shared with the section lookup and with the nested visitors and traversers.
   */
  private final AsyncToken token;
  /**
   * Gates the article-flag and publisher visits. Story coverage is shown whether or not this is
   * set.
   */
  private final boolean showPublisherInfo;
  /**
   * Applied once to the section, just before the story rows are added.
   */
  private final Predicate<Edition> editionPreloader;

  /**
   * primaryKey is the Data key under which every row stores its id. It goes to the base class and
   * is reused by the nested visitors.
   */
  public InContextVisitor(Context context, AsyncToken token, int primaryKey,
                          boolean showPublisherInfo, Predicate<Edition> editionNavigator,
                          Predicate<Edition> editionPreloader, Predicate<String> onPostGroupExpanded) {
    super(primaryKey);
    this.context = context;
    this.token = token;
    this.showPublisherInfo = showPublisherInfo;
    this.editionNavigator = editionNavigator;
    this.editionPreloader = editionPreloader;
    this.onPostGroupExpanded = onPostGroupExpanded;
  }

  /**
   * Builds an info-block row. The key and the shown title are passed separately; callers that pass
   * the text as both rely on that text to tell the row apart from the others.
   */
  private void addInfoToResults(String key, String title) {
    Data data = new Data();
    data.putInternal(primaryKey, key);
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.context_everywhere__info_block);
    data.putInternal(R.id.ContextEverywhere_title, title);
    addToResults(data);
  }

  /**
   * Same shape as an info block but with the section-header layout, used to title each context
   * section.
   */
  private void addSectionHeaderToResults(String key, String title) {
    Data data = new Data();
    data.putInternal(primaryKey, key);
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.context_everywhere__section_header);
    data.putInternal(R.id.ContextEverywhere_title, title);
    addToResults(data);
  }

  /**
   * Adds one info row per flag, only when showPublisherInfo is set. The text is the label,
   * followed by a blank line and the description when bit 0x4 of the flag's bitField0_ is set. For
   * example, label "Opinion" with description "Contains views" gives "Opinion\n\nContains views",
   * which is also the row key.
   */
  @Override
  protected final void visit(NodeTraversal traversal, final DotsShared$ArticleCredibilityInfo articleInfo) {
    if (showPublisherInfo && articleInfo.articleFlags_.size() > 0) {
      for (DotsShared$ArticleCredibilityInfo$ArticleFlag flag : articleInfo.articleFlags_) {
        String flagTitle = flag.label_;
        String flagDescription = (flag.bitField0_ & 0x4) != 0 ? "\n\n" + flag.description_ : "";
        String text = flagTitle + flagDescription;
        addInfoToResults(text, text);
      }
    }
  }

  /**
   * The header is always added here. The publisher card is added only when bit 0x1 of
   * pubInfo.bitField0_ is set, and the other-pages carousel only inside that branch and only when
   * the current node has children.
   */
  @Override
  protected final void visit(NodeTraversal traversal, DotsShared$PublisherCredibilityInfo pubInfo) {
    if (showPublisherInfo) {
      addSectionHeaderToResults("_pub_info_title", pubInfo.contextPrompt_);
      if ((pubInfo.bitField0_ & 0x1) != 0) {
        Data kg_card = new Data();
        kg_card.putInternal(primaryKey, "_pub_info_card");
        kg_card.put(BindAdapter.DK_VIEW_RES_ID, R.layout.context_everywhere__pub_kg_card);
        // An absent description falls back to the default instance, so the fields below read as
        // empty strings instead of failing on null.
        DotsSharedCredibility$PublisherDescription publisherDescription = pubInfo.publisherDescription_ == null
                ? DotsSharedCredibility$PublisherDescription.DEFAULT_INSTANCE : pubInfo.publisherDescription_;
        // An empty name shows the domain as the title. The subtitle is set only when a name
        // exists, so the domain never appears twice.
        String name = publisherDescription.name_.isEmpty() ? publisherDescription.domain_ : publisherDescription.name_;
        kg_card.putInternal(R.id.ContextEverywhere_title, name);

        if (!publisherDescription.name_.isEmpty()) {
          kg_card.putInternal(R.id.ContextEverywhere_subtitle, publisherDescription.domain_);
        }
        kg_card.putInternal(R.id.ContextEverywhere_buttonIcon, "https://storage.googleapis.com/icons.google.com.a.appspot.com/google-assets/branding/product_logos/_quantum/res/drawable-xxxhdpi/logo_google_search_round_color_24dp.png");


        // The button text reads the title back from the card, so it always matches the name or
        // domain chosen above.
        kg_card.putInternal(R.id.ContextEverywhere_buttonText,
                "Search for " + kg_card.get(R.id.ContextEverywhere_title));
        // The click encodes the chosen name with form encoding (a space becomes '+') and opens the
        // search URL with a VIEW intent. An encoding failure is only printed and nothing opens.
        kg_card.putInternal(R.id.ContextEverywhere_clickListener, (View.OnClickListener) v -> {
          try {
            String encoded = URLEncoder.encode(name, "UTF-8");
            Uri uri = Uri.parse("http://www.google.com/#q=" + encoded);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            v.getContext().startActivity(intent);
          } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
          }
        });

        // If bit 0x1 of the icon's bitField0_ is clear, originalUri_ is used; otherwise
        // attachmentId_ is used. An empty result leaves the icon key unset.
        DotsShared$Item$Value$Image publisherIcon = pubInfo.publisherIcon_ == null
                ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : pubInfo.publisherIcon_;
        String iconUri = (publisherIcon.bitField0_ & 0x1) == 0 ?
                publisherIcon.originalUri_ : publisherIcon.attachmentId_;
        if (!Platform.stringIsNullOrEmpty(iconUri)) {
          kg_card.putInternal(R.id.ContextEverywhere_icon, iconUri);
        }

        // The description block is built only when bit 0x1 of the description's bitField0_ is set.
        // Without it the card has no description, and the carousel branch adds a no-Wikipedia
        // notice instead.
        if ((publisherDescription.bitField0_ & 0x1) != 0) {
          String wikiDescription = publisherDescription.wikiDescription_;
          Preconditions.checkNotNull(wikiDescription);
          // Cut the description to at most 260 characters, ending with "...".
          if (wikiDescription.length() > 260) {
            // For example, a 300-character text keeps its first 257 characters plus "...", exactly
            // 260 in all. A 260-character text is left as it is.
            wikiDescription = new StringBuilder(260).append(wikiDescription, 0, 257).append("...").toString();
          }
          SpannableStringBuilder pubInfoDescription = new SpannableStringBuilder(wikiDescription);

          // The medium font and the underline-free link cover only the appended " Wikipedia" text,
          // from wiki_before to the end. The spans are exclusive at both ends, so text appended
          // later does not pick them up. A separate click listener opens the same descriptionUrl_.
          if ((publisherDescription.bitField0_ & 0x2) != 0) {
            int wiki_before = pubInfoDescription.length();
            String wiki_title = publisherDescription.descriptionUrl_;
            pubInfoDescription.append(" Wikipedia");
            FontSpan fontSpan = new FontSpan(NSFont.MEDIUM_SANS.getTypeface());
            pubInfoDescription.setSpan(fontSpan, wiki_before, pubInfoDescription.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            URLSpan urlSpan = new URLSpanNoUnderline(wiki_title);
            pubInfoDescription.setSpan(urlSpan, wiki_before, pubInfoDescription.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            kg_card.putInternal(R.id.ContextEverywhere_wikipediaClickListener, (View.OnClickListener) v -> {
              Uri uri = Uri.parse(wiki_title);
              Intent intent = new Intent(Intent.ACTION_VIEW, uri);
              v.getContext().startActivity(intent);
            });
          }
          // A single newline goes first, then each field adds "\nLabel: value". This leaves a
          // blank line before the first field. Only "\nLabel: " is bold, for example "\nFounded: "
          // in bold followed by "1851".
          if (pubInfo.publisherInfoFields_.size() > 0) {
            pubInfoDescription.append("\n");
            for (DotsSharedCredibility$PublisherInfoField publisherInfoField : pubInfo.publisherInfoFields_) {
              int lineStart = pubInfoDescription.length();

              pubInfoDescription.append("\n").append(publisherInfoField.label_).append(": ");
              pubInfoDescription.setSpan(new FontSpan(BOLD_SPAN_TYPEFACE), lineStart, pubInfoDescription.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
              pubInfoDescription.append(publisherInfoField.value_);
            }
          }
          // The builder is copied into an immutable SpannableString, so the stored description
          // cannot change.
          kg_card.putInternal(R.id.ContextEverywhere_description, new SpannableString(pubInfoDescription));
        }
        // Marks the publisher card as a self-contained card and clears its bound item decorations
        // before it is added.
        CardBackgroundItemDecorator.addSingleCard(kg_card);
        BoundItemDecoration.clear(kg_card);
        addToResults(kg_card);
        //Show other related publisher's stories.
        if (currentNode().child_.size() > 0) {
          if ((publisherDescription.bitField0_ & 0x1) == 0) {
            String noPageText = "No Wikipedia entry found for this source";
            addInfoToResults(noPageText, noPageText);
          }
          String text = "What others say about this publisher";
          addSectionHeaderToResults("_other_pub_title", text);
          // This single row holds the whole carousel; its items are stored under DK_CAROUSEL_LIST
          // below.
          Data cuj_items = new Data();
          cuj_items.put(Data.key(primaryKey), "_other_pub_card");
          cuj_items.put(BindAdapter.DK_VIEW_RES_ID, R.layout.context_everywhere__other_pub_card);

          cuj_items.put(Data.key(R.id.ContextEverywhere_othersWritingCarousel), true);
          // Builds a new root of web page nodes from the children's summaries. Any page whose URL
          // contains "wikipedia.org" is skipped, since the card already links to Wikipedia.
          DotsSyncV3$Root$Builder rootBuilder = (DotsSyncV3$Root$Builder) DotsSyncV3$Root.DEFAULT_INSTANCE.createBuilder();
          for (DotsSyncV3$Node node : currentNode().child_) {
            DotsShared$WebPageSummary webPageSummary = node.webPageSummary_ == null
                    ? DotsShared$WebPageSummary.DEFAULT_INSTANCE : node.webPageSummary_;
            String webPageURL = webPageSummary.webPageUrl_;
            if (!webPageURL.contains("wikipedia.org")) {
              // Copy the summary without its primary image.
              GeneratedMessageLite$Builder copyBuilder = (GeneratedMessageLite$Builder) webPageSummary.dynamicMethod$ar$edu(5);
              // The new builder starts as a copy of the summary. The original message is left
              // alone and only the copy loses its image.
              copyBuilder.internalMergeFrom(webPageSummary);
              DotsShared$WebPageSummary$Builder summaryBuilder = (DotsShared$WebPageSummary$Builder) copyBuilder;
              // A builder whose instance has already been built must copy it before changing it,
              // or the earlier built message would change too. The same check comes before each
              // direct edit below.
              if (summaryBuilder.isBuilt) {
                summaryBuilder.copyOnWriteInternal();
                summaryBuilder.isBuilt = false;
              }
              DotsShared$WebPageSummary summaryInstance = (DotsShared$WebPageSummary) summaryBuilder.instance;
              summaryInstance.primaryImage_ = null;
              // Clearing the field's presence bit along with the field makes the copy read as
              // having no primary image.
              summaryInstance.bitField0_ &= ~0x400;
              DotsShared$WebPageSummary summaryNoImage = (DotsShared$WebPageSummary) summaryBuilder.build();

              // A web page node holding that summary.
              DotsSyncV3$Node$Builder nodeBuilder = (DotsSyncV3$Node$Builder) DotsSyncV3$Node.DEFAULT_INSTANCE.createBuilder();
              if (nodeBuilder.isBuilt) {
                nodeBuilder.copyOnWriteInternal();
                nodeBuilder.isBuilt = false;
              }
              DotsSyncV3$Node nodeInstance = (DotsSyncV3$Node) nodeBuilder.instance;
              // The node is typed as a web page node and carries the image-free summary. Each
              // field is set together with its bit in bitField0_.
              nodeInstance.type_ = DotsSyncV3$Node$Type.WEB_PAGE_NODE.value;
              nodeInstance.bitField0_ |= 0x4;
              nodeInstance.webPageSummary_ = summaryNoImage;
              nodeInstance.bitField0_ |= 0x100;

              if (rootBuilder.isBuilt) {
                rootBuilder.copyOnWriteInternal();
                rootBuilder.isBuilt = false;
              }
              DotsSyncV3$Root rootInstance = (DotsSyncV3$Root) rootBuilder.instance;
              rootInstance.ensureRootNodeIsMutable();
              rootInstance.rootNode_.add((DotsSyncV3$Node) nodeBuilder.build());
            }
          }
          // The nested visitor turns the web page nodes into article card Data against an empty
          // library snapshot, with the read-now edition as its reading edition.
          BaseCardListVisitor cuj_visitor = new CardListVisitor(NSDepend.appContext(), primaryKey, token, LibrarySnapshot.EMPTY_SNAPSHOT) {
            @Override
            protected String getAnalyticsScreenName() {
              return "__context_everywhere_demo__";
            }
            @Override
            protected CollectionEdition readingEdition() {
              return EditionUtil.READ_NOW_EDITION;
            }
          };
          // resultsList is read right after traverse returns, so this code relies on the traversal
          // having filled it by then.
          new ContinuationTraverser(token, (DotsSyncV3$Root) rootBuilder.build()).traverse(cuj_visitor);

          List<Data> results = cuj_visitor.resultsList;
          // Each article row is restyled as a carousel item with fixed text colors. Its click
          // opens the page URL directly, and its action menu is removed.
          for (Data data : results) {
            data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_article_carousel_item_context);
            data.put(CardArticleItem.DK_CAROUSEL_TITLE_TEXT_COLOR, R.color.text_color_primary);
            data.put(CardArticleItem.DK_CAROUSEL_SOURCE_TEXT_COLOR, R.color.text_color_tertiary);
            data.put(CardArticleItem.DK_CAROUSEL_TIME_TEXT_COLOR, R.color.text_color_tertiary);

            DotsShared$WebPageSummary summary = (DotsShared$WebPageSummary) data.get(ArticleFragmentKeys.DK_WEB_PAGE_SUMMARY);
            data.put(CardArticleItem.DK_ARTICLE_ON_CLICK_LISTENER, (View.OnClickListener) v -> {
              Uri uri = Uri.parse(summary.webPageUrl_);
              Intent intent = new Intent(Intent.ACTION_VIEW, uri);
              v.getContext().startActivity(intent);
            });

            data.put(CardCarousel.DK_ITEM_WIDTH_PCT_RESOURCE_ID, R.integer.article_carousel_screen_width_percent);
            data.put(CardArticleItem.DK_IS_IN_CLUSTER, true);
            if (data.containsKey(CardActionMenuView.DK_ACTIONS)) {
              data.remove(CardActionMenuView.DK_ACTIONS);
            }
          }
          // The carousel receives the item list, the key that identifies its items, and spacing
          // equal to the card's inner padding.
          cuj_items.put(CardCarousel.DK_PRIMARY_KEY, Data.key(primaryKey));
          cuj_items.put(CardCarousel.DK_CAROUSEL_LIST, results);
          cuj_items.put(CardCarousel.DK_EXTRA_SPACE_BETWEEN_ITEMS,
                  context.getResources().getDimensionPixelSize(R.dimen.card_inner_content_padding));
          BoundItemDecoration.clear(cuj_items);
          addToResults(cuj_items);
        }
      }
    }
  }

  /**
   * Adds the section header even when no coverage follows. A failed or empty lookup of the story's
   * first section leaves section null, and a null section later leads to the empty-story message.
   */
  @Override
  protected final void visit(NodeTraversal traversal, final DotsShared$StoryInfo info) {
    addSectionHeaderToResults("_story_coverage_title", info.contextPrompt_);

    DotsShared$ApplicationSummary appSummary = info.storyEditionAppSummary_ == null
        ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE : info.storyEditionAppSummary_;
    // The topic edition is built from the app summary's family id, id and title, and its first
    // section is then fetched.
    Edition section = AsyncUtil.nullingGet(EditionUtil.getFirstSectionFuture(token, EditionUtil.curatedTopicEdition(
        appSummary.appFamilyId_,
        appSummary.appId_,
        appSummary.title_,
        null,
        null)));

    // The story node's children become root nodes of a new tree, so the nested visitor walks them
    // as a list of their own.
    DotsSyncV3$Root$Builder nodesBuilder = (DotsSyncV3$Root$Builder) DotsSyncV3$Root.DEFAULT_INSTANCE.createBuilder();
    nodesBuilder.addAllRootNode$ar$ds(currentNode().child_);
    final DotsSyncV3$Root nodes = (DotsSyncV3$Root) nodesBuilder.build();

    // An empty title means no header row. Otherwise the header becomes the first row and gets the
    // card-top decoration.
    Data header = null;
    if (!info.title_.isEmpty()) {
      header = new Data();
      header.putInternal(primaryKey, "_story_coverage_header");
      header.put(BindAdapter.DK_VIEW_RES_ID, R.layout.context_everywhere__story_header);
      header.putInternal(R.id.ContextEverywhere_title, Platform.emptyToNull(info.title_));
    }

    // Converts the children into cards, then reworks them in getResults to fit inside the story
    // card.
    BaseCardListVisitor cards_visitor = new CardListVisitor(NSDepend.appContext(), primaryKey, token, LibrarySnapshot.EMPTY_SNAPSHOT) {

      @Override
      protected String getAnalyticsScreenName() {
        return "__context_everywhere_demo__";
      }

      @Override
      public List<Data> getResults() {
        String groupTitle = null;
        for (Data data : resultsList) {
          data.put(BindAdapter.DK_VIEW_RES_ID, CardUtil.toCompactLayout(data.getAsInteger(BindAdapter.DK_VIEW_RES_ID)));
          if (data.getAsInteger(BindAdapter.DK_VIEW_RES_ID) == R.layout.card_faq_item_content) {
            data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_faq_item_always_expanded);
          }
          if (data.containsKey(CardArticleItemDataKeys.DK_STORY_CLICK_LISTENER)) {
            data.remove(CardArticleItemDataKeys.DK_STORY_CLICK_LISTENER);
          }
          if (data.containsKey(CardActionMenuView.DK_ACTIONS)) {
            data.remove(CardActionMenuView.DK_ACTIONS);
          }
          if (data.get(BindAdapter.DK_VIEW_RES_ID) == R.layout.shelf_header) {
            String newGroupTitle = data.getAsString(ShelfHeader.DK_TITLE);
            // An effectively final copy of the title, needed because the click listener captures
            // it.
            String finalGroupTitle = newGroupTitle;
            ShelfHeader.setSmallPadding$ar$ds(data, true);
            if (groupTitle == null) {
              data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.shelf_header_link);
            } else {
              data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.shelf_header_expandable);
              data.put(ShelfHeader.DK_ON_CLICK_LISTENER, new SafeOnClickListener() {
                @Override
                public void onClickSafely(View v, Activity activity) {
                  InContextVisitor.this.onPostGroupExpanded.apply(finalGroupTitle);
                  View expandIcon = v.findViewById(R.id.ExpandableContentView_expandIcon);
                  float oldRotation = expandIcon.getRotation();
                  expandIcon.animate().rotation(180 - expandIcon.getRotation());
                  TextView titleView = (TextView) v.findViewById(R.id.shelf_header_title);
                  if (titleView != null) {
                    int color = oldRotation > 0 ? R.color.app_color_material : R.color.black;
                    titleView.setTextColor(activity.getResources().getColor(color));
                  }
                }
              });
            }
            groupTitle = newGroupTitle;
          } else if (groupTitle != null) {
            data.put(PostGroupFilter.DK_POST_GROUP_TITLE, groupTitle);
          }
        }
        return resultsList;
      }

      @Override
      protected CollectionEdition readingEdition() {
        // The reading edition is the story's section, cast to a collection edition.
        return (CollectionEdition) section;
      }

      @Override
      protected void visit(ContinuationTraverser$ContinuationTraversal traversal, DotsSharedGroup$PostGroupSummary groupSummary){
        DotsSharedGroup$GroupInfo groupInfo = groupSummary.groupInfo_ == null
            ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : groupSummary.groupInfo_;
        if(!Platform.stringIsNullOrEmpty(groupInfo.title_)){
          super.visit(traversal, groupSummary);
        }
      }

      @Override
      protected boolean addToResults(Data data) {
        if ((currentNode().bitField1_ & 0x40000) != 0) {
          return super.addToResults(data);
        } else {
          return false;
        }
      }

    };
    new ContinuationTraverser(token, nodes).traverse(cards_visitor);
    // getResults reworks and returns the nested visitor's own list, so inserting the header
    // changes that list in place.
    List<Data> results = cards_visitor.getResults();
    if (header!=null) {
      results.add(0, header);
    }
    // The first row gets the top of the card background and every other row gets its sides. The
    // footer added later supplies the bottom. A divider inset 32dp on each side is appended only
    // between two neighboring rows that both have a card id.
    for (Data data : results) {
      int index = results.indexOf(data);
      if (index == 0) {
        CardBackgroundItemDecorator.addCardTop(data);
      } else {
        CardBackgroundItemDecorator.addCardSides(data);
      }
      BoundItemDecoration.clear(data);
      if (index < results.size() - 1 && data.containsKey(ArticleFragmentKeys.DK_CARD_ID) &&
              results.get(index + 1).containsKey(ArticleFragmentKeys.DK_CARD_ID)) {
        DividerDecoration$Builder divider = DividerDecoration.defaultDivider(context, 80);
        divider.horizMarginPx = (int) ViewUtil.dpToPx(32, context.getResources());
        BoundItemDecoration.append(data, divider.build());
      }
    }

    // If there is no section or no rows, the story's empty message is shown instead. Otherwise the
    // section is preloaded before the rows and footer are added, and the footer click navigates to
    // that same section.
    if (section == null || results.isEmpty()) {
      addInfoToResults("_story_coverage_not_available", info.contextEmptyStoryMessage_);
    } else {
      editionPreloader.apply(section);
      addToResults(results);
      Data storyFooter = new Data();
      storyFooter.putInternal(primaryKey, "_story_coverage_footer");
      storyFooter.put(BindAdapter.DK_VIEW_RES_ID, R.layout.context_everywhere__story_footer);
      CardBackgroundItemDecorator.addCardBottom(storyFooter);

      storyFooter.putInternal(R.id.ContextEverywhere_clickListener, (View.OnClickListener) v -> editionNavigator.apply(section));
      addToResults(storyFooter);
    }
  }

  /**
   * Keeps URLSpan's link drawing and click handling but turns the underline off after the base
   * styling runs.
   */
  static class URLSpanNoUnderline extends URLSpan {

    public URLSpanNoUnderline(String url) {
      super(url);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
      super.updateDrawState(ds);
      ds.setUnderlineText(false);
    }
  }

  /**
   * Used to bold the labels of the publisher info fields. It is the same medium sans face as the
   * Wikipedia link.
   */
  private static final Typeface BOLD_SPAN_TYPEFACE = NSFont.MEDIUM_SANS.getTypeface();
}
