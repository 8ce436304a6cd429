/*
 * Draws the saturation and value square of a color picker for one hue. A white-to-black vertical
 * gradient is multiplied with a white-to-hue horizontal gradient, so the top-right corner shows
 * the pure hue and the bottom edge is black. setHue replaces the hue and invalidates the view, and
 * onDraw rebuilds the horizontal gradient from hsv on every pass.
 */
package vector.media.independencephotoframe.app.AppCont.ColorPicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class AmbilWarnaSquare extends View {
    /**
     * Hue, saturation and value. Within this class saturation and value stay 1, so only the hue
     * changes the square.
     */
    public final float[] hsv;
    public Paint paint;
    public Shader gradientShader;

    public AmbilWarnaSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.hsv = new float[3];
        this.hsv[0] = 1f;
        this.hsv[1] = 1f;
        this.hsv[2] = 1f;
    }

    public AmbilWarnaSquare(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.hsv = new float[3];
        this.hsv[0] = 1f;
        this.hsv[1] = 1f;
        this.hsv[2] = 1f;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The paint and the vertical gradient are made once, on the first draw, so the vertical
        // gradient keeps the height measured at that time.
        if (this.paint == null) {
            this.paint = new Paint();
            this.gradientShader = new LinearGradient(0f, 0f, 0f, getMeasuredHeight(), 0xffffffff,
                    0xff000000, Shader.TileMode.CLAMP);
        }

        int rgb = Color.HSVToColor(this.hsv);
        Shader hueGradient = new LinearGradient(0f, 0f, getMeasuredWidth(), 0f, 0xffffffff, rgb, Shader.TileMode.CLAMP);

        ComposeShader shader = new ComposeShader(this.gradientShader, hueGradient, PorterDuff.Mode.MULTIPLY);
        this.paint.setShader(shader);
        canvas.drawRect(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight(), this.paint);
    }

    public void setHue(float hue) {
        this.hsv[0] = hue;
        this.invalidate();
    }
}
