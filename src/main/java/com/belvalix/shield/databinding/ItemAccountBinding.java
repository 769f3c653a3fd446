/*
 * Gives the account list item layout a typed holder for its seven views: two images, a title, a
 * subtitle and three constraint containers. Static factories build or wrap the item_account tree.
 * Each inflate overload reaches inflateInternal and each bind overload reaches the base bind, both
 * with that layout id. The overloads without a component pass DataBindingUtil's default one, and
 * each result is cast to this abstract type.
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;

public abstract class ItemAccountBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout clLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final com.belvalix.shield.functions.widgets.BearTextView tvSubTitle;
    @NonNull
    public final com.belvalix.shield.functions.widgets.BearTextView tvTitle;

    public ItemAccountBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clLayout
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
        , ImageView imageView3
        , ImageView ivIcon
        , com.belvalix.shield.functions.widgets.BearTextView tvSubTitle
        , com.belvalix.shield.functions.widgets.BearTextView tvTitle
    ) {
        // localFieldCount tells the base class how many observable fields to track for change
        // listeners.
        super(bindingComponent, root, localFieldCount);
        this.clLayout = clLayout;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.imageView3 = imageView3;
        this.ivIcon = ivIcon;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;


    }

    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    	// When attachToRoot is true, the new tree is added to root at once. When it is false, root
    	// only supplies layout params, and the caller attaches the view later.
    	return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAccountBinding)inflateInternal(inflater, R.layout.item_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    	return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root has no parent-derived layout params until it is added
        // somewhere.
        return (ItemAccountBinding)inflateInternal(inflater, R.layout.item_account, null, false, bindingComponent);
    }
    public static ItemAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a tree already inflated from item_account rather than inflating a new one. The
        // cast relies on the base bind returning a binding for that layout.
        return (ItemAccountBinding)bind(bindingComponent, view, R.layout.item_account);
    }
}
