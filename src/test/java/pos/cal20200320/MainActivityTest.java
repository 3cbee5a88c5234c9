package pos.cal20200320;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the menu opens each of the seven screens, and each one builds. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Same order as MainActivity's button array, so open(n) taps button n, counting from 1.
     */
    private static final int[] MENU = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7};

    /** Opens the screen behind menu button n as the app does: taps it, then builds the Intent that it sent. */
    static Activity open(int n) throws Exception {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(MENU[n - 1]).performClick();
        // Robolectric records the Intent instead of launching the screen, so the test builds the
        // screen itself from the Intent's class name.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void eachMenuButtonStartsItsScreen() throws Exception {
        for (int n = 1; n <= MENU.length; n++) {
            // Relies on button n starting SubnActivity, the naming that MainActivity's arrays
            // keep.
            assertEquals(Class.forName("pos.cal20200320.Sub" + n + "Activity"), open(n).getClass());
        }
    }
}
