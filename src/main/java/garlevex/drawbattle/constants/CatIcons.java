/*
 * Holds Android drawable resource ids for cat pictures, grouped into arrays by mood: happy, draw,
 * down, fun and sad. The arrays are instance fields, not static, so callers must create a CatIcons
 * object to read them. The groups differ in size, from one entry to twenty-three, so any index
 * used to pick a picture must stay below the length of the chosen array.
 */
package garlevex.drawbattle.constants;

import garlevex.drawbattle.R;

public class CatIcons {

    public CatIcons() {
        // Empty constructors
    }

    public final int[] CATS_HAPPY = {
            R.drawable.kitty_50, R.drawable.kitty_49, R.drawable.kitty_48,
            R.drawable.kitty_43, R.drawable.kitty_41,
            R.drawable.kitty_36, R.drawable.kitty_35, R.drawable.kitty_34, R.drawable.kitty_26,
            R.drawable.kitty_22, R.drawable.kitty_18, R.drawable.kitty_11, R.drawable.kitty_08,
            R.drawable.kitty_03
    };

    public final int[] CATS_DRAW = {
            R.drawable.kitty_draw, R.drawable.kitty_02
    };

    /**
     * Single-entry group; kitty_19 also appears in CATS_FUN, so the same picture can come from
     * either mood.
     */
    public final int[] CATS_DOWN = {
            R.drawable.kitty_19
    };

    /**
     * Largest group, twenty-three ids, listed in descending number order like the other groups.
     */
    public final int[] CATS_FUN = {
            R.drawable.kitty_46, R.drawable.kitty_45, R.drawable.kitty_44,
            R.drawable.kitty_42, R.drawable.kitty_38,
            R.drawable.kitty_37, R.drawable.kitty_33, R.drawable.kitty_32, R.drawable.kitty_31,
            R.drawable.kitty_30, R.drawable.kitty_29, R.drawable.kitty_28, R.drawable.kitty_27,
            R.drawable.kitty_21,
            R.drawable.kitty_19, R.drawable.kitty_17, R.drawable.kitty_16, R.drawable.kitty_15,
            R.drawable.kitty_14,
            R.drawable.kitty_10, R.drawable.kitty_07, R.drawable.kitty_04, R.drawable.kitty_01
    };

    public final int[] CATS_SAD = {
            R.drawable.kitty_47,
            R.drawable.kitty_40, R.drawable.kitty_39,
            R.drawable.kitty_25, R.drawable.kitty_24, R.drawable.kitty_23,
            R.drawable.kitty_20, R.drawable.kitty_13, R.drawable.kitty_12,
            R.drawable.kitty_09, R.drawable.kitty_06, R.drawable.kitty_05
    };

}
