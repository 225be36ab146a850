package com.google.android.libraries.onegoogle.logger.ve;

import android.view.View;
import com.google.android.libraries.logging.ve.ClientVisualElement$Metadata;
import com.google.android.libraries.logging.ve.Interaction$Builder;

/**
 * Binds the views of OneGoogle components to visual elements (by their ids) and logs the user's
 * interactions with them.
 */
public interface OneGoogleVisualElements {
  void bindRootView(View view, int uiElement);

  void bindView(View view, int uiElement);

  void bindViewIfUnbound(View view, int uiElement);

  void detach(View view);

  default void logInteraction(Interaction$Builder interaction, View view) {}

  /** Binds the view with metadata of its impression (for example of an account's status). */
  default void bindViewWithMetadata(View view, int uiElement, ClientVisualElement$Metadata metadata) {
    bindView(view, uiElement);
  }

  /** Binds nothing and logs nothing. */
  OneGoogleVisualElements NO_OP =
      new OneGoogleVisualElements() {
        @Override
        public void bindRootView(View view, int uiElement) {}

        @Override
        public void bindView(View view, int uiElement) {}

        @Override
        public void bindViewIfUnbound(View view, int uiElement) {}

        @Override
        public void detach(View view) {}
      };
}
