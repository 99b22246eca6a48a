/*
 * The member's bound bank cards. The list is fetched on every resume, so a card added in
 * AddBankActivity shows on return. The toolbar's add icon opens AddBankActivity and passes on the
 * "type" and "money" extras. With type 2 (opened from WithdrawCashActivity) a tap on a card takes
 * it back to a fresh WithdrawCashActivity; otherwise a tap offers to delete the card.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerBindbankcardActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.BindbankcardActivityMoudle;
import com.dranotro.zczx.mvp.model.bean.Bindbankcard;
import com.dranotro.zczx.mvp.presenter.activity.BindbankcardActivityPresenter;
import com.dranotro.zczx.mvp.view.adapter.BindbankRvAdapter;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的银行卡
 */
public class BindbankcardActivity extends BaseActivity {

    /**
     * Set by the Dagger inject call in onCreate and null until then, so it must not be used before
     * that call.
     */
    @Inject
    BindbankcardActivityPresenter presenter;

    private BindbankRvAdapter adapter;
    /**
     * Empty-state view, shown by onSuccess when the list has no cards.
     */
    private View llNoData;
    /**
     * 2: 从提现页面进入, 选中的银行卡带回提现页面
     */
    private int type;
    /**
     * Never read here, only passed through unchanged to AddBankActivity or WithdrawCashActivity.
     */
    private String money;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindbankcard;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Injection runs in onCreate, which always precedes the onResume that first uses the
        // presenter.
        DaggerBindbankcardActivityComponent.builder()
                .bindbankcardActivityMoudle(new BindbankcardActivityMoudle(this))
                .build()
                .inject(this);
        // Defaults to 1 when the extra is missing; any value other than 2 puts the list in delete
        // mode.
        type = getIntent().getIntExtra("type", 1);
        money = getIntent().getStringExtra("money");

        ((TextView) findViewById(R.id.toolbar_title)).setText("我的银行卡");
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The toolbar's add_bank icon gets the add image and opens the add-card page.
        ImageView addBank = findViewById(R.id.add_bank);
        addBank.setImageResource(R.mipmap.add);
        addBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BindbankcardActivity.this, AddBankActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("money", money);
                startActivity(intent);
                // With type 2 AddBankActivity opens a new card list itself when it closes.
                if (type == 2) {
                    finish();
                }
            }
        });
        llNoData = findViewById(R.id.ll_no_data);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BindbankRvAdapter(R.layout.item_bindbank);
        recyclerView.setAdapter(adapter);
        // Reads the card from the adapter field; it is the same adapter the callback receives as
        // a.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                Bindbankcard card = adapter.getItem(position);
                if (type == 2) {
                    chooseCard(card);
                } else {
                    confirmDelete(card);
                }
            }
        });
    }

    /**
     * Fetches the list on every resume, but only when logged in with a member and a non-empty
     * token; otherwise it asks for a fresh login instead.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
            presenter.getBindbank(zMember.getmNumber());
        } else {
            reLogin();
        }
    }

    /**
     * Sends the chosen card's holder name, card number, bank address, city and bank as extras,
     * with type 2 and the passed-on money.
     */
    private void chooseCard(Bindbankcard card) {
        Intent intent = new Intent(this, WithdrawCashActivity.class);
        // The withdrawal screen reads its card in onCreate, so the old one is replaced.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("type", 2);
        intent.putExtra("money", money);
        intent.putExtra("realName", card.getRerelName());
        intent.putExtra("baCard", card.getBaCard());
        intent.putExtra("baAddress", card.getBaAddress());
        intent.putExtra("openCity", card.getOpenCity());
        intent.putExtra("openBank", card.getOpenBank());
        // finish removes this list, so back from the withdrawal screen does not return here.
        startActivity(intent);
        finish();
    }

    /**
     * card is final because the dialog's listener reads it after this method returns.
     */
    private void confirmDelete(final Bindbankcard card) {
        new AlertDialog.Builder(this)
                .setMessage("确定删除该银行卡吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Any exception from the delete call is printed and swallowed, so the
                        // dialog closes, nothing is sent and the user sees no message.
                        try {
                            presenter.deleteBankCard(zMember.getmNumber(), card.getBaCard(), token);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Called by the presenter with the fetched cards; the empty view shows for a null or empty
     * list (0 cards: VISIBLE; 2 cards: GONE).
     */
    public void onSuccess(List<Bindbankcard> bankcardList) {
        adapter.setNewData(bankcardList);
        llNoData.setVisibility(bankcardList == null || bankcardList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 删除成功, 返回新的token
     */
    public void deleteCardSuccess(String s) {
        // The token is replaced only when the response carries one that StringUtils.isNotNull
        // accepts.
        if (StringUtils.isNotNull(s)) {
            saveToken(s);
        }
        ToastUtils.showShort("删除成功");
        // Reloads the list so the deleted card disappears without leaving the page.
        presenter.getBindbank(zMember.getmNumber());
    }

    public void deleteCardFail(String msg) {
        ToastUtils.showShort(msg);
    }
}
