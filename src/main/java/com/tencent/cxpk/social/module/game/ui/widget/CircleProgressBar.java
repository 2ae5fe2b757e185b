/*
 * Draws a square view holding one stroked arc whose sweep grows with the current progress.
 * onMeasure makes the view square at the smaller of the two given sizes. onDraw works out the
 * centre and radius from the width and the stroke width. The setters update the paint or a field
 * and call invalidate to redraw.
 */
package com.tencent.cxpk.social.module.game.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class CircleProgressBar extends View {
    private int firstColor;
    private int secondColor;
    /**
     * Stroke width in pixels; setCircleWidth converts it from dp.
     */
    private int circleWidth = 0;
    private Paint circlePaint;
    private float alphaAngle;
    private int maxValue = 100;
    private float currentValue = 0;
    private int[] colorArray = new int[]{
            Color.parseColor("#27B197"),
            Color.parseColor("#00A6D5"),
    };

    public CircleProgressBar(Context context) {
        this(context,null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        circlePaint=new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setStrokeWidth(circleWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // The smaller size is used for both sides so the ring stays round. The measure mode is
        // ignored and only the size is read.
        setMeasuredDimension(Math.min(width,height),Math.min(width,height));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centre=getWidth()/2; //获取圆心的x坐标
        // The radius is reduced by half the stroke so the stroke stays inside the view. For
        // example, width 100 and stroke 10 give centre 50, radius 45 and an oval from 5 to 95.
        int radius=centre-circleWidth/2; //半径（在测量画布大小前提下）
        drawCircle(canvas,centre,radius);
    }

    private void drawCircle(Canvas canvas, int centre, int radius) {
        circlePaint.setStyle(Paint.Style.STROKE); //设置空心
        RectF oval=new RectF(centre-radius,centre-radius, centre+radius, centre+radius); //用于定义的圆弧的形状和大小的界限
        // The paint colour is reset to secondColor on every draw, so the arc is drawn in
        // secondColor whatever colour a setter last left on the paint.
        circlePaint.setColor(secondColor); //设置圆环的颜色
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        // For example, currentValue 25 with maxValue 100 gives 90 degrees, start angle 180 and
        // sweep 90. The arc therefore always ends at the top and extends counter-clockwise from
        // there as progress rises.
        alphaAngle = (currentValue * 360)/maxValue * 1.0f;
        canvas.drawArc(oval, 270 - alphaAngle, alphaAngle, false, circlePaint); //根据进度画圆弧
    }

    public void setCircleWidth(float width){
        // Converts the dp value to pixels and truncates it to an int.
        this.circleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,width,getResources().getDisplayMetrics());
        circlePaint.setStrokeWidth(circleWidth);
        invalidate(); //更新显示
    }
    public void setFirstColor(int firstColor){
        this.firstColor = firstColor;
        circlePaint.setColor(this.firstColor);
        invalidate();
    }
    public void setSecondColor(int secondColor){
        this.secondColor = secondColor;
        circlePaint.setColor(this.secondColor);
        invalidate();
    }

    public void setColorArray(int[] colorArray){
        this.colorArray = colorArray;
        invalidate();
    }

    /**
     * currentValue is stored as given, and drawCircle reads it as a value out of maxValue, so 100
     * draws a full ring.
     */
    public void setProgress(float currentValue){
        float value = maxValue * currentValue/100;
        if(value < 0){
            value = 0;
        }
        this.currentValue = currentValue;
        invalidate();
    }
}
