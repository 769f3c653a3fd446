/*
 * Gives the exchange money fragment layout a typed holder for three views: its included empty
 * view, its list and its refresh container. Static factories build or wrap that tree. Every
 * inflate overload ends in inflateInternal with fragment_exchange_money, and every bind overload
 * ends in the base bind with the same layout. The shorter overloads fill in the binding component,
 * and each result is cast to this abstract type.
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;

public abstract class FragmentExchangeMoneyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.belvalix.shield.databinding.LayoutEmptyBinding includeEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTab;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlLayout;

    public FragmentExchangeMoneyBinding(Object bindingComponent, View root, int localFieldCount
        , LayoutEmptyBinding includeEmpty
        , androidx.recyclerview.widget.RecyclerView rvTab
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srlLayout
    ) {
        // localFieldCount is the number of observable fields the base class tracks for change
        // listeners. FragmentExchangeMoneyBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.includeEmpty = includeEmpty;
        this.rvTab = rvTab;
        this.srlLayout = srlLayout;


    }

    @NonNull
    public static FragmentExchangeMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    	// Uses DataBindingUtil's default component, which is null unless one was set. When
    	// attachToRoot is false, root only supplies layout params.
    	return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExchangeMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentExchangeMoneyBinding)inflateInternal(inflater, R.layout.fragment_exchange_money, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentExchangeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    	return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExchangeMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the root gets no parent-derived layout params, and the
        // caller must add it to a hierarchy itself.
        return (FragmentExchangeMoneyBinding)inflateInternal(inflater, R.layout.fragment_exchange_money, null, false, bindingComponent);
    }
    public static FragmentExchangeMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExchangeMoneyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a tree already inflated from fragment_exchange_money instead of inflating a new
        // one. The cast assumes the base bind returns a binding for that layout.
        return (FragmentExchangeMoneyBinding)bind(bindingComponent, view, R.layout.fragment_exchange_money);
    }
}
