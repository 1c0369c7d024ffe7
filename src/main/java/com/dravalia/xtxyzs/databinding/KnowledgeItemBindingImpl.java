/*
 * Builds the binding for knowledge_item. mapBindings fills a 4-slot array. Unlike the other
 * bindings here, the root LinearLayout in slot 0 is itself a public field of KnowledgeItemBinding,
 * so it goes to the base class as knowledgeItem and no mboundView0 is kept. The remaining methods
 * run one binding pass that only clears mDirtyFlags.
 */
package com.dravalia.xtxyzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravalia.xtxyzs.R;

/**
 * Finds the views of knowledge_item once. The layout has no variables and no expressions.
 */
public class KnowledgeItemBindingImpl extends KnowledgeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 4 slots are: 0 the root, 1 knowledgeItemTitle, 2 knowledgeItemDetails, 3
        // knowledgeItemAd. This count must match the 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // These ids must match the constructor's casts: knowledge_item_ad must be a FrameLayout,
        // and the title and details views must be TextViews.
        sViewsWithIds.put(R.id.knowledge_item_title, 1);
        sViewsWithIds.put(R.id.knowledge_item_details, 2);
        sViewsWithIds.put(R.id.knowledge_item_ad, 3);
    }

    public KnowledgeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KnowledgeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the KnowledgeItemBinding constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // This clears the root's layout tag through the base-class field, which holds the same
        // view as root.
        this.knowledgeItem.setTag(null);
        setRootTag(root);
        // This sets flag 0x1 and schedules executeBindings, so hasPendingBindings is true until
        // that pass runs.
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
        // With a local field count of 0 nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This resets every flag; there are no view writes to make.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
