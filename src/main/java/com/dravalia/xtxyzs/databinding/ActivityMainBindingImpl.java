/*
 * Concrete binding for activity_main, built from an inflated root. mapBindings walks the view tree
 * once and fills a 3-slot array from the static include and id tables, and the constructor casts
 * those slots into the parent's fields. Because the bottom bar is an included binding,
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
 */
package com.dravalia.xtxyzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravalia.xtxyzs.BR;
import com.dravalia.xtxyzs.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the included bottom bar (a direct child of the root)
        // and slot 2 the fragment container: 3 slots for mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the view that owns the include; slot 1 is inflated from R.layout.bottom, so
        // mapBindings stores a BottomBinding there rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"bottom"},
            new int[] {1},
            new int[] {R.layout.bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_fl_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 because the included BottomBinding is observed as field 0,
        // which onFieldChange routes to onChangeMainBottomNavigation.
        super(bindingComponent, root, 1
            , (com.dravalia.xtxyzs.databinding.BottomBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the bar's binding to this one so that its rebind requests run through this
        // binding.
        setContainedBinding(this.mainBottomNavigation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full rebind; the child is invalidated separately just
                // below.
                mDirtyFlags = 0x2L;
        }
        mainBottomNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainBottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainBottomNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field: the bottom bar binding.
                return onChangeMainBottomNavigation((com.dravalia.xtxyzs.databinding.BottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainBottomNavigation(com.dravalia.xtxyzs.databinding.BottomBinding MainBottomNavigation, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0; a change to a single field of the bar
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, then the bar's pending bindings run through
            // executeBindingsOn; no expression of this layout reads the flags.
            mDirtyFlags = 0;
        }
        // executeBindingsOn
        executeBindingsOn(mainBottomNavigation);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MainBottomNavigation
        flag 1 (0x2L): null
    flag mapping end*/
}
