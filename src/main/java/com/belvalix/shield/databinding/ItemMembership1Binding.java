/*
 * Gives typed access to the container and four text views of the item_membership_1 layout, and
 * offers static factories to inflate that layout or bind an existing view. The inflate overloads
 * without a component fetch the default one from DataBindingUtil. They delegate to the overloads
 * that take a component, which call ViewDataBinding.inflateInternal with
 * R.layout.item_membership_1. bind works the same way through ViewDataBinding.bind.
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;
import com.belvalix.shield.functions.widgets.BearTextView;

public abstract class ItemMembership1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final BearTextView tvDayPrice;

  @NonNull
  public final BearTextView tvOldPrice;

  @NonNull
  public final BearTextView tvPrice;

  @NonNull
  public final BearTextView tvTitle;

  /**
   * clLayout comes first only because of the alphabetical order of field names. Four of the five
   * views are BearTextView, so mixing up the price arguments would compile and show the wrong
   * text.
   */
  public ItemMembership1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, BearTextView tvDayPrice, BearTextView tvOldPrice,
      BearTextView tvPrice, BearTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.tvDayPrice = tvDayPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMembership1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMembership1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and when attachToRoot is true the new view is also
    // added to it.
    return ViewDataBinding.<ItemMembership1Binding>inflateInternal(inflater, R.layout.item_membership_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMembership1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMembership1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so whoever adds the returned root to a container must set its
    // layout parameters.
    return ViewDataBinding.<ItemMembership1Binding>inflateInternal(inflater, R.layout.item_membership_1, null, false, component);
  }

  public static ItemMembership1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMembership1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_membership_1 hierarchy, otherwise the cast to this type
    // cannot succeed.
    return (ItemMembership1Binding)bind(component, view, R.layout.item_membership_1);
  }
}
