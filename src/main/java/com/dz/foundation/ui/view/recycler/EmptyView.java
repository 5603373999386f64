/*
 * List cell that inflates the dzui_empty_view layout into itself and asks to fill the RecyclerView
 * in both directions. Construction runs readAttributes, inflateLayout, bindViews and onInitialized
 * in that order. The three hooks other than inflateLayout are empty here, so a subclass can read
 * attributes before inflation and look up views after it. The remaining CellView methods hand off
 * to RecyclerCellHelper.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.widget.DzFrameLayout;

import exposure.CellView;
import exposure.RecyclerCell;
import exposure.RecyclerCellHelper;

import resources.LayoutResources;

public class EmptyView extends DzFrameLayout implements CellView {

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * These hooks run from the constructor, before a subclass's field initializers, so an override
     * must not rely on its own fields.
     */
    public void init(Context context, AttributeSet attrs, int defStyle) {
        readAttributes(attrs);
        inflateLayout();
        bindViews();
        onInitialized();
    }

    public void inflateLayout() {
        // Attaches the layout as children of this view rather than returning a separate root.
        inflate(getContext(), LayoutResources.dzui_empty_view, this);
    }

    public void readAttributes(AttributeSet attrs) {

    }

    public void bindViews() {

    }

    public void onInitialized() {

    }

    @Override
    public DzRecyclerView findRecyclerView(View currentView) {
        return RecyclerCellHelper.findRecyclerView(this, currentView);
    }

    @Override
    public RecyclerCell getRecyclerCell() {
        return RecyclerCellHelper.getRecyclerCell(this);
    }

    @Override
    public DzRecyclerView getRecyclerView() {
        return RecyclerCellHelper.getRecyclerView(this);
    }

    @Override
    public int getRecyclerViewItemPosition() {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this);
    }

    @Override
    public void bindCell(Object viewData, int position) {

    }

    @Override
    public void onCellAttached() {
        RecyclerCellHelper.onCellAttached(this);
    }

    @Override
    public void setCellVisible(boolean isVisible) {
        RecyclerCellHelper.setCellVisible(this, isVisible);
    }

    @Override
    public void attachRecyclerView(DzRecyclerView recyclerView) {
        RecyclerCellHelper.attachRecyclerView(this, recyclerView);
    }

    /**
     * Unlike the other cell methods, this one does not use RecyclerCellHelper; it returns
     * MATCH_PARENT for width and height, so the cell takes the full size of the list.
     */
    @Override
    public RecyclerView.LayoutParams createLayoutParams(DzRecyclerView dzRecyclerView, View cellView) {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }
}
