/*
 * Three modes for filtering top users: points, coins or games played.
 */
package garlevex.drawbattle.constants;

public enum TopUserFilterMode {
    POINTS,
    COINS,
    GAMES_PLAYED;
}
