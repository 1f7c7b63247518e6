/*
 * Static builders for PopupWindows: string drop-down lists in a RecyclerView rendered by
 * DropDownAdapter, a full-screen nutrition menu that opens activities, a health-report radio menu,
 * small bubbles centred above an anchor, and menus that open below the anchor or above it when
 * there is no room. Each builder creates or inflates the content, wires click handlers that
 * dismiss the window and forward to the caller's listener, and sizes it. getDropDownListWindow and
 * getNutritiousDietPopu return the window unshown; the other builders show it themselves. The
 * nested holders get their view fields from the matching ButterKnife bindings.
 */
package com.ralvedex.Main.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ArrayRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.artificial.ArtificialFeedActivity;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.assist.AssistFoodRecordActivity;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.bottle.BottleFeedActivity;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.breast.BreastActivity;

import java.util.Arrays;
import java.util.List;

/**
 * 自定义popWindow工具类
 */

public class PopupWindowUtils {

    /**
     * （1）获取下拉框选择窗口
     *
     * @param context      上下文
     * @param datas        下拉框数据源
     * @param anchor       依靠控件
     * @param clickListions 下拉框item点击事件监听
     * @return DropDownList的弹出窗
     */
    public static PopupWindow getDropDownListWindow(Context context, List<String> datas,
                                                    View anchor, OnItemClickListener clickListions) {
        // The list is vertical, and a horizontal divider drawable is drawn between rows.
        RecyclerView recyclerView = new RecyclerView(context);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable lineDrawable = ContextCompat.getDrawable(context, R.drawable.shape_horizontal_divider);
        dividerItemDecoration.setDrawable(lineDrawable);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(dividerItemDecoration);
        DropDownAdapter recordMenuListAdapter = new DropDownAdapter(datas);
        recyclerView.setAdapter(recordMenuListAdapter);
        // The window takes the anchor's current width, so the anchor must already be laid out;
        // before layout the width is 0. The last argument makes the window focusable.
        final PopupWindow dropDownListPopupWindow = new PopupWindow(recyclerView, anchor.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        dropDownListPopupWindow.setOutsideTouchable(true);
        // A row click dismisses the window first and then hands the caller only the row index into
        // datas.
        recordMenuListAdapter.setOnItemClickListener((adapter, view, position) -> {
            dropDownListPopupWindow.dismiss();
            clickListions.onDropItemClicked(position);
        });
        return dropDownListPopupWindow;
    }


    /**
     * Receives the zero-based index of the clicked row in the list given to getDropDownListWindow.
     */
    public interface OnItemClickListener {
        void onDropItemClicked(int position);
    }

    /**
     * Renders each string into tv_item_content of one row; getDropDownListWindow,
     * intelligentMenuPopup and showSelectPopMenu all use it.
     */
    public static class DropDownAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public DropDownAdapter(@Nullable List<String> recordMenuEntities) {
            super(R.layout.item_drop_down_string_list, recordMenuEntities);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_item_content, item);
        }
    }


    /**
     * Each of the four rows builds its activity's intent with createIntent(context, false), starts
     * it from the given context and then dismisses the window. The window is returned unshown with
     * a transparent background.
     */
    public static PopupWindow getNutritiousDietPopu(Context context) {
        final PopupWindow nutritiousPopu = new PopupWindow(context);
        nutritiousPopu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = LayoutInflater.from(context).inflate(R.layout.popu_nutritious_diet, null);
        LinearLayout recordBreast = (LinearLayout) contentView.findViewById(R.id.llyout_record_breast);
        LinearLayout recordBottle = (LinearLayout) contentView.findViewById(R.id.llayout_record_bottle);
        LinearLayout recordArtificial = (LinearLayout) contentView.findViewById(R.id.llayout_record_artificial);
        LinearLayout recordFood = (LinearLayout) contentView.findViewById(R.id.llayout_record_food);

        recordBreast.setOnClickListener(v -> {
            Intent breastTreatIntent = BreastActivity.createIntent(context, false);
            context.startActivity(breastTreatIntent);
            nutritiousPopu.dismiss();
        });

        recordBottle.setOnClickListener(v -> {
            Intent bottleTreatIntent = BottleFeedActivity.createIntent(context, false);
            context.startActivity(bottleTreatIntent);
            nutritiousPopu.dismiss();
        });

        recordArtificial.setOnClickListener(v -> {
            Intent artificialIntent = ArtificialFeedActivity.createIntent(context, false);
            context.startActivity(artificialIntent);
            nutritiousPopu.dismiss();
        });

        recordFood.setOnClickListener(v -> {
            Intent assistFoodIntent = AssistFoodRecordActivity.createIntent(context, false);
            context.startActivity(assistFoodIntent);
            nutritiousPopu.dismiss();
        });
        // The content view is attached and the window sized to the full screen width and height
        // reported by ScreenUtils.
        nutritiousPopu.setContentView(contentView);
        nutritiousPopu.setWidth(ScreenUtils.getScreenWidth(context));
        nutritiousPopu.setHeight(ScreenUtils.getScreenHeight(context));
        return nutritiousPopu;
    }

    /**
     * 健康报告菜单窗口
     *
     * @param context  上下文
     * @param anchor   依靠控件
     * @param listener 点击监听事件
     */
    public static void getHealthReportMenuPopupWindow(Context context, View anchor,
                                                      RadioGroup.OnCheckedChangeListener
                                                              listener) {
        // The menu fills the screen width, and its height is the screen height minus the status
        // bar minus dp2px(48); e.g. if the screen is 1920, the status bar 72 and dp2px returns
        // 144, the height is 1704.
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_health_report_menu, null);
        int width = ScreenUtils.getScreenWidth(context);
        int height = ScreenUtils.getScreenHeight(context) - ScreenUtils.getStatusBarHeight(context)
                - DensityUtils.dp2px(context, 48);
        final PopupWindow popupWindow = new PopupWindow(view, width, height);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radio_group_menu);
        // A checked change closes the menu before passing the group and checked id on to the
        // caller's listener.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                popupWindow.dismiss();
                listener.onCheckedChanged(group, checkedId);
            }
        });
        // A tap on the llyt_content area only closes the menu and reports nothing to the listener.
        view.findViewById(R.id.llyt_content).setOnClickListener(v -> popupWindow.dismiss());

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(anchor);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_transparent));
        popupWindow.showAtLocation(anchor, Gravity.TOP, 0, 0);
    }

    /**
     * 颜色tips气泡
     *
     * @param context 上下文
     * @param anchor  依赖控件
     * @param color   颜色tips
     */
    public static PopupWindow getColorTips(Context context, View anchor, String color) {
        // The color text is set before measuring, so the measured bubble size matches the text
        // shown.
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_color_tips, null);
        ColorViewHolder viewHolder = new ColorViewHolder(view);
        viewHolder.mTvColor.setText(color);
        // Not focusable, so the screen underneath keeps focus; this code sets no dismiss handler,
        // so the caller closes the bubble through the returned window.
        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window wraps its content and has no size yet, so the view is measured unconstrained
        // to get the width and height used for placement.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        int[] anchorLocation = new int[2];
        int offset = DensityUtils.dp2px(context, 4);
        anchor.getLocationOnScreen(anchorLocation);
        // x centres the bubble on the anchor and y puts its bottom edge offset pixels above the
        // anchor's top; e.g. anchor x 100, width 200, bubble 80x60, top 500, offset 12 gives x 160
        // and y 428.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY,
                anchorLocation[0] + anchor.getWidth() / 2 - width / 2,
                anchorLocation[1] - height - offset);
        return popupWindow;
    }

    /**
     * Holder whose mTvColor is filled from the tip layout by ButterKnife.bind in the constructor.
     */
    static class ColorViewHolder {
        @BindView(R.id.tv_color)
        TextView mTvColor;

        ColorViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 展示删除按钮气泡
     *
     * @param context 上下文
     * @param anchor  依赖控件
     * @param listener 删除按钮点击事件
     */
    public static PopupWindow showDeleteRecordPop(Context context, View anchor, final View.OnClickListener listener) {
        // Uses the same measurement and above-the-anchor centring as getColorTips, but the window
        // is focusable.
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_delete_record, null);
        final DeleteViewHolder viewHolder = new DeleteViewHolder(view);
        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Unlike the menus, the caller's listener runs first and the bubble is dismissed
        // afterwards.
        viewHolder.mBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                popupWindow.dismiss();
            }
        });
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        int[] anchorLocation = new int[2];
        int offset = DensityUtils.dp2px(context, 4);
        anchor.getLocationOnScreen(anchorLocation);
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY,
                anchorLocation[0] + anchor.getWidth() / 2 - width / 2,
                anchorLocation[1] - height - offset);
        return popupWindow;
    }

    /**
     * Holder whose mBtnDelete is filled from the delete bubble layout by ButterKnife.bind.
     */
    static class DeleteViewHolder {
        @BindView(R.id.btn_delete)
        AppCompatButton mBtnDelete;

        DeleteViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 菜单选择弹窗，菜单项来自数组资源
     * @param context  上下文
     * @param anchor   依赖控件
     * @param menus    菜单列表
     * @param listener 点击事件
     */
    public static void intelligentMenuPopup(Context context, View anchor, @ArrayRes int menus,
                                            @NonNull OnMenuSelected listener) {
        // Menu entries come from a string array resource, and the dividers use the inset drawable.
        RecyclerView recyclerView = new RecyclerView(context);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable lineDrawable = ContextCompat.getDrawable(context, R.drawable.shape_horizontal_divider_inset_16_16);
        dividerItemDecoration.setDrawable(lineDrawable);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(dividerItemDecoration);
        String[] stringList = context.getResources().getStringArray(menus);
        DropDownAdapter recordMenuListAdapter = new DropDownAdapter(Arrays.asList(stringList));
        recyclerView.setAdapter(recordMenuListAdapter);
        final PopupWindow dropDownListPopupWindow = new PopupWindow(recyclerView, anchor.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The gray rectangle background with 1-pixel padding on the list leaves a one-pixel strip
        // of background visible around the rows.
        dropDownListPopupWindow.setBackgroundDrawable(context.getDrawable(R.drawable.bg_rect_gray));
        dropDownListPopupWindow.setOutsideTouchable(true);
        dropDownListPopupWindow.getContentView().setPadding(1,1,1,1);
        // The listener gets add true only for the last entry, plus its text and index; e.g. in a
        // four-item array, position 3 yields add true.
        recordMenuListAdapter.setOnItemClickListener((adapter, view, position) -> {
            dropDownListPopupWindow.dismiss();
            listener.menuSelected(position == stringList.length - 1, stringList[position], position);
        });

        int offsetX = 0;
        int offsetY = 0;
        int[] location = new int[2];
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        int anchorHeight = anchor.getHeight();
        int screenHeight = ScreenUtils.getScreenHeight(anchor.getContext());
        int screenWidth = ScreenUtils.getScreenWidth(anchor.getContext());
        // The list is measured unconstrained to learn its full height before choosing a side of
        // the anchor.
        recyclerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = recyclerView.getMeasuredHeight();
        int popupWidth = recyclerView.getMeasuredWidth();
        // Room below is the screen height minus the anchor's bottom; e.g. screen 1920, anchor top
        // 1700, height 100 leaves 120, so a 300-pixel list opens upward with its top at 1400.
        boolean isNeedShowUp = screenHeight - anchorLocation[1] - anchorHeight < popupHeight;
        //根据弹窗位置的测量值判断弹窗是否超出屏幕，如果超出屏幕则让弹窗向上弹出
        if (isNeedShowUp) {
            location[0] = anchorLocation[0] + offsetX;
            location[1] = anchorLocation[1] - popupHeight + offsetY;
        } else {
            location[0] = anchorLocation[0] + offsetX;
            location[1] = anchorLocation[1] + anchorHeight + offsetY;
        }
        // With TOP and START gravity the x and y computed above give the window's top-left corner.
        dropDownListPopupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, location[0], location[1]);
    }

    /**
     * 选择弹窗
     */
    public static void showSelectPopMenu(Context context, View anchor, List<String> menu,
                                         @NonNull OnMenuSelected listener){
        // Same placement rules as intelligentMenuPopup, but rows come from the given list and the
        // background is plain white with no padding.
        RecyclerView recyclerView = new RecyclerView(context);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable lineDrawable = ContextCompat.getDrawable(context, R.drawable.shape_horizontal_divider_inset_16_16);
        dividerItemDecoration.setDrawable(lineDrawable);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(dividerItemDecoration);
        DropDownAdapter recordMenuListAdapter = new DropDownAdapter(menu);
        recyclerView.setAdapter(recordMenuListAdapter);
        final PopupWindow dropDownListPopupWindow = new PopupWindow(recyclerView, anchor.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        dropDownListPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dropDownListPopupWindow.setOutsideTouchable(true);
        recordMenuListAdapter.setOnItemClickListener((adapter, view, position) -> {
            dropDownListPopupWindow.dismiss();
            // add is true only when the clicked row is the last element of menu; the text passed
            // is that element's toString().
            listener.menuSelected(position == menu.size() - 1, menu.get(position).toString(), position);
        });

        int offsetX = 0;
        int offsetY = 0;
        int[] location = new int[2];
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        int anchorHeight = anchor.getHeight();
        int screenHeight = ScreenUtils.getScreenHeight(anchor.getContext());
        int screenWidth = ScreenUtils.getScreenWidth(anchor.getContext());
        recyclerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = recyclerView.getMeasuredHeight();
        int popupWidth = recyclerView.getMeasuredWidth();
        boolean isNeedShowUp = screenHeight - anchorLocation[1] - anchorHeight < popupHeight;
        //根据弹窗位置的测量值判断弹窗是否超出屏幕，如果超出屏幕则让弹窗向上弹出
        if (isNeedShowUp) {
            location[0] = anchorLocation[0] + offsetX;
            location[1] = anchorLocation[1] - popupHeight + offsetY;
        } else {
            location[0] = anchorLocation[0] + offsetX;
            location[1] = anchorLocation[1] + anchorHeight + offsetY;
        }
        dropDownListPopupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, location[0], location[1]);
    }


    /**
     * 婴儿状态选择popup
     */
    public static class ChildTypeViewHolder {
        /**
         * These five fields are filled by PopupWindowUtils$ChildTypeViewHolder_ViewBinding when
         * ButterKnife.bind runs in the constructor.
         */
        @BindView(R.id.radio_child_normal)
        AppCompatRadioButton mRadioChildNormal;
        @BindView(R.id.radio_child_light)
        AppCompatRadioButton mRadioChildLight;
        @BindView(R.id.radio_child_short)
        AppCompatRadioButton mRadioChildShort;
        @BindView(R.id.radio_group_child_type)
        RadioGroup mRadioGroupChildType;
        @BindView(R.id.llyt_content)
        RelativeLayout mContentLayout;

        ChildTypeViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 婴儿状态选择popup点击事件
     */
    public interface OnChildTypeChangeListener {
        /**
         * 状态改变事件
         *
         * @param type 状态类型
         */
        void onChange(int type);
    }

    /**
     * add is true when the chosen row is the last one in the menu, menu is that row's text and pos
     * its index.
     */
    public interface OnMenuSelected{
        void menuSelected(boolean add,String menu,int pos);
    }
}
