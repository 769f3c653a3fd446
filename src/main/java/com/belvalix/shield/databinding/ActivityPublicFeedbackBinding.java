/*
 * Holds final, typed references to the views of R.layout.activity_public_feedback, so screen code
 * reaches them without looking up ids. An instance comes from an inflate overload, which builds
 * the view tree, or from bind, which wraps a tree already built from this layout. Both paths go
 * through ViewDataBinding and cast the result to this type. The views reach the constructor
 * ready-made, so this class never searches the tree itself.
 */
package com.belvalix.shield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvalix.shield.functions.widgets.BearTextView;

import com.belvalix.shield.R;

/**
 * Typed handles to R.layout.activity_public_feedback: navigation, the type chooser, the content input and submit.
 */
public abstract class ActivityPublicFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFeedBackType;

  /**
   * Typed as a nested binding for the included navigation bar, so that layout's own views are
   * reached through it rather than through this class.
   */
  @NonNull
  public final IncludeNavigationBarBinding includeNav;

  /**
   * Typed as EditText, so it holds text the user types rather than text set by the binding.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvFeedbackType;

  @NonNull
  public final BearTextView tvSubmit;

  /**
   * _localFieldCount tells the base class how many observable fields it must track for this
   * layout.
   */
  public ActivityPublicFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFeedBackType, IncludeNavigationBarBinding includeNav, EditText tvContent, TextView tvFeedbackType, BearTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeedBackType = clFeedBackType;
    this.includeNav = includeNav;
    this.tvContent = tvContent;
    this.tvFeedbackType = tvFeedbackType;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityPublicFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublicFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicFeedbackBinding>inflateInternal(inflater, R.layout.activity_public_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no layout params until the caller attaches it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublicFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicFeedbackBinding>inflateInternal(inflater, R.layout.activity_public_feedback, null, false, component);
  }

  public static ActivityPublicFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of a tree inflated from this layout.
    return (ActivityPublicFeedbackBinding)bind(component, view, R.layout.activity_public_feedback);
  }
}
