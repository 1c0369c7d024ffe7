/*
 * Fills ActivityDetailsBinding's fields from a four-slot view array and relays rebinds to the
 * included top bar. The include sits directly in the root (slot 0), and its binding takes slot 1;
 * the list and the other LinearLayout take slots 2 and 3. One dirty-flag word, set by
 * invalidateAll or by a top bar change, is cleared in executeBindings before the nested binding
 * runs.
 */
package com.dravalia.xtxyzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravalia.xtxyzs.BR;
import com.dravalia.xtxyzs.R;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots; setIncludes(0, ...) puts top_back inside the root and its binding at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"top_back"},
            new int[] {1},
            new int[] {R.layout.top_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_list, 2);
        sViewsWithIds.put(R.id.details_empty, 3);
    }

    public ActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as detailsLayout, so unlike the other two screens no private
        // root field is kept.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dravalia.xtxyzs.view.ScrollListView) bindings[2]
            , (com.dravalia.xtxyzs.databinding.TopBackBinding) bindings[1]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.detailsLayout.setTag(null);
        setContainedBinding(this.detailsTopBack);
        setRootTag(root);
        // Requests the first full bind, replacing the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        detailsTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include counts as pending here.
        if (detailsTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailsTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsTopBack((com.dravalia.xtxyzs.databinding.TopBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsTopBack(com.dravalia.xtxyzs.databinding.TopBackBinding DetailsTopBack, int fieldId) {
        // Only BR._all sets flag 0x1 and requests a rebind; other field ids return false.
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
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so any set during it survive for the next
            // pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn
        executeBindingsOn(detailsTopBack);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DetailsTopBack
        flag 1 (0x2L): null
    flag mapping end*/
}
