/*
 * Exposes seven views of the item_membership layout as final fields, including two
 * ConstraintLayouts and a top background image. It also provides the usual static entry points to
 * create or attach a binding. The inflate and bind overloads without a component read
 * DataBindingUtil's default component and forward to their component-taking counterparts. Those
 * counterparts are marked deprecated but still perform the actual inflateInternal or bind call
 * against R.layout.item_membership.
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;
import com.belvalix.shield.functions.widgets.BearTextView;

public abstract class ItemMembershipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final BearTextView tvDayPrice;

  @NonNull
  public final BearTextView tvOldPrice;

  @NonNull
  public final BearTextView tvPrice;

  @NonNull
  public final BearTextView tvTitle;

  /**
   * Arguments are ordered by field name. The two ConstraintLayout parameters are interchangeable
   * to the compiler, and so are the four BearTextView parameters. A subclass that swaps them still
   * builds but exposes the wrong view under each name.
   */
  public ItemMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, ConstraintLayout constraintLayout3, ImageView ivTopBg,
      BearTextView tvDayPrice, BearTextView tvOldPrice, BearTextView tvPrice,
      BearTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.constraintLayout3 = constraintLayout3;
    this.ivTopBg = ivTopBg;
    this.tvDayPrice = tvDayPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the call still proceeds with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Has the same effect as LayoutInflater.inflate with this parent and attach flag, plus
    // creating a binding for the resulting root.
    return ViewDataBinding.<ItemMembershipBinding>inflateInternal(inflater, R.layout.item_membership, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no layout parameters from a container.
    return ViewDataBinding.<ItemMembershipBinding>inflateInternal(inflater, R.layout.item_membership, null, false, component);
  }

  public static ItemMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout resolves to an item_membership binding.
    return (ItemMembershipBinding)bind(component, view, R.layout.item_membership);
  }
}
