/*
 * Renders one record entry in a list. The constructor inflates item_view_tuoyurecord into this
 * view and binds the annotated fields. bindData then reads a TuoyuRecordElement's jsonObj and
 * fills the icon, title, texts, detail rows, up to three temperature readings and an image grid.
 * When the element is a TuoyuRecordElement, every section is either refilled or set to GONE, so a
 * recycled view does not keep a section from its previous record. getIconResId maps the typeCode
 * to a drawable, and the two onViewClicked methods receive the clicks that the generated binding
 * wires up.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.NetworkImageGrid;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Pictures;
import com.ralvedex.Main.data.model.TuoyuRecordResult;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemViewTuoyuRecord extends BaseItemView {
    @BindView(R.id.item_title_icon)
    ImageView mItemTitleIcon;
    @BindView(R.id.item_title_text)
    TextView mItemTitleText;
    @BindView(R.id.content_title)
    TextView mContentTitle;
    @BindView(R.id.content_des0)
    TextView mContentDes0;
    @BindView(R.id.content_des1)
    TextView mContentDes1;
    @BindView(R.id.content_des2)
    TextView mContentDes2;

    /**
     * Holds one TextView per detailList entry; its children are rebuilt on each bind that has
     * entries.
     */
    @BindView(R.id.conent_detail)
    LinearLayout mContentDetail;
    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;
    @BindView(R.id.content_des3)
    TextView mContentDes3;
    /**
     * Receives a single NetworkImageGrid, built on each bind from picMapList.
     */
    @BindView(R.id.conent_image)
    LinearLayout mConentImage;
    /**
     * Row holding the three temperature slots below; it is hidden when temperatureRecordList is
     * empty or absent.
     */
    @BindView(R.id.lay_temperature)
    LinearLayout mLayTemperature;
    @BindView(R.id.temperature1)
    TextView mTemperature1;
    @BindView(R.id.temperature2)
    TextView mTemperature2;
    @BindView(R.id.temperature3)
    TextView mTemperature3;

    public ItemViewTuoyuRecord(Context context) {
        super(context);
        // Because a root is passed, inflate attaches the layout to this view and returns this
        // view, so ButterKnife.bind sets this instance's fields through its generated binding.
        View layout = LinearLayout.inflate(
                context, R.layout.item_view_tuoyurecord, this);
        ButterKnife.bind(layout);
    }

    @Override
    public void bindData(Object data) {
        // Null data leaves the view unchanged, including element.
        if (data == null) {
            return;
        }
        // The cast runs before the type check. Data that is not a BaseElement throws
        // ClassCastException, and a BaseElement of another type is stored but leaves the views
        // unchanged.
        element = (BaseElement) data;
        if (data instanceof TuoyuRecordResult.TuoyuRecordElement) {
            TuoyuRecordResult.TuoyuRecordElement catalogElement = (TuoyuRecordResult.TuoyuRecordElement) data;

            // 获取typeCode
            String typeCode = catalogElement.jsonObj.optString("typeCode");
            // optString returns an empty string, not null, for a missing key, so getIconResId gets
            // a usable switch key and falls back to its default icon.
            mItemTitleIcon.setImageResource(getIconResId(typeCode));

            // 根据typeCode获取标题名称
            if("TIWEN".equals(typeCode)){
                // TIWEN records get this fixed title instead of typeName.
                mItemTitleText.setText("体温检测");
            }else {
                mItemTitleText.setText(catalogElement.jsonObj.optString("typeName"));
            }

            // 标题文本，分隔符之前
            String optionNameStr = catalogElement.jsonObj.optString("optionNameStr");
            if(optionNameStr!=null){
                String title,des0;
                // optionNameStr holds a title and an optional description, split by the
                // four-character separator "||||". For "Appetite||||Poor", pos is 8, so title is
                // "Appetite" and des0 is "Poor", taken from pos+4 = 12. Without the separator the
                // whole string is the title and des0 is hidden. A missing key yields "", which
                // hides both.
                int pos = optionNameStr.indexOf("||||");
                if(pos==-1){
                    title = optionNameStr;
                }else{
                    title = optionNameStr.substring(0, pos);
                }
                if(title!=null && title.length()>0){
                    mContentTitle.setVisibility(View.VISIBLE);
                    mContentTitle.setText(title);
                }else{
                    mContentTitle.setVisibility(View.GONE);
                }

                // 分隔符之后文本
                if(pos==-1){
                    des0 = null;
                }else{
                    des0 = optionNameStr.substring(pos+4);
                }
                if(des0!=null && des0.length()>0){
                    mContentDes0.setVisibility(View.VISIBLE);
                    mContentDes0.setText(des0);
                    // optBoolean defaults to false, so a record with no good flag shows its
                    // description in red.
                    if(catalogElement.jsonObj.optBoolean("good")){
                        mContentDes0.setTextColor(getResources().getColor(R.color.title_text));
                    }else{
                        mContentDes0.setTextColor(getResources().getColor(R.color.red));
                    }
                }else{
                    mContentDes0.setVisibility(View.GONE);
                }
            }else{
                mContentTitle.setVisibility(View.GONE);
                mContentDes0.setVisibility(View.GONE);
            }

            // 选中选项描述
            String content = catalogElement.jsonObj.optString("selectOptionDes");
            if(content!=null && content.length()>0){
                mContentDes1.setVisibility(View.VISIBLE);
                mContentDes1.setText(content);
            }else{
                mContentDes1.setVisibility(View.GONE);
            }

            // 详情文本，体温检测不显示
            content = catalogElement.jsonObj.optString("detailStr");
            if(content!=null && content.length()>0 && !"TIWEN".equals(typeCode)){
                mContentDes2.setVisibility(View.VISIBLE);
                mContentDes2.setText(content);
            }else{
                mContentDes2.setVisibility(View.GONE);
            }

            // 内容列表，每个一行
            JSONArray jsonArray = catalogElement.jsonObj.optJSONArray("detailList");
            if(jsonArray!=null && jsonArray.length()>0){
                mContentDetail.setVisibility(View.VISIBLE);
                // Old rows are removed first so a recycled view does not pile up rows from earlier
                // records.
                mContentDetail.removeAllViews();
                for(int ai=0; ai<jsonArray.length(); ai++){
                    TextView textView = new TextView(getContext());
                    textView.setTextSize(12);
                    textView.setTextColor(getResources().getColor(R.color.body_text));
                    // If an entry cannot be read as a string, the exception is only logged and the
                    // row is still added with no text.
                    try {
                        textView.setText(jsonArray.getString(ai));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mContentDetail.addView(textView);
                }
            }else{
                mContentDetail.setVisibility(View.GONE);
            }

            // 重复提醒
            content = catalogElement.jsonObj.optString("repeatedlyAdvise");
            // Unlike the other texts, blank-only content and the literal text "null" are also
            // treated as absent here; optString returns "null" for a JSON null value.
            if(content!=null && content.trim().length()>0 && !content.equals("null")){
                mContentDes3.setVisibility(View.VISIBLE);
                mContentDes3.setText(content);
            }else{
                mContentDes3.setVisibility(View.GONE);
            }

            // 体温检测
            jsonArray = catalogElement.jsonObj.optJSONArray("temperatureRecordList");
            if(jsonArray!=null && jsonArray.length()>0){
                // The row is shown whenever the list has at least one entry, even if reading an
                // entry fails below.
                mLayTemperature.setVisibility(View.VISIBLE);
                try{
                    // Only the first three entries are shown; any later ones are ignored. A slot
                    // with no entry is cleared here, so it shows no earlier text.
                    mTemperature1.setText("");
                    mTemperature2.setText("");
                    mTemperature3.setText("");
                    if(jsonArray.length()>0){
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        // Each slot shows the reading's type name and value on two lines: name
                        // "Morning" with temperature "36.5" gives "Morning\n36.5℃". Normal
                        // readings use title_text and others red, and a missing normal flag counts
                        // as abnormal. If an entry has no type object, the exception is caught
                        // below and that slot and the later ones stay blank.
                        mTemperature1.setText(jsonObject.optJSONObject("type").optString("name")+"\n"+jsonObject.optString("temperature")+"℃");
                        if(jsonObject.optBoolean("normal")){
                            mTemperature1.setTextColor(getResources().getColor(R.color.title_text));
                        }else{
                            mTemperature1.setTextColor(getResources().getColor(R.color.red));
                        }
                    }
                    if(jsonArray.length()>1){
                        JSONObject jsonObject = jsonArray.getJSONObject(1);
                        mTemperature2.setText(jsonObject.optJSONObject("type").optString("name")+"\n"+jsonObject.optString("temperature")+"℃");
                        if(jsonObject.optBoolean("normal")){
                            mTemperature2.setTextColor(getResources().getColor(R.color.title_text));
                        }else{
                            mTemperature2.setTextColor(getResources().getColor(R.color.red));
                        }
                    }
                    if(jsonArray.length()>2){
                        JSONObject jsonObject = jsonArray.getJSONObject(2);
                        mTemperature3.setText(jsonObject.optJSONObject("type").optString("name")+"\n"+jsonObject.optString("temperature")+"℃");
                        if(jsonObject.optBoolean("normal")){
                            mTemperature3.setTextColor(getResources().getColor(R.color.title_text));
                        }else{
                            mTemperature3.setTextColor(getResources().getColor(R.color.red));
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                mLayTemperature.setVisibility(View.GONE);
            }


            // 图片
            jsonArray = catalogElement.jsonObj.optJSONArray("picMapList");
            if(jsonArray!=null && jsonArray.length()>0){
                mConentImage.setVisibility(View.VISIBLE);
                DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
                // The grid spans the screen width less 120dp and is a quarter as tall. On a
                // 1080-pixel screen, if dip2px(120) gives 360, the grid is 720 by 180 pixels.
                int width = dm.widthPixels-AppUtils.dip2px(120);

                // Any grid from a previous bind is removed, so only one grid is attached at a
                // time.
                mConentImage.removeAllViews();
                RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(width, width/4);
                layoutParams.topMargin = AppUtils.dip2px(5);
                NetworkImageGrid networkImageGrid = new NetworkImageGrid(getContext(), 4);
                mConentImage.addView(networkImageGrid, layoutParams);
                List<Pictures> pictures = new ArrayList<Pictures>();
                // Each picMapList entry supplies three URLs; the JSON key big goes into large and
                // original goes into orginal.
                for (int i=0; i<jsonArray.length(); i++){
                    Pictures picture = new Pictures();
                    picture.small = jsonArray.optJSONObject(i).optString("small");
                    picture.large = jsonArray.optJSONObject(i).optString("big");
                    picture.orginal = jsonArray.optJSONObject(i).optString("original");
                    pictures.add(picture);
                }
                networkImageGrid.setPictures(pictures);
            }else{
                mConentImage.setVisibility(View.GONE);
            }

        }
    }

    public int getIconResId(String key){
        // Unknown codes, including an empty one, fall back to pp_chenwujian, the same icon TIWEN
        // gets.
        int resid = R.drawable.pp_chenwujian;
        switch (key){
            case "chuqinOption":
                resid= R.drawable.icon_chuqing;
                break;
            case "9sleepOption":
                resid= R.drawable.icon_sleep;
                break;
            case "1healthType":
                resid= R.drawable.pp_jiankangjianshi;
                break;
            case "qingxuOption":
                resid= R.drawable.pp_qingxuguancha;
                break;
            case "6caiyinOption_zaocan":
                resid= R.drawable.pp_zaocan;
                break;
            case "6caiyinOption_zaodian":
                resid= R.drawable.pp_zaodian;
                break;
            case "6caiyinOption_wucan":
                resid= R.drawable.pp_wucan;
                break;
            case "6caiyinOption_wudian":
                resid= R.drawable.pp_wudian;
                break;
            case "6caiyinOption_wancan":
                resid= R.drawable.pp_wancan;
                break;
            case "fushiOption":
                resid = R.drawable.pp_fushi;
                break;
            case "7yinshuiOption":
                resid = R.drawable.pp_heshui;
                break;
            case "TIWEN":
                resid = R.drawable.pp_chenwujian;
                break;
            case "8weinaiOption":
                resid = R.drawable.pp_weinai;
                break;
            case "11bianbianOption":
                resid = R.drawable.pp_bianbian;
                break;
            case "ruceOption":
                resid = R.drawable.pp_rucexunlian;
                break;
        }
        return resid;
    }
    
    /**
     * The generated binding calls this with the tapped view for the three slots and their row, and
     * the switch tells them apart by id; every case only breaks.
     */
    @OnClick({R.id.temperature1,R.id.temperature2,R.id.temperature3,R.id.lay_temperature})
    public void onViewClicked(View view) {
        // 点击暂不处理
        switch (view.getId()) {
            case R.id.temperature1:
            case R.id.temperature2:
            case R.id.temperature3:
            case R.id.lay_temperature:
                break;
        }
    }

    /**
     * The generated binding calls this for taps on the image container; it takes no view because
     * only one id routes here.
     */
    @OnClick(R.id.conent_image)
    public void onViewClicked() {
    }
}
