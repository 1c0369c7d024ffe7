/*
 * Keeps one lazily created manager that builds and shows the type explanation dialog. initView
 * must run before show, because show uses the dialog that initView stored. The dismiss listener
 * clears that reference, so after each dismissal another initView is needed before show.
 */
package com.dravalia.xtxyzs.dialog;

import android.content.Context;
import android.view.Gravity;

import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.entity.TypeDialog;

import java.util.List;

/*类型说明对话框管理*/
public class DialogManager {

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile DialogManager instance;
    /**
     * 最近一次 initView 创建的对话框，show 显示它。
     */
    private DialogView dialogView;

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * 创建类型说明对话框：标题按 type（"press" 血压，其余为血糖），列表每行一个类型及其彩色圆点。
     */
    public DialogManager initView(Context context, int layout, List<TypeDialog> typeDialogs, String type) {
        dialogView = new DialogView(context, layout, R.style.typeDialog, Gravity.CENTER);
        dialogView.setType("press".equals(type) ? "血压类型说明" : "血糖类型说明");
        dialogView.setAdapter(new DialogAdapter(context, typeDialogs));
        // 关闭后（返回键、点外部或 hide）不再持有对话框及其 Activity
        dialogView.setOnDismissListener(dialog -> {
            // The check skips clearing when a later initView has already replaced the field with a
            // newer dialog.
            if (dialogView == dialog) {
                dialogView = null;
            }
        });
        return this;
    }

    public void show() {
        dialogView.show();
    }

    public void hide(DialogView view) {
        // Dismissing runs the listener set in initView, which clears the stored dialog if view is
        // that dialog.
        view.dismiss();
    }
}
