/*
 * Exposes the custom-service layout's navigation include, as its own binding, and its RecyclerView
 * as final fields set by the constructor. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_custom_service, and those without a
 * parent pass null and false. bind wraps an already inflated view, and overloads lacking a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.shield.R;

/**
 * Typed handles to R.layout.activity_custom_service: a navigation include and a list.
 */
public abstract class ActivityCustomServiceBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNavigationBarBinding includeNav;

  @NonNull
  public final RecyclerView rvTable;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes no fields.
   */
  public ActivityCustomServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNavigationBarBinding includeNav, RecyclerView rvTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNav = includeNav;
    this.rvTable = rvTable;
  }

  @NonNull
  public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<ActivityCustomServiceBinding>inflateInternal(inflater, R.layout.activity_custom_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomServiceBinding>inflateInternal(inflater, R.layout.activity_custom_service, null, false, component);
  }

  public static ActivityCustomServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the lookup returns for this layout id to this type.
    return (ActivityCustomServiceBinding)bind(component, view, R.layout.activity_custom_service);
  }
}
