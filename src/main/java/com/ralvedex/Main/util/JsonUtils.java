/*
 * Loads JSON files bundled as app assets and parses them with Gson into typed results. Each public
 * getter names one asset path and an anonymous TypeToken that keeps the generic target type at
 * runtime, and all of them read through loadJSONFromAsset. When reading fails the loader returns
 * null, and Gson turns a null string into a null result.
 */
package com.ralvedex.Main.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.data.model.ChartStandardData;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.GrowthChartDetailRespData;
import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.data.model.Resp;

import timber.log.Timber;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * JsonUtils转化类
 */
public final class JsonUtils {

  public static Map<Integer, String> getDailyTip() {
    String json = loadJSONFromAsset("json/daily_tip.json");

    // Gson parses the JSON object's names into the Integer keys of the map.
    return new Gson().fromJson(json, new TypeToken<Map<Integer, String>>() {
    }.getType());
  }

  public static List<BaseElement> getFunctions() {
    String json = loadJSONFromAsset("json/functions.json");

    // Every entry becomes a plain BaseElement, because Gson does not look at resType the way
    // JsonUtil does.
    return new Gson().fromJson(json, new TypeToken<List<BaseElement>>() {
    }.getType());
  }

  public static Resp<GrowthChartDetailRespData> getGrowthChartData() {
    String json = loadJSONFromAsset("json/test_chart_child_data.json");

    return new Gson().fromJson(json, new TypeToken<Resp<GrowthChartDetailRespData>>() {
    }.getType());
  }

  /**
   * 获取模拟的登录数据，此方法只用来模拟登录成功后的返回数据，请注意请求的时候，注意重新设置值
   *
   * @return 返回数据
   */
  public static Resp<LoginData> getMockLoginRespData() {
    // The returned values are fixed asset data, so any field a real request depends on must be set
    // again by the caller.
    String json = loadJSONFromAsset("json/login_resp.json");

    return new Gson().fromJson(json, new TypeToken<Resp<LoginData>>() {
    }.getType());
  }

  public static Resp<List<JsonObject>> getSpicialistVoiceHomeData() {
    String json = loadJSONFromAsset("json/specialist_voice_home.json");
    // Entries stay as Gson JsonObjects so they can later be typed by resType, for example through
    // JsonUtil.turnJsontoElementList.
    return new Gson().fromJson(json, new TypeToken<Resp<List<JsonObject>>>() {
    }.getType());
  }

  public static Resp<Boolean> getTestData() {
    String json = loadJSONFromAsset("json/test_data.json");

    return new Gson().fromJson(json, new TypeToken<Resp<Boolean>>() {
    }.getType());
  }

  public static Resp<List<ChartStandardData>> getWhoChartStandardData() {
    String json = loadJSONFromAsset("json/test_chart_who_data.json");
    return new Gson().fromJson(json, new TypeToken<Resp<List<ChartStandardData>>>() {
    }.getType());
  }

  /**
   * Opens the asset through the application component's context, so the application instance must
   * already exist. The buffer is sized from available() and filled by one read call, then decoded
   * as UTF-8; an IOException is logged and gives null.
   */
  private static String loadJSONFromAsset(String fileName) {
    String json;
    try {
      InputStream is = GrowthCommunityApp.getInstance().getComponent().context().getAssets()
          .open(fileName);
      int size = is.available();
      byte[] buffer = new byte[size];
      is.read(buffer);
      is.close();
      json = new String(buffer, "UTF-8");
    } catch (IOException ex) {
      Timber.e(ex.getMessage());
      return null;
    }
    return json;
  }
}
