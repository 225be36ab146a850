// Stand-in for androidx's AccessibilityDelegateCompat: a View.AccessibilityDelegate whose node
// info comes wrapped in AccessibilityNodeInfoCompat; ViewCompat.setAccessibilityDelegate puts its
// bridge on a view.
package androidx.core.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityDelegateCompat {
  private static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();

  private final View.AccessibilityDelegate original;
  private final View.AccessibilityDelegate bridge;

  public AccessibilityDelegateCompat() {
    this(DEFAULT_DELEGATE);
  }

  public AccessibilityDelegateCompat(View.AccessibilityDelegate originalDelegate) {
    this.original = originalDelegate;
    // Unlike androidx's bridge, this one forwards neither sendAccessibilityEventUnchecked nor
    // getAccessibilityNodeProvider, so subclass overrides of those are not reached from the view.
    this.bridge = new View.AccessibilityDelegate() {
      @Override
      public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // This only wraps the node, whereas androidx's bridge also sets heading, pane title, state
        // description and screen-reader focus from the view and adds clickable spans and custom
        // actions.
        AccessibilityDelegateCompat.this.onInitializeAccessibilityNodeInfo(
            host, AccessibilityNodeInfoCompat.wrap(info));
      }

      @Override
      public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        AccessibilityDelegateCompat.this.onInitializeAccessibilityEvent(host, event);
      }

      @Override
      public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        AccessibilityDelegateCompat.this.onPopulateAccessibilityEvent(host, event);
      }

      @Override
      public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return AccessibilityDelegateCompat.this.dispatchPopulateAccessibilityEvent(host, event);
      }

      @Override
      public void sendAccessibilityEvent(View host, int eventType) {
        AccessibilityDelegateCompat.this.sendAccessibilityEvent(host, eventType);
      }

      @Override
      public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return AccessibilityDelegateCompat.this.onRequestSendAccessibilityEvent(host, child, event);
      }

      @Override
      public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return AccessibilityDelegateCompat.this.performAccessibilityAction(host, action, args);
      }
    };
  }

  View.AccessibilityDelegate getBridge() {
    return bridge;
  }

  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    original.onInitializeAccessibilityNodeInfo(host, info.unwrap());
  }

  public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
    original.onInitializeAccessibilityEvent(host, event);
  }

  public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
    original.onPopulateAccessibilityEvent(host, event);
  }

  public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
    return original.dispatchPopulateAccessibilityEvent(host, event);
  }

  public void sendAccessibilityEvent(View host, int eventType) {
    original.sendAccessibilityEvent(host, eventType);
  }

  public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
    original.sendAccessibilityEventUnchecked(host, event);
  }

  public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
    return original.onRequestSendAccessibilityEvent(host, child, event);
  }

  public boolean performAccessibilityAction(View host, int action, Bundle args) {
    return original.performAccessibilityAction(host, action, args);
  }
}
