/*
 * Exposes the integral layout's views as final fields set once by the constructor: the navigation
 * include as its own binding, a LinearLayout, a RecyclerView and three TextViews. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_integral; the parentless
 * forms pass null and false, so the result is never attached. bind wraps a view inflated earlier,
 * and overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.shield.R;

/**
 * Typed handles to R.layout.activity_integral: navigation, the point count, two exchange tabs and a list.
 */
public abstract class ActivityIntegralBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNavigationBarBinding includeNav;

  @NonNull
  public final LinearLayout llIntegralDetail;

  @NonNull
  public final RecyclerView rvTable;

  @NonNull
  public final TextView tvChangeMoney;

  @NonNull
  public final TextView tvChangeTime;

  @NonNull
  public final TextView tvIntegralCount;

  /**
   * Stores the views exactly as passed, and _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNavigationBarBinding includeNav, LinearLayout llIntegralDetail, RecyclerView rvTable, TextView tvChangeMoney, TextView tvChangeTime, TextView tvIntegralCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNav = includeNav;
    this.llIntegralDetail = llIntegralDetail;
    this.rvTable = rvTable;
    this.tvChangeMoney = tvChangeMoney;
    this.tvChangeTime = tvChangeTime;
    this.tvIntegralCount = tvIntegralCount;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
    // added to root.
    return ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, null, false, component);
  }

  public static ActivityIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup pick this layout's binding, which is then cast to this type.
    return (ActivityIntegralBinding)bind(component, view, R.layout.activity_integral);
  }
}
