/*
 * Static game limits that any code can change; the per-level time starts at zero.
 */
package garlevex.drawbattle.constants;

public class GameSettings {

    public static int QUICK_PLAY_MAX_LEVEL = 99;
    public static int QUICK_PLAY_TIME_PER_LEVEL;
}
