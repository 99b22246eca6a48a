package com.dranotro.zczx.mvp.model.bean;

/**
 * 支付宝 validateAndCacheCardInfo.json 的返回（只出现在无人调用的 ResponseInfoApi.getBankCardInfo 上）
 */
public class BankCardInfo {
}
