/*
 * Supplies a PageGridView on the shop page with discount entries from a list of
 * ShopsBeanh.ZkListBean. The list is kept as given and returned by getData. Each cell shows the
 * discount name, an amount and an image. Category 0 shows the apply count divided by 10 with a 折
 * suffix, and any other category shows the real discount with a 元 suffix. Binding is wrapped in a
 * catch-all that blanks the cell and shows the default circle image if anything throws. Item
 * clicks are accepted but do nothing, and getEmpty returns null.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.net.ShopsBeanh;
import com.dranotro.zczx.mvp.view.custom_view.custom_gridview.PageGridView;
import com.dranotro.zczx.utils.StringUtils;

import java.util.List;

//商铺页面的商品展示gridview的适配器
public class ShopDetailPageGridViewAdapter extends PageGridView.PagingAdapter implements PageGridView.OnItemClickListener {
    private Context mContext;
    private List<ShopsBeanh.ZkListBean> zkListBeen;

    private Integer category=0;

    public ShopDetailPageGridViewAdapter(Context mContext,List<ShopsBeanh.ZkListBean> zkListBeens) {
        this.mContext = mContext;
        this.zkListBeen=zkListBeens;
    }

    @Override
    public List getData() {
        return this.zkListBeen;
    }


    /**
     * 创建item的ViewHolder
     */
    @Override
    public HomeItemCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the PageGridView's RecyclerView adds the cell itself and the
        // parent's layout params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shopdetailpage, parent, false);
        return new HomeItemCategoryHolder(view);

    }
    /**
     * 绑定item数据
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                // A null or empty list skips binding entirely, which leaves whatever a recycled
                // holder showed before.
                if (zkListBeen!=null && zkListBeen.size() > 0) {
                    // Worked example: for category 0 with an apply count of 85, the text is 85.0 /
                    // 10 = 8.5, shown as "8.5折". A count of 90 shows "9.0折", since the value is
                    // always a double.
                    if(StringUtils.isNotNull(String.valueOf(zkListBeen.get(position).getCategory()))
                            &&zkListBeen.get(position).getCategory()==0)
                    {
                        ((HomeItemCategoryHolder) holder).textView1
                                .setText(zkListBeen.get(position).getZkName());
                        ((HomeItemCategoryHolder) holder).textView2
                                .setText((Double.valueOf(zkListBeen.get(position).getApplyCont())/10) + "折");
                    }else
                    {
                        ((HomeItemCategoryHolder) holder).textView1
                                .setText(zkListBeen.get(position).getZkName());
                        ((HomeItemCategoryHolder) holder).textView2
                                .setText(zkListBeen.get(position).getRealityDiscont() + "元");
                    }
                        // With no image URL, no Glide load starts, so a recycled cell keeps its
                        // previous picture.
                        if (zkListBeen.get(position).getGoodImg() != null) {
                            Glide.with(mContext).load(zkListBeen.get(position).getGoodImg())
                                    .error(R.mipmap.default_circle).into((((HomeItemCategoryHolder)holder).imageView));
                        }
                }
            } catch (Exception e) {
                // Any failure while binding, such as an index out of range or an exception from a
                // getter, blanks both texts and shows the default circle image.
                e.printStackTrace();
                ((HomeItemCategoryHolder) holder).textView1.setText("");
                ((HomeItemCategoryHolder) holder).textView2.setText("");
                ((HomeItemCategoryHolder) holder).imageView.setImageResource(R.mipmap.default_circle);
            }



    }

    /**
     * 获取item数量
     */
    @Override
    public int getItemCount() {
        // The list must not be null, because size is called on it directly.
        return zkListBeen.size();
    }

    /**
     * 空页面
     */
    @Override
    public Object getEmpty() {
        return null;
    }

    /**
     * 事件回调
     *
     * @param gridView gridView
     * @param position 位置
     */
    @Override
    public void onItemClick(PageGridView gridView, int position) {

    }

    /**
     * Holds the image and the two text views of item_shopdetailpage: text1 takes the discount name
     * and text2 the amount.
     */
    static class HomeItemCategoryHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView1;
        public TextView textView2;

        public HomeItemCategoryHolder(View parent) {
            super(parent);
            imageView = parent.findViewById(R.id.head);
            textView1 = parent.findViewById(R.id.text1);
            textView2 = parent.findViewById(R.id.text2);
        }
    }
}
