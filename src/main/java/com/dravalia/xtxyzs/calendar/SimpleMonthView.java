/*
 * Draws each day cell of a month grid for the calendar library's MonthView. The constructor
 * prepares the paints once, and onPreviewHook runs before drawing to set the radius and make the
 * scheme paint stroke-only. onDrawText then does all per-cell drawing: a rounded box for
 * current-month days, tinted by whether they carry a scheme, an extra label inside the box for
 * today, and the day number below.
 */
package com.dravalia.xtxyzs.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.utils.DipPxUtil;

public class SimpleMonthView extends MonthView {
    private static final String TAG = "SimpleMonthView";
    /**
     * 圆点半径
     */
    private int mRadius;
    private RectF mRectF;

    private Paint mBackgroundPaint;
    private Paint mTextPaint;
    private Paint mInfoTextPaint;
    private Context mContext;

    public SimpleMonthView(Context context) {
        super(context);
        mContext=context;
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        mBackgroundPaint.setAntiAlias(true);
        //设置（下面的）日期字体的画笔
        mTextPaint = new Paint();
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(14f);
        mTextPaint.setAntiAlias(true);
        //设置（上面的）信息名称字体的画笔
        mInfoTextPaint = new Paint();
        mInfoTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.fuchsia));
        mInfoTextPaint.setTextSize(DipPxUtil.dipToPx(context,18));
        mInfoTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mInfoTextPaint.setAntiAlias(true);
        mRectF=new RectF();

    }

    @Override
    protected void onPreviewHook() {
        // Integer division truncates before doubling: for a 100 by 120 cell, 100 / 5 is 20, giving
        // a radius of 40.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;

        // 标记的日期用此色值画一个圆形边框
        mSchemePaint.setStyle(Paint.Style.STROKE);

    }


    @Override
    protected void onLoopStart(int x, int y) {

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        float top = mTextBaseLine + y+ DipPxUtil.dipToPx(mContext,34);

        // The box is half the cell wide and half the cell high.
        int boxWidth  =(int)(mItemWidth*0.5);
        int boxHeight = (int)(mItemHeight*0.5);
        // Worked cell 100 wide and 120 high: boxWidth 50, boxHeight 60, boxLeft x + 25, boxTop y +
        // 30 − 24 + 20dp, so the box is centred, lifted by a fifth of the cell height, then
        // lowered by a fixed 20dp.
        int boxLeft = x + ((mItemWidth - boxWidth) / 2);
        int boxTop = y + ((mItemHeight - boxHeight) / 2)-(int)(mItemHeight*0.2)+ DipPxUtil.dipToPx(mContext,20);




        // Cells belonging to neighbouring months draw nothing and stay blank.
        if(calendar.isCurrentMonth()){
            if (!hasScheme){
                // Both colours are reset for every cell because the paints are shared, and a
                // scheme cell drawn just before may have left them at its scheme colour and white.
                mInfoTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.fuchsia));
                mBackgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.light_gray));
                //绘制背景形状,呈圆角
                mRectF.set(boxLeft, boxTop, boxLeft+boxWidth+15, boxTop+boxHeight);
                // The rectangle set above runs 15px wider than boxWidth to the right, while the
                // label below is centred on boxWidth alone.
                canvas.drawRoundRect(mRectF,10,10,mBackgroundPaint);
            }else{
                //设置背景色
                int schemeColor = calendar.getSchemeColor();
                mBackgroundPaint.setColor(schemeColor);
                //绘制背景形状,呈圆角
                mRectF.set(boxLeft, boxTop, boxLeft+boxWidth+15, boxTop+boxHeight);
                canvas.drawRoundRect(mRectF,10,10,mBackgroundPaint);
                mInfoTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
            }
            //计算（上面的）今日的居中，在背景绘制的中间进行偏移就可以
            String infoTextString="今";
            // The label is centred on the box by subtracting half its measured width; y1 derives a
            // baseline from the box centre and the font metrics, and the draw call shifts it a
            // further 8px right and 8px up.
            float x1 = boxLeft + boxWidth / 2 - mInfoTextPaint.measureText(infoTextString) / 2;
            float y1 =boxTop + boxHeight / 2 + mInfoTextPaint.getFontMetrics().bottom - mInfoTextPaint.getFontMetrics().top / 2-14;


            if(calendar.isCurrentDay()){
                canvas.drawText(infoTextString,x1+8,y1-8,mInfoTextPaint);
            }
            //绘制（下面的）日期
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, mCurMonthTextPaint);


        }

    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }
}
