/*
 * Drives the AddData screen through Robolectric. A pressure or sugar reading is entered by
 * dragging WheelView rows with synthetic touch events, and the test checks the live grade label
 * and the marker offset. Save must then toast, finish the activity and leave exactly one row in
 * Room. Other tests call the static grading helpers of TypeHandle and AddDataUtil directly with
 * band-edge values, and one opens the category dialogs from the main screen and from AddData.
 * Marker offsets in several tests are built from the shared step() axis, and each test depends on
 * tearDown resetting TestSupport.
 */
package com.dravalia.xtxyzs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.dravalia.xtxyzs.dialog.DialogView;
import com.dravalia.xtxyzs.entity.BloodPress;
import com.dravalia.xtxyzs.entity.BloodSugar;
import com.dravalia.xtxyzs.entity.TypeDialog;
import com.dravalia.xtxyzs.entity.TypeHandle;
import com.dravalia.xtxyzs.ui.activity.AddData;
import com.dravalia.xtxyzs.ui.activity.MainActivity;
import com.dravalia.xtxyzs.utils.AddDataUtil;
import com.dravalia.xtxyzs.utils.RoomDbUtil;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/** Adding readings from the Press and Sugar tabs, the category dialog, and the grading rules. */
@RunWith(RobolectricTestRunner.class)
public class AddDataTest {

    @After
    public void tearDown() throws Exception {
        // Runs after every test, pass or fail; the saved-row assertions below expect exactly one
        // reading, which holds only from the state this reset leaves.
        TestSupport.reset();
    }

    @Test
    public void pressureReadingIsGradedAndSaved() throws Exception {
        AddData add = openAddData(TestSupport.startMain(false), false);
        TextView type = add.findViewById(R.id.add_data_type);
        float start = add.findViewById(R.id.add_data_subscript).getTranslationX();
        // The row counts are taken from the wheels' starting values 119 and 79: 31 rows up reaches
        // 150 systolic and 16 rows reaches 95 diastolic.
        drag(add.findViewById(R.id.wheel_view_systolic_pressure), 150 - 119);
        drag(add.findViewById(R.id.wheel_view_diastoli_pressure), 95 - 79);
        // 150/95 falls in the first hypertension band on both axes, so the label reads 高血压一期 and
        // the subscript text gives that band's limits.
        assertEquals("高血压一期", type.getText().toString());
        assertEquals("收缩压140-159mmHg\n舒张压90-99mmHg",
                ((TextView) add.findViewById(R.id.add_data_subscript_text)).getText().toString());
        // The marker starts at step 3, the normal-pressure slot for 119/79, and moves to step 9
        // for stage one; expected offsets truncate steps times step() to int, as getX does in
        // markerPositionsAtBandEdges.
        assertEquals((int) (3 * step()), start, 0);
        assertEquals((int) (9 * step()), add.findViewById(R.id.add_data_subscript).getTranslationX(), 0);

        add.findViewById(R.id.add_data_save).performClick();
        // Idling runs whatever Save queued on the main looper; without it the toast and the
        // finishing state may not be set yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // Room rejects queries on the main thread, so the DAO is read through offMain, and the
        // window 0 to Long.MAX_VALUE covers every stored timestamp.
        List<BloodPress> saved = offMain(() -> RoomDbUtil.getInstance().getDatabase().getBloodPressDao()
                .getDaysByTimeHM(0, Long.MAX_VALUE));
        assertEquals(1, saved.size());
        BloodPress p = saved.get(0);
        // Image 2 is what the grading gives an abnormal band, as pressureBandEdges also checks for
        // 140/90.
        assertEquals("150/95 高血压一期 2", p.getSystolic() + "/" + p.getDiastolic() + " " + p.getType() + " " + p.getImage());
    }

    @Test
    public void sugarReadingFollowsRadiosAndIsSaved() throws Exception {
        AddData add = openAddData(TestSupport.startMain(false), true);
        TextView type = add.findViewById(R.id.add_data_type);
        WheelView wheel = add.findViewById(R.id.wheel_view_systolic_pressure);
        assertEquals("正常血糖", type.getText().toString());
        drag(wheel, -10); // 4.5 -> 3.5, fasting, no diabetes
        assertEquals("血糖减少", type.getText().toString());
        // add_data_yes turns the diabetes flag on; with it anything under 3.9 is 低血糖 rather than
        // 血糖减少, as the edge table shows for 3.8.
        add.findViewById(R.id.add_data_yes).performClick();
        assertEquals("低血糖", type.getText().toString());
        assertEquals("血糖<3.9mmol/L", ((TextView) add.findViewById(R.id.add_data_subscript_text)).getText().toString());
        drag(wheel, 35); // 3.5 -> 7.0: over the fasting limit of 6.1
        // getCurrentItem returns the wheel's Float item; at 0.1 a row, 35 rows from 3.5 land
        // exactly on 7.0.
        assertEquals(7.0f, (Float) wheel.getCurrentItem(), 0f);
        assertEquals("高血糖", type.getText().toString());
        add.findViewById(R.id.add_data_hour).performClick(); // after a meal the limit is 7.8
        assertEquals("正常血糖", type.getText().toString());

        add.findViewById(R.id.add_data_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        List<BloodSugar> saved = offMain(() -> RoomDbUtil.getInstance().getDatabase().getBloodSugarDao()
                .getDaysByTimeHM(0, Long.MAX_VALUE));
        assertEquals(1, saved.size());
        BloodSugar s = saved.get(0);
        // The saved row keeps both radio choices, and image 1 for the normal grade the after-meal
        // limit gave 7.0.
        assertEquals("7.0 正常血糖 1 meal=true diabetes=true", s.getValue() + " " + s.getType() + " " + s.getImage()
                + " meal=" + s.isTimePeriod() + " diabetes=" + s.isDiabetes());
    }

    @Test
    public void typeButtonAndQuestionMarkOpenCategoryDialog() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        // top_type on the Press tab opens the pressure explanation with six categories, from 低血压
        // to 高血压三期.
        main.findViewById(R.id.top_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertCategoryDialog("血压类型说明", 6, "低血压", "高血压三期");

        // The same MainActivity is reused and switched to the Sugar tab by openAddData, so the
        // latest dialog checked next is the sugar one.
        AddData add = openAddData(main, true);
        add.findViewById(R.id.add_data_question_mark).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertCategoryDialog("血糖类型说明", 3, "低血糖", "高血糖");
    }

    @Test
    public void pressureBandEdges() {
        // TypeHandle is constructed with the app context before any of its static methods is
        // called; every grading test here keeps that order.
        new TypeHandle(TestSupport.context());
        // Band edges first, then mixed pairs whose expected grade is the higher of the two bands:
        // 150/105 has a stage-one systolic and a stage-two diastolic, so it expects 高血压二期, and
        // 89/70 expects 正常血压 because only the systolic is low.
        int[][] pairs = {{89, 59}, {90, 60}, {119, 79}, {120, 80}, {139, 89}, {140, 90}, {159, 99},
                {160, 100}, {179, 109}, {180, 110}, {300, 300}, {89, 70}, {150, 105}, {180, 70},
                {130, 70}, {150, 79}, {170, 95}};
        String[] expected = {"低血压", "正常血压", "正常血压", "正常偏高", "正常偏高", "高血压一期", "高血压一期",
                "高血压二期", "高血压二期", "高血压三期", "高血压三期", "正常血压", "高血压二期", "高血压三期",
                "正常偏高", "高血压一期", "高血压二期"};
        for (int i = 0; i < pairs.length; i++) {
            assertEquals(pairs[i][0] + "/" + pairs[i][1], expected[i],
                    TypeHandle.handlePressData("6", pairs[i][0], pairs[i][1]).getType());
        }
        assertEquals("收缩压<90mmHg\n舒张压<60mmHg", TypeHandle.handlePressData("6", 89, 59).getQuDetails());
        assertEquals(2, TypeHandle.handlePressData("6", 140, 90).getImage());
        assertEquals(1, TypeHandle.handlePressData("6", 90, 60).getImage());
        // A null first argument yields null instead of a grade.
        assertNull(TypeHandle.handlePressData(null, 120, 80));
    }

    @Test
    public void mismatchedPairsFallBack() {
        new TypeHandle(TestSupport.context());
        // high systolic with low diastolic, low systolic with high diastolic, and a diastolic under
        // 60 with a systolic above the low band get the shared fallback
        int[][] pairs = {{150, 55}, {85, 95}, {130, 55}};
        for (int[] p : pairs) {
            TypeDialog t = TypeHandle.handlePressData("6", p[0], p[1]);
            assertEquals(p[0] + "/" + p[1], "及时就医", t.getType());
            assertEquals(2, t.getImage());
            assertEquals("你的数据有异常请再次选择或及时就医", t.getQuDetails());
        }
    }

    @Test
    public void sugarEdgesFastingVsAfterMeal() {
        new TypeHandle(TestSupport.context());
        // {after meal, diabetes, value} -> type/image; values are the wheel's floats
        Object[][] cases = {
                {false, false, 2.7f, "低血糖", 0}, {false, false, 2.8f, "低血糖", 0},
                {false, false, 2.9f, "血糖减少", 0}, {false, false, 3.8f, "血糖减少", 0},
                {false, true, 3.8f, "低血糖", 0}, {true, true, 3.8f, "低血糖", 0},
                {false, false, 3.9f, "正常血糖", 1}, {false, true, 3.9f, "正常血糖", 1},
                {false, false, 6.1f, "正常血糖", 1}, {false, false, 6.2f, "高血糖", 2},
                {true, false, 6.2f, "正常血糖", 1}, {true, false, 7.7f, "正常血糖", 1},
                {true, false, 7.8f, "高血糖", 2}, {true, true, 9.8f, "高血糖", 2}};
        // Fasting without diabetes: up to 2.8 is 低血糖, 2.9 to 3.8 血糖减少, 3.9 to 6.1 normal, 6.2 and
        // above high. With diabetes, 3.8 is already 低血糖. After a meal, 6.2 and 7.7 are normal and
        // 7.8 is high.
        for (Object[] c : cases) {
            TypeDialog t = TypeHandle.handleSugarData((Boolean) c[0], (Boolean) c[1], (Float) c[2]);
            assertEquals(c[0] + "/" + c[1] + "/" + c[2], c[3] + " " + c[4], t.getType() + " " + t.getImage());
        }
        // The detail text names the limit that was crossed: 6.1 when fasting, 7.8 after a meal.
        assertEquals("血糖>6.1mmol/L", TypeHandle.handleSugarData(false, false, 6.2f).getQuDetails());
        assertEquals("血糖>7.8mmol/L", TypeHandle.handleSugarData(true, false, 7.8f).getQuDetails());
    }

    @Test
    public void markerPositionsAtBandEdges() {
        new TypeHandle(TestSupport.context());
        new AddDataUtil(TestSupport.context(), 0);
        float x = step();
        int[][] pairs = {{89, 59}, {90, 60}, {120, 80}, {140, 90}, {160, 100}, {180, 110}, {130, 55}};
        int[] steps = {0, 3, 6, 9, 12, 14, 14}; // the fallback sits at the far right
        // getTapPosition maps a grade name to a slot index and getX turns that slot into a
        // whole-pixel offset; for 高血压一期 the slot is 9 steps, so with a step of 25.33 px the offset
        // is (int) 227.97 = 227.
        for (int i = 0; i < pairs.length; i++) {
            String name = TypeHandle.handlePressData("6", pairs[i][0], pairs[i][1]).getType();
            assertEquals(name, (int) (steps[i] * x), AddDataUtil.getX("press", AddDataUtil.getTapPosition("press", name)));
        }
        float[] sugars = {2.8f, 2.9f, 3.9f, 6.2f};
        // Sugar uses the same fifteen-step axis, with its four grades at steps 0, 3, 7 and 14.
        int[] sugarSteps = {0, 3, 7, 14};
        for (int i = 0; i < sugars.length; i++) {
            String name = TypeHandle.handleSugarData(false, false, sugars[i]).getType();
            assertEquals(name, (int) (sugarSteps[i] * x), AddDataUtil.getX("sugar", AddDataUtil.getTapPosition("sugar", name)));
        }
        // An unknown kind yields -1 rather than a position.
        assertEquals(-1, AddDataUtil.getX("other", AddDataUtil.getTapPosition("other", "正常血压")));
        new AddDataUtil(TestSupport.context(), 25f); // a marker already placed keeps the axis
        // Slot 1 on the pressure axis is step 3, the normal-pressure position.
        assertEquals((int) (3 * x), AddDataUtil.getX("press", 1));
    }

    // ---- helpers ----

    /** The marker axis: the screen less 50dp each side, in fifteen steps. */
    private static float step() {
        // The 50dp margin is rounded to pixels the usual way: at density 1.5 it is (int) 75.5 = 75
        // px, so a 720 px screen gives (720 - 150) / 15 = 38 px per step.
        float density = TestSupport.context().getResources().getDisplayMetrics().density;
        int width = TestSupport.context().getResources().getDisplayMetrics().widthPixels;
        return (width - 2 * (int) (50 * density + 0.5f)) / 15f;
    }

    /** Main screen -> (Sugar tab) -> add button -> the AddData the app asked for. */
    private static AddData openAddData(MainActivity main, boolean sugar) {
        // The tab click runs a fragment transaction, so the looper is idled before the add button
        // of the Sugar tab is clicked.
        if (sugar) {
            main.findViewById(R.id.bottom_Sugar).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        main.findViewById(R.id.blood_add_btn).performClick();
        // TestSupport.started supplies the intent MainActivity asked for, and that same intent
        // builds AddData so its type extra reaches onCreate.
        Intent intent = TestSupport.started(main, AddData.class);
        assertEquals(sugar ? "sugar" : "press", intent.getStringExtra("type"));
        return Robolectric.buildActivity(AddData.class, intent).setup().get();
    }

    /** A finger drag that moves the wheel by rows (positive: to later items); 40dp a row. */
    private static void drag(WheelView wheel, int rows) {
        // A positive row count moves the finger upward by 40dp a row; at density 2, 31 rows is
        // 2480 px, and the 50 and 100 ms event times give the drag its duration.
        float dy = rows * 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        float y = 2000;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, y - dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, y - dy, 0));
    }

    private static void assertCategoryDialog(String title, int rows, String first, String last) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // assertSame on the class requires exactly DialogView, not a subclass.
        assertSame(DialogView.class, dialog.getClass());
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.type_dialog_title)).getText().toString());
        ListView list = dialog.findViewById(R.id.type_dialog_show);
        assertEquals(rows, list.getAdapter().getCount());
        assertEquals(first, ((TypeDialog) list.getAdapter().getItem(0)).getType());
        assertEquals(last, ((TypeDialog) list.getAdapter().getItem(rows - 1)).getType());
        // Adapter items and the drawn row text are checked separately, so both the data and the
        // row layout binding must agree.
        assertEquals(first, TestSupport.texts(list).get(0)); // the rows are drawn from type_dialog_item
        dialog.findViewById(R.id.type_dialog_return).performClick();
        // The return button must dismiss the dialog.
        assertTrue(!dialog.isShowing());
    }

    private static <T> T offMain(Supplier<T> query) throws Exception {
        // Runs the query on the common fork-join pool and waits at most ten seconds, so a hung
        // query fails the test instead of blocking it.
        return CompletableFuture.supplyAsync(query).get(10, TimeUnit.SECONDS);
    }
}
