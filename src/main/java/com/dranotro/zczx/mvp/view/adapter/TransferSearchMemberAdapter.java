/*
 * Lists member search results in a RecyclerView for the transfer screen. Each row shows an avatar
 * loaded through Glide, the nickname with the phone number, and the member number. A tap on a row
 * passes the view and its adapter position to the listener given at construction.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.view.activity.TransferSearchMemberActivity;
import com.dranotro.zczx.picture.photo.view.CircleImageview;
import com.dranotro.zczx.utils.StringUtils;

import java.util.List;

/**
 * 转赠页面 搜索会员adpter
 */
public class TransferSearchMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private TransferSearchMemberActivity mActivit;
    private List<ZMember> zMembers;
    // 声明监听
    private MyItemClickListener myItemClickListener;

    public TransferSearchMemberAdapter(Activity activity, List<ZMember> i_members, MyItemClickListener listener) {
        // The cast requires a TransferSearchMemberActivity; any other Activity throws
        // ClassCastException here.
        this.mActivit = (TransferSearchMemberActivity) activity;
        this.zMembers = i_members;
        this.myItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_ attributes on the item's root element are
        // not applied.
        View v = LayoutInflater.from(mActivit).inflate(R.layout.item_transfer_search_member,
                null);
        return new SearchMemberHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binds only when the list has members; getItemCount gives 0 for a null or empty list.
        if (zMembers != null && zMembers.size() > 0) {
            ((SearchMemberHolder) holder).setData(zMembers.get(position));
        } else {
            ToastUtils.showShortToast(mActivit, "不存在此用户");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return zMembers == null ? 0 : zMembers.size();
    }

    public class SearchMemberHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        //头像
        private CircleImageview head;
        //昵称+手机号
        private TextView nicknameAndPhone;
        //编号
        private TextView number;

        public SearchMemberHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.ci_head);
            nicknameAndPhone = itemView.findViewById(R.id.tv_nickname_and_phone);
            number = itemView.findViewById(R.id.tv_number);
            // The whole row is the click target, not just one of its children.
            itemView.setOnClickListener(this);
        }

        public void setData(ZMember member) {

            // On a load failure the avatar falls back to default_head. Both the original and the
            // resized images are cached on disk, and each image fades in over 200 ms.
            Glide
                    .with(mActivit)
                    .load(member.getmImage())
                    .error(R.mipmap.default_head)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade(200)
                    .into(head);
            // For nickname "Ann" and phone "555" the row reads "Ann  ( 555 )"; a nickname that
            // StringUtils judges absent gets a fixed placeholder instead.
            if (StringUtils.isNotNull(member.getmNickname())) {
                nicknameAndPhone.setText(member.getmNickname()+"  ( "+member.getrPhone()+" )");
            } else {
                nicknameAndPhone.setText("未设置昵称  ( "+member.getrPhone()+" )");
            }
            number.setText("用户编号 : "+member.getmNumber());

        }

        @Override
        public void onClick(View v) {
            if (myItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a removal is
                // pending layout, so listeners should check it before indexing the list.
                myItemClickListener.onItemClickListener(v, getAdapterPosition());
            }
        }
    }

    /**
     * The callback receives the tapped row view and its adapter position.
     */
    public interface MyItemClickListener {
        public void onItemClickListener(View view, int postion);
    }
}
