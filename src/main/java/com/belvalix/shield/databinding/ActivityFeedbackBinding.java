/*
 * Exposes the feedback layout's navigation include (as its own binding), its RecyclerView,
 * SmartRefreshLayout and BearTextView as final fields set once by the constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_feedback, and those
 * without a parent pass null and false. bind wraps a view inflated earlier, and overloads lacking
 * a component take DataBindingUtil.getDefaultComponent().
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

import com.belvalix.shield.functions.widgets.BearTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.belvalix.shield.R;

/**
 * Typed handles to R.layout.activity_feedback: navigation, a refreshable list and a send button.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNavigationBarBinding includeNav;

  @NonNull
  public final RecyclerView rvTable;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final BearTextView tvSendFeedBack;

  /**
   * The parameters are in name order, which differs from the slot order the subclass maps, so the
   * subclass must pass rvTable from slot 3 and srlLayout from slot 2.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNavigationBarBinding includeNav, RecyclerView rvTable, SmartRefreshLayout srlLayout, BearTextView tvSendFeedBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNav = includeNav;
    this.rvTable = rvTable;
    this.srlLayout = srlLayout;
    this.tvSendFeedBack = tvSendFeedBack;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and layout id to this type.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
