package garlevex.drawbattle.ui;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {
    private int max;
    private int min;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Throws NumberFormatException unless both strings are plain integers.
     */
    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null keeps the edit and "" drops it, so non-numeric or int-overflowing text is
        // dropped. With bounds 1 and 100, "10" plus "0" is kept.
        try {
            if (isInRange(this.min, this.max, Integer.parseInt(dest.toString() + source.toString()))) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        return "";
    }

    // Accepts the bounds in either order.
    private boolean isInRange(int first, int second, int value) {
        // Equal bounds accept only that one value.
        return second > first ? value >= first && value <= second : value >= second && value <= first;
    }
}
