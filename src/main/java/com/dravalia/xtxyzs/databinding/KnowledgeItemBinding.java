/*
 * Gives typed access to the four views of knowledge_item: the LinearLayout root, a FrameLayout and
 * two TextViews. A caller can inflate a new copy of the layout with one of the inflate overloads,
 * or wrap a root that is already inflated with bind. The overloads that take no component argument
 * fill in the library's default component and forward to the deprecated ones. Those pass
 * R.layout.knowledge_item to the base class. The four view fields are final and are set once by
 * the constructor.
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
 * Holds the views of knowledge_item. knowledgeItem is the layout's root view.
 */
public abstract class KnowledgeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout knowledgeItem;

  @NonNull
  public final FrameLayout knowledgeItemAd;

  @NonNull
  public final TextView knowledgeItemDetails;

  @NonNull
  public final TextView knowledgeItemTitle;

  /**
   * The subclass passes views by position, so the parameter order must match.
   */
  protected KnowledgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout knowledgeItem,
      FrameLayout knowledgeItemAd,
      TextView knowledgeItemDetails,
      TextView knowledgeItemTitle) {
    // The base constructor receives the root and the number of observed fields.
    // KnowledgeItemBindingImpl passes 0 because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.knowledgeItem = knowledgeItem;
    this.knowledgeItemAd = knowledgeItemAd;
    this.knowledgeItemDetails = knowledgeItemDetails;
    this.knowledgeItemTitle = knowledgeItemTitle;
  }

  @NonNull
  public static KnowledgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever component was last set through
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static KnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller attaches the returned root.
    return ViewDataBinding.<KnowledgeItemBinding>inflateInternal(inflater, R.layout.knowledge_item, null, false, component);
  }

  @NonNull
  public static KnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params, and the
    // caller still has to add the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static KnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KnowledgeItemBinding>inflateInternal(inflater, R.layout.knowledge_item, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static KnowledgeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from R.layout.knowledge_item.
    return (KnowledgeItemBinding)bind(component, view, R.layout.knowledge_item);
  }
}
