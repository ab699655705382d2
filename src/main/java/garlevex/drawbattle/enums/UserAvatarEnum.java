/*
 * Defines four size constants, TINY to BIG, so their ordinals run 0 to 3.
 */
package garlevex.drawbattle.enums;

public enum UserAvatarEnum {

    TINY ,
    SMALL ,
    MEDIUM,
    BIG
}
