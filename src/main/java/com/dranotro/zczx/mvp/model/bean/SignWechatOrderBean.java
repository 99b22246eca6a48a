package com.dranotro.zczx.mvp.model.bean;

/**
 * 微信支付下单参数（getSignOrderInfo 的返回）；TopupActivity 不读其中字段，未接入微信支付
 */
public class SignWechatOrderBean {
}
