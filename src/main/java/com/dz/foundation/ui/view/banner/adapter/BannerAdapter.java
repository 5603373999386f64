/*
 * Keeps its own list of items and maps each pager position back to a data index through
 * BannerUtils before handing the item to the subclass, so subclasses only create holders and bind
 * data.
 */
package com.dz.foundation.ui.view.banner.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.view.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a DzBanner. In an infinite loop it has one more page at each end, so that the banner
 * can scroll past the last item to the first one.
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final List<T> datas = new ArrayList<>();

    private boolean infiniteLoop = true;

    public BannerAdapter(List<T> datas) {
        setDatas(datas);
    }

    /**
     * The given items are copied into datas, so later changes to the caller's list are not seen,
     * and null clears the data. The change notification lets DzBanner reset to the first item.
     */
    public void setDatas(List<T> datas) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Sends no notification; DzBanner calls it before attaching the adapter.
     */
    public void setInfiniteLoop(boolean infiniteLoop) {
        this.infiniteLoop = infiniteLoop;
    }

    public int getRealCount() {
        return datas.size();
    }

    public int getRealPosition(int position) {
        return BannerUtils.getRealPosition(infiniteLoop && getRealCount() > 1, position, getRealCount());
    }

    @Override
    public int getItemCount() {
        // One item or none gets no extra pages; data A, B, C in a loop give 5 pages showing C, A,
        // B, C, A.
        return infiniteLoop && getRealCount() > 1 ? getRealCount() + 2 : getRealCount();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int realPosition = getRealPosition(position);
        // The size passed to onBindView is the data count, not the page count.
        onBindView(holder, datas.get(realPosition), realPosition, getRealCount());
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindView(VH holder, T data, int position, int size);
}
