/*
 * Holds typed, final references to every view the activity_add_data layout exposes by id, plus the
 * nested binding of the included top bar. The static inflate and bind overloads are the only entry
 * points. Each one fills in the default binding component when none is given and ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_add_data. A subclass supplies the
 * actual views through the protected constructor, which stores them once.
 */
package com.dravalia.xtxyzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.view.MovableImageView;

public abstract class ActivityAddDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDataDefaul;

  @NonNull
  public final LinearLayout addDataDiastoliPressure;

  @NonNull
  public final RadioButton addDataHour;

  @NonNull
  public final RadioGroup addDataIsDiabetes;

  @NonNull
  public final RadioButton addDataKong;

  @NonNull
  public final LinearLayout addDataLayoutIs;

  @NonNull
  public final LinearLayout addDataLayoutTime;

  @NonNull
  public final RadioButton addDataNo;

  @NonNull
  public final ImageView addDataQuestionMark;

  @NonNull
  public final Button addDataSave;

  @NonNull
  public final MovableImageView addDataSubscript;

  @NonNull
  public final TextView addDataSubscriptText;

  @NonNull
  public final LinearLayout addDataSystolicPressure;

  @NonNull
  public final RadioGroup addDataTimePeriod;

  /**
   * This is not a view but the binding of the included top bar layout; the views inside that
   * include are reached through its own fields.
   */
  @NonNull
  public final TopBackBinding addDataTopBack;

  @NonNull
  public final TextView addDataType;

  @NonNull
  public final TextView addDataUnit;

  @NonNull
  public final TextView addDataUnitTitle;

  @NonNull
  public final RadioButton addDataYes;

  @NonNull
  public final WheelView wheelViewDiastoliPressure;

  @NonNull
  public final WheelView wheelViewSystolicPressure;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, for the included top bar binding.
   */
  protected ActivityAddDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDataDefaul, LinearLayout addDataDiastoliPressure, RadioButton addDataHour,
      RadioGroup addDataIsDiabetes, RadioButton addDataKong, LinearLayout addDataLayoutIs,
      LinearLayout addDataLayoutTime, RadioButton addDataNo, ImageView addDataQuestionMark,
      Button addDataSave, MovableImageView addDataSubscript, TextView addDataSubscriptText,
      LinearLayout addDataSystolicPressure, RadioGroup addDataTimePeriod,
      TopBackBinding addDataTopBack, TextView addDataType, TextView addDataUnit,
      TextView addDataUnitTitle, RadioButton addDataYes, WheelView wheelViewDiastoliPressure,
      WheelView wheelViewSystolicPressure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDataDefaul = addDataDefaul;
    this.addDataDiastoliPressure = addDataDiastoliPressure;
    this.addDataHour = addDataHour;
    this.addDataIsDiabetes = addDataIsDiabetes;
    this.addDataKong = addDataKong;
    this.addDataLayoutIs = addDataLayoutIs;
    this.addDataLayoutTime = addDataLayoutTime;
    this.addDataNo = addDataNo;
    this.addDataQuestionMark = addDataQuestionMark;
    this.addDataSave = addDataSave;
    this.addDataSubscript = addDataSubscript;
    this.addDataSubscriptText = addDataSubscriptText;
    this.addDataSystolicPressure = addDataSystolicPressure;
    this.addDataTimePeriod = addDataTimePeriod;
    this.addDataTopBack = addDataTopBack;
    this.addDataType = addDataType;
    this.addDataUnit = addDataUnit;
    this.addDataUnitTitle = addDataUnitTitle;
    this.addDataYes = addDataYes;
    this.wheelViewDiastoliPressure = wheelViewDiastoliPressure;
    this.wheelViewSystolicPressure = wheelViewSystolicPressure;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component, so the
   * caller must place the root view itself.
   */
  @NonNull
  public static ActivityAddDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both inflate paths end here; inflateInternal inflates activity_add_data and returns the
    // binding for its root, typed as this class.
    return ViewDataBinding.<ActivityAddDataBinding>inflateInternal(inflater, R.layout.activity_add_data, null, false, component);
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  public static ActivityAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDataBinding>inflateInternal(inflater, R.layout.activity_add_data, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view, which must be the root of an activity_add_data inflation.
   */
  @NonNull
  public static ActivityAddDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Annotated nullable, unlike the single-argument form, so direct callers must check the result
   * before use.
   */
  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ActivityAddDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddDataBinding)bind(component, view, R.layout.activity_add_data);
  }
}
