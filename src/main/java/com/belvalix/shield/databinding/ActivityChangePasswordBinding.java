/*
 * Exposes the change-password layout's views as typed fields, which a subclass fills once through
 * the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_change_password; the forms without a parent pass null and false, so the view
 * is never attached. bind wraps a view already inflated from this layout, and each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent().
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.functions.widgets.BearTextView;

import com.belvalix.shield.R;

/**
 * Typed handles to R.layout.activity_change_password: an input screen: navigation, two password inputs and a confirm button.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNavigationBarBinding includeNav;

  @NonNull
  public final IncludeInputBinding includePwd;

  @NonNull
  public final IncludeInputBinding includeVerifyPwd;

  @NonNull
  public final BearTextView tvConfirm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the includes arrive
   * as bindings of their own layouts, not as raw views.
   */
  public ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNavigationBarBinding includeNav, IncludeInputBinding includePwd, IncludeInputBinding includeVerifyPwd, BearTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNav = includeNav;
    this.includePwd = includePwd;
    this.includeVerifyPwd = includeVerifyPwd;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through as given; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which layout the view came from; the result is then
    // cast to this type.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
