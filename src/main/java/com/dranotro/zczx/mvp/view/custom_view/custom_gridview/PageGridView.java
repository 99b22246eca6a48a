/*
 * Shows a PagingAdapter's items as horizontal pages of a grid, four columns wide and one or two
 * rows high. setAdapter registers an observer on the caller's adapter and installs the inner
 * PageWrapper as the real RecyclerView adapter; the wrapper reorders positions so a column-filling
 * horizontal GridLayoutManager shows items row by row within a page, pads the last page with blank
 * cells and sizes each cell to a quarter of the view's width. A scroll listener snaps to whole
 * pages and reports the page to the optional indicator, and any data change recomputes the row
 * count and rebinds the wrapper.
 */
package com.dranotro.zczx.mvp.view.custom_view.custom_gridview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 横向分页的网格：每页4列（条目多于4个时为2行），左右滑动后停在整页处，并驱动页码指示器。
 * 每页内按行排列：第一行为第1-4项，第二行为第5-8项；最后一页不足时以空白格补齐（不调用适配器）。
 */
public class PageGridView extends RecyclerView {

    private static final int COLUMNS = 4;
    private static final int MAX_ROWS = 2;
    /**
     * View type for blank padding cells, which are created here rather than by the wrapped
     * adapter.
     */
    private static final int EMPTY_TYPE = Integer.MIN_VALUE;

    private PagingAdapter pagingAdapter;
    private MyPageIndicator pageIndicator;
    private OnItemClickListener onItemClickListener;
    private final GridLayoutManager layoutManager;
    private final PageWrapper wrapper = new PageWrapper();
    /**
     * Forwards every change notification to dataChanged, since any insert or removal can change
     * the row count and shift items between pages.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            dataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            dataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            dataChanged();
        }
    };

    public PageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Spans are rows because the layout is horizontal; the count is reset to 1 or 2 whenever
        // the data is set or changes.
        layoutManager = new GridLayoutManager(context, MAX_ROWS, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setOverScrollMode(OVER_SCROLL_NEVER);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops, rounds the offset to the nearest page and scrolls the
                // remainder: with a 1080 px width, offset 1500 gives page 1 and scrolls by -420,
                // offset 1700 gives page 2 and scrolls by +460. The follow-up scroll ends idle at
                // an exact offset, so it does not repeat.
                if (newState == SCROLL_STATE_IDLE && getWidth() > 0) {
                    int offset = computeHorizontalScrollOffset();
                    int page = Math.round(offset / (float) getWidth());
                    if (page * getWidth() != offset) {
                        smoothScrollBy(page * getWidth() - offset, 0);
                    }
                    if (pageIndicator != null) {
                        pageIndicator.setCurrentPage(page);
                    }
                }
            }
        });
    }

    public void setAdapter(PagingAdapter adapter) {
        // Detaches from the previous adapter so its changes no longer rebuild this view.
        if (pagingAdapter != null) {
            pagingAdapter.unregisterAdapterDataObserver(observer);
        }
        adapter.registerAdapterDataObserver(observer);
        pagingAdapter = adapter;
        // The span count is set before installing the wrapper so the first layout already uses the
        // right number of rows.
        layoutManager.setSpanCount(wrapper.rows());
        super.setAdapter(wrapper);
        updateIndicator();
    }

    public void setPageIndicator(MyPageIndicator pageIndicator) {
        this.pageIndicator = pageIndicator;
        updateIndicator();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void dataChanged() {
        layoutManager.setSpanCount(wrapper.rows());
        wrapper.notifyDataSetChanged();
        updateIndicator();
    }

    /**
     * Does nothing until both an indicator and an adapter are set; each update resets the
     * indicator to the first page.
     */
    private void updateIndicator() {
        if (pageIndicator != null && pagingAdapter != null) {
            pageIndicator.setPageCount(wrapper.pages());
            pageIndicator.setCurrentPage(0);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cell widths are fixed at bind time from the view width, so a width change rebinds every
        // cell; posting defers that until after the current layout pass.
        if (w != oldw && pagingAdapter != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    wrapper.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 把适配器的条目按页重新排列，并给每格设置宽度和点击事件
     */
    private class PageWrapper extends Adapter<ViewHolder> {

        /**
         * One row while the data fits in a single row of four (including no data), otherwise two.
         */
        int rows() {
            return pagingAdapter == null || pagingAdapter.getItemCount() <= COLUMNS ? 1 : MAX_ROWS;
        }

        /**
         * Pages are rounded up: 10 items with 8 per page give (10 + 7) / 8 = 2.
         */
        int pages() {
            int size = rows() * COLUMNS;
            return (pagingAdapter.getItemCount() + size - 1) / size;
        }

        /**
         * Maps a layout position to a data index. The manager fills each column top to bottom, so
         * inPage % rows is the row and inPage / rows the column. With two rows, position 1 gives
         * row 1, column 0, index 4 (item 5 under item 1), position 2 gives index 1, and position 9
         * on page 2 gives 8 + 4 + 0 = 12.
         */
        int dataIndex(int position) {
            int size = rows() * COLUMNS;
            int inPage = position % size;
            return position / size * size + inPage % rows() * COLUMNS + inPage / rows();
        }

        @Override
        public int getItemCount() {
            // Always whole pages, so with 10 items there are 16 cells and the six whose index is
            // 10 or more are blank.
            return pagingAdapter == null ? 0 : pages() * rows() * COLUMNS;
        }

        @Override
        public int getItemViewType(int position) {
            int index = dataIndex(position);
            return index < pagingAdapter.getItemCount() ? pagingAdapter.getItemViewType(index) : EMPTY_TYPE;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == EMPTY_TYPE) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
                return new ViewHolder(view) {
                };
            }
            return pagingAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // Each cell is a quarter of this view's width, falling back to the screen width before
            // the first layout.
            lp.width = (getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels) / COLUMNS;
            holder.itemView.setLayoutParams(lp);
            final int index = dataIndex(position);
            // Blank cells skip the wrapped adapter and have no click handler.
            if (index >= pagingAdapter.getItemCount()) {
                holder.itemView.setOnClickListener(null);
                return;
            }
            pagingAdapter.onBindViewHolder(holder, index);
            // The listener receives the data index, not the layout position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(PageGridView.this, index);
                    }
                }
            });
        }
    }

    public abstract static class PagingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public abstract List getData();

        public abstract Object getEmpty();
    }

    public interface OnItemClickListener {
        void onItemClick(PageGridView pageGridView, int position);
    }
}
