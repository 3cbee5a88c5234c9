/*
 * Wires each menu button to the screen class at the same index of a parallel array, so a tap
 * starts that screen with an explicit Intent.
 */
package pos.cal20200320;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The menu and the app's start: button1 to button7 each open one calculator screen, and every
 * screen's button0 comes back here.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The two arrays pair up by index, so they must keep the same length and order; a shorter
        // screens array would throw ArrayIndexOutOfBoundsException in the loop.
        final int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7};
        final Class<?>[] screens = {Sub1Activity.class, Sub2Activity.class, Sub3Activity.class, Sub4Activity.class,
                Sub5Activity.class, Sub6Activity.class, Sub7Activity.class};

        for (int i = 0; i < buttons.length; i++) {
            // Copied into a final local so each anonymous listener captures its own screen class
            // rather than the changing loop index.
            final Class<?> screen = screens[i];
            Button button = findViewById(buttons[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), screen);
                    startActivity(intent);
                }
            });
        }
    }
}
