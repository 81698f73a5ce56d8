/*
 * Prepares a payment request for the vivo union SDK. getSignature gathers the order fields and the
 * role-info fields into a map keyed by parameter name. It signs that map with Config.APP_KEY
 * through VivoSignUtils. createPayInfo builds a VivoPayInfo from the same fields, plus that
 * signature and the external user id. Both methods must read identical values, because the
 * signature covers only what the map holds.
 */
package com.solritor.vivodemo;

import com.solritor.vivodemo.bean.OrderBean;
import com.solritor.vivodemo.util.VivoSignUtils;
import com.vivo.unionsdk.open.VivoPayInfo;

import java.util.HashMap;

public class VivoSign {

    /**
     * orderBean and its role info must be non-null. The map keys are the parameter names handed to
     * the signer.
     */
    public static String getSignature(OrderBean orderBean) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("appId", Config.APP_ID);//不允许随意填写，需要vivo开放平台申请后填入
        map.put("cpOrderNumber", orderBean.getCpOrderNumber());
        map.put("extInfo", orderBean.getExtInfo());
        map.put("notifyUrl", orderBean.getNotifyUrl());
        map.put("orderAmount", orderBean.getOrderAmount());
        map.put("productDesc", orderBean.getProductDesc());
        map.put("productName", orderBean.getProductName());
        map.put("balance", orderBean.getRoleInfoBean().getBalance());
        map.put("vip", orderBean.getRoleInfoBean().getVip());
        map.put("level", orderBean.getRoleInfoBean().getLevel());
        map.put("party", orderBean.getRoleInfoBean().getParty());
        map.put("roleId", orderBean.getRoleInfoBean().getRoleId());
        map.put("roleName", orderBean.getRoleInfoBean().getRoleName());
        map.put("serverName", orderBean.getRoleInfoBean().getServerName());
        // A field added to the builder in createPayInfo but not to this map, or the reverse,
        // leaves the signature and the request describing different data.
        return VivoSignUtils.getVivoSign(map, Config.APP_KEY);//不允许随意填写，需要vivo开放平台申请后填入
    }


    /**
     * The signature is computed first from the same orderBean. extUid is set on the request but is
     * not part of the signed map.
     */
    public static VivoPayInfo createPayInfo(String extUid, OrderBean orderBean) {
        String signature = getSignature(orderBean);
        return new VivoPayInfo.Builder()
                .setAppId(Config.APP_ID)// 不允许随意填写，需要vivo开放平台申请后填入
                .setCpOrderNo(orderBean.getCpOrderNumber())
                .setExtInfo(orderBean.getExtInfo())
                .setNotifyUrl(orderBean.getNotifyUrl())
                .setOrderAmount(orderBean.getOrderAmount())
                .setProductDesc(orderBean.getProductDesc())
                .setProductName(orderBean.getProductName())
                .setBalance(orderBean.getRoleInfoBean().getBalance())
                .setVipLevel(orderBean.getRoleInfoBean().getVip())
                .setRoleLevel(orderBean.getRoleInfoBean().getLevel())
                .setParty(orderBean.getRoleInfoBean().getParty())
                .setRoleId(orderBean.getRoleInfoBean().getRoleId())
                .setRoleName(orderBean.getRoleInfoBean().getRoleName())
                .setServerName(orderBean.getRoleInfoBean().getServerName())
                .setVivoSignature(signature)
                .setExtUid(extUid).build();
    }
}
