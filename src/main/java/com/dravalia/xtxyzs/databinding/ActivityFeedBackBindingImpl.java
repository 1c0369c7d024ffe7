/*
 * Fills ActivityFeedBackBinding from a five-slot view array and keeps the included top bar binding
 * in step. Slot 0 is the root LinearLayout, which holds the include directly; the include's
 * binding sits in slot 1, and the two text fields and the submit layout take slots 2 to 4.
 * invalidateAll and top bar changes mark the single flag word, and executeBindings clears it and
 * runs the nested binding.
 */
package com.dravalia.xtxyzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravalia.xtxyzs.BR;
import com.dravalia.xtxyzs.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) places top_back in the root, with its binding at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"top_back"},
            new int[] {1},
            new int[] {R.layout.top_back});
        // For example, R.id.feed_back_et_wechat maps to 3, so bindings[3] becomes
        // feedBackEtWechat.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feed_back_et, 2);
        sViewsWithIds.put(R.id.feed_back_et_wechat, 3);
        sViewsWithIds.put(R.id.feed_back_submit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for the include; the casts follow the superclass
        // parameter order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.dravalia.xtxyzs.databinding.TopBackBinding) bindings[1]
            );
        setContainedBinding(this.feedBackTopBack);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no public field, so it is kept privately, with its tag cleared before
        // setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first full bind, replacing the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        feedBackTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (feedBackTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        feedBackTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedBackTopBack((com.dravalia.xtxyzs.databinding.TopBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedBackTopBack(com.dravalia.xtxyzs.databinding.TopBackBinding FeedBackTopBack, int fieldId) {
        // Only BR._all sets flag 0x1 and returns true to request a rebind.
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
        executeBindingsOn(feedBackTopBack);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FeedBackTopBack
        flag 1 (0x2L): null
    flag mapping end*/
}
