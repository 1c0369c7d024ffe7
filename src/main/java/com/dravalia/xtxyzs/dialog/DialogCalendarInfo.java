/*
 * Shows one stored blood pressure or blood sugar reading in a centred, full-width dialog. The type
 * string chooses the layout: "press" keeps two value fields, while "sugar" narrows the box, hides
 * the right-hand column and sets the unit to mmol/L. onCreate wires the views and then calls
 * initData, which colours the title by data[0] and writes either data[1] and data[2] or the float
 * value. The close button dismisses the dialog.
 */
package com.dravalia.xtxyzs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.utils.DipPxUtil;

/*信息显示对话框*/
public class DialogCalendarInfo extends Dialog implements View.OnClickListener{

    private TextView dialog_calendar_info_title;
    private TextView dialog_calendar_info_ssy;
    private TextView dialog_calendar_info_szy;
    private LinearLayout dialog_calendar_info_right;
    private TextView dialog_calendar_info_ssy_unit;
    private TextView dialog_calendar_info_szy_unit;
    private LinearLayout dialog_calendar_info;
    private Button dialog_calendar_info_close;
    private String blood;
    private Context context;
    private String type;
    /**
     * Element 0 is the colour code (0, 1, 2); for "press", elements 1 and 2 are the two readings
     * shown.
     */
    private int[] data;
    /**
     * Reading shown for every type except "press"; it stays 0.0 when the four-argument constructor
     * is used.
     */
    private float value;
    private static final String TAG = "DialogCalendarInfo";

    /**
     * Leaves type, blood and data unset; onCreate reads type and data, which only the two longer
     * constructors supply.
     */
    public DialogCalendarInfo(Context context) {
        super(context);
    }

    public DialogCalendarInfo(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Uses the typeDialog style and leaves value at 0.0, so it suits "press", where only data is
     * displayed.
     */
    public DialogCalendarInfo(Context context, String type, String blood, int[] data){
        super(context, R.style.typeDialog);
        this.context = context;
        this.blood = blood;
        this.type = type;
        this.data = data;
    }

    public DialogCalendarInfo(Context context, String type, String blood, int[] data, float value){
        super(context, R.style.typeDialog);
        this.context = context;
        this.blood = blood;
        this.type = type;
        this.data = data;
        this.value = value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_calendar_info);
        Window win = this.getWindow();
        // These attributes are set after setContentView so the window takes the full screen width
        // and only as much height as the content needs.
        WindowManager.LayoutParams lp = win.getAttributes();     //获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        win.setAttributes(lp);

        dialog_calendar_info = findViewById(R.id.dialog_calendar_info);
        // type must be non-null here; a value other than "press" or "sugar" skips both branches
        // and leaves the layout as inflated.
        if(type.equals("press")){
            dialog_calendar_info_szy = findViewById(R.id.dialog_calendar_info_szy);
        }else if(type.equals("sugar")){
            ViewGroup.LayoutParams param = dialog_calendar_info.getLayoutParams();
            // getDimension returns pixels for the d100dp resource, and the cast drops the
            // fraction.
            int width = (int)getContext().getResources().getDimension(R.dimen.d100dp);
            param.width = width;
            dialog_calendar_info_right = findViewById(R.id.dialog_calendar_info_right);
            dialog_calendar_info_right.setVisibility(View.GONE);
            dialog_calendar_info_ssy_unit = findViewById(R.id.dialog_calendar_info_ssy_unit);
            dialog_calendar_info_ssy_unit.setText("mmol/L");
        }
        // These three views are used by both types, so they are looked up after the branch.
        dialog_calendar_info_title = findViewById(R.id.dialog_calendar_info_title);
        dialog_calendar_info_ssy = findViewById(R.id.dialog_calendar_info_ssy);
        dialog_calendar_info_close = findViewById(R.id.dialog_calendar_info_close);
        dialog_calendar_info_close.setOnClickListener(this);
        initData();
    }

    private void initData(){
        dialog_calendar_info_title.setText(blood);
        // Codes outside 0 to 2 leave the title in the layout's own colour.
        if(data[0] == 0){
            dialog_calendar_info_title.setTextColor(ContextCompat.getColor(context, R.color.light_yellow));
        }else if(data[0] == 1){
            dialog_calendar_info_title.setTextColor(ContextCompat.getColor(context, R.color.blue));
        }else if(data[0] == 2){
            dialog_calendar_info_title.setTextColor(ContextCompat.getColor(context, R.color.agreement_bg));
        }
        if(type.equals("press")){
            // Appending "" turns the int into its decimal text, so 120 shows as "120";
            // dialog_calendar_info_szy is looked up only for "press", which is the only branch
            // that touches it.
            dialog_calendar_info_ssy.setText(data[1] + "");
            dialog_calendar_info_szy.setText(data[2] + "");
        }else{
            // Float text keeps one decimal at least, so 5.0f shows as "5.0" and 6.7f as "6.7".
            dialog_calendar_info_ssy.setText(value + "");
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.dialog_calendar_info_close){
            dismiss();
        }
    }
}
