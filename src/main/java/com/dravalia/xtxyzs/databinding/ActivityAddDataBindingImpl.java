/*
 * Wires the views of activity_add_data to the abstract binding's fields and keeps the included top
 * bar binding in step with this one. Static tables say where each view lands in a flat array. The
 * public constructor has the base class walk the view tree into that array, and the private
 * constructor casts each slot into a field. A single dirty-flag word drives rebinding:
 * invalidateAll marks it, and executeBindings clears it and forwards the pass to the nested top
 * bar binding.
 */
package com.dravalia.xtxyzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravalia.xtxyzs.BR;
import com.dravalia.xtxyzs.R;

public class ActivityAddDataBindingImpl extends ActivityAddDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots: 0 is the root, 1 the LinearLayout containing the include, 2 the top_back
        // binding, and 3 to 22 the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"top_back"},
            new int[] {2},
            new int[] {R.layout.top_back});
        // Maps each view id to its slot. For example, R.id.add_data_no goes to 5, so bindings[5]
        // is cast to RadioButton and becomes addDataNo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_data_layout_is, 3);
        sViewsWithIds.put(R.id.add_data_is_diabetes, 4);
        sViewsWithIds.put(R.id.add_data_no, 5);
        sViewsWithIds.put(R.id.add_data_yes, 6);
        sViewsWithIds.put(R.id.add_data_layout_time, 7);
        sViewsWithIds.put(R.id.add_data_time_period, 8);
        sViewsWithIds.put(R.id.add_data_kong, 9);
        sViewsWithIds.put(R.id.add_data_hour, 10);
        sViewsWithIds.put(R.id.add_data_defaul, 11);
        sViewsWithIds.put(R.id.add_data_systolic_pressure, 12);
        sViewsWithIds.put(R.id.add_data_unit_title, 13);
        sViewsWithIds.put(R.id.add_data_unit, 14);
        sViewsWithIds.put(R.id.wheel_view_systolic_pressure, 15);
        sViewsWithIds.put(R.id.add_data_diastoli_pressure, 16);
        sViewsWithIds.put(R.id.wheel_view_diastoli_pressure, 17);
        sViewsWithIds.put(R.id.add_data_type, 18);
        sViewsWithIds.put(R.id.add_data_question_mark, 19);
        sViewsWithIds.put(R.id.add_data_subscript, 20);
        sViewsWithIds.put(R.id.add_data_subscript_text, 21);
        sViewsWithIds.put(R.id.add_data_save, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-element array from root using both tables before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAddDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, for the included binding.
        // Argument order follows the superclass constructor, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Button) bindings[22]
            , (com.dravalia.xtxyzs.view.MovableImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioGroup) bindings[8]
            , (com.dravalia.xtxyzs.databinding.TopBackBinding) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioButton) bindings[6]
            , (com.github.gzuliyujiang.wheelview.widget.WheelView) bindings[17]
            , (com.github.gzuliyujiang.wheelview.widget.WheelView) bindings[15]
            );
        // Registers the include so its changes come back through onFieldChange with local field id
        // 0.
        setContainedBinding(this.addDataTopBack);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slots 0 and 1 have no public field, so they are held privately with their tags cleared;
        // setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full bind pending, replacing the all-ones initial flag word with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is only read or written under this instance's lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the top bar.
        addDataTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings forwards to
        // it.
        if (addDataTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addDataTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddDataTopBack((com.dravalia.xtxyzs.databinding.TopBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddDataTopBack(com.dravalia.xtxyzs.databinding.TopBackBinding AddDataTopBack, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true to request a rebind;
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested binding runs, so any flag set during it stays
            // set for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn
        executeBindingsOn(addDataTopBack);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AddDataTopBack
        flag 1 (0x2L): null
    flag mapping end*/
}
