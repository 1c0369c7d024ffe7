/*
 * Abstract binding for activity_web, exposing the top bar with its back and close buttons and
 * title, the progress bar and the content frame as public final fields. The Impl subclass fills
 * these fields once from the inflated layout. Overloads without a component pass DataBindingUtil's
 * default one to their deprecated twins, as bind does. The two-argument inflate never attaches,
 * while the four-argument one takes root and attachToRoot.
 */
package com.dravalia.xtxyzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravalia.xtxyzs.R;

/**
 * Holds the views of activity_web: the top bar, the progress bar and the WebView's container.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWebContent;

  @NonNull
  public final ProgressBar pbWebProgress;

  @NonNull
  public final RelativeLayout webTop;

  @NonNull
  public final ImageView webTopBack;

  @NonNull
  public final ImageView webTopClose;

  @NonNull
  public final TextView webTopTitle;

  /**
   * The subclass passes views by position, so the parameter order must match.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWebContent,
      ProgressBar pbWebProgress,
      RelativeLayout webTop,
      ImageView webTopBack,
      ImageView webTopClose,
      TextView webTopTitle) {
    // Stores the binding component and local field count; this layout observes no fields, so the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebContent = flWebContent;
    this.pbWebProgress = pbWebProgress;
    this.webTop = webTop;
    this.webTopBack = webTopBack;
    this.webTopClose = webTopClose;
    this.webTopTitle = webTopTitle;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of activity_web's root are not turned into layout
    // params until the caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding through the data binder mapper.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from R.layout.activity_web.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
