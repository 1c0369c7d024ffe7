/*
 * Binds the top layout, which declares no variables or expressions. Construction finds nine child
 * views by id plus the root and passes them to TopBinding, and the rebind cycle only sets and
 * clears a dirty flag. invalidateAll marks the binding dirty and schedules a rebind,
 * hasPendingBindings reports the flag, and executeBindings resets it to zero.
 */
package com.dravalia.xtxyzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravalia.xtxyzs.R;

public class TopBindingImpl extends TopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_time, 1);
        sViewsWithIds.put(R.id.top_type, 2);
        sViewsWithIds.put(R.id.top_title, 3);
        sViewsWithIds.put(R.id.top_blood_left, 4);
        sViewsWithIds.put(R.id.top_ssy, 5);
        sViewsWithIds.put(R.id.top_ssy_unit, 6);
        sViewsWithIds.put(R.id.top_blood_right, 7);
        sViewsWithIds.put(R.id.top_szy, 8);
        sViewsWithIds.put(R.id.top_szy_unit, 9);
    }

    public TopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the array. The private
        // constructor casts its slots in TopBinding's parameter order, for example slot 4 to
        // topBloodLeft and slot 2 to the Button topType.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        // Clears the tag the root carried for lookup, then tags the root as belonging to this
        // binding. Marking everything dirty makes the first rebind run.
        top.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This layout has no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, so
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any
     * rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
