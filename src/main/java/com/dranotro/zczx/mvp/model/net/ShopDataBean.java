/*
 * Holds one page of shop results: the page number, the page count and a list of ShopsBean, and can
 * be sent through an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: PageNo, then totalPage, then shops. CREATOR calls that constructor
 * when Android rebuilds the bean.
 */
package com.dranotro.zczx.mvp.model.net;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ShopDataBean implements Parcelable {

    private int PageNo;
    private int totalPage;
    private List<ShopsBean> shops;

    public int getPageNo() {
        return PageNo;
    }

    public void setPageNo(int pageNo) {
        PageNo = pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ShopsBean> getShops() {
        return shops;
    }

    public void setShops(List<ShopsBean> shops) {
        this.shops = shops;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShopDataBean that = (ShopDataBean) o;

        if (PageNo != that.PageNo) return false;
        if (totalPage != that.totalPage) return false;
        // Null shops equal only null shops; otherwise List.equals compares the elements in order
        // using ShopsBean.equals.
        return shops != null ? shops.equals(that.shops) : that.shops == null;
    }

    @Override
    public int hashCode() {
        // Mixes the fields with multiplier 31 in the same order equals checks them. For PageNo 2,
        // totalPage 5 and null shops, the result is 31*(31*2+5)+0 = 2077.
        int result = PageNo;
        result = 31 * result + totalPage;
        result = 31 * result + (shops != null ? shops.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.PageNo);
        dest.writeInt(this.totalPage);
        dest.writeList(this.shops);
    }

    public ShopDataBean() {
    }

    public ShopDataBean(int PageNo, int totalPage, List<ShopsBean> shops) {
        this.PageNo = PageNo;
        this.totalPage = totalPage;
        this.shops = shops;
    }

    protected ShopDataBean(Parcel in) {
        this.PageNo = in.readInt();
        this.totalPage = in.readInt();
        // A fresh ArrayList is created before readList fills it, so a rebuilt bean never holds
        // null shops.
        this.shops = new ArrayList<ShopsBean>();
        in.readList(this.shops, ShopsBean.class.getClassLoader());
    }

    /**
     * Android finds this through the public static final field named CREATOR, so renaming the
     * field breaks unparceling.
     */
    public static final Creator<ShopDataBean> CREATOR = new Creator<ShopDataBean>() {
        @Override
        public ShopDataBean createFromParcel(Parcel source) {
            return new ShopDataBean(source);
        }

        @Override
        public ShopDataBean[] newArray(int size) {
            return new ShopDataBean[size];
        }
    };

    @Override
    public String toString() {
        return "ShopDataBean{" +
                "PageNo=" + PageNo +
                ", totalPage=" + totalPage +
                ", shops=" + shops +
                '}';
    }
}
