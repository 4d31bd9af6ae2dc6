/*
 * Draws a filled rectangle whose fill is a diagonal linear gradient built from colorSpecs, with a
 * drop shadow and a solid 5-pixel outline. On API 21 and later the gradient fill and then the
 * outline are drawn with rounded corners. On older versions only the outline is drawn, as a
 * square-cornered rectangle inset by 2 pixels. All colors are parsed again on each draw call, so a
 * malformed spec makes draw throw.
 */
package com.cloud.raapidrecharge;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.util.ArrayList;

public final class GradientBorderDrawable extends Drawable {
    public final String borderColor;
    public final String[] colorSpecs;
    /**
     * Corner radius in pixels, used for both the x and y radius; only the API 21 and later branch
     * reads it.
     */
    public final int radius;

    public GradientBorderDrawable(String borderColor, String[] colorSpecs, int radius) {
        this.borderColor = borderColor;
        this.colorSpecs = colorSpecs;
        this.radius = radius;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        // Entries containing "B#" replace the border color and entries containing "S#" replace the
        // shadow color, with the marker letter dropped ("B#FF0000" gives "#FF0000"). The shadow
        // color defaults to borderColor. Every other entry becomes a gradient stop through
        // Color.parseColor.
        ArrayList colors = new ArrayList();
        String strokeColor = this.borderColor;
        String shadowColor = strokeColor;
        int i = 0;
        while (true) {
            String[] specs = this.colorSpecs;
            if (i < specs.length) {
                if (specs[i].contains("B#")) {
                    strokeColor = specs[i].replace("B#", "#");
                } else if (specs[i].contains("S#")) {
                    shadowColor = specs[i].replace("S#", "#");
                } else {
                    colors.add(Integer.valueOf(Color.parseColor(specs[i])));
                }
                i++;
            } else {
                // colorSpecs needs at least two entries without a B# or S# marker, because
                // LinearGradient requires two or more colors and gradientColors[0] is read below.
                int[] gradientColors = new int[colors.size()];
                for (int i2 = 0; i2 < colors.size(); i2++) {
                    gradientColors[i2] = ((Integer) colors.get(i2)).intValue();
                }
                int width = getBounds().width();
                int height = getBounds().height();
                // Runs from the top-left corner of the bounds to the bottom-right. With null
                // positions the stops are spaced evenly, and CLAMP extends the end colors past the
                // ends of the gradient.
                LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, width, height, gradientColors, (float[]) null, Shader.TileMode.CLAMP);
                Paint paint = new Paint();
                // The shader supplies the fill's colors, and this color's alpha still applies.
                paint.setColor(gradientColors[0]);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setAntiAlias(true);
                paint.setStrokeWidth(5.0f);
                paint.setShader(linearGradient);
                // Shadow with blur radius 4, offset 1 pixel right and 1 pixel down.
                paint.setShadowLayer(4.0f, 1.0f, 1.0f, Color.parseColor(shadowColor));
                Paint strokePaint = new Paint();
                strokePaint.setColor(Color.parseColor(strokeColor));
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setAntiAlias(true);
                strokePaint.setStrokeWidth(5.0f);
                if (Build.VERSION.SDK_INT >= 21) {
                    // Only the right and bottom edges are pulled in: 200x100 bounds give a
                    // rectangle from (0,0) to (190,90).
                    float right = width - 10;
                    float bottom = height - 10;
                    float cornerRadius = this.radius;
                    // The fill is drawn before the outline, so the outline sits on top.
                    canvas.drawRoundRect(0.0f, 0.0f, right, bottom, cornerRadius, cornerRadius, paint);
                    canvas.drawRoundRect(0.0f, 0.0f, right, bottom, cornerRadius, cornerRadius, strokePaint);
                } else {
                    float fullWidth = width;
                    float fullHeight = height;
                    canvas.drawRect(2.0f, 2.0f, fullWidth - 2.0f, fullHeight - 2.0f, strokePaint);
                }
                return;
            }
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    /**
     * Alpha and color filters are ignored; draw builds both paints anew each time.
     */
    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
