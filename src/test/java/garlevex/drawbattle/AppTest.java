/*
 * Robolectric tests of the App singleton and its helpers: values saved through AppService and read
 * back by a fresh instance, the socket query built from the saved user, levels and percentages
 * derived from parsed Settings thresholds, counters kept per day, and how GsonHelper turns error
 * bodies and exceptions into a code, message or status code.
 */
package garlevex.drawbattle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import garlevex.drawbattle.biz.AppService;
import garlevex.drawbattle.biz.GsonHelper;
import garlevex.drawbattle.model.Settings;
import garlevex.drawbattle.model.User;
import io.socket.client.Socket;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void appStartsAndBuildsTheSocketForTheSavedUser() throws Exception {
        App app = App.getInstance();
        // The singleton is the application object Robolectric created for the test.
        assertSame(RuntimeEnvironment.getApplication(), app);
        AppService service = app.getAppService();
        service.saveUserId("u1");
        service.saveAccessToken("t9");
        service.saveUserName("Ann");
        // A second AppService over the same App reads back what the first saved, so the values are
        // not held only in the first instance.
        AppService reread = new AppService(app);
        assertEquals("u1", reread.getUserId());
        assertEquals("t9", reread.getAccessToken());
        assertEquals("Ann", reread.getUserName());
        reread.saveAccessToken("t10"); // a new login's token replaces the one read before
        assertEquals("t10", reread.getAccessToken());

        app.setupSocketConnection("http://127.0.0.1:1");
        Socket socket = app.getSocket();
        assertNotNull(socket);
        // The socket's private query field is read by reflection to see exactly what it will send.
        Field query = Socket.class.getDeclaredField("query");
        query.setAccessible(true);
        // Still t9, not t10: the token saved through the second AppService does not reach the
        // query, which follows the app's own service.
        assertEquals("userId=u1&accessToken=t9", query.get(socket));
    }

    @Test
    public void levelFollowsTheThresholds() {
        App app = App.getInstance();
        // Two level thresholds, 100 and 300 points; the user is set on the app so the level
        // getters read its points.
        app.setSettings(GsonHelper.parseFromJson(Settings.class,
                "{\"availableLevels\":[{\"title\":\"Rookie\",\"points\":100},{\"title\":\"Artist\",\"points\":300}]}"));
        User user = new User();
        app.setUser(user);

        user.setTotalPoints(150);
        // 150 is past 100 but not 300, so the level named is the one whose threshold lies ahead:
        // Artist.
        assertEquals("Artist", app.getCurrentUserLevel());
        // 25 = (150 - 100) * 100 / (300 - 100), the progress through the band from the previous
        // threshold to the next.
        assertEquals(25, app.getCurrentUserLevelPercentage());
        assertEquals(300, app.getUserNextLevelMinPoints());

        user.setTotalPoints(40);
        assertEquals("Rookie", app.getCurrentUserLevel());
        // Below the first threshold the band starts at 0: 40 * 100 / 100 = 40.
        assertEquals(40, app.getCurrentUserLevelPercentage());

        user.setTotalPoints(300);
        assertEquals("Artist", app.getCurrentUserLevel());
        // Exactly 300 still counts as Artist, with progress full.
        assertEquals(100, app.getCurrentUserLevelPercentage());
        // No level lies beyond 300, so the next minimum is 0.
        assertEquals(0, app.getUserNextLevelMinPoints());
    }

    @Test
    public void dailyCountersCountTodayOnly() {
        App app = App.getInstance();
        AppService service = app.getAppService();
        // Starts at 0 because Robolectric gives each test fresh preferences.
        assertEquals(0, service.getAdsClickCount());
        service.trackAdsClicking();
        service.trackAdsClicking();
        assertEquals(2, service.getAdsClickCount());
        // Two clicks on the same day are already enough for the app to block ads.
        assertEquals(true, app.isAdBlocked());

        // The counter is stored as a day and a count joined by a colon; a count stamped with a
        // past day reads as 0, and the next opening starts again at 1.
        app.getSharedPreferences(AppService.PREFERENCES_KEY, 0).edit()
                .putString(AppService.REWARDED_ADS_OPEN_TRACKING, "2000-01-01:7").commit();
        assertEquals(0, service.getRewardedAdsOpenCount());
        service.trackRewardedAdsOpening();
        assertEquals(1, service.getRewardedAdsOpenCount());
    }

    private static HttpException httpError(String body) {
        // Wraps a JSON body in a 401 Retrofit error, the form the error helpers read bodies from.
        return new HttpException(Response.error(401, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void errorBodiesGiveCodeMessageAndStatus() {
        // With both present, the code wins over the message.
        assertEquals("LOGIN_FAILED", GsonHelper.getErrorMessageFromException(
                httpError("{\"error\":{\"statusCode\":401,\"code\":\"LOGIN_FAILED\",\"message\":\"login failed\"}}")));
        // Without a code, the message is returned.
        assertEquals("login failed", GsonHelper.getErrorMessageFromException(
                httpError("{\"error\":{\"statusCode\":401,\"message\":\"login failed\"}}")));
        // A body that is not JSON falls back to the exception's own message, built from the status
        // and the reason Response.error gives.
        assertEquals("HTTP 401 Response.error()", GsonHelper.getErrorMessageFromException(httpError("<html>")));
        // A non-HTTP exception gives its own message.
        assertEquals("offline", GsonHelper.getErrorMessageFromException(new java.io.IOException("offline")));
        assertEquals(422, GsonHelper.getErrorStatusCode("{\"error\":{\"statusCode\":422,\"message\":\"Bad\"}}"));
        // Input that cannot be parsed gives 500.
        assertEquals(500, GsonHelper.getErrorStatusCode("not json"));
    }
}
