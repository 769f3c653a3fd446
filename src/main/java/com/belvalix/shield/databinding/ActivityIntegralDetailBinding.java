/*
 * Gives typed access to the views of R.layout.activity_integral_detail. Every inflate overload
 * ends in inflateInternal with that layout id, and every bind overload casts what bind returns for
 * the same id. Each overload that takes no component supplies
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the final fields once,
 * through the constructor.
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvalix.shield.R;

/**
 * Typed handles to R.layout.activity_integral_detail: navigation, two tabs and a pager.
 */
public abstract class ActivityIntegralDetailBinding extends ViewDataBinding {
  /**
   * Holds the binding of the shared navigation bar layout rather than a plain View, so the bar's
   * views are reached through it.
   */
  @NonNull
  public final IncludeNavigationBarBinding includeNav;

  @NonNull
  public final TextView tvChangeMoney;

  @NonNull
  public final TextView tvChangeTime;

  @NonNull
  public final ViewPager vpInnerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are stored as given, without checks.
   */
  public ActivityIntegralDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNavigationBarBinding includeNav, TextView tvChangeMoney, TextView tvChangeTime, ViewPager vpInnerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNav = includeNav;
    this.tvChangeMoney = tvChangeMoney;
    this.tvChangeTime = tvChangeTime;
    this.vpInnerView = vpInnerView;
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralDetailBinding>inflateInternal(inflater, R.layout.activity_integral_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout's root is inflated detached and its layout_
    // attributes are not resolved against any parent.
    return ViewDataBinding.<ActivityIntegralDetailBinding>inflateInternal(inflater, R.layout.activity_integral_detail, null, false, component);
  }

  public static ActivityIntegralDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_integral_detail; a binding for another
    // layout would not be this type.
    return (ActivityIntegralDetailBinding)bind(component, view, R.layout.activity_integral_detail);
  }
}
