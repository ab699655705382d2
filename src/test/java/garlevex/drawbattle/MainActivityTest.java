/*
 * Builds MainActivity through Robolectric's full lifecycle and checks that it starts on the
 * splash, with the main view gone and its drawing, message and room views bound.
 */
package garlevex.drawbattle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheSplashWithItsViewsBound() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.mSplashView.getVisibility());
        assertEquals(View.GONE, activity.mMainView.getVisibility());
        assertNotNull(activity.mDrawImage);
        assertNotNull(activity.mMessagesList);
        assertNotNull(activity.mRecentRooms);
    }
}
