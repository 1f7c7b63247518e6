/*
 * Shows a row of single-character boxes in which the user types a child's name. The first
 * character is filled in and locked, and a check mark appears when the typed name matches.
 * bindChild must be called before anything else that reads the name, because it stores the
 * ChildInfo and builds the boxes. After each edit, a box's watcher writes its character into
 * codeChars and compares the joined text with the expected name. It records the result in
 * nameCheckPassed on the shared ChildInfo.
 */
package com.ralvedex.Main.ui.loginvf;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.util.AppUtils;

public class ChildNameInputView extends LinearLayout {

    /**
     * Holds one entry per name character, indexed by box position. Only the first entry is set at
     * build time; the others are filled as their boxes change.
     */
    private String[] codeChars;
    private Context context;
    /**
     * The caller's object; as the user types, this view writes nameCheckPassed on it.
     */
    private ChildInfo childInfo;
    private LinearLayout nameLayout;
    private ImageView checkImageView;
    private ImageView deleteImageView;
    private TextView birthTextView;

    public ChildNameInputView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflates the layout into this LinearLayout and caches the child views that bindChild and
        // the visibility setters rely on.
        LinearLayout.inflate(context, R.layout.view_vf_besafebychild, this);
        this.context = context;
        this.nameLayout = (LinearLayout) findViewById(R.id.name_layout);
        this.checkImageView = (ImageView) findViewById(R.id.check_imageview);
        this.deleteImageView = (ImageView) findViewById(R.id.delete_imageview);
        this.birthTextView = (TextView) findViewById(R.id.birth_textview);
    }

    /**
     * Rebinds the view to another child: it sets the age and sex text, sets check and delete
     * visibility from the ChildInfo, and rebuilds the name boxes.
     */
    public void bindChild(ChildInfo childInfo) {
        this.childInfo = childInfo;
        this.birthTextView.setText(childInfo.getCurrentAgeName() + "  " + childInfo.getChildSex());
        setCheckVisibility(childInfo.nameCheckPassed ? VISIBLE : INVISIBLE);
        setDeleteVisibility(childInfo.getDeleteButtonvisibility());
        buildNameBoxes(childInfo.getChildName());
    }

    public void setDeleteVisibility(int visibility) {
        this.deleteImageView.setVisibility(visibility);
    }

    public void showDeleteButton() {
        this.deleteImageView.setVisibility(VISIBLE);
    }

    public void hideDeleteButton() {
        this.deleteImageView.setVisibility(GONE);
    }

    public void setCheckVisibility(int visibility) {
        this.checkImageView.setVisibility(visibility);
    }

    public ChildNameInputView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    private void buildNameBoxes(String childName) {
        // Removes any boxes from a previous bind so that rebinding never stacks two sets of boxes.
        this.nameLayout.removeAllViews();
        final int nameLength = childName.length();
        // A one-character name is fully shown by the locked first box, so it counts as verified
        // with no input.
        if (nameLength == 1) {
            childInfo.nameCheckPassed = true;
        }
        this.codeChars = new String[nameLength];
        for (int i = 0; i < nameLength; i++) {
            EditText editText = new EditText(this.context);
            editText.setHint("*");
            editText.setHintTextColor(this.context.getResources().getColor(R.color.body_text));
            editText.setTextColor(this.context.getResources().getColor(R.color.title_text));
            editText.setTextSize(14.0f);
            editText.setSingleLine();
            editText.setImeOptions(5);
            editText.setBackgroundResource(R.drawable.btn_rect_text_gray);
            // LengthFilter(1) limits each box to one character, which the focus-advance check in
            // onTextChanged relies on.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            editText.setPadding(0, 0, 0, 0);
            editText.setGravity(17);
            // The first box is prefilled and made unfocusable, so the user types only the
            // remaining characters; for "Anna" the boxes read A, *, *, *.
            if (i == 0) {
                this.codeChars[0] = String.valueOf(childName.charAt(i));
                editText.setText(this.codeChars[0]);
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
            }
            LayoutParams layoutParams = new LayoutParams(AppUtils.dip2px(35.0f), AppUtils.dip2px(35.0f));
            layoutParams.setMargins(0, 0, AppUtils.dip2px(6.0f), 0);
            this.nameLayout.addView(editText, layoutParams);
            // Copied into finals so the watcher can capture this box's index and the expected
            // name.
            final int index = i;
            final String str = childName;
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // onTextChanged has already stored this box's value, so this compares the
                    // current full text, locked first character included. For "Anna", all four
                    // boxes must read A, n, n, a.
                    if (str.equals(ChildNameInputView.this.getInputName())) {
                        ChildNameInputView.this.childInfo.nameCheckPassed = true;
                        ChildNameInputView.this.checkImageView.setVisibility(VISIBLE);
                        return;
                    }
                    ChildNameInputView.this.childInfo.nameCheckPassed = false;
                    ChildNameInputView.this.checkImageView.setVisibility(INVISIBLE);
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Clearing a box stores an empty string here, which shortens the joined name
                    // so it no longer matches.
                    ChildNameInputView.this.codeChars[index] = charSequence.toString();
                    // Move focus to the next box once this one holds a character
                    if (charSequence.length() == 1 && index < nameLength - 1) {
                        ChildNameInputView.this.nameLayout.getChildAt(index + 1).requestFocus();
                    }
                }
            });
        }
    }

    public ChildNameInputView(Context context) {
        this(context, null);
    }

    /**
     * Joins codeChars in box order; an entry that was never set is appended as the text null.
     */
    public String getInputName() {
        String str = "";
        for (String codeChar : this.codeChars) {
            str = str + codeChar;
        }
        return str;
    }

    public void setDeleteClickListener(View.OnClickListener onClickListener) {
        this.deleteImageView.setOnClickListener(onClickListener);
    }
}
