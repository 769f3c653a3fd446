/*
 * Typed view holder for activity_bind_usdt. Its fields are two included-layout bindings and a
 * submit text view. Static factories inflate the layout or bind an existing view. The short
 * overloads forward DataBindingUtil.getDefaultComponent() to deprecated ones that call
 * ViewDataBinding, and the concrete subclass fills the fields.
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
import com.belvalix.shield.functions.widgets.BearTextView;

public abstract class ActivityBindUsdtBinding extends ViewDataBinding {
  @NonNull
  public final IncludeInputBinding includeBindAccount;

  @NonNull
  public final IncludeNavigationBarBinding includeNav;

  @NonNull
  public final BearTextView tvSubmit;

  /**
   * includeBindAccount and includeNav arrive as bindings of their own, which the Impl builds from
   * the roots of the included layouts.
   */
  public ActivityBindUsdtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeInputBinding includeBindAccount, IncludeNavigationBarBinding includeNav,
      BearTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBindAccount = includeBindAccount;
    this.includeNav = includeNav;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityBindUsdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindUsdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindUsdtBinding>inflateInternal(inflater, R.layout.activity_bind_usdt, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller must add the returned root.
   */
  @NonNull
  public static ActivityBindUsdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindUsdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindUsdtBinding>inflateInternal(inflater, R.layout.activity_bind_usdt, null, false, component);
  }

  /**
   * Assumes the view was inflated from activity_bind_usdt, because the component overload casts
   * the result to this type.
   */
  public static ActivityBindUsdtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindUsdtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindUsdtBinding)bind(component, view, R.layout.activity_bind_usdt);
  }
}
