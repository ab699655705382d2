// Stand-in for FlagKit's FlagImageView (com.haipq.android.flagkit): a plain placeholder showing the country code, its colour taken from the code.
package com.haipq.android.flagkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FlagImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String code;

    public FlagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCountryCode(String countryCode) {
        code = countryCode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (code == null) return;
        int w = getWidth(), h = getHeight();
        // Unlike FlagKit's flag image, the hue comes from the code's hash with the sign bit masked
        // off so the modulo stays 0–359: "us" hashes to 3742, hue 142.
        paint.setColor(Color.HSVToColor(new float[]{(code.hashCode() & 0x7FFFFFFF) % 360, 0.6f, 0.75f}));
        canvas.drawRect(0, 0, w, h, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(h * 0.6f);
        canvas.drawText(code.toUpperCase(), w / 2f, (h - paint.descent() - paint.ascent()) / 2, paint);
    }
}
