/*
 * Wraps the statistics_item layout and gives typed access to its two TextViews. A binding comes
 * either from inflate, which builds R.layout.statistics_item, or from bind, which attaches to an
 * existing root. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated versions. StatisticsItemBindingImpl finds the two views and passes
 * them in, the count view first and then the type view.
 */
package com.dravalia.xtxyzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravalia.xtxyzs.R;

/**
 * Binding for R.layout.statistics_item, one type name and its count.
 */
public abstract class StatisticsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView statisticsItemCount;

  @NonNull
  public final TextView statisticsItemType;

  /**
   * The subclass passes views by position, so the parameter order must match.
   */
  protected StatisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statisticsItemCount, TextView statisticsItemType) {
    // The subclass passes 0 here because the layout has nothing to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.statisticsItemCount = statisticsItemCount;
    this.statisticsItemType = statisticsItemType;
  }

  @NonNull
  public static StatisticsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. In that case attachToRoot has no effect, and the view gets no layout
    // params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatisticsItemBinding>inflateInternal(inflater, R.layout.statistics_item, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like inflate(inflater, null, false, component).
    return ViewDataBinding.<StatisticsItemBinding>inflateInternal(inflater, R.layout.statistics_item, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from R.layout.statistics_item.
   */
  public static StatisticsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must stay R.layout.statistics_item for the cast to
    // StatisticsItemBinding to hold.
    return (StatisticsItemBinding)bind(component, view, R.layout.statistics_item);
  }
}
