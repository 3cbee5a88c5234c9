/*
 * Screen that reads eleven numeric fields, evaluates three fixed-coefficient formulas on them and
 * combines those three into a fourth, weighted value. Each tap on the compute button looks every
 * view up again, rewrites blank or sign-only inputs as 0.0, parses all eleven as doubles, computes
 * result1 to result3 before result4 (which needs them), and shows all four cut to whole numbers.
 * The reset button blanks inputs and outputs, so the next compute turns those blanks into zeros.
 * Another button opens MainActivity, and onCreate ends by starting the Mobile Ads SDK and
 * requesting a banner.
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

public class Sub5Activity extends AppCompatActivity {
    /**
     * Held as a field only so the banner found at the end of onCreate can be loaded.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, since every button, field and the ad view are
        // looked up in this layout.
        setContentView(R.layout.activity_sub5);
        // Opens MainActivity over this screen; this activity does not call finish here.
        Button button0 = findViewById(R.id.button0);
        button0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
            }
        });
        // Compute button: all inputs and outputs are looked up inside each click, so no view
        // references are cached between taps.
        final Button buttondo=findViewById(R.id.buttondo);
        buttondo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText ip1= findViewById(R.id.ip1);
                EditText ip2= findViewById(R.id.ip2);
                EditText ip3= findViewById(R.id.ip3);
                EditText ip4= findViewById(R.id.ip4);
                EditText ip5= findViewById(R.id.ip5);
                EditText ip6= findViewById(R.id.ip6);
                EditText ip7= findViewById(R.id.ip7);
                EditText ip8= findViewById(R.id.ip8);
                EditText ip9= findViewById(R.id.ip9);
                EditText ip10= findViewById(R.id.ip10);
                EditText ip11= findViewById(R.id.ip11);
                EditText op1= findViewById(R.id.op1);
                EditText op2= findViewById(R.id.op2);
                EditText op3= findViewById(R.id.op3);
                EditText op4= findViewById(R.id.op4);

                // Blank fields, and a lone sign or point such as "-" or ".", are written back as
                // "0.0" so the parse below cannot throw on them; the user then sees the zero in the
                // field.
                if(ip1.getText().toString().matches("[-+]?\\.?")) ip1.setText(Double.toString(0));
                if(ip2.getText().toString().matches("[-+]?\\.?")) ip2.setText(Double.toString(0));
                if(ip3.getText().toString().matches("[-+]?\\.?")) ip3.setText(Double.toString(0));
                if(ip4.getText().toString().matches("[-+]?\\.?")) ip4.setText(Double.toString(0));
                if(ip5.getText().toString().matches("[-+]?\\.?")) ip5.setText(Double.toString(0));
                if(ip6.getText().toString().matches("[-+]?\\.?")) ip6.setText(Double.toString(0));
                if(ip7.getText().toString().matches("[-+]?\\.?")) ip7.setText(Double.toString(0));
                if(ip8.getText().toString().matches("[-+]?\\.?")) ip8.setText(Double.toString(0));
                if(ip9.getText().toString().matches("[-+]?\\.?")) ip9.setText(Double.toString(0));
                if(ip10.getText().toString().matches("[-+]?\\.?")) ip10.setText(Double.toString(0));
                if(ip11.getText().toString().matches("[-+]?\\.?")) ip11.setText(Double.toString(0));

                // Only the lone-sign patterns were rewritten above, so a field holding any other
                // text that Double.parseDouble rejects reaches this parse unchanged. Text such as
                // "-." was also rewritten, to "0.0".
                double inputing1 = Double.parseDouble(ip1.getText().toString());
                double inputing2 = Double.parseDouble(ip2.getText().toString());
                double inputing3 = Double.parseDouble(ip3.getText().toString());
                double inputing4 = Double.parseDouble(ip4.getText().toString());
                double inputing5 = Double.parseDouble(ip5.getText().toString());
                double inputing6 = Double.parseDouble(ip6.getText().toString());
                double inputing7 = Double.parseDouble(ip7.getText().toString());
                double inputing8 = Double.parseDouble(ip8.getText().toString());
                double inputing9 = Double.parseDouble(ip9.getText().toString());
                double inputing10 = Double.parseDouble(ip10.getText().toString());
                double inputing11 = Double.parseDouble(ip11.getText().toString());
                double result1, result2, result3, result4;

                // When inputing8 is 0 the result is forced to 0, which keeps Math.log10 of 0
                // (negative infinity) out of the formula. The same input 8 scales by 3600 inside
                // the logarithm in all three formulas.
                if (inputing8 == 0) result1 = 0;
                else result1 = 223 * inputing1 + 42 + 53 * inputing2 + 30 * inputing3 + 7 * inputing5 + 19 * inputing6 + 126 * inputing4
                        + (10 - 19 * inputing2 + 8 * inputing5 + 4 * inputing4 + 130 * inputing7) * Math.log10(inputing8 * 3600);

                if (inputing8 == 0) result2 = 0;
                else result2 = 185 * inputing1 - 323 + 330 * inputing2 + 153 * inputing3 + 144 * inputing5 + 191 * inputing6 + 65 * inputing4
                        + (53 * inputing1 + 89 - 55 * inputing2 - 22 * inputing3 - 20 * inputing5 - 33 * inputing6) * Math.log10(inputing8 * 3600);

                // Worked case: inputing8 = 1 and every other input 0 gives 127 + 21 * log10(3600)
                // ≈ 127 + 74.68 = 201.68, shown as 201.
                if (inputing8 == 0) result3 = 0;
                else result3 = 949 * inputing1 + 127 + 27 * inputing2 + 11 * inputing3 + 16 * inputing5 + 8 * inputing4
                        + 21 * Math.log10(inputing8 * 3600);

                // Any of the three weights at zero sets the combined value to 0, even if the other
                // two are nonzero.
                if (inputing9 == 0 || inputing10 == 0 || inputing11 == 0)
                {
                    result4 = 0;
                }
                else {
                    // Weights are read as percentages: weights 50, 30 and 20 give 0.5 * result1 +
                    // 0.3 * result2 + 0.2 * result3. The unrounded doubles are used here, not the
                    // truncated numbers shown in the fields.
                    result4 = (result1 * inputing9 + result2 * inputing10 + result3 * inputing11) / 100;
                }

                // The (int) cast drops the fraction toward zero, so 201.68 shows as 201 and -3.7
                // as -3.
                op1.setText(Integer.toString((int)result1));
                op2.setText(Integer.toString((int)result2));
                op3.setText(Integer.toString((int)result3));
                op4.setText(Integer.toString((int)result4));

                // Takes focus off every input once the results are written.
                ip1.clearFocus();
                ip2.clearFocus();
                ip3.clearFocus();
                ip4.clearFocus();
                ip5.clearFocus();
                ip6.clearFocus();
                ip7.clearFocus();
                ip8.clearFocus();
                ip9.clearFocus();
                ip10.clearFocus();
                ip11.clearFocus();
            }
        });
        // Reset button: setText(null) leaves each field empty, which the compute handler later
        // treats as 0.
        final Button buttonre=findViewById(R.id.buttonre);
        buttonre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText ip1= findViewById(R.id.ip1);
                EditText ip2= findViewById(R.id.ip2);
                EditText ip3= findViewById(R.id.ip3);
                EditText ip4= findViewById(R.id.ip4);
                EditText ip5= findViewById(R.id.ip5);
                EditText ip6= findViewById(R.id.ip6);
                EditText ip7= findViewById(R.id.ip7);
                EditText ip8= findViewById(R.id.ip8);
                EditText ip9= findViewById(R.id.ip9);
                EditText ip10= findViewById(R.id.ip10);
                EditText ip11= findViewById(R.id.ip11);
                EditText op1= findViewById(R.id.op1);
                EditText op2= findViewById(R.id.op2);
                EditText op3= findViewById(R.id.op3);
                EditText op4= findViewById(R.id.op4);

                ip1.setText(null);
                ip2.setText(null);
                ip3.setText(null);
                ip4.setText(null);
                ip5.setText(null);
                ip6.setText(null);
                ip7.setText(null);
                ip8.setText(null);
                ip9.setText(null);
                ip10.setText(null);
                ip11.setText(null);

                ip1.clearFocus();
                ip2.clearFocus();
                ip3.clearFocus();
                ip4.clearFocus();
                ip5.clearFocus();
                ip6.clearFocus();
                ip7.clearFocus();
                ip8.clearFocus();
                ip9.clearFocus();
                ip10.clearFocus();
                ip11.clearFocus();

                op1.setText(null);
                op2.setText(null);
                op3.setText(null);
                op4.setText(null);
           }
        });

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The ad view comes from the same layout; a default AdRequest with no extra targeting is
        // loaded right after initialize is called, and the initialization listener does nothing.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
