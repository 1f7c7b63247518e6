/*
 * Drives screens reached from the health tab (tab 3) and from entries added to the home tab,
 * against a fresh server in each test: a free question with a photo, service packs, goods for a
 * coupon, staff doctors, the health record, childcare problems and the specialty grid. Tests tap
 * visible texts or click views, wait with AppStart.settle, then check both what the screens show
 * and what the server store holds. Some tests edit the store before opening a screen, so that
 * screen loads the edited data. tearDown also unregisters every EventBus subscriber, so screens
 * from one test do not receive events posted in the next.
 */
package com.ralvedex.Main.ui.healthservice;

import static com.ralvedex.Main.ui.healthservice.DoctorJobsTest.tapOpens;
import static com.ralvedex.Main.ui.healthservice.DoctorJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.bralenix.android.imageselector.entry.Image;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.ContentScreens;
import com.ralvedex.Main.R;
import com.ralvedex.Main.event.MsgRefreshEvent;
import com.ralvedex.Main.ui.childcareproblem.ChildcareProblemActivity;
import com.ralvedex.Main.ui.doctorvf.DoctorInfoActivity;
import com.ralvedex.Main.ui.doctorvf.DoctorListMoreActivity;
import com.ralvedex.Main.ui.healthservice.freequestion.FreeQuestionActivity;
import com.ralvedex.Main.ui.healthservice.goods.GoodsCommendActivity;
import com.ralvedex.Main.ui.healthservice.packsandtrain.PacksTrainDetailsActivity;
import com.ralvedex.Main.ui.healthservice.packsandtrain.PacksTrainListActivity;
import com.ralvedex.Main.ui.personal.coupon.MyCouponsActivity;
import com.ralvedex.Main.ui.specialty.DoFollowUpQuestionnaire;
import com.ralvedex.Main.ui.specialty.FollowUpQuestionnaireActivity;
import com.ralvedex.Main.ui.specialty.GrowthSpecialistConsultActivity;
import com.ralvedex.Main.ui.specialty.SpecialtyFollowUpActivity;
import com.ralvedex.Main.ui.main.HealthRecordActivity;
import com.ralvedex.Main.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubserver.StubServer;

/** Free questions, specialty pages, packs, goods and staff doctors, from the health tab. */
@RunWith(RobolectricTestRunner.class)
public class HealthMoreJobsTest {

    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        main = ContentScreens.mainOnTab(3);
    }

    @After
    public void tearDown() {
        server.stop();
        // screens left open stay registered with the process-wide EventBus
        java.util.Map<Object, ?> subscribers = ReflectionHelpers.getField(EventBus.getDefault(), "typesBySubscriber");
        // The keys are copied first because unregister removes entries from that same map, which
        // would break iterating over it directly.
        for (Object subscriber : new ArrayList<>(subscribers.keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void aFreeQuestionWithAPhotoIsAskedAndListedWithItsAnswer() throws Exception {
        FreeQuestionActivity free = tapOpens(main.getWindow().getDecorView(), "免费咨询", FreeQuestionActivity.class);
        TextView left = free.findViewById(R.id.tv_left_info);
        // The counter view is kept, because the same view must go from 3 to 2 after one submitted
        // question.
        assertEquals("您还剩余免费咨询次数：3次", left.getText().toString());

        ((EditText) free.findViewById(R.id.et_question)).setText("宝宝湿疹反复怎么办");
        ((EditText) free.findViewById(R.id.et_content)).setText("脸上和手臂反复起红疹");
        // A real 20×20 red PNG is written to the cache directory, so the picked Image points at a
        // file that exists when the question is sent with its picture.
        File photo = new File(free.getCacheDir(), "eczema.png");
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Image> picked = new ArrayList<>();
        picked.add(new Image(photo.getPath(), photo.lastModified(), photo.getName()));
        ((ViewGroup) free.findViewById(R.id.image_picker_view)).getChildAt(0).findViewById(R.id.ibtn_add).performClick();
        // Tapping the add button starts the image selector for a result. That request is taken
        // here and also drawn off AppStart.nextStarted. The selector's answer is then delivered by
        // hand, with the one picked image under select_result.
        Intent selector = Shadows.shadowOf(free).getNextStartedActivityForResult().intent;
        AppStart.nextStarted();
        Shadows.shadowOf(free).receiveResult(selector, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("select_result", picked));
        free.findViewById(R.id.btn_submit).performClick();
        // The wait covers the submission and the reply that lowers the remaining count.
        AppStart.settle(1500);
        assertEquals("您还剩余免费咨询次数：2次", left.getText().toString());

        // Finds the stored question by its title; if several match, the last one found is kept.
        JsonObject mine = null;
        for (JsonElement e : server.store().list("questions")) {
            if ("宝宝湿疹反复怎么办".equals(e.getAsJsonObject().get("resName").getAsString())) {
                mine = e.getAsJsonObject();
            }
        }
        assertTrue(mine.get("picList").getAsJsonArray().size() == 1);
        // The stored question is edited in place to read as answered, so a later list reply must
        // carry the answer text that the final assertion looks for.
        mine.addProperty("resDes", "保湿为主，避免过热");
        mine.addProperty("answerFlag", true);
        mine.addProperty("answererName", "王静");
        ((TabLayout) free.findViewById(R.id.tab_layout)).getTabAt(1).select();
        EventBus.getDefault().post(new MsgRefreshEvent());
        AppStart.settle(1000);
        assertTrue(texts(free).toString(), texts(free).containsAll(java.util.Arrays.asList("宝宝湿疹反复怎么办", "保湿为主，避免过热")));
    }

    @Test
    public void aFreeQuestionWithoutTitleAndContentIsRefused() {
        FreeQuestionActivity free = tapOpens(main.getWindow().getDecorView(), "免费咨询", FreeQuestionActivity.class);
        // The store size is compared before and after, so the test proves nothing was sent, not
        // only that a toast appeared.
        int before = server.store().list("questions").size();
        free.findViewById(R.id.btn_submit).performClick();
        assertEquals(free.getString(R.string.error_input_title_and_content), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store().list("questions").size());
    }

    @Test
    public void aServicePackIsListedAndItsDetailOpens() {
        PacksTrainListActivity packs = tapOpens(main.getWindow().getDecorView(), "健康服务包", PacksTrainListActivity.class);
        assertTrue(texts(packs).toString(), texts(packs).contains("生长发育管理包（3个月）"));
        // Only packs are listed: the training item in the same data must not appear.
        assertFalse(texts(packs).contains("婴幼儿家庭急救培训"));

        PacksTrainDetailsActivity detail = tapOpens(packs.getWindow().getDecorView(), "生长发育管理包（3个月）", PacksTrainDetailsActivity.class);
        assertEquals("生长发育管理包（3个月）", detail.getTitle().toString());
        // The detail is a web page whose URL must hold both the pack detail path and the pack id
        // sp1.
        String url = Shadows.shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.contains("/v3/health/showPackDetail.xhtml") && url.contains("sp1"));
    }

    @Test
    public void aGoodsCouponListsTheGoodsDoctorsRecommend() {
        // A usable coupon (centerType canUse) is added to the store before the coupons screen
        // loads, so that coupon appears in its list.
        server.store().list("myCoupons").add(new JsonParser().parse("{\"resId\":\"mc9\",\"userId\":\"110101202301150012\",\"couponsId\":\"cp2\","
                + "\"resName\":\"5元商品代金券\",\"amount\":500,\"time\":1796000000000,\"centerType\":\"canUse\"}"));
        ((TabLayout) main.findViewById(R.id.tab_bottom_navigation_bar)).getTabAt(MainActivity.TAB_PERSONAL_CENTER).select();
        AppStart.settle(800);
        main.findViewById(R.id.cell_item_coupon).performClick();
        // The coupons screen is opened by hand from the intent the click asked for, then given
        // time to load.
        Intent next = AppStart.nextStarted();
        MyCouponsActivity coupons = AppStart.open(MyCouponsActivity.class, next);
        AppStart.settle(1000);
        GoodsCommendActivity goods = tapOpens(coupons.getWindow().getDecorView(), "5元商品代金券", GoodsCommendActivity.class);
        assertTrue(texts(goods).toString(), texts(goods).contains("婴儿强化铁米粉"));
    }

    @Test
    public void theStaffListOpensADoctorsProfile() {
        // The title passed to homeGroup is the text tapped on the home tab; the main screen for
        // tab 0 is made after this call.
        ContentScreens.homeGroup(server, "专家团队", 304232);
        DoctorListMoreActivity staff = tapOpens(ContentScreens.mainOnTab(0).getWindow().getDecorView(), "专家团队", DoctorListMoreActivity.class);
        assertTrue(texts(staff).toString(), texts(staff).containsAll(java.util.Arrays.asList("王静", "李明")));

        // Tapping a name in the staff list opens that doctor's profile, which must show the name
        // and the specialty text.
        DoctorInfoActivity doctor = tapOpens(staff.getWindow().getDecorView(), "李明", DoctorInfoActivity.class);
        assertTrue(texts(doctor).toString(), texts(doctor).containsAll(java.util.Arrays.asList("李明", "小儿呼吸、过敏")));
    }

    @Test
    public void theHealthRecordListsTheChildsServiceCatalog() {
        ContentScreens.homeGroup(server, "健康档案", 303232);
        HealthRecordActivity record = tapOpens(ContentScreens.mainOnTab(0).getWindow().getDecorView(), "健康档案", HealthRecordActivity.class);
        assertTrue(texts(record).toString(), texts(record).containsAll(java.util.Arrays.asList("儿童保健", "预防接种")));
    }

    @Test
    public void theChildcareProblemsNameTheAskingChild() {
        ContentScreens.homeGroup(server, "育儿问题", 301104);
        ChildcareProblemActivity problems = tapOpens(ContentScreens.mainOnTab(0).getWindow().getDecorView(), "育儿问题", ChildcareProblemActivity.class);
        assertTrue(texts(problems).toString(), texts(problems).containsAll(java.util.Arrays.asList("小米儿童", "豆豆儿童")));
    }

    /** The specialty page (nothing in the app starts it: opened by its own start) with its function grid. */
    private SpecialtyFollowUpActivity specialty() {
        // start is given the main screen as context; the intent it starts is taken and opened by
        // hand.
        SpecialtyFollowUpActivity.start(main);
        SpecialtyFollowUpActivity page = AppStart.open(SpecialtyFollowUpActivity.class, AppStart.nextStarted());
        AppStart.settle(1500);
        // All four grid entries must be present before a test taps one, so a missing entry fails
        // here rather than at the tap.
        assertTrue(texts(page).toString(), texts(page).containsAll(java.util.Arrays.asList("生长发育", "早产儿", "生长专科咨询", "随访问卷")));
        return page;
    }

    @Test
    public void theSpecialtyGridOpensTheGrowthSpecialistTabs() {
        GrowthSpecialistConsultActivity consult = tapOpens(specialty().getWindow().getDecorView(), "生长专科咨询", GrowthSpecialistConsultActivity.class);
        assertTrue(texts(consult).toString(), texts(consult).contains("王静"));
    }

    @Test
    public void theSpecialtyGridListsTheFollowUpQuestionnaires() {
        FollowUpQuestionnaireActivity list = tapOpens(specialty().getWindow().getDecorView(), "随访问卷", FollowUpQuestionnaireActivity.class);
        assertTrue(texts(list).toString(), texts(list).contains("高危儿家庭随访问卷（第1期）"));
    }

    @Test
    public void aCurrentQuestionnaireOpensToBeFilledIn() {
        // With qn1 marked current, the same grid entry opens the fill-in form instead of the
        // questionnaire list that the previous test expects.
        server.store().find("questionnaires", "resId", "qn1").addProperty("current", true);
        DoFollowUpQuestionnaire form = tapOpens(specialty().getWindow().getDecorView(), "随访问卷", DoFollowUpQuestionnaire.class);
        // The form is a web page; only the questionnaire path in its loaded URL is checked.
        String url = Shadows.shadowOf((WebView) form.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.contains("/v3/highRiskHomeQuestionnaire/toHighRiskHomeQuestionnaire.xhtml"));
    }
}
