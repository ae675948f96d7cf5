/*
 * Lists the projects of a product for one register. onCreate reads productId and registerId from
 * the Intent, sets up the adapter and the retry handler, then calls requestData. callback drives
 * errorLayout through its states and hands the returned list to the adapter along with registerId.
 * Tapping errorLayout repeats the request.
 */
package com.lanlator.emission.business.trade.position.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlator.emission.R;
import com.lanlator.emission.business.trade.position.adapter.PositionProjectAdapter;
import com.lanlator.emission.business.trade.position.bean.PositionProjectBean;
import com.lanlator.emission.business.trade.position.bean.PositionProjectVo;
import com.lanlator.emission.common.api.AppHttpRequest;
import com.lanlator.emission.common.api.OnResultListener;
import com.lanlator.emission.common.ui.AppEmptyLayout;
import com.lanlator.emission.common.ui.WrapContentLinearLayoutManager;
import com.lanlator.emission.frame.activity.AppActivity;

import java.util.ArrayList;
import java.util.List;

public class PositionProjectActivity extends AppActivity {

    protected static final String TAG = "PositionProjectActivity";

    TextView toolbarTitle;
    Toolbar toolbar;
    AppEmptyLayout errorLayout;
    RecyclerView recyclerview;

    private PositionProjectAdapter adapter;
    private List<PositionProjectBean> projectBeanList = new ArrayList<>();
    /**
     * Both default to 0 when the Intent lacks the extra, and the request is still sent with that
     * 0.
     */
    private int productId, registerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_list);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        //去掉默认标题
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.position_pj_info);
        productId = getIntent().getIntExtra("productId",0);
        registerId = getIntent().getIntExtra("registerId", 0);
        // initView must run before requestData, because callback uses adapter and errorLayout.
        initView();
        requestData();
    }

    private void initView() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        adapter = new PositionProjectAdapter(this);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    public void requestData() {
        // Keeps the returned request in the inherited client field; each call, retries included,
        // replaces it.
        client = AppHttpRequest.showProduct(callback, this, productId, registerId);
    }

    /**
     * Maps the request onto errorLayout types: 2 on start, then 3 or 4 on success, and 1 on a ret
     * other than "1" or on a failure.
     */
    protected OnResultListener<PositionProjectVo> callback = new OnResultListener<PositionProjectVo>() {
        @Override
        public void onStart() {
            // loading
            errorLayout.setErrorType(2);
        }

        @Override
        public void onSuccess(PositionProjectVo vo) {
            super.onSuccess(vo);
            if (isFinishing()) {
                return;
            }
            if ("1".equals(vo.getRet())) {
                projectBeanList = vo.getData();
                // The list is handed to the adapter before the empty check, so it may be null
                // here.
                adapter.setmItems(projectBeanList, registerId);
                // Example: ret "1" with an empty data list gives type 3, while a list with one
                // project gives type 4.
                if ((projectBeanList == null) || (projectBeanList.isEmpty()))
                    errorLayout.setErrorType(3); // no data
                else {
                    errorLayout.setErrorType(4); // hide layout
                }

            } else {
                errorLayout.setErrorType(1); // error
            }
        }

        @Override
        public void onFailure(String errorMessage) {
            if (isFinishing()) {
                return;
            }
            // No retry is started here; the user retries by tapping errorLayout, which calls
            // requestData again.
            errorLayout.setErrorType(1);
        }
    };
}
