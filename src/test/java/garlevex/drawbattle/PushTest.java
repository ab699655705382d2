/*
 * Runs AppFirebaseMessagingService under Robolectric after startApp, calling it the way Firebase
 * does. notify hands a message to onMessageReceived and returns the notification at index 0 of
 * those the shadow NotificationManager holds. A message with notification fields shows its own
 * title and body, and a data-only message falls back to the app's default title and text.
 * onNewToken must send the token to the server and put the cleared encryption key back, even after
 * the service is destroyed.
 */
package garlevex.drawbattle;

import static garlevex.drawbattle.StartTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import garlevex.drawbattle.server.GameServer;

/** Push messages: AppFirebaseMessagingService as Firebase drives it, after the app has started. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    static Notification notify(AppFirebaseMessagingService service, RemoteMessage message) {
        service.onMessageReceived(message);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Throws IndexOutOfBoundsException if the service posted nothing.
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @After
    public void tearDown() {
        StartTest.stopApp();
    }

    @Test
    public void aMessageShowsANotificationAndANewTokenIsSent() throws Exception {
        startApp();
        ServiceController<AppFirebaseMessagingService> controller = Robolectric.buildService(AppFirebaseMessagingService.class).create();
        AppFirebaseMessagingService service = controller.get();
        Bundle bundle = new Bundle();
        // Keys in Firebase's notification-message form carry the title and body.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Bob invites you");
        bundle.putString("gcm.n.body", "Join my room");
        Notification own = notify(service, new RemoteMessage(bundle));
        assertEquals("Bob invites you", own.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Join my room", own.extras.getString(Notification.EXTRA_TEXT));
        // A data-only message: only the default title and text can appear.
        Notification data = notify(service, new RemoteMessage.Builder("x@gcm.googleapis.com").addData("room", "r1").build());
        assertEquals("Draw Battle", data.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your friends are waiting. Come and play!", data.extras.getString(Notification.EXTRA_TEXT));

        Map<String, Object> user = server.users.get(GameServer.PLAYER_ID);
        Object token = user.get("firebaseToken");
        String key = App.getInstance().getAppService().getUserEncryptionKey();
        // Clears the stored key, so that waiting for it to return shows that the new-token path
        // fetched it again.
        App.getInstance().getAppService().saveUserEncryptionKey(null);
        try {
            service.onNewToken("push-token-1");
            controller.destroy(); // Firebase stops the service as soon as onNewToken returns
            // The server must hold the new token and the app must have the original key back.
            waitFor(() -> "push-token-1".equals(user.get("firebaseToken")) && key.equals(App.getInstance().getAppService().getUserEncryptionKey()));
        } finally {
            // Restores the old token so later tests see the user as before.
            user.put("firebaseToken", token);
        }
    }
}
