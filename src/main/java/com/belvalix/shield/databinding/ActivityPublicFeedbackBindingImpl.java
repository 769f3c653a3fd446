/*
 * Builds the feedback binding from an inflated tree. mapBindings gathers the root and every id
 * listed in sViewsWithIds into one array. The constructor unpacks that array into the base fields
 * and mboundView0, tags the root and schedules a first rebind. With nothing to bind, the remaining
 * methods only set, test or clear mDirtyFlags.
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
public class ActivityPublicFeedbackBindingImpl extends ActivityPublicFeedbackBinding {

  /**
   * Null because the navigation bar is found by id like any other view and then bound on its own
   * through IncludeNavigationBarBinding.bind.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each value is a slot in the bindings array; slot 0 is the root, so these five ids take slots
    // 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.includeNav, 1);
    sViewsWithIds.put(R.id.clFeedBackType, 2);
    sViewsWithIds.put(R.id.tvFeedbackType, 3);
    sViewsWithIds.put(R.id.tvContent, 4);
    sViewsWithIds.put(R.id.tvSubmit, 5);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPublicFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityPublicFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indices must match sViewsWithIds (for example, slot 2 is clFeedBackType). If slot 1 is
    // null, includeNav stays null.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (bindings[1] != null) ? IncludeNavigationBarBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.belvalix.shield.functions.widgets.BearTextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // After the root's old tag is cleared, this stores the binding on the root so it can be found
    // from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with the single bit this binding uses.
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
        // Only clears the pending state; no view is written.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
