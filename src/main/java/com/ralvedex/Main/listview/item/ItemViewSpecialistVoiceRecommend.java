/*
 * Shows a titled block whose body is a three-column grid of DoctorVoiceElement items, filled from
 * a SpecialistVoiceRecommendElement or a CatalogElement. The constructor builds the grid once
 * around a shared voiceList that the adapter reads. bindData refills that same list and notifies
 * the adapter rather than creating a new list. Tapping the content layout logs an event and hands
 * the current element to ElementClickHandler.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.DoctorVoiceAdapter;
import com.ralvedex.Main.custom.GridSpacingItemDecoration;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.CatalogElement;
import com.ralvedex.Main.data.model.Element.DoctorVoiceElement;
import com.ralvedex.Main.data.model.Element.SpecialistVoiceRecommendElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.listview.ElementClickHandler;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.DensityUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.UmengUtil;

import java.util.ArrayList;
import java.util.List;

public class ItemViewSpecialistVoiceRecommend extends BaseItemView {
    @BindView(R.id.item_title_text)
    TextView mItemTitleText;
    @BindView(R.id.item_title_icon)
    ImageView mItemTitleIcon;
    @BindView(R.id.layout_content)
    RelativeLayout mLayoutContent;
    @BindView(R.id.item_title_more)
    TextView mItemTitleMore;

    @BindView(R.id.rv_recommend)
    RecyclerView mRvRecommend;

    /**
     * This view owns the list and passes it to the adapter once. Every change must be followed by
     * notifyDataSetChanged for the grid to show it.
     */
    private List<DoctorVoiceElement> voiceList;
    private DoctorVoiceAdapter adapter;

    public ItemViewSpecialistVoiceRecommend(Context context) {
        super(context);
        View view = inflate(context, R.layout.item_view_specialist_voice_recommend, this);
        ButterKnife.bind(view);

        voiceList = new ArrayList<>();
        mRvRecommend.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        adapter = new DoctorVoiceAdapter(voiceList);
        // The same 8 dp value, converted to pixels, is passed as both spacing arguments of the
        // decoration.
        int spacing = DensityUtils.dp2px(context, 8);
        mRvRecommend.addItemDecoration(new GridSpacingItemDecoration(spacing, spacing));

        mRvRecommend.setAdapter(adapter);

        mRvRecommend.setHasFixedSize(true);
    }

    @Override
    public void bindData(Object object) {
        if (object == null) {
            return;
        }
        element = (BaseElement) object;
        // The "more" text is blanked on every bind, so no earlier text stays on a reused row.
        mItemTitleMore.setText("");
        mItemTitleText.setText(Html.fromHtml(element.resName));
        ImageUtils.loadImage(element.resPic, mItemTitleIcon);

        // The lambda reads the field element only when tapped. It therefore uses the element from
        // the latest bind, not the one present at this point.
        mLayoutContent.setOnClickListener((view) -> {
            UmengUtil.onEvent(getContext(), "doctorvoice_commend_more");
            ElementClickHandler.getInstance().handleClick(getContext(), element, null, null);
        });

        // Other element types keep the title and click handler set above, but leave the grid's
        // list as it was.
        if (object instanceof SpecialistVoiceRecommendElement) {

            SpecialistVoiceRecommendElement baseElement = (SpecialistVoiceRecommendElement) object;
            element = baseElement;

            // An empty list clears the grid so the previous items are not kept.
            if (CollectionUtils.isEmpty(baseElement.dataList)) {
                voiceList.clear();
                adapter.notifyDataSetChanged();
                return;
            }

            voiceList.clear();
            voiceList.addAll(baseElement.dataList);
            adapter.notifyDataSetChanged();
        }else if(object instanceof CatalogElement){
            CatalogElement baseElement = (CatalogElement) object;
            element = baseElement;

            if (CollectionUtils.isEmpty(baseElement.dataList)) {
                voiceList.clear();
                adapter.notifyDataSetChanged();
                return;
            }
            voiceList.clear();
            // Only DoctorVoiceElement entries are copied. For a catalog of 5 items where 2 are of
            // another type, the grid shows 3.
            for(BaseElement item: baseElement.dataList) {
                if(item instanceof DoctorVoiceElement) {
                    voiceList.add((DoctorVoiceElement) item);
                }
            }
            adapter.notifyDataSetChanged();
        }

    }
}
