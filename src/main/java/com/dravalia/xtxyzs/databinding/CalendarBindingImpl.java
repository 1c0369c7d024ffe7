/*
 * Finds the calendar layout's views once and hands them to the abstract parent in the parent's
 * parameter order. The layout has no variables or expressions, so the dirty flag only records
 * whether a rebind is owed. invalidateAll sets bit 0 and schedules a rebind, executeBindings
 * clears the flags, and hasPendingBindings reports whether any bit is still set.
 */
package com.dravalia.xtxyzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravalia.xtxyzs.R;

public class CalendarBindingImpl extends CalendarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slots 1-6 the id views below: 7 slots for mapBindings.
        sIncludes = null;
        // mapBindings stores each view with one of these ids at its mapped slot, so these indexes
        // must match the casts in the private constructor. For example, calendar_date at slot 4
        // becomes calendarDate.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calendar_titleRl, 1);
        sViewsWithIds.put(R.id.calendar_type, 2);
        sViewsWithIds.put(R.id.calendar_last, 3);
        sViewsWithIds.put(R.id.calendar_date, 4);
        sViewsWithIds.put(R.id.calendar_next, 5);
        sViewsWithIds.put(R.id.calendar_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The arguments follow the parent
        // constructor's order, not the slot order, so slot 4 comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.haibin.calendarview.CalendarView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0 is the only flag this layout has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock that invalidateAll writes under makes hasPendingBindings
        // return false afterwards. There are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
