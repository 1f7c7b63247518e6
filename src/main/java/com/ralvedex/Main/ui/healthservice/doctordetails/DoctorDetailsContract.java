package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.content.Context;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.DoctorDetailInfo;
import com.ralvedex.Main.data.model.DoctorDialTime;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * View/presenter contract for the doctor detail screen: detail, dial times, asking, binding and
 * unbinding.
 */
interface DoctorDetailsContract {

    interface DoctorDetailsContractView extends MvpView{
        /**
         * @param doctorDetail 医生详情
         */
        void showDoctorDetail(DoctorDetailInfo doctorDetail);

        /**
         * @param doctorDialTime 医生接听服务时间
         */
        void showDialTime(DoctorDialTime doctorDialTime);

        /**
         * @param resp 提问医生
         */
        void showLinkResult(Resp<JsonObject> resp);

        /**
         * @param message 提示信息
         */
        void showBindResult(String message, JsonObject data);

        /**
         * @param isLoading 设置loading状态
         */
        void setLoading(boolean isLoading);

        /**
         * @return 返回Context
         */
        Context getContext();

        /**
         * 解绑成功
         */
        void onUnbound();

    }

    interface DoctorDetailsContractPresenter extends MvpPresenter<DoctorDetailsContractView>{
        /**
         * @param doctorId 医生编号
         * @param telNum 电话
         */
        void loadDoctorDetail(String doctorId, String telNum);

        /**
         * The implementation passes this value through as a telephone to likeDoctor2.
         */
        void unbindDoctor(String doctorCode);

        /**
         * 联系医生
         * @param doctorId 医生ID
         * @param childId 选择的孩子ID
         * @param desc 描述
         */
        void linkDoctor(String doctorId, String childId, String desc);

        /**
         * @param doctorCode 获取某个医生的接听时间
         */
        void fetchDialTime(String doctorCode);

        /**
         * 关联医生
         * @param doctorId 医生ID
         * @param phone 电话号码
         */
        void bindDoctor(String doctorId, String phone);
    }
}
