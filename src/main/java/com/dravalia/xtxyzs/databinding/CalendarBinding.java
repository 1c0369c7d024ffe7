/*
 * Holds the six views of the calendar layout, typed and ready to use: a title row with a type
 * label, previous and next images and a date label, above a CalendarView month grid. Callers start
 * from the static inflate or bind methods. Each one passes R.layout.calendar to the
 * ViewDataBinding base, which creates the concrete subclass. That subclass fills these final
 * fields through the protected constructor. The overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.dravalia.xtxyzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravalia.xtxyzs.R;
import com.haibin.calendarview.CalendarView;

/**
 * Binding for R.layout.calendar: the title row (type, month label, previous / next) and the month
 * calendar.
 */
public abstract class CalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView calendarDate;

  @NonNull
  public final ImageView calendarLast;

  @NonNull
  public final ImageView calendarNext;

  @NonNull
  public final RelativeLayout calendarTitleRl;

  @NonNull
  public final TextView calendarType;

  @NonNull
  public final CalendarView calendarView;

  /**
   * The subclass passes views by position, so the parameter order must match.
   */
  protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calendarDate, ImageView calendarLast, ImageView calendarNext,
      RelativeLayout calendarTitleRl, TextView calendarType, CalendarView calendarView) {
    // The base keeps the component, the root and the count of observed local fields. The view
    // fields are set only after it returns and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarDate = calendarDate;
    this.calendarLast = calendarLast;
    this.calendarNext = calendarNext;
    this.calendarTitleRl = calendarTitleRl;
    this.calendarType = calendarType;
    this.calendarView = calendarView;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, so every inflate route ends in inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<CalendarBinding>inflateInternal(inflater, R.layout.calendar, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CalendarBinding>inflateInternal(inflater, R.layout.calendar, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from R.layout.calendar.
   */
  public static CalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from R.layout.calendar, because the base picks the
    // binding class from the layout id passed here.
    return (CalendarBinding)bind(component, view, R.layout.calendar);
  }
}
