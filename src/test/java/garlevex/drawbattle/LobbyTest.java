/*
 * Drives the started app through its lobby under Robolectric, using StartTest's server and its
 * startApp, waitFor and texts helpers. Extra players are separate socket.io clients that player
 * opens with a userId query and records in players, so closeAll can disconnect them after each
 * test. Rooms owned by other users come from REST calls through room. row and rowText find a list
 * child by the Room or User in its tag, so assertions do not depend on list order. The tests wait
 * for the screen to follow server events: presence notices, room list changes and chat. Two
 * helpers are also checked on their own: InputFilterMinMax and getUserFullName.
 */
package garlevex.drawbattle;

import static garlevex.drawbattle.StartTest.*;
import static org.junit.Assert.*;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.*;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import garlevex.drawbattle.biz.AppService;
import garlevex.drawbattle.model.Room;
import garlevex.drawbattle.model.User;
import garlevex.drawbattle.model.request.SaveRoom;
import garlevex.drawbattle.network.ApiUtils;
import garlevex.drawbattle.ui.InputFilterMinMax;
import garlevex.drawbattle.utils.AppUtils;
import io.socket.client.IO;
import io.socket.client.Socket;

/** Start, lobby and chat, with other players as second sockets (and REST calls) to the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class LobbyTest {
    /**
     * Static so that RoomTest and ProfileTest can use it through static imports; every socket that
     * player opens stays here until closeAll.
     */
    static final List<Socket> players = new ArrayList<>();

    static Socket player(String userId) throws Exception {
        IO.Options o = new IO.Options();
        // With socket.io-client, forceNew gives each player its own connection instead of sharing
        // the manager that the app's socket uses for the same URL.
        o.forceNew = true;
        // The server identifies the connecting user from this query parameter.
        o.query = "userId=" + userId;
        Socket s = IO.socket(server.getSocketUrl(), o).connect();
        players.add(s);
        // Returns only once connected, so the presence notice a test waits for next is already
        // caused.
        waitFor(s::connected);
        return s;
    }

    static void emit(Socket s, String event, Object... kv) throws Exception {
        JSONObject o = new JSONObject();
        // kv alternates keys and values, so emit(s, "room_join", "roomId", id) sends {"roomId":
        // id}; an odd count throws on the last key.
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        s.emit(event, o);
    }

    /** A room made elsewhere: its owner asks the REST API. */
    static Room room(String owner, String name, int maxUsers, String password, boolean isPrivate) {
        SaveRoom r = new SaveRoom();
        r.setName(name);
        r.setType(1);
        r.setMaxUsers(maxUsers);
        r.setPassword(password);
        r.setPrivate(isPrivate);
        // The owner's token comes from the server, so the room belongs to that user's account.
        // blockingFirst waits for the answer and returns the created Room, whose id later lookups
        // use.
        return ApiUtils.getAPIService().createRoom(server.tokenFor(owner), r).blockingFirst();
    }

    /** The row of a room or user list whose tag has this id. */
    static View row(RecyclerView list, String id) {
        // Only children that are currently laid out are searched, so a row scrolled out of view
        // reads as absent.
        for (int i = 0; i < list.getChildCount(); i++) {
            Object tag = list.getChildAt(i).getTag();
            // && binds tighter than ||, so each id comparison is paired with its own instanceof
            // check.
            if (tag instanceof Room && id.equals(((Room) tag).getId()) || tag instanceof User && id.equals(((User) tag).getId()))
                return list.getChildAt(i);
        }
        return null;
    }

    static String rowText(RecyclerView list, String id) {
        View row = row(list, id);
        // A missing row gives an empty string, not null, so waitFor conditions can call contains
        // or matches on the result directly.
        return row == null ? "" : texts(row);
    }

    @After
    public void close() {
        closeAll();
    }

    /**
     * Also RoomTest's teardown. Other players disconnect first, then the app stops, then the list
     * is cleared and the app's own socket, if any, is disconnected, so no event from one test
     * reaches the next.
     */
    static void closeAll() {
        for (Socket s : players) s.disconnect();
        StartTest.stopApp();
        players.clear();
        if (App.getInstance().getSocket() != null) App.getInstance().getSocket().disconnect();
    }

    @Test
    public void startShowsTheUserTheOnlineCountAndRoomNotifications() throws Exception {
        // Saved before startApp, so the welcome text can read the stored name.
        new AppService(App.getInstance()).saveUserName("Alice Player");
        MainActivity a = startApp();
        assertEquals(100, a.mSplashProgressBar.getProgress());
        assertEquals("Welcome back, Alice Player!", a.mWelcomeBackText.getText().toString());
        // These views exist but must not be showing; isShown is true only when the view and all
        // its ancestors are visible.
        assertFalse(a.mWelcomeBackText.isShown() || a.mRoomMaxLevel.isShown() || a.mJoinedUserStatus.isShown()); // splash and room only
        assertEquals(App.getInstance().getCurrentUserLevel(), a.mLevelText.getText().toString());
        assertNotNull(a.mUserAvatar.getDrawable());
        // The online count arrives later from the server, so the test waits for any number
        // followed by " online".
        waitFor(() -> a.mTotalUsers.getText().toString().matches("\\d+ online"));

        // Each step waits for the previous notice before sending the next event, because the
        // notify view holds only the latest message.
        Socket bob = player("u2");
        waitFor(() -> "Bob Painter is online".equals(a.mRoomNotify.getText().toString()));
        emit(bob, "room_join", "roomId", server.lobbyId);
        waitFor(() -> "Bob Painter joined".equals(a.mRoomNotify.getText().toString()));
        bob.emit("room_leave", server.lobbyId);
        waitFor(() -> "Bob Painter left".equals(a.mRoomNotify.getText().toString()));
        bob.disconnect();
        waitFor(() -> "Bob Painter went offline".equals(a.mRoomNotify.getText().toString()));
    }

    @Test
    public void lobbyListsPublicRoomsAndFollowsThemCreatedUpdatedAndDeleted() throws Exception {
        MainActivity a = startApp();
        // The nanoTime suffix keeps room names unique among tests that share one server.
        String n = " " + System.nanoTime();
        Room hidden = room("u2", "Hidden" + n, 3, null, true), shown = room("u2", "Shown" + n, 3, null, false);
        // Waits on the public room's row; only after that does the private room's missing row
        // prove anything, since both were created together.
        waitFor(() -> rowText(a.mRecentRooms, shown.getId()).contains("0/3 players"));
        assertNull(row(a.mRecentRooms, hidden.getId()));
        // The row's texts in order: name, owner, age, player count and button label, each followed
        // by a space.
        assertEquals("Shown" + n + " Bob Painter Just Now 0/3 players Join ", rowText(a.mRecentRooms, shown.getId()));

        SaveRoom change = new SaveRoom();
        change.setName("Renamed" + n);
        change.setMaxUsers(5);
        // The first update changes only the name and size; the second one also makes the room
        // private, and a private room drops out of the list.
        ApiUtils.getAPIService().updateRoom(server.tokenFor("u2"), shown.getId(), change).blockingFirst();
        waitFor(() -> rowText(a.mRecentRooms, shown.getId()).matches("Renamed" + n + " .* 0/5 players .*"));
        change.setPrivate(true);
        ApiUtils.getAPIService().updateRoom(server.tokenFor("u2"), shown.getId(), change).blockingFirst();
        waitFor(() -> row(a.mRecentRooms, shown.getId()) == null);

        // A public room that one player joins and then leaves disappears from the list once it is
        // empty.
        Room gone = room("u2", "Gone" + n, 3, null, false);
        Socket bob = player("u2");
        emit(bob, "room_join", "roomId", gone.getId());
        waitFor(() -> rowText(a.mRecentRooms, gone.getId()).contains("1/3 players"));
        bob.emit("room_leave", gone.getId());
        waitFor(() -> row(a.mRecentRooms, gone.getId()) == null);

        // The server's maps are guarded by its monitor, since its own threads change them.
        synchronized (server) {
            // Deleting every room except the lobby empties the list, so the empty-state view
            // replaces it.
            for (String id : server.rooms.keySet()) if (!id.equals(server.lobbyId)) server.emitToAll("room_deleted", id);
        }
        waitFor(() -> a.mNoRoomsContent.getVisibility() == View.VISIBLE && a.mRecentRooms.getVisibility() == View.GONE);
    }

    @Test
    public void chatShowsTheHistorySendsAndReceives() throws Exception {
        MainActivity a = startApp();
        // A one-element array lets the lambda assign to it; after the loop it holds the content of
        // the last lobby message in server.messages.
        String[] last = {null};
        synchronized (server) {
            server.messages.forEach(m -> last[0] = server.lobbyId.equals(m.get("roomId")) ? (String) m.get("content") : last[0]);
        }
        waitFor(() -> texts(a.mMessagesList).contains(last[0]));

        String n = " " + System.nanoTime();
        // Child 0 of mInput is the text field and child 1 is the send button.
        EditText input = (EditText) a.mInput.getChildAt(0);
        input.setText("Hello from Alice" + n);
        a.mInput.getChildAt(1).performClick();
        // The click clears the field synchronously, before any server answer arrives.
        assertEquals("", input.getText().toString());
        waitFor(() -> texts(a.mMessagesList).contains("Hello from Alice" + n));
        synchronized (server) {
            // The server must have recorded the message under u1, the app's user.
            assertTrue(server.messages.stream().anyMatch(m -> ("Hello from Alice" + n).equals(m.get("content")) && "u1".equals(m.get("userId"))));
        }

        Socket bob = player("u2");
        // bob joins the lobby room before sending its chat message there.
        emit(bob, "room_join", "roomId", server.lobbyId);
        emit(bob, "chat_message", "roomId", server.lobbyId, "content", "Hi from Bob" + n);
        waitFor(() -> texts(a.mMessagesList).contains("Hi from Bob" + n));
    }

    @Test
    public void roomNumberFieldsCheckTheTextAsItWouldBeAfterTheEdit() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        // Allows values from 1 to 99, judged on the text as it would read after each edit.
        field.setFilters(new InputFilter[]{new InputFilterMinMax("1", "99")});
        field.setText("0");
        // "0" is below 1, so the edit is refused and the field stays empty.
        assertEquals("", field.getText().toString());
        field.setText("10");
        // Replacing "10" with "5" yields 5, which is in range.
        field.getText().replace(0, 2, "5");
        assertEquals("5", field.getText().toString());
        // "500" would exceed 99 and "x5" is not a number, so both inserts are refused and "5"
        // remains.
        field.getText().insert(1, "00");
        field.getText().insert(0, "x");
        assertEquals("5", field.getText().toString());
    }

    @Test
    public void fullNameLeavesOutAMissingPart() {
        // First name only, last name only, then both joined by one space.
        User user = new User();
        user.setFirstName("Alice");
        assertEquals("Alice", AppUtils.getUserFullName(user));
        user.setFirstName(null);
        user.setLastName("Player");
        assertEquals("Player", AppUtils.getUserFullName(user));
        user.setFirstName("Alice");
        assertEquals("Alice Player", AppUtils.getUserFullName(user));
    }
}
