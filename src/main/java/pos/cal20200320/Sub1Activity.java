/*
 * Runs a nine-input calculator screen. onCreate sets the layout, wires three buttons and starts a
 * banner ad. One button opens MainActivity. One reads the nine ip fields, evaluates three fixed
 * formulas over them and writes whole-number results into op1 to op3. The last empties all twelve
 * fields. The handlers look their views up again on each tap instead of holding them in fields, so
 * the only state kept on the activity itself is the ad view.
 */
package pos.cal20200320;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Activity whose setup work all happens in onCreate; between taps the only values it keeps are the
 * texts held by its EditText widgets.
 */
public class Sub1Activity extends AppCompatActivity {

    /**
     * Banner view from the layout, assigned and sent its first ad request at the end of onCreate.
     */
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState) ;
        // The content view has to be set before any findViewById below, otherwise the lookups
        // would find none of the buttons or fields.
        setContentView(R.layout.activity_sub1) ;

        final Button button0 = (Button)findViewById(R.id.button0) ;

        // Opens MainActivity as a new screen; this activity is not finished here.
        button0.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The intent names its target through the application context, but startActivity
                // is still called on the activity, so no new-task flag is needed.
                Intent intent0 = new Intent(getApplicationContext(), MainActivity.class);

                startActivity(intent0);
            }
        });

        final Button buttondo = (Button)findViewById(R.id.buttondo) ;

        // Calculate handler: it fills blank inputs, parses them, evaluates the three formulas and
        // writes the results, in that order.
        buttondo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The nine ip fields are the inputs and op1 to op3 receive the results; all are
                // fetched afresh on every tap.
                EditText ip1 = (EditText)findViewById(R.id.ip1);
                EditText ip2 = (EditText)findViewById(R.id.ip2);
                EditText ip3 = (EditText)findViewById(R.id.ip3);
                EditText ip4 = (EditText)findViewById(R.id.ip4);
                EditText ip5 = (EditText)findViewById(R.id.ip5);
                EditText ip6 = (EditText)findViewById(R.id.ip6);
                EditText ip7 = (EditText)findViewById(R.id.ip7);
                EditText ip8 = (EditText)findViewById(R.id.ip8);
                EditText ip9 = (EditText)findViewById(R.id.ip9);
                EditText op1 = (EditText)findViewById(R.id.op1);
                EditText op2 = (EditText)findViewById(R.id.op2);
                EditText op3 = (EditText)findViewById(R.id.op3);

                double input1, input2, input3, input4, input5, input6, input7, input8, input9, output1, output2, output3;

                // Blank fields, and a lone sign or point, are filled with Double.toString(0), which
                // is "0.0", so the user sees which inputs were taken as zero. parseDouble below then
                // always gets a number in these cases. The filled text stays in the field after the
                // tap.
                if(ip1.getText().toString().matches("[-+]?\\.?")) {
                    ip1.setText(Double.toString(0));
                }
                if(ip2.getText().toString().matches("[-+]?\\.?")) {
                    ip2.setText(Double.toString(0));
                }
                if(ip3.getText().toString().matches("[-+]?\\.?")) {
                    ip3.setText(Double.toString(0));
                }
                if(ip4.getText().toString().matches("[-+]?\\.?")) {
                    ip4.setText(Double.toString(0));
                }
                if(ip5.getText().toString().matches("[-+]?\\.?")) {
                    ip5.setText(Double.toString(0));
                }
                if(ip6.getText().toString().matches("[-+]?\\.?")) {
                    ip6.setText(Double.toString(0));
                }
                if(ip7.getText().toString().matches("[-+]?\\.?")) {
                    ip7.setText(Double.toString(0));
                }
                if(ip8.getText().toString().matches("[-+]?\\.?")) {
                    ip8.setText(Double.toString(0));
                }
                if(ip9.getText().toString().matches("[-+]?\\.?")) {
                    ip9.setText(Double.toString(0));
                }

                // Parsing happens only after the blank check above. Reordering the two steps would
                // hand an empty string or a lone sign to parseDouble.
                input1 = Double.parseDouble(ip1.getText().toString());
                input2 = Double.parseDouble(ip2.getText().toString());
                input3 = Double.parseDouble(ip3.getText().toString());
                input4 = Double.parseDouble(ip4.getText().toString());
                input5 = Double.parseDouble(ip5.getText().toString());
                input6 = Double.parseDouble(ip6.getText().toString());
                input7 = Double.parseDouble(ip7.getText().toString());
                input8 = Double.parseDouble(ip8.getText().toString());
                input9 = Double.parseDouble(ip9.getText().toString());

                // First result: a constant of 723 plus linear, cross-product and squared terms of
                // the inputs, where input8 and input9 enter only linearly. With every field blank,
                // each input is 0 and only the constant remains, so op1 shows 723.
                output1 = 723 - (7.08*input3) + (37.7*input2) + (18.1*input5) + (44.2*input6) + (8.95*input4) + (50.1*input7)
                        + (21.7*input8) - (830*input9) - (11.5*input1*input2) - (14*input2*input3) - (3.1*input2*input5) - (57.9*input1*input6)
                        - (15.5*input3*input6) - (5.28*input1*input4) - (6*input3*input4) + (6.77*input2*input4) - (0.8*input5*input4) - (27.4*input1*input7)
                        + (30.8*input6*input7) - (0.84*input5*input5) - (3.46*input6*input6) - (0.46*input4*input4) - (28*input7*input7);

                // Second result has the same shape with its own coefficients, a constant of 912
                // and a squared input1 term; all-zero inputs give 912.
                output2 = 912 - (370*input1) - (27.4*input3) + (27.3*input2) - (6.35*input5) - (32.7*input4) + (95.2*input7) + (72*input8)
                        + (485*input9) + (16.2*input1*input3) + (32.3*input1*input2) + (15.4*input1*input5) + (48*input1*input4)
                        + (4.32*input2*input5) - (17.3*input2*input6) - (18.6*input4*input2) + (4.8*input3*input4) + (40.5*input6*input7)
                        + (174*input1*input1) + (2.46*input3*input3) - (6.86*input2*input2) + (0.322*input5*input5) + (9.9*input6*input6)
                        + (1.24*input4*input4) - (60.2*input7*input7);

                // Third result is purely linear, and input9 has no term in it, so ip9 never
                // changes op3. Example: input1 = 1 with the rest 0 gives 1536 - 78 = 1458.
                output3 = 1536 - (78*input1) + (7.6*input2) + (4.9*input3) + (3.1*input4) + (1.3*input5) + (3.6*input8) + (2*input6) + (2*input7);

                // The (int) cast drops the fraction toward zero rather than rounding, so 1458.9
                // shows as 1458 and -3.7 as -3. A value beyond the int range saturates at
                // Integer.MAX_VALUE or MIN_VALUE.
                op1.setText(Integer.toString((int)output1));
                op2.setText(Integer.toString((int)output2));
                op3.setText(Integer.toString((int)output3));

                // Focus is taken off every input once the results are written, so no input keeps
                // the cursor.
                ip1.clearFocus();
                ip2.clearFocus();
                ip3.clearFocus();
                ip4.clearFocus();
                ip5.clearFocus();
                ip6.clearFocus();
                ip7.clearFocus();
                ip8.clearFocus();
                ip9.clearFocus();
            }
        });

        final Button buttonre = (Button)findViewById(R.id.buttonre) ;

        buttonre.setOnClickListener(new View.OnClickListener() {

            // Reset handler: it empties inputs and outputs, so a following calculate tap sees
            // blank fields and treats each as 0.
            @Override
            public void onClick(View view) {

                EditText ip1 = (EditText)findViewById(R.id.ip1);
                EditText ip2 = (EditText)findViewById(R.id.ip2);
                EditText ip3 = (EditText)findViewById(R.id.ip3);
                EditText ip4 = (EditText)findViewById(R.id.ip4);
                EditText ip5 = (EditText)findViewById(R.id.ip5);
                EditText ip6 = (EditText)findViewById(R.id.ip6);
                EditText ip7 = (EditText)findViewById(R.id.ip7);
                EditText ip8 = (EditText)findViewById(R.id.ip8);
                EditText ip9 = (EditText)findViewById(R.id.ip9);
                EditText op1 = (EditText)findViewById(R.id.op1);
                EditText op2 = (EditText)findViewById(R.id.op2);
                EditText op3 = (EditText)findViewById(R.id.op3);

                // setText(null) leaves an empty field, which the calculate handler's blank test
                // turns into "0.0" on the next tap.
                ip1.setText(null);
                ip2.setText(null);
                ip3.setText(null);
                ip4.setText(null);
                ip5.setText(null);
                ip6.setText(null);
                ip7.setText(null);
                ip8.setText(null);
                ip9.setText(null);
                ip1.clearFocus();
                ip2.clearFocus();
                ip3.clearFocus();
                ip4.clearFocus();
                ip5.clearFocus();
                ip6.clearFocus();
                ip7.clearFocus();
                ip8.clearFocus();
                ip9.clearFocus();
                // The outputs are emptied as well, so no earlier results stay beside the cleared
                // inputs.
                op1.setText(null);
                op2.setText(null);
                op3.setText(null);
            }
        });

        // Starts the Mobile Ads SDK with a callback that does nothing, so no step here waits for
        // initialization to finish before the banner request below is sent.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no extra options, loaded straight into the layout's banner view.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
