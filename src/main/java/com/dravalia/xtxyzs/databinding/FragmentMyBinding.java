/*
 * Holds the views of fragment_my: two text labels, three clickable rows and an ad container. The
 * constructor takes the views in alphabetical field order, which the subclass must follow. The
 * inflate and bind overloads without a component use DataBindingUtil's default component and reach
 * the ViewDataBinding base with R.layout.fragment_my, which creates the concrete binding.
 */
package com.dravalia.xtxyzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravalia.xtxyzs.R;

/**
 * Holds the views of fragment_my: version and channel labels, the three rows and the ad container.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView myAboutChannel;

  @NonNull
  public final LinearLayout myFeedback;

  @NonNull
  public final LinearLayout myPrivacyPolicy;

  @NonNull
  public final LinearLayout myUserLicense;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final FrameLayout viewAd;

  /**
   * The subclass passes views by position, so the parameter order must match.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myAboutChannel,
      LinearLayout myFeedback,
      LinearLayout myPrivacyPolicy,
      LinearLayout myUserLicense,
      TextView tvAppVersion,
      FrameLayout viewAd) {
    // The base gets the component, the root and the observed-field count before the six views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.myAboutChannel = myAboutChannel;
    this.myFeedback = myFeedback;
    this.myPrivacyPolicy = myPrivacyPolicy;
    this.myUserLicense = myUserLicense;
    this.tvAppVersion = tvAppVersion;
    this.viewAd = viewAd;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the layout is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root; when false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View view) {
    // This overload is declared @NonNull, while the overload it calls is @Nullable; the cast there
    // holds only for a fragment_my root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from R.layout.fragment_my.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
