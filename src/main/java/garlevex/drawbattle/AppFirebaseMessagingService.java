/*
 * Firebase messaging service that reports the device's push token to the backend and shows a
 * notification for each incoming message. onNewToken sends a non-empty token to the API with the
 * stored access token on an IO thread. On the main thread it then stores the encryption key from
 * the returned profile. onMessageReceived builds a notification from the message's notification
 * part, or from app strings when there is none. It posts that notification on a channel it creates
 * on Android 8 and later.
 */
package garlevex.drawbattle;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import garlevex.drawbattle.model.request.UpdateFirebaseToken;
import garlevex.drawbattle.model.response.UpdatedUserProfile;
import garlevex.drawbattle.network.ApiUtils;

public class AppFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // An empty or null token is not sent.
        if (!TextUtils.isEmpty(token)) {
            UpdateFirebaseToken updateFirebaseToken = new UpdateFirebaseToken();
            updateFirebaseToken.setFirebaseToken(token);
            // This relies on App.onCreate having set the singleton. Android runs
            // Application.onCreate before creating any service. Firebase stops the service as soon
            // as this returns; the upload goes on, and it touches only the App.
            ApiUtils.getAPIService().updateFirebaseToken(App.getInstance().getAppService().getAccessToken(), updateFirebaseToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<UpdatedUserProfile>() {
                        @Override
                        public void onNext(UpdatedUserProfile response) {
                            // Only the encryption key from the returned profile is kept, through
                            // the App's AppService.
                            if (response != null) {
                                App.getInstance().getAppService().saveUserEncryptionKey(response.getEncryptionKey());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }

                    });
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Any exception while building or posting is printed and dropped, so one bad message does
        // not escape this callback.
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // When getSystemService yields null, nothing is shown.
            if (notificationManager != null) {
                String title = getString(R.string.app_name);
                String body = getString(R.string.message_play_game);
                // When the message carries a notification part, its title and body both replace
                // the defaults, even if one of them is null.
                if (remoteMessage.getNotification() != null) {
                    title = remoteMessage.getNotification().getTitle();
                    body = remoteMessage.getNotification().getBody();
                }
                String channelId = getString(R.string.app_notification_channel_id);
                Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder notificationBuilder =
                        new NotificationCompat.Builder(this, channelId)
                                .setSmallIcon(R.drawable.baseline_edit_white_24)
                                .setContentTitle(title)
                                .setContentText(body)
                                .setAutoCancel(true)
                                .setSound(soundUri);

                // Channels exist only from API 26. Creating a channel that already exists with the
                // same values changes nothing, so repeating this for each message is fine.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.app_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
                }
                // With a fixed id, each new message replaces the notification still shown from the
                // previous one.
                notificationManager.notify(10101, notificationBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
