/*
 * Lets the user enter one blood-pressure or blood-sugar reading, chosen by the intent extra
 * "type", and saves it through the matching view model. Wheels pick the values: two wheels over
 * 20–300 for pressure, or only the first wheel over one-decimal values for sugar, plus two radio
 * groups for diabetes status and meal timing. Every selection passes the values through TypeHandle
 * to get a category label and detail text. AddDataUtil then maps that label to a position where
 * the movable marker is placed. Saving builds the entity from the wheels' current items and the
 * last computed category, and finishes the activity only when the insert reports success.
 */
package com.dravalia.xtxyzs.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.base.BaseActivity;
import com.dravalia.xtxyzs.base.BaseRepository;
import com.dravalia.xtxyzs.base.BaseViewModel;
import com.dravalia.xtxyzs.databinding.ActivityAddDataBinding;
import com.dravalia.xtxyzs.dialog.DialogManager;
import com.dravalia.xtxyzs.entity.BloodPress;
import com.dravalia.xtxyzs.entity.BloodSugar;
import com.dravalia.xtxyzs.entity.TypeDialog;
import com.dravalia.xtxyzs.entity.TypeHandle;
import com.dravalia.xtxyzs.pangle.InsertPangle;
import com.dravalia.xtxyzs.ui.repository.BloodPressRepository;
import com.dravalia.xtxyzs.ui.repository.BloodSugarRepository;
import com.dravalia.xtxyzs.ui.viewmodel.BloodPressViewModel;
import com.dravalia.xtxyzs.ui.viewmodel.BloodSugarViewModel;
import com.dravalia.xtxyzs.utils.AddDataUtil;
import com.dravalia.xtxyzs.utils.DipPxUtil;
import com.dravalia.xtxyzs.utils.LogUtil;
import com.dravalia.xtxyzs.utils.WindowUtil;
import com.dravalia.xtxyzs.view.MovableImageView;

import java.util.ArrayList;
import java.util.List;

public class AddData extends BaseActivity<ActivityAddDataBinding, BaseViewModel<?>, BaseRepository>
        implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, OnWheelChangedListener,BaseActivity.OnSingleClickListener {

    private final String TAG = "AddData";
    private ImageView top_back_button ;
    private TextView top_back_text ;
    private ImageView add_data_question_mark ;
    private MovableImageView add_data_subscript ;
    private TextView add_data_type ;
    private TextView add_data_subscript_text ;
    private Button add_data_save ;
    private TextView add_data_defaul ;
    private WheelView wheel_view_systolic_pressure ;
    private WheelView wheel_view_diastoli_pressure ;
    private ActivityAddDataBinding viewbinding ;
    /**
     * Static, so all instances share it and each onCreate overwrites it. Values other than "press"
     * take the sugar branch in most checks.
     */
    private static String type = "";
    /**
     * Boxed Integers from 20 through 300 inclusive, 281 entries, so index i holds 20 + i.
     */
    private static List pressValues = new ArrayList<>() ; //次序数据集合
    /**
     * Rounded tenths starting at 1.0, so index i holds 1.0 + i × 0.1.
     */
    private static List sugarValues = new ArrayList<>() ; //次序数据集合
    private static List<TypeDialog> press_typeDialogs = new ArrayList<>();
    private static List<TypeDialog> sugar_typeDialogs = new ArrayList<>();
    /**
     * Last pressure classification. It stays null until a pressure wheel is selected, and saving
     * then falls back to image 1.
     */
    private TypeDialog typeDialog ;
    /**
     * Last sugar classification. It is null until setSugarData first runs.
     */
    private TypeDialog typeSugarDialog ;
    private static TypeHandle typeHandle ;
    private TextView add_data_unit;// 文本数据为 mmHg / mmol/L
    private TextView add_data_unit_title;// 文本数据为 血压 / 血糖
    private LinearLayout add_data_systolic_pressure;
    private LinearLayout add_data_diastoli_pressure;
    private LinearLayout add_data_layout_is;
    private LinearLayout add_data_layout_time;
    private RadioGroup add_data_time_period;
    private RadioGroup add_data_is_diabetes;
    private RadioButton add_data_no;// 选项为 1未患糖尿病
    private RadioButton add_data_yes;// 选项为 2已患糖尿病
    private RadioButton add_data_kong;// 选项为1 空腹
    private RadioButton add_data_hour;// 选项为2 餐后2小时
    private List<BloodPress> bloodPressListGlobal ;
    private boolean is_diabetes = false ;//true 为2
    private  boolean is_after_meal = false ;//true 为2
    /**
     * A value of 0 means that wheel has not been selected yet, and onWheelSelected then
     * substitutes the wheel's initial value.
     */
    private int systolic = 0, diastolic = 0 ;
    /**
     * Matches the sugar wheel's initial index 35 (1.0 + 35 × 0.1 = 4.5), so saving without
     * scrolling stores 4.5.
     */
    private float sugar = 4.5f ;
    static {
        for (int i = 20; i<=300; i++){
            pressValues.add(i) ;
        }
        // Adding 0.1 to a float counter drifts off exact tenths, so each value is rounded to one
        // decimal before it is stored. Without this, labels and saved strings could show long
        // fractions.
        for (float i = 1; i<9.9f; i +=0.1f){
            // 保留一位小数
            float roundedFloat = Math.round(i * 10.0f) / 10.0f;
            sugarValues.add(roundedFloat) ;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowTitle(false);
        setShowStatusBar(false);
        setAllowScreenRoate(false);

        // Read before super.onCreate because initView, initData, getViewModelClass and
        // getRepository all branch on type, so it must be set before any of them can run.
        type = this.getIntent().getStringExtra("type");

        super.onCreate(savedInstanceState);
        // Constructed before the static getters below are called. Only the list for the current
        // mode is replaced.
        typeHandle = new TypeHandle(this) ;
        if (type.equals("press")){
            press_typeDialogs =  TypeHandle.getPress_typeDialogs() ;
        }else {
            sugar_typeDialogs = TypeHandle.getSugar_typeDialogs() ;

        }

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_add_data;
    }

    @Override
    protected void initView() {
        // 初始化控件
        top_back_button = findViewById(R.id.top_back_button) ;
        top_back_text = findViewById(R.id.top_back_text) ;
        add_data_question_mark = findViewById(R.id.add_data_question_mark) ;
        add_data_subscript = findViewById(R.id.add_data_subscript);
        add_data_type = findViewById(R.id.add_data_type) ;
        add_data_subscript_text = findViewById(R.id.add_data_subscript_text) ;
        add_data_save = findViewById(R.id.add_data_save) ;
        add_data_defaul = findViewById(R.id.add_data_defaul) ;
        wheel_view_systolic_pressure = findViewById(R.id.wheel_view_systolic_pressure) ;
        wheel_view_diastoli_pressure = findViewById(R.id.wheel_view_diastoli_pressure) ;
        add_data_unit = findViewById(R.id.add_data_unit);
        add_data_unit_title = findViewById(R.id.add_data_unit_title);
        add_data_systolic_pressure = findViewById(R.id.add_data_systolic_pressure);
        add_data_diastoli_pressure = findViewById(R.id.add_data_diastoli_pressure);
        add_data_layout_is = findViewById(R.id.add_data_layout_is);
        add_data_layout_time = findViewById(R.id.add_data_layout_time);
        add_data_time_period = findViewById(R.id.add_data_time_period);
        add_data_is_diabetes = findViewById(R.id.add_data_is_diabetes);
        add_data_no = findViewById(R.id.add_data_no);
        add_data_yes = findViewById(R.id.add_data_yes);
        add_data_kong = findViewById(R.id.add_data_kong);
        add_data_hour = findViewById(R.id.add_data_hour);


        int width = WindowUtil.getScreenSize(this)[0];// 获取屏幕宽度
        width = DipPxUtil.pxToDip(this, width);// 转换为dip

        // Worked example: a screen 360 dip wide gives 300 dip, so each of the two pressure columns
        // is 150 dip, converted back to pixels for the layout params.
        int totalWidthItems = width - 60 ; // 两个LinearLayout的总宽度
        int singleItemWidth = totalWidthItems / 2; // 单个LinearLayout的宽度
        if (type.equals("press")){
            add_data_systolic_pressure.getLayoutParams().width = DipPxUtil.dipToPx(this, singleItemWidth);
            add_data_diastoli_pressure.getLayoutParams().width = DipPxUtil.dipToPx(this, singleItemWidth);

            // Pressure mode hides the diabetes and meal-time groups. Sugar mode instead hides the
            // second wheel's column and relabels the units and default text.
            add_data_layout_is.setVisibility(View.GONE);
            add_data_layout_time.setVisibility(View.GONE);

        }else {

            add_data_unit.setText("mmol/L");
            add_data_unit_title.setText("血糖");
            add_data_diastoli_pressure.setVisibility(View.GONE);

            add_data_type.setText("正常血糖");
            add_data_subscript_text.setText("血糖3.9-6.1mmol/L");
            add_data_defaul.setText(R.string.Defaul_value_s);
        }


        // AddDataUtil is seeded with the marker's current x before any getX call. The first marker
        // spot is position 1 for pressure and 2 for sugar.
        new AddDataUtil(context, add_data_subscript.getX());// 初始化

        // 移动到指定位置
        if (type.equals("press")){
            add_data_subscript.moveTo(AddDataUtil.getX("press",1),add_data_subscript.getY());// 移动到指定位置
        }else {
            add_data_subscript.moveTo(AddDataUtil.getX("sugar",2),add_data_subscript.getY());// 移动到指定位置
        }

        // 设置监听
        add_data_time_period.setOnCheckedChangeListener(this);
        add_data_is_diabetes.setOnCheckedChangeListener(this);
        // Only the question mark uses this class as its View.OnClickListener, so onClick does not
        // check which view was clicked. Back and save go through SingleClickHandler to
        // onSingleClick instead.
        add_data_question_mark.setOnClickListener(this);
        top_back_button.setOnClickListener(new SingleClickHandler(this));
        add_data_save.setOnClickListener(new SingleClickHandler(this));
    }

    @Override
    protected Class<? extends BaseViewModel> getViewModelClass() {
        if (type.equals("press")){
            return BloodPressViewModel.class;
        }else {
            return BloodSugarViewModel.class;
        }
    }

    @Override
    protected BaseRepository getRepository() {
        if (type.equals("press")){
            return new BloodPressRepository() ;
        }else {
            return  new BloodSugarRepository() ;
        }
    }


    @Override
    protected void initData() {
        // 初始化轮盘
        if (type.equals("press")){
            // Index 99 holds 119 and index 59 holds 79, the same values onWheelSelected uses while
            // a wheel is untouched.
            wheel_view_systolic_pressure.setData(pressValues, 99) ;
            wheel_view_diastoli_pressure.setData(pressValues, 59) ;
            // The second wheel listens only in pressure mode. In sugar mode the first wheel alone
            // drives the reading.
            wheel_view_diastoli_pressure.setOnWheelChangedListener(this);
        }else {
            wheel_view_systolic_pressure.setData(sugarValues, 35) ;

        }
        wheel_view_systolic_pressure.setOnWheelChangedListener(this);



    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume. A failure is only logged, and success needs no action here.
        InsertPangle.getINSTANCE().loadInterstitialFullAd(this, new InsertPangle.Callback() {
            @Override
            public void onFail(String error) {
                LogUtil.e(TAG, error);
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any checked id other than the "no" and fasting buttons counts as true. Both groups are
        // hidden in pressure mode, and every change recomputes the sugar category.
        if (radioGroup == add_data_is_diabetes) {
            // 处理RadioGroup1的变化
            if (checkedId == R.id.add_data_no) {
                is_diabetes = false;
            }else {
                is_diabetes = true;
            }
        } else if (radioGroup == add_data_time_period) {
            // 处理RadioGroup2的变化
            if (checkedId == R.id.add_data_kong) {
                is_after_meal = false;
            }else {
                is_after_meal = true;
            }
        }

        setSugarData();
    }

    @Override
    public void onClick(View view) {

        // Shows the category list for the current mode and passes the mode string through to the
        // dialog.
        if (type.equals("press")){
            DialogManager.getInstance().initView(this,R.layout.type_dialog, press_typeDialogs,
                    "press").show();
        }else {
            DialogManager.getInstance().initView(this,R.layout.type_dialog, sugar_typeDialogs,
                    "sugar").show();
        }
    }

    private void processBloodPressData(List<BloodPress> data) {
        data.forEach(bloodPress -> {
            LogUtil.d(TAG, "BloodPress -> " + bloodPress);
        });
    }

    @Override
    public void onWheelScrolled(WheelView view, int offset) {

    }

    @Override
    public void onWheelSelected(WheelView view, int position) {

        if (type.equals("press")){
            if (view == wheel_view_systolic_pressure){
                // The cast works because pressValues holds boxed Integers; for example, position
                // 120 gives 140.
                systolic = (int) pressValues.get(position);
            }else if (view == wheel_view_diastoli_pressure){
                diastolic = (int) pressValues.get(position);
            }
            // 未选择时使用默认值
            int systolicValue = systolic == 0 ? 119 : systolic;
            int diastolicValue = diastolic == 0 ? 79 : diastolic;

            typeDialog =  TypeHandle.handlePressData("6",systolicValue,diastolicValue) ;
            add_data_type.setText(typeDialog.getType());
            add_data_subscript_text.setText(typeDialog.getQuDetails());
            // The label text from TypeHandle is mapped back to a position, and that position gives
            // the marker's x.
            int i = AddDataUtil.getTapPosition("press", typeDialog.getType());
            LogUtil.d(TAG,"i = " + i) ;
            LogUtil.d(TAG,"x = " + AddDataUtil.getX("press", i)) ;
            add_data_subscript.moveTo(AddDataUtil.getX("press", i),add_data_subscript.getY());// 移动到指定位置

        }else {
            // Sugar mode uses only the first wheel, whose items are the rounded floats from
            // sugarValues.
            sugar = Float.parseFloat(view.getCurrentItem().toString());
            // Reclassifies with the parsed value and keeps the current radio-group flags; for
            // example, the item "4.5" gives sugar 4.5f.
            setSugarData();

        }

    }

    @Override
    public void onWheelLoopFinished(WheelView view) {

    }

    /**
     * Classifies the current sugar, meal-timing and diabetes fields, shows the resulting label and
     * details, and moves the marker. It runs after every radio change and every sugar wheel
     * selection. The branch on type chooses which table AddDataUtil looks the label up in.
     */
    private void setSugarData(){
        typeSugarDialog = TypeHandle.handleSugarData(is_after_meal,is_diabetes,sugar) ;

        add_data_type.setText(typeSugarDialog.getType());
        add_data_subscript_text.setText(typeSugarDialog.getQuDetails());

        if (type.equals("press")){
            int i = AddDataUtil.getTapPosition("press", typeSugarDialog.getType());
            add_data_subscript.moveTo(AddDataUtil.getX("press", i),add_data_subscript.getY());// 移动到指定位置
        }else {
            int i = AddDataUtil.getTapPosition("sugar", typeSugarDialog.getType());
            add_data_subscript.moveTo(AddDataUtil.getX("sugar", i),add_data_subscript.getY());// 移动到指定位置
        }
    }

    @Override
    public void onSingleClick(View view){
        if (view.getId() == R.id.add_data_save) {
            // 保存数据
            if (type.equals("press")){
                // The label comes from the on-screen text and the numbers from the wheels' current
                // items, so unscrolled wheels save their initial 119 and 79.
                BloodPress bloodPress = new BloodPress(add_data_type.getText().toString(),
                        System.currentTimeMillis(),typeDialog != null ? typeDialog.getImage() : 1,String.valueOf((Object) wheel_view_systolic_pressure.getCurrentItem()),
                        String.valueOf((Object) wheel_view_diastoli_pressure.getCurrentItem()));
                boolean result = viewModelManager.getViewModel(BloodPressViewModel.class,this).insertBloodPress(bloodPress);
                // On failure the activity stays open so the user can retry; on success it closes.
                if (result){
                    showToast("添加成功");
                    this.finish();
                }else {
                    showToast("添加失败");
                }

            }else if (type.equals("sugar")){
                // The sugar value is stored in its string form, for example "4.5", together with
                // the two radio flags. The image falls back to 1 if no classification has run yet.
                BloodSugar bloodSugar = new BloodSugar(add_data_type.getText().toString(),
                        System.currentTimeMillis(),typeSugarDialog != null ? typeSugarDialog.getImage() : 1,sugar + "",
                        is_after_meal,is_diabetes);

                LogUtil.d(TAG,"BloodSugar -> " + bloodSugar) ;
                boolean result = viewModelManager.getViewModel(BloodSugarViewModel.class,this).insertBloodSugar(bloodSugar);
                if (result){
                    showToast("添加成功");
                    this.finish();
                }else {
                    showToast("添加失败");
                }
            }

        }else if (view.getId() == R.id.top_back_button) {
            // 返回上一页
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
