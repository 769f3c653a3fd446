/*
 * Concrete binding for popup_splash_agreement. It finds the layout's views once, passes them to
 * the parent's fields, and keeps a dirty flag for the data binding rebind cycle. The layout has no
 * variables or bound expressions, so no method here changes a view. The flag is 1 after
 * invalidateAll and returns to 0 when executeBindings runs.
 */
package com.belvalix.shield.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;
import com.belvalix.shield.functions.widgets.BearTextView;

public class PopupSplashAgreementBindingImpl extends PopupSplashAgreementBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root ScrollView, which
    // mapBindings takes as the root rather than finding by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bearTextView, 1);
    sViewsWithIds.put(R.id.tvContent, 2);
    sViewsWithIds.put(R.id.butNotAgree, 3);
    sViewsWithIds.put(R.id.butAgree, 4);
  }

  public PopupSplashAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots are used: the root plus the four ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public PopupSplashAgreementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (BearTextView) bindings[1]
      , (Button) bindings[4]
      , (Button) bindings[3]
      , (ScrollView) bindings[0]
      , (BearTextView) bindings[2]
      );
    // Clears the tag the root carried from the layout, then setRootTag attaches this binding to
    // the root view.
    this.clBgLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first rebind runs after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because nothing is bound. Any nonzero value makes hasPendingBindings
        // return true until executeBindings clears it.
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
    // Returns true for any id without storing the value.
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
      // Only clears the flag, since there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
