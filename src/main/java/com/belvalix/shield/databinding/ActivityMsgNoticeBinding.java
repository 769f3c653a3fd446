/*
 * Gives typed, final handles to the navigation include and the RecyclerView of
 * R.layout.activity_msg_notice. The inflate overloads end in inflateInternal with that layout id,
 * and the bind overloads cast the result of bind for it. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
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
 * Typed handles to R.layout.activity_msg_notice: a navigation include and a list.
 */
public abstract class ActivityMsgNoticeBinding extends ViewDataBinding {
  /**
   * A binding for the included bar, so its own views are reached through it.
   */
  @NonNull
  public final IncludeNavigationBarBinding includeNav;

  @NonNull
  public final RecyclerView rvTable;

  /**
   * Stores both handles unchecked; the subclass supplies them once.
   */
  public ActivityMsgNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNavigationBarBinding includeNav, RecyclerView rvTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNav = includeNav;
    this.rvTable = rvTable;
  }

  @NonNull
  public static ActivityMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgNoticeBinding>inflateInternal(inflater, R.layout.activity_msg_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout root's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityMsgNoticeBinding>inflateInternal(inflater, R.layout.activity_msg_notice, null, false, component);
  }

  /**
   * Binds an already inflated view without inflating again.
   */
  public static ActivityMsgNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from activity_msg_notice.
    return (ActivityMsgNoticeBinding)bind(component, view, R.layout.activity_msg_notice);
  }
}
