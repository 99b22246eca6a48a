/*
 * Lets the user look up another member by phone number before transferring money to them. onCreate
 * binds the views, sets the title, then builds the Dagger component that fills presenter. The
 * search icon checks the typed number and passes it to presenter.searchMember. Results come back
 * through onSuccess or onError. onSuccess fills the RecyclerView with the matches, and tapping a
 * row opens DoTransferActivity carrying that member.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerTransferSearchMemberActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.TransferSearchMemberActivityModule;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.presenter.activity.TransferSearchMemberActivityPresenter;
import com.dranotro.zczx.mvp.view.adapter.TransferSearchMemberAdapter;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.Validator;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class TransferSearchMemberActivity extends BaseActivity {

    /**
     * Filled by the inject(this) call at the end of onCreate, through
     * TransferSearchMemberActivity_MembersInjector.
     */
    @Inject
    TransferSearchMemberActivityPresenter presenter;

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_search_record)
    RecyclerView rvSearchRecord;
    @BindView(R.id.tv_record_title)
    TextView tvRecordTitle;
    @BindView(R.id.ll_search_container)
    LinearLayout llSearchContainer;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * Holds the last trimmed text read from etPhone on a search click. It starts empty and is
     * overwritten on every click, including one that then fails the checks.
     */
    private String searchPhone = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_search_member;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must come before the title is set, since toolbarTitle is null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        //设置title
        toolbarTitle.setText("转账给其他用户");
        //绑定dagger
        DaggerTransferSearchMemberActivityComponent.builder()
                .transferSearchMemberActivityModule(new TransferSearchMemberActivityModule(this))
                .build().inject(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.d("onResume");
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        LogUtil.d("onResumeFragments");
    }

    @OnClick({R.id.toolbar_back, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.iv_search:
                // Trimming first means a number typed with leading or trailing spaces is judged
                // only on its digits.
                searchPhone = etPhone.getText().toString().trim();
                // The checks run in order: empty input, then phone format through
                // Validator.isMobile, then a match with zMember.getrPhone(), which blocks a
                // transfer to oneself. Only input that passes all three reaches the presenter.
                if (StringUtils.isNull(searchPhone)) {
                    ToastUtils.showShortToast(this, "请输入您要查询的用户手机号");
                } else if (!Validator.isMobile(searchPhone)) {
                    ToastUtils.showShortToast(this, "请输入正确的手机号");
                } else if (searchPhone.equals(zMember.getrPhone())) {
                    ToastUtils.showShortToast(this, "不能给自己转账");
                } else {
                    presenter.searchMember(searchPhone);
                }
                break;
        }
    }

    /**
     * Null and empty results show the same not-found toast and leave any earlier list on screen. A
     * non-empty list gets a new adapter and layout manager on every call, replacing the previous
     * results.
     */
    public void onSuccess(final List<ZMember> zMembers) {
        if (zMembers !=null){
            if (zMembers.size() > 0){
                TransferSearchMemberAdapter adapter = new
                        TransferSearchMemberAdapter(this,
                        zMembers, new TransferSearchMemberAdapter.MyItemClickListener() {
                        @Override
                        public void onItemClickListener(View view, int position) {
                            // The tapped position indexes the same final zMembers list given to
                            // the adapter, so the extra is the member shown in that row. The cast
                            // assumes ZMember is Serializable.
                            Intent intent = new Intent(TransferSearchMemberActivity.this, DoTransferActivity.class);
                            intent.putExtra("ZMember",(Serializable)zMembers.get(position));
                            startActivity(intent);
                        }
                    });
                rvSearchRecord.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
                rvSearchRecord.setAdapter(adapter);
            }else {
                ToastUtils.showShortToast(this,"该用户不存在");
            }
        }else {
            ToastUtils.showShortToast(this,"该用户不存在");
        }
    }


    /**
     * Shows the presenter's message unchanged.
     */
    public void onError(String message) {
        ToastUtils.showShortToast(this, message);
    }
}
