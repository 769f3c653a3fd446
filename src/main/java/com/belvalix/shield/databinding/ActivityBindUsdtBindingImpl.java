/*
 * Concrete binding for activity_bind_usdt. It finds its views in one pass over the tree and wraps
 * the two included layouts in their own bindings before calling the parent. Besides the root it
 * keeps an inner LinearLayout that has no id. Nothing is bound from data, so the dirty flag only
 * marks a pending rebind.
 */
package com.belvalix.shield.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;

public class ActivityBindUsdtBindingImpl extends ActivityBindUsdtBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Numbering starts at 2 because slot 0 is the root and slot 1 is mboundView1, which has no
    // entry in this table. That gives the array size 5 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.includeNav, 2);
    sViewsWithIds.put(R.id.includeBindAccount, 3);
    sViewsWithIds.put(R.id.tvSubmit, 4);
  }

  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final LinearLayout mboundView1;

  public ActivityBindUsdtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityBindUsdtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each include slot is bound through its own binding class; an empty slot leaves that field
    // null.
    super(bindingComponent, root, 0
        , (bindings[3] != null) ? IncludeInputBinding.bind((android.view.View) bindings[3]) : null
        , (bindings[2] != null) ? IncludeNavigationBarBinding.bind((android.view.View) bindings[2]) : null
        , (com.belvalix.shield.functions.widgets.BearTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    // Both containers have their tags cleared before setRootTag records this binding on the root.
    this.mboundView1.setTag(null);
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
