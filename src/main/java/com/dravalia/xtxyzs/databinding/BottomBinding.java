/*
 * Abstract binding for the bottom tab bar, exposing its four buttons as public final fields that
 * the Impl subclass assigns once. It is inflated on its own or reached through
 * ActivityMainBinding.mainBottomNavigation when included in activity_main. Factories without a
 * component pass DataBindingUtil's default one to their deprecated twins.
 */
package com.dravalia.xtxyzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravalia.xtxyzs.R;

/**
 * Binding for R.layout.bottom, the four tab buttons of the main screen.
 */
public abstract class BottomBinding extends ViewDataBinding {
  @NonNull
  public final Button bottomKePu;

  @NonNull
  public final Button bottomMy;

  @NonNull
  public final Button bottomPress;

  @NonNull
  public final Button bottomSugar;

  /**
   * The subclass passes views by position, so the parameter order must match.
   */
  protected BottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bottomKePu, Button bottomMy, Button bottomPress, Button bottomSugar) {
    // All four parameters are Buttons, so passing them in the wrong order in the subclass still
    // compiles and shows only as swapped fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomKePu = bottomKePu;
    this.bottomMy = bottomMy;
    this.bottomPress = bottomPress;
    this.bottomSugar = bottomSugar;
  }

  @NonNull
  public static BottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater.inflate: with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomBinding>inflateInternal(inflater, R.layout.bottom, root, attachToRoot, component);
  }

  @NonNull
  public static BottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<BottomBinding>inflateInternal(inflater, R.layout.bottom, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from R.layout.bottom.
   */
  public static BottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null; the default one is null unless set through DataBindingUtil.
    return (BottomBinding)bind(component, view, R.layout.bottom);
  }
}
