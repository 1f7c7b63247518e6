/*
 * Shows one inspection item: a title, a radio group with three choices (not checked, normal,
 * abnormal), and a description field that is visible only while "abnormal" is selected. The caller
 * sets the title and the two map keys with the chained setters and then calls collectResult with a
 * shared map. collectResult writes the option code under resultKey and, for "abnormal", the
 * trimmed description under descriptionKey. It returns false and shows a toast when "abnormal" has
 * no description.
 */
package com.ralvedex.Main.custom;

import android.content.Context;
import android.support.annotation.CheckResult;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.ToastUtils;

import java.util.Map;

public class CriticalDataView extends LinearLayout {
    @BindView(R.id.rg_options)
    RadioGroup mRgOptions;
    @BindView(R.id.et_abnormal_des)
    EditText mEtAbnormalDes;
    @BindView(R.id.tv_term_name)
    TextView mTvTermName;
    private String resultKey;
    private String descriptionKey;
    private Context context;

    public CriticalDataView(Context context) {
        super(context);
        this.context = context;
        inflate(context, R.layout.critical_data, this);
        // Fills the @BindView fields; initListeners runs after this because it uses mRgOptions.
        ButterKnife.bind(this);
        initListeners();
    }

    private void initListeners() {
        mRgOptions.setOnCheckedChangeListener((radioGroup, optionId) -> {
            // Only the "abnormal" option shows the description box; every other choice hides it
            // again.
            if (optionId == R.id.rb_abnormal) {
                mEtAbnormalDes.setVisibility(VISIBLE);
            } else {
                mEtAbnormalDes.setVisibility(GONE);
            }
        });
    }

    public CriticalDataView setTermName(String termName) {
        mTvTermName.setText(termName);
        return this;
    }

    /**
     * Both keys must be set before collectResult runs, because they become the map keys it writes.
     */
    public CriticalDataView setKeys(@android.support.annotation.NonNull String resultKey, @android.support.annotation.NonNull String descriptionKey) {
        this.resultKey = resultKey;
        this.descriptionKey = descriptionKey;
        return this;
    }

    /**
     * 检测数据的处理中心，所有数据在这里汇拢处理，包括检测异常则需要以字符串表示其描述
     * Tips: key是参数字段，val是设置的选择值
     * results是用来存储键值对的结果返回对象
     * 每个radiobox的val值定义如下：
     * 未检：0
     * 正常：1
     * 异常：2
     */
    @CheckResult
    public boolean collectResult(Map<String, String> results) {
        // Returns -1 when no option is checked. No case then matches, nothing is written, and the
        // method returns true.
        int optionId = mRgOptions.getCheckedRadioButtonId();
        String descriptionVal;
        switch (optionId) {
            case R.id.rb_not_check:
                results.put(resultKey, "0");
                break;
            case R.id.rb_normal:
                results.put(resultKey, "1");
                break;
            case R.id.rb_abnormal:
                results.put(resultKey, "2");
                // The text is trimmed, so a description made only of spaces counts as empty.
                descriptionVal = mEtAbnormalDes.getText().toString().trim();
                if (StringUtils.isEmpty(descriptionVal)) {
                    ToastUtils.show(context,
                            String.format(context.getString(R.string.tips_critical_abnormal_des), mTvTermName.getText().toString()));
                    // At this point resultKey already holds "2" in the map, but descriptionKey has
                    // not been written.
                    return false;
                } else {
                    results.put(descriptionKey, descriptionVal);
                }
                break;
        }
        return true;
    }
}
