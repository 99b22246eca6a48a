package com.dranotro.zczx;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranotro.zczx.mvp.view.activity.HomeActivity;
import com.dranotro.zczx.mvp.view.activity.PointsMallActivity;
import com.dranotro.zczx.mvp.view.fragment.AllGoodsFragment;
import com.dranotro.zczx.mvp.view.fragment.MyFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class PointsMallTest {
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Logs a member in and opens the points mall from the home tab, as a person does. */
    static PointsMallActivity mall() throws Exception {
        Backend.login(Backend.member(0));
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Backend.waitFor(() -> home.findViewById(R.id.ll_consumer) != null);
        home.findViewById(R.id.ll_consumer).performClick();
        return Backend.next(home, PointsMallActivity.class);
    }

    /** The shown view under root whose text is the given one, or null. */
    static TextView text(View root, String s) {
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) {
                TextView t = text(((ViewGroup) root).getChildAt(k), s);
                if (t != null) return t;
            }
        }
        return null;
    }

    static <T extends Fragment> T shown(PointsMallActivity mall, Class<T> c) {
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f) && !f.isHidden() && f.getView() != null) return c.cast(f);
        }
        return null;
    }

    @Test
    public void mallHomeShowsGoodsCategoryOpensItsGoodsAndMyTabShowsOrders() throws Exception {
        final PointsMallActivity mall = mall();
        final View root = mall.findViewById(R.id.mall_fragment_container);
        Backend.waitFor(() -> text(root, "保温杯") != null && text(root, "数码电器") != null);
        assertEquals("500积分", ((TextView) ((View) text(root, "保温杯").getParent()).findViewById(R.id.tv_point)).getText().toString());
        ((View) text(root, "数码电器").getParent()).performClick();
        Backend.waitFor(() -> shown(mall, AllGoodsFragment.class) != null && text(shown(mall, AllGoodsFragment.class).getView(), "蓝牙耳机") != null);
        assertNull(text(shown(mall, AllGoodsFragment.class).getView(), "保温杯"));
        mall.findViewById(R.id.rb_my).performClick();
        Backend.waitFor(() -> shown(mall, MyFragment.class) != null);
        Backend.waitFor(() -> shown(mall, MyFragment.class).getView().findViewById(R.id.ll_no_data).isShown());
    }
}
