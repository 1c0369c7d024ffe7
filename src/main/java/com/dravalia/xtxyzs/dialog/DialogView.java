/*
 * Builds a full-width dialog from a layout and style given by the caller and places it by the
 * given gravity; the dialog lists recommendation entries under a title. The layout must contain
 * type_dialog_show, type_dialog_return and type_dialog_title. The list is disabled so its rows are
 * display-only, and the return icon passes this dialog to DialogManager's hide. Callers set the
 * title with setType and the rows with setAdapter.
 */
package com.dravalia.xtxyzs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravalia.xtxyzs.R;

/*根据数据显示不同的推荐类型*/
public class DialogView extends Dialog {
    private ImageView type_dialog_return;
    private ListView type_dialog_show;
    private TextView type_dialog_title;
    public DialogView(Context context, int layout, int style, int gravity) {
        super(context, style);
        setContentView(layout);
        /**
         * 获得窗体对象
         */
        Window window = this.getWindow();
        /**
         * 获得窗体的属性
         */
        WindowManager.LayoutParams lp = window.getAttributes();
        /**
         * 宽度铺满屏幕，高度随内容自适应
         */
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The caller's gravity decides where the dialog sits, for example Gravity.CENTER for the
        // middle of the screen.
        lp.gravity = gravity;
        window.setAttributes(lp);
        type_dialog_show = findViewById(R.id.type_dialog_show);
        // Disabling the list stops rows from reacting to taps; the adapter still draws them.
        type_dialog_show.setEnabled(false);
        type_dialog_return = findViewById(R.id.type_dialog_return);
        type_dialog_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.getInstance().hide(DialogView.this);
            }
        });
    }

    /*设置标题*/
    public void setType(String type){
        // Looked up on every call instead of in the constructor; the layout passed in must contain
        // this id.
        type_dialog_title = findViewById(R.id.type_dialog_title);
        type_dialog_title.setText(type);
    }

    /*加载显示适配器*/
    public void setAdapter(BaseAdapter typeDialog_adapter){
        // Null only when the layout lacks type_dialog_show; in that case the adapter is ignored.
        if(type_dialog_show != null){
            type_dialog_show.setAdapter(typeDialog_adapter);
        }
    }
}
