/*
 * Builds the binding for fragment_my. mapBindings collects the root and six views with ids into a
 * 7-slot array. The private constructor hands slots 1 to 6 to FragmentMyBinding in that class's
 * parameter order and keeps slot 0 as the root LinearLayout, and invalidateAll queues one binding
 * pass. With no expressions in the layout, that pass only resets mDirtyFlags.
 */
package com.dravalia.xtxyzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravalia.xtxyzs.R;

/**
 * Finds the views of fragment_my once. The layout has no variables and no expressions.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 7 slots are: 0 the root, 1 tvAppVersion, 2 myAboutChannel, 3 myUserLicense, 4
        // myPrivacyPolicy, 5 myFeedback, 6 viewAd. This count must match the 7 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_app_version, 1);
        sViewsWithIds.put(R.id.my_about_channel, 2);
        sViewsWithIds.put(R.id.my_user_license, 3);
        sViewsWithIds.put(R.id.my_privacy_policy, 4);
        sViewsWithIds.put(R.id.my_feedback, 5);
        // The constructor casts the view with R.id.viewAd to FrameLayout, so that view in
        // fragment_my must be a FrameLayout or the cast throws ClassCastException.
        sViewsWithIds.put(R.id.viewAd, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the FragmentMyBinding constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is written under the lock on this, because executeBindings and
                // hasPendingBindings also read or write it under the same lock.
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
        // This stores nothing and reports every variable id as accepted, because the layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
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
