/*
 * Binds the views of an account item layout to typed fields. The first constructor walks the
 * inflated hierarchy once through mapBindings. That fills a seven-slot array: slot 0 holds the
 * root and each id in sViewsWithIds fills its own slot. The second constructor passes those slots
 * to the superclass. All binding state is one dirty flag, which invalidateAll sets,
 * hasPendingBindings reads, and executeBindings clears without writing to any view.
 */
package com.belvalix.shield.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAccountBindingImpl extends ItemAccountBinding {

public static final IncludedLayouts sIncludes = null;

public static final SparseIntArray sViewsWithIds;
static {
sViewsWithIds = new SparseIntArray();
// Slots start at 1 because slot 0 is the root, so six ids need an array of 7.
sViewsWithIds.put(com.belvalix.shield.R.id.constraintLayout, 1);
sViewsWithIds.put(com.belvalix.shield.R.id.ivIcon, 2);
sViewsWithIds.put(com.belvalix.shield.R.id.constraintLayout2, 3);
sViewsWithIds.put(com.belvalix.shield.R.id.imageView3, 4);
sViewsWithIds.put(com.belvalix.shield.R.id.tvTitle, 5);
sViewsWithIds.put(com.belvalix.shield.R.id.tvSubTitle, 6);
}

public ItemAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
}
public ItemAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Each cast throws ClassCastException if the view found in that slot has another type, so the
// layout's view types and these casts must change together.
super(bindingComponent, root, 0
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
, (android.widget.ImageView) bindings[4]
, (android.widget.ImageView) bindings[2]
, (com.belvalix.shield.functions.widgets.BearTextView) bindings[6]
, (com.belvalix.shield.functions.widgets.BearTextView) bindings[5]
);
this.clLayout.setTag(null);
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
