package garlevex.drawbattle.digitalink;

import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.vision.digitalink.DigitalInkRecognition;
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel;
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModelIdentifier;
import com.google.mlkit.vision.digitalink.DigitalInkRecognizer;
import com.google.mlkit.vision.digitalink.DigitalInkRecognizerOptions;
import com.google.mlkit.vision.digitalink.Ink;
import com.google.mlkit.vision.digitalink.RecognitionCandidate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import garlevex.drawbattle.model.Classification;

/**
 * Handwriting recognition with ML Kit digital ink: keeps the ink drawn so far, the active model
 * (by language tag, e.g. "en" or "zxx-Zsym-x-autodraw") and the candidates of the last
 * recognition (the status). Listeners are called on the main thread.
 */
public class StrokeManager {

    private static final String TAG = "StrokeManager";

    private final RemoteModelManager mRemoteModelManager = RemoteModelManager.getInstance();
    private Ink.Builder mInkBuilder = Ink.builder();
    private Ink.Stroke.Builder mStrokeBuilder = Ink.Stroke.builder();
    // Changes with every change of ink or model, so that a late recognition result is dropped.
    private int mInkVersion;
    private String mLanguageTag;
    private DigitalInkRecognitionModel mModel;
    private DigitalInkRecognizer mRecognizer;
    private List<Classification> mStatus = new ArrayList<>();
    private boolean mClearCurrentInkAfterRecognition = true;
    private boolean mTriggerRecognitionAfterInput = true;
    private StatusChangedListener mStatusChangedListener;
    private ContentChangedListener mContentChangedListener;
    private DownloadedModelsChangedListener mDownloadedModelsChangedListener;

    public void setStatusChangedListener(StatusChangedListener listener) {
        mStatusChangedListener = listener;
    }

    public void setContentChangedListener(ContentChangedListener listener) {
        mContentChangedListener = listener;
    }

    public void setDownloadedModelsChangedListener(DownloadedModelsChangedListener listener) {
        mDownloadedModelsChangedListener = listener;
    }

    public void setClearCurrentInkAfterRecognition(boolean clearCurrentInkAfterRecognition) {
        mClearCurrentInkAfterRecognition = clearCurrentInkAfterRecognition;
    }

    public void setTriggerRecognitionAfterInput(boolean triggerRecognitionAfterInput) {
        mTriggerRecognitionAfterInput = triggerRecognitionAfterInput;
    }

    /**
     * The candidates of the last recognition, best first; empty after reset.
     */
    public List<Classification> getStatus() {
        return mStatus;
    }

    public String getLanguageTag() {
        return mLanguageTag;
    }

    /**
     * Adds the touch event to the ink. A finished stroke (ACTION_UP) tells the content listener
     * and, when so set, starts a recognition. Other actions than down, move and up are ignored.
     */
    public boolean addNewTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            mStrokeBuilder = Ink.Stroke.builder();
        }
        mStrokeBuilder.addPoint(Ink.Point.create(event.getX(), event.getY(), System.currentTimeMillis()));
        if (action == MotionEvent.ACTION_UP) {
            mInkBuilder.addStroke(mStrokeBuilder.build());
            mStrokeBuilder = Ink.Stroke.builder();
            mInkVersion++;
            if (mContentChangedListener != null) {
                mContentChangedListener.onContentChanged();
            }
            if (mTriggerRecognitionAfterInput) {
                recognize();
            }
        }
        return true;
    }

    /**
     * Empties the ink and the status (the status listener hears of it).
     */
    public void reset() {
        resetCurrentInk();
        setStatus(new ArrayList<>());
    }

    /**
     * Makes the model of the language tag the one that recognises; an unknown tag leaves none.
     * The same tag again keeps the current recognizer.
     */
    public void setActiveModel(String languageTag) {
        if (mRecognizer != null && TextUtils.equals(languageTag, mLanguageTag)) {
            return;
        }
        if (mRecognizer != null) {
            mRecognizer.close();
        }
        mRecognizer = null;
        mModel = null;
        mLanguageTag = null;
        mInkVersion++;
        DigitalInkRecognitionModelIdentifier identifier = null;
        try {
            identifier = DigitalInkRecognitionModelIdentifier.fromLanguageTag(languageTag);
        } catch (MlKitException e) {
            Log.e(TAG, "Bad language tag " + languageTag, e);
        }
        if (identifier == null) {
            return;
        }
        mModel = DigitalInkRecognitionModel.builder(identifier).build();
        mRecognizer = DigitalInkRecognition.getClient(DigitalInkRecognizerOptions.builder(mModel).build());
        mLanguageTag = languageTag;
    }

    /**
     * Downloads the active model, then refreshes the downloaded models status.
     */
    public void download() {
        if (mModel == null) {
            return;
        }
        mRemoteModelManager.download(mModel, new DownloadConditions.Builder().build())
                .addOnSuccessListener(unused -> refreshDownloadedModelsStatus())
                .addOnFailureListener(e -> Log.e(TAG, "Model download failed", e));
    }

    /**
     * Tells the downloaded models listener the language tags of the models downloaded so far.
     */
    public void refreshDownloadedModelsStatus() {
        mRemoteModelManager.getDownloadedModels(DigitalInkRecognitionModel.class)
                .addOnSuccessListener(models -> {
                    Set<String> languageTags = new HashSet<>();
                    for (DigitalInkRecognitionModel model : models) {
                        languageTags.add(model.getModelIdentifier().getLanguageTag());
                    }
                    if (mDownloadedModelsChangedListener != null) {
                        mDownloadedModelsChangedListener.onDownloadedModelsChanged(languageTags);
                    }
                })
                .addOnFailureListener(e -> Log.e(TAG, "Reading downloaded models failed", e));
    }

    private void recognize() {
        Ink ink = mInkBuilder.build();
        if (mRecognizer == null || ink.getStrokes().isEmpty()) {
            return;
        }
        final int inkVersion = mInkVersion;
        mRecognizer.recognize(ink)
                .addOnSuccessListener(result -> {
                    if (inkVersion != mInkVersion) {
                        return;
                    }
                    List<Classification> status = new ArrayList<>();
                    for (RecognitionCandidate candidate : result.getCandidates()) {
                        Float score = candidate.getScore();
                        status.add(new Classification(candidate.getText(), score == null ? 0f : score));
                    }
                    if (mClearCurrentInkAfterRecognition) {
                        resetCurrentInk();
                    }
                    setStatus(status);
                })
                .addOnFailureListener(e -> Log.e(TAG, "Recognition failed", e));
    }

    private void resetCurrentInk() {
        mInkBuilder = Ink.builder();
        mStrokeBuilder = Ink.Stroke.builder();
        mInkVersion++;
    }

    private void setStatus(List<Classification> status) {
        mStatus = status;
        if (mStatusChangedListener != null) {
            mStatusChangedListener.onStatusChanged();
        }
    }

    public interface ContentChangedListener {
        void onContentChanged();
    }

    public interface StatusChangedListener {
        void onStatusChanged();
    }

    public interface DownloadedModelsChangedListener {
        void onDownloadedModelsChanged(Set<String> downloadedModels);
    }
}
