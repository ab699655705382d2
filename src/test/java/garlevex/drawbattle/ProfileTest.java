/*
 * Exercises the account features reached from the main screen: the account sheet, profile edit,
 * switching account, language, invitations, room invites and links, top users, level, and the
 * feedback, rate and about pages. Each test that changes a user first makes a fresh one with
 * addUser, copied from u4 under a unique id, then launches as that user with startAs. click
 * performs a click and idles the main looper, so a dialog's show listener has run before the
 * latest dialog is returned; sheet, submit, view and text build on it. Server maps are read or
 * written under the server's lock, and asynchronous answers are awaited with waitFor.
 */
package garlevex.drawbattle;

import static garlevex.drawbattle.StartTest.server;
import static garlevex.drawbattle.StartTest.startApp;
import static garlevex.drawbattle.StartTest.texts;
import static garlevex.drawbattle.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import garlevex.drawbattle.biz.AppService;
import garlevex.drawbattle.model.Room;
import garlevex.drawbattle.server.GameServer;
import io.socket.client.Socket;

/** Issue 9: account sheet, profile, switch account, language, invitations, top users, level, feedback/rate/about. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class ProfileTest {
    /** A new user ("? Doodle", then the fields), so that a test changes no one else. */
    static String addUser(Object... fields) throws Exception {
        // The server must be running before its users map is written.
        StartTest.startServer();
        String id = "p" + System.nanoTime();
        synchronized (server) {
            // The inner with applies the defaults over u4's map and the outer with applies the
            // caller's fields, so a caller's field wins: addUser("totalPoints", 150) gives 150,
            // not 50.
            server.users.put(id, with(with(server.users.get("u4"), "id", id, "email", id + "@example.com", "lastName", "Doodle", "totalPoints", 50,
                    "totalGames", 3, "totalCoins", 8, "totalBoughtCoins", 0, "unblockedCategories", new ArrayList<>()), fields));
            // Each new user's password is "pw" followed by its id.
            server.passwords.put(id, "pw" + id);
        }
        return id;
    }

    static Map<String, Object> with(Map<String, Object> map, Object... fields) {
        // Works on a copy, so u4's map and the invitation template are left unchanged;
        // LinkedHashMap keeps the original key order.
        Map<String, Object> copy = new LinkedHashMap<>(map);
        for (int i = 0; i < fields.length; i += 2) copy.put((String) fields[i], fields[i + 1]);
        return copy;
    }

    /** StartTest.startApp as that user, MainActivity launched with the intent (null: none). */
    static MainActivity startAs(String id, Intent intent) throws Exception {
        // The saved user id decides whom startApp logs in as, so it has to be written first.
        prefs().saveUserId(id);
        return startApp(intent);
    }

    static AppService prefs() {
        return new AppService(App.getInstance());
    }

    /** Clicks and runs the looper (dialogs' show listeners run, as on a device); returns the latest dialog. */
    static Dialog click(View view) {
        view.performClick();
        // Idling runs the posted tasks, among them the dialogs' show listeners.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    static Dialog sheet(MainActivity activity, int item) {
        // Opens the account sheet from the user info holder, then clicks the sheet item with the
        // given id.
        return click(click(activity.mUserInfoHolder).findViewById(item));
    }

    static Dialog submit(Dialog dialog) {
        // The cast throws ClassCastException for a dialog that is not an AlertDialog.
        return click(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    static TextView view(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    static String text(Dialog dialog, int id) {
        return view(dialog, id).getText().toString();
    }

    static String shared(MainActivity activity) {
        // The next started activity here is the share intent; its action and shared text are
        // returned together.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getAction() + " " + intent.getStringExtra(Intent.EXTRA_TEXT);
    }

    static int count(RecyclerView list) {
        // Counts the adapter's loaded items, not the laid-out children; this is 0 before any
        // adapter is set.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Ends this test's connection, so that no answer of its server-side game reaches a later test. */
    @After
    public void disconnect() {
        StartTest.stopApp();
    }

    @Test
    public void accountSheetShowsNoAdsTimeLeftAndBoughtCoins() throws Exception {
        MainActivity activity = startAs(addUser("adsBlocked", true, "noAdsDaysLeft", 1, "noAdsHoursLeft", 5, "totalBoughtCoins", 77), null);
        Dialog sheet = click(activity.mUserInfoHolder);
        // One day and five hours left is shown as "1 day"; the bought coins are shown as they are
        // stored.
        assertEquals("1 day 77", text(sheet, R.id.timeRemoveAdsLeft) + " " + text(sheet, R.id.totalBoughtCoins));
    }

    @Test
    public void profileShowsStatsUpdatesThroughTheServerAndLogsInAgain() throws Exception {
        // An email of this form shows as an empty field, as the next assertion expects.
        String id = addUser("email", "x@App-Server.example");
        MainActivity activity = startAs(id, null);
        Dialog dialog = sheet(activity, R.id.editProfile);
        assertEquals(server.users.get(id).get("totalCoins") + " ", text(dialog, R.id.totalCoins) + " " + text(dialog, R.id.email));
        view(dialog, R.id.firstName).setText("Erin");
        view(dialog, R.id.email).setText(GameServer.PLAYER_EMAIL);
        view(dialog, R.id.password).setText("abc");
        submit(dialog);
        // A three-letter password is refused inside the dialog before any request is sent; four
        // letters pass the check.
        assertEquals("Invalid password", view(dialog, R.id.password).getError());
        view(dialog, R.id.password).setText("abcd");
        submit(dialog);
        // PLAYER_EMAIL already belongs to another user, so the server refuses the update and the
        // dialog stays open.
        waitFor(() -> "The user instance is not valid.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        view(dialog, R.id.email).setText("e" + id + "@example.com");
        // The avatar dialog opens from the profile dialog; the URL it submits is saved with the
        // profile.
        Dialog avatar = click(dialog.findViewById(R.id.editAvatar));
        view(avatar, R.id.avatarUrl).setText("http://127.0.0.1:1/a.png");
        submit(avatar);
        // Taken before the final submit: a different token afterwards shows that the app logged in
        // again.
        String token = prefs().getAccessToken();
        submit(dialog);
        waitFor(() -> !dialog.isShowing() && !token.equals(prefs().getAccessToken()));
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        Map<String, Object> u = server.users.get(id);
        // The server stores the new values, and the new token maps back to this user's id.
        assertEquals(Arrays.asList("Erin", "e" + id + "@example.com", "http://127.0.0.1:1/a.png", "abcd", id),
                Arrays.asList(u.get("firstName"), u.get("email"), u.get("avatarUrl"), server.passwords.get(id), server.tokens.get(prefs().getAccessToken())));
        assertEquals("Erin Doodle", activity.mUserName.getText().toString());
    }

    @Test
    public void switchAccountShowsTheErrorThenLogsInAndRestarts() throws Exception {
        MainActivity activity = StartTest.startApp();
        // With checkActivities(true), starting an activity that does not resolve throws, so the
        // restart must name a real activity.
        shadowOf(activity.getApplication()).checkActivities(true);
        Dialog dialog = sheet(activity, R.id.switchAccount);
        view(dialog, R.id.email).setText("bob@example.com");
        view(dialog, R.id.password).setText("wrong2");
        submit(dialog);
        // A wrong password gives a toast and leaves the dialog open for a retry.
        waitFor(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        view(dialog, R.id.password).setText("secret2");
        submit(dialog);
        waitFor(() -> !dialog.isShowing());
        assertEquals("Account switched u2", ShadowToast.getTextOfLatestToast() + " " + prefs().getUserId());
        // One second of looper time lets the delayed restart fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drops the package part and compares only the simple class name of the started activity.
        assertEquals("ProcessPhoenix", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void languageShowsFlagAndCodeIsSavedAndTargetWordsFollow() throws Exception {
        MainActivity activity = StartTest.startApp();
        // Opens the language dialog and picks its vi entry.
        click(click(activity.mSelectLanguage).findViewById(R.id.viLang));
        // The flag view's code field is private, so it is read by reflection.
        assertEquals("vn vi vi", ReflectionHelpers.getField(activity.mCurrentLangFlag, "code") + " "
                + activity.mCurrentLang.getText() + " " + prefs().getLastSavedLanguageCode());
        // Waits for the download to finish before starting a single-player game.
        waitFor(() -> activity.mDownloadProgressBar.getVisibility() == View.GONE);
        click(click(activity.mPlayGame).findViewById(R.id.singlePlay));
        List<Object> vi = new ArrayList<>();
        for (Map<String, Object> t : server.translations) if ("vi".equals(t.get("language"))) vi.add(t.get("title"));
        // Both target words must be vi titles from the server's translations.
        waitFor(() -> vi.contains(activity.mTextLeft.getText().toString()) && vi.contains(activity.mTextRight.getText().toString()));
    }

    @Test
    public void invitationDialogShowsTheInviterAndPagesOfInvitedUsersAndSharesTheAppLink() throws Exception {
        String me = addUser(), inviter = addUser("firstName", "Ivy");
        synchronized (server) {
            // Copies the first invitation as a template: one invitation from inviter to me, then
            // thirty from me to inviter.
            Map<String, Object> by = with(server.invitations.get(0), "invitationUserId", inviter, "invitedUserId", me);
            server.invitations.add(by);
            for (int i = 0; i < 30; i++) server.invitations.add(with(by, "invitationUserId", me, "invitedUserId", inviter));
        }
        MainActivity activity = startAs(me, null);
        Dialog dialog = sheet(activity, R.id.share);
        // The shared text carries the app link with this user's id, URL-encoded.
        assertTrue(shared(activity).contains(Uri.encode("https://draw.example?userId=" + me)));
        RecyclerView invitations = dialog.findViewById(R.id.invitations);
        // The first page holds 25 of the 30 invitations, while the header shows who invited this
        // user.
        waitFor(() -> count(invitations) == 25 && "Ivy Doodle".equals(text(dialog, R.id.userName)));
        assertEquals("Ivy Doodle ", texts(invitations.getChildAt(0).findViewById(R.id.userName)));
        // Scrolling to the last loaded item loads the next page: 25 plus the remaining 5 makes 30.
        invitations.scrollToPosition(24);
        waitFor(() -> count(invitations) == 30);
        click(dialog.findViewById(R.id.closeDialog));
        RecyclerView again = sheet(activity, R.id.share).findViewById(R.id.invitations);
        waitFor(() -> count(again) > 0);
        // Reopening the dialog starts again from the first page of 25.
        assertEquals(25, count(again));
    }

    @Test
    public void invitationLinkAsksForTheRewardAndShowsTheBonus() throws Exception {
        String inviter = addUser(), me = addUser();
        // The outer link's link parameter carries the inviter's encoded app link, as a share would
        // send it.
        MainActivity activity = startAs(me, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://link.draw.example?link=" + Uri.encode("https://draw.example?userId=" + inviter))));
        // Waits until the latest dialog is the bonus dialog, identified by its bonusCoins view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bonusCoins) != null);
        Dialog bonus = ShadowDialog.getLatestDialog();
        String message = "You got 10 bonus stars for the invitation";
        // The same message shows in the dialog and in a toast.
        assertEquals("+10 stars " + message + " " + message, text(bonus, R.id.bonusCoins) + " " + text(bonus, R.id.bonusStringView) + " " + ShadowToast.getTextOfLatestToast());
        // The app shows this user's coin total as the server now holds it.
        assertEquals(String.valueOf(server.users.get(me).get("totalCoins")), activity.mTotalCoins.getText().toString());
        // 8 coins from addUser plus the 10-coin reward gives 18.
        assertEquals(18, server.users.get(inviter).get("totalCoins")); // 8 and the reward
    }

    @Test
    public void roomInviteSharesTheRoomLinkTheAppReadsAndItsCode() throws Exception {
        String me = addUser(), room;
        synchronized (server) {
            // Created directly on the server under u2; the returned map's id names the room.
            room = (String) server.newRoom("u2", "Ivy's room", 1, 4, 2, 20, null, false, false, 0).get("id");
        }
        MainActivity activity = startAs(me, null);
        // The newest room comes first.
        waitFor(() -> activity.mRecentRooms.getChildCount() > 0 && room.equals(((Room) activity.mRecentRooms.getChildAt(0).getTag()).getId()));
        click(activity.mRecentRooms.getChildAt(0).findViewById(R.id.joinRoom));
        // The server must list this user among the room's joined users.
        waitFor(() -> ((List<?>) server.rooms.get(room).get("joinedUserIds")).contains(me));
        click(activity.mInviteUser);
        String text = shared(activity);
        assertTrue(text, text.contains(Uri.encode("https://draw.example/room/" + room)));
        // The room code is the first dash-separated part of the id in upper case, so an id
        // starting "ab12-" gives "AB12".
        assertTrue(text, text.endsWith("Room code: " + room.split("-")[0].toUpperCase()));
    }

    @Test
    public void roomLinkOpensTheAppInThatRoom() throws Exception {
        String me = addUser(), room;
        synchronized (server) {
            room = (String) server.newRoom("u2", "Linked room", 1, 4, 2, 20, null, false, false, 0).get("id");
        }
        Socket bob = LobbyTest.player("u2"); // keeps the room after Alice leaves it
        LobbyTest.emit(bob, "room_join", "roomId", room);
        // launch is used instead of startApp so the intent reaches the activity, and the user id
        // is saved first.
        prefs().saveUserId(me);
        MainActivity activity = StartTest.launch(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://link.draw.example?link=" + Uri.encode("https://draw.example/room/" + room))));
        // Both the main view and the server's member list must reflect the join.
        waitFor(() -> activity.mMainView.getVisibility() == View.VISIBLE && ((List<?>) server.rooms.get(room).get("joinedUserIds")).contains(me));
        // Two seconds of looper time let the delayed room setup run before the room name is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Linked room", activity.mRoomName.getText().toString());
        assertTrue(((List<?>) server.rooms.get(room).get("joinedUserIds")).contains(me));

        // Back in the lobby, a reconnect's me_connected does not follow the link again.
        Socket socket = App.getInstance().getSocket();
        AtomicBoolean inLobby = new AtomicBoolean(), connected = new AtomicBoolean();
        socket.once("user_joined", args -> inLobby.set(true)); // the last answer to the join, so none arrives mid-reconnect
        activity.mExitRoom.performClick();
        waitFor(inLobby::get);
        socket.once("me_connected", args -> connected.set(true));
        // Disconnecting and reconnecting makes the server send me_connected again.
        socket.disconnect().connect();
        waitFor(connected::get);
        // Eighty rounds give 8 s of looper time and about 4 s of real time for any late re-join to
        // show up.
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // The user must not have rejoined the room through the old link.
        assertTrue(!((List<?>) server.rooms.get(room).get("joinedUserIds")).contains(me));
        bob.disconnect();
    }

    @Test
    public void topUsersRankByPointsCoinsOrGamesPageAfterPage() throws Exception {
        // Each of these users leads one ranking: points, bought coins or games; the 25 fillers
        // fill the first page.
        addUser("firstName", "Pia", "totalPoints", 9990);
        addUser("firstName", "Cole", "totalBoughtCoins", 990);
        addUser("firstName", "Gus", "totalGames", 990);
        for (int i = 0; i < 25; i++) addUser();
        MainActivity activity = StartTest.startApp();
        Dialog dialog = click(activity.mTopChart);
        RecyclerView top = dialog.findViewById(R.id.topUsers);
        // The first page holds 25 users, and points show with grouping, so 9990 is written as
        // 9,990.
        waitFor(() -> count(top) == 25 && texts(top).startsWith("Pia Doodle 3 games played 9,990 "));
        click(dialog.findViewById(R.id.coinFilter));
        // The coin ranking uses bought coins, so 990 bought coins takes first place.
        waitFor(() -> count(top) == 25 && texts(top).startsWith("Cole Doodle 3 games played 990 "));
        click(dialog.findViewById(R.id.gameFilter));
        waitFor(() -> count(top) == 25 && texts(top).startsWith("Gus Doodle 990 games played"));
        top.scrollToPosition(24);
        // Scrolling to item 24 loads a second page of up to 25 more, capped by the number of
        // users.
        waitFor(() -> count(top) == Math.min(50, server.users.size()));
        dialog.dismiss();
        RecyclerView again = click(activity.mTopChart).findViewById(R.id.topUsers);
        waitFor(() -> count(again) > 0 && again.getChildCount() > 0);
        // Reopening starts again from the first page and the points ranking.
        assertEquals(25, count(again));
        assertTrue(texts(again).startsWith("Pia Doodle"));
    }

    @Test
    public void levelDialogShowsProgressAndOpensTheUnlockedCategories() throws Exception {
        MainActivity activity = startAs(addUser("totalPoints", 150, "unblockedCategories", Arrays.asList("cat", "sun")), null);
        Dialog level = click(activity.mCurrentLevelHolder);
        // 150 points against 300 for the next level, and 2 of the 8 categories unlocked.
        assertEquals("150 / 300 points 2 of 8 categories unlocked", text(level, R.id.levelProcess) + " " + text(level, R.id.unlockedCategories));
        Dialog packs = click(level.findViewById(R.id.showPacks));
        // Opening the packs closes the level dialog.
        assertEquals(false, level.isShowing());
        assertEquals("cat sun tree house apple fish car star ", texts(packs.findViewById(R.id.rvCategories)));
    }

    @Test
    public void feedbackRateAboutAndHowToUseOpenTheirPages() throws Exception {
        MainActivity activity = StartTest.startApp();
        // Feedback, rate, about and how-to-use each start an external page; the intents are
        // collected afterwards.
        sheet(activity, R.id.feedback);
        click(sheet(activity, R.id.rate).findViewById(R.id.selectYes));
        sheet(activity, R.id.about);
        click(activity.mHowToUse);
        String pages = "";
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) pages = i.getAction().replace("android.intent.action.", "") + " " + i.getData() + "\n" + pages; // newest first
        // Rate's yes leaves two entries, the store app and the web store page, while about and
        // how-to-use both open the site.
        assertEquals("SENDTO mailto:admin@draw.example?subject=Feedback%20for%20version%20Draw%20Battle%20(a1b2c3d4e5f60718)&body=\n"
                + "VIEW market://details?id=garlevex.drawbattle\nVIEW https://play.google.com/store/apps/details?id=garlevex.drawbattle\n"
                + "VIEW https://draw.example\nVIEW https://draw.example\n", pages);
        shadowOf(activity.getApplication()).checkActivities(true); // no store app, no browser: nothing opens, nothing fails
        click(sheet(activity, R.id.rate).findViewById(R.id.selectYes));
        // With no resolving activity, rate's yes starts nothing and does not fail.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
