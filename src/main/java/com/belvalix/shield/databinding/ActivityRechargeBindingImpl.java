/*
 * Turns an inflated recharge tree into a binding. mapBindings fills an 8-slot array using
 * sViewsWithIds. The constructor passes slots 1 to 7 to the base fields, keeps slot 0 as the root,
 * tags it and requests a rebind. Since nothing is bound or observed, invalidateAll,
 * hasPendingBindings and executeBindings just set, read and clear mDirtyFlags.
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
public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {

  /**
   * Null: the include is listed in sViewsWithIds and bound separately with
   * IncludeNavigationBarBinding.bind.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because mapBindings keeps slot 0 for the root.
    sViewsWithIds.put(R.id.includeNav, 1);
    sViewsWithIds.put(R.id.rvTable, 2);
    sViewsWithIds.put(R.id.rvPayTable, 3);
    sViewsWithIds.put(R.id.llPrivacy, 4);
    sViewsWithIds.put(R.id.ivButPrivacy, 5);
    sViewsWithIds.put(R.id.tvPrivacy, 6);
    sViewsWithIds.put(R.id.tvConfirm, 7);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus seven ids.
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 3 are both RecyclerViews. Swapping their ids in sViewsWithIds would still pass
    // the casts but would hand rvTable and rvPayTable each other's view.
    super(bindingComponent, root, 0
        , (bindings[1] != null) ? IncludeNavigationBarBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.belvalix.shield.functions.widgets.BearTextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root after the root's previous tag is cleared.
    setRootTag(root);
    // Schedules the first rebind, which does nothing more than clear the dirty flag.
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
        // Non-zero means invalidateAll has run since the last executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever asks for a rebind.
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
