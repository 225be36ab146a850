package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import android.content.Context;
import android.support.v7.widget.RecyclerView$Adapter;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.bento.common.BentoRecyclerView;

/**
 * A RecyclerView for headers avatars. It can display at most 3 icons. If the space is limited, the
 * number of avatar icons displayed is reduced to what fits the width.
 */
public final class HeaderAvatarsRecyclerView extends BentoRecyclerView {

  public HeaderAvatarsRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public HeaderAvatarsRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HeaderAvatarsRecyclerView(Context context) {
    super(context);
  }

  // Avatars are displayed as long as there is space. When the space is limited, the
  // last avatar is replaced by a text displaying the number of remaining accounts.
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int containerWidthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);

    // With no adapter, measuring works as usual with no avatar limit applied.
    RecyclerView$Adapter adapter = getAdapter();
    if (adapter != null) {
      HeaderAvatarsAdapter headerAvatarsAdapter =
          adapter instanceof HeaderAvatarsAdapter ? (HeaderAvatarsAdapter) adapter : null;
      if (headerAvatarsAdapter != null) {
        // Integer division rounds down. For example, a 250px width with 100px avatars gives 2. A
        // width of 0 gives 0 avatars. The avatar dimension must be nonzero.
        int numMaxAvatars = Math.min(
            containerWidthSpecSize / getContext().getResources()
                .getDimensionPixelSize(R.dimen.bento_header_account_avatar_size), 3);
        // The adapter and the count content are changed only when the fitting number differs. They
        // are set together so the count text matches the slots.
        if (numMaxAvatars != headerAvatarsAdapter.maxAvatars) {
          headerAvatarsAdapter.maxAvatars = numMaxAvatars;
          headerAvatarsAdapter.remainingAccountsNumberContent.headerMaxAvatars = numMaxAvatars;
          // Ignore view's width, pass 0 as width MeasureSpec instead.
          super.onMeasure(0, heightMeasureSpec);
          // Returning here skips measuring a second time with the real width.
          return;
        }
      } else {
        throw new IllegalArgumentException(
            "Only HeaderAvatarsAdapter can be used as an adapter for HeaderAvatarsRecyclerView.");
      }
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
