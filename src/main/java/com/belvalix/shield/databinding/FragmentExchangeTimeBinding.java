/*
 * Gives the exchange time fragment layout a typed holder for its included empty view, its
 * RecyclerView and its SmartRefreshLayout. Static factories inflate or wrap
 * fragment_exchange_time. Each inflate overload reaches inflateInternal, and each bind overload
 * reaches the base bind, both with that layout id. The overloads without a component pass
 * DataBindingUtil's default one, and every result is cast to this abstract type.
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

public abstract class FragmentExchangeTimeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.belvalix.shield.databinding.LayoutEmptyBinding includeEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTab;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlLayout;

    public FragmentExchangeTimeBinding(Object bindingComponent, View root, int localFieldCount
        , LayoutEmptyBinding includeEmpty
        , androidx.recyclerview.widget.RecyclerView rvTab
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srlLayout
    ) {
        // localFieldCount tells the base class how many observable fields it tracks.
        // FragmentExchangeTimeBindingImpl passes 0, so no field listeners exist.
        super(bindingComponent, root, localFieldCount);
        this.includeEmpty = includeEmpty;
        this.rvTab = rvTab;
        this.srlLayout = srlLayout;


    }

    @NonNull
    public static FragmentExchangeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    	// The default component is null unless the app set one, and the binding still works
    	// without it for layouts with no adapters.
    	return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExchangeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentExchangeTimeBinding)inflateInternal(inflater, R.layout.fragment_exchange_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentExchangeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    	return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExchangeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching. The root therefore lacks parent-derived
        // layout params until someone adds it to a view group.
        return (FragmentExchangeTimeBinding)inflateInternal(inflater, R.layout.fragment_exchange_time, null, false, bindingComponent);
    }
    public static FragmentExchangeTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExchangeTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing fragment_exchange_time tree instead of creating one. The cast expects
        // the base bind to return a binding of this type.
        return (FragmentExchangeTimeBinding)bind(bindingComponent, view, R.layout.fragment_exchange_time);
    }
}
