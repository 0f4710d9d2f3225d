/*
 * Computes a home-loan repayment schedule from the values typed into the inflated layout. It shows
 * the first (or fixed) monthly payment, the total paid, the total interest and the summed loan
 * deduction as text, and draws the month-by-month schedule as a stacked bar chart. onCreateView
 * binds the view fields that every other method reads, so it must run first; onStart configures
 * the chart and resets the results, and onStop tears the chart data down again. The calculate
 * button and both repayment radio buttons go through onClick to one of two calculation methods.
 * Each method builds IntTriple rows, calls calculateLoanDeduction once per month and hands the
 * rows to setChartData.
 */
package zaldario.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.milktea.garakuta.zaldario.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

// 月々の返済額を計算するフラグメント
public class MonthlyPaymentFragment extends  Fragment
    implements View.OnClickListener {
    // オンスクリーン
    public View mRootView;
    /**
     * Entered in units of 10,000: both calculations multiply it by 10000 before use, so an entry
     * of 3000 means 30,000,000.
     */
    public EditText borrowedMoneyInput;
    public EditText priceInput;
    public EditText interestRateInput;
    /**
     * Parsed as a double, so a fractional term such as 2.5 gives 30 months.
     */
    public EditText yearsInput;
    /**
     * Added to the zero-based month counter before calculateLoanDeduction, which shifts which
     * months land on a multiple of 12. It is parsed with Integer.valueOf, so a decimal entry
     * throws and ends in the error toast.
     */
    public EditText startMonthInput;
    public TextView monthlyPaymentText;
    public TextView amountPaymentText;
    public TextView amountInterestText;
    public TextView loanDeductionText;
    /**
     * The selected position is passed as homeSpec to calculateLoanDeduction, and the item order
     * set in onCreateView decides which cap applies.
     */
    public AppCompatSpinner homeSpecSpinner;
    /**
     * Bound in onCreateView and hidden by onStart until setChartData makes it visible.
     */
    public BarChart paymentChart;

    // グラフにデータを設定する
    public final void setChartData(BarChart refChart, ArrayList<IntTriple> chartArray) {

        // Reveals the chart that onStart hid; both callers pass paymentChart as refChart.
        paymentChart.setVisibility(View.VISIBLE);

        // データ要素数を判定
        int ELEMENT_MAX = chartArray.size();
        // ELEMENT_MAX = <bar の数>

        // 要素を生成
        ArrayList<BarEntry> refChartDataList = new ArrayList<>();
        // One stacked bar per month at x = index. The lower segment is the balance left after that
        // month (first) and the upper one is the payment (second); third, the deduction, is not
        // drawn.
        for (int i = 0; i < ELEMENT_MAX; i++) {
            BarEntry entry = new BarEntry(new float[]{chartArray.get(i).first, chartArray.get(i).second}, i);
            refChartDataList.add(entry);
        }

        // ----------------------------------------------------------
        // グラフへの設定（バーチャート専用）
        // ----------------------------------------------------------

        // (1) 既にデータが設定されている場合のクリア処理
        if ((refChart.getData() != null) && (refChart.getData().getDataSetCount() > 0)) {
            //
            //  既存のデータをクリア
            //
            // Remove All DataSets. [一連のデータの削除]
            ChartData currentData = refChart.getData();
            // Empties the previous calculation's data sets in place before the new BarData
            // replaces them.
            List currentDataSets = currentData.dataSets;
            if (currentDataSets != null) {
                currentDataSets.clear();
            }
            // データの変更を反映
            currentData.notifyDataChanged();
        }

        // (2) データ内容の設定
        // 棒グラフの設定
        DataSet dataSet = new BarDataSet(refChartDataList);

        dataSet.drawIcons = false;

        // データセットの設定
        int[] eColor = {Color.rgb(0, 0, 255), Color.rgb(255, 0, 0)};

        // 色のリストを作成する
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // The two colors apply in order to the two stack segments, so the balance segment is blue
        // and the payment segment red.
        for(int c: eColor) {
            colors.add(c);
        }

        // データセットに設定
        dataSet.colors = colors;

        // Bars are neither highlighted on tap nor labelled with their values.
        dataSet.highlightEnabled = false;
        dataSet.drawValues = false;

        ArrayList dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        BarData barData = new BarData(dataSets);

        // 棒グラフの値のテキストサイズを10に設定。
        for (IDataSet set : (ArrayList<IDataSet>) dataSets) {
            // Every set added above is a BarDataSet, so the cast to DataSet holds.
            DataSet barSet = (DataSet) set;
            barSet.valueTextSize = Utils.convertDpToPixel(10.0F);
        }
        // データに表示の調整パラメータを設定
        barData.barWidth = 1.0F;

        // データをグラフに設定
        refChart.setData(barData);
        // データの変更を反映
        refChart.getData().notifyDataChanged();

        // (3) リフレッシュ処理
        refChart.notifyDataSetChanged();
        refChart.invalidate();
    }

    // 住宅ローン控除額を計算する
    public static int calculateLoanDeduction(boolean newHome, int homeSpec, int currentMonth, double remainingMoney) {
        // (1) 適用期間を判定
        final int MAX_MONTH = newHome ? 156 : 120;
        // A deduction is granted only when the month counter is a multiple of 12 (0, 12, 24, ...)
        // and no later than 156 months (13 years) for a new home or 120 months (10 years)
        // otherwise. Every other month returns 0, so there is at most one amount per year.
        if (((currentMonth % 12) != 0) || (currentMonth > MAX_MONTH)) {
            return 0;
        }

        // Calendar インスタンスを取得
        Calendar cal = Calendar.getInstance();
        // The cap table is chosen by the calendar year at the moment the calculation runs, not by
        // the loan's start or the month being processed.
        int year = cal.get(Calendar.YEAR);

        // (2) ローン控除の判定
        double loanDeduction = 0;
        if (year < 2024) {
            // homeSpec 0 to 2 pick their own caps, and any other value, including 3, uses the last
            // one. A balance below its tier's limit is used as is.
            if (homeSpec == 0) {
                // 長期優良住宅 or 低炭素住宅
                loanDeduction = (remainingMoney > 50000000) ? 50000000 : remainingMoney;
            } else if (homeSpec == 1) {
                // ZEH水準省エネ住宅
                loanDeduction = (remainingMoney > 45000000) ? 45000000 : remainingMoney;
            } else if (homeSpec == 2) {
                // 省エネ基準適合住宅
                loanDeduction = (remainingMoney > 40000000) ? 40000000 : remainingMoney;
            } else {
                // その他の住宅
                loanDeduction = (remainingMoney > 30000000) ? 30000000 : remainingMoney;
            }
        } else {
            // From the cutoff year on, each tier's cap is lower than in the branch above.
            if (homeSpec == 0) {
                // 長期優良住宅 or 低炭素住宅
                loanDeduction = (remainingMoney > 45000000) ? 45000000 : remainingMoney;
            } else if (homeSpec == 1) {
                // ZEH水準省エネ住宅
                loanDeduction = (remainingMoney > 35000000) ? 35000000 : remainingMoney;
            } else if (homeSpec == 2) {
                // 省エネ基準適合住宅
                loanDeduction = (remainingMoney > 30000000) ? 30000000 : remainingMoney;
            } else {
                // その他の住宅
                loanDeduction = (remainingMoney > 20000000) ? 20000000 : remainingMoney;
            }
        }

        // Returns 0.7% of the capped balance, truncated. Example: a new home with homeSpec 2,
        // month 24 and a balance of 35,000,000 gives 210,000 from the cutoff year on (cap
        // 30,000,000). Before that year the full 35,000,000 counts, giving 245,000.
        return (int)(loanDeduction*0.007);
    }

    // ボタンが押下されたときの処理
    @Override
    public final void onClick(View view) {
        // (1) ボタンが押下されたときのID
        int id = view.getId();
        // (2) IDで判別
        switch (id) {
            // Both repayment radio buttons share this case, so switching the method recalculates
            // at once with the current inputs.
            case R.id.button_calculate:
            case R.id.radio_pri_and_int:
            case R.id.radio_principal: {
                // 入力画面の計算情報を読み取り、返済方法に応じて処理を行う
                RadioButton radioButton_PriAndInt = (RadioButton) (mRootView.findViewById(R.id.radio_pri_and_int));
                // Empty or non-numeric input makes Double.valueOf or Integer.valueOf throw
                // NumberFormatException. It lands in the catch, and because parsing happens before
                // any output, the previous results stay on screen.
                try {
                    if (radioButton_PriAndInt.isChecked()) {
                        // 元利均等返済
                        this.calculateEqualPrincipalInterest();
                    } else {
                        // 元金均等返済
                        this.calculateEqualPrincipal();
                    }
                }catch(Exception e) {
                    // getActivity() is null once the fragment is detached, and then no toast is
                    // shown.
                    Activity activity = getActivity();
                    if(activity!=null) {
                        Toast toast = Toast.makeText(activity, getString(R.string.error_invalid_value), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    // フラグメントが開始したときの処理
    @Override
    public final void onStart() {
        // Runs every time the fragment becomes visible, so the results reset to "---" and the
        // chart hides each time. The fields bound in onCreateView must already be set here.
        super.onStart();
        // 棒グラフの設定を行う
        BarChart barChart = paymentChart;

        // Description Label を非表示
        barChart.getDescription().enabled = false;
        // 表示する値の最大数を設定
        barChart.setMaxVisibleValueCount(5);
        // ピンチズームを無効にする
        barChart.setPinchZoom(false);

        // ダブルタップによるズームを無効にする
        barChart.setDoubleTapToZoomEnabled(false);

        // [1] グリッド背景を未使用で設定してみる
        barChart.setDrawGridBackground(false);
        // スケールを無効にする
        barChart.setScaleEnabled(false);

        // X軸の設定。
        XAxis xAxis = barChart.getXAxis();
        // 軸の表示位置を設定する。
        xAxis.position = 2;
        // X軸のグリッド・線を非表示にする。
        xAxis.drawGridLines = false;
        // X軸の間隔を一つ空ける。
        xAxis.granularity = 1.0F;
        // With granularity 1 the X axis labels only whole indices, which match the
        // one-bar-per-month x values.
        xAxis.granularityEnabled = true;
        xAxis.labelCount = 5;
        xAxis.forceLabels = false;

        // Y軸(左右)の設定。デフォルトの設定を変更。
        YAxis yAxisLeft = barChart.getAxisLeft();

        // Y軸のグリッド項目数。
        yAxisLeft.labelCount = 10;

        yAxisLeft.forceLabels = false;
        yAxisLeft.position = 1;

        yAxisLeft.granularity = 0.1F;
        yAxisLeft.granularityEnabled = true;
        //
        // Y軸の値を設定
        yAxisLeft.customAxisMin = true;
        // These three assignments do what setAxisMinimum(0) would do: mark the minimum as custom,
        // set it, and recompute the range from the current maximum.
        yAxisLeft.axisMinimum = 0;
        yAxisLeft.axisRange = Math.abs(yAxisLeft.axisMaximum - yAxisLeft.axisMinimum);
        //
        AxisBase yAxisRight = barChart.getAxisRight();
        // Y軸の値を非表示に設定
        yAxisRight.drawLabels = false;
        yAxisRight.drawGridLines = false;
        // The legend and markers are off and setChartData disables highlighting, so the chart is
        // display only.
        barChart.getLegend().enabled = false;
        barChart.setDrawMarkers(false);

        // 初期値をセット
        monthlyPaymentText.setText("---");
        amountInterestText.setText("---");
        amountPaymentText.setText("---");
        loanDeductionText.setText("---");
        // Stays hidden until a calculation succeeds and setChartData shows it.
        paymentChart.setVisibility(View.GONE);
    }

    // フラグメントが停止したときの処理
    @Override
    public final void onStop() {
        super.onStop();

        // ----------------------------------------------------------
        // 後処理（アプリ側で対応すること）
        // ----------------------------------------------------------

        if (paymentChart!=null) {
            // Only a chart that has received data is torn down. Its data sets are emptied and the
            // chart is redrawn, then its data, highlight list and renderer data are set to null.
            if (paymentChart.getData() != null) {
                // データを削除 / Remove All DataSets. [一連のデータの削除]
                ChartData data = paymentChart.getData();
                List dataSets = data.dataSets;
                if (dataSets != null) {
                    dataSets.clear();
                }
                data.notifyDataChanged();

                // リフレッシュ処理
                ChartData chartData = paymentChart.data;
                List chartDataSets = chartData.dataSets;
                if (chartDataSets != null) {
                    chartDataSets.clear();
                }
                chartData.notifyDataChanged();
                paymentChart.invalidate();

                // データの参照を解放
                paymentChart.data = null;

                paymentChart.highlightPerTapEnabled = false;

                // チャートに割り当てデータを削除（解放）
                paymentChart.indicesToHighlight = null;

                paymentChart.renderer.data = null;

                paymentChart.invalidate();

                recycleView(paymentChart);
            }
        }
    }
    /**
     * Walks the view tree depth-first, removing each background drawable's callback so the
     * drawable no longer holds its view. AdapterView is left alone because its removeAllViews
     * throws UnsupportedOperationException.
     */
    public static void recycleView(View v) {
        // 渡された View の全ての Background から Callback をはずす
        if (v.getBackground() != null) {
            v.getBackground().setCallback(null);

        }

        // 子Viewに対しても再帰的に処理
        if ((v instanceof ViewGroup) &&  !(v instanceof AdapterView)) {
            // Children are handled before removeAllViews, because after that call getChildCount
            // would be 0.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                recycleView(((ViewGroup) v).getChildAt(i));
            }
            // ViewGroup(子Viewを持つView)なら子Viewを全て削除する
            ((ViewGroup) v).removeAllViews();
        }
    }

    // 元金均等返済 月々の支払金を計算する
    public final void calculateEqualPrincipal() {
        // All parsing happens first, so bad input throws before any text or the chart changes.
        double fBorrowedMoney = Double.valueOf(borrowedMoneyInput.getText().toString());
        fBorrowedMoney *= 10000;
        double fPrice = Double.valueOf(priceInput.getText().toString());
        double fInterestRate = Double.valueOf(interestRateInput.getText().toString());
        fInterestRate /= 100;
        double fYears = Double.valueOf(yearsInput.getText().toString());
        double nMonths = fYears * 12;
        // Converts the annual percentage to a monthly fraction: 1.2 becomes 0.012 and then 0.001.
        double fMonthlyInterestRate = fInterestRate / 12;
        int nStartMonth = Integer.valueOf(startMonthInput.getText().toString());
        // Fixed principal part per month, truncated to a whole number. Example: 30,000,000 over 35
        // years is 420 months, giving 71,428 rather than 71,428.57.
        double fEachRepayedMoney = (int)(fBorrowedMoney / nMonths);
        // The first month's payment is the highest because interest is taken on the full balance:
        // 71,428 + 30,000 = 101,428 at 0.001 per month.
        double fMonthlyPaymentFirst = fEachRepayedMoney + (fBorrowedMoney * fMonthlyInterestRate);

        // 住宅の種別を取得する
        RadioButton radioHomeTypeNew = (RadioButton)(mRootView.findViewById(R.id.radio_home_type_new));
        boolean newHome = radioHomeTypeNew.isChecked();
        int homeSpec = homeSpecSpinner.getSelectedItemPosition();

        // ソフトキーボードを閉じる
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mRootView.getWindowToken(), 0);

        ArrayList<IntTriple> chartArray = new ArrayList<>();
        // ----------------------------------------------------------
        // バーチャートの編集
        // ----------------------------------------------------------
        int nCount = 0;
        double fAllAmountPayment = 0;
        double fAllAmountInterest = 0;
        int nLoanDeduction = 0;

        // Ends after nMonths rows or as soon as the balance no longer exceeds one principal part,
        // whichever comes first. With a term of 0 years no row is added.
        while (true) {
            if (nCount >= nMonths) {
                break;
            }

            // 各月度のデータを変換する

            // このときの借入金利分を計算する
            int iInterest = (int)(fBorrowedMoney * fMonthlyInterestRate);
            // Interest is truncated to whole units each month before it goes into the payment and
            // the totals.
            int iMonthlyPayment = (int)(fEachRepayedMoney + iInterest);

            // 返済によって、借入金額は減る
            fBorrowedMoney -= fEachRepayedMoney;

            // 全実払い金、全金利の計算
            fAllAmountInterest += iInterest;
            fAllAmountPayment += iMonthlyPayment;

            IntTriple chartData = new IntTriple();
            // Records the balance after this month's principal has been taken off.
            chartData.first = (int)fBorrowedMoney;
            chartData.second = iMonthlyPayment;

            // ローン控除額を計算する
            int iLoanDeduction = calculateLoanDeduction(newHome, homeSpec, nCount + nStartMonth, fBorrowedMoney);
            // The month passed above is nCount + nStartMonth, so with a start month of 1 the
            // deductions fall on counts 11, 23, 35 and so on.
            nLoanDeduction += iLoanDeduction;
            chartData.third = iLoanDeduction;

            // データを登録
            chartArray.add(chartData);

            // Truncating the principal part leaves a remainder, which is added to the total here
            // but not charted. Example: after 420 parts of 71,428 the balance is 240, which is at
            // most 71,428, so 240 is added and the loop ends.
            if (fBorrowedMoney <= fEachRepayedMoney) {
                // 借金を完済したので、そこで終了する
                fAllAmountPayment += fBorrowedMoney;
                break;
            }

            ++nCount;
        }

        // ----------------------------------------------------------
        // バーチャートの更新（フラグメントの表示中は直接更新)
        // ----------------------------------------------------------
        // ---------------------------
        // グラフにデータを設定する
        this.setChartData(paymentChart, chartArray);
        // 結果テキストをセット
        monthlyPaymentText.setText(String.format("%1$,3d", (int)fMonthlyPaymentFirst));
        // %1$,3d prints the value with the locale's grouping separators, so 101428 shows as
        // 101,428 in an English locale.
        amountInterestText.setText(String.format("%1$,3d", (int)fAllAmountInterest));
        amountPaymentText.setText(String.format("%1$,3d", (int)fAllAmountPayment));
        loanDeductionText.setText(String.format("%1$,3d", nLoanDeduction));
    }

    // 元利均等返済 月々の支払金を計算する
    public final void calculateEqualPrincipalInterest() {
        // Converted from units of 10,000 and kept constant; the loop below works on a separate
        // remaining balance.
        final double fBorrowedMoney = Double.valueOf(borrowedMoneyInput.getText().toString()) * 10000;
        double fPrice = Double.valueOf(priceInput.getText().toString());
        double fInterestRate = Double.valueOf(interestRateInput.getText().toString());
        fInterestRate /= 100;
        double fYears = Double.valueOf(yearsInput.getText().toString());
        double nMonths = fYears * 12;
        int nStartMonth = Integer.valueOf(startMonthInput.getText().toString());
        double fMonthlyInterestRate = fInterestRate / 12;

        // 住宅の種別を取得する
        RadioButton radioHomeTypeNew = (RadioButton)(mRootView.findViewById(R.id.radio_home_type_new));
        boolean newHome = radioHomeTypeNew.isChecked();
        int homeSpec = homeSpecSpinner.getSelectedItemPosition();

        double fRate = Math.pow(fMonthlyInterestRate + 1, nMonths);
        // Standard annuity payment: r(1+r)^n / ((1+r)^n - 1) times the loan. For example,
        // 30,000,000 at 1.2% over 35 years gives r = 0.001 and n = 420, with (1+r)^n about 1.5216,
        // for roughly 87,500 per month.
        // At a rate of zero the loan is split evenly over the months.
        double fMonthly = fMonthlyInterestRate == 0 ? fBorrowedMoney / nMonths
                : fMonthlyInterestRate * fRate / (fRate - 1) * fBorrowedMoney;

        // このときの借入金利分を計算する
        int iInterest;

        int nCount = 0;
        int nLoanDeduction = 0;

        // The totals come from the fixed payment, not from the loop: the total paid is payment
        // times months, and the interest is that minus the loan. About 87,500 over 420 months
        // gives 36,750,000 paid and 6,750,000 interest.
        this.monthlyPaymentText.setText(String.format("%1$,3d", (int) fMonthly));
        this.amountInterestText.setText(String.format("%1$,3d", (int) (fYears * fMonthly * 12 - fBorrowedMoney)));
        this.amountPaymentText.setText(String.format("%1$,3d", (int) (fMonthly * nMonths)));

        // グラフを更新
        // データを登録
        ArrayList<IntTriple> chartArray = new ArrayList<>();
        double remainingMoney = fBorrowedMoney;
        // Each month adds truncated interest to the balance and subtracts the fixed payment, so
        // the principal share grows as the balance falls. The loop stops after nMonths rows or
        // once the balance reaches 0 or less.
        while (nCount < nMonths) {
            // 1ヶ月の利息を計算
            iInterest = (int) (remainingMoney * fMonthlyInterestRate);
            // 返済によって、借入金額は減る
            remainingMoney += iInterest;
            remainingMoney -= fMonthly;

            // データを登録
            IntTriple chartData = new IntTriple();
            // Each bar shows the balance after that month's payment, and every bar carries the
            // same payment.
            chartData.first = (int) remainingMoney;
            chartData.second = (int) fMonthly;
            // ローン控除額を計算する
            int iLoanDeduction = calculateLoanDeduction(newHome, homeSpec, nCount + nStartMonth, remainingMoney);
            chartData.third = iLoanDeduction;
            // Deduction months follow the same nCount + nStartMonth rule as the equal-principal
            // method.
            nLoanDeduction += iLoanDeduction;
            // データを登録
            chartArray.add(chartData);

            // 借金を完済したので、そこで終了する
            if (remainingMoney <= 0) {
                break;
            }

            ++nCount;
        }

        // ----------------------------------------------------------
        // 編集結果を画面に表示
        // ----------------------------------------------------------
        this.loanDeductionText.setText(String.format("%1$,3d", nLoanDeduction));

        // ----------------------------------------------------------
        // 画面の棒グラフへ反映
        // ----------------------------------------------------------
        // グラフにデータを設定する
        this.setChartData(this.paymentChart, chartArray);
    }

    /**
     * Binds every view field that the other methods use, so onStart and both calculations depend
     * on it having run. The layout is inflated without attaching it, because the fragment
     * framework attaches the returned view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 画面のビューを取得する
        this.mRootView = inflater.inflate(R.layout.fragment_montly_pay, container, false);
        this.borrowedMoneyInput = ((EditText)this.mRootView.findViewById(R.id.edit_borrowed_money));
        this.priceInput = ((EditText)this.mRootView.findViewById(R.id.edit_price));
        this.interestRateInput = (EditText)this.mRootView.findViewById(R.id.edit_interest_rate);
        this.yearsInput = (EditText)this.mRootView.findViewById(R.id.edit_year);
        this.startMonthInput = (EditText)this.mRootView.findViewById(R.id.edit_start_month);
        this.monthlyPaymentText = (TextView)this.mRootView.findViewById(R.id.result_monthly_payment);
        this.amountPaymentText = (TextView)this.mRootView.findViewById(R.id.result_amount_payment);
        this.amountInterestText = (TextView)this.mRootView.findViewById(R.id.result_amount_interest);
        this.loanDeductionText = (TextView)this.mRootView.findViewById(R.id.result_loan_deduction);
        this.homeSpecSpinner = (AppCompatSpinner)this.mRootView.findViewById(R.id.spinner_home_spec);

        // startMonthInputのキーイベントを登録
        startMonthInput.setOnKeyListener(new HideKeyboardOnKeyListener(this, 1));

        // ButtonのListenerの設定
        Button buttonCalculate = ((Button)this.mRootView.findViewById(R.id.button_calculate));
        // The button and both radio buttons all route to this fragment's onClick.
        buttonCalculate.setOnClickListener(this);

        // 計算ラジオボタンのクリックイベント
        ((RadioButton)(this.mRootView.findViewById(R.id.radio_pri_and_int))).setOnClickListener(this);
        ((RadioButton)(this.mRootView.findViewById(R.id.radio_principal))).setOnClickListener(this);

        // Spinnerのアイテムを生成する
        String[] spinnerItems = {getString(R.string.house_spec_long),
                getString(R.string.house_spec_zero),
                getString(R.string.house_spec_low),
                getString(R.string.house_spec_other)};
        // Item positions 0 to 3 are what calculateLoanDeduction reads as homeSpec, so reordering
        // these items changes which cap each choice gets.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter(requireContext(),
                android.R.layout.simple_spinner_dropdown_item, spinnerItems);
        this.homeSpecSpinner.setAdapter(spinnerAdapter);

        // 棒グラフ
        this.paymentChart = (BarChart)mRootView.findViewById(R.id.chart_payment);

        return mRootView;
    }
}
