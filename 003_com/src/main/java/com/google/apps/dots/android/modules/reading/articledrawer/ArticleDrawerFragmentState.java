package com.google.apps.dots.android.modules.reading.articledrawer;

import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.protobuf.contrib.android.ProtoParsers$ParcelableProto;

import unnamed.ArticleDrawerFragmentStateBuilder;
import unnamed.ExtensionRegistry;
import unnamed.WebPageSummary;

public abstract class ArticleDrawerFragmentState implements Parcelable {

  public abstract String getSourceUrl();

  public abstract int getArticleIndex();

  public abstract Edition getEdition();

  public abstract ArticleDrawerFragmentStateBuilder toBuilder();

  public abstract boolean isExpanded();

  public abstract int getArticleCount();

  public abstract ProtoParsers$ParcelableProto getSummaryProto();

  public abstract ProtoParsers$ParcelableProto getStoryProto();

  public final WebPageSummary getWebPageSummary() {
    ProtoParsers$ParcelableProto storyProto = getStoryProto();
    return (storyProto == null) ? null
        : (WebPageSummary) storyProto.a(WebPageSummary.DEFAULT_INSTANCE, ExtensionRegistry.a);
  }
}
