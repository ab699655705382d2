package garlevex.drawbattle;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.android.material.button.MaterialButton;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;
import com.stfalcon.chatkit.messages.MessageInput;
import de.hdodenhof.circleimageview.CircleImageView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import garlevex.drawbattle.biz.GsonHelper;
import garlevex.drawbattle.digitalink.StrokeManager;
import garlevex.drawbattle.enums.UserAvatarEnum;
import garlevex.drawbattle.model.Room;
import garlevex.drawbattle.model.User;
import garlevex.drawbattle.model.request.UpdateProfile;
import garlevex.drawbattle.model.request.VerifyCode;
import garlevex.drawbattle.model.request.VerifyLogin;
import garlevex.drawbattle.model.response.UpdatedUserProfile;
import garlevex.drawbattle.model.response.VerifyLoginResponse;
import garlevex.drawbattle.utils.AppUtils;
import garlevex.drawbattle.utils.StringUtils;

/**
 * The main screen. It hosts the profile, avatar, account-switch and room-code dialogs, and it
 * listens for chat input and stroke-model events.
 */
public class MainActivity extends BaseActivity implements MessageInput.InputListener, StrokeManager.DownloadedModelsChangedListener, StrokeManager.StatusChangedListener {

    /**
     * This is non-null only while a scan-code dialog is open. It is released and set to null when
     * the dialog is closed or a room is joined.
     */
    private CodeScanner mCodeScanner;

    /**
     * This holds an avatar URL chosen in the avatar dialog but not yet saved. It is sent with the
     * next profile update and cleared only when that update succeeds.
     */
    private String tempUpdatedAvatarUrl;

    /**
     * Shows the current user's stats and editable profile fields. Update validates the password
     * locally and then sends the changes to the server.
     */
    private void openProfileDialog() {
        AlertDialog.Builder profileDialogBuilder = new AlertDialog.Builder(this);
        View customLayout = getLayoutInflater().inflate(R.layout.dialog_user_profile, null);
        profileDialogBuilder.setTitle(R.string.title_user_profile);

        // set the custom layout
        profileDialogBuilder.setView(customLayout);

        ((TextView)customLayout.findViewById(R.id.dialogMessage)).setText(R.string.message_update_user_profile);

        final CircleImageView userAvatar = (CircleImageView) customLayout.findViewById(R.id.userAvatar);
        ImageView editAvatar = customLayout.findViewById(R.id.editAvatar);
        TextView totalPoints = customLayout.findViewById(R.id.totalPoints);
        TextView totalGamesPlayed = customLayout.findViewById(R.id.totalGamesPlayed);
        TextView totalCoins = customLayout.findViewById(R.id.totalCoins);
        LinearLayout addCoins = customLayout.findViewById(R.id.addCoins);

        final EditText firstName = customLayout.findViewById(R.id.firstName);
        final EditText lastName = customLayout.findViewById(R.id.lastName);
        final EditText email = customLayout.findViewById(R.id.email);
        final ShowHidePasswordEditText password = customLayout.findViewById(R.id.password);

        userAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChangeAvatarDialog(userAvatar);
            }
        });

        editAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChangeAvatarDialog(userAvatar);
            }
        });

        AppUtils.updateUserAvatarImage(this, mDisposables, App.getInstance().getUser(), userAvatar, UserAvatarEnum.MEDIUM);
        totalPoints.setText(StringUtils.getFormattedNumber(App.getInstance().getUser().getTotalPoints()));
        totalGamesPlayed.setText(StringUtils.getFormattedNumber(App.getInstance().getUser().getTotalGames()));
        totalCoins.setText(StringUtils.getFormattedNumber(App.getInstance().getUser().getTotalCoins()));
        firstName.setText(App.getInstance().getUser().getFirstName());
        lastName.setText(App.getInstance().getUser().getLastName());
        String userEmail = App.getInstance().getUser().getEmail();
        // Generated placeholder e-mails are not shown to the user
        email.setText(!TextUtils.isEmpty(userEmail) && userEmail.toLowerCase().endsWith("@app-server.example") ? "" : userEmail);

        profileDialogBuilder.setNegativeButton(R.string.text_close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // The positive button gets a null listener here, and the real one is attached in onShow. A
        // plain button listener would let AlertDialog dismiss the dialog even when validation
        // fails.
        profileDialogBuilder.setPositiveButton(R.string.title_update, null);

        final AlertDialog alert = profileDialogBuilder.create();

        // The profile dialog is dismissed before the coin dialog opens, so unsaved edits in it are
        // lost.
        addCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                openBuyCoinsDialog();
            }
        });

        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // getButton returns a button only after the dialog is shown, which is why this
                // runs inside the OnShowListener.
                Button button = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        password.setError(null);

                        // An empty password means it is not being changed. A non-empty one needs
                        // at least 4 characters, so "abc" is rejected and "abcd" passes.
                        if (!TextUtils.isEmpty(password.getText().toString()) && password.getText().toString().length() < 4) {
                            password.setError(getString(R.string.error_invalid_password));
                            password.requestFocus();
                        } else {
                            UpdateProfile updateProfile = new UpdateProfile();
                            updateProfile.setFirstName(firstName.getText().toString());
                            updateProfile.setLastName(lastName.getText().toString());
                            // For accounts with a generated e-mail the field starts blank, so an
                            // untouched field sends an empty e-mail.
                            updateProfile.setEmail(email.getText().toString());
                            // The password is left out of the request when the field is blank.
                            if (!TextUtils.isEmpty(password.getText().toString())) {
                                updateProfile.setPassword(password.getText().toString());
                            }
                            // The avatar URL is included only if one was picked in the avatar
                            // dialog since the last successful update.
                            if (!TextUtils.isEmpty(tempUpdatedAvatarUrl)) {
                                updateProfile.setAvatarUrl(tempUpdatedAvatarUrl);
                            }

                            mDisposables.add(mAPIService.updateProfile(mAppService.getAccessToken(), updateProfile).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<UpdatedUserProfile>() {
                                @Override
                                public void onNext(UpdatedUserProfile userProfile) {
                                    showProgressDialog(false);
                                    mAppService.saveUserName(AppUtils.getUserFullName(userProfile.getUser()));
                                    mAppService.saveUserEncryptionKey(userProfile.getEncryptionKey());
                                    App.getInstance().setUser(userProfile.getUser());
                                    updateUserView();
                                    // The picked avatar is cleared only on success. After an error
                                    // it is still sent on the next attempt.
                                    tempUpdatedAvatarUrl = null;

                                    AppUtils.showToastMessage(MainActivity.this, getString(R.string.message_update_profile_succeeded));
                                    dialog.dismiss();

                                    // After a password change, the app logs in again with the new
                                    // password to replace the saved token and encryption key. If
                                    // that login fails in any way, the app restarts after 1 s.
                                    if (!TextUtils.isEmpty(password.getText().toString())) {
                                        VerifyLogin verifyUser = new VerifyLogin();
                                        // The e-mail comes from the server response rather than
                                        // the field, because the field may be blank for a
                                        // generated e-mail.
                                        verifyUser.setEmail(userProfile.getUser().getEmail());
                                        verifyUser.setPassword(password.getText().toString());

                                        mDisposables.add(mAPIService.verifyLogin(verifyUser).subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<VerifyLoginResponse>() {
                                            @Override
                                            public void onNext(VerifyLoginResponse response) {
                                                if (response != null) {
                                                    mAppService.clearSavedUserData();
                                                    mAppService.saveUserId(response.getUser().getId());
                                                    mAppService.saveAccessToken(response.getToken());
                                                    mAppService.saveUserEncryptionKey(response.getEncryptionKey());
                                                } else {
                                                    AppUtils.showToastMessage(MainActivity.this, getString(R.string.message_general_error));
                                                    // The restart runs 1 s later, after the toast, and
                                                    // is skipped if the activity is finishing or already
                                                    // destroyed by then.
                                                    mHandler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (!isDestroyed() && !isFinishing()) {
                                                                restartApp();
                                                            }
                                                        }
                                                    }, 1000L);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                String message = GsonHelper.getErrorMessageFromException(e);
                                                AppUtils.showToastMessage(MainActivity.this, message);
                                                mHandler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (!isDestroyed() && !isFinishing()) {
                                                            restartApp();
                                                        }
                                                    }
                                                }, 1000L);
                                            }

                                            @Override
                                            public void onComplete() {
                                            }
                                        }));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    showProgressDialog(false);
                                    String message = GsonHelper.getErrorMessageFromException(e);
                                    AppUtils.showToastMessage(MainActivity.this, message);
                                }

                                @Override
                                public void onComplete() {
                                }

                                @Override
                                public void onStart() {
                                    super.onStart();
                                    // onStart fires on subscription, before the request goes out.
                                    // The progress dialog is hidden in onNext and onError.
                                    showProgressDialog(true, getString(R.string.message_updating));
                                }
                            }));
                        }
                    }
                });
            }
        });

        alert.show();
    }

    /**
     * Lets the user enter an avatar URL and previews it in the profile dialog. Nothing is sent to
     * the server here; the URL waits in tempUpdatedAvatarUrl until the profile's Update is
     * pressed.
     */
    private void openChangeAvatarDialog(CircleImageView userAvatar) {

        AlertDialog.Builder profileDialogBuilder = new AlertDialog.Builder(this);
        View customLayout = getLayoutInflater().inflate(R.layout.dialog_update_avatar, null);
        profileDialogBuilder.setTitle(R.string.title_update_avatar);

        // set the custom layout
        profileDialogBuilder.setView(customLayout);

        ((TextView)customLayout.findViewById(R.id.dialogMessage)).setText(R.string.message_update_avatar);
        final EditText avatarUrl = customLayout.findViewById(R.id.avatarUrl);

        if (!TextUtils.isEmpty(App.getInstance().getUser().getAvatarUrl())) {
            avatarUrl.setText(App.getInstance().getUser().getAvatarUrl());
        }

        profileDialogBuilder.setNegativeButton(R.string.text_close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        profileDialogBuilder.setPositiveButton(R.string.text_ok, null);

        final AlertDialog alert = profileDialogBuilder.create();

        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                Button button = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        avatarUrl.setError(null);

                        // An empty URL is refused, and the dialog stays open.
                        if (TextUtils.isEmpty(avatarUrl.getText().toString())) {
                            avatarUrl.setError(getString(R.string.error_field_required));
                            avatarUrl.requestFocus();
                        } else {

                            tempUpdatedAvatarUrl = avatarUrl.getText().toString();
                            // The preview uses a fresh User copy, so App's user keeps the old
                            // avatar until the server accepts the update.
                            User user = new User();
                            user.setId(App.getInstance().getUser().getId());
                            user.setFirstName(App.getInstance().getUser().getFirstName());
                            user.setLastName(App.getInstance().getUser().getLastName());
                            user.setEmail(App.getInstance().getUser().getEmail());
                            user.setAvatarUrl(tempUpdatedAvatarUrl);
                            AppUtils.updateUserAvatarImage(MainActivity.this, mDisposables, user, userAvatar, UserAvatarEnum.MEDIUM);

                            dialog.dismiss();
                        }
                    }
                });
            }
        });

        alert.show();
    }

    /**
     * Logs in as another account, replaces the saved credentials, and restarts the app so that
     * everything reloads for the new user.
     */
    private void openSwitchAccountDialog() {

        AlertDialog.Builder switchAccountDialogBuilder = new AlertDialog.Builder(this);
        View customLayout = getLayoutInflater().inflate(R.layout.dialog_switch_account, null);
        switchAccountDialogBuilder.setTitle(R.string.title_switch_account);

        // set the custom layout
        switchAccountDialogBuilder.setView(customLayout);

        ((TextView)customLayout.findViewById(R.id.dialogMessage)).setText(R.string.message_switch_account);
        final EditText email = customLayout.findViewById(R.id.email);
        final ShowHidePasswordEditText password = customLayout.findViewById(R.id.password);

        switchAccountDialogBuilder.setNegativeButton(R.string.text_close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        switchAccountDialogBuilder.setPositiveButton(R.string.title_switch, null);

        final AlertDialog alert = switchAccountDialogBuilder.create();

        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                Button button = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        email.setError(null);
                        password.setError(null);

                        // Both fields are required, and the password must have at least 4
                        // characters, the same rule as in the profile dialog.
                        if (TextUtils.isEmpty(email.getText().toString())) {
                            email.setError(getString(R.string.error_field_required));
                            email.requestFocus();
                        } else if (TextUtils.isEmpty(password.getText().toString())) {
                            password.setError(getString(R.string.error_field_required));
                            password.requestFocus();
                        } else if (!TextUtils.isEmpty(password.getText().toString()) && password.getText().toString().length() < 4) {
                            // There was an error; don't attempt login and focus the first
                            // form field with an error.
                            password.setError(getString(R.string.error_invalid_password));
                            password.requestFocus();
                        } else {
                            VerifyLogin verifyUser = new VerifyLogin();
                            verifyUser.setEmail(email.getText().toString());
                            verifyUser.setPassword(password.getText().toString());

                            mDisposables.add(mAPIService.verifyLogin(verifyUser).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<VerifyLoginResponse>() {
                                @Override
                                public void onNext(VerifyLoginResponse response) {
                                    showProgressDialog(false);
                                    if (response != null) {
                                        // The old account's saved data is cleared first, and then
                                        // the new token, key, id and name are written.
                                        mAppService.clearSavedUserData();
                                        mAppService.saveAccessToken(response.getToken());
                                        mAppService.saveUserEncryptionKey(response.getEncryptionKey());
                                        mAppService.saveUserId(response.getUser().getId());
                                        mAppService.saveUserName(AppUtils.getUserFullName(response.getUser()));

                                        AppUtils.showToastMessage(MainActivity.this, getString(R.string.message_switch_account_succeeded));
                                        dialog.dismiss();
                                        // The restart is delayed 1 s so the success toast is seen,
                                        // and it is skipped if the activity is already going away.
                                        mHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (!isDestroyed() && !isFinishing()) {
                                                    restartApp();
                                                }
                                            }
                                        }, 1000L);
                                    } else {
                                        // If the response is null, nothing is saved and no restart
                                        // happens.
                                        AppUtils.showToastMessage(MainActivity.this, getString(R.string.message_general_error));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    showProgressDialog(false);
                                    String message = GsonHelper.getErrorMessageFromException(e);
                                    AppUtils.showToastMessage(MainActivity.this, message);
                                }

                                @Override
                                public void onComplete() {
                                }

                                @Override
                                public void onStart() {
                                    super.onStart();
                                    showProgressDialog(true, getString(R.string.message_switching));
                                }
                            }));
                        }
                    }
                });
            }
        });

        alert.show();
    }

    /**
     * Restarts the whole process, with ProcessPhoenix first. If that throws, it falls back to an
     * alarm plus System.exit. If the fallback also throws, only a toast is shown and the app keeps
     * running in its current state.
     */
    private void restartApp() {
        try {
            ProcessPhoenix.triggerRebirth(this);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
                // The request code only identifies this PendingIntent. It must stay fixed so that
                // FLAG_CANCEL_CURRENT can find and replace the previous one.
                int mPendingIntentId = 1234567890;
                // On API 23 and up the PendingIntent is marked FLAG_IMMUTABLE, which newer
                // platform versions require, and the flag does not exist before API 23.
                // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with the same request code,
                // so only the newest restart is scheduled.
                PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT);
                AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                // The alarm must be set before System.exit, so that MainActivity is launched about
                // 100 ms after the process dies. RTC does not wake a sleeping device.
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                System.exit(0);
            }catch (Exception re) {
                re.printStackTrace();
                AppUtils.showToastMessage(this, getString(R.string.message_can_not_restart));
            }
        }
    }

    /**
     * Joins a room by a typed code or by a code scanned with the camera. There is no positive
     * button; the scanCode button submits the typed code.
     */
    private void openScanCodeDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View customLayout = getLayoutInflater().inflate(R.layout.dialog_scan_code, null);
        dialogBuilder.setTitle(null);
        dialogBuilder.setMessage(null);

        // set the custom layout
        dialogBuilder.setView(customLayout);

        final EditText roomCode = customLayout.findViewById(R.id.roomCode);
        MaterialButton scanCode = customLayout.findViewById(R.id.scanCode);
        CodeScannerView scannerView = customLayout.findViewById(R.id.scannerView);

        dialogBuilder.setNegativeButton(R.string.text_close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The null check is needed because a successful join may already have released the
                // scanner.
                if (mCodeScanner != null) {
                    mCodeScanner.releaseResources();
                    mCodeScanner = null;
                }
                dialog.dismiss();
            }
        });

        final AlertDialog alert = dialogBuilder.create();

        alert.show();

        scanCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roomCode.setError(null);
                // An empty code is refused locally, and no request is made.
                if (TextUtils.isEmpty(roomCode.getText().toString())) {
                    roomCode.setError(getString(R.string.error_field_required));
                    roomCode.requestFocus();
                } else {
                    requestToJoinRoomByCode(alert, roomCode.getText().toString());
                }
            }
        });

        // Each opening builds a new scanner and replaces the field.
        mCodeScanner = new CodeScanner(this, scannerView);
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull final com.google.zxing.Result result) {
                // Decode results arrive off the UI thread, so the request and the dialog handling
                // are posted to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A scanned room link carries the code after "/room/"
                        String[] strCode = result.getText().split("/room/");
                        requestToJoinRoomByCode(alert, strCode[strCode.length > 1 ? 1 : 0]);
                    }
                });
            }
        });
        mCodeScanner.startPreview();
    }

    /**
     * Hides the keyboard and asks the server whether the code names a room. On success it releases
     * the scanner, closes the dialog and joins the room. On error the dialog and scanner stay as
     * they are so the user can retry.
     */
    private void requestToJoinRoomByCode(final AlertDialog alert, String code) {
        AppUtils.hideKeyboard(this);
        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setCode(code);

        mDisposables.add(mAPIService.verifyRoomCode(mAppService.getAccessToken(), verifyCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Room>() {
            @Override
            public void onNext(Room room) {
                showProgressDialog(false);
                if (mCodeScanner != null) {
                    mCodeScanner.releaseResources();
                    mCodeScanner = null;
                }
                if (alert != null) {
                    alert.dismiss();
                }
                joinRoom(room);
            }

            @Override
            public void onError(Throwable e) {
                showProgressDialog(false);
                // Every failure, including network errors, is reported as an invalid or
                // nonexistent code.
                AppUtils.showToastMessage(MainActivity.this, getString(R.string.message_invalid_or_not_exist));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog(true, getString(R.string.message_checking));
            }
        }));
    }

}
