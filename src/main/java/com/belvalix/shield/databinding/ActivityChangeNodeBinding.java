/*
 * Typed view holder for activity_change_node, holding the included navigation bar binding and a
 * RecyclerView. Static factories inflate the layout or bind an existing view. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to deprecated overloads that call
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
import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.shield.R;

public abstract class ActivityChangeNodeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNavigationBarBinding includeNav;

  @NonNull
  public final RecyclerView rvTable;

  /**
   * The Impl passes the navigation binding and the list view in this order, so the two must stay
   * aligned.
   */
  public ActivityChangeNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNavigationBarBinding includeNav, RecyclerView rvTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNav = includeNav;
    this.rvTable = rvTable;
  }

  /**
   * Attaches the new tree to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityChangeNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeNodeBinding>inflateInternal(inflater, R.layout.activity_change_node, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityChangeNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeNodeBinding>inflateInternal(inflater, R.layout.activity_change_node, null, false, component);
  }

  /**
   * Expects a view inflated from activity_change_node; the component overload casts the result to
   * this type.
   */
  public static ActivityChangeNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeNodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeNodeBinding)bind(component, view, R.layout.activity_change_node);
  }
}
