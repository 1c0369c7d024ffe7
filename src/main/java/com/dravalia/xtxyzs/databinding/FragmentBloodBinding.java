/*
 * Holds the views of fragment_blood, the screen shared by the Press and Sugar tabs. Three of its
 * fields are child bindings of included layouts (top, calendar, statistics), not plain views, so
 * callers reach the calendar's widgets through bloodSimple. The static inflate and bind overloads
 * hand R.layout.fragment_blood to the ViewDataBinding base, which builds the concrete subclass and
 * fills these fields through the protected constructor.
 */
package com.dravalia.xtxyzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravalia.xtxyzs.R;

/**
 * Holds the views of fragment_blood, shared by the Press and Sugar tabs. bloodTopLayout,
 * bloodSimple and bloodStatistics are the bindings of included layouts.
 */
public abstract class FragmentBloodBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bloodAd;

  @NonNull
  public final Button bloodAddBtn;

  @NonNull
  public final LinearLayout bloodLayout;

  /**
   * This is the CalendarBinding of the included calendar layout, so its views are read as
   * bloodSimple.calendarView and so on.
   */
  @NonNull
  public final CalendarBinding bloodSimple;

  @NonNull
  public final StatisticsBinding bloodStatistics;

  @NonNull
  public final TopBinding bloodTopLayout;

  /**
   * The subclass passes views by position, so the parameter order must match.
   */
  protected FragmentBloodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bloodAd, Button bloodAddBtn, LinearLayout bloodLayout,
      CalendarBinding bloodSimple, StatisticsBinding bloodStatistics, TopBinding bloodTopLayout) {
    // The base gets the local field count (3 from the subclass, one per included binding) before
    // the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bloodAd = bloodAd;
    this.bloodAddBtn = bloodAddBtn;
    this.bloodLayout = bloodLayout;
    this.bloodSimple = bloodSimple;
    this.bloodStatistics = bloodStatistics;
    this.bloodTopLayout = bloodTopLayout;
  }

  @NonNull
  public static FragmentBloodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBloodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only sets layout parameters; when true, the layout is added
    // to it.
    return ViewDataBinding.<FragmentBloodBinding>inflateInternal(inflater, R.layout.fragment_blood, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBloodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBloodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller attaches the returned root.
    return ViewDataBinding.<FragmentBloodBinding>inflateInternal(inflater, R.layout.fragment_blood, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from R.layout.fragment_blood.
   */
  public static FragmentBloodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_blood.
    return (FragmentBloodBinding)bind(component, view, R.layout.fragment_blood);
  }
}
