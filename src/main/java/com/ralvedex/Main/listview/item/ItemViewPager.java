/*
 * Shows an auto-scrolling image banner built from a CatalogElement's dataList, with one thin
 * indicator bar per page. bindData builds the page ImageViews and the bars, then calls
 * setupViewPager, which attaches the shared adapter and the page listener and starts the timer.
 * autoScrollTask moves one page ahead every interval and reposts itself on handler. The attach and
 * detach callbacks restart or cancel that task. When there is more than one element, a copy of the
 * first page is added at the end, and the listener jumps from it back to page 0 without animation.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.CatalogElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.ui.specialistvoice.SpecialistVoiceHomeActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.UmengUtil;

import java.util.ArrayList;
import java.util.List;

public class ItemViewPager extends BaseItemView {

    @BindView(R.id.item_viewpager)
    ViewPager mItemViewpager;
    @BindView(R.id.item_lay_dian)
    LinearLayout mItemLayDian;

    /**
     * Pages in display order, copy included. bindData refills this list and the adapter reads it
     * directly, so its size is the page count.
     */
    private List<ImageView> views = new ArrayList<>();
    private BannerPagerAdapter adapter;
    public CatalogElement catalog;
    /**
     * Bar colours read in the constructor: primary marks the current page and white marks the
     * rest.
     */
    int selectedColor;
    int unselectedColor;
    Context context;
    /**
     * Delay in milliseconds before the first auto-advance and between later ones.
     */
    final int interval = 5000;
    /**
     * Created with no Looper argument, so it posts to the thread that built this view.
     */
    Handler handler = new Handler();
    Runnable autoScrollTask = new Runnable() {
        public void run() {
            int currentItem = mItemViewpager.getCurrentItem();
            // 翻过最后一页后回到第一页
            if (++currentItem >= views.size()) {
                currentItem = 0;
            }
            mItemViewpager.setCurrentItem(currentItem, true);
            // Reposting itself keeps the loop going until removeCallbacks stops it.
            handler.postDelayed(this, interval);
        }
    };

    public ItemViewPager(Context context) {
        super(context);
        this.context = context;
        LinearLayout.inflate(context, R.layout.item_view_pager, this);
        mItemLayDian = findViewById(R.id.item_lay_dian);
        mItemViewpager = findViewById(R.id.item_viewpager);
        selectedColor = getResources().getColor(R.color.primary);
        unselectedColor = getResources().getColor(R.color.white);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // adapter is non-null only after setupViewPager has run, so only a banner with data
        // restarts; removing first leaves one pending task.
        if (adapter != null) {
            handler.removeCallbacks(autoScrollTask);
            handler.postDelayed(autoScrollTask, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled so no scroll task stays queued while the view is off screen.
        handler.removeCallbacks(autoScrollTask);
        super.onDetachedFromWindow();
    }

    private void setupViewPager() {
        // 修改孩子页高度
        RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) mItemViewpager.getLayoutParams();
        int height = AppUtils.dip2px(120);
        l.height = height;

        // The adapter is kept across binds; setting it again makes the pager reload its pages from
        // views.
        if (adapter == null) {
            adapter = new BannerPagerAdapter();
        }
        mItemViewpager.setAdapter(adapter);

        mItemViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // On the last page, which is the copy of the first, this jumps to the real first
                // page without animation so the wrap looks seamless.
                if (position == views.size() - 1) {
                    mItemViewpager.setCurrentItem(0, false);
                }

            }

            @Override
            public void onPageSelected(int position) {
                // bindData adds one bar per page, so bar i lights up for page i.
                for (int i = 0; i < mItemLayDian.getChildCount(); i++) {
                    if (i == position) {
                        mItemLayDian.getChildAt(i).setBackgroundColor(selectedColor);
                    } else {
                        mItemLayDian.getChildAt(i).setBackgroundColor(unselectedColor);
                    }
                }
                // A position past the last bar lights the first bar and moves to page 0 after 500
                // ms.
                if (position >= mItemLayDian.getChildCount()) {
                    mItemLayDian.getChildAt(0).setBackgroundColor(selectedColor);
                    new Handler(Looper.myLooper()) {
                        public void handleMessage(Message msg) {
                            mItemViewpager.setCurrentItem(0, false);
                        }
                    }.sendEmptyMessageDelayed(0, 500);
                }
            }
        });
        handler.postDelayed(autoScrollTask, interval);
    }


    @Override
    public void bindData(Object object) {
        if (object == null) {
            return;
        }
        // Cancelled here and reposted by setupViewPager, so rebinding leaves one loop.
        handler.removeCallbacks(autoScrollTask);
        catalog = (CatalogElement) object;
        // Pages are rebuilt when the list is non-empty or its size differs from the page count; an
        // empty list skips this only when there are no pages yet.
        if (catalog.dataList.size() != views.size() || catalog.dataList.size() > 0) {
            // 在末尾复制第一页 即 0 1 2 3 4 5 6 0
            List<BaseElement> pages = new ArrayList<>(catalog.dataList);
            // A single element gets no copy, so one page never wraps. The copy takes only resPic
            // and resType, so a click on it sees none of the first element's other fields.
            if (catalog.dataList.size() > 1) {
                BaseElement firstElement = catalog.dataList.get(0);
                BaseElement copyElement = new BaseElement();
                copyElement.resPic = firstElement.resPic;
                copyElement.resType = firstElement.resType;
                pages.add(copyElement);
            }
            views.clear();
            // removeAllViewsInLayout drops the old bars without asking for a layout pass; the
            // addView calls below ask for one.
            mItemLayDian.removeAllViewsInLayout();
            int index = 0;
            for (final BaseElement element : pages) {
                // Null elements are skipped without advancing index, so position counts only shown
                // pages and there is still one bar per view.
                if (element == null) {
                    continue;
                }
                int position = index;
                index++;
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                String pic = element.resPic;
                if (pic != null) {
                    ImageUtils.loadImage(pic, imageView, R.drawable.learn_knowledge_banner_default);
                }
                // The click is handled by onElementClick, then logs an analytics event named for
                // the host activity, with the page position and the element name.
                imageView.setOnClickListener(v -> {
                    onElementClick(context,element);

                    if (context instanceof MainActivity) {
                        UmengUtil.onEvent(ItemViewPager.this.context,"main_advertisement",position,element.resName);
                    }
                    if (context instanceof SpecialistVoiceHomeActivity) {
                        UmengUtil.onEvent(ItemViewPager.this.context,"doctorvoice_banner",position,element.resName);
                    }
                });
                views.add(imageView);
                View v = new View(getContext());
                v.setBackgroundColor(unselectedColor);
                // Each bar is 12 by 2 dp; addView creates the LinearLayout params that get 5 dp
                // side margins next.
                mItemLayDian.addView(v, AppUtils.dip2px(12), AppUtils.dip2px(2));
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
                params.setMargins(AppUtils.dip2px(5), 0, AppUtils.dip2px(5), 0);
            }
        }

        // The first bar starts lit because the pager starts on page 0.
        if (mItemLayDian.getChildCount() > 0) {
            mItemLayDian.getChildAt(0).setBackgroundColor(selectedColor);
        }
        setupViewPager();
    }

    @Override
    public BaseElement getElement() {
        return this.element;
    }

    class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself, so an identity check matches a page to
            // its key.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The bounds check covers pages destroyed after bindData has shrunk views.
            if (position < views.size())
                container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }
    }
}
