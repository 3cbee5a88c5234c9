package pos.cal20200320;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

    @Test
    public void eachMenuButtonStartsItsScreen() throws Exception {
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7};
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals("pos.cal20200320.Sub" + (i + 1) + "Activity", intent.getComponent().getClassName());
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            assertNotNull(Robolectric.buildActivity(screen, intent).setup().get().findViewById(R.id.buttondo));
        }
    }
}
