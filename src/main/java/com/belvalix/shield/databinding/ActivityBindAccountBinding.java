/*
 * Typed view holder for activity_bind_account. Its final fields are two text inputs, the included
 * navigation bar binding and two text views. Static factories inflate the layout or attach to an
 * existing view. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that calls ViewDataBinding, and
 * the concrete subclass that is returned fills the fields.
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;
import com.belvalix.shield.functions.widgets.BearTextView;

public abstract class ActivityBindAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSmsCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final IncludeNavigationBarBinding includeNav;

  @NonNull
  public final BearTextView tvConfirm;

  @NonNull
  public final BearTextView tvGetSmsCode;

  /**
   * The Impl constructor fills these parameters by position; edtSmsCode comes first even though
   * its id slot is 3.
   */
  public ActivityBindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSmsCode, EditText etPhone, IncludeNavigationBarBinding includeNav,
      BearTextView tvConfirm, BearTextView tvGetSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSmsCode = edtSmsCode;
    this.etPhone = etPhone;
    this.includeNav = includeNav;
    this.tvConfirm = tvConfirm;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  /**
   * Attaches the inflated tree to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindAccountBinding>inflateInternal(inflater, R.layout.activity_bind_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving placement to the caller.
   */
  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindAccountBinding>inflateInternal(inflater, R.layout.activity_bind_account, null, false, component);
  }

  /**
   * Expects a view inflated from activity_bind_account; the component overload casts the result to
   * this type.
   */
  public static ActivityBindAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindAccountBinding)bind(component, view, R.layout.activity_bind_account);
  }
}
