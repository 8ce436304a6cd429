/*
 * Draws one bitmap at (left, top) scaled by scale, and tests touches against that same rectangle
 * through right() and bottom(). A down inside the picture selects and raises it through the
 * listener and bringToFront; later moves add the finger's travel to left and top. The bitmap must
 * be set before the view gets its size, and the listener before touches arrive.
 */
package widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * One picture layer over the frame editor's photo. A touch on the picture selects the layer and
 * brings it to the end; a drag moves it. In edit mode a border and a delete mark (a red circle
 * at the picture's top-left corner) are drawn, and a touch on the mark deletes the layer.
 * Touches outside the picture are left to the views below.
 */
public class EditableFrameView extends View {
   public interface FrameViewListener {
      void onDelete();

      void onMoveToEnd(EditableFrameView frameView);

      void onSelect(EditableFrameView frameView);
   }

   /**
    * Radius in pixels of the delete mark, used both for drawing it and as its touch area around
    * the corner.
    */
   public static final float MARK_RADIUS = 24.0F;
   public Bitmap bitmap;
   public FrameViewListener listener;
   public boolean inEdit;
   // Where the picture's top-left corner is drawn, and its scale (below 1 when it is larger
   // than the view).
   public float left;
   public float top;
   public float scale = 1.0F;
   public float lastX;
   public float lastY;
   /**
    * The paints are set up once here, so drawing allocates none.
    */
   public Paint borderPaint = new Paint();
   public Paint markPaint = new Paint();

   public EditableFrameView(Context context) {
      super(context);
      this.borderPaint.setStyle(Paint.Style.STROKE);
      this.borderPaint.setStrokeWidth(2.0F);
      this.borderPaint.setColor(Color.WHITE);
      this.markPaint.setColor(Color.RED);
      this.markPaint.setStrokeWidth(3.0F);
   }

   public void setBitmap(Bitmap bitmap) {
      this.bitmap = bitmap;
      this.invalidate();
   }

   public void setFrameViewListener(FrameViewListener listener) {
      this.listener = listener;
   }

   public void setInEdit(boolean inEdit) {
      this.inEdit = inEdit;
      this.invalidate();
   }

   /** The picture is fitted into the view and centred when the view gets its size. */
   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      // The scale never exceeds 1: smaller pictures keep their size and larger ones shrink to fit.
      // A 1000x500 bitmap in a 500x500 view gets scale 0.5 and is drawn 500x250 at left 0, top
      // 125.
      this.scale = Math.min(1.0F, Math.min((float)w / this.bitmap.getWidth(), (float)h / this.bitmap.getHeight()));
      this.left = (w - this.bitmap.getWidth() * this.scale) / 2.0F;
      this.top = (h - this.bitmap.getHeight() * this.scale) / 2.0F;
   }

   public float right() {
      // The scaled extent, shared by the border drawing and the touch test.
      return this.left + this.bitmap.getWidth() * this.scale;
   }

   public float bottom() {
      return this.top + this.bitmap.getHeight() * this.scale;
   }

   @Override
   protected void onDraw(Canvas canvas) {
      canvas.save();
      canvas.translate(this.left, this.top);
      // Translating before scaling keeps left and top in view pixels while the bitmap is scaled
      // from its own corner.
      canvas.scale(this.scale, this.scale);
      canvas.drawBitmap(this.bitmap, 0.0F, 0.0F, null);
      // Restored before the border, so the border and mark are drawn unscaled.
      canvas.restore();
      if (this.inEdit) {
         canvas.drawRect(this.left, this.top, this.right(), this.bottom(), this.borderPaint);
         canvas.drawCircle(this.left, this.top, MARK_RADIUS, this.markPaint);
         // One paint serves both colours: white for the cross, then red again so the next frame's
         // circle is red.
         this.markPaint.setColor(Color.WHITE);
         // Each arm of the cross reaches half the radius from the corner.
         float halfMark = MARK_RADIUS / 2.0F;
         canvas.drawLine(this.left - halfMark, this.top - halfMark, this.left + halfMark, this.top + halfMark, this.markPaint);
         canvas.drawLine(this.left - halfMark, this.top + halfMark, this.left + halfMark, this.top - halfMark, this.markPaint);
         this.markPaint.setColor(Color.RED);
      }
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      float x = event.getX();
      float y = event.getY();
      switch (event.getActionMasked()) {
         case MotionEvent.ACTION_DOWN:
            // The mark is tested first, by distance from the corner, so where it overlaps the
            // picture a touch deletes rather than selects.
            if (this.inEdit && Math.hypot(x - this.left, y - this.top) <= MARK_RADIUS) {
               this.listener.onDelete();
               return true;
            }
            if (x < this.left || x > this.right() || y < this.top || y > this.bottom()) {
               // Returning false on the down means this view gets nothing more of the gesture, so
               // it passes to the views below.
               return false;
            }
            this.listener.onSelect(this);
            // Order: select, then the listener's move to end, then the raise within the parent.
            this.listener.onMoveToEnd(this);
            this.bringToFront();
            break;
         case MotionEvent.ACTION_MOVE:
            // Each move adds the change since the last event. Nothing clamps the position, so the
            // picture can be dragged partly outside the view.
            this.left += x - this.lastX;
            this.top += y - this.lastY;
            this.invalidate();
            break;
      }
      // Updated for every handled event, including the down, so the first move measures from the
      // down point. A delete returns before this line.
      this.lastX = x;
      this.lastY = y;
      return true;
   }
}
