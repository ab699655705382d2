package garlevex.drawbattle.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * Counts down from startCount to 1 on a TextView, one number a second, playing the animation on
 * each number. The listener hears each number as a tick and, a second after 1, the end.
 */
public class CountDownAnimation {

    private static final long TICK_MILLIS = 1000;

    private final TextView mTextView;
    private final int mStartCount;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Animation mAnimation;
    private CountDownListener mListener;
    private int mCurrentCount;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mCurrentCount <= 0) {
                if (mListener != null) {
                    mListener.onCountDownEnd(CountDownAnimation.this);
                }
                return;
            }
            mTextView.setText(String.valueOf(mCurrentCount));
            if (mAnimation != null) {
                mTextView.startAnimation(mAnimation);
            }
            if (mListener != null) {
                mListener.onCountDownTick(mCurrentCount);
            }
            mCurrentCount--;
            mHandler.postDelayed(this, TICK_MILLIS);
        }
    };

    public CountDownAnimation(TextView textView, int startCount) {
        mTextView = textView;
        mStartCount = startCount;
    }

    public void setCountDownListener(CountDownListener listener) {
        mListener = listener;
    }

    /**
     * An animation without a duration of its own lasts one tick.
     */
    public void setAnimation(Animation animation) {
        mAnimation = animation;
        if (animation != null && animation.getDuration() == 0) {
            animation.setDuration(TICK_MILLIS);
        }
    }

    /**
     * Starts (or restarts) the countdown: the first number shows at once.
     */
    public void start() {
        cancel();
        mCurrentCount = mStartCount;
        mTick.run();
    }

    /**
     * Stops the countdown; the listener hears nothing more.
     */
    public void cancel() {
        mHandler.removeCallbacks(mTick);
        mTextView.clearAnimation();
    }

    public interface CountDownListener {
        void onCountDownEnd(CountDownAnimation animation);

        void onCountDownTick(int tick);
    }
}
