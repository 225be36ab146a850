package com.google.apps.dots.android.newsstand.widget.sectionheader;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.model.EditionSummary;
import java.util.Collection;
import java.util.Collections;
import com.google.apps.dots.proto.nano.DotsShared$SectionHeader;
import com.google.apps.dots.android.newsstand.datasource.SectionHeaderList;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * Contains a widget that be used as a section header as well as operations that operate on that
 * widget.
 */
public abstract class BaseSectionHeader {

  /**
   * May be null; EmptyHeader passes null here.
   */
  protected View visibleView;
  protected View transitionView;

  /**
   * The visible view and the transition view can be different views, or the visible view can be
   * absent.
   */
  BaseSectionHeader(View visibleView, View transitionView) {
    this.visibleView = visibleView;
    this.transitionView = transitionView;
  }

  /**
   * Gets a view that can be specially transitioned to the next activity.
   */
  public View getTransitionView() {
    return transitionView;
  }

  /**
   * Gets the visible header view.
   */
  public View getVisibleView() {
    return visibleView;
  }

  /**
   * Returns whether the header needs to be refreshed again.
   */
  public boolean shouldRefresh() {
    // Headers are not refreshed by default. Subclasses with changing content override this.
    return false;
  }

  /**
   * Populates the view with values contained in a SectionHeader.
   *
   * @param context the context
   * @param sectionHeader the header data protobuf
   * @param edition the edition that this view is displayed in
   * @param position the position in the data source
   * @param data the binding data which should be filled for this view
   * @param enclosingScope the asyncscope using which async operations are to be performed
   */
  abstract void populateHeader(Context context, DotsShared$SectionHeader sectionHeader,
      EditionSummary edition, int position, Data data, AsyncScope enclosingScope);

  /**
   * Implement this method to run any operation that should be executed during the final
   * stage of the section header transition.
   */
  public void performFinalTransition(Context context, AsyncScope async) {}

  /**
   * Returns the keys that must be equal in the data item equality check.
   */
  public Collection<Integer> getEqualityFields() {
    // By default no keys are required to match.
    return Collections.emptyList();
  }

  /**
   * Transforms the data in the section header before it is displayed.
   */
  public void transformData(Data data, EditionSummary editionSummary) {}

  /**
   * The section header of a row of the section header list, which holds the message's lite form,
   * read into the nano form the headers take; null when the row has none.
   */
  static DotsShared$SectionHeader sectionHeader(Data data) {
    com.google.apps.dots.proto.DotsShared$SectionHeader header =
        data.get(SectionHeaderList.DK_SECTION_HEADER);
    if (header == null) {
      return null;
    }
    try {
      return MessageNano.mergeFrom(new DotsShared$SectionHeader(), header.toByteArray());
    } catch (InvalidProtocolBufferNanoException e) {
      throw new IllegalStateException(e);
    }
  }
}
