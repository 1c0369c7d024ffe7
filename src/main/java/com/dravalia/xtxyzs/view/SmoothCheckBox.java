/*
 * Draws a round check box whose look is driven by one progress value from 0 to 1. setChecked
 * updates mChecked, fires onCheckedChanged at once, then animates mProgress toward the target;
 * onDraw blends fill and ring colours by mProgress and draws that fraction of the tick path built
 * in onSizeChanged. Clicks call setChecked with the opposite state, and detaching cancels any
 * running animation and snaps the progress.
 */
package com.dravalia.xtxyzs.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.utils.DipPxUtil;

/**
 * 圆形复选框。A tap toggles it with an animation; when it turns checked the tick is drawn stroke
 * by stroke over "duration" ms and then OnCheckedChangeListener.onCheckedAnimatorEnd() is called.
 * Attributes (styleable SmoothCheckBox): color_checked, color_tick, color_unchecked,
 * color_unchecked_stroke, duration, stroke_width.
 */
public class SmoothCheckBox extends View {

    /**
     * Milliseconds for a full 0 to 1 run; shorter runs are scaled down from it.
     */
    private static final int DEF_DURATION = 300;
    private static final int DEF_SIZE_DP = 25;
    private static final float DEF_STROKE_WIDTH_DP = 1.5f;
    private static final int DEF_COLOR_CHECKED = Color.parseColor("#FB4846");
    private static final int DEF_COLOR_UNCHECKED_STROKE = Color.parseColor("#DFDFDF");

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mTickPath = new Path();
    /**
     * Reused for the partial tick on each draw, with mTickMeasure holding the full tick's length.
     */
    private final Path mTickSegment = new Path();
    private final PathMeasure mTickMeasure = new PathMeasure();
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();

    private int mColorChecked;
    private int mColorTick;
    private int mColorUnchecked;
    private int mColorUncheckedStroke;
    private int mDuration;
    private int mStrokeWidth;

    private boolean mChecked;
    // 0: 未选中的样子，1: 选中且勾已画完
    private float mProgress;
    private ValueAnimator mAnimator;
    private OnCheckedChangeListener mListener;

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SmoothCheckBox);
        mColorChecked = ta.getColor(R.styleable.SmoothCheckBox_color_checked, DEF_COLOR_CHECKED);
        mColorTick = ta.getColor(R.styleable.SmoothCheckBox_color_tick, Color.WHITE);
        mColorUnchecked = ta.getColor(R.styleable.SmoothCheckBox_color_unchecked, Color.WHITE);
        mColorUncheckedStroke = ta.getColor(R.styleable.SmoothCheckBox_color_unchecked_stroke, DEF_COLOR_UNCHECKED_STROKE);
        mDuration = ta.getInt(R.styleable.SmoothCheckBox_duration, DEF_DURATION);
        mStrokeWidth = ta.getDimensionPixelSize(R.styleable.SmoothCheckBox_stroke_width, DipPxUtil.dipToPx(getContext(), DEF_STROKE_WIDTH_DP));
        ta.recycle();

        mFillPaint.setStyle(Paint.Style.FILL);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(mStrokeWidth);
        mTickPaint.setStyle(Paint.Style.STROKE);
        mTickPaint.setStrokeCap(Paint.Cap.ROUND);
        mTickPaint.setStrokeJoin(Paint.Join.ROUND);
        mTickPaint.setColor(mColorTick);

        // 点击切换选中状态（带动画）
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!isChecked(), true);
            }
        });
    }

    public boolean isChecked() {
        return mChecked;
    }

    /**
     * @param checked 选中状态
     * @param animate 调用方都传 true：总是用动画切换；选中动画结束后回调 onCheckedAnimatorEnd()
     */
    public void setChecked(boolean checked, boolean animate) {
        // Cancelling first makes the old animator's end callback return early, so it cannot snap
        // mProgress to the old target.
        cancelAnimator();
        boolean changed = mChecked != checked;
        mChecked = checked;
        // Only a real change notifies; setting the same state still runs an animation.
        if (changed && mListener != null) {
            mListener.onCheckedChanged(this, checked);
        }
        // Starts from the current progress so a reversal continues where the drawing is; duration
        // scales with distance, e.g. 300 ms from 0.4 toward 1 gives 300 × 0.6 = 180 ms, and
        // already being at the target gives 0 ms.
        mAnimator = ValueAnimator.ofFloat(mProgress, checked ? 1f : 0f);
        // 剩余的行程越短，动画越短
        mAnimator.setDuration((long) (mDuration * Math.abs((checked ? 1f : 0f) - mProgress)));
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // Per animator, since cancel is followed by onAnimationEnd on the same listener.
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCancelled) {
                    return;
                }
                // Uses mChecked rather than the animated value, setting the exact end state.
                mProgress = mChecked ? 1f : 0f;
                invalidate();
                // Only checking reports the end; a 0 ms run on an already checked box reports it
                // as well.
                if (mChecked && mListener != null) {
                    mListener.onCheckedAnimatorEnd();
                }
            }
        });
        mAnimator.start();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    private void cancelAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimator();
        // So the box shows its final state when attached again, with no animation left pending.
        mProgress = mChecked ? 1f : 0f;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 25dp by default, e.g. 75 px at density 3; resolveSize keeps an exact spec and caps by an
        // at-most spec.
        int size = DipPxUtil.dipToPx(getContext(), DEF_SIZE_DP);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 勾的三个点按控件大小取比例
        mTickPath.reset();
        // For a 75 px square the points are (20.25, 37.5), (33, 50.25) and (55.5, 27).
        mTickPath.moveTo(w * 0.27f, h * 0.50f);
        mTickPath.lineTo(w * 0.44f, h * 0.67f);
        mTickPath.lineTo(w * 0.74f, h * 0.36f);
        mTickMeasure.setPath(mTickPath, false);
        // Tick stroke scales with size but never below the ring width: 75 / 12 = 6.25 beats 5 px
        // from 1.5dp at density 3.
        mTickPaint.setStrokeWidth(Math.max(mStrokeWidth, Math.min(w, h) / 12f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by half the stroke so the ring stays inside the view: 37.5 - 2.5 = 35 for 75 px
        // and a 5 px stroke.
        float radius = Math.min(getWidth(), getHeight()) / 2f - mStrokeWidth / 2f;
        // 底色从未选中色渐变到选中色，边框同理
        mFillPaint.setColor((int) mArgbEvaluator.evaluate(mProgress, mColorUnchecked, mColorChecked));
        canvas.drawCircle(cx, cy, radius, mFillPaint);
        mStrokePaint.setColor((int) mArgbEvaluator.evaluate(mProgress, mColorUncheckedStroke, mColorChecked));
        canvas.drawCircle(cx, cy, radius, mStrokePaint);
        // At 0 nothing of the tick is drawn, matching the unchecked look.
        if (mProgress > 0f) {
            // 按进度画出勾的一部分
            mTickSegment.reset();
            // getSegment copies the first fraction of the tick's length, so 0.5 draws half the
            // tick from its left end.
            mTickMeasure.getSegment(0, mTickMeasure.getLength() * mProgress, mTickSegment, true);
            canvas.drawPath(mTickSegment, mTickPaint);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);

        /**
         * 选中动画（画勾）结束
         */
        void onCheckedAnimatorEnd();
    }
}
