package com.google.apps.dots.android.newsstand.widget;

/**
 * Indicates that the object that this interface is implemented on can be in a loaded state or not.
 * Objects of this type are those that can respond to changes in the state of the data that they
 * was loading.
 */
public interface HasLoadState {
  /**
   * Access whether data in the widget is fully ready to display.
   *
   * @return true if the data has been fully loaded. False otherwise.
   */
  boolean isLoaded();

  /**
   * Sets the view's load state.
   *
   * @param newState The new loaded state of the view.
   */
  void setLoadState(DelayedContentWidget.LoadState newState);

  /**
   * Sets the view's load state, specifying the exception that caused a failure.
   *
   * @param newState The new loaded state of the view.
   * @param exception The exception thrown that caused the failure.
   */
  void setLoadState(DelayedContentWidget.LoadState newState, Throwable exception);

  /**
   * Gets the view's load state.
   *
   * @return An object that expresses the loaded state of the content or media in the object
   *         implementing this interface.
   */
  DelayedContentWidget.LoadState getLoadState();

  /**
   * Sets the EventHandler to be used to notify listeners when the view changes from the loaded to
   * not loaded state or vice versa.
   *
   * @param handler The handler that will be notified of changes in the view's loaded state.
   */
  void setLoadStateEventHandler(DelayedContentWidget.EventHandler handler);
}
