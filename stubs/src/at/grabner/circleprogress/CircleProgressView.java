// Stand-in for the Circle-Progress-View widget: a ring filled to value/maxValue with a centred text.
package at.grabner.circleprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private final Paint mRim = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBar = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private float mValue = 0f;
    private float mMaxValue = 100f;
    private String mText = "";
    private ValueAnimator mAnimator;

    /**
     * The attribute set only reaches View here. The library also reads its own XML attributes from
     * it, such as value, maximum value and colours, while this stub keeps the fixed defaults set
     * below.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRim.setStyle(Paint.Style.STROKE);
        mRim.setColor(Color.LTGRAY);
        mBar.setStyle(Paint.Style.STROKE);
        mBar.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public float getValue() {
        return mValue;
    }

    public void setValue(float value) {
        mValue = value;
        invalidate();
    }

    public void setValueAnimated(float value, long duration) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(mValue, value);
        mAnimator.setDuration(duration);
        mAnimator.addUpdateListener(a -> setValue((Float) a.getAnimatedValue()));
        mAnimator.start();
    }

    public float getMaxValue() {
        return mMaxValue;
    }

    public void setMaxValue(float maxValue) {
        mMaxValue = maxValue;
        invalidate();
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text != null ? text : "";
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        mRim.setStrokeWidth(stroke);
        mBar.setStrokeWidth(stroke);
        mTextPaint.setTextSize(size / 5f);
        mBounds.set(stroke, stroke, size - stroke, size - stroke);
        mBounds.offset((getWidth() - size) / 2f, (getHeight() - size) / 2f);
        canvas.drawArc(mBounds, 0, 360, false, mRim);
        float fraction = mMaxValue > 0 ? Math.max(0f, Math.min(1f, mValue / mMaxValue)) : 0f;
        canvas.drawArc(mBounds, -90, 360 * fraction, false, mBar);
        float y = mBounds.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(mText, mBounds.centerX(), y, mTextPaint);
    }
}
