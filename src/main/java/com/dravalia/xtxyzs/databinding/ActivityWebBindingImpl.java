/*
 * Builds the binding for activity_web. The public constructor has mapBindings gather the views
 * into a 7-slot array keyed by sViewsWithIds. The private constructor casts each slot into the
 * fields of ActivityWebBinding, and the dirty-flag methods then run one binding pass. Because the
 * layout holds no expressions, every pass only clears mDirtyFlags; the flag is kept so that
 * hasPendingBindings and rebind scheduling work as they do for any binding.
 */
package com.dravalia.xtxyzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravalia.xtxyzs.R;

/**
 * Finds the views of activity_web once. The layout has no variables and no expressions.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so mapBindings gets no included-layout table.
        sIncludes = null;
        // The 7 slots are: 0 the root, 1 webTop, 2 webTopBack, 3 webTopClose, 4 webTopTitle, 5
        // pbWebProgress, 6 flWebContent. This count must match the 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_top, 1);
        sViewsWithIds.put(R.id.web_top_back, 2);
        sViewsWithIds.put(R.id.web_top_close, 3);
        sViewsWithIds.put(R.id.web_top_title, 4);
        sViewsWithIds.put(R.id.pb_web_progress, 5);
        sViewsWithIds.put(R.id.fl_web_content, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and puts each view whose id is in
        // sViewsWithIds into that slot; for example, R.id.web_top_title lands at index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the ActivityWebBinding constructor.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag the layout gave the root. setRootTag then stores this binding on
        // root, so a later bind or getBinding on that view finds it instead of mapping the views
        // again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared at the bottom, but its initializer has already run, since field
        // initializers run as soon as super returns; invalidateAll then sets it to 0x1.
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
            // There is nothing to write to the views. Clearing the flags makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
