/*
 * Concrete binding for activity_account. It finds every view with an id in a single walk of the
 * inflated tree and hands them to the abstract parent's constructor. The layout has no bound
 * expressions, so the dirty-flag cycle only records whether a rebind is pending, and
 * executeBindings does no view work. Construction ends with invalidateAll, so a new binding
 * reports pending bindings until it has been executed.
 */
package com.belvalix.shield.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;

public class ActivityAccountBindingImpl extends ActivityAccountBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so slots 1
    // to 11 plus the root give the size 12 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.includeNav, 1);
    sViewsWithIds.put(R.id.view3, 2);
    sViewsWithIds.put(R.id.clTopLayout, 3);
    sViewsWithIds.put(R.id.ivAvatar, 4);
    sViewsWithIds.put(R.id.tvUsername, 5);
    sViewsWithIds.put(R.id.tvUid, 6);
    sViewsWithIds.put(R.id.tvCopy, 7);
    sViewsWithIds.put(R.id.llRecharge, 8);
    sViewsWithIds.put(R.id.tvExpireAt, 9);
    sViewsWithIds.put(R.id.tvConfirm, 10);
    sViewsWithIds.put(R.id.rvTable, 11);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivityAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 3 is clTopLayout, yet it is the first view
    // argument. includeNav is null when slot 1 holds no view.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (bindings[1] != null) ? IncludeNavigationBarBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.belvalix.shield.functions.widgets.BearTextView) bindings[10]
        , (com.belvalix.shield.functions.widgets.BearTextView) bindings[7]
        , (com.belvalix.shield.functions.widgets.BearTextView) bindings[9]
        , (com.belvalix.shield.functions.widgets.BearTextView) bindings[6]
        , (com.belvalix.shield.functions.widgets.BearTextView) bindings[5]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root, so a later bind on
    // the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    // Accepts any id without storing the value, since this class holds no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
