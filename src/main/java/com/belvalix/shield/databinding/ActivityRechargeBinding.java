/*
 * Gives the recharge screen typed references to every view it needs from
 * R.layout.activity_recharge: the included navigation bar, two lists, the privacy row and the
 * confirm button. The inflate overloads create the tree and bind wraps one already inflated; both
 * end in ViewDataBinding and a cast to this type. The constructor only stores the views it is
 * given, and all fields stay fixed for the binding's life.
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.shield.functions.widgets.BearTextView;

import com.belvalix.shield.R;

/**
 * Typed handles to R.layout.activity_recharge: navigation, the package and payment lists, the agreement row and confirm.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNavigationBarBinding includeNav;

  @NonNull
  public final ImageView ivButPrivacy;

  @NonNull
  public final LinearLayout llPrivacy;

  /**
   * Both lists are plain RecyclerViews with no adapter set here, so the screen must give each one
   * an adapter before any rows appear.
   */
  @NonNull
  public final RecyclerView rvPayTable;

  @NonNull
  public final RecyclerView rvTable;

  @NonNull
  public final BearTextView tvConfirm;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * The views arrive already found. The order of the parameters, not their types, decides which
   * field gets which view.
   */
  public ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNavigationBarBinding includeNav, ImageView ivButPrivacy, LinearLayout llPrivacy, RecyclerView rvPayTable, RecyclerView rvTable, BearTextView tvConfirm, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNav = includeNav;
    this.ivButPrivacy = ivButPrivacy;
    this.llPrivacy = llPrivacy;
    this.rvPayTable = rvPayTable;
    this.rvTable = rvTable;
    this.tvConfirm = tvConfirm;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from
    // R.layout.activity_recharge.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
