/*
 * Requests the store category list for ShopFragment and reports the result, a server rejection, or
 * a transport failure back to the fragment. The Retrofit API object is fetched once and cached in
 * a field for later calls. Setup errors are caught and printed rather than thrown.
 */
package com.dranotro.zczx.mvp.presenter.fragment;

import com.dranotro.zczx.http.ResponseInfoApi;
import com.dranotro.zczx.http.RetrofitFactory;
import com.dranotro.zczx.http.base.BaseObserver;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.net.CategoryBean;
import com.dranotro.zczx.mvp.view.fragment.ShopFragment;

import java.util.List;

public class ShopFragmentPresenter extends BasePresenter {

    private ShopFragment mFragment;
    /**
     * Starts as null and is filled on the first getCategoryName call. Later calls reuse the same
     * API instance.
     */
    private ResponseInfoApi api;


    public ShopFragmentPresenter(ShopFragment mFragment) {
        this.mFragment = mFragment;
    }

    public void getCategoryName() {
        try {
            // Lazy initialisation: only the first call asks RetrofitFactory for the API, and every
            // later call skips this branch.
            if (api==null){
                api = RetrofitFactory.getInstence().API();
            }
            api.getCaregory().compose(mFragment.setThread())
                    .subscribe(new BaseObserver<List<CategoryBean>>(mFragment.getActivity()) {
                        @Override
                        protected void onSuccees(List<CategoryBean> categoryBeen) throws Exception {
                            mFragment.onSuccess(categoryBeen);
                        }

                        @Override
                        protected void onNoPass(String response) throws Exception {
                            // Forwards the server's response string unchanged to the fragment's
                            // onNoPass.
                            mFragment.onNoPass(response);

                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            // Chooses between the two fixed failure messages using the
                            // network-error flag. The Throwable itself is discarded.
                            if (isNetWorkError) {
                                mFragment.onFailure("网络不给力,请稍候重试");

                            } else {
                                mFragment.onFailure("请求服务器失败,请稍候重试");

                            }
                        }

                    });
        } catch (Exception e) {
            // Any exception thrown synchronously in the try block is printed and swallowed, and
            // the fragment gets no callback for it.
            e.printStackTrace();
        }
    }
}
