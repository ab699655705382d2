/*
 * Defines three fixed category constants; their declared order sets each ordinal.
 */
package garlevex.drawbattle.enums;

public enum GameCategoryEnum {
    DIGIT ,
    ALPHABET ,
    QUICKDRAW
}
