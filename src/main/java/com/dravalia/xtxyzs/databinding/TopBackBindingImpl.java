/*
 * Finds the top_back views in one pass, passes them to TopBackBinding and keeps a dirty flag for
 * the binding cycle. The root goes to slot 0, top_back_button to slot 1 and top_back_text to slot
 * 2. Unlike the statistics bindings, the parent exposes the root as a field, so no private copy is
 * kept. The remaining overrides only set, read and clear mDirtyFlags.
 */
package com.dravalia.xtxyzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravalia.xtxyzs.R;

public class TopBackBindingImpl extends TopBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout (top_back), so mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_back_button, 1);
        sViewsWithIds.put(R.id.top_back_text, 2);
    }

    public TopBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TopBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order equals the parent's parameter order: root, button, text.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // topBack is the root, already assigned by super. Its plain tag is cleared before
        // setRootTag records this binding on it.
        topBack.setTag(null);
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, so the binding counts as pending until invalidateAll narrows it to 0x1
     * and executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
