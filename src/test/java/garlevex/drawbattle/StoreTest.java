/*
 * Robolectric tests of the update prompt, ads, free coins and the store, each run with StartTest's
 * helpers against one GameServer that lives in a static field, so its settings and users maps are
 * shared by every test in the JVM. A test that changes either map puts the old values back in a
 * finally block, and clean empties the billing lists after each test. Helpers read the latest
 * dialog only after idling the main looper, so clicks and dismissals posted there have been
 * handled first.
 */
package garlevex.drawbattle;

import static garlevex.drawbattle.StartTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import garlevex.drawbattle.biz.GsonHelper;
import garlevex.drawbattle.model.User;
import garlevex.drawbattle.server.GameServer;

/** Settings and the update prompt, ads, free coins and the store, from the start against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class StoreTest {
    @After
    public void clean() {
        // PAID_INAPP and PAID_SUBS are static lists, so a purchase added by one test would
        // otherwise be found by the next test's purchase flow.
        BillingClient.PAID_INAPP.clear();
        BillingClient.PAID_SUBS.clear();
        StartTest.stopApp();
    }

    /**
     * Gives the latest dialog shown, even if it has since been dismissed; tests rely on that to
     * check isShowing after a dialog closes.
     */
    static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle(); // a dialog's buttons are wired when it shows
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Throws NullPointerException if the latest dialog has no view with this id.
     */
    static void click(int id) {
        dialog().findViewById(id).performClick();
    }

    /**
     * Reads the coin count from the lobby's text, so it fails with NumberFormatException if that
     * text is not a plain integer.
     */
    static int coins(MainActivity a) {
        return Integer.parseInt(a.mTotalCoins.getText().toString());
    }

    /**
     * Starts the server first, because the settings map belongs to the server object; changes to
     * it are sent to every app launched afterwards.
     */
    static Map<String, Object> settings() throws Exception {
        StartTest.startServer();
        return server.settings;
    }

    /**
     * Calls settings() only so the server is started; the map is the live record, so a put here
     * changes what the server later sends for this player.
     */
    static Map<String, Object> player() throws Exception {
        settings();
        return server.users.get(GameServer.PLAYER_ID);
    }

    /** Creates a one-player, one-level race room with the create-room dialog and joins it. */
    static void createRoom(MainActivity a, String name) throws Exception {
        // Each field is looked up with a fresh dialog() call, which idles the looper, so the
        // dialog is showing before it is filled in.
        a.mAddRoom.performClick();
        ((EditText) dialog().findViewById(R.id.name)).setText(name);
        ((EditText) dialog().findViewById(R.id.maxUsers)).setText("1");
        ((EditText) dialog().findViewById(R.id.maxLevels)).setText("1");
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The room name shows only after the join has been answered.
        waitFor(() -> name.equals(a.mRoomName.getText().toString()));
    }

    @Test
    public void settingsAreKeptAndANewerForcedVersionCannotBeDismissed() throws Exception {
        // Both codes must be set before startApp, because the prompt is expected as soon as the
        // app launches.
        settings().put("availableUpdateAndroidVersionCode", 2);
        settings().put("forceUpdateAndroidVersionCode", 2);
        try {
            MainActivity a = startApp();
            AlertDialog update = (AlertDialog) dialog();
            assertEquals("New version", ((TextView) update.findViewById(R.id.alertTitle)).getText().toString());
            assertEquals(View.GONE, update.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The positive button opens the store page for the app's own package.
            assertEquals("market://details?id=garlevex.drawbattle", shadowOf(a).getNextStartedActivity().getDataString());
            // Back does not close a forced prompt.
            update.onBackPressed();
            assertTrue(update.isShowing());
            App.getInstance().setSettings(null); // read back from where they were kept
            assertEquals(2, App.getInstance().getSettings().getForceUpdateAndroidVersionCode());
        } finally {
            // Reset to 0 so later tests launch without the prompt.
            settings().put("availableUpdateAndroidVersionCode", 0);
            settings().put("forceUpdateAndroidVersionCode", 0);
        }
    }

    @Test
    public void anOptionalUpdateIsOfferedOnResumeAndCanBeDeclined() throws Exception {
        MainActivity a = startApp();
        // Changed only on the loaded settings, after launch, so the prompt can appear only from
        // the pause and resume that follow.
        App.getInstance().getSettings().setAvailableUpdateAndroidVersionCode(2);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        AlertDialog update = (AlertDialog) dialog();
        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idles the looper so the dismissal is processed before isShowing is checked.
        dialog();
        assertFalse(update.isShowing());
    }

    @Test
    public void bannerAndInterstitialsShowUntilTheDailyClickCap() throws Exception {
        MainActivity a = startApp();
        // Waits until the banner is shown and the first interstitial has loaded, so the identity
        // checks below start from a known object.
        waitFor(() -> a.mAdContainerView.getVisibility() == View.VISIBLE && a.mInterstitialAd != null);
        assertSame(a.mAdView, a.mAdContainerView.getChildAt(0));
        Object first = a.mInterstitialAd;
        createRoom(a, "Ad room");
        // A different object means the earlier interstitial was shown and a new one loaded in its
        // place.
        waitFor(() -> a.mInterstitialAd != first); // shown on joining, the next one loaded
        Object second = a.mInterstitialAd;
        a.mReadyGame.performClick();
        waitFor(() -> a.mGameView.getVisibility() == View.VISIBLE);
        a.mSkipDraw.performClick(); // passes the only level: game over
        // The game result dialog and a third interstitial both follow the game ending.
        waitFor(() -> a.mInterstitialAd != second && dialog().findViewById(R.id.gameResult) != null);

        // One click is below the cap, so the banner stays.
        a.mAdView.performClick();
        assertEquals(View.VISIBLE, a.mAdContainerView.getVisibility());
        a.mAdView.performClick(); // the second click of the day reaches the cap of 2
        assertEquals(View.GONE, a.mAdContainerView.getVisibility());
        assertTrue(App.getInstance().isAdBlocked());
    }

    @Test
    public void noAdsWhileBlocked() throws Exception {
        // Set before launch so the first settings the app receives block ads.
        settings().put("adsDisabled", true);
        try {
            MainActivity a = startApp();
            Object interstitial = a.mInterstitialAd;
            createRoom(a, "No ad room");
            waitFor(() -> a.mJoinedUsers.getAdapter() != null && a.mJoinedUsers.getAdapter().getItemCount() == 1);
            // The same object after joining shows that no interstitial was shown or reloaded.
            assertSame(interstitial, a.mInterstitialAd);
            assertEquals(View.GONE, a.mAdContainerView.getVisibility());
        } finally {
            settings().put("adsDisabled", false);
        }
        App app = App.getInstance();
        // The loaded settings still say adsDisabled, and the finally block changed only the
        // server's copy, so they are cleared here before each remaining cause of blocking is tried
        // on its own.
        app.getSettings().setAdsDisabled(false);
        assertFalse(app.isAdBlocked());
        // A user whose JSON has only adsBlocked set is enough to block ads.
        app.setUser(GsonHelper.parseFromJson(User.class, "{\"adsBlocked\":true}"));
        assertTrue(app.isAdBlocked());
        // With no user, the subscription flag is the only cause left.
        app.setUser(null);
        app.setNoAdsSubbed(true);
        assertTrue(app.isAdBlocked());
    }

    @Test
    public void freeCoinsFromARewardedAdWithinTheDailyCap() throws Exception {
        MainActivity a = startApp();
        waitFor(() -> a.mRewardedVideoAd != null && a.mRewardBadge.getVisibility() == View.VISIBLE);
        // Lowered on the loaded settings so this one reward uses up the day's cap.
        App.getInstance().getSettings().setAllowingRewardedAdsOpeningPerDay(1);
        int before = coins(a);
        a.mFreeCoins.performClick();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A reward adds 2 coins, shown once the server has answered.
        waitFor(() -> coins(a) == before + 2);
        assertEquals(before + 2, ((Number) player().get("totalCoins")).intValue());
        assertEquals("You got 2 bonus stars", ShadowToast.getTextOfLatestToast());
        // The day's one rewarded ad is used: no other loads, and a tap only says so.
        Dialog shown = dialog();
        a.mFreeCoins.performClick();
        assertNull(a.mRewardedVideoAd);
        assertSame(shown, dialog());
        assertEquals("The reward ad is loading. Please try again soon.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyingCoinsCreditsOnlyAPaidPurchase() throws Exception {
        MainActivity a = startApp();
        // All four coin packages must be loaded, or the buttons would lack their prices.
        waitFor(() -> a.getAvailableInAppProducts().size() == 4);
        int before = coins(a);
        a.mUserInfoHolder.performClick();
        click(R.id.buyCoins);
        assertEquals("Gold package ($3.99)", ((TextView) dialog().findViewById(R.id.goldPkgBtn)).getText().toString());
        click(R.id.bronzePkgBtn); // unpaid: the billing stand-in ends it cancelled
        // dialog() still returns the closed store dialog, so no success dialog appeared after it.
        assertFalse(dialog().isShowing()); // no purchase-succeeded dialog
        assertEquals(before, coins(a));
        assertEquals(before, ((Number) player().get("totalCoins")).intValue());

        // A paid purchase for the bronze product lets the next bronze purchase complete; the
        // arguments are package, product id, order id and token.
        BillingClient.PAID_INAPP.add(new Purchase("garlevex.drawbattle", "pkg_bronze", "GPA.store-1", "token-store-1"));
        a.mUserInfoHolder.performClick();
        click(R.id.buyCoins);
        click(R.id.bronzePkgBtn);
        // The bronze package adds 50 coins.
        waitFor(() -> coins(a) == before + 50);
        assertTrue(BillingClient.PAID_INAPP.isEmpty()); // consumed
        assertEquals("You bought the Bronze package. Thank you!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNoAdsSubscriptionIsAcknowledgedAndHidesTheAds() throws Exception {
        MainActivity a = startApp();
        try {
            // Both no-ads subscriptions must be loaded before the store is opened.
            waitFor(() -> a.mAdContainerView.getVisibility() == View.VISIBLE && a.getAvailableSubsProducts().size() == 2);
            Purchase sub = new Purchase("garlevex.drawbattle", "pkg_sub_no_ads_7", "GPA.store-2", "token-store-2");
            BillingClient.PAID_SUBS.add(sub);
            a.mUserInfoHolder.performClick();
            click(R.id.removeAds);
            click(R.id.noAds7PkgBtn);
            waitFor(() -> App.getInstance().getCurrentUser().isAdsBlocked());
            assertTrue(sub.isAcknowledged());
            assertTrue(App.getInstance().isNoAdsSubbed());
            assertEquals(View.GONE, a.mAdContainerView.getVisibility());
            assertEquals("Ads are removed. Thank you!", ShadowToast.getTextOfLatestToast());
        } finally {
            // Puts back the player fields the subscription changed on the server.
            player().put("adsBlocked", false);
            player().put("noAdsDaysLeft", 0);
        }
    }

    @Test
    public void unlockPacksOwnedAtStartIsAcknowledgedAndCredited() throws Exception {
        Purchase packs = new Purchase("garlevex.drawbattle", "pkg_unlock_packs", "GPA.store-3", "token-store-3");
        BillingClient.PAID_INAPP.add(packs);
        // Kept so the player's categories can be put back afterwards.
        Object unlocked = player().get("unblockedCategories");
        try {
            // A returning player: the purchases are checked at start, maybe before me_connected.
            App.getInstance().getAppService().saveUserId(GameServer.PLAYER_ID);
            App.getInstance().getAppService().saveAccessToken(server.tokenFor(GameServer.PLAYER_ID));
            MainActivity a = startApp();
            // The purchase is credited on the server; me_connected may still bring the earlier user.
            waitFor(() -> ((List<?>) player().get("unblockedCategories")).size() == server.categories.size());
            assertTrue(packs.isAcknowledged());
            // A one-time unlock is acknowledged but stays owned.
            assertEquals(1, BillingClient.PAID_INAPP.size()); // not consumed
            assertTrue(App.getInstance().areWordsUnpacked());
            a.mCurrentLevelHolder.performClick();
            click(R.id.showPacks);
            assertEquals("Unlock all ($0.99)", ((TextView) dialog().findViewById(R.id.unlockPkgBtn)).getText().toString());
        } finally {
            player().put("unblockedCategories", unlocked);
        }
    }
}
