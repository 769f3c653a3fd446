/*
 * Fills ActivityMainBinding from the views under a root. mapBindings fills a 21-slot array, with
 * the root at 0 and twenty ids at 1 to 20, and the array constructor reorders the slots into the
 * superclass parameter order. mDirtyFlags, guarded by the instance lock, is the only state:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without changing any view.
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
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are slot indexes that the constructor reads back by number. Inserting an id means
    // renumbering the entries after it, raising the 21 passed to mapBindings and updating the
    // casts.
    sViewsWithIds.put(R.id.includeNav, 1);
    sViewsWithIds.put(R.id.clLayout, 2);
    sViewsWithIds.put(R.id.clNotice, 3);
    sViewsWithIds.put(R.id.mtNotice, 4);
    sViewsWithIds.put(R.id.clConnectVPN, 5);
    sViewsWithIds.put(R.id.ivConnectBg, 6);
    sViewsWithIds.put(R.id.sivImage, 7);
    sViewsWithIds.put(R.id.ivConnectStatus, 8);
    sViewsWithIds.put(R.id.tvConnectStatus, 9);
    sViewsWithIds.put(R.id.tvTime, 10);
    sViewsWithIds.put(R.id.llRenew, 11);
    sViewsWithIds.put(R.id.clNode, 12);
    sViewsWithIds.put(R.id.tvNodeName, 13);
    sViewsWithIds.put(R.id.clSafetyMode, 14);
    sViewsWithIds.put(R.id.ivSafetyModeBg, 15);
    sViewsWithIds.put(R.id.tvSafetyMode, 16);
    sViewsWithIds.put(R.id.clTopSpeed, 17);
    sViewsWithIds.put(R.id.ivTopSpeedBg, 18);
    sViewsWithIds.put(R.id.ivLightning, 19);
    sViewsWithIds.put(R.id.tvTopSpeed, 20);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the twenty ids plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass order, not slot order: clConnectVPN comes first yet is slot 5,
    // and tvTopSpeed comes last and is slot 20. The include is bound only when its view was found;
    // otherwise null is passed.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (bindings[1] != null) ? IncludeNavigationBarBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[20]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag; setRootTag then stores this binding on the root, so it can be looked
    // up from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Follows the field initializer, replacing its all-ones value with 1 and queueing the first
    // rebind, which changes nothing.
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
    // Every id is accepted and nothing is kept, so setting any variable changes no view.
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
