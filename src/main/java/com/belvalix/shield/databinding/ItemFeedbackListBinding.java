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

/**
 * Holds the named views of item_feedback_list; clLayout is a nested container, not the root view.
 */
public abstract class ItemFeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final BearTextView bearTextView28;

  @NonNull
  public final BearTextView tvContent;

  @NonNull
  public final BearTextView tvDaTitle;

  @NonNull
  public final BearTextView tvStats;

  @NonNull
  public final BearTextView tvTime;

  @NonNull
  public final BearTextView tvTitle;


  /**
   * Inflates the layout for this binding.
   *
   * @param inflater
   *   The LayoutInflater used to inflate the View.
   * @param parent
   *   Optional view to be the parent of the generated hierarchy (if attachToRoot is true),
   *   or else simply an object that provides a set of LayoutParams values for root of the
   *   returned hierarchy (if attachToRoot is false.)
   * @param attachToRoot
   *   Whether the inflated hierarchy should be attached to the parent parameter. If false,
   *   parent is only used to create the correct subclass of LayoutParams for the root view
   *   in the XML.
   */
  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Uses the default component, so a caller that passes none gets whatever DataBindingUtil holds
    // globally.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout for this binding.
   *
   * @param inflater
   *   The LayoutInflater used to inflate the View.
   */
  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout for this binding.
   *
   * @param inflater
   *   The LayoutInflater used to inflate the View.
   * @param parent
   *   Optional view to be the parent of the generated hierarchy (if attachToRoot is true),
   *   or else simply an object that provides a set of LayoutParams values for root of the
   *   returned hierarchy (if attachToRoot is false.)
   * @param attachToRoot
   *   Whether the inflated hierarchy should be attached to the parent parameter. If false,
   *   parent is only used to create the correct subclass of LayoutParams for the root view
   *   in the XML.
   * @param component
   *   The data binding component (or null to not use data binding).
   */
  @NonNull
  @Deprecated
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // The layout id here ties this type to item_feedback_list; inflateInternal returns the binding
    // made for that id, cast to this class.
    return ViewDataBinding.<ItemFeedbackListBinding>inflateInternal(inflater, R.layout.item_feedback_list, parent, attachToRoot, component);
  }

  /**
   * Inflates the layout for this binding.
   *
   * @param inflater
   *   The LayoutInflater used to inflate the View.
   * @param component
   *   The data binding component (or null to not use data binding).
   */
  @NonNull
  @Deprecated
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackListBinding>inflateInternal(inflater, R.layout.item_feedback_list, null, false, component);
  }

  public static ItemFeedbackListBinding bind(@NonNull View view) {
    // The view is expected to be the root of an item_feedback_list hierarchy, as the cast in the
    // overload below assumes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view to this binding.
   *
   * @param component
   *   The data binding component (or null to not use data binding).
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemFeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedbackListBinding)bind(component, view, R.layout.item_feedback_list);
  }

  /**
   * Parameter order is bearTextView28 then clLayout, unlike the field order above; six parameters
   * share BearTextView, so a swapped argument compiles and puts text in the wrong view.
   */
  public ItemFeedbackListBinding(@Nullable Object component, @NonNull View root, int localFieldCount, BearTextView bearTextView28,
      ConstraintLayout clLayout, BearTextView tvContent, BearTextView tvDaTitle,
      BearTextView tvStats, BearTextView tvTime, BearTextView tvTitle) {
    // super must run before the final fields are set; localFieldCount is the number of observable
    // fields tracked.
    super(component, root, localFieldCount);
    this.bearTextView28 = bearTextView28;
    this.clLayout = clLayout;
    this.tvContent = tvContent;
    this.tvDaTitle = tvDaTitle;
    this.tvStats = tvStats;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
}
