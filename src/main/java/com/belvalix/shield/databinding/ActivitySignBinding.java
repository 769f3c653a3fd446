/*
 * Keeps typed references to the views of R.layout.activity_sign: the navigation bar as a nested
 * binding, the list of days, three text views and the action button. inflate builds the tree and
 * bind wraps one already built; both route through ViewDataBinding, and the result is cast to this
 * type. The constructor receives views already found and assigns each one to its final field once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.shield.R;

/**
 * Typed handles to R.layout.activity_sign: navigation, the sign-in days, expiry, the day list and the sign-in button.
 */
public abstract class ActivitySignBinding extends ViewDataBinding {
  /**
   * A nested binding, so the bar's own child views are reached through it.
   */
  @NonNull
  public final IncludeNavigationBarBinding includeNav;

  /**
   * A RecyclerView with no adapter attached here, so the screen supplies one.
   */
  @NonNull
  public final RecyclerView rvTable;

  @NonNull
  public final TextView tvAccountExpire;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvSignDays;

  /**
   * The field each view lands in is decided by parameter position. Three parameters share the
   * TextView type, so positions cannot be checked by type.
   */
  public ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNavigationBarBinding includeNav, RecyclerView rvTable, TextView tvAccountExpire, TextView tvBtn, TextView tvSignDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNav = includeNav;
    this.rvTable = rvTable;
    this.tvAccountExpire = tvAccountExpire;
    this.tvBtn = tvBtn;
    this.tvSignDays = tvSignDays;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root only supplies layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root has no layout params until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, null, false, component);
  }

  public static ActivitySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of R.layout.activity_sign, or the cast fails.
    return (ActivitySignBinding)bind(component, view, R.layout.activity_sign);
  }
}
