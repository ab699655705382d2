/*
 * Read-only pairing of a ResultItem list with a Room; both stay null until filled from outside.
 */
package garlevex.drawbattle.model;

import java.util.List;

public class GameDoneModel {

    private List<ResultItem> result ;
    private Room room ;

    public List<ResultItem> getResult() {
        return result;
    }

    public Room getRoom() {
        return room;
    }
}
