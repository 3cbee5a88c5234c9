/*
 * Drives each screen the way a user would: MainActivityTest.open taps the menu and builds the
 * screen it started, calculate types strings into the ip fields and taps buttondo, and texts or
 * assertResults read fields back. Fields are found by building names such as ip3 or op2 and
 * resolving them at run time, so each layout must number its fields from 1 without gaps up to the
 * counts in FIELD_COUNTS. Besides the results, several tests check that a blank or partial input
 * is rewritten in place as 0.0, and that a zero in certain inputs forces some outputs to 0.
 */
package pos.cal20200320;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The seven screens, each opened from the menu: Calculate against results worked out by hand from
 * each formula, the zero guards, Reset and the way back to the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class SubActivitiesTest {

    /** How many inputs and outputs screen 1 … 7 has. */
    private static final int[][] FIELD_COUNTS = {{9, 3}, {7, 8}, {12, 2}, {9, 5}, {11, 4}, {8, 2}, {8, 2}};

    /**
     * Resolves the view by resource name rather than an R.id constant; getIdentifier returns 0 for
     * a name the app does not define.
     */
    private static EditText field(Activity screen, String name) {
        return screen.findViewById(screen.getResources().getIdentifier(name, "id", screen.getPackageName()));
    }

    /** Types ip1, ip2, … in order ("" leaves that field blank) and taps Calculate. */
    private static void calculate(Activity screen, String... inputs) {
        // Only as many fields as strings given are set, so passing fewer leaves the later fields
        // with whatever they already held.
        for (int i = 0; i < inputs.length; i++) {
            field(screen, "ip" + (i + 1)).setText(inputs[i]);
        }
        screen.findViewById(R.id.buttondo).performClick();
    }

    /**
     * Reads prefix1 up to prefix plus count in order, e.g. texts(screen, "op", 3) returns the
     * texts of op1, op2 and op3.
     */
    private static String[] texts(Activity screen, String prefix, int count) {
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) {
            texts[i] = field(screen, prefix + (i + 1)).getText().toString();
        }
        return texts;
    }

    private static void assertResults(Activity screen, String... expected) {
        // Reads exactly as many op fields as values expected, so the expected list fixes both the
        // count and the order of outputs checked.
        assertArrayEquals(expected, texts(screen, "op", expected.length));
    }

    @Test
    public void sub1CalculatesThreePolynomials() throws Exception {
        Activity screen = MainActivityTest.open(1);
        // ip9 is left blank; the next line expects Calculate to write 0.0 back into it.
        calculate(screen, "0.5", "1", "2", "1.5", "3", "0.8", "0.4", "2.5", "");
        assertEquals("0.0", field(screen, "ip9").getText().toString());
        assertResults(screen, "806", "988", "1534");
    }

    @Test
    public void sub2CalculatesEachPair() throws Exception {
        Activity screen = MainActivityTest.open(2);
        calculate(screen, "0.1", "0.2", "0.3", "0.5", "0.4", "0.6", "0.7");
        assertResults(screen, "2631", "1965", "1546", "2182", "1730", "3185", "1011", "2320");
    }

    @Test
    public void sub2GivesZeroOnlyForPairsWithABlankFactor() throws Exception {
        Activity screen = MainActivityTest.open(2);
        // Same inputs as the test above but with ip7 blank: the first six results stay the same
        // and only the last two drop to 0.
        calculate(screen, "0.1", "0.2", "0.3", "0.5", "0.4", "0.6", "");
        assertEquals("0.0", field(screen, "ip7").getText().toString());
        assertResults(screen, "2631", "1965", "1546", "2182", "1730", "3185", "0", "0");
    }

    @Test
    public void sub3Calculates() throws Exception {
        Activity screen = MainActivityTest.open(3);
        calculate(screen, "0.1", "0.05", "0.2", "0.1", "0.05", "0.1", "0.05", "0.02", "0.01", "", "1100", "2");
        assertEquals("0.0", field(screen, "ip10").getText().toString());
        assertResults(screen, "34", "6.8");
    }

    @Test
    public void sub3GivesZeroWhenIp11OrIp12IsZero() throws Exception {
        Activity screen = MainActivityTest.open(3);
        // Here op1 is expected as 0 but op2 as 0.0, so the two outputs are formatted differently
        // even when both are zero.
        calculate(screen, "0.1", "0.05", "0.2", "0.1", "0.05", "0.1", "0.05", "0.02", "0.01", "0", "0", "2");
        assertResults(screen, "0", "0.0");
        // Reuses the same screen; all twelve fields are typed again, so nothing from the first
        // call lingers.
        calculate(screen, "0.1", "0.05", "0.2", "0.1", "0.05", "0.1", "0.05", "0.02", "0.01", "0", "1100", "0");
        assertResults(screen, "0", "0.0");
    }

    @Test
    public void sub4Calculates() throws Exception {
        Activity screen = MainActivityTest.open(4);
        calculate(screen, "0.8", "1", "2", "", "1.5", "2.5", "3", "4", "5");
        assertEquals("0.0", field(screen, "ip4").getText().toString());
        assertResults(screen, "485", "428", "407", "81", "47.2");
    }

    @Test
    public void sub4GivesZerosWhenIp8OrIp9IsZero() throws Exception {
        Activity screen = MainActivityTest.open(4);
        // ip8 is zero here and ip9 is zero in the second call; either one zeroes all five outputs.
        calculate(screen, "0.8", "1", "2", "0", "1.5", "2.5", "3", "0", "5");
        assertResults(screen, "0", "0", "0", "0", "0.0");
        calculate(screen, "0.8", "1", "2", "0", "1.5", "2.5", "3", "4", "0");
        assertResults(screen, "0", "0", "0", "0", "0.0");
    }

    @Test
    public void sub5CalculatesAndWeighs() throws Exception {
        Activity screen = MainActivityTest.open(5);
        calculate(screen, "0.5", "0.3", "0.2", "0.4", "0.6", "0.7", "", "2", "50", "30", "20");
        assertEquals("0.0", field(screen, "ip7").getText().toString());
        assertResults(screen, "284", "374", "705", "395");
    }

    @Test
    public void sub5GuardsIp8AndEachWeight() throws Exception {
        Activity screen = MainActivityTest.open(5);
        calculate(screen, "0.5", "0.3", "0.2", "0.4", "0.6", "0.7", "0", "0", "50", "30", "20");
        assertResults(screen, "0", "0", "0", "0");
        // With ip8 back at 2 and only the weight in ip10 at zero, op1 to op3 match the first test
        // and only op4 becomes 0.
        calculate(screen, "0.5", "0.3", "0.2", "0.4", "0.6", "0.7", "0", "2", "50", "0", "20");
        assertResults(screen, "284", "374", "705", "0");
    }

    @Test
    public void sub6Calculates() throws Exception {
        Activity screen = MainActivityTest.open(6);
        calculate(screen, "1.2", "0.5", "0.4", "0.3", "0.2", "", "1000", "2");
        assertEquals("0.0", field(screen, "ip6").getText().toString());
        assertResults(screen, "381", "39");
    }

    @Test
    public void sub6GivesZeroWhenIp8IsZero() throws Exception {
        Activity screen = MainActivityTest.open(6);
        calculate(screen, "1.2", "0.5", "0.4", "0.3", "0.2", "0", "1000", "0");
        assertResults(screen, "0", "0");
    }

    @Test
    public void sub7ShowsThePolynomialThenTheBaseValue() throws Exception {
        Activity screen = MainActivityTest.open(7);
        calculate(screen, "0.5", "0.4", "0.3", "0.2", "0.1", "", "3", "4");
        assertEquals("0.0", field(screen, "ip6").getText().toString());
        assertResults(screen, "320", "32");
    }

    @Test
    public void sub7GivesZeroWhenIp7IsZero() throws Exception {
        Activity screen = MainActivityTest.open(7);
        calculate(screen, "0.5", "0.4", "0.3", "0.2", "0.1", "0", "0", "4");
        assertResults(screen, "0", "0");
    }

    @Test
    public void aLoneSignOrPointCountsAsZeroOnEveryScreen() throws Exception {
        String[] partial = {"-", ".", "-.", "+", "+."};
        for (int n = 1; n <= FIELD_COUNTS.length; n++) {
            Activity screen = MainActivityTest.open(n);
            String[] inputs = new String[FIELD_COUNTS[n - 1][0]];
            String[] zeros = new String[FIELD_COUNTS[n - 1][0]];
            for (int i = 0; i < inputs.length; i++) {
                // Cycles through the five partial strings, e.g. on screen 3 with 12 inputs, ip6
                // and ip11 get "-" again.
                inputs[i] = partial[i % partial.length];
            }
            // Every input is expected to read 0.0 after Calculate, however the partial string
            // began.
            Arrays.fill(zeros, "0.0");
            calculate(screen, inputs);
            assertArrayEquals("screen " + n, zeros, texts(screen, "ip", FIELD_COUNTS[n - 1][0]));
        }
    }

    @Test
    public void resetEmptiesEveryFieldOnEveryScreen() throws Exception {
        for (int n = 1; n <= FIELD_COUNTS.length; n++) {
            Activity screen = MainActivityTest.open(n);
            String[] inputs = new String[FIELD_COUNTS[n - 1][0]];
            // Every input is 1, so the outputs hold results before Reset is tapped.
            Arrays.fill(inputs, "1");
            calculate(screen, inputs);
            screen.findViewById(R.id.buttonre).performClick();
            // All ip and op texts joined into one string: it is empty only if every field is
            // empty, and any leftover text makes the assertion fail.
            String left = String.join("", texts(screen, "ip", FIELD_COUNTS[n - 1][0])) + String.join("", texts(screen, "op", FIELD_COUNTS[n - 1][1]));
            assertEquals("screen " + n, "", left);
        }
    }

    @Test
    public void menuButtonOfEveryScreenStartsMainActivity() throws Exception {
        // The bound 7 matches the number of menu buttons and the length of FIELD_COUNTS.
        for (int n = 1; n <= 7; n++) {
            Activity screen = MainActivityTest.open(n);
            screen.findViewById(R.id.button0).performClick();
            // Checks the class name in the Intent the screen sent, without building the menu
            // again.
            assertEquals("screen " + n, MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
