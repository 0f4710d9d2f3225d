/*
 * Computes the largest loan that can be taken from annual income, the share of income allowed for
 * repayment, the annual interest rate and the term in years, and shows the result on screen.
 * onCreateView inflates the layout, keeps the input fields, and registers this fragment as the
 * calculate button's click listener. onClick reads those fields, so it depends on onCreateView
 * having run first.
 */
package zaldario.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.milktea.garakuta.zaldario.R;

/** 借入可能額の計算 */
public class BorrowableFragment extends Fragment implements View.OnClickListener {
    public View rootView;
    public EditText annualIncomeEdit;
    public EditText repaymentEdit;
    public EditText   interestRateEdit;
    public EditText yearEdit;
    public TextView resultView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_borrowable, container, false);
        annualIncomeEdit = (EditText) rootView.findViewById(R.id.edit_annual_income);
        repaymentEdit = (EditText) rootView.findViewById(R.id.edit_repayment);
        interestRateEdit = (EditText) rootView.findViewById(R.id.edit_interest_rate);

        resultView = (TextView) rootView.findViewById(R.id.result_borrowable_amount);
        yearEdit = (EditText) rootView.findViewById(R.id.edit_year);
        // Kind 0 makes the listener cast its fragment to BorrowableFragment.
        yearEdit.setOnKeyListener(new HideKeyboardOnKeyListener(this, 0));

        ((Button) rootView.findViewById(R.id.button_calculate)).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.button_calculate:
            // キーボード非表示
            {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
            }

            // An empty or non-numeric field throws NumberFormatException, which is caught below
            // and shown as a toast, as on the monthly repayment screen; the result text keeps its
            // previous value.
            try {
                // 計算実行
                double dAnnualIncome = Double.valueOf(annualIncomeEdit.getText().toString()) * 10000;
                double dRepayment = Double.valueOf(repaymentEdit.getText().toString()) / 100;
                double dInterestRate = Double.valueOf(interestRateEdit.getText().toString()) / 100;
                double dYear = Double.valueOf(yearEdit.getText().toString());


                // Yearly amount that may go to repayment, for example 5,000,000 × 0.25 =
                // 1,250,000, which is 104,166.67 a month.
                double dAnnualLimit = dAnnualIncome * dRepayment;

                double dRepayableAmount = dAnnualLimit / 12;

                // 月利に変更
                dInterestRate = (dInterestRate / 12);

                // (1+r)^n
                double dRate = Math.pow(dInterestRate + 1, dYear * 12);

                // ローン計算
                // 元利均等返済での100万円あたりの月々の返済額
                // (金利ゼロなら月数で割るだけ)
                double dMonthly = (dInterestRate == 0 ? 1 / (dYear * 12)
                        : (dRate) * dInterestRate / (dRate - 1)) * 1000000;

                // The affordable monthly amount divided by the payment per million gives the
                // principal. At a 0% rate over 35 years, dMonthly is 1,000,000 / 420 ≈ 2,380.95,
                // so 104,166.67 / 2,380.95 × 1,000,000 ≈ 43,750,000.
                double fBorrowable = dRepayableAmount / dMonthly * 1000000;

                // 画面に値を設定
                resultView.setText(String.format("%1$,3d", (int) fBorrowable));
            } catch (Exception e) {
                Toast.makeText(getActivity(), getString(R.string.error_invalid_value), Toast.LENGTH_LONG).show();
            }
            break;
        }
    }
}
