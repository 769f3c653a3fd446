/*
 * Binds a feedback list item whose root ConstraintLayout holds a nested clLayout and six text
 * views. mapBindings fills eight slots: the root in slot 0, then the seven ids of sViewsWithIds in
 * slots 1 to 7. The second constructor passes the seven mapped views to the superclass and keeps
 * the root in mboundView0. Afterwards invalidateAll marks the binding dirty and requests a rebind,
 * whose executeBindings only clears the flag.
 */
package com.belvalix.shield.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// item_feedback_list.xml
public class ItemFeedbackListBindingImpl extends ItemFeedbackListBinding {

public static final IncludedLayouts sIncludes = null;

public static final SparseIntArray sViewsWithIds;
static {
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(com.belvalix.shield.R.id.clLayout, 1);
sViewsWithIds.put(com.belvalix.shield.R.id.bearTextView28, 2);
sViewsWithIds.put(com.belvalix.shield.R.id.tvStats, 3);
sViewsWithIds.put(com.belvalix.shield.R.id.tvTitle, 4);
sViewsWithIds.put(com.belvalix.shield.R.id.tvDaTitle, 5);
sViewsWithIds.put(com.belvalix.shield.R.id.tvContent, 6);
sViewsWithIds.put(com.belvalix.shield.R.id.tvTime, 7);
}
/**
 * This is separate from clLayout: here the root is slot 0, while clLayout is the child in slot 1.
 */
@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

public ItemFeedbackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
}
public ItemFeedbackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The reordering works like this: the superclass takes bearTextView28 first, so slot 2 leads the
// list, and tvTitle last, so slot 4 ends it.
super(bindingComponent, root, 0
, (com.belvalix.shield.functions.widgets.BearTextView) bindings[2]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
, (com.belvalix.shield.functions.widgets.BearTextView) bindings[6]
, (com.belvalix.shield.functions.widgets.BearTextView) bindings[5]
, (com.belvalix.shield.functions.widgets.BearTextView) bindings[3]
, (com.belvalix.shield.functions.widgets.BearTextView) bindings[7]
, (com.belvalix.shield.functions.widgets.BearTextView) bindings[4]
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
// Any non-zero flag, including the all-ones start value, counts as pending.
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
