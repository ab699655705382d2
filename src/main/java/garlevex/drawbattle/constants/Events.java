/*
 * Names the string events exchanged between client and server, covering connection status, room
 * membership, profile updates, game rounds, chat and errors. Each value is the lowercase form of
 * its constant's name, so an event is matched by exact string comparison.
 */
package garlevex.drawbattle.constants;

public class Events {

    /**
     * These two are static but not final, so code can assign them new values at runtime, unlike
     * every other constant here.
     */
    public static String
            ROOM_JOIN = "room_join",
            ROOM_LEAVE = "room_leave";

    // Server tasks
    public static final String ME_CONNECTED = "me_connected";
    public static final String USER_CONNECTED = "user_connected";
    public static final String USER_DISCONNECTED = "user_disconnected";
    public static final String USER_TOTAL_ONLINE = "user_total_online";

    // Rooms
    public static final String USER_JOINED = "user_joined";
    public static final String USER_LEFT = "user_left";
    public static final String USER_UPDATE_PROFILE = "user_update_profile";
    public static final String USER_ME_PROFILE_UPDATED = "user_me_profile_updated";
    public static final String USER_ME_UPDATED = "user_me_updated";
    public static final String USER_KICKED = "user_kicked";

    /**
     * Events for one game round: drawing, readiness, passing a turn, guesses, a found guess, reset
     * and running out of time.
     */
    public static final String GAME_DRAW = "game_draw";
    public static final String GAME_READY = "game_ready";
    public static final String GAME_DONE = "game_done";
    public static final String GAME_PASSED = "game_passed";
    public static final String GAME_ME_PASSED = "game_me_passed";
    public static final String GAME_PREDICT = "game_predict";
    public static final String GAME_PREDICT_FOUND = "game_predict_found";
    public static final String GAME_RESET = "game_reset";
    public static final String GAME_TIME_UP = "game_time_up";

    /**
     * Carries chat text within a room.
     */
    public static final String CHAT_MESSAGE = "chat_message";

    // Common
    public static final String ROOM_CREATED = "room_created";
    public static final String ROOM_KICK = "room_kick";
    public static final String ROOM_DELETED = "room_deleted";
    public static final String ROOM_UPDATED = "room_updated";

    /**
     * Signals an input or output error.
     */
    public static final String ERROR_IO = "error_io";
}
