/*
 * Draws one dot per page in a centred row, with the current page in orange; it hides itself when
 * there is at most one page.
 */
package com.dranotro.zczx.mvp.view.custom_view.custom_gridview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 分页圆点指示器，由 PageGridView 设置页数和当前页
 */
public class MyPageIndicator extends View {

    private int pageCount;
    private int currentPage;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        setVisibility(pageCount > 1 ? VISIBLE : GONE);
        invalidate();
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        invalidate();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is a quarter of the height (at least 1 px) and centres are four radii apart,
        // e.g. height 16 gives r 4 and gap 16; three dots in 100 px start at (100 - 32) / 2 = 34,
        // so they sit at 34, 50 and 66.
        float r = Math.max(1, getHeight() / 4f);
        float gap = r * 4;
        float x = (getWidth() - gap * (pageCount - 1)) / 2f;
        for (int i = 0; i < pageCount; i++) {
            paint.setColor(i == currentPage ? Color.parseColor("#FF831F") : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(x + gap * i, getHeight() / 2f, r, paint);
        }
    }
}
