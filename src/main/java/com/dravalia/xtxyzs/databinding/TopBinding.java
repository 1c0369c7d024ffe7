/*
 * Exposes typed, non-null references to the views of the top layout and offers factory methods
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. That twin does the actual inflate or bind, so both paths end in ViewDataBinding with
 * R.layout.top. A concrete subclass locates the views and hands them to the protected constructor,
 * and the fields stay fixed from then on.
 */
package com.dravalia.xtxyzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravalia.xtxyzs.R;

public abstract class TopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout top;

  @NonNull
  public final LinearLayout topBloodLeft;

  @NonNull
  public final LinearLayout topBloodRight;

  @NonNull
  public final TextView topSsy;

  @NonNull
  public final TextView topSsyUnit;

  @NonNull
  public final TextView topSzy;

  @NonNull
  public final TextView topSzyUnit;

  @NonNull
  public final TextView topTime;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final Button topType;

  /**
   * Receives the views already located by the subclass. _localFieldCount goes to ViewDataBinding
   * and tells it how many observable fields this binding tracks.
   */
  protected TopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout top, LinearLayout topBloodLeft, LinearLayout topBloodRight, TextView topSsy,
      TextView topSsyUnit, TextView topSzy, TextView topSzyUnit, TextView topTime,
      TextView topTitle, Button topType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.top = top;
    this.topBloodLeft = topBloodLeft;
    this.topBloodRight = topBloodRight;
    this.topSsy = topSsy;
    this.topSsyUnit = topSsyUnit;
    this.topSzy = topSzy;
    this.topSzyUnit = topSzyUnit;
    this.topTime = topTime;
    this.topTitle = topTitle;
    this.topType = topType;
  }

  @NonNull
  public static TopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBinding>inflateInternal(inflater, R.layout.top, root, attachToRoot, component);
  }

  @NonNull
  public static TopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<TopBinding>inflateInternal(inflater, R.layout.top, null, false, component);
  }

  public static TopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.top. The layout id lets
    // ViewDataBinding choose the binding class that matches that layout.
    return (TopBinding)bind(component, view, R.layout.top);
  }
}
