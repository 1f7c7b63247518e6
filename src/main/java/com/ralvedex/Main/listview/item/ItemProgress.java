/*
 * Shows a single line of text for a loading or status row in a list. The text comes either from an
 * ItemProgressData's hint or from a plain element's name. When the bound data is an
 * ItemProgressData, binding also calls its callback, so the owner learns the row became visible.
 * Tapping the text starts a dataManager request, but only when the element's resType is 1.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.listview.ItemActionListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ItemProgress extends BaseItemView {
  /**
   * Assigned by findViewById in the constructor, because this class does not call
   * ButterKnife.bind.
   */
  @BindView(R.id.item_progress_text) TextView itemProgressText;

  public ItemProgress(Context context) {
    super(context);
    LinearLayout.inflate(context, R.layout.item_progress_lay, this);
    itemProgressText = (TextView) findViewById(R.id.item_progress_text);
    itemProgressText.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reads element at click time. Only resType 1 triggers the request, and any other type
        // ignores the tap.
        if(element.resType == 1){
          GrowthCommunityApp.getInstance().getComponent().dataManager().requestData()
                  .observeOn(Schedulers.io())
                  .subscribeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Consumer<Resp<Object>>() {
                    @Override
                    public void accept(Resp<Object> objectResp) throws Exception {

                    }
                  }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                  }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                  }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                  });
        }

      }
    });
  }

  public void showText(String text){
    itemProgressText.setText(text);
  }



  @Override
  public void bindData(Object data) {
    // A null item leaves the row showing whatever it displayed before.
    if (data == null) {
      return;
    }
    element = (BaseElement) data;
    // ItemProgressData takes its text from resDes. Any other element falls through to its resName.
    if (data instanceof ItemProgressData) {
      ItemProgressData itemProgressData = (ItemProgressData) data;
      if (itemProgressData != null) {
        String hint = itemProgressData.resDes;
        // A null hint keeps the previous text, so a recycled row can still show an old message.
        if (hint != null) {
          showText(hint);
        }

      }
      // Invoked on every bind, so the listener runs each time the row is shown again, not once.
      ItemActionListener listener = itemProgressData.callback;
      if (listener != null){
        listener.onItemsLoaded();
      }
    } else {
      showText(element.resName);
    }
  }

  /**
   * Returns the item from the last bindData(), or null if nothing has been bound yet.
   */
  @Override
  public BaseElement getElement() {
    return element;
  }


}
