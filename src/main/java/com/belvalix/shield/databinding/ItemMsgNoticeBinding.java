/*
 * Holds the container, two text views and a plain View named view5 of the item_msg_notice layout.
 * It supplies static factories that inflate the layout or wrap a view already inflated from it.
 * Each shortcut overload reads the default component from DataBindingUtil and forwards to an
 * overload that takes the component. Those overloads hand R.layout.item_msg_notice to the
 * ViewDataBinding helpers that create the concrete subclass.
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

public abstract class ItemMsgNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final BearTextView tvTitle;

  @NonNull
  public final BearTextView tvWatchDetail;

  @NonNull
  public final View view5;

  /**
   * view5 is typed as View, so it can be any widget in the layout. tvTitle and tvWatchDetail share
   * a type and must be passed in the right order.
   */
  public ItemMsgNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, BearTextView tvTitle, BearTextView tvWatchDetail, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.tvTitle = tvTitle;
    this.tvWatchDetail = tvWatchDetail;
    this.view5 = view5;
  }

  @NonNull
  public static ItemMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is added to the parent as part of inflation.
    return ViewDataBinding.<ItemMsgNoticeBinding>inflateInternal(inflater, R.layout.item_msg_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent until the caller adds it.
    return ViewDataBinding.<ItemMsgNoticeBinding>inflateInternal(inflater, R.layout.item_msg_notice, null, false, component);
  }

  public static ItemMsgNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component, which may be null, and casts the result, so the view must come
    // from item_msg_notice.
    return (ItemMsgNoticeBinding)bind(component, view, R.layout.item_msg_notice);
  }
}
