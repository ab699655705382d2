/*
 * Declares the game server's REST endpoints for Retrofit, which builds the implementation in
 * ApiUtils.getAPIService. Each method returns an RxJava2 Observable that sends a fresh request on
 * every subscription. It emits the Gson-parsed body, or an error for a failed call or a non-2xx
 * status. Every call except getSettings and verifyLogin takes the Authorization header value from
 * the caller; a null value leaves the header out.
 */
package garlevex.drawbattle.network;

import io.reactivex.Observable;

import java.util.List;

import garlevex.drawbattle.model.Category;
import garlevex.drawbattle.model.Invitation;
import garlevex.drawbattle.model.Message;
import garlevex.drawbattle.model.Room;
import garlevex.drawbattle.model.Settings;
import garlevex.drawbattle.model.Translation;
import garlevex.drawbattle.model.User;
import garlevex.drawbattle.model.request.PushCategories;
import garlevex.drawbattle.model.request.RequestInvitationReward;
import garlevex.drawbattle.model.request.RequestPurchase;
import garlevex.drawbattle.model.request.RequestReward;
import garlevex.drawbattle.model.request.SaveRoom;
import garlevex.drawbattle.model.request.UpdateFirebaseToken;
import garlevex.drawbattle.model.request.UpdateProfile;
import garlevex.drawbattle.model.request.VerifyCode;
import garlevex.drawbattle.model.request.VerifyLogin;
import garlevex.drawbattle.model.request.VerifyPassword;
import garlevex.drawbattle.model.response.InvitationRewardResponse;
import garlevex.drawbattle.model.response.UpdatedUserProfile;
import garlevex.drawbattle.model.response.VerifyLoginResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface APIService {
    /**
     * Paths start with a slash, so Retrofit resolves them from the root of the base URL rather
     * than appending to any path it has.
     */
    @POST("/api/rooms")
    Observable<Room> createRoom(@Header("Authorization") String authorization, @Body SaveRoom saveRoom);

    @GET("/api/rooms/find-a-room")
    Observable<Room> findARoom(@Header("Authorization") String authorization);

    @GET("/api/rooms/{id}")
    Observable<Room> findRoom(@Header("Authorization") String authorization, @Path("id") String id);

    @GET("/api/rooms/{id}/joined-users")
    Observable<List<User>> getJoinedUsers(@Header("Authorization") String authorization, @Path("id") String id);

    /**
     * With encoded = false Retrofit URL-encodes the filter string itself, so callers pass it raw;
     * a null filter leaves the query parameter out.
     */
    @GET("/api/rooms/{id}/messages")
    Observable<List<Message>> getRoomMessages(@Header("Authorization") String authorization, @Path("id") String id, @Query(encoded = false, value = "filter") String filter);

    @GET("/api/rooms")
    Observable<List<Room>> getRooms(@Header("Authorization") String authorization, @Query(encoded = false, value = "filter") String filter);

    @GET("/api/systems/configs")
    Observable<Settings> getSettings();

    @GET("/api/translations")
    Observable<List<Translation>> getTranslations(@Header("Authorization") String authorization, @Query(encoded = false, value = "filter") String filter);

    /**
     * invitation and invitations are two distinct server paths, even though both emit a list of
     * Invitation.
     */
    @GET("/api/users/{id}/invitation")
    Observable<List<Invitation>> getUserInvitation(@Header("Authorization") String authorization, @Path("id") String id, @Query(encoded = false, value = "filter") String filter);

    @GET("/api/users/{id}/invitations")
    Observable<List<Invitation>> getUserInvitations(@Header("Authorization") String authorization, @Path("id") String id, @Query(encoded = false, value = "filter") String filter);

    @GET("/api/users")
    Observable<List<User>> getUsers(@Header("Authorization") String authorization, @Query(encoded = false, value = "filter") String filter);

    @POST("/api/users/push-categories")
    Observable<List<Category>> pushCategories(@Header("Authorization") String authorization, @Body PushCategories pushCategories);

    /**
     * This is the only call here that answers with an InvitationRewardResponse. The purchase,
     * reward, token and profile calls all emit an UpdatedUserProfile.
     */
    @POST("/api/users/request-invitation-reward")
    Observable<InvitationRewardResponse> requestInvitationReward(@Header("Authorization") String authorization, @Body RequestInvitationReward requestInvitationReward);

    @POST("/api/users/request-purchase")
    Observable<UpdatedUserProfile> requestPurchase(@Header("Authorization") String authorization, @Body RequestPurchase requestPurchase);

    @POST("/api/users/request-reward")
    Observable<UpdatedUserProfile> requestReward(@Header("Authorization") String authorization, @Body RequestReward requestReward);

    @POST("/api/users/update-firebase-token")
    Observable<UpdatedUserProfile> updateFirebaseToken(@Header("Authorization") String authorization, @Body UpdateFirebaseToken updateFirebaseToken);

    @POST("/api/users/update-profile")
    Observable<UpdatedUserProfile> updateProfile(@Header("Authorization") String authorization, @Body UpdateProfile updateProfile);

    /**
     * Uses PATCH with the same SaveRoom body as createRoom, addressed by the room id in the path.
     */
    @PATCH("/api/rooms/{id}")
    Observable<Room> updateRoom(@Header("Authorization") String authorization, @Path("id") String id, @Body SaveRoom saveRoom);

    @POST("/api/users/verify-login")
    Observable<VerifyLoginResponse> verifyLogin(@Body VerifyLogin verifyLogin);

    /**
     * verifyRoomCode posts only a VerifyCode body, while verifyRoomPassword also puts the room id
     * in the path; both emit a Room.
     */
    @POST("/api/rooms/verify-code")
    Observable<Room> verifyRoomCode(@Header("Authorization") String authorization, @Body VerifyCode verifyCode);

    @POST("/api/rooms/{id}/verify-password")
    Observable<Room> verifyRoomPassword(@Header("Authorization") String authorization, @Path("id") String id, @Body VerifyPassword verifyPassword);
}
