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
        // dropped. The text as it would be after the edit is checked: with bounds 1 and 100, "10"
        // plus "0" at the end is kept, and "5" typed over a selected "10" gives "5".
        try {
            if (isInRange(this.min, this.max, Integer.parseInt(dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length())))) {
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
