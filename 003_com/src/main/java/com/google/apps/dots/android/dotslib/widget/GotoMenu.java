/*
 * A slide-in table-of-contents panel that holds an ExpandableListView inside a panel of fixed
 * width, filled by a GotoAdapter built from an EditionTreeAdapter. setContentListView fills it: it
 * sets up the header, builds a new adapter, expands every group and swaps the adapter in, closing
 * any previous one. showGoto and hideGoto switch its visibility, sliding the panel in from the
 * left on magazines with API 12 or later. Each real change of visibility first runs an optional
 * callback.
 */
package com.google.apps.dots.android.dotslib.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.activity.adapter.GotoAdapter;
import com.google.apps.dots.android.dotslib.edition.EditionTreeAdapter;
import com.google.apps.dots.android.dotslib.edition.EntryAdapter;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.protos.dots.DotsShared;

/**
 * A menu with info about the section's toc. Clicking on an item goes directly to it.
 */
public class GotoMenu extends FrameLayout {
  private static final int SLIDE_DURATION = 200; // in ms
  /**
   * Run by setVisibility only when the visibility actually changes; may be null.
   */
  private Runnable visibilityRunnable;
  /**
   * The adapter that is currently open; it is closed when replaced or when the view is detached.
   */
  private GotoAdapter gotoAdapter;

  private final TextView gotoHeaderTextView;
  private final ImageView tabloidShadow;
  private final FrameLayout gotoView;
  private final RelativeLayout rootView;
  private final ExpandableListView listView;
  private final View gotoHeader;
  private final AndroidUtil util = DotsDepend.util();

  public GotoMenu(Context context) {
    this(context, null, 0);
  }

  public GotoMenu(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GotoMenu(final Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflated with a null parent, so the layout params of the XML root are not applied; addView
    // gives it default ones.
    rootView = (RelativeLayout) inflater.inflate(R.layout.goto_activity, null);
    addView(rootView);

    gotoView = (FrameLayout) rootView.findViewById(R.id.gotoView);
    listView = (ExpandableListView) rootView.findViewById(R.id.list);
    listView.setOnScrollListener(new JankBustinOnScrollListener());

    tabloidShadow = (ImageView) rootView.findViewById(R.id.tabloidShadow);
    // The header exists only on magazines; otherwise both fields stay null and addHeaderView does
    // nothing.
    if (DotsDepend.isMagazines()) {
      gotoHeader = inflater.inflate(R.layout.goto_header, null);
      gotoHeaderTextView = (TextView) gotoHeader.findViewById(R.id.goto_contents);
      listView.addHeaderView(gotoHeader);
    } else {
      gotoHeader = null;
      gotoHeaderTextView = null;
    }

    // When the status bar slides over content, the list is pushed down by its height by editing
    // its existing layout params in place.
    if (util.deviceHasStatusBar() && util.useSlidingStatusBar()) {
      ViewGroup.MarginLayoutParams layoutParams =
          (ViewGroup.MarginLayoutParams) listView.getLayoutParams();
      layoutParams.topMargin += util.getStatusBarHeight();
    }
    // Clicks that reach this outer frame close the menu.
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        hideGoto();
      }
    });

    setupGotoView();
  }

  public void setContentListView(final String appId, final EditionTreeAdapter treeAdapter,
      DotsShared.Item.Value.AltFormat.PostFormat currentPostFormat) {
    listView.setDivider(null);
    listView.setChildDivider(null);
    listView.setDividerHeight(0);
    listView.setVerticalFadingEdgeEnabled(false);
    listView.setVisibility(View.VISIBLE);
    listView.setChildIndicator(null);
    listView.setGroupIndicator(null);

    listView.setCacheColorHint(0);
    listView.setSelector(R.drawable.flat_list_selector);

    // Fills in the header that the constructor added to the list; this does nothing when there is
    // no header.
    addHeaderView(appId, treeAdapter);

    final GotoAdapter adapter = new GotoAdapter(treeAdapter, appId, currentPostFormat);

    listView.setAdapter(adapter);
    listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
      @Override
      public boolean onChildClick(ExpandableListView parent, View view, int groupPosition,
          int childPosition, long id) {
        // Casts the context, so the menu must be hosted in a DotsActivity. Returning true consumes
        // the click.
        adapter.showChildItem((DotsActivity) getContext(), groupPosition, childPosition);
        return true;
      }
    });
    listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
      @Override
      public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true also stops the default expand or collapse on a group tap, so groups stay
        // expanded.
        adapter.showGroupItem((DotsActivity) getContext(), groupPosition);
        return true;
      }
    });

    // Expand all groups.
    for (int i = 0; i < adapter.getGroupCount(); i++) {
      listView.expandGroup(i);
    }
    listView.setVisibility(View.VISIBLE);

    // Closes the previous adapter before the new one is opened.
    setGotoAdapter(adapter);
  }

  private void addHeaderView(final String appId, final EditionTreeAdapter treeAdapter) {
    if (gotoHeader != null) {
      // Reads the type of the first child of the first group; the group's name becomes the header
      // text only when that child is a TOC entry.
      EntryAdapter.EntryType firstGroupType = treeAdapter.getChildEntryType(0, 0);

      if (firstGroupType == EntryAdapter.EntryType.TOC) {
        gotoHeaderTextView.setText(treeAdapter.getGroupDisplayName(0));
        gotoHeaderTextView.setVisibility(View.VISIBLE);
      } else {
        gotoHeaderTextView.setVisibility(View.GONE);
      }
      gotoHeader.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          // Tapping the header opens the first group's section.
          DotsDepend.navigator().showSection(getContext(), appId, treeAdapter.getGroupId(0));
        }
      });
    }
  }

  private boolean isTablet() {
    return util.getDeviceCategory().isTablet();
  }

  private void setGotoAdapter(GotoAdapter gotoAdapter) {
    // Passing null just closes the current adapter and leaves none open.
    if (this.gotoAdapter != null) {
      this.gotoAdapter.close();
    }
    this.gotoAdapter = gotoAdapter;
    if (gotoAdapter != null) {
      gotoAdapter.open();
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (gotoAdapter != null) {
      gotoAdapter.close();
    }
  }

  /**
   * Show the Goto menu, sliding it in from the left on magazines.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
  public void showGoto() {
    // Made visible first so the slide can be seen.
    setVisibility(VISIBLE);
    if (DotsDepend.isMagazines() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
      // The shadow stays hidden during the slide and reappears when the animation ends.
      tabloidShadow.setVisibility(INVISIBLE);
      // Starts one panel width past the left edge, then animates to zero in 200 ms.
      gotoView.setTranslationX(-gotoView.getWidth());

      gotoView.animate().translationX(0).setDuration(SLIDE_DURATION)
          .setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
              tabloidShadow.setVisibility(VISIBLE);
            }
          });
    }
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
  public void hideGoto() {
    if (DotsDepend.isMagazines() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
      tabloidShadow.setVisibility(INVISIBLE);
      // Slides the panel out by its own width. The menu is hidden only after the animation ends,
      // and that step is posted to the view's queue rather than run inside the animator callback.
      gotoView.animate().translationX(-gotoView.getWidth()).setDuration(SLIDE_DURATION)
          .setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
              post(new Runnable() {
                @Override
                public void run() {
                  setVisibility(INVISIBLE);
                }
              });
            }
          });
    } else {
      // Without the animation the menu is hidden at once.
      setVisibility(INVISIBLE);
    }
  }

  /**
   * Setup the width of the gotoView.
   */
  private void setupGotoView() {
    // Example: a tablet at 1280x800 in landscape gives 640; the same tablet in portrait at
    // 800x1280 gives 800*2/3 = 533. A phone 720 wide gives 648. Multiplying before dividing keeps
    // integer precision.
    int deviceWidth = getContext().getResources().getDisplayMetrics().widthPixels;
    int deviceHeight = getContext().getResources().getDisplayMetrics().heightPixels;
    int gotoWidth;
    if (isTablet()) {
      // Half the screen width in landscape, two thirds in portrait.
      if (deviceWidth > deviceHeight) {
        gotoWidth = deviceWidth / 2;
      } else {
        gotoWidth = deviceWidth * 2 / 3;
      }
    } else {
      gotoWidth = deviceWidth * 9 / 10;
    }

    // The panel fills the full height of the menu; only its width varies.
    RelativeLayout.LayoutParams params =
        new RelativeLayout.LayoutParams(gotoWidth, LayoutParams.MATCH_PARENT);
    tabloidShadow.setVisibility(VISIBLE);
    gotoView.setLayoutParams(params);
  }

  public void setOnVisibilityChangedRunnable(Runnable runnable) {
    this.visibilityRunnable = runnable;
  }

  @Override
  public void setVisibility(int visibility) {
    // The callback runs before super.setVisibility, so inside it getVisibility still returns the
    // old value.
    if (visibilityRunnable != null && visibility != getVisibility()) {
      visibilityRunnable.run();
    }

    super.setVisibility(visibility);
  }
}
