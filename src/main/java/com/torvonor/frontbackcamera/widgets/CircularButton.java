/*
 * Image button that paints a filled circle behind its image, sized to the smaller view dimension
 * and ringed by a blurred shadow. Colors come from XML attributes or the setters. onSizeChanged
 * computes center and radius, then reapplies the shadow, because the blur scales with radius and
 * radius is zero before the first layout. onDraw paints the circle before calling super, so the
 * image is drawn on top.
 */
package com.torvonor.frontbackcamera.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.torvonor.frontbackcamera.R;

public class CircularButton extends ImageView {

    private float centerX;
    private float centerY;
    private Paint paint;
    private int buttonColor = Color.WHITE;
    private int shadowColor = Color.GRAY;
    /**
     * Fraction of the radius given to the shadow: a 100px-wide view gets radius 50, circle radius
     * 42.5 and shadow blur 7.5.
     */
    private static float shadowRatio = 0.15f;
    private int radius;

    public CircularButton(Context context) {
        super(context);
        initView(context, null);
    }

    public CircularButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CircularButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initView(Context context, AttributeSet attrs) {
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // setShadowLayer on drawn shapes is not supported by hardware acceleration on many API
            // levels, so the view renders in software.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        if (attrs != null) {
            TypedArray typedArray =
                    context.obtainStyledAttributes(attrs, R.styleable.CircularButton);
            this.buttonColor =
                    typedArray.getColor(R.styleable.CircularButton_buttonColor, buttonColor);
            this.shadowColor =
                    typedArray.getColor(R.styleable.CircularButton_shadowColor, shadowColor);
            typedArray.recycle();
        }
        // Pushes the resolved color into the paint; the shadow is left to onSizeChanged since
        // radius is still zero here.
        this.setButtonColor(buttonColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, radius - radius * shadowRatio, paint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division: an odd width of 101 gives center 50, not 50.5.
        centerX = w / 2;
        centerY = h / 2;
        radius = Math.min(w, h) / 2;
        this.setShadowColor(shadowColor);
    }

    public void setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
        paint.setColor(this.buttonColor);
        invalidate();
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        paint.setShadowLayer(radius * shadowRatio, 0, 0, this.shadowColor);
        invalidate();
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }
}
