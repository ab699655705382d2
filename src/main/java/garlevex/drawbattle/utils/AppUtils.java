/*
 * Static helpers shared by the app's screens: banner and interstitial ads, toast-or-dialog
 * messages, dp-to-pixel maths, user display names and avatars, Base64 image coding, keyboard
 * hiding and screenshot sharing. The class holds no mutable state. The Rx observables wrap
 * blocking work in Observable.defer, so decoding, encoding and avatar building run on whichever
 * scheduler the subscriber picks. Callers pass a CompositeDisposable that owns the resulting
 * subscriptions. Avatar display chains a Picasso load into a generated letter tile when the load
 * fails.
 */
package garlevex.drawbattle.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.tarek360.instacapture.Instacapture;
import com.tarek360.instacapture.listener.SimpleScreenCapturingListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

import garlevex.drawbattle.App;
import garlevex.drawbattle.MainActivity;
import garlevex.drawbattle.R;
import garlevex.drawbattle.enums.UserAvatarEnum;
import garlevex.drawbattle.model.User;

public class AppUtils {
    /**
     * One-element array, so 0 is its only valid index.
     */
    public static final int[] LOST_COLORS = new int[]{
            Color.parseColor("#9e9e9e")
    };
    public static final String AD_BANNER_UNIT_ID = "ADMOB_BANNER_AD_UNIT_ID_PLACEHOLDER";
    public static final String ADMOB_INTERSTITIAL_AD_ID = "ADMOB_INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER";
    public static final String ADMOB_REWARDED_AD_ID = "ADMOB_REWARDED_AD_UNIT_ID_PLACEHOLDER";
    /**
     * Six colours, valid indices 0 to 5.
     */
    public static final int[] SUCC_COLORS = new int[]{
            Color.parseColor("#ff5252"),
            Color.parseColor("#e040fb"),
            Color.parseColor("#40c4ff"),
            Color.parseColor("#69f0ae"),
            Color.parseColor("#ffff00"),
            Color.parseColor("#ff6e40")
    };
    /**
     * Query-string prefix; the id value is appended directly after the '='.
     */
    public static final String USER_ID_PARAM = "?userId=";
    /**
     * Holds only the part from '@' onward, to be joined after a local part.
     */
    public static final String DEFAULT_APP_EMAIL = "@app-mail.example";

    /**
     * The container is made visible only after an ad loads and only while App reports ads as not
     * blocked; otherwise its visibility is left unchanged. onAdClicked is run unconditionally, so
     * it must not be null.
     */
    public static void loadBanner(FrameLayout adContainerView, AdView adView, Runnable onAdClicked) {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (!App.getInstance().isAdBlocked()) {
                    // addView throws IllegalStateException for a view that already has a parent,
                    // so the view is attached only once even if onAdLoaded fires again.
                    if (adView.getParent() == null) adContainerView.addView(adView);
                    adContainerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdClicked() {
                onAdClicked.run();
            }
        });
    }

    /**
     * Nothing is returned; the loaded ad or the load error reaches the caller only through the
     * callback.
     */
    public static void loadInterstitialAd(Activity activity, InterstitialAdLoadCallback interstitialAdLoadCallback) {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity, ADMOB_INTERSTITIAL_AD_ID, adRequest, interstitialAdLoadCallback);
    }

    /**
     * Splits the screen width, less a 4 dp margin, into 28 equal columns and drops the remainder.
     * Example: 1080 px wide at density 2.75 gives 4 dp = 11 px, and (1080 - 11) / 28 = 38 px per
     * column.
     */
    public static int getWidth28(AppCompatActivity activity) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;

        width = width - AppUtils.dpToPx(activity, 4);

        return width / 28;
    }

    /**
     * A null activity is ignored; finish() removes the current screen so Back does not return to
     * it.
     */
    public static void goToMain(AppCompatActivity activity) {
        if (activity == null) return;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    /**
     * A null throwable, or one without a message, falls through to the general error text in the
     * three-argument overload.
     */
    public static void showToastMessage(Context context, Throwable throwable) {
        showToastMessage(context,
                throwable != null ?
                        throwable.getMessage()
                        : null, true);
    }

    public static void showToastMessage(Context context, String message) {
        showToastMessage(context, message, true);
    }

    /**
     * Everything is inside one try, so showing a message never throws to the caller; any failure
     * is only printed. A null context is replaced by the application context, and an empty message
     * by the general error text.
     */
    public static void showToastMessage(Context context, String message, boolean longToast) {
        try {
            if (context == null) {
                context = App.getInstance().getApplicationContext();
            }
            if (TextUtils.isEmpty(message)) {
                message = context.getString(R.string.message_general_error);
            }
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                Toast.makeText(context, message, longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            } else {
                // toasts may be hidden when notifications are disabled, so use a dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(null).setMessage(message).setPositiveButton(R.string.text_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
                // new Handler() binds to the calling thread's Looper, so this path must run on a
                // thread that has one, normally the main thread. The dialog is closed after 4 s or
                // 2 s to match the long and short toast lengths; isShowing is checked because the
                // user may already have pressed OK.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (alert.isShowing()) {
                                alert.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, longToast ? 4000L : 2000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Strips a leading 22-character PNG data-URI prefix and returns anything else unchanged.
     * Example: "data:image/png;base64,iVBOR" gives "iVBOR". A JPEG prefix is not removed. A null
     * argument throws on length().
     */
    public static String getBase64String(String base64String) {
        if (base64String.length() >= 22
                && "data:image/png;base64,".equals(base64String.substring(0, 22))) {
            if (!TextUtils.isEmpty(base64String)) {
                base64String = base64String.substring(22, base64String.length());
            } else {
                base64String = "";
            }
        }

        return base64String;
    }

    public static int dpToPx(Context context, int dp) {
        if (context == null) context = App.getInstance().getApplicationContext();
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values. Example: 4
        // dp at density 2.625 gives 10.5 + 0.5 = 11.0, so 11 px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Examples: first "Ann" and last empty gives "Ann"; "Ann" and "Lee" gives "Ann Lee"; both
     * empty falls back to the username, which may itself be null. A null user returns null.
     */
    public static String getUserFullName(User user) {
        if (user == null) {
            return null;
        }
        if (TextUtils.isEmpty(user.getFirstName()) && TextUtils.isEmpty(user.getLastName())) {
            return user.getUsername();
        } else {
            return (TextUtils.isEmpty(user.getFirstName()) ? "" : user.getFirstName())
                    + (!TextUtils.isEmpty(user.getFirstName()) && !TextUtils.isEmpty(user.getLastName()) ? " " : "")
                    + (TextUtils.isEmpty(user.getLastName()) ? "" : user.getLastName());
        }
    }

    /**
     * A null user gets the placeholder. A user with an avatar URL loads that URL; otherwise an
     * avatar-generator URL built from the user id is loaded. Either way, a Picasso failure falls
     * back to a letter tile built on the io scheduler. Its subscription goes into
     * compositeDisposable, so disposing that cancels a pending fallback.
     */
    public static void updateUserAvatarImage(Context context, CompositeDisposable compositeDisposable, User user, ImageView userAvatarImage, UserAvatarEnum userAvatarEnum) {
        if (user == null) {
            Picasso.get().load(R.drawable.user_placeholder).into(userAvatarImage);
        } else {
            if (!TextUtils.isEmpty(user.getAvatarUrl())) {
                // show avatar url
                Picasso.get().load(user.getAvatarUrl())
                        // placeholder image shown while loading
                        .placeholder(R.drawable.user_placeholder)
                        .into(userAvatarImage, new Callback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(Exception e) {
                                // The tile is generated off the main thread and delivered back to
                                // it because of the observeOn below.
                                compositeDisposable.add(generateUserAvatarObservable(context, user, userAvatarEnum)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeWith(new DisposableObserver<TextDrawable>() {
                                            @Override
                                            public void onNext(TextDrawable textDrawable) {
                                                // Runs on the main thread, which is required for
                                                // touching the ImageView.
                                                userAvatarImage.setImageDrawable(textDrawable);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // fillInStackTrace only records the trace; the error
                                                // is otherwise swallowed and the image view keeps
                                                // whatever Picasso left in it.
                                                e.fillInStackTrace();
                                            }

                                            @Override
                                            public void onComplete() {
                                            }
                                        }));
                            }
                        });
            } else {
                // show avatar from the avatar generator url
                Picasso.get().load(String.format(context.getString(R.string.url_avatar_generator), user.getId()))
                        // placeholder image shown while loading
                        .placeholder(R.drawable.user_placeholder)
                        .into(userAvatarImage, new Callback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(Exception e) {
                                // Same fallback as the custom-URL branch, used when the generator
                                // URL for this user's id fails to load.
                                compositeDisposable.add(generateUserAvatarObservable(context, user, userAvatarEnum)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeWith(new DisposableObserver<TextDrawable>() {
                                            @Override
                                            public void onNext(TextDrawable textDrawable) {
                                                userAvatarImage.setImageDrawable(textDrawable);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                e.fillInStackTrace();
                                            }

                                            @Override
                                            public void onComplete() {
                                            }
                                        }));
                            }
                        });
            }
        }
    }

    /**
     * A null or empty string does nothing, leaving the image view's current content. Decoding runs
     * on the io scheduler and the bitmap is set on the main thread.
     */
    public static void updateImageBase64(CompositeDisposable compositeDisposable, final String base64String, ImageView imageView) {
        if (!TextUtils.isEmpty(base64String)) {
            compositeDisposable.add(decodeBase64StringObservable(base64String)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Bitmap>() {
                        @Override
                        public void onNext(Bitmap bitmap) {
                            imageView.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.fillInStackTrace();
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));

        }
    }

    /**
     * defer delays decoding until subscription, so it runs on the subscribeOn scheduler, not the
     * caller's thread. The catch turns both a Base64 IllegalArgumentException and RxJava's
     * rejection of a null item into onError. BitmapFactory returns null for bytes that are not an
     * image, so undecodable input never reaches onNext.
     */
    public static Observable<Bitmap> decodeBase64StringObservable(final String base64String) {
        return Observable.defer(new Callable<ObservableSource<? extends Bitmap>>() {
            @Override
            public ObservableSource<? extends Bitmap> call() throws Exception {
                try {
                    return Observable.just(decodeImageBase64(base64String));
                } catch (Exception e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * encode the image to a Base64 string, optionally rescaling it to 280x280 first
     *
     *
     * @param bitmap       selected image bitmap
     * @param rescaleTo280x280 if rescale bitmap to 280x280 pixels
     */
    public static Observable<String> encodeImageBase64Observable(final Bitmap bitmap, final boolean rescaleTo280x280) {
        // As with decoding, defer and the catch move the encoding work and its exceptions onto the
        // subscriber's scheduler and into onError.
        return Observable.defer(new Callable<ObservableSource<? extends String>>() {
            @Override
            public ObservableSource<? extends String> call() throws Exception {
                try {
                    return Observable.just(encodeImageBase64(bitmap, rescaleTo280x280));
                } catch (Exception e) {
                    return Observable.error(e);
                }
            }
        });
    }


    /**
     * Rescaling ignores the aspect ratio: a 560x280 bitmap becomes 280x280, squashed horizontally.
     * PNG is lossless, so the quality value 100 does not change the output. NO_WRAP gives a
     * single-line string without a data-URI prefix; decodeImageBase64 accepts input with or
     * without that prefix.
     */
    public static String encodeImageBase64(Bitmap bitmap, boolean rescaleTo280x280) {
        // resize bitmap 280 x 280
        Bitmap bitmapToEncode = rescaleTo280x280 ? Bitmap.createScaledBitmap(bitmap, 280, 280, true) : bitmap;
        // change bitmap to array byte
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmapToEncode.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * @param base64String Decode image from Base64 string to Bitmap
     * @return bitmap
     */
    public static Bitmap decodeImageBase64(String base64String) {
        // Invalid Base64 makes decode throw IllegalArgumentException, and a null string throws
        // inside getBase64String.
        byte[] decodedBytes = Base64.decode(AppUtils.getBase64String(base64String), Base64.NO_WRAP);
        // Returns null when the decoded bytes are not a recognised image format.
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    public static Observable<TextDrawable> generateUserAvatarObservable(final Context context, final User user, final UserAvatarEnum userAvatarEnum) {
        return Observable.defer(new Callable<ObservableSource<? extends TextDrawable>>() {
            @Override
            public ObservableSource<? extends TextDrawable> call() throws Exception {
                try {
                    return Observable.just(generateUserAvatar(context, user, userAvatarEnum));
                } catch (Exception e) {
                    return Observable.error(e);
                }
            }
        });
    }

    public static TextDrawable generateUserAvatar(Context context, User user, UserAvatarEnum userAvatarEnum) {
        ColorGenerator generator = ColorGenerator.MATERIAL;
        String usernameString = !TextUtils.isEmpty(user.getFirstName()) || !TextUtils.isEmpty(user.getLastName()) ?
                AppUtils.getUserFullName(user) :
                user.getEmail();
        if (!TextUtils.isEmpty(usernameString)) {
            usernameString = usernameString.replaceAll("[^a-zA-Z]", "");
        }
        if (TextUtils.isEmpty(usernameString)) {
            usernameString = context.getString(R.string.app_name);
        }
        int width;
        // Sizes are in dp: TINY 32, SMALL 50, BIG 120, and any other constant 72, converted to
        // pixels below.
        switch (userAvatarEnum) {
            case TINY:
                width = 32;
                break;
            case SMALL:
                width = 50;
                break;
            case BIG:
                width = 120;
                break;
            default:
                width = 72;
                break;
        }
        width = AppUtils.dpToPx(context, width);
        // Width and height are equal, so the tile is square. The colour is picked from the email,
        // or the id when the email is empty, so the same key always gives the same colour.
        return TextDrawable.builder()
                .beginConfig()
                .width(width)
                .height(width)
                .endConfig()
                .buildRect(usernameString.substring(0, 1).toUpperCase(), generator.getColor(!TextUtils.isEmpty(user.getEmail())? user.getEmail() : user.getId()));
    }

    /**
     * Does nothing when the activity is null or no view has focus, because hiding needs a focused
     * view's window token.
     */
    public static void hideKeyboard(AppCompatActivity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE through Dexter. On grant, the view is captured, saved to
     * MediaStore and shared through a chooser with the invite text and link. On denial, an
     * explanatory message is shown instead.
     */
    public static void captureScreenAndShare(final Activity activity, final View captureView) {
        Dexter.withActivity(activity)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        try {
                            Instacapture.INSTANCE.capture(activity, new SimpleScreenCapturingListener() {
                                @Override
                                public void onCaptureComplete(Bitmap bitmap) {
                                    try {
                                        // insertImage returns null when the save fails; Uri.parse
                                        // then throws, and the catch below shows the general
                                        // error.
                                        String bitmapPath = MediaStore.Images.Media.insertImage(
                                                activity.getContentResolver(), bitmap, activity.getString(R.string.app_name), null
                                        );
                                        Uri imageUri = Uri.parse(bitmapPath);
                                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                        shareIntent.setType("image/*");
                                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                        String message = activity.getString(R.string.title_invite_message) + "\nLink: "
                                                + activity.getString(R.string.url_web_domain_link);
                                        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                                        activity.startActivity(Intent.createChooser(
                                                shareIntent, activity.getString(R.string.text_share)
                                        ));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        AppUtils.showToastMessage(activity, activity.getString(R.string.message_general_error));
                                    }
                                }
                            }, captureView);
                        } catch (Exception e) {
                            // Catches only failures thrown while starting the capture; failures
                            // inside the capture callback are handled by the inner catch.
                            e.printStackTrace();
                            AppUtils.showToastMessage(activity, activity.getString(R.string.message_general_error));
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // show permission denied message needed
                        AppUtils.showToastMessage(activity,
                                activity.getString(R.string.message_write_external_storage_permission_needed));
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // The request continues straight away without showing any rationale to the
                        // user.
                        token.continuePermissionRequest();
                    }
                }).check();
    }
}
