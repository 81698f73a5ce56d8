// Stand-in for the vivo union SDK, which can't be had here: the pay info that a payment takes.
package com.vivo.unionsdk.open;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each builder setting as a string in a map keyed by field name, with a later call to the
 * same setter replacing the earlier value; build copies that map, so changing the builder
 * afterwards leaves infos already built unchanged.
 */
public class VivoPayInfo {
    private final Map<String, String> fields;

    private VivoPayInfo(Map<String, String> fields) {
        this.fields = fields;
    }

    // A field by its setter's name without "set", such as "CpOrderNo" or "VivoSignature".
    public String get(String name) {
        return fields.get(name);
    }

    public static class Builder {
        private final Map<String, String> fields = new HashMap<>();

        private Builder set(String name, String value) {
            fields.put(name, value);
            return this;
        }

        public Builder setAppId(String appId) {
            return set("AppId", appId);
        }

        public Builder setCpOrderNo(String cpOrderNo) {
            return set("CpOrderNo", cpOrderNo);
        }

        public Builder setExtInfo(String extInfo) {
            return set("ExtInfo", extInfo);
        }

        public Builder setNotifyUrl(String notifyUrl) {
            return set("NotifyUrl", notifyUrl);
        }

        public Builder setOrderAmount(String orderAmount) {
            return set("OrderAmount", orderAmount);
        }

        public Builder setProductDesc(String productDesc) {
            return set("ProductDesc", productDesc);
        }

        public Builder setProductName(String productName) {
            return set("ProductName", productName);
        }

        public Builder setBalance(String balance) {
            return set("Balance", balance);
        }

        public Builder setVipLevel(String vipLevel) {
            return set("VipLevel", vipLevel);
        }

        public Builder setRoleLevel(String roleLevel) {
            return set("RoleLevel", roleLevel);
        }

        public Builder setParty(String party) {
            return set("Party", party);
        }

        public Builder setRoleId(String roleId) {
            return set("RoleId", roleId);
        }

        public Builder setRoleName(String roleName) {
            return set("RoleName", roleName);
        }

        public Builder setServerName(String serverName) {
            return set("ServerName", serverName);
        }

        public Builder setVivoSignature(String vivoSignature) {
            return set("VivoSignature", vivoSignature);
        }

        public Builder setExtUid(String extUid) {
            return set("ExtUid", extUid);
        }

        public VivoPayInfo build() {
            return new VivoPayInfo(new HashMap<>(fields));
        }
    }
}
