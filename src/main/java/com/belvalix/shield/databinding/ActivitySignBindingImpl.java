/*
 * Creates the sign binding from an inflated tree. mapBindings places the root in slot 0 and the
 * five ids from sViewsWithIds in slots 1 to 5. The constructor passes those slots to the base
 * class, keeps the root, tags it and schedules a rebind. Rebinding has no views to update, so
 * mDirtyFlags is the only state that changes afterwards.
 */
package com.belvalix.shield.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;

/**
 * Has no variables and no observed fields, so binding leaves every view unchanged.
 */
public class ActivitySignBindingImpl extends ActivitySignBinding {

  /**
   * Null; the navigation include is mapped by id and bound afterwards through
   * IncludeNavigationBarBinding.bind.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot in the bindings array; 0 is left for the root.
    sViewsWithIds.put(R.id.includeNav, 1);
    sViewsWithIds.put(R.id.tvSignDays, 2);
    sViewsWithIds.put(R.id.tvAccountExpire, 3);
    sViewsWithIds.put(R.id.rvTable, 4);
    sViewsWithIds.put(R.id.tvBtn, 5);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivitySignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root and five ids.
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivitySignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 3 and 5 all hold TextViews. A mismatch with sViewsWithIds would not fail the cast,
    // so tvSignDays could silently get another label's view.
    super(bindingComponent, root, 0
        , (bindings[1] != null) ? IncludeNavigationBarBinding.bind((android.view.View) bindings[1]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root after the root's old tag is removed.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The starting value of all ones becomes a single pending bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from invalidateAll until the next executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id without storing anything.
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
        // Clears the pending bit without touching a view.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
