/*
 * Rewrites a list of card Data for compact display, either for every card (when forced or when the
 * impairment-mitigation helper enables compact mode) or only for cards that opt in through
 * DK_USE_COMPACT_CARD. Carousels are handled by type: a text-forward carousel stays one row with
 * its children's media removed, while other carousels become a header row, up to three compact
 * child cards and an optional "view all" footer. Every other card is moved to its compact layout
 * and loses the full-coverage data that layout cannot show. After the rewrite, the list is checked
 * for duplicate primary keys.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.analytics.ve.FlatClusterManager;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.CardArticleItemDataKeys;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayout;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil$Companion;
import com.google.apps.dots.android.modules.card.storypanel.CardTagType;
import com.google.apps.dots.android.modules.card.storypanel.StoryPanelGroupDelegate;
import com.google.apps.dots.android.modules.collection.layout.CollectionListLayoutGrid;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.datasource.filter.PreferenceTrackingFilter;
import com.google.apps.dots.android.modules.card.fullcoverage.DynamicFullCoverageEntryPoint;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.video.streaming.EmbedVideoView;
import com.google.apps.dots.android.modules.widgets.cardarticleitemheader.CardArticleItemHeader;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselType;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration$Builder;
import com.google.apps.dots.android.modules.widgets.tooltip.TooltipView;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;

import java.util.ArrayList;
import java.util.List;

public final class CompactCardFilter extends PreferenceTrackingFilter {

	private static final GoogleLogger logger =
			GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/card/CompactCardFilter");
	/**
	 * Per-card opt-in read in transform; it converts that card even while compact mode is off.
	 */
	public static final Data$Key DK_USE_COMPACT_CARD = new Data$Key<>(R.id.CompactCardFilter_useCompactCard);
	/**
	 * Set to true on every datum this filter converts, including the compact children taken out of
	 * a carousel.
	 */
	public static final Data$Key DK_USING_COMPACT_MODE = new Data$Key<>(R.id.CompactCardFilter_isCompact);
	/**
	 * When true, every card is converted whatever the helper reports.
	 */
	private final boolean forceCompactMode;
	/**
	 * Key id of each datum's unique id; it is used for the footer id, for the cluster id and for
	 * duplicate removal.
	 */
	private final int primaryKey;
	private final Context context;

	public CompactCardFilter(Context context, int primaryKey, boolean forceCompactMode) {
		super(Queues.BIND_IMMEDIATE, 0, "useCompactLists");
		this.forceCompactMode = forceCompactMode;
		this.primaryKey = primaryKey;
		this.context = context;
	}

	/**
	 * Sets the compact shape type on the datum's A2 path; a datum without a path is left
	 * unchanged.
	 */
	private static void setArticleCardA2PathAsCompact(Data datum) {
		A2Path a2Path = (A2Path) datum.get(A2TaggingUtil.DK_A2_PATH);
		if (a2Path != null) {
			A2Elements a2Elements = NSInject.get(A2Elements.class);
			A2Elements.setContentCardShapeType$ar$ds$ar$edu(a2Path, 3);
		}
	}

	@Override
	public final List transform(List data, RefreshTask task) {
		// Presized to the input, but the list can grow beyond it when a carousel expands into
		// several rows.
		List newData = new ArrayList(data.size());
		// Read once per transform call, so a change in the helper's setting takes effect on the
		// next run.
		boolean enableCompact = forceCompactMode
				|| NSInject.get(ImpairmentMitigationHelper.class).isCompactModeEnabled();
		for (int i = 0; i < data.size(); i++) {
			Data datum = (Data) data.get(i);

			// Unconverted cards are passed through as the same instance, without a copy.
			if (!enableCompact && !datum.getAsBoolean(DK_USE_COMPACT_CARD, false)) {
				newData.add(datum);
				continue;
			}

			// All later puts and removes go to this new Data object, not to the datum in the input
			// list.
			Data newDatum = new Data(datum);
			newDatum.put(DK_USING_COMPACT_MODE, true);

			Integer oldLayoutRes = newDatum.get(BindAdapter.DK_VIEW_RES_ID);
			// With no layout id there is nothing to map, so the card keeps only the compact flag.
			if (oldLayoutRes == null) {
				newData.add(newDatum);
				continue;
			}
			// Only these three carousel layouts are expanded; any other layout goes straight to
			// the individual mapping further down.
			if (oldLayoutRes == R.layout.article_card_carousel
					|| oldLayoutRes == R.layout.edition_card_carousel
					|| oldLayoutRes == R.layout.knowledge_card_carousel) {

				List<Data> individualCards = null;
				// Text-forward carousels stay one row: each child copy loses its image id, video
				// source and their visual elements, so the children show no media.
				if (newDatum.get(CardCarousel.DK_CAROUSEL_TYPE) == CardCarouselType.ARTICLE_CAROUSEL_TEXT_FORWARD) {
					List<Data> carouselData = newDatum.get(CardCarousel.DK_CAROUSEL_LIST);
					individualCards = new ArrayList<>(carouselData.size());
					for (Data carouselDatum : carouselData) {
						Data carouselDatumDeepCopy = new Data(carouselDatum);
						carouselDatumDeepCopy.remove(CardArticleItemMediaView.DK_IMAGE_ID);
						carouselDatumDeepCopy.remove(EmbedVideoView.DK_VIDEO_SOURCE);
						carouselDatumDeepCopy.remove(CardArticleItemMediaView.DK_IMAGE_VE);
						carouselDatumDeepCopy.remove(EmbedVideoView.DK_VIDEO_VE);
						individualCards.add(carouselDatumDeepCopy);
					}
					Data carouselDatumShallowCopy = new Data(newDatum);
					carouselDatumShallowCopy.put(CardCarousel.DK_CAROUSEL_LIST, individualCards);
					// The result is a one-element list holding the carousel copy with the stripped
					// children; newDatum itself is not added.
					individualCards = ImmutableList.of(carouselDatumShallowCopy);
				} else {
					// The carousel's root visual element, if any, is attached to each compact
					// child as flat cluster info further down.
					VisualElementData artclePathData = DotsVisualElements.getDataRootVe(newDatum);
					List<Data> carouselData = newDatum.get(CardCarousel.DK_CAROUSEL_LIST);
					// Capacity 5 covers the largest result: one header, three cards and one
					// footer.
					individualCards = new ArrayList<>(5);
					for (Data carouselDatum : carouselData) {
						// Unboxing into int requires every child to carry DK_VIEW_RES_ID; a
						// missing value throws a NullPointerException.
						int carouselCardOldLayoutRes = carouselDatum.get(BindAdapter.DK_VIEW_RES_ID);
						CardArticleItemLayout individualCardLayout =
								CardArticleItemLayoutUtil.CARD_ARTICLE_ITEM_LAYOUTS.get(carouselCardOldLayoutRes);
						// A child gets a compact layout only if its layout is registered with
						// context$ar$edu equal to 2 and has a compact equivalent; other children
						// are dropped.
						CardArticleItemLayout compactEquivalent = individualCardLayout != null && individualCardLayout.context$ar$edu == 2
								? individualCardLayout.compactEquivalent : null;
						Integer compactResId = compactEquivalent != null ? compactEquivalent.layoutResId : null;
						if (compactResId != null) {
							Data compactCarouselDatum = new Data(carouselDatum);
							compactCarouselDatum.put(DK_USING_COMPACT_MODE, true);
							compactCarouselDatum.put(BindAdapter.DK_VIEW_RES_ID, compactResId);
							setArticleCardA2PathAsCompact(carouselDatum);
							// The divider goes only between cards: the first compact card gets
							// none, and the second and third each get one.
							if (!individualCards.isEmpty()) {
								BoundItemDecoration.append(compactCarouselDatum,
										DividerDecoration.defaultDivider(context, 48).build());
							}
							// A wide logo is carried over only when the old layout allows both
							// wide logos and always-dark-background wide logos; getWideLogo
							// chooses between the dark- and light-background variants.
							if (CardArticleItemLayoutUtil$Companion.wideLogoAllowed$ar$ds(carouselCardOldLayoutRes)
									&& CardArticleItemLayoutUtil.wideLogoAlwaysDarkBgAllowed(carouselCardOldLayoutRes)) {
								DotsShared$Item$Value$Image wideLogoForDarkBg =
										carouselDatum.get(CardArticleItemHeader.DK_WIDE_LOGO_FOR_DARK_BG);
								DotsShared$Item$Value$Image wideLogoForLightBg =
										carouselDatum.get(CardArticleItemHeader.DK_WIDE_LOGO_FOR_LIGHT_BG);
								DotsShared$Item$Value$Image wideLogo = CardArticleItemHeader.getWideLogo(wideLogoForDarkBg, wideLogoForLightBg);
								if (wideLogo != null) {
									CardArticleItemHeader.addWideLogoData$ar$ds(compactCarouselDatum, wideLogo, null);
								}
							}
							if (artclePathData != null) {
								FlatClusterManager.addFlatClusterInfo(compactCarouselDatum,
										88374,
										artclePathData.dedupeKey(),
										artclePathData.sourceAnalytics(),
										artclePathData.order());
							}
							individualCards.add(compactCarouselDatum);
							// At most three compact cards are taken from a carousel.
							if (individualCards.size() == 3) {
								break;
							}
						}
					}
					// If no child qualified, the null makes the carousel fall through and be
					// handled as an individual card below.
					if (individualCards.isEmpty()) {
						individualCards = null;
					} else {
						// The carousel datum is reused as the header row: its collection divider
						// is dropped, a divider with zero horizontal margin is appended, and it is
						// placed first.
						newDatum.put(BindAdapter.DK_VIEW_RES_ID, R.layout.shelf_header);
						newDatum.remove(LayoutUtil.DK_COLLECTION_ADD_DIVIDER);
						DividerDecoration$Builder headerDivider = DividerDecoration.defaultDivider(context, 80);
						headerDivider.horizMarginPx = 0;
						BoundItemDecoration.append(newDatum, headerDivider.build());
						individualCards.add(0, newDatum);
						Data footer = null;
						// A footer is built only if the carousel has a button listener; for
						// carousel id "abc" the footer's id is "footer_compact_abc", which keeps
						// it distinct from the header row.
						if (newDatum.containsKey(CardCarousel.DK_BUTTON_ON_CLICK_LISTENER)) {
							footer = new Data();
							footer.putInternal(primaryKey,
									"footer_compact_".concat(String.valueOf(String.valueOf(newDatum.get(primaryKey)))));
							ListFooter.fillInData$ar$ds$6537ee39_0(footer, context.getString(R.string.view_all),
									newDatum.get(CardCarousel.DK_BUTTON_ON_CLICK_LISTENER));
							DividerDecoration$Builder footerDivider = DividerDecoration.defaultDivider(context, 48);
							footerDivider.horizMarginPx = 0;
							BoundItemDecoration.append(footer, footerDivider.build());
						}
						if (footer != null) {
							individualCards.add(footer);
						}
						// The cast requires the carousel's primary-key value to be a String; the
						// header, cards and footer are passed together with that id.
						CollectionListLayoutGrid.fillInClusterData((String) newDatum.get(primaryKey), individualCards);
					}
				}
				// A successful expansion replaces the carousel with its rows, and the individual
				// mapping is skipped.
				if (individualCards != null && !individualCards.isEmpty()) {
					newData.addAll(individualCards);
					continue;
				}
			}
			// Hero-tagged story panel cards get the compact title text dimension, even if their
			// layout is not changed below.
			if (newDatum.containsKey(StoryPanelGroupDelegate.DK_CARD_TAG_TYPE)
					&& newDatum.get(StoryPanelGroupDelegate.DK_CARD_TAG_TYPE, context) == CardTagType.HERO) {
				newDatum.put(CardArticleItemDataKeys.DK_COMPACT_TITLE_SIZE_RES_ID, R.dimen.story_panel_compact_title_text);
			}
			int compactLayoutRes = CardArticleItemLayoutUtil.individualArticleToCompactLayout(oldLayoutRes);
			// Integer.equals autoboxes the int, so values are compared; if the layout maps to
			// itself, the layout and A2 path stay as they are.
			if (!oldLayoutRes.equals(compactLayoutRes)) {
				newDatum.put(BindAdapter.DK_VIEW_RES_ID, compactLayoutRes);
				// If the compact layout cannot host a full-coverage entry, every full-coverage and
				// story-button key is removed, along with the tooltip padding. If it allows the
				// entry but not the dynamic one, the card reverts to the small full-coverage
				// button.
				if (!CardArticleItemLayoutUtil$Companion.fcEntryAllowed$ar$ds(compactLayoutRes)) {
					newDatum.remove(DynamicFullCoverageEntryPoint.DK_SHOW_DYNAMIC_FC_ENTRY);
					newDatum.remove(CardArticleItemDataKeys.DK_ORIGINAL_FC_BUTTON);
					newDatum.remove(CardArticleItemDataKeys.DK_STORY_CLICK_LISTENER);
					newDatum.remove(CardArticleItemDataKeys.DK_STORY_BUTTON_VE);
					newDatum.remove(DynamicFullCoverageEntryPoint.DK_FC_VE);
					newDatum.remove(TooltipView.DK_BOTTOM_PADDING);
				} else if (!CardArticleItemLayoutUtil.dynamicFcEntryAllowed(compactLayoutRes, null)) {
					CardArticleItem.maybeRevertToSmallFullCoverageButton(newDatum);
				}
				setArticleCardA2PathAsCompact(newDatum);
			}
			newData.add(newDatum);
		}
		// removeDuplicates is given the finished list, and its result is only tested for
		// emptiness; a non-empty result is logged as severe.
		if (!DataListUtil.removeDuplicates(primaryKey, newData).isEmpty()) {
			logger.atSevere()
					.withInjectedLogSite("com/google/apps/dots/android/newsstand/card/CompactCardFilter", "transform", 124, "CompactCardFilter.java")
					.log("Removed dupes from compact card filter due to b/137573722.");
		}
		return newData;
	}
}
