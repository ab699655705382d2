package garlevex.drawbattle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import com.karumi.dexter.DexterActivity;

import garlevex.drawbattle.network.RetrofitClient;
import io.socket.client.Socket;
import garlevex.drawbattle.server.GameServer;

/**
 * The start: runs the game server's stand-in, launches the app as Android does (the App, then
 * MainActivity) pointed at it, waits for the lobby, prints what it shows and writes
 * target/lobby.png. Run it alone with: mvn -B test -Dtest=StartTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class StartTest {
    static GameServer server;

    /** Starts the stand-in once, points the app at it and launches MainActivity until the lobby shows. */
    static MainActivity startApp() throws Exception {
        return startApp(null);
    }

    static void startServer() throws Exception {
        if (server == null) {
            server = new GameServer().start();
        }
    }

    /** The same, launched with the given intent, as when a link opens the app. */
    static MainActivity startApp(Intent intent) throws Exception {
        MainActivity activity = launch(intent);
        // The lobby shows once its room list has loaded.
        waitFor(() -> activity.mMainView.getVisibility() == View.VISIBLE && activity.mRecentRooms.getAdapter() != null);
        return activity;
    }

    /** Starts the stand-in, points the app at it and launches MainActivity with the intent, not waiting. */
    static MainActivity launch(Intent intent) throws Exception {
        startServer();
        // The first call fixes each base URL, as the app's own first call would.
        RetrofitClient.getClient(server.getApiUrl());
        RetrofitClient.getSuTVClient(server.getStoreUrl());
        App app = App.getInstance();
        // Android creates the manifest's content providers (Firebase's, Picasso's) at start;
        // Robolectric creates one when it is first asked for.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority);
        }
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        app.setupSocketConnection(server.getSocketUrl());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Ends the app's connection when a test ends, so that no answer reaches the next test. */
    static void stopApp() {
        Socket socket = App.getInstance().getSocket();
        if (socket != null) {
            socket.off();
            socket.disconnect();
        }
    }

    /**
     * Answers the Dexter activity that the app just started for a permission the user denied once:
     * the request must go on past the rationale to the system's dialog, which grants it.
     */
    static void grantAfterRationale(Activity a, String permission) {
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        shadowOf(a.getApplication()).checkActivities(false); // the system's dialog is an activity of its own
        Activity dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        shadowOf(a.getApplication()).grantPermissions(permission);
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
    }

    /** Runs the main looper, where the app's network answers arrive, until the condition holds. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(true, condition.call());
    }

    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    @After
    public void tearDown() {
        stopApp();
    }

    @Test
    public void reachesTheLobbyWithTheUserTheServerSent() throws Exception {
        MainActivity activity = startApp();
        waitFor(() -> activity.mRecentRooms.getChildCount() > 0);
        Map<String, Object> user = server.users.get(GameServer.PLAYER_ID);
        assertEquals(user.get("firstName") + " " + user.get("lastName"), activity.mUserName.getText().toString());
        assertEquals(String.valueOf(user.get("totalCoins")), activity.mTotalCoins.getText().toString());
        assertEquals(String.valueOf(user.get("totalPoints")), activity.mTotalPoints.getText().toString());

        System.out.println("User: " + activity.mUserName.getText() + ", coins " + activity.mTotalCoins.getText()
                + ", points " + activity.mTotalPoints.getText() + ", level " + activity.mLevelText.getText());
        System.out.println("Rooms: " + texts(activity.mRecentRooms));
        System.out.println("Chat: " + texts(activity.mMessagesList));
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", "lobby.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
