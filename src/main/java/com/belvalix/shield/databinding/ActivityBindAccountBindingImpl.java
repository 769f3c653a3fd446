/*
 * Concrete binding for activity_bind_account that collects the layout's views with ids in one tree
 * walk and passes them to the parent. No expressions are bound, so the dirty flag only tracks
 * whether a rebind was requested, and executeBindings just clears it.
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

public class ActivityBindAccountBindingImpl extends ActivityBindAccountBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 5 hold the views with ids and slot 0 holds the root, which gives the size 6
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.includeNav, 1);
    sViewsWithIds.put(R.id.etPhone, 2);
    sViewsWithIds.put(R.id.edtSmsCode, 3);
    sViewsWithIds.put(R.id.tvGetSmsCode, 4);
    sViewsWithIds.put(R.id.tvConfirm, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivityBindAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityBindAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The navigation bar include gets its own binding, built by binding the root view found in
    // slot 1. If that slot is empty, the field is null.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (bindings[1] != null) ? IncludeNavigationBarBinding.bind((android.view.View) bindings[1]) : null
        , (com.belvalix.shield.functions.widgets.BearTextView) bindings[5]
        , (com.belvalix.shield.functions.widgets.BearTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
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
    // Returns true for any id without keeping the value; this binding holds no variables.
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
