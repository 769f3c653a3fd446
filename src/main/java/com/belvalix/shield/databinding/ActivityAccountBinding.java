/*
 * Typed view holder for the activity_account layout. It exposes the layout's views as final fields
 * and offers static factories that either inflate the layout or attach to a view already inflated.
 * Each factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, and that twin calls into ViewDataBinding. The concrete subclass behind the
 * returned object fills the fields from the view tree. The class keeps no state beyond these view
 * references.
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvalix.shield.R;
import com.belvalix.shield.functions.widgets.BearTextView;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final IncludeNavigationBarBinding includeNav;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final RecyclerView rvTable;

  @NonNull
  public final BearTextView tvConfirm;

  @NonNull
  public final BearTextView tvCopy;

  @NonNull
  public final BearTextView tvExpireAt;

  @NonNull
  public final BearTextView tvUid;

  @NonNull
  public final BearTextView tvUsername;

  @NonNull
  public final View view3;

  /**
   * The Impl constructor fills these parameters by position, so any reordering here must be
   * matched there.
   */
  public ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopLayout, IncludeNavigationBarBinding includeNav, ImageView ivAvatar,
      LinearLayout llRecharge, RecyclerView rvTable, BearTextView tvConfirm, BearTextView tvCopy,
      BearTextView tvExpireAt, BearTextView tvUid, BearTextView tvUsername, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopLayout = clTopLayout;
    this.includeNav = includeNav;
    this.ivAvatar = ivAvatar;
    this.llRecharge = llRecharge;
    this.rvTable = rvTable;
    this.tvConfirm = tvConfirm;
    this.tvCopy = tvCopy;
    this.tvExpireAt = tvExpireAt;
    this.tvUid = tvUid;
    this.tvUsername = tvUsername;
    this.view3 = view3;
  }

  /**
   * Inflates activity_account into root with the default binding component, and attaches the tree
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_account; the component overload casts the result
   * to this type, which assumes that layout.
   */
  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
