/*
 * Read-only wrapper around one Room, null until filled from outside.
 */
package garlevex.drawbattle.model;

public class GameResetModel {

    private Room room ;

    public Room getRoom() {
        return room;
    }
}
