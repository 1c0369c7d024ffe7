/*
 * Abstract binding for activity_woodenfish_splash with its title, progress bar and ad container as
 * public final fields, set once through the constructor by the Impl subclass. The static factories
 * share one pattern: overloads without a component forward DataBindingUtil's default component.
 * The deprecated overloads call inflateInternal or bind with R.layout.activity_woodenfish_splash.
 */
package com.dravalia.xtxyzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravalia.xtxyzs.R;

/**
 * Binding for R.layout.activity_woodenfish_splash, used by the splash and by FrontActivity.
 * woodenfishSplashContainer receives the splash ad.
 */
public abstract class ActivityWoodenfishSplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout woodenfishSplashContainer;

  @NonNull
  public final ProgressBar woodenfishSplashProgress;

  @NonNull
  public final TextView woodenfishSplashTitle;

  /**
   * Views arrive by position as container, progress, title; each has a distinct type, so passing
   * them in a different order fails to compile.
   */
  protected ActivityWoodenfishSplashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout woodenfishSplashContainer,
      ProgressBar woodenfishSplashProgress, TextView woodenfishSplashTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.woodenfishSplashContainer = woodenfishSplashContainer;
    this.woodenfishSplashProgress = woodenfishSplashProgress;
    this.woodenfishSplashTitle = woodenfishSplashTitle;
  }

  @NonNull
  public static ActivityWoodenfishSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root at once; false uses root only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWoodenfishSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWoodenfishSplashBinding>inflateInternal(inflater, R.layout.activity_woodenfish_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWoodenfishSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWoodenfishSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root, for example through
    // setContentView.
    return ViewDataBinding.<ActivityWoodenfishSplashBinding>inflateInternal(inflater, R.layout.activity_woodenfish_splash, null, false, component);
  }

  public static ActivityWoodenfishSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWoodenfishSplashBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from activity_woodenfish_splash; the base result is cast
    // to this abstract type.
    return (ActivityWoodenfishSplashBinding)bind(component, view, R.layout.activity_woodenfish_splash);
  }
}
