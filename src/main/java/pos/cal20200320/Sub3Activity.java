/*
 * A calculator screen that reads twelve numeric inputs, evaluates a fixed exponential formula, and
 * writes two results into output fields. Each button handler looks up its views again with
 * findViewById and keeps no state between taps, so the EditTexts are the only data shared between
 * Calculate and Reset. Reset empties the fields, and the next Calculate then reads those blanks as
 * zero. The only field is the banner AdView, which onCreate assigns once after it has wired the
 * back, Calculate and Reset buttons.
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

public class Sub3Activity extends AppCompatActivity {
    //AdMob広告
    private AdView mAdView;

    //アンドロイドappの起動
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call here, because lookups search this inflated layout
        // and would return null without it.
        setContentView(R.layout.activity_sub3);

        //戻るボタン押下時、Activityの変更
        final Button button0 = findViewById(R.id.button0);
        button0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts MainActivity as a new activity; this screen is not finished, so it stays
                // on the back stack under the one started.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
            }
        });

        //計算ボタン押下時、計算を実行する
        final Button buttondo = findViewById(R.id.buttondo);
        // Reads the fields, zero-fills blanks, parses them, computes op1 and op2, writes them back
        // and then clears focus, in that order; parsing before the zero-fill would hand an empty
        // string to parseDouble.
        buttondo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //xEdit_textの取得
                final EditText ip1Edit = findViewById(R.id.ip1);
                final EditText ip2Edit = findViewById(R.id.ip2);
                final EditText ip3Edit = findViewById(R.id.ip3);
                final EditText ip4Edit = findViewById(R.id.ip4);
                final EditText ip5Edit = findViewById(R.id.ip5);
                final EditText ip6Edit = findViewById(R.id.ip6);
                final EditText ip7Edit = findViewById(R.id.ip7);
                final EditText ip8Edit = findViewById(R.id.ip8);
                final EditText ip9Edit = findViewById(R.id.ip9);
                final EditText ip10Edit = findViewById(R.id.ip10);
                final EditText ip11Edit = findViewById(R.id.ip11);
                final EditText ip12Edit = findViewById(R.id.ip12);
                final EditText op1Edit = findViewById(R.id.op1);
                final EditText op2Edit = findViewById(R.id.op2);

                //入力が省略されている場合0補完
                // Blank fields, and a lone sign or point, get "0.0" (what Double.toString(0) gives)
                // written back into the field, so the user sees the value used and the parse below
                // never receives an empty string or a lone sign.
                if (ip1Edit.getText().toString().matches("[-+]?\\.?")) ip1Edit.setText(Double.toString(0));
                // matches() needs the whole text to fit the pattern, so "", "-", "." and "+." are
                // replaced while "-5" or "3." are kept as typed ("3." parses to 3.0).
                if (ip2Edit.getText().toString().matches("[-+]?\\.?")) ip2Edit.setText(Double.toString(0));
                if (ip3Edit.getText().toString().matches("[-+]?\\.?")) ip3Edit.setText(Double.toString(0));
                if (ip4Edit.getText().toString().matches("[-+]?\\.?")) ip4Edit.setText(Double.toString(0));
                if (ip5Edit.getText().toString().matches("[-+]?\\.?")) ip5Edit.setText(Double.toString(0));
                if (ip6Edit.getText().toString().matches("[-+]?\\.?")) ip6Edit.setText(Double.toString(0));
                if (ip7Edit.getText().toString().matches("[-+]?\\.?")) ip7Edit.setText(Double.toString(0));
                if (ip8Edit.getText().toString().matches("[-+]?\\.?")) ip8Edit.setText(Double.toString(0));
                if (ip9Edit.getText().toString().matches("[-+]?\\.?")) ip9Edit.setText(Double.toString(0));
                if (ip10Edit.getText().toString().matches("[-+]?\\.?")) ip10Edit.setText(Double.toString(0));
                if (ip11Edit.getText().toString().matches("[-+]?\\.?")) ip11Edit.setText(Double.toString(0));
                if (ip12Edit.getText().toString().matches("[-+]?\\.?")) ip12Edit.setText(Double.toString(0));

                //入力の文字列を数値に変換
                final double ip1 = Double.parseDouble(ip1Edit.getText().toString());
                final double ip2 = Double.parseDouble(ip2Edit.getText().toString());
                final double ip3 = Double.parseDouble(ip3Edit.getText().toString());
                final double ip4 = Double.parseDouble(ip4Edit.getText().toString());
                final double ip5 = Double.parseDouble(ip5Edit.getText().toString());
                final double ip6 = Double.parseDouble(ip6Edit.getText().toString());
                final double ip7 = Double.parseDouble(ip7Edit.getText().toString());
                final double ip8 = Double.parseDouble(ip8Edit.getText().toString());
                final double ip9 = Double.parseDouble(ip9Edit.getText().toString());
                final double ip10 = Double.parseDouble(ip10Edit.getText().toString());
                final double ip11 = Double.parseDouble(ip11Edit.getText().toString());
                final double ip12 = Double.parseDouble(ip12Edit.getText().toString());

                //出力値の設定
                double op1 = 0;
                // A zero in ip11 or ip12 skips the formula, and both outputs stay at 0 and show as
                // "0" and "0.0".
                if (ip11 != 0 && ip12 != 0) {
                    // Three factors: exp of a linear sum of ip1..ip10, exp of minus a second
                    // linear sum divided by 8.314 and then by (ip11 + 273), and (60 * ip12) raised
                    // to 0.10676. Example with ip1..ip10 = 0, ip11 = 25, ip12 = 1: 77977.735 /
                    // 8.314 / 298 ≈ 31.474, so the exponents give exp(10.313 - 31.474) ≈ 6.5e-10,
                    // times 60^0.10676 ≈ 1.548, so op1 ≈ 1.0e-9.
                    op1 = Math.exp(0.929644035 * ip1 + 10.31332941 - 1.728515657 * ip2 - 0.435940126 * ip3 + 0.2228856 * ip4 - 7.449034826 * ip5 + 18.99638844 * ip6 + 1.350496909 * ip7 - 22.39928764 * ip8 + 148.5154533 * ip9 - 410.616328 * ip10) * Math.exp(-(3116.346322 * ip1 + 77977.73511 - 16185.2507 * ip2 - 1132.28145 * ip3 + 2540.207048 * ip4 - 41948.92508 * ip5 + 222088.3526 * ip6 + 39721.01977 * ip7 - 208274.4017 * ip8 + 1721973.79 * ip9 - 4321929.429 * ip10) / 8.314 / (ip11 + 273)) * Math.pow((60 * ip12), 0.106759452882955);
                }

                double op2 = 0;
                if (ip11 != 0 && ip12 != 0) {
                    // Uses op1 unrounded, not the truncated value shown. Continuing the example,
                    // ln(1.0e-9) ≈ -20.72, so op2 ≈ -2.883 * -20.72 + 16.969 ≈ 76.7, even though
                    // op1 itself shows as "0".
                    op2 = -2.883 * Math.log(op1) + 16.969;
                }

                // The (int) cast drops the fraction toward zero, so 12.9 shows as 12 and any op1
                // below 1 shows as 0.
                op1Edit.setText(Integer.toString((int) op1));
                // String.format rounds to one decimal and uses the device's default locale, so the
                // decimal separator can be a comma.
                op2Edit.setText(String.format("%.1f", op2));

                //フォーカス解除
                ip1Edit.clearFocus();
                // Runs after the values are written back, so the "0.0" replacements are visible as
                // the cursor leaves whichever input held it.
                ip2Edit.clearFocus();
                ip3Edit.clearFocus();
                ip4Edit.clearFocus();
                ip5Edit.clearFocus();
                ip6Edit.clearFocus();
                ip7Edit.clearFocus();
                ip8Edit.clearFocus();
                ip9Edit.clearFocus();
                ip10Edit.clearFocus();
                ip11Edit.clearFocus();
                ip12Edit.clearFocus();
            }
        });

        //リセットボタン
        final Button buttonre = findViewById(R.id.buttonre);
        // Clears inputs and outputs without touching the formula; blanks left here are read as 0
        // on the next Calculate.
        buttonre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //xEdit_textの取得
                final EditText ip1Edit = findViewById(R.id.ip1);
                final EditText ip2Edit = findViewById(R.id.ip2);
                final EditText ip3Edit = findViewById(R.id.ip3);
                final EditText ip4Edit = findViewById(R.id.ip4);
                final EditText ip5Edit = findViewById(R.id.ip5);
                final EditText ip6Edit = findViewById(R.id.ip6);
                final EditText ip7Edit = findViewById(R.id.ip7);
                final EditText ip8Edit = findViewById(R.id.ip8);
                final EditText ip9Edit = findViewById(R.id.ip9);
                final EditText ip10Edit = findViewById(R.id.ip10);
                final EditText ip11Edit = findViewById(R.id.ip11);
                final EditText ip12Edit = findViewById(R.id.ip12);
                final EditText op1Edit = findViewById(R.id.op1);
                final EditText op2Edit = findViewById(R.id.op2);

                // A null text leaves the EditText empty, which the zero-fill pattern above
                // matches.
                ip1Edit.setText(null);
                ip2Edit.setText(null);
                ip3Edit.setText(null);
                ip4Edit.setText(null);
                ip5Edit.setText(null);
                ip6Edit.setText(null);
                ip7Edit.setText(null);
                ip8Edit.setText(null);
                ip9Edit.setText(null);
                ip10Edit.setText(null);
                ip11Edit.setText(null);
                ip12Edit.setText(null);

                ip1Edit.clearFocus();
                ip2Edit.clearFocus();
                ip3Edit.clearFocus();
                ip4Edit.clearFocus();
                ip5Edit.clearFocus();
                ip6Edit.clearFocus();
                ip7Edit.clearFocus();
                ip8Edit.clearFocus();
                ip9Edit.clearFocus();
                ip10Edit.clearFocus();
                ip11Edit.clearFocus();
                ip12Edit.clearFocus();

                // Outputs are cleared last, after the inputs lose focus.
                op1Edit.setText(null);
                op2Edit.setText(null);
            }
        });

        //AdMobスタート
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The initialization callback is empty, so nothing here waits for it.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //bunner広告を読み込み
        mAdView = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is made right after initialize, without waiting for its callback.
        mAdView.loadAd(adRequest);
    }
}
