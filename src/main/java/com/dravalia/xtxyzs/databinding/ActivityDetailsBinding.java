/*
 * Holds typed references to the activity_details views: two LinearLayouts, a ScrollListView and
 * the included top bar binding. The static inflate and bind methods all resolve to ViewDataBinding
 * with R.layout.activity_details, filling in the default component when none is given.
 */
package com.dravalia.xtxyzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.view.ScrollListView;

public abstract class ActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detailsEmpty;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ScrollListView detailsList;

  @NonNull
  public final TopBackBinding detailsTopBack;

  /**
   * detailsLayout is the layout's root view, since the subclass fills it from slot 0.
   */
  protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout detailsEmpty, LinearLayout detailsLayout, ScrollListView detailsList,
      TopBackBinding detailsTopBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsEmpty = detailsEmpty;
    this.detailsLayout = detailsLayout;
    this.detailsList = detailsList;
    this.detailsTopBack = detailsTopBack;
  }

  /**
   * Inflates unattached with the default component; the caller places the root view.
   */
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, null, false, component);
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, root, attachToRoot, component);
  }

  /**
   * Expects the root of an activity_details inflation.
   */
  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Nullable, so callers of this overload must handle a null result.
   */
  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetailsBinding)bind(component, view, R.layout.activity_details);
  }
}
