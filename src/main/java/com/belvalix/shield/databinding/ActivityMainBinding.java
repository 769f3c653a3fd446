/*
 * Gives typed, final handles to twenty entries of R.layout.activity_main, including the navigation
 * include as an IncludeNavigationBarBinding and an SVGAImageView. The subclass passes all of them
 * once, through the constructor. The inflate overloads end in inflateInternal with that layout id,
 * and the bind overloads cast the result of bind for it. Any overload without a component uses
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Typed handles to R.layout.activity_main: navigation, the connect button, notice, node and mode switches.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConnectVPN;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clNode;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ConstraintLayout clSafetyMode;

  @NonNull
  public final ConstraintLayout clTopSpeed;

  /**
   * Holds the include's own binding, so its inner views are reached through it rather than as
   * fields here.
   */
  @NonNull
  public final IncludeNavigationBarBinding includeNav;

  @NonNull
  public final ImageView ivConnectBg;

  @NonNull
  public final ImageView ivConnectStatus;

  @NonNull
  public final ImageView ivLightning;

  @NonNull
  public final ImageView ivSafetyModeBg;

  @NonNull
  public final ImageView ivTopSpeedBg;

  @NonNull
  public final LinearLayout llRenew;

  @NonNull
  public final TextView mtNotice;

  /**
   * The subclass casts the view at this id to SVGAImageView, so the layout must declare that class
   * there.
   */
  @NonNull
  public final SVGAImageView sivImage;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvSafetyMode;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopSpeed;

  /**
   * The twenty arguments are stored in the order received. Six ConstraintLayouts, five ImageViews
   * and six TextViews share types, so only position tells them apart, and the subclass must keep
   * to that order.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clConnectVPN, ConstraintLayout clLayout, ConstraintLayout clNode, ConstraintLayout clNotice, ConstraintLayout clSafetyMode, ConstraintLayout clTopSpeed, IncludeNavigationBarBinding includeNav, ImageView ivConnectBg, ImageView ivConnectStatus, ImageView ivLightning, ImageView ivSafetyModeBg, ImageView ivTopSpeedBg, LinearLayout llRenew, TextView mtNotice, SVGAImageView sivImage, TextView tvConnectStatus, TextView tvNodeName, TextView tvSafetyMode, TextView tvTime, TextView tvTopSpeed) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observer tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clConnectVPN = clConnectVPN;
    this.clLayout = clLayout;
    this.clNode = clNode;
    this.clNotice = clNotice;
    this.clSafetyMode = clSafetyMode;
    this.clTopSpeed = clTopSpeed;
    this.includeNav = includeNav;
    this.ivConnectBg = ivConnectBg;
    this.ivConnectStatus = ivConnectStatus;
    this.ivLightning = ivLightning;
    this.ivSafetyModeBg = ivSafetyModeBg;
    this.ivTopSpeedBg = ivTopSpeedBg;
    this.llRenew = llRenew;
    this.mtNotice = mtNotice;
    this.sivImage = sivImage;
    this.tvConnectStatus = tvConnectStatus;
    this.tvNodeName = tvNodeName;
    this.tvSafetyMode = tvSafetyMode;
    this.tvTime = tvTime;
    this.tvTopSpeed = tvTopSpeed;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached, so layout_ attributes on its root are
    // not applied.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds an existing view hierarchy instead of inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
