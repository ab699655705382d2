/*
 * Tests the room flows against the same server and helpers as LobbyTest, whose player, emit, room,
 * row and rowText it imports statically. dialog idles the main looper and returns the latest
 * AlertDialog, so buttons set up in onShow exist before ok clicks the positive one. enter waits
 * for a room's row, clicks its join button, and waits until the room name on screen and the
 * server's joinedUserIds both show u1. inLobby waits for the room list to show and the exit button
 * to hide. closeAll disconnects the extra players and the app after each test.
 */
package garlevex.drawbattle;

import static garlevex.drawbattle.LobbyTest.*;
import static garlevex.drawbattle.StartTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;

import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import garlevex.drawbattle.model.Room;
import garlevex.drawbattle.model.request.SaveRoom;
import garlevex.drawbattle.network.ApiUtils;
import garlevex.drawbattle.server.GameServer;
import io.socket.client.Socket;

/** Creating, joining, finding, playing in and leaving rooms. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class RoomTest {
    @After
    public void close() {
        closeAll();
    }

    /** The latest dialog, once its onShow has run. */
    static AlertDialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        // The cast throws if the latest dialog is not an AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void ok(AlertDialog d) {
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static void toast(String text) throws Exception {
        // Tests reset ShadowToast first, so an older toast with the same text cannot satisfy the
        // wait.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static Map<String, Object> serverRoom(String name) {
        synchronized (server) {
            // Returns the first room with that name; tests keep names unique with nanoTime.
            for (Map<String, Object> r : server.rooms.values()) if (name.equals(r.get("name"))) return r;
        }
        return null;
    }

    static void enter(MainActivity a, Room room) throws Exception {
        waitFor(() -> row(a.mRecentRooms, room.getId()) != null);
        row(a.mRecentRooms, room.getId()).findViewById(R.id.joinRoom).performClick();
        // Waits on both the screen and the server, so later steps act on a room the server has
        // already joined.
        waitFor(() -> room.getName().equals(text(a.mRoomName)) && ((List<?>) serverRoom(room.getName()).get("joinedUserIds")).contains("u1"));
    }

    static void inLobby(MainActivity a) throws Exception {
        waitFor(() -> a.mRecentRoomsHolder.getVisibility() == View.VISIBLE && a.mExitRoomHolder.getVisibility() == View.GONE);
    }

    @Test
    public void createRoomChecksItsFieldsEntersItAndItsOwnerChangesIt() throws Exception {
        MainActivity a = startApp();
        a.mAddRoom.performClick();
        AlertDialog d = dialog();
        EditText name = d.findViewById(R.id.name), users = d.findViewById(R.id.maxUsers), levels = d.findViewById(R.id.maxLevels), time = d.findViewById(R.id.timePerLevel);
        CheckBox timeBased = d.findViewById(R.id.isTimeBased);
        Switch quickPlay = d.findViewById(R.id.quickPlay);
        // The default name is the user's name followed by "'s room".
        assertEquals("Alice Player's room", text(name));
        String n = "Alice's " + System.nanoTime();
        name.setText(n);
        users.setText("0");
        ok(d);
        // A maximum of 0 players leaves the field flagged as required, and the dialog does not
        // submit.
        assertEquals("This field is required", String.valueOf(users.getError()));

        quickPlay.setChecked(true);
        // Quick play forces 99 levels, 0 seconds and time-based on, and locks the level field;
        // unchecking restores 1, 6, off and editable.
        assertEquals(Arrays.asList("99", "0", true, false), Arrays.asList(text(levels), text(time), timeBased.isChecked(), levels.isEnabled()));
        quickPlay.setChecked(false);
        assertEquals(Arrays.asList("1", "6", false, true), Arrays.asList(text(levels), text(time), timeBased.isChecked(), levels.isEnabled()));
        users.setText("3");
        levels.setText("2");
        timeBased.setChecked(true);
        time.setText("30");
        ((EditText) d.findViewById(R.id.password)).setText("pw1");
        ((CheckBox) d.findViewById(R.id.isPrivate)).setChecked(true);
        ShadowToast.reset();
        ok(d);
        toast("Room created");
        // The creator is the room's first player: 1 of 3.
        waitFor(() -> n.equals(text(a.mRoomName)) && "1/3".equals(text(a.mJoinedUserStatus)));
        assertEquals(View.VISIBLE, a.mRoomSettings.getVisibility());
        Map<String, Object> r = serverRoom(n);
        // The server stored the levels, time per level, time-based flag, privacy and password as
        // entered.
        assertEquals(Arrays.asList(2, 30, true, true, "pw1"),
                Arrays.asList(r.get("maxLevel"), r.get("timeInSecondsPerLevel"), r.get("timeBased"), r.get("isPrivate"), r.get("password")));

        // Only the room's owner sees the settings button.
        a.mRoomSettings.performClick();
        AlertDialog u = dialog();
        assertEquals(n, text(u.findViewById(R.id.name)));
        ((EditText) u.findViewById(R.id.name)).setText(n + " renamed");
        ((EditText) u.findViewById(R.id.maxUsers)).setText("4");
        ShadowToast.reset();
        ok(u);
        toast("Room updated");
        waitFor(() -> "1/4".equals(text(a.mJoinedUserStatus)) && (n + " renamed").equals(text(a.mRoomName)));
        // The server stored the new maximum of 4 players.
        assertEquals(4, serverRoom(n + " renamed").get("maxUsers"));
    }

    @Test
    public void aGuestTakesTheOwnersChangesToTheRoom() throws Exception {
        MainActivity a = startApp();
        Room bobs = room("u2", "Bobs " + System.nanoTime(), 4, null, false);
        enter(a, bobs);
        SaveRoom change = new SaveRoom();
        change.setName(bobs.getName() + " renamed");
        change.setMaxUsers(4);
        change.setMaxLevel(2);
        change.setTimeBased(true);
        change.setTimeInSecondsPerLevel(50);
        // The owner changes the room over REST while the app is only a guest in it.
        ApiUtils.getAPIService().updateRoom(server.tokenFor("u2"), bobs.getId(), change).blockingFirst();
        waitFor(() -> (bobs.getName() + " renamed").equals(text(a.mRoomName)));
        // mCurrentRoom is private, so it is read by reflection to confirm the guest took the new
        // time.
        assertEquals(50, ((Room) ReflectionHelpers.getField(a, "mCurrentRoom")).getTimeInSecondsPerLevel());
    }

    @Test
    public void joinFromTheListWithAPasswordAndByCodeButNotAFullRoom() throws Exception {
        MainActivity a = startApp();
        String n = " " + System.nanoTime();
        // The full room allows one player, so bob's join fills it.
        Room open = room("u2", "Open" + n, 4, null, false), full = room("u2", "Full" + n, 1, null, false), locked = room("u2", "Locked" + n, 4, "pw9", false);
        Socket bob = player("u2");
        emit(bob, "room_join", "roomId", full.getId());
        waitFor(() -> rowText(a.mRecentRooms, full.getId()).contains("1/1 players") && row(a.mRecentRooms, locked.getId()) != null);
        ShadowToast.reset();
        row(a.mRecentRooms, full.getId()).findViewById(R.id.joinRoom).performClick();
        // The full room is refused at once, with no server round trip.
        assertEquals("This room is full", ShadowToast.getTextOfLatestToast());

        row(a.mRecentRooms, locked.getId()).findViewById(R.id.joinRoom).performClick();
        AlertDialog d = dialog();
        EditText password = d.findViewById(R.id.password);
        password.setText("bad");
        ok(d);
        // The password error is set only after the server answers, so the test waits for it.
        waitFor(() -> "Invalid password".equals(String.valueOf(password.getError())));
        password.setText("pw9");
        ok(d);
        waitFor(() -> locked.getName().equals(text(a.mRoomName)));
        // A correct password closes the dialog.
        assertFalse(d.isShowing());
        a.mShowQRCode.performClick();
        // The QR dialog must hold a rendered image.
        assertNotNull(((ImageView) dialog().findViewById(R.id.qrImageView)).getDrawable());
        dialog().dismiss();

        a.mExitRoom.performClick();
        inLobby(a);
        // From here, starting an activity that does not resolve throws.
        shadowOf(a.getApplication()).checkActivities(true);
        a.mScanCode.performClick(); // Dexter asks for the camera from its own activity, which the manifest declares
        grantAfterRationale(a, Manifest.permission.CAMERA);
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.roomCode) != null);
        dialog().cancel(); // back: the scanner lets the camera go
        // Cancelling the dialog sets the scanner field to null.
        waitFor(() -> ReflectionHelpers.getField(a, "mCodeScanner") == null);
        a.mScanCode.performClick(); // granted now: the dialog opens at once
        waitFor(() -> dialog().isShowing() && dialog().findViewById(R.id.roomCode) != null);
        AlertDialog scan = dialog();
        EditText code = scan.findViewById(R.id.roomCode);
        code.setText("NOPE");
        ShadowToast.reset();
        scan.findViewById(R.id.scanCode).performClick();
        toast("The code is invalid or the room does not exist");
        // A valid code is the first dash-separated part of the room id in upper case.
        code.setText(open.getId().split("-")[0].toUpperCase());
        scan.findViewById(R.id.scanCode).performClick();
        waitFor(() -> open.getName().equals(text(a.mRoomName)));
        assertFalse(scan.isShowing());
    }

    @Test
    public void quickMatchJoinsTheRoomFoundThenRetriesInFullAndTellsWhenNoneIsAvailable() throws Exception {
        MainActivity a = startApp();
        waitFor(() -> a.mPlayGame.getVisibility() == View.VISIBLE && a.mDownloadProgressBar.getVisibility() == View.GONE);
        // The rooms are set aside so that quick match can only find the new room; the finally
        // block puts them back.
        Map<String, Map<String, Object>> away = new HashMap<>();
        synchronized (server) {
            away.putAll(server.rooms);
            server.rooms.keySet().retainAll(Collections.singleton(server.lobbyId));
        }
        try {
            Room match = room("u2", "Match " + System.nanoTime(), 4, null, false);
            a.mPlayGame.performClick();
            dialog().findViewById(R.id.multiPlay).performClick();
            waitFor(() -> match.getName().equals(text(a.mRoomName)));
            // Only the app's user has joined the matched room.
            waitFor(() -> serverRoom(match.getName()).get("joinedUserIds").toString().equals("[u1]"));
            a.mExitRoom.performClick();
            inLobby(a);
            synchronized (server) {
                // Removing the match leaves no room at all for the next attempt.
                server.rooms.remove(match.getId());
            }
            ShadowToast.reset();
            long start = SystemClock.uptimeMillis();
            a.mPlayGame.performClick();
            dialog().findViewById(R.id.multiPlay).performClick();
            toast("No rooms are available right now");
            assertTrue(SystemClock.uptimeMillis() - start >= 4000); // three answers, 2 s apart, a match before or not
        } finally {
            synchronized (server) {
                // putIfAbsent keeps any room added meanwhile and restores the others.
                away.forEach(server.rooms::putIfAbsent);
            }
        }
    }

    @Test
    public void inARoomPlayersShowReadyTheOwnerKicksAndPlayersLeave() throws Exception {
        MainActivity a = startApp();
        String n = " " + System.nanoTime();
        // Owned by the app's user, so the app can kick players.
        Room mine = room(GameServer.PLAYER_ID, "Mine" + n, 4, null, false);
        Socket bob = player("u2");
        AtomicBoolean kicked = new AtomicBoolean();
        // Records that bob's socket received the kick event.
        bob.on("user_kicked", args -> kicked.set(true));
        emit(bob, "room_join", "roomId", mine.getId());
        waitFor(() -> ((List<?>) serverRoom(mine.getName()).get("joinedUserIds")).contains("u2"));
        enter(a, mine);
        // Bob's row comes from the joined-user list the room loads on entering.
        waitFor(() -> row(a.mJoinedUsers, "u2") != null);
        emit(bob, "game_ready", "roomId", mine.getId(), "isReady", true);
        // Each row's text is its ready state: bob is ready and the app's user is not.
        waitFor(() -> rowText(a.mJoinedUsers, "u2").equals("Ready ") && rowText(a.mJoinedUsers, "u1").equals("Not ready "));
        // The user's own row has no kick button.
        assertEquals(View.GONE, row(a.mJoinedUsers, "u1").findViewById(R.id.kickUser).getVisibility());
        row(a.mJoinedUsers, "u2").performClick();
        // Clicking another player's row opens a confirm dialog, and its positive button kicks that
        // player.
        ok(dialog());
        waitFor(() -> kicked.get() && row(a.mJoinedUsers, "u2") == null);
        a.mExitRoom.performClick();
        inLobby(a);

        Room bobs = room("u2", "Bobs" + n, 4, null, false);
        emit(bob, "room_join", "roomId", bobs.getId());
        enter(a, bobs);
        ShadowToast.reset();
        // bob owns this room and kicks the app's user from it.
        emit(bob, "room_kick", "roomId", bobs.getId(), "userId", GameServer.PLAYER_ID);
        // The kicked user gets a toast naming the room and returns to the lobby.
        toast("You were removed from room " + bobs.getName());
        inLobby(a);
        enter(a, bobs);
        // The back button also leaves the room and returns to the lobby.
        a.onBackPressed();
        inLobby(a);
    }
}
