/*
 * Gives typed access to the three views of R.layout.activity_web: a nested binding for the
 * navigation bar, a LinearLayout and a WebView. Screens obtain an instance by inflating the layout
 * with an inflate overload, or by wrapping an inflated root with bind. Both paths pass through
 * ViewDataBinding and end in a cast to this type. Fields are assigned once in the constructor from
 * views already found.
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.R;

/**
 * Typed handles to R.layout.activity_web: a navigation include, the web view and the toast holder.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View, so the bar's children are reached through it.
   */
  @NonNull
  public final IncludeNavigationBarBinding includeNav;

  @NonNull
  public final LinearLayout llToastLayout;

  /**
   * The WebView is stored as given; its settings and the page it loads are left to the caller.
   */
  @NonNull
  public final WebView webView;

  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNavigationBarBinding includeNav, LinearLayout llToastLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNav = includeNav;
    this.llToastLayout = llToastLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of R.layout.activity_web, or the cast fails.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
