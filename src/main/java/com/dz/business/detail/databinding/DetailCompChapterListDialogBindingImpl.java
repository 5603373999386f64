/*
 * Concrete binding for the chapter list dialog: it finds every view in one pass, hands them to the
 * abstract constructor, and then tracks a single dirty flag. The static id table maps view ids to
 * slots in a 21-entry array that mapBindings fills by walking the hierarchy; slots 0 and 1 are
 * filled from binding tags instead of ids. The constructor clears those tags, stores the binding
 * on the roots and calls invalidateAll, which schedules executeBindings; that method only resets
 * the flag, because no expressions are bound here.
 */
package com.dz.business.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.ViewIds;

public class DetailCompChapterListDialogBindingImpl extends DetailCompChapterListDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // view id -> index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must agree with the indices read in the private constructor; for example,
    // ViewIds.drv maps to 20, and bindings[20] is cast to DzRecyclerView and passed as drv.
    sViewsWithIds.put(ViewIds.content_root, 2);
    sViewsWithIds.put(ViewIds.iv_cover, 3);
    sViewsWithIds.put(ViewIds.tv_name, 4);
    sViewsWithIds.put(ViewIds.tv_subtitle, 5);
    sViewsWithIds.put(ViewIds.tv_status, 6);
    sViewsWithIds.put(ViewIds.tv_desc_title, 7);
    sViewsWithIds.put(ViewIds.tv_record_number, 8);
    sViewsWithIds.put(ViewIds.ll_grade_tags, 9);
    sViewsWithIds.put(ViewIds.iv_grade_icon, 10);
    sViewsWithIds.put(ViewIds.iv_tag_icon_1, 11);
    sViewsWithIds.put(ViewIds.iv_tag_icon_2, 12);
    sViewsWithIds.put(ViewIds.iv_tag_icon_3, 13);
    sViewsWithIds.put(ViewIds.iv_tag_icon_4, 14);
    sViewsWithIds.put(ViewIds.iv_tag_icon_5, 15);
    sViewsWithIds.put(ViewIds.iv_tag_icon_6, 16);
    sViewsWithIds.put(ViewIds.iv_tag_icon_7, 17);
    sViewsWithIds.put(ViewIds.tv_desc, 18);
    sViewsWithIds.put(ViewIds.rvTopTab, 19);
    sViewsWithIds.put(ViewIds.drv, 20);
  }

  /**
   * Starts at -1 so every bit is set before invalidateAll runs; any nonzero value counts as
   * pending, and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1;

  public DetailCompChapterListDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 21 is the size of the bindings array, one more than 20, the highest slot used.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 21, sIncludes, sViewsWithIds));
  }

  private DetailCompChapterListDialogBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Arguments follow the abstract constructor's parameter order, not slot order: bindings[0]
    // goes to ivClose and bindings[1] to nsvRoot, the two views found by tag rather than by id.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[20]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[0]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[10]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[11]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[12]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[13]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[14]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[15]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[16]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[17]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[9]
        , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[1]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[19]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[18]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        );
    // Clears the marker tags used during the lookup, so those views' tags are free for other uses.
    this.ivClose.setTag(null);
    this.nsvRoot.setTag(null);
    // Stores this binding on the root views, so a later bind on the same view finds it instead of
    // building a new one.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is only touched under this object's lock; requestRebind is called after the lock is
    // released.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
