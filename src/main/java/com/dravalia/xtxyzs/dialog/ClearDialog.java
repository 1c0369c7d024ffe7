/*
 * Provides a full-screen DialogFragment base whose content comes from a layout id, either through
 * Fragment's layout constructor or by inflating idLayout itself. Once the view exists, an optional
 * OnSetViewListener gets it first and then the setViewData hook, which is where subclasses fill
 * the layout. Each show variant raises the isShow() flag and both dismiss paths lower it. When the
 * dialog starts, the window is sized to the screen, aligned to the top and padded for the
 * navigation bar.
 */
package com.dravalia.xtxyzs.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.utils.NavigationBarUtils;

import java.lang.reflect.Field;

public class ClearDialog extends DialogFragment {
    public interface OnSetViewListener {
        void onView(View viewLayout, ClearDialog dialogFragment);
    }

    private OnSetViewListener onSetViewListener;
    /**
     * 0 means no layout. The no-arg constructor leaves it at 0, and in that case onCreateView
     * returns null.
     */
    private int idLayout = 0;
    private View viewLayout;
    /**
     * Public so callers can turn off the open and close animation before the dialog starts;
     * onStart reads it each time it runs.
     */
    public boolean isWindowAnimations = true;

    public ClearDialog() {
        super();
    }

    public ClearDialog(@LayoutRes int idLayout) {
        super(idLayout);
        this.idLayout = idLayout;
    }

    public ClearDialog(@LayoutRes int idLayout, OnSetViewListener onSetViewListener) {
        super(idLayout);
        this.onSetViewListener = onSetViewListener;
        this.idLayout = idLayout;
    }

    /**
     * The arguments Bundle is empty and the listener lives only in a field. An instance the
     * framework recreates through the no-arg constructor therefore has neither a layout id nor a
     * listener.
     */
    public static ClearDialog newInstance(@LayoutRes int idLayout, OnSetViewListener onSetViewListener) {
        Bundle args = new Bundle();
        ClearDialog dialog = new ClearDialog(idLayout, onSetViewListener);
        dialog.setArguments(args);
        return dialog;
    }

    private boolean isShow = false;

    public boolean isShow() {
        return isShow;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the no-title full-screen style applies
        // to it.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super returns the layout given to the Fragment(int) constructor. The manual inflate runs
        // only when super returns null but idLayout is set.
        viewLayout = super.onCreateView(inflater, container, savedInstanceState);
        if (viewLayout == null) {
            if (idLayout != 0) {
                viewLayout = inflater.inflate(idLayout, container, false);
            }
        }

        return viewLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this)
                .fullScreen(true)
                .statusBarColor(android.R.color.transparent)
                .init();
        // The listener runs before setViewData, so subclass setup sees any changes the listener
        // made to the layout.
        if (onSetViewListener != null) onSetViewListener.onView(viewLayout, this);
        setViewData(viewLayout);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back dismisses through this class's dismiss(), so isShow is cleared too, and
                // returning true consumes the key. When the dialog is not cancelable, the key
                // falls through to the Dialog's own handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && isCancelable()) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }


    public void dismissAllowingStateLoss() {
        isShow = false;
        super.dismissAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        // Every dismissal goes through dismissAllowingStateLoss, so it does not throw after
        // onSaveInstanceState, but the dismissal may be missing from saved state.
        isShow = false;
        dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        isShow = true;
        try {
            // DialogFragment.show normally sets these private fields. Setting them here by
            // reflection lets this version commit with commitAllowingStateLoss. If a field is
            // missing in the fragment library in use, the exception is printed and the transaction
            // still runs.
            Field field = DialogFragment.class.getDeclaredField("mDismissed");
            field.setAccessible(true);
            field.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field field = DialogFragment.class.getDeclaredField("mShownByMe");
            field.setAccessible(true);
            field.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        isShow = true;
        return super.show(transaction, tag);
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        isShow = true;
        super.showNow(manager, tag);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window is stretched to MATCH_PARENT both ways and pinned to the top.
            // windowAnimations uses the input-method slide style when isWindowAnimations is true
            // and -1 otherwise. The code assumes getWindow() is non-null whenever a dialog exists.
            WindowManager.LayoutParams windowParams = dialog.getWindow().getAttributes();
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            windowParams.gravity = Gravity.TOP;
            windowParams.windowAnimations = isWindowAnimations ? android.R.style.Animation_InputMethod : -1;
            // A fully transparent background, so only the layout itself is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            dialog.getWindow().setAttributes(windowParams);
            // Pads the bottom of the decor view by the navigation bar height that
            // NavigationBarUtils reports, keeping content clear of that bar.
            final int height = NavigationBarUtils.getNavigationBarHeightIfRoom(getContext());
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, height);

        }
    }

    private int getUiOptions() {
        // Sticky immersive layout with the navigation bar hidden
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        return uiOptions;
    }


    /**
     * Hook for subclasses, called from onViewCreated after the listener; it does nothing by
     * default.
     */
    public void setViewData(View viewLayout) {
    }

}
