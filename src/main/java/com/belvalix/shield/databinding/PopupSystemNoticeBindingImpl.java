/*
 * Concrete binding for popup_system_notice. It resolves the layout's views into an array, fills
 * the parent's fields from it, and marks itself dirty so a rebind is scheduled. With no variables
 * or expressions, a rebind only resets the dirty flag. setVariable and onFieldChange change no
 * state.
 */
package com.belvalix.shield.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;
import com.belvalix.shield.functions.widgets.BearTextView;

public class PopupSystemNoticeBindingImpl extends PopupSystemNoticeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    // Ids map to slots 1 to 4. The root ConstraintLayout takes slot 0 without needing an entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView12, 1);
    sViewsWithIds.put(R.id.ivBtn, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvContent, 4);
  }

  public PopupSystemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array of five slots holds the root and the four children listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public PopupSystemNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // tvContent comes from slot 4 and tvTitle from slot 3, matching the id table above.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (ImageView) bindings[1]
      , (ImageView) bindings[2]
      , (BearTextView) bindings[4]
      , (BearTextView) bindings[3]
      );
    // Clears the tag inherited from the layout before setRootTag associates the root with this
    // binding.
    this.clPopupBindingLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set to a nonzero value so hasPendingBindings reports work until executeBindings resets
        // it.
        mDirtyFlags = 0x1L;
    }
    // Asks the library to schedule executeBindings.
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
    // Accepts any variable id and reports success, but stores nothing.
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
      // Resets the flag with no view updates, because the layout binds no expressions.
      mDirtyFlags = 0;
    }
  }
}
