/*
 * Concrete binding for activity_change_node. It finds the navigation include and the list in one
 * pass over the tree and hands them to the parent. No expressions are bound, so executeBindings
 * only clears the dirty flag that invalidateAll set.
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

public class ActivityChangeNodeBindingImpl extends ActivityChangeNodeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The root in slot 0 plus slots 1 and 2 give the array size 3 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.includeNav, 1);
    sViewsWithIds.put(R.id.rvTable, 2);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivityChangeNodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivityChangeNodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The navigation include is wrapped by its own binding class, and the field is null if slot 1
    // holds nothing.
    super(bindingComponent, root, 0
        , (bindings[1] != null) ? IncludeNavigationBarBinding.bind((android.view.View) bindings[1]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  /**
   * Clears the flag under the same lock that invalidateAll uses; with no bound expressions there
   * is no view work to do.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
