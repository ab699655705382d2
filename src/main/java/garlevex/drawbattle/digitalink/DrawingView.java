package garlevex.drawbattle.digitalink;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import garlevex.drawbattle.events.DrawingViewChangedEvent;

/**
 * The drawing board: black strokes drawn by the finger on white. Each touch event also goes to the
 * StrokeManager, which builds the ink to recognise and tells this view when a stroke is done.
 */
public class DrawingView extends View implements StrokeManager.ContentChangedListener {

    private static final float STROKE_WIDTH_DP = 8;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Every stroke drawn since the last clear.
    private final Path mPath = new Path();
    private StrokeManager mStrokeManager;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(STROKE_WIDTH_DP * getResources().getDisplayMetrics().density);
    }

    public void setStrokeManager(StrokeManager strokeManager) {
        mStrokeManager = strokeManager;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPath.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                mPath.lineTo(event.getX(), event.getY());
                break;
            default:
                return false;
        }
        if (mStrokeManager != null) {
            mStrokeManager.addNewTouchEvent(event);
        }
        invalidate();
        return true;
    }

    /**
     * Called by the StrokeManager when a stroke is done: the drawing has changed.
     */
    @Override
    public void onContentChanged() {
        invalidate();
        EventBus.getDefault().post(new DrawingViewChangedEvent());
    }

    public void clear() {
        mPath.reset();
        invalidate();
    }

    /**
     * A copy of what the view shows, at its size (1×1 before layout).
     */
    public Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
