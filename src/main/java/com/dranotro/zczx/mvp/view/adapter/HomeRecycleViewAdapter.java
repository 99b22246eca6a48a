/*
 * Builds a home screen list of five fixed rows in a RecyclerView: an identity switch panel, an ad
 * banner, a paged category grid, a discount panel and a nested shop list. getItemViewType maps
 * each position straight to a row type. onCreateViewHolder picks the holder for that type, and
 * onBindViewHolder gives each holder its part of the three lists passed to the constructor. The
 * category row's scroll listener keeps scrollX, isAuto and Target on the adapter, so every
 * listener instance shares the same offset and snapping state.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.model.net.AdBannerBean;
import com.dranotro.zczx.mvp.model.net.CategoryBean;
import com.dranotro.zczx.mvp.model.net.ListBean;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.view.activity.ApplybyShopActivity;
import com.dranotro.zczx.mvp.view.activity.ShopDetailsActivity;
import com.dranotro.zczx.mvp.view.custom_view.custom_gridview.MyPageIndicator;
import com.dranotro.zczx.mvp.view.custom_view.custom_gridview.PageGridView;
import com.dranotro.zczx.mvp.view.widget.GridView.PageRecyclerView;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the last type returned by getItemViewType; a position outside 0 to 4 would get
     * whichever type was computed before it.
     */
    public int currentTyep = -1;
    /**
     * 五种状态
     */
    public final static int TOP_ROLE = 0;//身份切换
    public final static int AD_BANNNER = 1;//广告轮播图
    public final static int GRID_CATEGORY = 2;//分类模块
    public final static int DISCOUNT = 3;//优惠折扣
    public final static int SHOP_LIST = 4;//商家列表数据

    /**
     * Running horizontal offset of the category grid, summed from every onScrolled dx; snapping
     * divides it by screenWidth to find the page.
     */
    int scrollX = 0;
    /**
     * Set to true just before a snap scroll starts, and cleared whenever the grid enters the
     * dragging or settling state.
     */
    boolean isAuto = false;
    /**
     * Pixel offset the last snap aimed for, always a whole multiple of screenWidth.
     */
    int Target = 0;

    int width;
    /**
     * Full display width in pixels, used as the page width when snapping the category grid.
     */
    int screenWidth;//默认值应等于gridView的宽度

    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private FragmentManager fm = null;

    private List<AdBannerBean> adList = null;
    private List<CategoryBean> categoryList = null;
    private List<ShopsBean> shopList = null;
    private ListBean listBean;

    private ShopsBean shopsBean;
    private CategoryBean categoryBean;
    private AdBannerBean adBannerBean;

    public static Banner mBanner;

    /**
     * Stores the given lists by reference, so changes to them show on the next bind; the fragment
     * manager is later handed to the category grid adapter.
     */
    public HomeRecycleViewAdapter(Context context, FragmentManager fm, List<AdBannerBean> adList,
                                  List<CategoryBean> categoryList, List<ShopsBean> shopList) {
        this.mContext = context;
        this.fm = fm;
        this.adList = adList;
        this.categoryList = categoryList;
        this.shopList = shopList;
        width = (mContext.getResources().getDisplayMetrics().widthPixels) / 4;
        screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;//默认值应等于gridView的宽度
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type gets its own layout, and each holder gets the adapter's context for starting
        // activities and loading images.
        if (viewType == TOP_ROLE) {
            return new SwitchIdentityHolder(mContext, View.inflate(mContext, R.layout.item_home_top_switch_identity, null));
        } else if (viewType == AD_BANNNER) {
            return new BannerHolder(parent.getContext(), View.inflate(mContext, R.layout.item_home_banner, null));
        } else if (viewType == GRID_CATEGORY) {
            return new CategoryHolder(parent.getContext(), LayoutInflater.from(mContext).inflate(R.layout.home_grid_category, null));
        } else if (viewType == DISCOUNT) {
            return new DiscountHolder(mContext, View.inflate(mContext, R.layout.home_grid_discount, null));
        } else if (viewType == SHOP_LIST) {
            return new ShopHolder(mContext, View.inflate(mContext, R.layout.home_shops, null));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogUtil.d("onBindViewHolder" + holder.getItemViewType());
        LogUtil.d("onBindViewHolder" + getItemViewType(position));
        // Switches on the holder's own type, and each case casts the holder to the class that
        // onCreateViewHolder created for that type.
        switch (holder.getItemViewType()) {
            case TOP_ROLE:
                ((SwitchIdentityHolder) holder).setData();
                break;
            // The banner and shop rows need non-null lists, because their setData paths call
            // size() on them.
            case AD_BANNNER:
                ((BannerHolder) holder).setData(adList);
                break;
            case GRID_CATEGORY:
                ((CategoryHolder) holder).setData(categoryList);
                break;
            case DISCOUNT:
                ((DiscountHolder) holder).setData();
                break;
            case SHOP_LIST:
                ((ShopHolder) holder).setData(shopList);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position and type coincide: position 0 maps to TOP_ROLE and so on, up to position 4,
        // which maps to SHOP_LIST.
        switch (position) {
            case 0:
                currentTyep = TOP_ROLE;
                break;
            case 1:
                currentTyep = AD_BANNNER;
                break;
            case 2:
                currentTyep = GRID_CATEGORY;
                break;
            case 3:
                currentTyep = DISCOUNT;
                break;
            case 4:
                currentTyep = SHOP_LIST;
                break;
        }
        return currentTyep;
    }

    @Override
    public int getItemCount() {
        // The home list always has exactly these five rows; individual shops scroll inside row 4's
        // own RecyclerView.
        return 5;
    }

    /**
     * Only ll_sogo gets a click listener, so onClick runs only for that panel; the other three
     * panels are looked up but not wired.
     */
    static class SwitchIdentityHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Context context;

        LinearLayout llConsumer;
        LinearLayout llGatherer;
        LinearLayout llSogo;
        LinearLayout llExtensionAgent;

        public SwitchIdentityHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            llConsumer = itemView.findViewById(R.id.ll_consumer);
            llGatherer = itemView.findViewById(R.id.ll_gatherer);
            llSogo = itemView.findViewById(R.id.ll_sogo);
            llSogo.setOnClickListener(this);
            llExtensionAgent = itemView.findViewById(R.id.ll_extension_agent);
        }

        public void setData() {

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_consumer:
                    break;
                case R.id.ll_gatherer:
                    break;
                // Reads the cached member saved under the key zMember. A business flag of 0 opens
                // ApplybyShopActivity, any other value does nothing, and a missing member only
                // prints to standard output.
                case R.id.ll_sogo:
//                    跳转商铺申请
                    ZMember member = (ZMember) SharedPreferencesUtils.readObject(context,"zMember");
                    if (member != null){
                        if (member.getIsBussiness() == 0){
//                            未申请商铺
                            context.startActivity(new Intent(context, ApplybyShopActivity.class));
                        }else {
//                    跳转商铺
                        }
                    }else {
                        System.out.println("shangpu null");
                    }

                    break;
            }
        }
    }


    /**
     * Turns the ad list into image sources and starts an auto-playing banner that loads each one
     * through GlideImageLoader.
     */
    static class BannerHolder extends RecyclerView.ViewHolder {
        private Context context;
        Banner banner;

        public BannerHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            banner = itemView.findViewById(R.id.banner);
        }

        public void setData(List<AdBannerBean> adList) {
            List<String> bananerList = new ArrayList<String>();
            // Each ad contributes its getPhoneName value as an image source, in list order; an
            // empty list gives a banner with no pages.
            for (int i = 0; i < adList.size(); i++) {
                bananerList.add(adList.get(i).getPhoneName());
            }
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(bananerList);
            banner.setBannerStyle(1);
            banner.setBannerAnimation(Transformer.DepthPage);
            banner.isAutoPlay(true);
            banner.setDelayTime(3000);// 图片轮播的间隔
            banner.setIndicatorGravity(6);
            //banner设置方法全部调用完毕时最后调用
            banner.start();
            // Exposes the most recently bound banner through the static mBanner field; each rebind
            // overwrites it.
            mBanner=banner;
            banner.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Clicks only show a toast with the page position the banner reports.
                    Toast.makeText(context, "position==" + position, Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Not static, because it reads the adapter's fm and creates MyScrollListener, which uses the
     * adapter's snapping fields.
     */
    class CategoryHolder extends RecyclerView.ViewHolder {
        private Context context;
        PageRecyclerView mRecyclerView = null;
        PageRecyclerView.PageAdapter myAdapter = null;
        PageGridView pageGridView = null;
        MyPageIndicator pageIndicator = null;

        public CategoryHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            pageGridView = itemView.findViewById(R.id.gv_category);
            pageIndicator = itemView.findViewById(R.id.pageindicator);

        }

        /**
         * Builds a new HomePageGridViewAdapter on every bind. That adapter also serves as the item
         * click listener, and the page indicator is attached to the grid.
         */
        public void setData(List<CategoryBean> categoryList) {

            HomePageGridViewAdapter gridViewAdapter = new HomePageGridViewAdapter(context, fm, categoryList);

            pageGridView.setAdapter(gridViewAdapter);
            pageGridView.setPageIndicator(pageIndicator);
            pageGridView.setOnItemClickListener(gridViewAdapter);

            // 滚动停止时按整页对齐
            pageGridView.setOnScrollListener(new MyScrollListener());

        }
    }


    /**
     * Holds the four discount image views of the DISCOUNT row.
     */
    static class DiscountHolder extends RecyclerView.ViewHolder {
        private Context context;
        ImageView ivDiscountOne;
        ImageView ivDiscountTwo;
        ImageView ivDiscountThree;
        ImageView ivDiscountMore;

        public DiscountHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ivDiscountOne = itemView.findViewById(R.id.iv_discount_one);
            ivDiscountTwo = itemView.findViewById(R.id.iv_discount_two);
            ivDiscountThree = itemView.findViewById(R.id.iv_discount_three);
            ivDiscountMore = itemView.findViewById(R.id.iv_discount_more);
        }

        public void setData() {

        }
    }

    /**
     * Hosts a vertically laid out nested RecyclerView for the shop rows.
     */
    static class ShopHolder extends RecyclerView.ViewHolder {
        private Context context;
        RecyclerView rvhomeListView;

        public ShopHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            rvhomeListView = itemView.findViewById(R.id.rv_home_shop_list);
        }

        public void setData(List<ShopsBean> shopList) {

            // A fresh HomeShopsAdapter is made per bind. Its click callback is set just below, and
            // HomeShopsAdapter calls it on every tap without a null check, so it must be set
            // before any tap.
            HomeShopsAdapter homeListViewAdapter = new HomeShopsAdapter(context, shopList);
            rvhomeListView.setAdapter(homeListViewAdapter);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rvhomeListView.setLayoutManager(manager);
            homeListViewAdapter.setOnItemClick(new HomeShopsAdapter.OnItemClick() {
                @Override
                public void onClick(View view, String merCode) {
                    // Opens the shop details screen, passing the tapped shop's merchant code under
                    // the extra key shopcode.
                    Intent intent = new Intent(context, ShopDetailsActivity.class);
                    intent.putExtra("shopcode", merCode);
                    context.startActivity(intent);
                }
            });

        }

    }


    /**
     * Hands the banner's image loading to Glide, caching both source and transformed images on
     * disk and fading each in over 200 ms.
     */
    public static class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Glide 加载图片简单用法
            Glide.with(context).load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade(200)
                    .into(imageView);
        }
    }

    /**
     * Snaps the category grid to whole pages when scrolling stops, using the adapter's scrollX,
     * isAuto and Target fields.
     */
    public class MyScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            Log.i("zzz", "onScrollStateChanged state=" + newState + " isAuto=" + isAuto);

            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    if (!isAuto) {
                        // isAuto 标记本次对齐滚动由代码发起，避免停止后重复对齐
                        isAuto = true;

                        // Rounds to the nearest page. With screenWidth 1080 and scrollX 1700, page
                        // is 1 and the offset is 620; 620 exceeds 540, so page becomes 2, Target
                        // becomes 2160, and the grid scrolls 460 more pixels. An offset of exactly
                        // half rounds down.
                        int page = scrollX / screenWidth;
                        int offsetInScreen = scrollX % screenWidth;
                        if (offsetInScreen > screenWidth / 2) {
                            page = page + 1;
                        }
                        Target = page * screenWidth;
                        // The difference can be negative, which scrolls back to the lower page;
                        // when scrollX already sits on a page boundary the difference is 0.
                        recyclerView.smoothScrollBy(Target - scrollX, 0);
                    }
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    // A fling or drag clears isAuto, so the next idle state computes a snap again.
                    isAuto = false;
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    isAuto = false;
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Adds every horizontal movement, from user scrolls and snap scrolls alike, so scrollX
            // tracks the grid's offset from where counting began.
            scrollX = scrollX + dx;
            Log.i("zzz", "onScrolled dx=" + dx + " scrollX=" + scrollX);

        }
    }
}
