/*
 * Shit record page: the user picks a shape and a colour from options loaded by the presenter, may
 * add photos and a note, and saves from the menu. With no photos, saving submits at once. With
 * photos, they upload first and the record is sent when their addresses return through
 * setDescription. Both pickers read from lists filled by showFecesConstant, and the chosen ids are
 * what the presenter checks and sends.
 */
package com.ralvedex.Main.ui.feed.feces;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.FecesConstant;
import com.ralvedex.Main.data.model.IdName;
import com.ralvedex.Main.data.model.IdNameIcon;
import com.ralvedex.Main.ui.feed.BaseFeedingFragment;
import com.ralvedex.Main.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 记录大便：时间、形状、颜色、图片、备注
 */
public class ShitFragment extends BaseFeedingFragment implements FecesContract.View2 {

    @Inject
    FecesPresenter presenter;

    private TextView mTvFecesColor;
    private TextView mTvFecesShape;
    /**
     * Shape options, empty until loaded; shapeId holds the id picked from this list.
     */
    private List<IdNameIcon> shapes = new ArrayList<>();
    private String shapeId;
    /**
     * Colour options and the picked colour id, kept apart from the shape pair so that each dialog
     * indexes its own list.
     */
    private List<IdName> colors = new ArrayList<>();
    private String colorId;

    public static ShitFragment newInstance() {
        Bundle args = new Bundle();
        ShitFragment fragment = new ShitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.feed_record_save, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the visible page saves; both pages add the same menu item.
        if (item.getItemId() == R.id.action_save && getUserVisibleHint()) {
            // With no photos the record is submitted now; with photos the upload path ends in
            // setDescription, which submits.
            if (isImageListEmpty()) {
                presenter.submitShit();
            } else {
                uploadImages();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shit, container, false);
        mTvFecesColor = (TextView) view.findViewById(R.id.tv_feces_color);
        mTvFecesShape = (TextView) view.findViewById(R.id.tv_feces_shape);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvFecesColor.setOnClickListener(v -> selectColor());
        mTvFecesShape.setOnClickListener(v -> selectShape());
        // presenter is only usable after injection, and it must be attached before it loads
        // options so that the result reaches this view.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        presenter.loadFecesConstant();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    private void selectColor() {
        String[] names = new String[colors.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = colors.get(i).getName();
        }
        DialogUtils.getSelectDialog(getContext(), getString(R.string.text_feces_color), names, (dialog, which) -> {
            colorId = colors.get(which).getId();
            mTvFecesColor.setText(colors.get(which).getName());
        }).show();
    }

    private void selectShape() {
        // The dialog shows names in list order, so the picked index which selects the matching
        // entry in shapes; a dialog opened before loading has no entries.
        String[] names = new String[shapes.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = shapes.get(i).getName();
        }
        DialogUtils.getSelectDialog(getContext(), getString(R.string.text_feces_shape), names, (dialog, which) -> {
            shapeId = shapes.get(which).getId();
            mTvFecesShape.setText(shapes.get(which).getName());
        }).show();
    }

    @Override
    public void setDescription(String des) {
        // The photo addresses are stored before submitShit runs, because it reads them through
        // getDescription.
        super.setDescription(des);
        presenter.submitShit();
    }

    @Override
    public void showFecesConstant(FecesConstant constant) {
        // A null list from the server keeps the current one, so earlier options are not wiped.
        if (constant.getShitColor() != null) {
            colors = constant.getShitColor();
        }
        if (constant.getShitShape() != null) {
            shapes = constant.getShitShape();
        }
        // The last shit time is set only when that entry exists and is flagged.
        if (constant.getLastFeedingTime() != null && constant.getLastFeedingTime().getShit() != null
                && constant.getLastFeedingTime().getShit().getFlag()) {
            setTimestamp(constant.getLastFeedingTime().getShit().getDate());
        }
    }

    @Override
    public String getFecesColor() {
        return colorId;
    }

    @Override
    public String getFecesShape() {
        // Null until a shape is picked; submitShit checks this before colour.
        return shapeId;
    }
}
