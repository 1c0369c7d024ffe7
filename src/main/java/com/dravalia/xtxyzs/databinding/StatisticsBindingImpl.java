/*
 * Fills StatisticsBinding's fields by walking the statistics view tree once, and keeps a dirty
 * flag for the binding cycle. The static table maps each view id to a slot. The public constructor
 * asks mapBindings for the slot array, and the private constructor casts each slot to its field
 * type and hands the views to the parent constructor. The layout has no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear mDirtyFlags.
 */
package com.dravalia.xtxyzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravalia.xtxyzs.R;

public class StatisticsBindingImpl extends StatisticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slots 1-11 the id views below: 12 slots for mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statistics_type, 1);
        sViewsWithIds.put(R.id.statistics_details, 2);
        sViewsWithIds.put(R.id.add_data_is_diabetes, 3);
        sViewsWithIds.put(R.id.statistics_qi, 4);
        sViewsWithIds.put(R.id.statistics_yi, 5);
        sViewsWithIds.put(R.id.statistics_san, 6);
        sViewsWithIds.put(R.id.statistics_total_records, 7);
        sViewsWithIds.put(R.id.statistics_normal_record, 8);
        sViewsWithIds.put(R.id.statistics_abnormal_records, 9);
        sViewsWithIds.put(R.id.statistics_records, 10);
        sViewsWithIds.put(R.id.statistics_list_empty, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // statistics_records is in slot 10, so bindings[10] is cast to ScrollListView and becomes
        // the seventh argument, statisticsRecords. If a slot holds a view of another type, its
        // cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (com.dravalia.xtxyzs.view.ScrollListView) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            );
        // The root is held here because StatisticsBinding has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once the slots are filled. setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first executeBindings runs and clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every invalidation marks the single flag 0x1. The constructor's call replaces
                // the initial all-ones value here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. Callers set the views through the fields, not here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
