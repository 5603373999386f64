/*
 * Wraps a ViewPager2 that fills the frame and drives it from a BannerAdapter. The pager callback
 * converts each pager position through the adapter to a data index before it reaches the indicator
 * or the added listeners, and in a loop it snaps back from the extra end pages. One runnable
 * posted on this view turns the pages; start and stop schedule and cancel it, and the lifecycle
 * observer and detach call them.
 */
package com.dz.foundation.ui.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.foundation.ui.view.banner.adapter.BannerAdapter;
import com.dz.foundation.ui.view.banner.indicator.CircleIndicator;
import com.dz.foundation.ui.view.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner over a ViewPager2. In an infinite loop it scrolls from the last item on to the first;
 * start() turns pages automatically every 3 seconds until stop(), and a lifecycle observer does
 * that with the host's resume and pause.
 */
public class DzBanner extends FrameLayout {

    /**
     * Delay in milliseconds before each automatic page turn, including the first one after start.
     */
    private static final long LOOP_TIME = 3000L;

    private final ViewPager2 viewPager;
    private BannerAdapter<?, ?> adapter;
    private boolean infiniteLoop = true;
    private CircleIndicator indicator;
    private final List<OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    private LifecycleOwner lifecycleOwner;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            // Example: 3 items in a loop give 5 pages, so from page 3 it moves to page 4, the copy
            // of the first item, and the idle snap then jumps to page 1; without a loop it goes
            // from the last page back to 0. With one item or none it stops rescheduling, and only
            // start runs it again.
            int count = getItemCount();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                postDelayed(this, LOOP_TIME);
            }
        }
    };

    /**
     * Only a full data change is handled: after setDatas the banner returns to the first item and
     * the indicator gets the new count, while range notifications such as item inserts are not
     * handled.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            viewPager.setCurrentItem(isInfiniteLoop() ? 1 : 0, false);
            if (indicator != null) {
                indicator.onPageChanged(getRealCount(), 0);
            }
        }
    };

    /**
     * Ties page turning to the owner: onResume starts it, onPause stops it, and onDestroy detaches
     * this observer from the owner.
     */
    private final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            start();
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            stop();
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            removeBannerLifecycleObserver();
        }
    };

    public DzBanner(Context context) {
        this(context, null);
    }

    public DzBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        // The pager is added as the first child, so an indicator added later by setIndicator is
        // drawn above it.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (OnPageChangeListener listener : pageChangeListeners) {
                    // The position is mapped to a data index, while the offsets are passed on
                    // unchanged.
                    listener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int realPosition = toRealPosition(position);
                if (indicator != null) {
                    indicator.onPageSelected(realPosition);
                }
                for (OnPageChangeListener listener : pageChangeListeners) {
                    listener.onPageSelected(realPosition);
                }
            }

            /**
             * Once a scroll settles on one of the two extra pages, the pager jumps without
             * animation to the real page showing the same item.
             */
            @Override
            public void onPageScrollStateChanged(int state) {
                // Example with 3 items: settling on page 0, which shows the last item, jumps to
                // page 3, and settling on page 4, which shows the first item, jumps to page 1.
                // Listeners are told the state after the jump is requested.
                if (state == ViewPager2.SCROLL_STATE_IDLE && isInfiniteLoop()) {
                    int current = viewPager.getCurrentItem();
                    int realCount = getRealCount();
                    if (current == 0) {
                        viewPager.setCurrentItem(realCount, false);
                    } else if (current == realCount + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
                for (OnPageChangeListener listener : pageChangeListeners) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * getItemCount is the pager's page count, including the two extra pages in a loop;
     * getRealCount is the number of data items.
     */
    private int getItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private int getRealCount() {
        return adapter == null ? 0 : adapter.getRealCount();
    }

    private int toRealPosition(int position) {
        // Without an adapter the pager position is returned as it is.
        return adapter == null ? position : adapter.getRealPosition(position);
    }

    public void setAdapter(BannerAdapter<?, ?> adapter) {
        setAdapter(adapter, true);
    }

    /**
     * With an infinite loop the banner opens on the first item, which is pager position 1.
     */
    public void setAdapter(BannerAdapter<?, ?> adapter, boolean infiniteLoop) {
        // The old adapter's observer is removed so its later data changes no longer reset this
        // banner.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        this.infiniteLoop = infiniteLoop;
        // Set before the pager sees the adapter, because setInfiniteLoop sends no notification and
        // the pager's first page count must already include the extra pages.
        adapter.setInfiniteLoop(infiniteLoop);
        viewPager.setAdapter(adapter);
        adapter.registerAdapterDataObserver(dataObserver);
        // A list of one item has no extra pages, so it starts at page 0 even with the loop flag
        // on.
        viewPager.setCurrentItem(isInfiniteLoop() ? 1 : 0, false);
        if (indicator != null) {
            indicator.onPageChanged(getRealCount(), 0);
        }
    }

    public BannerAdapter getAdapter() {
        return adapter;
    }

    public boolean isInfiniteLoop() {
        // Same rule as BannerAdapter.getItemCount, so the banner and the adapter agree on whether
        // the extra pages exist.
        return infiniteLoop && getRealCount() > 1;
    }

    public int getCurrentItem() {
        // Pager position, not a data index: in a loop, data index i is at position i + 1.
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        // Takes a pager position and scrolls to it with animation.
        viewPager.setCurrentItem(item);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        // Listeners receive data indexes and are called in the order they were added.
        pageChangeListeners.add(listener);
    }

    /**
     * The indicator is shown at the bottom centre of the banner.
     */
    public void setIndicator(CircleIndicator indicator) {
        // A previous indicator is removed first, so only one is shown.
        if (this.indicator != null) {
            removeView(this.indicator);
        }
        this.indicator = indicator;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(indicator, params);
        // Synced at once with the current count and data index.
        indicator.onPageChanged(getRealCount(), toRealPosition(viewPager.getCurrentItem()));
    }

    public void setBannerGalleryEffect(int itemWidth, int pageMargin, float scale) {
        setBannerGalleryEffect(itemWidth, pageMargin, scale, 1f);
    }

    /**
     * Shows part of the neighbouring pages: itemWidth dp of each beside the current one, pageMargin
     * dp between pages. Pages away from the middle shrink to scale and fade to alpha.
     */
    public void setBannerGalleryEffect(int itemWidth, int pageMargin, final float scale, final float alpha) {
        // Example at density 2 with itemWidth 20 and pageMargin 10: the inner RecyclerView gets 60
        // px of side padding, and pages shift by 20 px per page of offset.
        float density = getResources().getDisplayMetrics().density;
        final int marginPx = (int) (pageMargin * density);
        int padding = (int) ((itemWidth + pageMargin) * density);
        View child = viewPager.getChildAt(0);
        // ViewPager2's first child is its internal RecyclerView; turning off clipToPadding lets
        // the neighbouring pages draw inside that padding.
        if (child instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) child;
            recyclerView.setPadding(padding, 0, padding, 0);
            recyclerView.setClipToPadding(false);
        }
        // Keeps one page on each side laid out so the neighbours are visible.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setPageTransformer((page, position) -> {
            // The position is the page's offset from the centre in page widths, capped at 1. With
            // scale 0.85, a page at 0.5 gets scaleY 0.925; an alpha of 1 keeps every page opaque.
            float offset = Math.min(Math.abs(position), 1f);
            page.setTranslationX(position * marginPx);
            page.setScaleY(1f - (1f - scale) * offset);
            page.setAlpha(1f - (1f - alpha) * offset);
        });
    }

    public void start() {
        // Cancelling first keeps repeated calls from queuing several runnables.
        stop();
        postDelayed(loopTask, LOOP_TIME);
    }

    public void stop() {
        removeCallbacks(loopTask);
    }

    /**
     * Pages turn by themselves while the owner is resumed. A null owner is ignored.
     */
    public void addBannerLifecycleObserver(LifecycleOwner owner) {
        if (owner == null) {
            return;
        }
        // Only one owner is observed at a time. Adding to an owner that is already resumed
        // delivers onResume at once, which starts the loop.
        removeBannerLifecycleObserver();
        lifecycleOwner = owner;
        owner.getLifecycle().addObserver(lifecycleObserver);
    }

    public void removeBannerLifecycleObserver() {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleOwner = null;
        }
        // Stops the loop even when no owner was set.
        stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching cancels the pending turn, but the lifecycle observer stays, so the owner's
        // next resume starts the loop again.
        stop();
    }
}
