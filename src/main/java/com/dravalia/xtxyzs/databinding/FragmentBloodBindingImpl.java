/*
 * Builds the fragment_blood binding and keeps its three included bindings in step with it.
 * mapBindings creates the child bindings from the include table. The constructor registers them as
 * contained, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan
 * out to all three children. Local fields 0 to 2 stand for the children; a full change in one sets
 * its own dirty bit (0x1, 0x2 or 0x4). Bit 0x8 marks a full invalidation of this binding.
 */
package com.dravalia.xtxyzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravalia.xtxyzs.BR;
import com.dravalia.xtxyzs.R;

public class FragmentBloodBindingImpl extends FragmentBloodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout, slot 1 the blood_layout column (tag binding_1) that holds
        // the three includes in slots 2-4, and slots 5-6 the id views below: 7 slots for mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Declares that the view in slot 1 holds three includes, named top, calendar and
        // statistics. They are placed in slots 2, 3 and 4 and inflated from the matching layouts,
        // so slot 2 becomes a TopBinding.
        sIncludes.setIncludes(1, 
            new String[] {"top", "calendar", "statistics"},
            new int[] {2, 3, 4},
            new int[] {R.layout.top, R.layout.calendar, R.layout.statistics});
        // Slots 5 and 6 are plain views found by id, and slot 0 is the root, giving the 7 slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blood_add_btn, 5);
        sViewsWithIds.put(R.id.blood_ad, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBloodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBloodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3, one per included binding, matching the cases in
        // onFieldChange. The arguments follow the parent's parameter order, so slot 6 (blood_ad)
        // comes first.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dravalia.xtxyzs.databinding.CalendarBinding) bindings[3]
            , (com.dravalia.xtxyzs.databinding.StatisticsBinding) bindings[4]
            , (com.dravalia.xtxyzs.databinding.TopBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // blood_layout carries a mapping tag, like the root, so it is cleared too.
        this.bloodLayout.setTag(null);
        // Makes this binding the container of each include, so a rebind that an include requests
        // is routed through this one.
        setContainedBinding(this.bloodTopLayout);
        setContainedBinding(this.bloodSimple);
        setContainedBinding(this.bloodStatistics);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 also drops any pending child bits; the children are invalidated
                // directly on the next lines instead.
                mDirtyFlags = 0x8L;
        }
        bloodSimple.invalidateAll();
        bloodStatistics.invalidateAll();
        bloodTopLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked only after this binding's own flags are 0. The first child with
        // pending work returns true, and the rest are not checked.
        if (bloodSimple.hasPendingBindings()) {
            return true;
        }
        if (bloodStatistics.hasPendingBindings()) {
            return true;
        }
        if (bloodTopLayout.hasPendingBindings()) {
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
        // Passes the same owner to each include, so the children follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        bloodSimple.setLifecycleOwner(lifecycleOwner);
        bloodStatistics.setLifecycleOwner(lifecycleOwner);
        bloodTopLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 map to the calendar, statistics and top bindings; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBloodSimple((com.dravalia.xtxyzs.databinding.CalendarBinding) object, fieldId);
            case 1 :
                return onChangeBloodStatistics((com.dravalia.xtxyzs.databinding.StatisticsBinding) object, fieldId);
            case 2 :
                return onChangeBloodTopLayout((com.dravalia.xtxyzs.databinding.TopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBloodSimple(com.dravalia.xtxyzs.databinding.CalendarBinding BloodSimple, int fieldId) {
        // Only a change to every field (BR._all) marks the child dirty and returns true; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBloodStatistics(com.dravalia.xtxyzs.databinding.StatisticsBinding BloodStatistics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBloodTopLayout(com.dravalia.xtxyzs.databinding.TopBinding BloodTopLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported during their
            // execution sets fresh bits.
            mDirtyFlags = 0;
        }
        // executeBindingsOn
        executeBindingsOn(bloodSimple);
        // Each child executes its own pending bindings, in the order calendar, statistics, top.
        executeBindingsOn(bloodStatistics);
        executeBindingsOn(bloodTopLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BloodSimple
        flag 1 (0x2L): BloodStatistics
        flag 2 (0x4L): BloodTopLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
