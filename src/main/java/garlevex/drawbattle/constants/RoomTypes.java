/*
 * Integer room kinds numbered zero to two, compared by value.
 */
package garlevex.drawbattle.constants;

public class RoomTypes {

    public final static int
        HOME = 0,
        GROUP = 1,
        PRIVATE = 2;
}
