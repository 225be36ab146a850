/*
 * Builds an image gallery cluster by placing up to four image cards into full-width or quadrant
 * slots. The placement depends on the image count, the screen's column count and the first image's
 * height-to-width ratio. Images beyond the visible slots are attached as an other-images list to
 * the last visible card. The output is then tagged with image-cluster analytics parent data,
 * stamped with the cluster id and returned as an immutable list.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.image.ImageCard;
import com.google.apps.dots.android.modules.cluster.BaseClusterVisitorDelegate;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProviderImpl;
import com.google.apps.dots.android.modules.cluster.DefaultClusterGroupDelegate;
import com.google.apps.dots.android.modules.collection.layout.CollectionListLayoutGrid;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;

/** Cluster delegate for ImageClusterCard summary data type. */
public final class ImageGalleryDelegate extends BaseClusterVisitorDelegate {
    /**
     * Every gallery delegate hands out this same stateless selector, which always returns 0.
     */
    private static final ArticleLayoutSelector SELECTOR;

    static {
        SELECTOR = ImageGalleryLayoutSelector.INSTANCE;
    }

    public ImageGalleryDelegate(DotsSharedGroup$PostGroupSummary groupSummary, ClusterDataProvider clusterDataProvider, ClusterContextDataProvider clusterContextDataProvider) {
        super(groupSummary, clusterDataProvider, clusterContextDataProvider);
    }

    @Override
    public final List buildCluster$ar$ds(Context context, DotsSharedGroup$PostGroupSummary postGroupSummary, Data data2, Data primaryCard, Data trailingData, List<Data> list, LibrarySnapshot librarySnapshot) {
        if (list.isEmpty()) {
            return ImmutableList.of();
        }
        // The output holds primaryCard first when it is non-null, then the visible image cards in
        // input order.
        List arrayList = new ArrayList();
        if (primaryCard != null) {
            arrayList.add(primaryCard);
        }
        if (list.size() == 1) {
            ImageCard.setToFullWidthCard(list.get(0), true);
            arrayList.add(list.get(0));
        } else {
            boolean z;
            // z marks a two-column layout; it lets three images use the two-card arrangement and
            // forces the four-slot arrangement when there are four or more images.
            if (LayoutUtil.getCurrentNumColumns(context) == 2) {
                z = true;
            } else {
                z = false;
            }
            // Two images, or three on two columns, appear as two cards: index 0 goes in the second
            // quadrant and index 1 in the first, and a third image is attached to the card at
            // index 1.
            if (list.size() == 2 || (list.size() == 3 && z)) {
                ImageCard.updateDataForSecondQuadrant(list.get(0), true);
                ImageCard.updateDataForFirstQuadrant(list.get(1), true);
                if (list.size() > 2) {
                    ImageCard.addOtherImagesList(list.get(1), list.subList(2, list.size()));
                }
                arrayList.addAll((List) list.subList(0, 2));
            } else {
                int i;
                float asFloat = list.get(0).getAsFloat(ImageCard.DK_IMAGE_HEIGHT_TO_WIDTH);
                if (list.size() == 3) {
                    i = 1;
                } else {
                    i = 0;
                }
                // This branch is reached with three or more images. Four slots are used on two
                // columns, or when there are at least four images and the first has a ratio of at
                // least 1.0. For example, one column, five images and ratio 1.5 give four slots
                // with the fifth image attached to index 3, while ratio 0.6 gives the full-width
                // layout.
                if (z || !(i != 0 || asFloat < 1.0f)) {
                    ImageCard.updateDataForFirstQuadrant(list.get(1), false);
                    ImageCard.updateDataForSecondQuadrant(list.get(0), false);
                    ImageCard.updateDataForThirdQuadrant(list.get(2));
                    ImageCard.updateDataForFourthQuadrant(list.get(3));
                    if (list.size() > 4) {
                        ImageCard.addOtherImagesList(list.get(3), list.subList(4, list.size()));
                    }
                    arrayList.addAll((List) list.subList(0, 4));
                } else {
                    // The first image spans the full width and the next two fill the lower
                    // quadrants; anything from index 3 onward is attached to the card at index 2.
                    ImageCard.setToFullWidthCard(list.get(0), false);
                    ImageCard.updateDataForThirdQuadrant(list.get(1));
                    ImageCard.updateDataForFourthQuadrant(list.get(2));
                    if (list.size() > 3) {
                        ImageCard.addOtherImagesList(list.get(2), list.subList(3, list.size()));
                    }
                    arrayList.addAll((List) list.subList(0, 3));
                }
            }
        }
        NSDepend.a2Elements();
        DefaultClusterGroupDelegate.tagArticlesWithParentData(arrayList, A2Elements.create(DotsConstants$ElementType.IMAGE_CLUSTER_CARD));
        // The cast requires a ClusterDataProviderImpl; any other provider throws
        // ClassCastException here.
        CollectionListLayoutGrid.fillInClusterData(((ClusterDataProviderImpl) this.clusterDataProvider).clusterId, arrayList);
        return ImmutableList.copyOf(arrayList);
    }

    @Override
    public final boolean allow$ar$ds$b1ef9f52_0() {
        return false;
    }

    @Override
    public final boolean allow$ar$ds$7ef3f321_0() {
        return false;
    }

    /**
     * Of the four allow checks, this is the only one that returns true.
     */
    @Override
    public final boolean allow$ar$ds() {
        return true;
    }

    public final boolean allow$ar$ds$c4c18713_0() {
        return false;
    }

    @Override
    public final void onPostCreateCardData(Context context, Data clusterDataItem, List siblings, DotsSyncV3$Node clusterData, CollectionInfo collectionInfo) {
    }

    @Override
    public final ArticleLayoutSelector getLayoutSelector() {
        return SELECTOR;
    }
}
