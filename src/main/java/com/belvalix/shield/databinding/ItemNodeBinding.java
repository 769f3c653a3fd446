/*
 * Declares the holder for the node item layout: it keeps eight views as final fields and offers
 * static entry points that either inflate item_node or wrap a view that already exists. Each
 * inflate and bind overload without a component fetches DataBindingUtil's default component and
 * forwards it to a deprecated overload. That overload hands the layout id to ViewDataBinding.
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

public abstract class ItemNodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivNodeIcon;

  @NonNull
  public final ImageView ivPing;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final BearTextView tvNodeName;

  @NonNull
  public final BearTextView tvPing;

  @NonNull
  public final BearTextView tvStyle;

  /**
   * Receives views that a subclass has already located and stores them unchanged. _localFieldCount
   * goes to ViewDataBinding, which uses it for tracking observed fields.
   */
  public ItemNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, ImageView ivCheck, ImageView ivNodeIcon, ImageView ivPing,
      ImageView ivProgress, BearTextView tvNodeName, BearTextView tvPing, BearTextView tvStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivCheck = ivCheck;
    this.ivNodeIcon = ivNodeIcon;
    this.ivPing = ivPing;
    this.ivProgress = ivProgress;
    this.tvNodeName = tvNodeName;
    this.tvPing = tvPing;
    this.tvStyle = tvStyle;
  }

  @NonNull
  public static ItemNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets inflation take layout parameters from it, and when attachToRoot is
    // true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNodeBinding>inflateInternal(inflater, R.layout.item_node, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the view gets no layout parameters from a
    // container and is returned unattached.
    return ViewDataBinding.<ItemNodeBinding>inflateInternal(inflater, R.layout.item_node, null, false, component);
  }

  public static ItemNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding found for this view and item_node to be an ItemNodeBinding.
    return (ItemNodeBinding)bind(component, view, R.layout.item_node);
  }
}
