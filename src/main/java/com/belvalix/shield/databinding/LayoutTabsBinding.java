/*
 * Declares the abstract data-binding type for the layout_tabs layout and holds one final reference
 * per view with an id, fifteen in all. It never builds views itself. Its inflate and bind
 * overloads delegate to ViewDataBinding.inflateInternal or bind with R.layout.layout_tabs, and the
 * library returns the concrete subclass mapped to that layout. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(), so callers normally use those.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.belvalix.shield.R;
import com.belvalix.shield.functions.widgets.BearTextView;

public abstract class LayoutTabsBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView ivContacts;

  @NonNull
  public final SVGAImageView ivDiscover;

  @NonNull
  public final SVGAImageView ivMessage;

  @NonNull
  public final ImageView ivMessagePortrait;

  @NonNull
  public final SVGAImageView ivMine;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final LinearLayout llDiscover;

  /**
   * Typed as ConstraintLayout, unlike the other ll fields, which are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout llMessage;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final BearTextView tvContacts;

  @NonNull
  public final BearTextView tvDiscover;

  @NonNull
  public final BearTextView tvMessage;

  @NonNull
  public final BearTextView tvMine;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final View vCircleHolder;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks. The parameter order
   * here sets how the subclass must order its casts.
   */
  public LayoutTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView ivContacts, SVGAImageView ivDiscover, SVGAImageView ivMessage,
      ImageView ivMessagePortrait, SVGAImageView ivMine, LinearLayout llContacts,
      LinearLayout llDiscover, ConstraintLayout llMessage, LinearLayout llMine,
      BearTextView tvContacts, BearTextView tvDiscover, BearTextView tvMessage, BearTextView tvMine,
      TextView tvUnread, View vCircleHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContacts = ivContacts;
    this.ivDiscover = ivDiscover;
    this.ivMessage = ivMessage;
    this.ivMessagePortrait = ivMessagePortrait;
    this.ivMine = ivMine;
    this.llContacts = llContacts;
    this.llDiscover = llDiscover;
    this.llMessage = llMessage;
    this.llMine = llMine;
    this.tvContacts = tvContacts;
    this.tvDiscover = tvDiscover;
    this.tvMessage = tvMessage;
    this.tvMine = tvMine;
    this.tvUnread = tvUnread;
    this.vCircleHolder = vCircleHolder;
  }

  @NonNull
  public static LayoutTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that callers using this overload get the same result as
    // the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to the library inflater. The generic argument
    // only types the return value.
    return ViewDataBinding.<LayoutTabsBinding>inflateInternal(inflater, R.layout.layout_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<LayoutTabsBinding>inflateInternal(inflater, R.layout.layout_tabs, null, false, component);
  }

  public static LayoutTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of a layout_tabs hierarchy. The cast assumes the library
    // returns a LayoutTabsBinding for that layout id.
    return (LayoutTabsBinding)bind(component, view, R.layout.layout_tabs);
  }
}
