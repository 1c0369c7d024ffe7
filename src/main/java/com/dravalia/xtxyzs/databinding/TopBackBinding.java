/*
 * Gives typed access to the three views of the top_back layout: the LinearLayout root, an
 * ImageView and a TextView. A caller gets an instance from inflate, which builds the layout from
 * R.layout.top_back, or from bind on a root that is already inflated. The overloads without a
 * component fill in DataBindingUtil's default and call the deprecated ones.
 */
package com.dravalia.xtxyzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravalia.xtxyzs.R;

/**
 * Binding for R.layout.top_back, the back bar included by activity_add_data, activity_details and
 * activity_feed_back. topBack is the root row, topBackButton the back arrow and topBackText the
 * title.
 */
public abstract class TopBackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topBack;

  @NonNull
  public final ImageView topBackButton;

  @NonNull
  public final TextView topBackText;

  protected TopBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topBack, ImageView topBackButton, TextView topBackText) {
    // TopBackBindingImpl passes 0 observed fields because the layout has no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBack = topBack;
    this.topBackButton = topBackButton;
    this.topBackText = topBackText;
  }

  @NonNull
  public static TopBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the bar is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBackBinding>inflateInternal(inflater, R.layout.top_back, root, attachToRoot, component);
  }

  @NonNull
  public static TopBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no parent layout params.
    return ViewDataBinding.<TopBackBinding>inflateInternal(inflater, R.layout.top_back, null, false, component);
  }

  /**
   * view must be the root of a top_back layout, since that layout id is what the base bind
   * receives.
   */
  public static TopBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to TopBackBinding relies on R.layout.top_back being the id passed here.
    return (TopBackBinding)bind(component, view, R.layout.top_back);
  }
}
