/*
 * Robolectric tests that play whole games in MainActivity against a local GameServer that
 * StartTest starts before each test: Alice (u1) is the app, while Bob (u2) and, in one test, Carol
 * (u3) are socket.io clients driven by the test. Helpers create rooms through the add-room dialog,
 * ready up, feed the digital-ink recognizer chosen candidates and dispatch a stroke, then wait for
 * the UI or the server to change. The server's threads change its state, so helpers read it under
 * the server's lock through locked, and tests that change shared server data set restore, which
 * tearDown runs under that lock after stopping the app.
 */
package garlevex.drawbattle;

import static garlevex.drawbattle.StartTest.server;
import static garlevex.drawbattle.StartTest.startApp;
import static garlevex.drawbattle.StartTest.texts;
import static garlevex.drawbattle.StartTest.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.vision.digitalink.*;

import java.time.Duration;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import garlevex.drawbattle.model.Room;
import garlevex.drawbattle.model.User;
import garlevex.drawbattle.server.GameServer;
import garlevex.drawbattle.utils.AppUtils;
import io.socket.client.IO;
import io.socket.client.Socket;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

/** The drawing game against the server's stand-in: Alice is the app, Bob (u2) a socket of the test's own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class GameTest {
    /**
     * Written from Bob's socket callbacks while the test thread polls it, hence a concurrent map.
     */
    final Map<String, JSONObject> bobHeard = new ConcurrentHashMap<>(); // the last game_draw / game_passed about Alice
    Socket bob;
    /**
     * A test that changes shared server data replaces this with the undo; by default it does
     * nothing.
     */
    Runnable restore = () -> { };

    /** Paused, the choreographer lets the countdowns' view animations take their time instead of moving the clock on. */
    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        StartTest.startServer();
    }

    @After
    public void tearDown() {
        // Null when the test never called bobJoins.
        if (bob != null) bob.disconnect();
        StartTest.stopApp();
        synchronized (server) { restore.run(); }
    }

    /** Runs the main looper a little, a frame included (a new window holds messages until it is laid out). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static Dialog dialogWith(int id) throws Exception {
        // Waits for the latest dialog to be showing and to hold the view, so an older dialog still
        // on top is not returned by mistake.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Reads the server's state under its lock (its threads change it). */
    static <T> T locked(Callable<T> read) throws Exception {
        synchronized (server) { return read.call(); }
    }

    static Object get(Map<String, Object> map, String key) throws Exception {
        // Lists are copied under the lock, so the caller gets a snapshot that later server changes
        // cannot alter; other values come back as they are.
        return locked(() -> map.get(key) instanceof List ? new ArrayList<>((List<?>) map.get(key)) : map.get(key));
    }

    static List<?> words(Map<String, Object> room, int level) throws Exception {
        // Each entry of levels is a map whose categories are that level's words to draw; level
        // counts from 0.
        return (List<?>) ((Map<?, ?>) ((List<?>) get(room, "levels")).get(level)).get("categories");
    }

    static List<String> shown(MainActivity a) {
        return asList(text(a.mTextLeft), text(a.mTextRight));
    }

    /** Alice makes a room in the add-room dialog and is in it; returns the server's room. */
    static Map<String, Object> createRoom(MainActivity a, int users, int levels, boolean timeBased, int seconds) throws Exception {
        // The nanosecond suffix keeps names unique, so the lookup below finds this room among
        // rooms other tests left on the server.
        String name = "Game " + System.nanoTime();
        a.mAddRoom.performClick();
        idle();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Ids and values are matched by index; every value, numbers included, is typed in as text.
        int[] ids = {R.id.name, R.id.maxUsers, R.id.maxLevels, R.id.timePerLevel};
        Object[] values = {name, users, levels, seconds};
        for (int i = 0; i < 4; i++) ((EditText) d.findViewById(ids[i])).setText(String.valueOf(values[i]));
        ((CheckBox) d.findViewById(R.id.isTimeBased)).setChecked(timeBased);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The room name shown and the ready card visible mean Alice is inside the new room.
        waitFor(() -> name.equals(text(a.mRoomName)) && a.mReadyGameCardView.getVisibility() == View.VISIBLE);
        return locked(() -> {
            // Rooms are matched by name; if none matches, the test fails.
            for (Map<String, Object> r : server.rooms.values()) if (name.equals(r.get("name"))) return r;
            throw new AssertionError(name);
        });
    }

    /** Alice readies; the game view opens once all are ready and the countdown has run. */
    static void play(MainActivity a) throws Exception {
        a.mReadyGame.performClick();
        // A non-empty left word shows that the first level's words have arrived, not just that the
        // view opened.
        waitFor(() -> a.mGameView.getVisibility() == View.VISIBLE && !text(a.mTextLeft).isEmpty());
    }

    void bobJoins(MainActivity a, Map<String, Object> room) throws Exception {
        IO.Options o = new IO.Options();
        // A connection of its own, so Bob does not share the app's connection to the same server.
        o.forceNew = true;
        // Bob is identified by userId only.
        o.query = "userId=u2";
        bob = IO.socket(server.getSocketUrl(), o);
        for (String e : new String[]{"game_draw", "game_passed"})
            bob.on(e, args -> { if (((JSONObject) args[0]).optJSONObject("user").optString("id").equals("u1")) bobHeard.put(e, (JSONObject) args[0]); });
        // Bob joins only once the server has confirmed his connection with me_connected.
        bob.on("me_connected", args -> bob.emit("room_join", json("roomId", room.get("id"))));
        bob.connect();
        // Waiting for the app to count two players makes sure Bob is in the room before he
        // readies.
        waitFor(() -> text(a.mJoinedUserStatus).startsWith("2/"));
        // The countdown begins once both are ready, whichever readies last.
        bob.emit("game_ready", json("roomId", room.get("id"), "isReady", true));
    }

    /** A finger stroke on the canvas; the recognizer then answers with these words, best first. */
    static void draw(MainActivity a, String... words) {
        RecognitionCandidate[] c = new RecognitionCandidate[words.length];
        // Scores follow the given order: 0 for the first word, 1 for the next and so on.
        for (int i = 0; i < words.length; i++) c[i] = new RecognitionCandidate(words[i], (float) i);
        // Set before the stroke so that the recognition the stroke triggers answers with these
        // words.
        DigitalInkRecognition.setCandidatesForTest(c);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Down, move and up, 10 ms apart: x goes 20, 60, 100 and y goes 20, 50, 20.
        for (int i = 0; i < 3; i++) a.mDrawImage.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 20 + 40 * i, 20 + 30 * (i % 2), 0));
        idle();
    }

    static JSONObject json(Object... kv) {
        JSONObject o = new JSONObject();
        // Arguments alternate key and value; a JSON error fails the test.
        for (int i = 0; i < kv.length; i += 2) try { o.put((String) kv[i], kv[i + 1]); } catch (Exception e) { throw new AssertionError(e); }
        return o;
    }

    static void chooseLanguage(MainActivity a, int id) {
        a.mSelectLanguage.performClick();
        // The language dialog opened by the click above is the latest dialog; the option with this
        // id is clicked in it.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    static String vi(Object key) throws Exception {
        return locked(() -> {
            // The vi title of the translation whose key matches, or null if there is none.
            for (Map<String, Object> t : server.translations) if ("vi".equals(t.get("language")) && key.equals(t.get("key"))) return (String) t.get("title");
            return null;
        });
    }

    /** The language tag of the model whose guesses the app last pushed to the server. */
    static Object lastModel() throws Exception {
        List<Map<String, Object>> pushed = server.pushedCategories;
        // The list is read under the lock; null until the app has pushed any guesses.
        return locked(() -> pushed.isEmpty() ? null : pushed.get(pushed.size() - 1).get("type"));
    }

    static ImageView thumbnail(MainActivity a, String userId) {
        // Player-list rows carry their User as tag; the row for this id gives its drawing image,
        // and null means there is no row.
        for (int i = 0; i < a.mGameUsers.getChildCount(); i++)
            if (userId.equals(((User) a.mGameUsers.getChildAt(i).getTag()).getId())) return a.mGameUsers.getChildAt(i).findViewById(R.id.userDraw);
        return null;
    }

    @Test
    public void readyUnreadyThenAllReadyCountsDownIntoTheGame() throws Exception {
        MainActivity a = startApp();
        // Two seats and two levels, untimed.
        Map<String, Object> room = createRoom(a, 2, 2, false, 0);
        // Ready, then cancel: each click flips Alice in the server's ready list and the button
        // text.
        for (boolean ready : new boolean[]{true, false}) {
            a.mReadyGame.performClick();
            waitFor(() -> ((List<?>) get(room, "readyUserIds")).contains("u1") == ready);
            assertEquals(ready ? "Cancel" : "Ready", text(a.mReadyGameText));
        }
        assertEquals("The game starts when all players are ready", ShadowToast.getTextOfLatestToast());
        // Alice readies again first, so Bob's ready is the last one needed.
        a.mReadyGame.performClick();
        bobJoins(a, room);
        TextView count = dialogWith(R.id.countdownText).findViewById(R.id.countdownText);
        // The countdown starts at 3.
        assertEquals("3", text(count));
        draw(a, (String) words(room, 0).get(0)); // no level yet: guesses are not looked at
        // The app's game_predict handler is called directly with a guess; during the countdown it
        // sets no guess text.
        App.getInstance().getSocket().listeners("game_predict").get(0).call(new JSONObject("{\"top\": [{\"label\": \"sun\"}], \"prediction\": {\"prediction\": \"sun\"}}"));
        assertEquals("", text(a.mGuessText));
        waitFor(() -> a.mGameView.getVisibility() == View.VISIBLE);
        // When the game view opens, the countdown text still shows its last number, 1, and its
        // dialog is closed.
        assertEquals("1", text(count));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, a.mMainView.getVisibility());
        assertEquals(words(room, 0), shown(a));
    }

    @Test
    public void levelWordsAreTranslatedAndTheirModelChosenOnceModelsAreDownloaded() throws Exception {
        MainActivity a = startApp();
        Set<String> models = new HashSet<>();
        for (DigitalInkRecognitionModel m : RemoteModelManager.getInstance().getDownloadedModels(DigitalInkRecognitionModel.class).getResult())
            models.add(m.getModelIdentifier().getLanguageTag());
        assertEquals(new HashSet<>(asList("en", "zxx-Zsym-x-autodraw")), models);
        // With both models present, no download progress shows.
        assertEquals(View.GONE, a.mDownloadProgressBar.getVisibility());
        a.mPlayGame.performClick();
        Dialog modes = dialogWith(R.id.singlePlay);
        modes.dismiss();
        a.mDownloadProgressBar.setVisibility(View.VISIBLE); // as while a model downloads
        a.mPlayGame.performClick();
        // While the bar shows, Play only toasts: the latest dialog is still the dismissed mode
        // dialog, so none opened.
        assertEquals("The game is still downloading. Please wait.", ShadowToast.getTextOfLatestToast());
        assertEquals(modes, ShadowDialog.getLatestDialog());

        chooseLanguage(a, R.id.viLang);
        Map<String, Object> room = createRoom(a, 1, 1, false, 0);
        play(a);
        // With vi chosen, both level words show the server's vi titles for the level's keys.
        waitFor(() -> shown(a).equals(asList(vi(words(room, 0).get(0)), vi(words(room, 0).get(1)))));
        draw(a, "zebra");
        // For word categories the pushed guesses come from zxx-Zsym-x-autodraw; letters use en, as
        // the last test shows.
        waitFor(() -> "zxx-Zsym-x-autodraw".equals(lastModel()));
    }

    @Test
    public void drawingIsGuessedSharedWithThePlayersAndClearedForAll() throws Exception {
        MainActivity a = startApp();
        // Three seats, so Carol can join after Bob.
        Map<String, Object> room = createRoom(a, 3, 2, false, 0);
        bobJoins(a, room);
        Socket carol = LobbyTest.player("u3");
        LobbyTest.emit(carol, "room_join", "roomId", room.get("id"));
        waitFor(() -> text(a.mJoinedUserStatus).startsWith("3/"));
        // Carol readies too; Alice readies last, inside play.
        LobbyTest.emit(carol, "game_ready", "roomId", room.get("id"), "isReady", true);
        play(a);
        carol.disconnect(); // she leaves the game; the others' player list loses her row
        // After Carol leaves, only Alice and Bob remain in the list.
        waitFor(() -> a.mGameUsers.getAdapter().getItemCount() == 2);
        draw(a, "dog", "bird");
        // Candidates show in order, joined by " - ", and the question asks about the best one in
        // capitals; neither is a level word, so the level stays.
        assertEquals(asList("(dog - bird)", "Is it DOG?"), asList(text(a.mGuessText), text(a.mGuessTextAsk)));
        // The stroke reaches Bob as Alice's game_draw.
        waitFor(() -> bobHeard.containsKey("game_draw"));

        // A blank 8 by 8 bitmap, encoded by the app's own helper, serves as Bob's drawing.
        String image = AppUtils.encodeImageBase64(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), false);
        bob.emit("game_draw", json("roomId", room.get("id"), "imgBase64", image));
        // Bob's cell drops its color filter and shows his bitmap.
        waitFor(() -> thumbnail(a, "u2") != null && thumbnail(a, "u2").getColorFilter() == null && thumbnail(a, "u2").getDrawable() instanceof BitmapDrawable);
        assertTrue(thumbnail(a, "u1").getColorFilter() != null); // Alice's own cell keeps its placeholder
        // Carol has no row after leaving.
        assertEquals(null, thumbnail(a, "u3"));

        // Cleared so that the wait below sees only the game_draw sent by the refresh.
        bobHeard.clear();
        a.mRefreshDraw.performClick();
        // Refresh hides the guess.
        assertEquals(View.INVISIBLE, a.mGuessText.getVisibility());
        waitFor(() -> bobHeard.containsKey("game_draw"));
        assertTrue(!bobHeard.get("game_draw").getString("imgBase64").isEmpty()); // the empty canvas

        // dog misses, but the second candidate is level 0's second word, which passes the level.
        draw(a, "dog", (String) words(room, 0).get(1));
        // One of two levels passed makes 50, and Bob hears game_passed about Alice.
        waitFor(() -> a.mLevelProgress.getProgress() == 50 && bobHeard.containsKey("game_passed"));
        assertEquals(words(room, 1), shown(a));
    }

    @Test
    public void skipPaysCoinsAndWithoutEnoughOffersAnAdOrCoins() throws Exception {
        MainActivity a = startApp();
        Map<String, Object> alice = server.users.get("u1");
        // Her coins are kept so that restore can put them back.
        Object coins = get(alice, "totalCoins");
        restore = () -> alice.put("totalCoins", coins);
        Map<String, Object> room = createRoom(a, 1, 3, false, 0);
        play(a);
        // One coin more than a skip costs, so one skip leaves exactly 1.
        synchronized (server) { alice.put("totalCoins", 1 + (int) server.settings.get("skipCostCoins")); }
        a.mSkipDraw.performClick();
        // One of three levels passed is 33, as an integer percent.
        waitFor(() -> a.mLevelProgress.getProgress() == 33 && "1".equals(text(a.mTotalCoins)));
        assertEquals(words(room, 1), shown(a));
        // With 1 coin left, the second skip opens this dialog instead of skipping.
        a.mSkipDraw.performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(asList(true, "You do not have enough stars.", "Watch an ad", "Buy stars"), asList(d.isShowing(),
                text(d.findViewById(android.R.id.message)), text(d.getButton(AlertDialog.BUTTON_POSITIVE)), text(d.getButton(AlertDialog.BUTTON_NEGATIVE))));
        // Only the paid skip counted as a passed level.
        assertEquals(1, get(room, "levelsPassed"));
    }

    @Test
    public void timedGamePassesLevelsUntilTimeUpThenTheResultSharesAndPlaysAgain() throws Exception {
        MainActivity a = startApp();
        // Timed, with 2 levels of 3 seconds each.
        Map<String, Object> room = createRoom(a, 1, 2, true, 3);
        // Points before the game; only the one drawn level passes before time runs out, so the
        // gain is one level's points.
        int points = Integer.parseInt(text(a.mTotalPoints)), gained = server.pointsPerLevel; // one level will pass
        play(a);
        assertEquals(asList(View.VISIBLE, "6"), asList(a.mGameCountDownHolder.getVisibility(), text(a.mGameCountDown))); // 2 levels of 3 s
        draw(a, (String) words(room, 0).get(0));
        waitFor(() -> a.mLevelProgress.getProgress() == 50);
        assertEquals("Level 1 passed.", ShadowToast.getTextOfLatestToast());
        // The next level's words follow.
        assertEquals(words(room, 1), shown(a));

        Dialog result = dialogWith(R.id.gainedPoints); // after time up
        // The game clock hides once the result shows.
        assertEquals(View.GONE, a.mGameCountDownHolder.getVisibility());
        assertEquals("+" + gained + " points", text(result.findViewById(R.id.gainedPoints)));
        // The total on screen already includes the gain.
        assertEquals(String.valueOf(points + gained), text(a.mTotalPoints));
        // The level text starts with the new total.
        assertTrue(text(result.findViewById(R.id.levelProcess)).startsWith((points + gained) + " / "));
        // The result row reads rank, name, role, levels passed and gained points, as joined by
        // StartTest.texts.
        waitFor(() -> texts(result.findViewById(R.id.gameResult)).equals("1 Alice Player Levels passed: 1 +" + gained + " points "));
        assertEquals("Play again", text(result.findViewById(R.id.playAgainText)));
        assertEquals(View.VISIBLE, a.mViewKonfetti.getVisibility());

        result.findViewById(R.id.shareBtn).performClick();
        // Sharing needs storage permission, granted here after its rationale.
        StartTest.grantAfterRationale(a, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // The share goes through a chooser whose wrapped intent carries an image type.
        assertEquals("image/*", ((Intent) shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        result.findViewById(R.id.playAgain).performClick();
        // Play again resets the game on the server, which the app reports with a toast.
        waitFor(() -> "The game was reset".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> a.mGameView.getVisibility() == View.VISIBLE); // the one-seat room readies again by itself
    }

    @Test
    public void aGuestWhoClosesTheResultAfterTheOwnersResetCanReadyAgain() throws Exception {
        MainActivity a = startApp();
        // A two-seat room owned by Bob (u2), which Alice enters as a guest.
        Room bobs = LobbyTest.room("u2", "Bobs " + System.nanoTime(), 2, null, false);
        RoomTest.enter(a, bobs);
        Map<String, Object> room = RoomTest.serverRoom(bobs.getName());
        bobJoins(a, room);
        play(a);
        draw(a, (String) words(room, 0).get(0)); // the one level: Alice wins the race
        Dialog result = dialogWith(R.id.gainedPoints);
        // Bob, the owner, resets while Alice's result is still open.
        bob.emit("game_reset", json("roomId", room.get("id")));
        waitFor(() -> "The game was reset".equals(ShadowToast.getTextOfLatestToast()));
        result.findViewById(R.id.closeDialog).performClick();
        // Closing the result after the reset brings back the ready card, so Alice can ready again.
        assertEquals(View.VISIBLE, a.mReadyGameCardView.getVisibility());
    }

    @Test
    public void singlePlayMakesAPrivateQuickRoomThatReadiesAndPlaysAlone() throws Exception {
        MainActivity a = startApp();
        // Room ids from before, to pick out the room that single play creates.
        Set<String> before = locked(() -> new HashSet<>(server.rooms.keySet()));
        a.mPlayGame.performClick();
        dialogWith(R.id.singlePlay).findViewById(R.id.singlePlay).performClick();
        // Single play needs no ready click: the game view opens with its words.
        waitFor(() -> a.mGameView.getVisibility() == View.VISIBLE && !text(a.mTextLeft).isEmpty());
        Map<String, Object> room = locked(() -> {
            for (Map<String, Object> r : server.rooms.values()) if (!before.contains(r.get("id"))) return r;
            return null;
        });
        // The quick room is Alice's, with one seat, private, timed, up to 99 levels, no time per
        // level, and Alice its only member.
        assertEquals(asList("u1", 1, true, true, 99, 0, asList("u1")), asList(room.get("userId"), room.get("maxUsers"),
                room.get("isPrivate"), room.get("timeBased"), room.get("maxLevel"), room.get("timeInSecondsPerLevel"), get(room, "joinedUserIds")));
        assertEquals(words(room, 0), shown(a));
        assertEquals(String.valueOf(server.settings.get("quickPlayTimeOutInSeconds")), text(a.mGameCountDown)); // no time per level
    }

    @Test
    public void categoriesUnlockedInAGameAreShownBackInTheLobby() throws Exception {
        Map<String, Object> alice = server.users.get("u1");
        Object old = get(alice, "unblockedCategories");
        // Alice starts with cat and sun unlocked; restore puts her old list back.
        synchronized (server) { alice.put("unblockedCategories", new ArrayList<>(asList("cat", "sun"))); }
        restore = () -> alice.put("unblockedCategories", old);
        MainActivity a = startApp();
        Map<String, Object> room = createRoom(a, 1, 1, false, 0);
        play(a);
        // A level word not yet unlocked: the first unless it is cat or sun, else the second.
        String word = (String) words(room, 0).get(asList("cat", "sun").contains(words(room, 0).get(0)) ? 1 : 0);
        draw(a, word);
        dialogWith(R.id.gainedPoints).findViewById(R.id.closeDialog).performClick(); // a solo game: back to the lobby
        RecyclerView grid = dialogWith(R.id.rvCategories).findViewById(R.id.rvCategories);
        // One cell per server category once the grid is filled.
        waitFor(() -> grid.getChildCount() == server.categories.size());
        int primary = a.getResources().getColor(R.color.colorPrimary), white = a.getResources().getColor(R.color.white);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.categoryTextSmall);
            // Unlocked cards, the two from before and the one just drawn, are primary; all others
            // are white.
            int card = asList("cat", "sun", word).contains(text(name)) ? primary : white;
            assertEquals(text(name), card, ((CardView) grid.getChildAt(i)).getCardBackgroundColor().getDefaultColor());
            // The name's text color differs from its card's color.
            assertNotEquals(text(name), card, name.getCurrentTextColor());
        }
    }

    @Test
    public void lettersUseTheEnModelUntranslatedAndMatchOnlyTheirTopGuessesIgnoringCase() throws Exception {
        List<String> categories = new ArrayList<>(server.categories);
        // Only a digit and a letter, so both level words are single characters.
        synchronized (server) { server.categories.clear(); server.categories.addAll(asList("7", "b")); }
        restore = () -> { server.categories.clear(); server.categories.addAll(categories); };
        MainActivity a = startApp();
        chooseLanguage(a, R.id.viLang);
        Map<String, Object> room = createRoom(a, 1, 2, false, 0);
        play(a);
        assertEquals(words(room, 0), shown(a)); // a letter and a digit: letters, not translated
        draw(a, "x", "y", "z", "b"); // letters look at the top 3 guesses only
        // The fourth candidate, b, is left out: only the top three show.
        assertEquals(asList("(x - y - z)", "Is it X?"), asList(text(a.mGuessText), text(a.mGuessTextAsk)));
        // Letters use the en model even with vi chosen.
        waitFor(() -> "en".equals(lastModel()));
        // B, the second candidate, matches the level word b despite case and lies within the top
        // three, so the level passes.
        draw(a, "x", "B");
        waitFor(() -> Integer.valueOf(1).equals(get(room, "levelsPassed")));
    }
}
