/*
 * Declares the typed view fields for fragment_popscience and the static entry points that create a
 * binding. The inflate overloads build one from a LayoutInflater, and the bind overloads build one
 * from a root view that is already inflated. Each passes R.layout.fragment_popscience to
 * ViewDataBinding, which builds the binding for that layout id. The overloads without a component
 * forward DataBindingUtil's default component.
 */
package com.dravalia.xtxyzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravalia.xtxyzs.R;

/**
 * Holds the views of fragment_popscience: the article list and its empty view.
 */
public abstract class FragmentPopscienceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout popscienceEmpty;

  @NonNull
  public final ListView popscienceList;

  protected FragmentPopscienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout popscienceEmpty,
      ListView popscienceList) {
    // The subclass passes 0 here, because the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.popscienceEmpty = popscienceEmpty;
    this.popscienceList = popscienceList;
  }

  @NonNull
  public static FragmentPopscienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentPopscienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and its layout_
    // attributes are not turned into layout params.
    return ViewDataBinding.<FragmentPopscienceBinding>inflateInternal(inflater, R.layout.fragment_popscience, null, false, component);
  }

  @NonNull
  public static FragmentPopscienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentPopscienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<FragmentPopscienceBinding>inflateInternal(inflater, R.layout.fragment_popscience, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopscienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentPopscienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from R.layout.fragment_popscience.
    return (FragmentPopscienceBinding)bind(component, view, R.layout.fragment_popscience);
  }
}
