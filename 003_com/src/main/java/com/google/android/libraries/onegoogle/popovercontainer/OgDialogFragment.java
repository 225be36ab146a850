/*
 * Builds a full-screen dialog with no title around an inflated layout. The layout's close button
 * runs an optional listener and then dismisses. Parts are filled in onViewCreated, and again
 * whenever setViewProviders is called while a view exists. Each fill clears its container first,
 * so repeated binds replace the views rather than stack them. The bind listener is told after
 * every fill, or at once when it is set if a view and a content provider already exist.
 * clickRunnables lets callers dismiss after a click and disable the whole view tree to block
 * further clicks.
 */
package com.google.android.libraries.onegoogle.popovercontainer;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.common.ClickRunnables;

/**
 * The popover the account menu shows in: a dialog holding a header, a scrolling content and a
 * footer, each made by a view provider. Providers may be set or
 * changed at any time; a shown popover makes its parts again.
 */
public class OgDialogFragment extends AppCompatDialogFragment {
  /**
   * Any of the three providers may be null, and fill then leaves that container empty.
   */
  private OgDialogFragment$CustomViewProvider headerViewProvider;
  private OgDialogFragment$CustomViewProvider contentViewProvider;
  private OgDialogFragment$CustomViewProvider footerViewProvider;
  /**
   * Told after each bind with the fragment's root view.
   */
  private OgDialogFragment$OnViewCreated onBindViewProvidersToLayoutListener;
  /**
   * Optional; it runs on a close-button click, before the dismiss.
   */
  private View.OnClickListener closeButtonClickListener;

  /** Closes the popover after a click that leaves it, and stops more clicks meanwhile. */
  public final ClickRunnables clickRunnables =
      new ClickRunnables() {
        @Override
        public Runnable postClickRunnable() {
          return () -> {
            // Dismisses only when a dialog exists and is showing, so a late run does nothing.
            if (getDialog() != null && getDialog().isShowing()) {
              dismiss();
            }
          };
        }

        @Override
        public Runnable preventAdditionalClicksRunnable() {
          return () -> {
            View view = getView();
            if (view != null) {
              // Disables the root and every descendant, so no part of the popover takes another
              // click.
              disableTree(view);
            }
          };
        }
      };

  public final void setViewProviders(OgDialogFragment$CustomViewProvider headerViewProvider,
      OgDialogFragment$CustomViewProvider contentViewProvider, OgDialogFragment$CustomViewProvider footerViewProvider) {
    this.headerViewProvider = headerViewProvider;
    this.contentViewProvider = contentViewProvider;
    this.footerViewProvider = footerViewProvider;
    // With no view yet, the bind waits for onViewCreated; a popover already showing is rebuilt at
    // once.
    if (getView() != null) {
      bindViewProvidersToLayout();
    }
  }

  public final void setOnBindViewProvidersToLayoutListener(OgDialogFragment$OnViewCreated listener) {
    this.onBindViewProvidersToLayoutListener = listener;
    // Calls back at once only when a view exists and a content provider is set; otherwise the
    // listener first hears at the next bind.
    if (listener != null && getView() != null && contentViewProvider != null) {
      listener.onViewCreated(getView());
    }
  }

  public final void setCloseButtonClickListener(View.OnClickListener listener) {
    this.closeButtonClickListener = listener;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AppCompatDialog dialog = new AppCompatDialog(getContext(), R.style.ThemeOverlay_OneGoogle_PopoverDialog);
    dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    Window window = dialog.getWindow();
    if (window != null) {
      // The window fills the screen both ways instead of wrapping the content.
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.og_dialog, container, false);
    view.findViewById(R.id.og_header_close_button)
        .setOnClickListener(
            v -> {
              // The listener runs first, while the popover is still showing, and the dismiss
              // follows whether or not a listener is set.
              if (closeButtonClickListener != null) {
                closeButtonClickListener.onClick(v);
              }
              dismiss();
            });
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The first bind; later binds come from setViewProviders.
    bindViewProvidersToLayout();
  }

  /** Makes the popover's parts from the providers. */
  private void bindViewProvidersToLayout() {
    // Reached only once a view exists, through onViewCreated or the check in setViewProviders.
    View view = getView();
    LayoutInflater inflater = LayoutInflater.from(view.getContext());
    fill(view.findViewById(R.id.og_header_container), headerViewProvider, inflater);
    fill(view.findViewById(R.id.og_container_content), contentViewProvider, inflater);
    fill(view.findViewById(R.id.og_container_footer), footerViewProvider, inflater);
    if (onBindViewProvidersToLayoutListener != null) {
      onBindViewProvidersToLayoutListener.onViewCreated(view);
    }
  }

  private static void fill(ViewGroup container, OgDialogFragment$CustomViewProvider provider, LayoutInflater inflater) {
    // Cleared first, so a rebind replaces the old part instead of adding to it.
    container.removeAllViews();
    if (provider != null) {
      View child = provider.createView(inflater, container);
      // A provider may return null to leave its part empty.
      if (child != null) {
        container.addView(child);
      }
    }
  }

  private static void disableTree(View view) {
    view.setEnabled(false);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      // Recurses through every child, so nested groups are disabled at every depth.
      for (int i = 0; i < group.getChildCount(); i++) {
        disableTree(group.getChildAt(i));
      }
    }
  }
}
