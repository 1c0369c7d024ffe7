/*
 * Holds the four text views of one details_item row: a title, a time and two value labels. The
 * static inflate and bind overloads all route to the ViewDataBinding base with
 * R.layout.details_item. The base then builds the concrete subclass, which fills these final
 * fields through the protected constructor. Overloads without a component argument use
 * DataBindingUtil's default component.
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
 * Binding for R.layout.details_item, one saved reading in the records list.
 */
public abstract class DetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailsItemSsy;

  @NonNull
  public final TextView detailsItemSzy;

  @NonNull
  public final TextView detailsItemTime;

  @NonNull
  public final TextView detailsItemTitle;

  /**
   * The subclass passes views by position, so the parameter order must match.
   */
  protected DetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailsItemSsy, TextView detailsItemSzy, TextView detailsItemTime,
      TextView detailsItemTitle) {
    // Passes the component, the root and the observed-field count to the base before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsItemSsy = detailsItemSsy;
    this.detailsItemSzy = detailsItemSzy;
    this.detailsItemTime = detailsItemTime;
    this.detailsItemTitle = detailsItemTitle;
  }

  @NonNull
  public static DetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, so a list adapter can inflate
    // rows without adding them itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailsItemBinding>inflateInternal(inflater, R.layout.details_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the caller must attach the returned root.
    return ViewDataBinding.<DetailsItemBinding>inflateInternal(inflater, R.layout.details_item, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from R.layout.details_item.
   */
  public static DetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.details_item.
    return (DetailsItemBinding)bind(component, view, R.layout.details_item);
  }
}
