package garlevex.drawbattle;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import garlevex.drawbattle.biz.AppService;
import garlevex.drawbattle.network.APIService;
import garlevex.drawbattle.network.ApiUtils;
import garlevex.drawbattle.utils.AESHelper;
import garlevex.drawbattle.utils.StringUtils;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Shared base of the app's activities: services, subscriptions cleared on destroy, a main-thread
 * handler, a progress dialog and the encryption token sent with rewards, purchases and predictions.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected final AppService mAppService = App.getInstance().getAppService();
    protected final APIService mAPIService = ApiUtils.getAPIService();
    protected final CompositeDisposable mDisposables = new CompositeDisposable();
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    private ProgressDialog mProgressDialog;

    /** Wraps the base context so Calligraphy's ViewPump applies the default font. */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    protected String getTag() {
        return getClass().getSimpleName();
    }

    protected void showProgressDialog(boolean show) {
        showProgressDialog(show, null);
    }

    protected void showProgressDialog(boolean show, String message) {
        if (!show) {
            if (mProgressDialog != null && mProgressDialog.isShowing()) mProgressDialog.dismiss();
            return;
        }
        if (isFinishing() || isDestroyed()) return;
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    /** Shows progress (hiding content) when show is true, and the other way round otherwise. */
    protected void showProgress(View content, View progress, boolean show) {
        content.setVisibility(show ? View.GONE : View.VISIBLE);
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The user's encryption key encrypted with the app's AES key (AESHelper derives IV and key
     * from it), Base64-encoded; null if there is no key.
     */
    protected String getEncryptionToken(String userEncryptionKey) {
        try {
            return AESHelper.encryptStrAndToBase64(StringUtils.AES_IV, StringUtils.AES_KEY, userEncryptionKey);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        if (mProgressDialog != null && mProgressDialog.isShowing()) mProgressDialog.dismiss();
        super.onDestroy();
    }
}
