/*
 * Read-only screen for the bank details of an account: the bank name, bank, city and payment
 * system bank code. It reads them from an AccountFundBean that the caller passes under the data
 * extra. The caller must start it with extras that hold that bean. All four texts are set once in
 * onCreate, and the toolbar's back arrow finishes the screen.
 */
package com.lanlator.emission.business.trade.account.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.account.bean.AccountFundBean;
import com.lanlator.emission.frame.activity.AppActivity;

/**
 * 开户行信息（第三方存管账户，只读），数据来自资金划转页传入的"data"
 */
public class AccountBankActivity extends AppActivity {

    protected static final String TAG = "AccountBankActivity";

    TextView toolbarTitle;
    Toolbar toolbar;
    TextView openBankNameView;
    TextView openBankView;
    TextView bankCityView;
    TextView paySysBankCodeView;

    private AccountFundBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_bank);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbar = findViewById(R.id.toolbar);
        openBankNameView = findViewById(R.id.openBankNameView);
        openBankView = findViewById(R.id.openBankView);
        bankCityView = findViewById(R.id.bankCityView);
        paySysBankCodeView = findViewById(R.id.paySysBankCodeView);

        setSupportActionBar(toolbar);
        //去掉默认标题
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title comes from a string resource, not from the intent.
        toolbarTitle.setText(R.string.account_bank_info);

        // get returns an Object, so it is cast to AccountFundBean; the caller must put a bean of
        // that type under data.
        data = (AccountFundBean) getIntent().getExtras().get("data");

        // Each field is copied to its view as is, with no formatting.
        openBankNameView.setText(data.getOPENBANKNAME());
        openBankView.setText(data.getOPEN_BANK());
        bankCityView.setText(data.getBANK_CITY());
        paySysBankCodeView.setText(data.getPAY_SYS_BANK_CODE());
    }
}
