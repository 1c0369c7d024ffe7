/*
 * Gives typed access to the activity_feed_back views: two EditText fields, the RelativeLayout
 * feedBackSubmit and the included top bar binding. The static inflate and bind methods all resolve
 * to ViewDataBinding with R.layout.activity_feed_back, filling in the default binding component
 * when none is given.
 */
package com.dravalia.xtxyzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravalia.xtxyzs.R;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText feedBackEt;

  @NonNull
  public final EditText feedBackEtWechat;

  /**
   * This is a RelativeLayout rather than a Button, so any click handling has to be set on the
   * layout itself.
   */
  @NonNull
  public final RelativeLayout feedBackSubmit;

  @NonNull
  public final TopBackBinding feedBackTopBack;

  /**
   * The root view gets no field here; the subclass keeps it privately.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText feedBackEt, EditText feedBackEtWechat, RelativeLayout feedBackSubmit,
      TopBackBinding feedBackTopBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedBackEt = feedBackEt;
    this.feedBackEtWechat = feedBackEtWechat;
    this.feedBackSubmit = feedBackSubmit;
    this.feedBackTopBack = feedBackTopBack;
  }

  /**
   * Inflates unattached with the default component; the caller places the root.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Nullable, so callers of this overload must handle a null result.
   */
  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
