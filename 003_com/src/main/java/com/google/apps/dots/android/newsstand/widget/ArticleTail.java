/*
 * Shows a list of cards below an article, built asynchronously and bound to a recycler view. The
 * constructor inflates the layout, gives the recycler a linear layout manager that hands out
 * flow-layout params, and attaches an adapter whose observer re-lays the list after each data
 * change. enableAndSetup, or setup, starts building the card list in a scope that
 * onDetachedFromWindow stops. On success the list goes to the adapter; a null builder hides the
 * view. One registered listener is told the tail is laid out on data or size changes, once the
 * builder reports that all groups have refreshed at least once.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BindRecyclerView;
import com.google.android.libraries.flowlayoutmanager.FlowLayoutManager;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.data.CollectionDataAdapter;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.DelegatingLinearLayoutManager;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.LayoutParamsSupplier;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.datasource.ArticleTailBuilder;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class ArticleTail extends FrameLayout {
    static final Logd LOGD = Logd.get(ArticleTail.class);
    /**
     * Set only by the async build in updateList. It stays null until that build completes, and it
     * is null again if the build yields no builder; both layout callbacks check it before asking
     * about group refreshes.
     */
    ArticleTailBuilder articleTailBuilder;
    ArticleTailLayoutListener articleTailLayoutListener;
    /**
     * Set to true by enableAndSetup and never reset; isTailEnabled reports it.
     */
    private boolean enabled;
    /**
     * Owns the async card-list build started in updateList; stopped in onDetachedFromWindow.
     */
    private final AsyncScope setupScope = NSAsyncScope.user();
    /**
     * Registered on the adapter in the constructor and unregistered on detach, so it runs for each
     * data change while the view is attached.
     */
    private BindRecyclerView.BindAdapterObserver adapterObserver = new BindRecyclerView.BindAdapterObserver() {
        @Override // com.google.android.libraries.bind.card.BindRecyclerView.BindAdapterObserver
        public void onChanged() {
            // The listener is only told once the builder exists and has seen every group refresh
            // at least once, so an early partial list does not count as laid out.
            if (ArticleTail.this.articleTailBuilder != null && ArticleTail.this.articleTailBuilder.haveAllGroupsRefreshedOnce()
                    && ArticleTail.this.articleTailLayoutListener != null) {
                ArticleTail.this.articleTailLayoutListener.onArticleTailLaidOut();
            }
            // Re-layout the list shortly after its data has changed.
            ArticleTail.this.postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    ArticleTail.this.recyclerView.requestLayout();
                }
            }, 250L);
        }
    };
    final CollectionDataAdapter adapter;
    final NSRecyclerView recyclerView;

    public ArticleTail(Context context) {
        this(context, null, 0);
    }

    public ArticleTail(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleTail(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        LayoutInflater.from(context).inflate(R.layout.article_tail, this, true);
        // Relies on article_tail putting the NSRecyclerView first under this frame; any other view
        // in that slot fails the cast.
        this.recyclerView = (NSRecyclerView) getChildAt(0);
        DelegatingLinearLayoutManager layoutManager = new DelegatingLinearLayoutManager(getContext());
        // Makes every child the recycler builds or inflates carry FlowLayoutManager.LayoutParams
        // instead of the linear manager's own params type.
        layoutManager.layoutParamsSupplier = new LayoutParamsSupplier() {
            @Override // com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.LayoutParamsSupplier
            public RecyclerView.LayoutParams generateDefaultLayoutParams(LinearLayoutManager manager) {
                // The flow layout manager's own default params.
                return new FlowLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override // com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.LayoutParamsSupplier
            public RecyclerView.LayoutParams generateLayoutParams(LinearLayoutManager manager, Context context, AttributeSet attrs) {
                // Used when item views are inflated from XML with this recycler as their parent,
                // reading the size attributes from attrs.
                return new FlowLayoutManager.LayoutParams(context, attrs);
            }
        };
        // Auto-measure lets the recycler size itself to its items, which matters because onMeasure
        // gives this frame an unspecified height.
        layoutManager.setAutoMeasureEnabled(true);
        this.recyclerView.setLayoutManager(layoutManager);
        this.adapter = new CollectionDataAdapter();
        // Only a loading view is shown (the adapter's default); errors and empty lists get no
        // placeholder.
        this.adapter.setSupportsErrorView();
        this.adapter.setSupportsEmptyView();
        // The observer is registered before the adapter reaches the recycler, so the first data
        // list set later is already observed.
        this.adapter.registerAdapterDataObserver(this.adapterObserver);
        // Shares the activity's recycled view pool; the context must be an NSActivity, or this
        // cast throws.
        this.recyclerView.setRecycledViewPool(((NSActivity) context).viewPool());
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Starts the builder in setupScope. The callback stores the result even when it is null, so a
     * failed build also drops any earlier builder.
     */
    private void updateList(String appId, CollectionEdition edition, CollectionEdition defaultEdition) {
        Async.addCallback$ar$ds(ArticleTailBuilder.create(this.setupScope.token(), getContext(), appId, edition, defaultEdition), new UncheckedCallback<ArticleTailBuilder>() {
            @Override // com.google.apps.dots.android.modules.async.UncheckedCallback
            public void onSuccess(ArticleTailBuilder builder) {
                ArticleTail.this.articleTailBuilder = builder;
                if (builder != null) {
                    // The card background is applied only once there is content to show.
                    ArticleTail.this.recyclerView.setBackgroundResource(R.color.card_background);
                    ArticleTail.this.adapter.setDataList$ar$ds(builder.cardList());
                } else {
                    ArticleTail.LOGD.w("Unable to display article tail.");
                    // INVISIBLE keeps the tail's space in the layout, unlike GONE.
                    ArticleTail.this.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * The flag is set before the build starts, so isTailEnabled returns true even if the build
     * later yields no builder.
     */
    public void enableAndSetup(String appId, CollectionEdition edition, CollectionEdition defaultEdition) {
        this.enabled = true;
        updateList(appId, edition, defaultEdition);
    }

    /**
     * The older callers' form: the loader's post and the article's original edition, which also
     * stands for the edition being read.
     */
    public void setup(CollectionEdition edition, StoreArticleLoader articleLoader) {
        enableAndSetup(articleLoader.postId, edition, edition);
    }

    public boolean isTailEnabled() {
        return this.enabled;
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The tail measures to its full content height regardless of the parent's limit. Width is
        // passed through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override // android.view.View
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.articleTailBuilder != null && this.articleTailBuilder.haveAllGroupsRefreshedOnce()
                && this.articleTailLayoutListener != null) {
            this.articleTailLayoutListener.onArticleTailLaidOut();
        }
    }

    @Override // android.view.View
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the data and unhooks the observer and adapter before stopping the scope. Nothing
        // in this class re-attaches them if the view returns to a window.
        this.adapter.setDataList$ar$ds(null);
        this.adapter.unregisterAdapterDataObserver(this.adapterObserver);
        this.recyclerView.setAdapter(null);
        this.setupScope.stop$ar$ds$5d897811_0();
    }

    /**
     * Keeps at most one listener. If one is already set, it returns false and keeps the old one;
     * passing null while none is set stores null and returns true.
     */
    public boolean registerArticleTailLayoutListener(ArticleTailLayoutListener listener) {
        if (this.articleTailLayoutListener != null) {
            return false;
        }
        this.articleTailLayoutListener = listener;
        return true;
    }

    /**
     * Returns false when no listener was set, otherwise clears it and returns true.
     */
    public boolean unregisterArticleTailLayoutListener() {
        if (this.articleTailLayoutListener == null) {
            return false;
        }
        this.articleTailLayoutListener = null;
        return true;
    }

    /**
     * May be called many times, from both the adapter observer and onSizeChanged.
     */
    public interface ArticleTailLayoutListener {
        void onArticleTailLaidOut();
    }
}
