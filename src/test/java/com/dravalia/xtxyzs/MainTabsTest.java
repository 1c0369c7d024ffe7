/*
 * Exercises MainActivity's four bottom tabs and the Press and Sugar fragments against readings
 * written straight into Room. It covers the today card, the calendar marks, and the statistics
 * card for the 7-day, one-month and three-month periods. It also covers the day dialog opened by
 * tapping today's cell and the Details records list. Readings are stamped relative to now with
 * at(), and marks are read by reflection from CalendarView's private scheme map, keyed as key()
 * builds them. Most UI checks poll with waitText because the fragments fill in after database
 * queries, and one test calls CalendarUtil directly to show how a day's mark and colour are
 * chosen.
 */
package com.dravalia.xtxyzs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravalia.xtxyzs.entity.BloodPress;
import com.dravalia.xtxyzs.entity.BloodSugar;
import com.dravalia.xtxyzs.ui.activity.Details;
import com.dravalia.xtxyzs.ui.activity.MainActivity;
import com.dravalia.xtxyzs.ui.fragment.My;
import com.dravalia.xtxyzs.ui.fragment.PopScience;
import com.dravalia.xtxyzs.ui.fragment.Press;
import com.dravalia.xtxyzs.ui.fragment.Sugar;
import com.dravalia.xtxyzs.utils.CalendarUtil;
import com.dravalia.xtxyzs.utils.RoomDbUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** Main tabs, the pressure and sugar overviews, the day dialog and the records list. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * ARGB colours compared with calendar marks: in these tests RED goes with a day whose reading
     * has image 2, BLUE with image 1 and YELLOW with image 0.
     */
    private static final int BLUE = 0xFF3C77FC, RED = 0xFFFF3232, YELLOW = 0xFFFFC107;

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    /** Epoch millis of hour:00 on the day daysAgo days before today (local zone). */
    private static long at(int daysAgo, int hour) {
        // For example at(1, 10) is 10:00 yesterday in the system zone; key() uses the same zone,
        // so both agree on the day.
        return LocalDate.now().minusDays(daysAgo).atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static String key(long time) {
        // Builds the key of the library's scheme map: four-digit year, then two-digit month and
        // day, so the ninth of a month gives day 09.
        LocalDate d = java.time.Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate();
        return String.format("%04d%02d%02d", d.getYear(), d.getMonthValue(), d.getDayOfMonth());
    }

    /** Stores through the app's DAOs, off the main thread as Room requires. */
    private static void store(BloodPress[] press, BloodSugar... sugar) throws Exception {
        // Room rejects main-thread writes, so inserts run on the common pool; the ten-second get
        // also rethrows any insert failure.
        CompletableFuture.runAsync(() -> {
            for (BloodPress p : press) RoomDbUtil.getInstance().getDatabase().getBloodPressDao().insert(p);
            for (BloodSugar s : sugar) RoomDbUtil.getInstance().getDatabase().getBloodSugarDao().insert(s);
        }).get(10, TimeUnit.SECONDS);
    }

    /** Pressure readings: today 08:00 and 09:00, yesterday, 20 and 60 days ago. */
    private static void storePress() throws Exception {
        // Three readings fall within 7 days, four within a month and five within three months; the
        // latest today is 150/95, and only the 正常血压 reading has image 1.
        store(new BloodPress[]{
                new BloodPress("正常偏高", at(0, 8), 0, "125", "85"),
                new BloodPress("高血压一期", at(0, 9), 2, "150", "95"),
                new BloodPress("正常血压", at(1, 10), 1, "115", "75"),
                new BloodPress("低血压", at(20, 10), 0, "85", "55"),
                new BloodPress("高血压二期", at(60, 10), 2, "165", "105")});
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_fl_container);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void waitText(View root, int id, String want) {
        TestSupport.idleUntil(want + " in " + root.getResources().getResourceEntryName(id), () -> want.equals(text(root, id)));
    }

    /** The per-category rows of the statistics list, as "type=count", as its adapter draws them. */
    private static List<String> rows(View root) {
        ListView list = root.findViewById(R.id.statistics_records);
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // A null adapter means no rows and yields an empty list.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Each row is built fresh through getView rather than read from the screen, so rows
            // that are not laid out still count.
            View row = adapter.getView(i, null, list);
            out.add(text(row, R.id.statistics_item_type) + "=" + text(row, R.id.statistics_item_count));
        }
        // Sorted so the expected lists do not depend on adapter order.
        out.sort(null);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Calendar> schemes(View root) throws Exception {
        // mSchemeDates is a private field of the calendar library; if it is renamed this lookup
        // throws NoSuchFieldException.
        Field f = CalendarView.class.getDeclaredField("mSchemeDates");
        f.setAccessible(true);
        return (Map<String, Calendar>) f.get(root.findViewById(R.id.calendar_view));
    }

    private static void assertTab(MainActivity main, int selected) {
        int[] ids = {R.id.bottom_Press, R.id.bottom_Sugar, R.id.bottom_KePu, R.id.bottom_My};
        int[] on = {R.drawable.press, R.drawable.sugar, R.drawable.kepu, R.drawable.my};
        int[] off = {R.drawable.press_hui, R.drawable.sugar_hui, R.drawable.kepu_hui, R.drawable.my_hui};
        for (int i = 0; i < ids.length; i++) {
            Button b = main.findViewById(ids[i]);
            boolean chosen = ids[i] == selected;
            // The selected tab uses fuchsia_bold text and its coloured icon, each other tab gray
            // text and its _hui icon; index 1 of getCompoundDrawables is the top drawable.
            assertEquals(main.getColor(chosen ? R.color.fuchsia_bold : R.color.gray), b.getCurrentTextColor());
            assertEquals(chosen ? on[i] : off[i], shadowOf(b.getCompoundDrawables()[1]).getCreatedFromResId());
        }
    }

    @Test
    public void bottomBarSwitchesTabs() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        assertTrue(shown(main) instanceof Press);
        assertTab(main, R.id.bottom_Press);
        // The last click returns to Press, so the cycle also checks coming back to the first tab.
        int[] ids = {R.id.bottom_Sugar, R.id.bottom_KePu, R.id.bottom_My, R.id.bottom_Press};
        Class<?>[] types = {Sugar.class, PopScience.class, My.class, Press.class};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            // Fifty ms lets the fragment transaction and redraw run before the check.
            TestSupport.idleFor(50);
            assertTrue(types[i].getSimpleName(), types[i].isInstance(shown(main)));
            assertTab(main, ids[i]);
        }
    }

    @Test
    public void pressTabShowsTodayMarksDaysAndCounts() throws Exception {
        storePress();
        MainActivity main = TestSupport.startMain(false);
        View root = shown(main).requireView();
        // The card shows the later of today's readings, 150/95 from 09:00, not the 08:00 one.
        waitText(root, R.id.top_title, "高血压一期");
        assertEquals("150", text(root, R.id.top_ssy));
        assertEquals("95", text(root, R.id.top_szy));
        Map<String, Calendar> marks = schemes(root);
        // Today is red for the image-2 reading at 09:00, yesterday blue for its image-1 reading.
        assertEquals(RED, marks.get(key(at(0, 9))).getSchemeColor());
        assertEquals(BLUE, marks.get(key(at(1, 10))).getSchemeColor());
        // The default period counts the three readings of the last 7 days: the one with image 1 is
        // normal, the other two abnormal.
        waitText(root, R.id.statistics_total_records, "3次");
        assertEquals("1次", text(root, R.id.statistics_normal_record));
        assertEquals("2次", text(root, R.id.statistics_abnormal_records));
        assertEquals(Arrays.asList("正常偏高=1", "正常血压=1", "高血压一期=1"), rows(root));

        // statistics_yi widens to a month and adds the 20-day-old low reading as one more
        // abnormal; statistics_san then adds the 60-day-old one for five.
        root.findViewById(R.id.statistics_yi).performClick();
        waitText(root, R.id.statistics_total_records, "4次");
        assertEquals("3次", text(root, R.id.statistics_abnormal_records));
        root.findViewById(R.id.statistics_san).performClick();
        waitText(root, R.id.statistics_total_records, "5次");
        assertEquals(5, rows(root).size());

        // A new reading 10 days old: 7 days stay 3, a month becomes 5, three months 6.
        root.findViewById(R.id.statistics_yi).performClick();
        waitText(root, R.id.statistics_total_records, "4次");
        // The watcher is added only once the card shows 4次, so it records every later text, and
        // the set must end up holding only 5次.
        Set<String> shown = new HashSet<>();
        ((TextView) root.findViewById(R.id.statistics_total_records)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { shown.add(s.toString()); }
            public void afterTextChanged(Editable s) { }
        });
        // Inserting through the DAO while the fragment is open checks that the card follows the
        // database by itself, with no click.
        store(new BloodPress[]{new BloodPress("正常血压", at(10, 10), 1, "110", "70")});
        TestSupport.idleUntil("the card recounted", () -> shown.contains("5次"));
        // The extra half second would catch a second recount showing another period's number.
        TestSupport.idleFor(500);
        assertEquals("only the chosen month recounts", Set.of("5次"), shown);
    }

    @Test
    public void sugarTabShowsTodayInMmol() throws Exception {
        // An empty pressure array comes first because store takes pressure readings first and
        // sugar readings as varargs.
        store(new BloodPress[0], new BloodSugar("高血糖", at(0, 9), 2, "8.5", false, false),
                new BloodSugar("正常血糖", at(1, 9), 1, "5.2", false, false));
        MainActivity main = TestSupport.startMain(false);
        main.findViewById(R.id.bottom_Sugar).performClick();
        TestSupport.idleFor(50);
        View root = shown(main).requireView();
        waitText(root, R.id.top_ssy, "8.5");
        assertEquals("高血糖", text(root, R.id.top_title));
        assertEquals("mmol/L", text(root, R.id.top_ssy_unit));
        // A sugar reading has a single value, so the card's right-hand part is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.top_blood_right).getVisibility());
        Map<String, Calendar> marks = schemes(root);
        assertEquals(RED, marks.get(key(at(0, 9))).getSchemeColor());
        assertEquals(BLUE, marks.get(key(at(1, 9))).getSchemeColor());
        // Of the two sugar readings only the image-1 one counts as normal.
        waitText(root, R.id.statistics_total_records, "2次");
        assertEquals("1次", text(root, R.id.statistics_normal_record));
        assertEquals("1次", text(root, R.id.statistics_abnormal_records));
        assertEquals(Arrays.asList("正常血糖=1", "高血糖=1"), rows(root));
    }

    @Test
    public void noReadingsAndCalendarArrowsChangeMonth() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        View root = shown(main).requireView();
        TestSupport.idleFor(100);
        // With nothing stored the card shows the prompt and dashes.
        assertEquals("记录今天血压", text(root, R.id.top_title));
        assertEquals("--", text(root, R.id.top_ssy));
        assertEquals("--", text(root, R.id.top_szy));
        LocalDate now = LocalDate.now();
        assertEquals(now.getYear() + "年/" + now.getMonthValue() + "月", text(root, R.id.calendar_date));
        // One click back and two forward end one month after the current one.
        root.findViewById(R.id.calendar_last).performClick();
        LocalDate pre = now.minusMonths(1);
        assertEquals(pre.getYear() + "年/" + pre.getMonthValue() + "月", text(root, R.id.calendar_date));
        root.findViewById(R.id.calendar_next).performClick();
        root.findViewById(R.id.calendar_next).performClick();
        LocalDate next = now.plusMonths(1);
        assertEquals(next.getYear() + "年/" + next.getMonthValue() + "月", text(root, R.id.calendar_date));
    }

    /** Taps today's cell of the shown (current) month on the month grid. */
    private static void tapToday(View root) {
        CalendarView calendar = root.findViewById(R.id.calendar_view);
        // Child 1 of CalendarView is taken as the month grid; the size assertion below stops the
        // test if it is not laid out yet.
        View month = calendar.getChildAt(1);
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // getValue gives Monday 1 to Sunday 7, so % 7 puts Sunday in column 0; a month starting on
        // a Wednesday with 31 days has offset 3 and (3 + 31 + 6) / 7 = 5 lines, and its tenth day
        // is cell 12.
        int offset = first.getDayOfWeek().getValue() % 7; // the layout starts weeks on Sunday
        int lines = (offset + first.lengthOfMonth() + 6) / 7;
        int cell = offset + LocalDate.now().getDayOfMonth() - 1;
        assertTrue("month grid not laid out", month.getWidth() > 0 && month.getHeight() > 0);
        // Aims at the centre of the cell: column cell % 7 and row cell / 7, each a seventh of the
        // width and one of lines of the height; cell 12 is column 5, row 1.
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7, y = (cell / 7 + 0.5f) * month.getHeight() / lines;
        long t = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // DOWN and UP at the same point 50 ms apart make a tap, not a swipe.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static Dialog awaitDialog(Dialog before) {
        // The dialog must be new, not the one latest before the tap, and already showing.
        TestSupport.idleUntil("the day dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void tapOnMarkedDayOpensDayDialog() throws Exception {
        storePress();
        store(new BloodPress[0], new BloodSugar("高血糖", at(0, 9), 2, "8.5", false, false));
        MainActivity main = TestSupport.startMain(false);
        View root = shown(main).requireView();
        waitText(root, R.id.top_title, "高血压一期");
        // The latest dialog before the tap, possibly null, so awaitDialog can tell a new one
        // apart.
        Dialog before = ShadowDialog.getLatestDialog();
        tapToday(root);
        // The day dialog shows the later of today's pressure readings, 150/95.
        Dialog press = awaitDialog(before);
        assertEquals("高血压一期", text(press.getWindow().getDecorView(), R.id.dialog_calendar_info_title));
        assertEquals("150", text(press.getWindow().getDecorView(), R.id.dialog_calendar_info_ssy));
        assertEquals("95", text(press.getWindow().getDecorView(), R.id.dialog_calendar_info_szy));
        press.findViewById(R.id.dialog_calendar_info_close).performClick();
        assertFalse(press.isShowing());

        main.findViewById(R.id.bottom_Sugar).performClick();
        TestSupport.idleFor(50);
        root = shown(main).requireView();
        waitText(root, R.id.top_ssy, "8.5");
        tapToday(root);
        // The press dialog is now the latest, so it is passed as the one to skip.
        View sugar = awaitDialog(press).getWindow().getDecorView();
        assertEquals("8.5", text(sugar, R.id.dialog_calendar_info_ssy));
        assertEquals("mmol/L", text(sugar, R.id.dialog_calendar_info_ssy_unit));
        assertEquals(View.GONE, sugar.findViewById(R.id.dialog_calendar_info_right).getVisibility());
    }

    @Test
    public void leavingTheTabBeforeTheDayQueryAnswersOpensNoDialog() throws Exception {
        storePress();
        MainActivity main = TestSupport.startMain(false);
        View root = shown(main).requireView();
        waitText(root, R.id.top_title, "高血压一期");
        Dialog before = ShadowDialog.getLatestDialog();
        tapToday(root);
        // Switching tabs right after the tap, with pending transactions run, removes the Press
        // fragment before the day query answers.
        main.findViewById(R.id.bottom_Sugar).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        TestSupport.idleFor(300);
        // No dialog may appear once the fragment is gone; the latest is still the one from before
        // the tap.
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    private static Details openDetails(MainActivity main) {
        // The details link sits in the shown tab's view, so the records list follows that tab.
        shown(main).requireView().findViewById(R.id.statistics_details).performClick();
        return Robolectric.buildActivity(Details.class, TestSupport.started(main, Details.class)).setup().get();
    }

    @Test
    public void viewDetailsListsReadingsNewestFirst() throws Exception {
        storePress();
        MainActivity main = TestSupport.startMain(false);
        Details details = openDetails(main);
        ListView list = details.findViewById(R.id.details_list);
        // Polls until all five readings are in the list.
        TestSupport.idleUntil("the records list", () -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        assertEquals("血压记录", text(details.getWindow().getDecorView(), R.id.top_back_text));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 5; i++) titles.add(text(list.getAdapter().getView(i, null, list), R.id.details_item_title));
        // Newest first: 09:00 and 08:00 today, yesterday, then 20 and 60 days ago.
        assertEquals(Arrays.asList("高血压一期", "正常偏高", "正常血压", "低血压", "高血压二期"), titles);
        assertEquals(View.GONE, details.findViewById(R.id.details_empty).getVisibility());
        // Clearing the tables off the main thread must empty the open list with no further action,
        // dropping the adapter and showing the empty view.
        CompletableFuture.runAsync(() -> RoomDbUtil.getInstance().getDatabase().clearAllTables()).get(10, TimeUnit.SECONDS);
        TestSupport.idleUntil("the emptied list", () -> list.getAdapter() == null);
        assertEquals(View.VISIBLE, details.findViewById(R.id.details_empty).getVisibility());

        main.findViewById(R.id.bottom_Sugar).performClick();
        TestSupport.idleFor(50);
        // No sugar readings are stored, so the sugar records list starts with no adapter and the
        // empty view shown.
        Details empty = openDetails(main);
        TestSupport.idleFor(200);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.details_empty).getVisibility());
        assertNull(((ListView) empty.findViewById(R.id.details_list)).getAdapter());
    }

    @Test
    public void calendarMarksOneDayWithItsLatestReading() {
        BloodPress early = new BloodPress("正常血压", at(0, 9), 1, "115", "75");
        BloodPress late = new BloodPress("低血压", at(0, 20), 0, "85", "55");
        BloodPress other = new BloodPress("高血压一期", at(3, 9), 2, "150", "95");
        early.setId(1);
        late.setId(2);
        other.setId(3);
        // The latest of a day wins whatever the list order.
        for (List<BloodPress> list : Arrays.asList(Arrays.asList(early, late, other), Arrays.asList(late, early, other))) {
            // One entry per day: for today the 20:00 reading wins in both orders, giving its id 2
            // as the scheme text and YELLOW for image 0.
            Map<String, Calendar> marks = CalendarUtil.markCalendarHandler(list, "press");
            assertEquals(2, marks.size());
            assertEquals("2", marks.get(key(at(0, 9))).getScheme());
            assertEquals(YELLOW, marks.get(key(at(0, 9))).getSchemeColor());
            assertEquals(RED, marks.get(key(at(3, 9))).getSchemeColor());
        }
        BloodSugar s1 = new BloodSugar("正常血糖", at(2, 7), 1, "5.0", true, false);
        BloodSugar s2 = new BloodSugar("高血糖", at(2, 8), 2, "9.0", true, false);
        s2.setId(7);
        // s1 is given no id; s2 at 08:00 is the later reading of that day, so the single entry
        // shows 7.
        Map<String, Calendar> sugar = CalendarUtil.markCalendarHandler(Arrays.asList(s2, s1), "sugar");
        assertEquals(1, sugar.size());
        assertEquals("7", sugar.get(key(at(2, 7))).getScheme());
        // An image value none of these readings use, 5, maps to 0xFFF8F8F8.
        assertEquals(0xFFF8F8F8, CalendarUtil.getSchemeColor(5));
        // A sugar list read as pressure is an error: no map.
        assertNull(CalendarUtil.markCalendarHandler(Arrays.asList(s1), "press"));
    }

    /** Statistics: rows group by type (a row keeps its first reading's colour); an empty period shows no rows. */
    @Test
    public void statisticsGroupByTypeAndEmptyPeriodShowsNoRows() throws Exception {
        // Same type twice with images 1 then 0, image 0 and 2 both abnormal; all older than 7 days.
        store(new BloodPress[]{
                new BloodPress("正常血压", at(20, 9), 1, "115", "75"),
                new BloodPress("正常血压", at(20, 8), 0, "118", "78"),
                new BloodPress("低血压", at(21, 8), 0, "85", "55"),
                new BloodPress("高血压三期", at(21, 9), 2, "185", "115")});
        MainActivity main = TestSupport.startMain(false);
        View root = shown(main).requireView();
        // All four readings are 20 or 21 days old, so the month period is chosen to include them.
        root.findViewById(R.id.statistics_yi).performClick();
        waitText(root, R.id.statistics_total_records, "4次");
        assertEquals("1次", text(root, R.id.statistics_normal_record));
        assertEquals("3次", text(root, R.id.statistics_abnormal_records));
        // The two 正常血压 readings merge into one row with a count of 2.
        assertEquals(Arrays.asList("低血压=1", "正常血压=2", "高血压三期=1"), rows(root));
        ListView list = root.findViewById(R.id.statistics_records);
        for (int i = 0; i < 3; i++) {
            View row = list.getAdapter().getView(i, null, list);
            // The 正常血压 row is blue, the colour of its image-1 reading, though its other reading
            // has image 0; 低血压 uses light_yellow and 高血压三期 agreement_bg.
            int want = main.getColor(text(row, R.id.statistics_item_type).equals("正常血压") ? R.color.blue
                    : text(row, R.id.statistics_item_type).equals("低血压") ? R.color.light_yellow : R.color.agreement_bg);
            assertEquals(want, ((TextView) row.findViewById(R.id.statistics_item_count)).getCurrentTextColor());
        }
        // statistics_qi narrows to 7 days, where none of these readings fall.
        root.findViewById(R.id.statistics_qi).performClick();
        waitText(root, R.id.statistics_total_records, "0次");
        assertEquals("0次", text(root, R.id.statistics_normal_record));
        assertEquals("0次", text(root, R.id.statistics_abnormal_records));
        assertEquals(Arrays.asList(), rows(root));
        // An empty period shows statistics_list_empty instead of rows.
        assertEquals(View.VISIBLE, root.findViewById(R.id.statistics_list_empty).getVisibility());
    }
}
